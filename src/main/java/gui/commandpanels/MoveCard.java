/*
 * Edits a Move node through one radio button per motion type, two number fields and a feature
 * combo box. Each control writes straight to the node from getNode(), and updateCard() copies the
 * node's state back into every control. Parsing and redisplaying speed and acceleration are handed
 * to SpeedFieldParser and AccelerationFieldParser. The feature choice reaches the node through the
 * callback given to FeatureComboBox. Choosing a motion type asks the node first and then refreshes
 * the whole card, so the buttons show what the node accepted.
 */
package gui.commandpanels;

import com.ur.i18n.TextResource;
import com.ur.polyscope.geomfeature.ProgramFeatureService;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.swing.FormBuilder;
import com.ur.swing.ViewContext;
import com.ur.swing.number.NumberField;
import com.ur.view.program.CommandPanel;

import gui.program.MotionDefiningNode.MotionType;
import gui.program.MoveNode;
import gui.program.services.ProgramReferenceService;

import javax.inject.Inject;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/** Edits a Move node: its motion type, its shared speed and acceleration, and the feature it moves in. */
public class MoveCard extends CommandPanel<MoveNode> {
    /**
     * Indexed by MotionType ordinal, so it has one slot per enum constant; updateCard reads every
     * slot, which the constructor loop must therefore fill.
     */
    private final JRadioButton[] typeButtons = new JRadioButton[MotionType.values().length];
    final NumberField speedField;
    final NumberField accelerationField;
    final FeatureComboBox featureBox;

    @Inject
    public MoveCard(ViewContext viewContext, InstallationComponentLookup installationLookup,
            ProgramReferenceService programReferenceService, FeaturesLookup featuresLookup, ProgramFeatureService programFeatureService) {
        super(MoveNode.class);
        featureBox = new FeatureComboBox(installationLookup, programReferenceService, featuresLookup, programFeatureService,
                feature -> getNode().setFeatureReference(feature));
        speedField = viewContext.createWidgetFactory().createNumberField(e -> SpeedFieldParser.parse((NumberField) e.getSource(), getNode()));
        accelerationField = viewContext.createWidgetFactory()
                .createNumberField(e -> AccelerationFieldParser.parse((NumberField) e.getSource(), getNode()));
        FormBuilder form = viewContext.createFormBuilder();
        ButtonGroup group = new ButtonGroup();
        // Labels are picked by ordinal, so this array needs at least as many names as MotionType
        // has constants, in the same order; a fourth constant would throw
        // ArrayIndexOutOfBoundsException here.
        String[] names = {"MoveJ", "MoveL", "MoveP"};
        for (MotionType type : MotionType.values()) {
            JRadioButton button = new JRadioButton(names[type.ordinal()]);
            // The lambda captures this iteration's type, so each button sets its own motion type.
            button.addActionListener(e -> setMotionType(type));
            group.add(button);
            typeButtons[type.ordinal()] = button;
            form.component(button);
        }
        form.end().label("Speed").component(speedField).end().label("Acceleration").component(accelerationField).end()
                .label(viewContext.getTextResource(TextResource.class).Feature()).component(featureBox, FormBuilder.PanelConstraints.SPAN_3_COLUMNS).end()
                .setOnPanel(this);
    }

    /** A type the node refuses (MoveJ above a Direction node) leaves the node as it was. */
    void setMotionType(MotionType type) {
        // When the node refuses, updateCard still runs and moves the selection back to the button
        // of the node's actual type.
        if (getNode().canSetMotionType(type)) {
            getNode().setMotionType(type);
        }
        updateCard();
    }

    @Override
    protected void updateCard() {
        MoveNode node = getNode();
        for (MotionType type : MotionType.values()) {
            // Selection mirrors the node's current type, and a type the node would refuse is
            // disabled so it cannot be clicked.
            typeButtons[type.ordinal()].setSelected(node.getMotionType() == type);
            typeButtons[type.ordinal()].setEnabled(node.canSetMotionType(type));
        }
        SpeedFieldParser.update(speedField, node);
        AccelerationFieldParser.update(accelerationField, node);
        featureBox.show(node.getFeatureReference());
    }
}
