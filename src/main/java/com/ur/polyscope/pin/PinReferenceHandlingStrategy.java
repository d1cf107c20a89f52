package com.ur.polyscope.pin;

import com.ur.reference.KeyedReferenceHandlingStrategy;

import javax.inject.Singleton;

/** Keeps which program parts use each pin, so the I/O setup can tell a pin is in use. */
@Singleton
public class PinReferenceHandlingStrategy extends KeyedReferenceHandlingStrategy<PinReference> {
}
