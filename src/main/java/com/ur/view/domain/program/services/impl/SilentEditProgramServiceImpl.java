/*
 * Provides an empty implementation of SilentEditProgramService that has no members of its own.
 */
package com.ur.view.domain.program.services.impl;

import com.ur.view.domain.program.services.SilentEditProgramService;

public class SilentEditProgramServiceImpl implements SilentEditProgramService {
}
