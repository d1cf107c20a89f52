/*
 * Drives the until cards through their Swing components, looked up by name, and checks what each
 * card writes into the until node. The G3 and G5 distance cards share one check, covering the
 * distance and a non-shared blend radius. The contact-detection card test turns retraction on,
 * sets a distance and a custom deceleration, turns retraction off, and then switches the type
 * combo box to distance. Each card must be entered with a node before its fields are touched. A
 * typed value is committed only by posting an action event, so node values are read after that.
 */
package gui.program.until.types;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.valueobjects.Acceleration;
import com.ur.polyscope.valueobjects.Length;
import com.ur.swing.ViewContext;
import com.ur.swing.number.NumberField;

import gui.program.until.UntilNode;
import gui.program.until.contribution.UntilContactDetectionNodeContribution;
import gui.program.until.contribution.UntilDistanceNodeContribution;
import gui.program.until.deceleration.UntilDeceleration;
import gui.program.validation.MoveNodeValidationStrategyProvider;
import gui.program.validation.WaypointNodeValidationStrategyProvider;
import gui.tools.LanguagePack;

import java.util.HashSet;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import org.junit.Test;

import static com.ur.swing.SwingTestSupport.englishViewContext;
import static com.ur.swing.SwingTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

public class UntilContactDetectionCardTest {

    private final ViewContext context = englishViewContext();
    private final TextResource text = LanguagePack.getTextResource();

    /**
     * These are the condition types each card offers in its type choice. A new set is built per
     * card, and the contact-detection test expects the distance type at index 0 of the type combo
     * box.
     */
    private Set<UntilNodeContribution> options() {
        Set<UntilNodeContribution> options = new HashSet<>();
        options.add(new UntilContactDetectionNodeContribution(text));
        options.add(new UntilDistanceNodeContribution(text));
        return options;
    }

    @Test
    public void theDistanceCardsWriteTheDistanceAndTheBlendRadius() {
        WaypointNodeValidationStrategyProvider validation = new WaypointNodeValidationStrategyProvider(new JointConfigurationSettings());
        assertDistanceCardWritesTheNode(new G3UntilDistanceCard(new UntilDistancePresenter(), validation, context, options()));
        assertDistanceCardWritesTheNode(new G5UntilDistanceCard(new UntilDistancePresenter(), validation, context, options()));
    }

    private void assertDistanceCardWritesTheNode(UntilDistanceCard card) {
        UntilNode node = new UntilNode();
        node.setSelectedTypeNode(new UntilDistanceNode());
        // Entering binds the card to this node; every field edit that follows writes into this
        // node's selected condition.
        card.enter(node);

        NumberField distance = (NumberField) find(card, UntilDistanceCard.DISTANCE_VALUE);
        distance.setText("50");
        // setText alone does not change the node; the field's action listeners run on the posted
        // event, and they store the value.
        distance.postActionEvent();
        ((AbstractButton) find(card, UntilDistanceCard.BLEND_BUTTON)).doClick();
        // The blend radius is edited only after the blend button is clicked, and that click is
        // what turns the shared blend parameter off.
        NumberField radius = (NumberField) find(card, UntilDistanceCard.BLEND_RADIUS);
        radius.setText("10");
        radius.postActionEvent();

        UntilDistanceNode condition = (UntilDistanceNode) node.getSelectedTypeNode();
        // Both fields take millimetres: "50" becomes 0.05 m and "10" becomes 0.01 m.
        assertEquals(Length.from(0.05, Length.Unit.SI), condition.getDistance());
        assertFalse(condition.isUseSharedBlendParameter());
        assertEquals(Length.from(0.01, Length.Unit.SI), condition.getBlendRadiusValue());
    }

    @Test
    public void retractionCustomDecelerationAndTypeChoiceAreWrittenToTheNode() {
        UntilContactDetectionCard card = new UntilContactDetectionCard(new UntilContactDetectionPresenter(), context,
                new MoveNodeValidationStrategyProvider(new JointConfigurationSettings()), options());
        UntilNode node = new UntilNode();
        node.setSelectedTypeNode(new UntilContactDetectionNodeContribution(text).createUntilTypeNode());
        // The node starts with the condition that the contact-detection contribution creates, so
        // the card opens on that type.
        card.enter(node);

        ((AbstractButton) find(card, "retraction.UntilContactDetectionView")).doClick();
        // This field is edited after retraction is switched on; "7" mm is stored as a retraction
        // distance of 0.007 m.
        NumberField distance = (NumberField) find(card, "reverseMovement.UntilContactDetectionView");
        distance.setText("7");
        distance.postActionEvent();
        ((AbstractButton) find(card, "useCustomDecelerationButton.UntilContactDetectionView")).doClick();
        // This field is set after custom deceleration is chosen; 2500 in mm/s² is 2.5 m/s², which
        // matches the assertion below.
        NumberField deceleration = (NumberField) find(card, "deceleration.UntilContactDetectionView");
        deceleration.setText("2500");
        deceleration.postActionEvent();

        UntilContactDetection contact = (UntilContactDetection) node.getSelectedTypeNode();
        assertEquals(0.007, contact.retractOnContact().distance().asDouble(), 1e-12);
        assertSame(UntilDeceleration.Type.CUSTOM, contact.getUntilDeceleration().getType());
        assertEquals(Acceleration.from(2.5, Acceleration.Unit.SI), contact.getUntilDeceleration().getCartesianDeceleration());

        ((AbstractButton) find(card, "retraction.UntilContactDetectionView")).doClick();
        // A second click switches retraction off, and the node then holds the shared NO_RETRACTION
        // constant, so the check uses assertSame.
        assertSame(UntilContactDetection.NO_RETRACTION, ((UntilContactDetection) node.getSelectedTypeNode()).retractOnContact());

        JComboBox box = (JComboBox) find(card, "untilType.UntilTypeCard");
        // Picking index 0 replaces the node's condition with a new distance condition whose
        // distance is the EMPTY_DISTANCE constant.
        box.setSelectedIndex(0);
        assertSame(UntilTypeNode.Type.DISTANCE, node.getSelectedTypeNode().getType());
        assertSame(UntilDistanceNode.EMPTY_DISTANCE, ((UntilDistanceNode) node.getSelectedTypeNode()).getDistance());
    }
}
