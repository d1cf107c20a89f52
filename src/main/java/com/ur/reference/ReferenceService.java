package com.ur.reference;

import java.util.Collection;

/** Knows which references each owner holds and tells the strategies of added and dropped ones. */
public interface ReferenceService {
    void registerReferenceStrategy(Class<?> referenceType, ReferenceHandlingStrategy<?> strategy);

    /** Replaces the owner's references; an empty collection releases them all. */
    void setOwnedReferences(ReferenceOwner owner, Collection<?> references);
}
