package com.ur.polyscope.program.nodes.waypoint.blend;

/** The robot blends past the waypoint within the radius (metres). */
public class RadiusBlend implements Blend {
    private final double radius;

    public RadiusBlend(double radius) {
        if (radius < 0) {
            throw new IllegalArgumentException("Negative blend radius: " + radius);
        }
        this.radius = radius;
    }

    public double getRadius() {
        return radius;
    }
}
