/*
 * A ProgramActionInvocation with an empty body, adding no members of its own.
 */
package com.ur.view.io;

import com.ur.polyscope.pin.actions.ProgramActionInvocation;

public class InputPinProgramActions implements ProgramActionInvocation {
}
