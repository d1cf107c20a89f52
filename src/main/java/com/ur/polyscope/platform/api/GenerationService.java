package com.ur.polyscope.platform.api;

/** Which robot generation the program runs for. */
public interface GenerationService {
    enum Generation {
        G3,
        G5
    }

    Generation getGeneration();
}
