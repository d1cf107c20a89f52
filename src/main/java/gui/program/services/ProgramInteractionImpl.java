package gui.program.services;

/** The bound ProgramInteraction (ProgramServiceBinding). */
public class ProgramInteractionImpl implements ProgramInteraction {
}
