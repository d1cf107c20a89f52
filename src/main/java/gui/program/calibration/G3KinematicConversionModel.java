package gui.program.calibration;

import com.ur.i18n.TextResource;
import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.taskprogress.TaskMonitor;
import com.ur.util.concurrent.ParallelTask;
import com.ur.util.logging.Log;
import com.ur.view.constants.dev.CalibrationStatus;
import com.ur.view.hmc.ControllerRPC;
import com.ur.view.hmc.HMC;
import com.ur.view.polyscope.program.ProgramCorrectionService;

import gui.polyscope.CalibrationModeService;
import gui.program.ProgramRootNode;
import gui.program.ProgramRootNodeLoad;
import gui.program.position.PositionNode;
import gui.tools.URDialogCreator;

import java.util.Enumeration;
import java.util.Vector;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;
import javax.vecmath.Point3d;

@Singleton
public class G3KinematicConversionModel extends KinematicConversionModel{

    private final TextResource textResource;

    private volatile boolean recalculationComplete;

    @Inject 
    public G3KinematicConversionModel(CalibrationModeService calibrationModeService, TaskMonitor taskMonitor, Provider<ProgramCorrectionService> programCorrectionServiceProvider, @Source(KinematicsCalibration.class) Recipe<KinematicsCalibration> calibrationRecipe, TextResource textResource){
        super(calibrationModeService, taskMonitor, programCorrectionServiceProvider, calibrationRecipe.lastProvider());
        this.textResource = textResource;
    }

    private ConfirmationMessage confirmInversionRough(){
        return new ConfirmationMessage(textResource.confirmKinemeticConversionTitle(), textResource.confirmRoughKinemeticInverseConversionExplanation(), textResource.confirmKinemeticConversionAction(), textResource.Cancel());
    }

    private ConfirmationMessage confirmLinearizedKinematicsInverseConversion(){
        return new ConfirmationMessage(textResource.confirmKinemeticConversionTitle(), textResource.confirmLinearizedKinemeticInverseConversionExplanation(), textResource.confirmKinemeticConversionAction(), textResource.Cancel());
    }

    private ConfirmationMessage confirmForwardKinematicsConversion(){
        return new ConfirmationMessage(textResource.confirmKinemeticConversionTitle(), textResource.confirmForwardKinemeticConversionExplanation(), textResource.confirmKinemeticConversionAction(), textResource.Cancel());
    }

    private ConfirmationMessage confirmForwardMissingKinematicsConversion(){
        return new ConfirmationMessage(textResource.confirmKinemeticConversionTitle(), textResource.confirmForwardMissingKinemeticConversionExplanation(), textResource.confirmKinemeticConversionAction(), textResource.Cancel());
    }

    private ConfirmationMessage confirmForwardNotLinearizedKinematicsConversion(){
        return new ConfirmationMessage(textResource.confirmKinemeticConversionTitle(), textResource.confirmForwardNotLinearaizedKinemeticConversionExplanation(), textResource.confirmKinemeticConversionAction(), textResource.Cancel());
    }

    @Override
    public boolean convertProgram(ProgramRootNode program) {

        if (program == null){
            return false;
        }

        KinematicsCalibration mostRecentKinematics = mostRecentKinematics();

        if (mostRecentKinematics == null || !mostRecentKinematics.isValidChecksum()) {
            return false;
        }

        // A program whose conversion was disabled below (corrected) is never asked about again,
        // even if the kinematics change further.
        if (program.getComponent(KinematicDataComponent.class).isDisableKinematicsConversion()) {
            return false;
        }

        KinematicsCalibration kinematics = program.getComponent(KinematicDataComponent.class).getKinematics();

        // if program does not have any kinematics information, do no conversion
        if (kinematics == null || !kinematics.isValidChecksum()) {
            //have to set kinematics data here, since when we saved the program we did not have new kinematics to save
            program.getComponent(KinematicDataComponent.class).setKinematics(mostRecentKinematics);
            return false;
        }

        // The checksum, delta theta and DH comparisons below pick the branch, so the order of the
        // else-if chain matters. For example, with all three changed, a linearized pair takes the
        // inverse branch and an unlinearized pair takes the forward branch.
        boolean checksumChanged = kinematics.checksumChanged(mostRecentKinematics);   //did what happened is that program is converted to new kinematics, but not yet saved. Do we overwrite old kinematics, or not
        boolean deltaThetaChanged = kinematics.deltaThetaChanged(mostRecentKinematics); // this kinematics affect only motion, graphics and (de)compression
        boolean dhParametersChanged = kinematics.changedDHParameters(mostRecentKinematics); // need to check if DH parameters really changed or we just changed linearization status

        // Both the robot's and the program's kinematics must be LINEARIZED. If only one side is,
        // the forward branch is taken.
        boolean robotLinearized = mostRecentKinematics.getStatus() == CalibrationStatus.LINEARIZED && kinematics.getStatus() == CalibrationStatus.LINEARIZED;

        // Both answers start as CANCEL, so any path that shows no dialog ends in the cancel
        // branch below.
        DialogReturnValue forwardVal = DialogReturnValue.CANCEL;
        DialogReturnValue inverseVal = DialogReturnValue.CANCEL;

        boolean programIsCorrected = false;

        if ( !checksumChanged && !deltaThetaChanged && !dhParametersChanged ) {  //nothing to do
            return false;

        }else if (checksumChanged && deltaThetaChanged && !dhParametersChanged ){ //just inverse need to be done
            // When the correction service succeeds, no dialog is shown and the program is marked
            // so conversion is not offered again.
            programIsCorrected = tryToCorrectTheProgram(program, ProgramRootNodeLoad.programLoaded);
            if (!programIsCorrected) {
                inverseVal = confirmMessage( confirmInversionRough());
            }
        }else if (checksumChanged && dhParametersChanged && robotLinearized){
            programIsCorrected = tryToCorrectTheProgram(program, ProgramRootNodeLoad.programLoaded);
            if (!programIsCorrected) {
                //certainly linearized positions are changed
                inverseVal = confirmMessage(confirmLinearizedKinematicsInverseConversion());
            }
        }else if (!checksumChanged && ( deltaThetaChanged || dhParametersChanged )){ //no change is calibration only graphics
            forwardVal = confirmMessage( confirmForwardKinematicsConversion());

        }else if (checksumChanged && !deltaThetaChanged && !dhParametersChanged) { //resets calibration, need forward kinematics only
            programIsCorrected = tryToCorrectTheProgram(program, ProgramRootNodeLoad.programLoaded);
            if (!programIsCorrected) {
                forwardVal = confirmMessage( confirmForwardMissingKinematicsConversion());
            }
        }else if (checksumChanged && dhParametersChanged && !robotLinearized) {
            programIsCorrected = tryToCorrectTheProgram(program, ProgramRootNodeLoad.programLoaded);
            if (!programIsCorrected) {
                forwardVal = confirmMessage( confirmForwardNotLinearizedKinematicsConversion());
            }
        }


        // At most one of the two answers can be YES, because each branch asks at most one
        // question.
        if (forwardVal == DialogReturnValue.YES) {
            recalculateGraphics(program);
            if (recalculationComplete) {
                program.getComponent(KinematicDataComponent.class).setKinematics(mostRecentKinematics);
                showMessageWithTitle();
            }
        } else if (inverseVal == DialogReturnValue.YES) {
            recalculateMotions(program);
            if (recalculationComplete) {
                program.getComponent(KinematicDataComponent.class).setKinematics(mostRecentKinematics);
                showMessageWithTitle();
            }
        } else if (forwardVal != DialogReturnValue.NO && inverseVal != DialogReturnValue.NO) {
            // this is the case when the conversion is cancelled ("keep asking") or the program was corrected
            // only a corrected program is not asked about changing kinematics later on
            if (programIsCorrected) {
                program.getComponent(KinematicDataComponent.class).setDisableKinematicsConversion(true);
            }
        } else {
            // user declined the conversion
            program.getComponent(KinematicDataComponent.class).setKinematics(mostRecentKinematics);
            URDialogCreator.showTitledMessageDialog(textResource.programKinematicsConversion(), textResource.programKinematicsConversionNotDone());
        }
        // True means a conversion decision was made, whatever it was. False means the program was
        // left as it was.
        return true;
    }

    private ConfirmationMessage confirmChangeMotionOnToolCenterPoint(){
        return new ConfirmationMessage(textResource.confirmChangeMotionTitle(), textResource.confirmChangeMotionExplanation(), textResource.confirmChangeMotionAction(), textResource.Cancel());
    }

    private void recalculateMotions(final ProgramRootNode program){
        if (program == null){
            return;
        }
        final Vector<PositionNode> posvec = new Vector<PositionNode>();
        final Vector<JointPositionVector> jpvvec = new Vector<JointPositionVector>();

        // Counts every tree node, not only positions, because the task advances progress once per
        // visited node.
        int totalNumber = 0; // count all nodes of the program tree to size the progress
        Enumeration<?> e = program.breadthFirstEnumeration();
        while (e.hasMoreElements()){
            totalNumber++;
            e.nextElement();
        }

        // Runs as a cancellable task. Cancelling stops the collecting pass, and no position is
        // then rewritten.
        ParallelTask recalculateMotionsTask = new ParallelTask(textResource.inProgress(), totalNumber, true) {
            @Override
            public void run() {

                // first, run through all urpositions and get all the results
                boolean allAreOK = true;
                Enumeration<?> e = program.breadthFirstEnumeration();
                while (e.hasMoreElements() && !isCancelled()) {
                    taskMonitor.increaseProgress();
                    Object o = e.nextElement();
                    if (o instanceof PositionNode) {
                        PositionNode pn = (PositionNode) o;
                        if (pn.getJointPositionVector() != null && pn.getToolPosition() != null && pn.getToolAxisAngle() != null) {
                            // Undefined joint positions are skipped, so they keep their values and
                            // are not counted as failures.
                            if (!pn.getJointPositionVector().isUndefined()) {
                                ControllerRPC hmc = new HMC();
                                JointPositionVector jpv = hmc.getInverseKinematics(pn.getToolPosition(), pn.getToolAxisAngle(), pn.getJointPositionVector());
                                // A failed inverse solution is stored as a fresh
                                // JointPositionVector. If the user accepts, that position is
                                // reset.
                                if (jpv == null) {
                                    //reset positions in this case
                                    allAreOK = false;
                                    jpv = new JointPositionVector();
                                }
                                posvec.add(pn);
                                jpvvec.add(jpv);
                            }
                        }
                    }
                }

                if (isCancelled()) {
                    return;
                }
                recalculationComplete = true;

                // One failure is enough to ask. CANCEL leaves every position untouched. Any other
                // answer rewrites all collected positions, including the reset ones.
                if (!allAreOK) { // if any position failed, ask user to confirm the change
                    DialogReturnValue res = URDialogCreator.confirmMessageDialog(confirmChangeMotionOnToolCenterPoint());
                    if (res == DialogReturnValue.CANCEL) {
                        // leave all positions unchanged
                        return;
                    }
                }

                //because of compressed format of program files, by changing parent relation one changes motion of children
                //this is why we first get joint positions, then set them.

                taskMonitor.addMaxProgress(posvec.size());
                // now set joint postions to excact positins
                for (int i = 0; i < posvec.size(); i++) {
                    taskMonitor.increaseProgress();
                    PositionNode pn = posvec.elementAt(i);
                    // The stored tool pose is kept and only the joints change, so the TCP target
                    // stays where it was taught.
                    pn.setPosition(jpvvec.elementAt(i), pn.getToolPosition(), pn.getToolAxisAngle());
                }
            }
        };
        runRecalculation(recalculateMotionsTask);
    }

    private void recalculateGraphics(final ProgramRootNode program){
        if (program == null) {
            return;
        }

        int totalNumber = 0; // count all nodes of the program tree to size the progress
        // Breadth-first and preorder visit the same nodes, so this count also sizes the preorder
        // pass below.
        Enumeration<?> e = program.breadthFirstEnumeration();
        while (e.hasMoreElements()){
            totalNumber++;
            e.nextElement();
        }

        ParallelTask recalculateGraphicsTask = new ParallelTask(textResource.inProgress(), totalNumber, true) {
            @Override
            public void run() {
                try {
                    // Forward kinematics depends only on each node's own joints, so a single pass
                    // in any order is enough.
                    Enumeration<?> e = program.preorderEnumeration();
                    while (e.hasMoreElements() && !isCancelled()) {
                        taskMonitor.increaseProgress();
                        Object o = e.nextElement();
                        if (o instanceof PositionNode) {
                            PositionNode pn = (PositionNode) o;
                            // Undefined joint positions are skipped and keep their stored tool
                            // pose.
                            if (pn.getJointPositionVector() != null && !pn.getJointPositionVector().isUndefined()) {
                                ControllerRPC hmc = new HMC();
                                Pose6d pose = hmc.getTCPPose(pn.getJointPositionVector());
                                double[] res = pose != null ? pose.toArray() : null;
                                if (res != null) {
                                    // Indices 0 to 2 become the tool position and 3 to 5 the
                                    // axis-angle, matching the argument order of setPosition.
                                    pn.setPosition(pn.getJointPositionVector(), new Point3d(res[0], res[1], res[2]), new Point3d(res[3], res[4], res[5]));
                                }
                            }
                        }
                    }
                    recalculationComplete = !isCancelled();
                }catch(Exception e){
                    Log.error("TCPPositionsTab.recalculate graphics: exception: ", e);
                }
            }
        };
        runRecalculation(recalculateGraphicsTask);
    }

    private void runRecalculation(final ParallelTask task){
         // Blocks until the task ends, so the completion dialog in convertProgram appears only
         // after recalculation.
         recalculationComplete = false;
         taskMonitor.runAndWait(task);
    }

    private void showMessageWithTitle(){
        URDialogCreator.showTitledMessageDialog(textResource.programKinematicsConversion(), textResource.programKinematicsConversionDone());
    }

    private DialogReturnValue confirmMessage(ConfirmationMessage message){
        // Returns YES, NO or CANCEL. convertProgram treats each of the three differently.
        return URDialogCreator.popupYesNoCancelDialog(message.getTitle(), message.getMessage(), textResource.YesConvertProgram(), textResource.NoDoNotConvertProgram(), textResource.CancelKeepAsking());
    }
}
