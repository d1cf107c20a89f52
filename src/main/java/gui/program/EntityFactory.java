package gui.program;

import gui.program.services.GeomFeatureVariable;

/** Makes the nodes the user inserts and the program roots (G3EntityFactoryImpl, G5EntityFactoryImpl). */
public interface EntityFactory {
    /** A new program: its components and a main program holding a placeholder. */
    ProgramRootNode createProgramRootNode();

    PlaceholderNode createPlaceholderNode();

    CommentNode createCommentNode();

    FolderNode createFolderNode();

    ThreadNode createThreadNode();

    IfNode createIfNode();

    LoopNode createLoopNode();

    WaitNode createWaitNode();

    HaltNode createHaltNode();

    PopupNode createPopupNode();

    ScriptNode createScriptNode();

    AssignmentNode createAssignmentNode();

    TimerNode createTimerNode();

    EventNode createEventNode();

    /** A variable holding a feature's pose, named as given. */
    GeomFeatureVariable createGeomFeatureVariable(String name);

    gui.program.direction.MoveDirectionNode createMoveDirectionNode();

    SafeHomeNode createSafeHomeNode();

    gui.program.setnode.SetNode createSetNode();

    ImmiNode createStartupCheckNode();

    ImmiNode createWaitForItemNode();

    ImmiNode createFreeToMouldNode();

    ImmiNode createEjectorBackNode();

    ImmiNode createEjectorForwardNode();

    ImmiNode createCorePullersInNode();

    ImmiNode createCorePullersOutNode();

    /** A MoveJ holding one waypoint (child 0), to be named by the caller. */
    MoveNode createMoveNode();

    /** A fixed waypoint named DEFAULT_NAME, to be renamed by the caller. */
    gui.program.position.WaypointNode createWaypointNode();

    ForceNode createForceNode();

    /** A Switch holding a placeholder until cases are added. */
    gui.program.switchnode.SwitchNode createSwitch();

    /** A program variable named as given. */
    com.ur.view.variables.core.ProgramVariable createVariable(String name);

    /** A program variable named as given, marked as a timer's variable. */
    com.ur.view.variables.core.ProgramVariable createTimerVariable(String name);

    /** A program variable named var_1, var_2, ... apart from the other names. */
    com.ur.view.variables.core.ProgramVariable createVariable();

    /** A timer variable named after the default timer name, numbered apart from the other names. */
    com.ur.view.variables.core.ProgramVariable createTimerVariable();

    /** Takes the node out of execution: a SuppressedNode wrapping it. */
    SuppressedNode createSuppressedNode(com.ur.polyscope.program.nodes.AbstractProgramNode node);

    /** The nodes a SuppressedNode wraps, to go back into the program in its place. */
    java.util.List<com.ur.polyscope.program.nodes.AbstractProgramNode> unpackSuppressedNode(SuppressedNode node);

    /** A Pallet: a line pattern with its 2 end points, and an item sequence holding a MoveJ. */
    PalletNode createPalletNode();

    /** A Seek node: a direction with its 2 positions, and an item sequence holding a MoveJ. */
    StackNode createStackNode();

    /** A Pallet's pattern without corners (reading a file fills them in). */
    PalletPatternNode createPatternNode();

    /** A Seek node's direction without positions (reading a file fills them in). */
    DirectionNode createDirectionNode();

    /** A program variable for a pose, named apart from the other variables. */
    com.ur.view.variables.core.ProgramVariable createPoseVariable();

    SubProgramNode createSubProgramNode();

    CallSubProgramNode createCallSubProgramNode();

    /** The init-variables line of the program (null while it is being read from a file). */
    InitVariablesNode createInitVariablesNode(ProgramRootNode program);
}
