package gui.program.services;

/** The program's interaction service, bound by ProgramServiceBinding; nothing calls a member of it yet. */
public interface ProgramInteraction {
}
