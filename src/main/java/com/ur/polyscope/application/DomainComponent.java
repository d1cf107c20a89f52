package com.ur.polyscope.application;

/** A value a program node hands out and takes back whole (e.g. a move's TCP choice). */
public interface DomainComponent {
}
