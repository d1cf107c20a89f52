/*
 * Opens the pose editor on a point feature through a FlippablePanel, types a new pose, confirms
 * it, and then checks the feature and the current card. The editor shows positions in millimetres,
 * so the point's x of 0.1 m reads "100.0000", and typing -450 is expected to store -0.45 m. The
 * sixth field takes 1.5 unchanged as a rotation in radians. The kinematics lookup answers null to
 * everything.
 */
package com.ur.move.poseeditor;

import static org.junit.Assert.assertEquals;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.controllerinterface.RequestFromController;
import com.ur.swing.CardPanel;
import com.ur.swing.GuiUtilities;
import com.ur.swing.flippable.FlippablePanel;
import com.ur.view.geometric.GeomFeatureUpdatePoseStrategy;

import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.tools.LanguagePack;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Test;

public class G5FeaturePoseEditorPanelTest {

    @Test
    public void typedPoseInMillimetresAndRadiansMovesTheFeature() {
        GeomPoseNode point = new GeomPoseNode("p");
        point.setPosition(new JointPositionVector(), new Pose6d(0.1, 0.2, 0.3, 0, 0, 0));
        G5FeaturePoseEditorPanel editor = new G5FeaturePoseEditorPanel(new GeomFeatureUpdatePoseStrategy(), new RequestFromController() {
            public JointPositionVector getInverseKinematics(Pose6d pose, JointPositionVector near) {
                return null;
            }

            public Pose6d getTCPPose(JointPositionVector joints) {
                return null;
            }
        });
        FlippablePanel screens = new FlippablePanel();
        // The plain CardPanel is added first, so it is the card that gets stacked and later
        // returned to.
        screens.addCardPanel(new CardPanel());
        screens.addCardPanel(editor);
        // The point travels to the editor as the card's data.
        screens.stackCurrentCardAndSwitchTo(G5FeaturePoseEditorPanel.class, point);
        List<JTextField> fields = GuiUtilities.getComponentsOfType(JTextField.class, editor);
        assertEquals("100.0000", fields.get(0).getText());
        fields.get(0).setText("-450");
        fields.get(5).setText("1.5");

        for (JButton each : GuiUtilities.getComponentsOfType(JButton.class, editor)) {
            // The OK button is found by its text in the loaded language pack.
            if (each.getText().equals(LanguagePack.getTextResource().OK())) {
                each.doClick();
            }
        }

        assertEquals(new Pose6d(-0.45, 0.2, 0.3, 0, 0, 1.5), point.getSpatialPose());
        // Confirming is expected to return to the stacked card.
        assertEquals(CardPanel.class, screens.getCurrentCard().getClass());
    }
}
