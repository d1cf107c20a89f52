/*
 * Static facade that forwards conversion and attach calls to the one model injected into it.
 */
package gui.program.calibration;

import gui.program.ProgramRootNode;

import javax.inject.Inject;

/** Static entry to the generation's KinematicConversionModel, injected by requestStaticBinding. */
public final class KinematicConversion {
    /**
     * Null until injection has run, so calling convertProgram or attachKinematics before setModel
     * throws NullPointerException.
     */
    private static KinematicConversionModel model;

    private KinematicConversion() {
    }

    @Inject
    public static void setModel(KinematicConversionModel kinematicConversionModel) {
        model = kinematicConversionModel;
    }

    public static boolean convertProgram(ProgramRootNode program) {
        return model.convertProgram(program);
    }

    public static void attachKinematics(ProgramRootNode program) {
        model.attachKinematics(program);
    }
}
