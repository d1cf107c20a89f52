package com.ur.view.program;

import com.ur.polyscope.persistence.ConversionStrategy;

/** A contributed program node type's strategy, registered for saving and loading programs. */
public interface RegisterProgramNodeConversionStrategy {
    ConversionStrategy<?> getConversionStrategy();
}
