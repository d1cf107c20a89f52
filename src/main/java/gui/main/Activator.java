package gui.main;

import com.ur.polyscope.platform.api.GenerationService.Generation;

/** The robot generation, from -Dpolyscope.generation=g3|g5 (default g5), as ImageResource reads it. */
public final class Activator {

    private Activator() {
    }

    public static Generation getGeneration() {
        return "g3".equalsIgnoreCase(System.getProperty("polyscope.generation", "g5")) ? Generation.G3 : Generation.G5;
    }
}
