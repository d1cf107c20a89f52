/*
 * Lets the user type a feature's pose and apply it. enter copies the feature's pose into six text
 * fields, showing the first three values times 1000. OK parses the fields, divides the first three
 * by 1000, and passes the pose and an inverse-kinematics solution to UpdateGeomPoseStrategy. The
 * panel returns to the stacked card only when every field parsed. enter must have received a
 * feature before OK is pressed, because apply writes to that feature.
 */
package com.ur.move.poseeditor;

import com.ur.monitor.RobotState;
import com.ur.monitor.model.Pose6d;
import com.ur.move.UpdateGeomPoseStrategy;
import com.ur.polyscope.controllerinterface.RequestFromController;
import com.ur.swing.CardPanel;

import gui.geom.JoggableGeomFeature;
import gui.tools.LanguagePack;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Locale;

import javax.inject.Inject;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** Types a feature's pose: X, Y, Z in mm and the rotation vector RX, RY, RZ in rad. */
public class G5FeaturePoseEditorPanel extends CardPanel {
    /**
     * Entry i labels fields[i] and value v[i]. In enter and apply, indexes below 3 are scaled by
     * 1000 and the rest are used as they are.
     */
    private static final String[] LABELS = {"X [mm]", "Y [mm]", "Z [mm]", "RX [rad]", "RY [rad]", "RZ [rad]"};
    private final UpdateGeomPoseStrategy updateGeomPoseStrategy;
    private final RequestFromController requestFromController;
    private final JTextField[] fields = new JTextField[6];
    private JoggableGeomFeature feature;

    @Inject
    public G5FeaturePoseEditorPanel(UpdateGeomPoseStrategy updateGeomPoseStrategy, RequestFromController requestFromController) {
        this.updateGeomPoseStrategy = updateGeomPoseStrategy;
        this.requestFromController = requestFromController;
        JPanel form = new JPanel(new GridLayout(6, 2, 5, 5));
        for (int i = 0; i < 6; i++) {
            fields[i] = new JTextField(10);
            form.add(new JLabel(LABELS[i]));
            form.add(fields[i]);
        }
        JButton ok = new JButton(LanguagePack.getTextResource().OK());
        // A parse failure leaves the panel open with the typed text unchanged, so the user can
        // correct it.
        ok.addActionListener(e -> {
            if (apply()) {
                flipManager.returnToStackedCard(feature);
            }
        });
        add(form, BorderLayout.CENTER);
        addCancelAnd(ok);
    }

    @Override
    public void enter(Object data) {
        // Any other data keeps the previous feature and leaves the field text as it was.
        if (data instanceof JoggableGeomFeature) {
            feature = (JoggableGeomFeature) data;
            double[] v = feature.getSpatialPose().asArray();
            for (int i = 0; i < 6; i++) {
                // For example, a stored 0.25 is shown as "250.0000" and a rotation of 1.5708 as
                // "1.5708". Locale.ROOT keeps '.' as the decimal mark, so Double.parseDouble in
                // apply can read the text back.
                fields[i].setText(String.format(Locale.ROOT, "%.4f", i < 3 ? v[i] * 1000 : v[i]));
            }
        }
    }

    /** False, changing nothing, when a field holds no number. The joints are the controller's solution, if any. */
    boolean apply() {
        double[] v = new double[6];
        // Every field is parsed before anything is set. One bad field therefore leaves the feature
        // untouched.
        try {
            for (int i = 0; i < 6; i++) {
                // "250" becomes 0.25 and "1.5708" stays 1.5708. Surrounding spaces are trimmed
                // first.
                v[i] = Double.parseDouble(fields[i].getText().trim()) / (i < 3 ? 1000 : 1);
            }
        } catch (NumberFormatException e) {
            return false;
        }
        Pose6d pose = new Pose6d(v);
        // The controller solves for joints near the latest reported joint position, so it picks a
        // solution close to where the arm stands. Its answer is passed on as it is.
        updateGeomPoseStrategy.setPosition(feature, pose,
                requestFromController.getInverseKinematics(pose, RobotState.getLatestRobotState().jointPosition));
        return true;
    }
}
