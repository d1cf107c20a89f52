package com.ur.util;

/** Property helpers of the program tree; bound by ProgramServiceBinding. No first-commit caller needs a member yet. */
public interface URPropertyUtils {
}
