package com.ur.polyscope.program.persist;

import com.ur.polyscope.persistence.ConversionStrategy;

/** Converts a program node type that a program component contributes (the proxy strategy picks one). */
public interface ProgramComponentConversionStrategy<T> extends ConversionStrategy<T> {
}
