package com.ur.polyscope.installation;

import com.ur.polyscope.persistence.ConversionStrategy;

/** A conversion strategy the installation file registers for one of its components. */
public interface InstallationComponentConversionStrategy<T> extends ConversionStrategy<T> {
}
