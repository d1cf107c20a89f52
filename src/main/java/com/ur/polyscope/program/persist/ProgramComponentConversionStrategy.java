package com.ur.polyscope.program.persist;

/** Converts a program component to and from the program file (filled in with program persistence). */
public interface ProgramComponentConversionStrategy<T> {
}
