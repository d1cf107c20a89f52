package com.ur.polyscope.geomfeature.urcaps;

/** Wraps a URCap's pose as a program feature. */
public class FeatureWrapService {
}
