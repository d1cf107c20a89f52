package com.ur.view.constants.dev;

/** Kind of teach pendant: a plain one, or one with a three-position enabling device. */
public enum TPType {
    STANDARD, THREE_POSITION_ENABLING
}
