package com.ur.polyscope.tcp;

/**
 * Keeps which URCap contributed which TCP. Nothing here contributes TCPs (URCaps are not run), so
 * only the no-op default (LookupServiceFacade) is bound.
 */
public interface TCPContributorInfoPersister {
}
