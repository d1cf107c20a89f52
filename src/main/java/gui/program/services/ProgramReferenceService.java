package gui.program.services;

import com.ur.reference.ReferenceService;

/**
 * The references the nodes of the program hold (variables, features, pins, TCPs), with the
 * strategies that act when a node starts or stops using one.
 */
public interface ProgramReferenceService extends ReferenceService {
}
