/*
 * Supplies the illustration icons of the feature screens, each by passing a fixed file name to
 * ButtonImageResource.load. They therefore share its choice between the g5 and images folders and
 * its cache.
 */
package com.ur.resources;

import javax.swing.Icon;

/**
 * Explanatory illustrations of the feature and until screens, found like ButtonImageResource's icons.
 */
public final class IllustrationImageResource {

    private IllustrationImageResource() {
    }

    public static Icon point() {
        return ButtonImageResource.load("illustration-point.png");
    }

    /**
     * The one-dimensional illustration is the line image, and the two-dimensional one is the plane
     * image.
     */
    public static Icon oneDimensional() {
        return ButtonImageResource.load("illustration-line.png");
    }

    public static Icon twoDimensional() {
        return ButtonImageResource.load("illustration-plane.png");
    }

    /**
     * The teach-plane images come as one for all steps and separate numbered files 1 to 3.
     */
    public static Icon teachPlaneAll() {
        return ButtonImageResource.load("teach-plane-all.png");
    }

    public static Icon teachPlane1() {
        return ButtonImageResource.load("teach-plane-1.png");
    }

    public static Icon teachPlane2() {
        return ButtonImageResource.load("teach-plane-2.png");
    }

    public static Icon teachPlane3() {
        return ButtonImageResource.load("teach-plane-3.png");
    }

    public static Icon moveToolContactDescription() {
        return ButtonImageResource.load("move-tool-contact-description.png");
    }
}
