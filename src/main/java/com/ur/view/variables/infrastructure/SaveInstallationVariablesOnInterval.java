/*
 * Saves installation variables at the moments the program state calls for, always through
 * requestToSave, which saves only when an installation is present and its variables are modified.
 * An inner tracker, registered for program state and value change events, starts a daemon Timer
 * when the program begins playing. On stop or pause it saves once more and cancels the timer. A
 * value change while the program is not playing is saved at once, while changes during play wait
 * for the next timer tick.
 */
package com.ur.view.variables.infrastructure;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.program.ProgramStateListener;
import com.ur.polyscope.program.monitor.ProgramState;
import com.ur.util.event.EventManager;
import com.ur.view.variables.core.InstallationVariable;
import com.ur.view.variables.core.InstallationVariableValueChangedListener;
import com.ur.view.variables.domain.InstallationVariables;

import gui.installation.RobotInstallationLookupService;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Saves modified Installation Variables periodically while a program is
 * playing, when the program stops or pauses, and on value changes while no
 * program is playing.
 */

public final class SaveInstallationVariablesOnInterval {

    private final ProgramPlayingTracker programPlaying;
    private final Persistence persistence;
    private final RobotInstallationLookupService lookupService;

    @Inject
    public SaveInstallationVariablesOnInterval(VariablesSettings settings, EventManager eventManager, Persistence persistence,
            RobotInstallationLookupService lookupService) {
        this.persistence = persistence;
        this.lookupService = lookupService;
        programPlaying = new ProgramPlayingTracker(settings, this);
        eventManager.addStrongListener(ProgramStateListener.class, programPlaying);
        eventManager.addStrongListener(InstallationVariableValueChangedListener.class, programPlaying);
    }

    /**
     * Called from event handlers and from the timer thread; the isModified check skips the save
     * when nothing has changed since the last one.
     */
    public void requestToSave() {
        Installation installation = lookupService.getInstallation();
        if (installation != null && installation.getComponent(InstallationVariables.class).isModified()) {
            persistence.save(installation);
        }
    }

    /**
     * Keeps track of whether the program is playing and also of when the save
     * interval timer fires and the persistence should occur if the program
     * state is playing.
     */
    static class ProgramPlayingTracker implements ProgramStateListener, InstallationVariableValueChangedListener {
        /**
         * Read once at construction and used as both the first delay and the period. Timer rejects
         * a negative delay or a period of zero or less.
         */
        private final long saveIntervalInMilliseconds;
        private ProgramState currentProgramState;
        /**
         * Non-null exactly while periodic saving runs; isPersisting tests only this.
         */
        private Timer periodicSaveTimer;
        SaveInstallationVariablesOnInterval performSave;

        public ProgramPlayingTracker(VariablesSettings settings, SaveInstallationVariablesOnInterval performSave) {
            this.saveIntervalInMilliseconds = settings.getInstallationVariableSaveIntervalInMilliseconds();
            this.performSave = performSave;
        }

        @Override
        public void programStateChanged(ProgramState oldState, ProgramState newState) {

            // The final save comes before cancel so that changes made since the last tick are
            // kept. A change to any state other than STOPPED or PAUSED leaves the timer running.
            if (isPersisting()) {
                if (isStoppingOrPausing(newState)) {
                    performSave.requestToSave();
                    periodicSaveTimer.cancel();
                    periodicSaveTimer = null;
                }
            }

            // Updated between the two checks so that isPlaying below sees the new state.
            currentProgramState = newState;

            // Checking isPersisting first keeps a repeated PLAYING event from starting a second
            // timer. Example: an interval of 60000 ms gives the first save one minute after play
            // starts, then one each minute.
            if (!isPersisting()) {
                if (isPlaying()) {
                    // A daemon thread, so the timer does not keep the JVM alive; requestToSave
                    // then runs on that thread, not on the caller's.
                    periodicSaveTimer = new Timer("Auto-save-InstallationVariables", true);
                    periodicSaveTimer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            performSave.requestToSave();
                        }
                    }, saveIntervalInMilliseconds, saveIntervalInMilliseconds);
                }
            }

        }

        private boolean isStoppingOrPausing(ProgramState newState) {
            return EqualsUtil.equalsOneOf(newState, ProgramState.STOPPED, ProgramState.PAUSED);
        }

        private boolean isPersisting() {
            if (periodicSaveTimer != null) {
                return true;
            } else {
                return false;
            }
        }

        public boolean isPlaying() {
            if (currentProgramState == ProgramState.PLAYING) {
                return true;
            }
            return false;
        }

        @Override
        public void valueChanged(InstallationVariable variable, String oldValue, String newValue) {
            if (!isPlaying()) {
                performSave.requestToSave();
            }
        }
    }
}
