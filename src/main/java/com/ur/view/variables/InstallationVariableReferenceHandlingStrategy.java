package com.ur.view.variables;

import com.ur.reference.KeyedReferenceHandlingStrategy;

import javax.inject.Singleton;

/** Keeps which program owners use each installation variable, so the installation can tell. */
@Singleton
public class InstallationVariableReferenceHandlingStrategy extends KeyedReferenceHandlingStrategy<InstallationVariableReference> {
}
