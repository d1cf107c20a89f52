package com.ur.polyscope.viewfacade.program;

import gui.program.ProgramRootNode;

/** Told when programs are loaded, replaced and saved (see ProgramEventType). */
public interface ProgramEventListener {
    /** Before a program file is read: contributed views drop what they show of the old program. */
    void onCleanupContributionViews();

    /** The current program is about to be replaced: drop its references. */
    void onPreNewProgram();

    /** A new program is in place. */
    void onPostNewProgram();

    /** After every listener has seen onPostNewProgram for the program. */
    void onPostPostNewProgram(ProgramRootNode program);

    /** Loading failed after onPreNewProgram: the old program stays, restore its references. */
    void onLoadProgramFailed();

    void onPreProgramSave();

    void onPostProgramSave();

    /** Does nothing; extend it and override what you need. */
    abstract class Template implements ProgramEventListener {
        @Override
        public void onCleanupContributionViews() {
        }

        @Override
        public void onPreNewProgram() {
        }

        @Override
        public void onPostNewProgram() {
        }

        @Override
        public void onPostPostNewProgram(ProgramRootNode program) {
        }

        @Override
        public void onLoadProgramFailed() {
        }

        @Override
        public void onPreProgramSave() {
        }

        @Override
        public void onPostProgramSave() {
        }
    }
}
