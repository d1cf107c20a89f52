/*
 * Lists the program load and save events and turns each into a NotificationStrategy that calls the
 * matching ProgramEventListener method. The returned strategy captures the type and program, so
 * one instance can be applied to each listener in turn.
 */
package com.ur.polyscope.viewfacade.program;

import com.ur.util.event.NotificationStrategy;

import gui.program.ProgramRootNode;

/** The program events, each sent to a ProgramEventListener by its notification strategy. */
public enum ProgramEventType {
    CLEANUP_CONTRIBUTION_VIEWS, PRE_NEW_PROGRAM, POST_NEW_PROGRAM, POST_POST_NEW_PROGRAM, LOAD_PROGRAM_FAILED,
    PRE_PROGRAM_SAVE, POST_PROGRAM_SAVE;

    public static NotificationStrategy<ProgramEventListener> notificationStrategy(ProgramEventType type) {
        // Passes a null program, which only POST_POST_NEW_PROGRAM would hand on to listeners.
        return notificationStrategy(type, null);
    }

    /** The program is passed on by POST_POST_NEW_PROGRAM, sent after POST_NEW_PROGRAM once a loaded program is in place. */
    public static NotificationStrategy<ProgramEventListener> notificationStrategy(final ProgramEventType type, final ProgramRootNode program) {
        return new NotificationStrategy<ProgramEventListener>() {
            @Override
            public void notify(ProgramEventListener listener) {
                // Each case breaks after its call, so a listener gets exactly one callback per
                // notify.
                switch (type) {
                case CLEANUP_CONTRIBUTION_VIEWS:
                    listener.onCleanupContributionViews();
                    break;
                case PRE_NEW_PROGRAM:
                    listener.onPreNewProgram();
                    break;
                case POST_NEW_PROGRAM:
                    listener.onPostNewProgram();
                    break;
                case POST_POST_NEW_PROGRAM:
                    listener.onPostPostNewProgram(program);
                    break;
                case LOAD_PROGRAM_FAILED:
                    listener.onLoadProgramFailed();
                    break;
                case PRE_PROGRAM_SAVE:
                    listener.onPreProgramSave();
                    break;
                // Only POST_PROGRAM_SAVE reaches default, being the one constant without its own
                // case; a constant added without a case would land here too.
                default:
                    listener.onPostProgramSave();
                }
            }
        };
    }
}
