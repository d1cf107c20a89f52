package gui.program;

import gui.program.services.GeomFeatureVariable;

/**
 * Makes the nodes the user inserts and the program roots. Generation-specific nodes (moves and
 * waypoints) differ between G3EntityFactoryImpl and G5EntityFactoryImpl.
 */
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
}
