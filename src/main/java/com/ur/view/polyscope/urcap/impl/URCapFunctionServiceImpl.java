/*
 * Implements the URCap function service interface, which declares no methods, so the class has no
 * members of its own.
 */
package com.ur.view.polyscope.urcap.impl;

import com.ur.view.polyscope.urcap.URCapFunctionService;

public class URCapFunctionServiceImpl implements URCapFunctionService {
}
