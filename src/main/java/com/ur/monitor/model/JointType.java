package com.ur.monitor.model;

/** The six joints of the arm, from the base outwards. */
public enum JointType {
    BASE, SHOULDER, ELBOW, WRIST1, WRIST2, WRIST3
}
