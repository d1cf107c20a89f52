package com.ur.reference;

/** What to do when an owner starts or stops using a reference of one kind. */
public interface ReferenceHandlingStrategy<R> {
    void referenceAdded(ReferenceOwner owner, R reference);

    void referenceRemoved(ReferenceOwner owner, R reference);
}
