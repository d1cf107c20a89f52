/*
 * Drives program execution: validation, play, resume, pause, stop, step, rewind, and moving the
 * robot to the program's start position. The can* checks throw ProgramControlError subclasses for
 * a missing program, an incomplete program or no controller connection, and return a
 * ProgramActionResult otherwise. playProgram merges that with the prepare-play result, then either
 * builds and sends script code (stopped) or resumes (paused). When the start position is farther
 * than epsilon from the robot, the program is not sent and the robot is moved there instead.
 * Script generation runs as a ParallelTask under a task monitor, guarded by a tryLock.
 */
package com.ur.view.program;

import com.ur.i18n.TextResource;
import com.ur.lang.adt.Pair;
import com.ur.lang.react.Recipe;
import com.ur.monitor.RobotState;
import com.ur.monitor.Source;
import com.ur.monitor.model.JointPositionVector;
import com.ur.move.automove.AutoMoveAndPlay;
import com.ur.move.automove.AutoMoveAndPlayWith3PE;
import com.ur.move.automove.MoveRobotControllerRPC;
import com.ur.polyscope.controllerinterface.AdditionalInfo;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.program.ProgramStateHolder;
import com.ur.polyscope.program.monitor.ProgramState;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.move.PositionNodeType;
import com.ur.polyscope.program.nodes.move.Positional;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.viewfacade.program.ProgramActionResult;
import com.ur.swing.dialog.ErrorMessage;
import com.ur.swing.taskprogress.TaskMonitor;
import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.util.Waiting;
import com.ur.util.concurrent.ParallelTask;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.util.logging.Log;
import com.ur.view.constants.dev.TPType;
import com.ur.view.program.stepping.StepProgramService;
import com.ur.view.robot.PowerUpRobot;

import gui.program.ProgramRootNode;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProgramControl {
    private final TextResource textResource;
    private final AutoMoveAndPlay autoMoveAndPlay;
    private final ProgramStateHolder programStateHolder;
    /**
     * Held only while script is generated and sent. Because tryLock is used, a second play during
     * that time returns immediately instead of blocking.
     */
    private final Lock sendControllerCommandLock = new ReentrantLock();
    private final ProgramExecutor programExecutor;
    private AutoMoveAndPlayWith3PE autoMoveAndPlayTPWith3PE;
    private TaskMonitor taskMonitor;
    private ControllerInterface controllerInterface;
    private Recipe<AdditionalInfo> additionalInfoRecipe;
    private final ProgramControlPreparePlay programControlPreparePlay;
    private final StepProgramService stepProgramService;
    private final JointConfigurationSettings jointConfigurationSettings;

    @Inject
    public ProgramControl(ProgramExecutor programExecutor, TaskMonitor taskMonitor, PowerUpRobot powerUpRobot, AutoMoveAndPlay autoMoveAndPlay,
            AutoMoveAndPlayWith3PE autoMoveAndPlayTPWith3PE, ProgramStateHolder programStateHolder, ControllerInterface controllerInterface,
            @Source(AdditionalInfo.class) Recipe<AdditionalInfo> additionalInfoRecipe, TextResource textResource,
            ProgramControlPreparePlay programControlPreparePlay, StepProgramService stepProgramService,
            JointConfigurationSettings jointConfigurationSettings) {
        this.programExecutor = programExecutor;
        this.taskMonitor = taskMonitor;
        this.autoMoveAndPlay = autoMoveAndPlay;
        this.autoMoveAndPlayTPWith3PE = autoMoveAndPlayTPWith3PE;
        this.programStateHolder = programStateHolder;
        this.controllerInterface = controllerInterface;
        this.additionalInfoRecipe = additionalInfoRecipe;
        this.textResource = textResource;
        this.stepProgramService = stepProgramService;
        this.programControlPreparePlay = programControlPreparePlay;
        this.jointConfigurationSettings = jointConfigurationSettings;
    }

    /**
     * Get the current state of this robot's program
     *
     * @return ProgramState
     */
    public ProgramState getProgramState() {
        return programStateHolder.getProgramState();
    }

    public void setProgramState(ProgramState programState) {
        programStateHolder.setProgramState(programState);
    }

    public boolean canStopProgram() {
        return programExecutor.isProgramRunning();
    }

    /**
     * Checks whether the program can be run, played, or resumed.
     *
     * @throws ProgramControlError
     */
    public ProgramActionResult canRunProgram(ProgramRootNode program) {
        // Checks run in a fixed order, so a null program reports MissingProgram even when the
        // controller is also disconnected.
        if(program == null) {
            throw new MissingProgram();
        }

        if(program.isUndefined()) {
            throw new IncompleteProgram();
        }

        if(!programExecutor.canExecute()) {
            throw new DisconnectedFromController();
        }

        // A running program blocks play only outside inkognito mode, and it yields a result code
        // rather than an exception.
        if(programExecutor.isProgramRunning() && !programExecutor.isInkognito()) {
            Log.warning("Robot is running program");
            return ProgramActionResult.ALREADY_PLAYING_PROGRAM;
        }

        return ProgramActionResult.SUCCESS;
    }

    /**
     * Checks whether the program can be paused.
     *
     * @throws ProgramControlError
     */
    public ProgramActionResult canPauseProgram(ProgramRootNode program) {
        // Unlike canRunProgram, this check does not look at completeness or at whether a program
        // is already running.
        if(program == null) {
            throw new MissingProgram();
        }

        if(!programExecutor.canExecute()) {
            throw new DisconnectedFromController();
        }

        return ProgramActionResult.SUCCESS;
    }

    public ProgramActionResult canStepProgram(ProgramRootNode program) {
        if(program == null) {
            throw new MissingProgram();
        }

        return stepProgramService.canStepProgram(program);
    }

    public ProgramActionResult stepProgram(ProgramRootNode program) {
        if(program == null) {
            throw new MissingProgram();
        }
        return stepProgramService.stepProgram(program);

    }

    /**
     * Rewind this robot's program.
     */
    public void rewindProgram(ProgramRootNode program) {
        // Rewinds only when the program could be run, so a running program is left alone.
        // Exceptions from the checks propagate, while failures while selecting are only logged.
        if(canRunProgram(program) == ProgramActionResult.SUCCESS) {
            try {
                ProgramRootNode.get(program).getMainProgram().setSelected();
            }
            catch (Exception ex) {
                Log.error("Could not call program.rewind()", ex);
            }
        }
    }

    public JointPositionVector getFirstAvailableJointPositionVector(ProgramRootNode programRootNode) {
        Pair<Integer, Positional> startPosition = determineStartingPositional(programRootNode);
        if (startPosition != null) {
            return startPosition.getSecond().getActualJointPositionVector();
        }

        // Default vector when no fixed, defined start position exists.
        return new JointPositionVector();
    }

    /**
     * Determine a valid starting position for this program.
     *
     * Returns null if no fixed, defined position is found.
     */
    protected Pair<Integer, Positional> determineStartingPositional(ProgramRootNode programRootNode) {
        // Check for "Before Start", the default behavior.
        Set<Pair<Integer, Positional>> posSet = null;
        // Search order: forward from "Before Start", then backward from the starting node, then
        // forward from it. A later search runs only when the earlier one found nothing at all. If
        // "Before Start" yields positionals but none is fixed and defined, the result is null
        // without looking at the starting node.
        if (programRootNode.hasBeforeStart()) {
            posSet = programRootNode.getBeforeStart().getThisOrNextPositionNodePair(Positional.class);
        }

        // No "Before Start" or "Before Start" has no configured start position.  See if there are any acceptable
        // nodes up to the selected node.
        if (posSet == null || posSet.isEmpty()) {
            posSet = programRootNode.getStartingNode().getThisOrPreviousPositionNodePairsNoWrapAround(Positional.class);
        }

        // No positionals before the target, search after.
        if (posSet == null || posSet.isEmpty()) {
            posSet = programRootNode.getStartingNode().getThisOrNextPositionNodePair(Positional.class);
        }

        // Look through the found nodes, filter the list for positions that are defined and fixed in their parent coordinate systems.
        Iterator<Pair<Integer, Positional>> iterator = posSet.iterator();
        while (iterator.hasNext()) {
            Pair<Integer, Positional> pair = iterator.next();
            Positional p = pair.getSecond();

            // The first pair in the set's iteration order that is FIXED and defined wins.
            if (p.getPositionNodeType() == PositionNodeType.FIXED && !p.isUndefined()) {
                return pair;
            }
        }

        // If there are no available start positions, return null.
        return null;
    }

    /**
     * Move to the start position for this program.
     */
    public void autoMoveToStart(JointPositionVector startPosition, final double automaticMoveEpsilon) {
        // The move is a moveJ program sent over RPC. The code first waits until the latest joint
        // positions are within epsilon of the target, then waits for the program state to be
        // STOPPED.
        if (programExecutor.mustMoveToLocationOnRealRobot(startPosition, automaticMoveEpsilon)) {
            Log.debug("Automove to start position");
            new MoveRobotControllerRPC(jointConfigurationSettings, controllerInterface).sendMoveJProgram(startPosition);
            Waiting.until(robotIsMovedTo(startPosition, automaticMoveEpsilon), 60, 1, TimeUnit.SECONDS);
            Waiting.until(new ProgramIsStopped(), 1, TimeUnit.SECONDS);
        }
    }

    private Waiting.ItHappens robotIsMovedTo(final JointPositionVector startPosition, final double automaticMoveEpsilon) {
        return new Waiting.ItHappens() {
            @Override
            public boolean itHappened() {
                // Compares against the most recent robot state on each poll.
                return RobotState.getLatestRobotState().jointPosition.epsilonEquals(startPosition, automaticMoveEpsilon);
            }
        };
    }

    /**
     * Plays the program when it is stopped, or resumes it when it is paused.
     */
    public ProgramActionResult playProgram(final ProgramRootNode program, double automaticMoveEpsilon) {
        // Both checks are evaluated before merging, so preparePlay runs even when canRunProgram
        // already failed. The first non-success result is the one returned.
        ProgramActionResult result = mergeResult(canRunProgram(program), programControlPreparePlay.preparePlay(program));
        if (result != ProgramActionResult.SUCCESS) {
            return result;
        }

        if (getProgramState() == ProgramState.STOPPED)
        {
            return play_makeScriptCode(program, automaticMoveEpsilon);
        }
        else if (getProgramState() == ProgramState.PAUSED)
        {
            return resumeProgram(program);
        }
        else
        {
            // Any state other than STOPPED or PAUSED counts as already playing.
            return ProgramActionResult.ALREADY_PLAYING_PROGRAM;
        }
    }

    /**
     * Stop this robot's program.
     */
    public ProgramActionResult stopProgram() {
        // No preconditions: the executor's boolean becomes SUCCESS or EXECUTION_ERROR.
        ProgramActionResult result = programExecutor.stopProgram() ? ProgramActionResult.SUCCESS : ProgramActionResult.EXECUTION_ERROR;
        Log.info("Stopping program: " + result);
        return result;
    }

    /**
     * Pause this robot's program.
     */
    public ProgramActionResult pauseProgram(ProgramRootNode program) {
        ProgramActionResult result = canPauseProgram(program);
        if (result != ProgramActionResult.SUCCESS) {
            return result;
        }

        result = programExecutor.pauseProgram() ? ProgramActionResult.SUCCESS : ProgramActionResult.EXECUTION_ERROR;
        Log.info("Pausing program: " + result);
        return result;
    }

    public ProgramActionResult resumeProgram(ProgramRootNode program) {
         // Merges the run checks with the prepare-play robot-state result, not with a full
         // preparePlay.
         ProgramActionResult result = mergeResult(canRunProgram(program), programControlPreparePlay.getRobotStateResult());
         if (result != ProgramActionResult.SUCCESS) {
             return result;
         }

        result = programExecutor.resumeProgram() ? ProgramActionResult.SUCCESS : ProgramActionResult.EXECUTION_ERROR;
        Log.info("Resuming program: " + result);
        return result;
     }

    private ProgramActionResult play_makeScriptCode(final ProgramRootNode program, double autoStartEpsilon) {
        ProgramActionResult result;

        Pair<Integer, Positional> startPosition = determineStartingPositional(program);
        // Without a start positional, a default vector and an empty title are used. The executor's
        // distance check then decides whether to move or play.
        JointPositionVector startJointPosition = startPosition != null ? startPosition.getSecond().getActualJointPositionVector() : new JointPositionVector();
        String nodeTitle = buildNodeTitle(startPosition);

        //If the epsilon (distance) is too large, don't send the program
        //just move the robot to startJointPosition
        if (programExecutor.mustMoveToLocationOnRealRobot(startJointPosition, autoStartEpsilon)) {
            // This branch only moves the robot, and its result is the move's result. The
            // three-position-enabling variant is used when the teach pendant reports that type.
            result = isTpTypeTwo() ? autoMoveAndPlayTPWith3PE.moveTo(startJointPosition, nodeTitle) : autoMoveAndPlay.moveTo(startJointPosition,
                    nodeTitle);
        }
        else {
            notifyPreparingToPlayProgram(program);
            result = generateScriptAndSendToController(program, startJointPosition);
        }

        Log.info("Play program: " + result);
        return result;
    }

    private String buildNodeTitle(Pair<Integer, Positional> pair) {
        if(pair == null) {
            return "";
        }

        String title;
        Positional positional = pair.getSecond();
        // Contributions supply their own title, and program nodes use toString. The pair's first
        // value goes to linePositionTitle together with the title.
        if (positional instanceof ProgramNodeContribution) {
            title = ((ProgramNodeContribution) positional).getTitle();
        } else if(positional instanceof AbstractProgramNode) {
            title = positional.toString();
        }
        // Neither a contribution nor a program node: no title.
        else {
            title = null;
        }

        return textResource.linePositionTitle(pair.getFirst(), title);
    }

    private void notifyPreparingToPlayProgram(final ProgramRootNode program) {
        // Listeners hear preparingPlay before any script is generated.
        EventNotificationService.notify(PlayProgramListener.class, new NotificationStrategy<PlayProgramListener>() {
            public void notify(PlayProgramListener listener) {
                listener.preparingPlay(program);
            }
        });
    }

    private ProgramActionResult generateScriptAndSendToController(final ProgramRootNode program, final JointPositionVector startPosition) {
        // A failed tryLock returns ALREADY_PLAYING_PROGRAM without waiting. The AtomicBoolean
        // carries the send result out of the anonymous task. runAndWait is used so the flag is
        // read after the task's run, and the finally always releases the lock.
        if (sendControllerCommandLock.tryLock()) {
            final AtomicBoolean isSuccessful = new AtomicBoolean(false);

            try {
                ParallelTask generateScriptRunner = new ParallelTask(LanguagePack.getTextResource().startingProgram(),
                        program.countNodes()) {
                    public void run() {
                        //Generate the new code to be sent
                        ScriptWriter writer = new ScriptWriter();
                        // The start position is passed to script generation only when the executor
                        // is not a real robot.
                        if (programExecutor.isRealRobot()) {
                            program.generateScriptCode(writer);
                        }
                        else {
                            program.generateScriptCode(writer, startPosition);
                        }
                        isSuccessful.set(sendProgramCode(writer));
                    }

                    private boolean sendProgramCode(ScriptWriter writer) {
                        try {
                            // Listeners receive the script before the controller accepts it, so
                            // they see it even when acceptScript fails.
                            notifyProgramRequestedToPlay(program, writer);
                            return programExecutor.acceptScript(writer);
                        }
                        catch (Exception e) {
                            Log.error("Could not send program code", e);
                            return false;
                        }
                    }

                    private void notifyProgramRequestedToPlay(final ProgramRootNode program, final ScriptWriter writer) {
                        EventNotificationService.notify(PlayProgramListener.class, new NotificationStrategy<PlayProgramListener>() {
                            public void notify(PlayProgramListener listener) {
                                listener.playing(program, writer);
                            }
                        });
                    }
                };
                taskMonitor.runAndWait(generateScriptRunner);
                return isSuccessful.get() ? ProgramActionResult.SUCCESS : ProgramActionResult.EXECUTION_ERROR;
            }
            finally {
                sendControllerCommandLock.unlock();
            }
        }
        else {
            return ProgramActionResult.ALREADY_PLAYING_PROGRAM;
        }
    }

    private ProgramActionResult mergeResult(ProgramActionResult firstResult, ProgramActionResult secondResult) {
        // Returns the first result unless it is SUCCESS, in which case the second decides.
        if(firstResult != ProgramActionResult.SUCCESS) {
            return firstResult;
        }
        return secondResult;
    }

    private boolean isTpTypeTwo() {
        // Reads the latest AdditionalInfo from the recipe's last provider on every call.
        return (additionalInfoRecipe.lastProvider().get()).getTeachPendantType().equals(TPType.THREE_POSITION_ENABLING);
    }

    /**
     * Runtime failure thrown by the can* checks. The base class and MissingProgram only log the
     * message, while IncompleteProgram and DisconnectedFromController show an error dialog before
     * logging.
     */
    public static class ProgramControlError extends RuntimeException {
        public ProgramControlError(String message) {
            super(message);
        }

        public void silentlyLog() {
            Log.error(super.getMessage());
        }

        public void logAndInformUser() {
            silentlyLog();
        }
    }

    public static class MissingProgram extends ProgramControlError {
        public MissingProgram() {
            super("Dashboard does not have a program");
        }

        public void logAndInformUser() {
            silentlyLog();
        }
    }

    public static class IncompleteProgram extends ProgramControlError {
        public IncompleteProgram() {
            super("Program is incomplete");
        }

        /**
         * The title, message and suggestion all come from the current language pack.
         */
        public ErrorMessage unableToRunIncompleteProgram() {
            TextResource textResource = LanguagePack.getTextResource();
            return new ErrorMessage(textResource.programNotCompleteTitle(), textResource.programNotCompleteMessage(),
                    textResource.programNotCompleteSuggestion());
        }

        public void logAndInformUser() {
            URDialogCreator.showErrorDialog(unableToRunIncompleteProgram());
            silentlyLog();
        }
    }

    public static class DisconnectedFromController extends ProgramControlError {
        public DisconnectedFromController() {
            super("Not connected to controller");
        }

        private ErrorMessage controllerIsCurrentlyNotRunning() {
            TextResource textResource = LanguagePack.getTextResource();
            return new ErrorMessage(textResource.Error(), textResource.notConnectedToControllerPleaseRestartController());
        }

        public void logAndInformUser() {
            URDialogCreator.showErrorDialog(controllerIsCurrentlyNotRunning());
            silentlyLog();
        }
    }

    /**
     * Used by autoMoveToStart to wait for the moveJ program to finish.
     */
    private class ProgramIsStopped implements Waiting.ItHappens {
        public boolean itHappened() {
            if (getProgramState() == ProgramState.STOPPED) {
                return true;
            }
            else {
                return false;
            }
        }
    }
}
