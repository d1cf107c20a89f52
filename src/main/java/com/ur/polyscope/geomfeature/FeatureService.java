package com.ur.polyscope.geomfeature;

/**
 * The installation features' part in installation changes; FeatureServiceImpl does its work as
 * an UnderWayInstallation and PostSetInstallation contributor. No caller asks it anything else.
 */
public interface FeatureService {
}
