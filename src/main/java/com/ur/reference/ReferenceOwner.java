package com.ur.reference;

/** A program part (usually a node) whose references are registered with a ReferenceService. */
public interface ReferenceOwner {
}
