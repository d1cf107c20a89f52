package com.ur.polyscope.internaltcp.domain;

import com.ur.reference.KeyedReferenceHandlingStrategy;

import javax.inject.Singleton;

/** Keeps which moves use each TCP, so the TCP setup can tell a TCP is in use. */
@Singleton
public class TCPReferenceHandlingStrategy extends KeyedReferenceHandlingStrategy<TCPReference> {
}
