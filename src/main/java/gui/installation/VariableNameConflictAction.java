package gui.installation;

/** How to resolve program variables named like installation variables. */
public enum VariableNameConflictAction {
    RENAME_PROGRAM_VARIABLES,
    USE_INSTALLATION_VARIABLES,
    REQUEST_USER_INPUT
}
