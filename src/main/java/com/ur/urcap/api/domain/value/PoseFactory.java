package com.ur.urcap.api.domain.value;

/** The factory of poses the extension API hands to extensions (InternalAPI); no member is called here yet. */
public class PoseFactory {
}
