/*
 * Builds the Force card form: a feature box, one radio button for each ForceType, six rows of a
 * compliance checkbox and a wrench field (one row per axis), and a label for the measured frame.
 * Each widget's listener writes straight to the ForceNode. A change of feature or force type then
 * calls updateCard, which reloads every widget from the node. accept shows the force-mode frame
 * position the controller reports in RobotState.
 */
package gui.commandpanels;

import com.ur.i18n.TextResource;
import com.ur.lang.PrimitiveUtils;
import com.ur.monitor.RobotState;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.geomfeature.ProgramFeatureService;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.swing.FormBuilder;
import com.ur.swing.ViewContext;
import com.ur.swing.number.NumberField;
import com.ur.view.polyscope.program.ForceType;

import gui.program.ForceNode;
import gui.program.services.ProgramReferenceService;
import gui.program.services.geom.GeomFeatureReference;
import gui.program.validation.ForceNodeValidationStrategyProvider;

import java.util.Locale;

import javax.inject.Inject;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/** The Force card: the feature, the force type, the compliant axes and the wrench along them, and the force-mode frame. */
public class ForceCardImpl extends ForceCard {
    /**
     * Index i names axis i for both selection and wrench: 0 to 2 are the translations, 3 to 5 the
     * rotations.
     */
    private static final String[] AXES = {"x", "y", "z", "rx", "ry", "rz"};
    /**
     * Indexed by ForceType ordinal, so updateCard can find each type's button directly.
     */
    final JRadioButton[] typeButtons = new JRadioButton[ForceType.values().length];
    final JCheckBox[] selection = new JCheckBox[6];
    final NumberField[] wrench = new NumberField[6];
    final JLabel measured = new JLabel();
    final FeatureComboBox featureBox;

    @Inject
    public ForceCardImpl(ViewContext viewContext, InstallationComponentLookup installationLookup,
            ProgramReferenceService programReferenceService, ForceNodeValidationStrategyProvider validationStrategyProvider,
            FeaturesLookup featuresLookup, ControllerInterface controllerInterface, ProgramFeatureService programFeatureService) {
        super(viewContext, installationLookup, programReferenceService, validationStrategyProvider, featuresLookup,
                controllerInterface, programFeatureService);
        // The consumer is called only for a user's pick, never while featureBox.show refills the
        // list, so the updateCard call here doesn't start a loop.
        featureBox = new FeatureComboBox(installationLookup, programReferenceService, featuresLookup, programFeatureService, feature -> {
            getNode().setFeatureReference((GeomFeatureReference) feature);
            updateCard();
        });
        FormBuilder form = viewContext.createFormBuilder().label(viewContext.getTextResource(TextResource.class).Feature())
                .component(featureBox, FormBuilder.PanelConstraints.SPAN_3_COLUMNS).end();
        ButtonGroup group = new ButtonGroup();
        for (ForceType type : ForceType.values()) {
            JRadioButton button = new JRadioButton(type.name());
            button.addActionListener(e -> {
                // The type change goes through the node, then updateCard reloads the buttons,
                // checkboxes and wrench fields from what the node now holds.
                getNode().setForceTypeAndAdjustValues(type);
                updateCard();
            });
            group.add(button);
            typeButtons[type.ordinal()] = button;
            form.component(button);
        }
        form.end();
        for (int i = 0; i < 6; i++) {
            // A per-iteration copy of i, because a lambda can only capture an effectively final
            // variable.
            int axis = i;
            selection[i] = new JCheckBox(AXES[i]);
            // The node keeps compliance as 1 for a checked axis and 0 for an unchecked one.
            selection[i].addActionListener(e -> getNode().setSelection(axis, selection[axis].isSelected() ? 1 : 0));
            wrench[i] = viewContext.createWidgetFactory()
                    .createNumberField(e -> getNode().setWrench(axis, PrimitiveUtils.parseDouble(wrench[axis].getText())));
            wrench[i].setErrorValidationStrategy(validationStrategyProvider.getWrenchValidator(i));
            form.component(selection[i]).component(wrench[i]).end();
        }
        form.component(measured).end().setOnPanel(this);
    }

    /** Axes other than the compliant one are only edited in the advanced types. */
    @Override
    protected void updateCard() {
        ForceNode node = getNode();
        // Refilling the feature box does not fire the pick consumer, so the node's feature is not
        // set again.
        featureBox.show(node.getFeatureReference());
        for (ForceType type : ForceType.values()) {
            typeButtons[type.ordinal()].setSelected(node.getForceType() == type);
        }
        for (int i = 0; i < 6; i++) {
            selection[i].setSelected(node.getSelection(i) == 1);
            // Only the checkboxes depend on the advanced flag; the wrench fields stay enabled for
            // every type.
            selection[i].setEnabled(node.get_is_advanced());
            // Shows the node's value as Java renders a double, e.g. 10 appears as "10.0".
            wrench[i].setText(String.valueOf(node.getWrench(i)));
        }
    }

    /** Shows the force-mode frame the controller reports (position in mm) while the card is shown. */
    @Override
    public void accept(RobotState state) {
        double[] f = state.force_mode_frame;
        // Converts metres to millimetres with one decimal and a dot in any locale, e.g. x =
        // 0.12345 shows "123.5"; only the first three elements, the position, are used.
        measured.setText(String.format(Locale.ROOT, "%.1f %.1f %.1f mm", f[0] * 1000, f[1] * 1000, f[2] * 1000));
    }
}
