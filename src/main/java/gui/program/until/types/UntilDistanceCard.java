/*
 * Shows an until-distance condition and sends edits back through UntilDistancePresenter. The
 * constructor builds the widgets and then registers the card as the presenter's view, and enter
 * gives the presenter the node before the base card takes it. updateView fills the widgets with
 * the updating flag raised, so UpdateModel sends nothing while they change. Checks come from
 * LengthValidation subclasses: the distance must be above zero, and the blend radius must be at
 * least zero and at most the distance currently shown. The radius check is rebuilt each time the
 * view is filled.
 */
package gui.program.until.types;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.polyscope.valueobjects.Length;
import com.ur.polyscope.valueobjects.converters.UnitsValueConverterFactory;
import com.ur.swing.ViewContext;
import com.ur.swing.number.NumberField;
import com.ur.swing.validation.ValidationStrategy;

import gui.program.until.UntilNode;
import gui.program.validation.WaypointNodeValidationStrategyProvider;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/**
 * Card of an until-distance condition: the distance, and stop at the point or blend with a radius. The
 * G3/G5 subclasses build the widgets into the protected fields in initComponents.
 */
public abstract class UntilDistanceCard extends UntilTypeCard implements UntilDistanceView {
    public static final String DISTANCE_VALUE = "distance.UntilDistanceView";
    public static final String BLEND_RADIUS = "blendRadius.UntilDistanceView";
    public static final String STOP_BUTTON = "stopButton.UntilDistanceView";
    public static final String BLEND_BUTTON = "blendButton.UntilDistanceView";

    protected final UntilDistancePresenter presenter;
    protected final ViewContext viewContext;
    protected final List<UntilNodeContribution> untilNodeContributions;
    protected final JComboBox untilNodesComboBox;
    protected JLabel distanceLabel;
    protected NumberField distanceNumberField;
    protected NumberField blendRadiusField;
    protected JRadioButton stopRadioButton;
    protected JRadioButton blendRadioButton;
    /**
     * True only while updateView writes into the widgets; the finally block there resets it even
     * when a widget throws.
     */
    private boolean updating;

    protected UntilDistanceCard(UntilDistancePresenter presenter, WaypointNodeValidationStrategyProvider nodeValidationStrategyProvider,
            ViewContext viewContext, Set<UntilNodeContribution> untilNodeContributions) {
        super(viewContext);
        this.presenter = presenter;
        this.viewContext = viewContext;
        // The injected set becomes the list that updateCard loads into the type combo box.
        this.untilNodeContributions = getUntilConditionOptions(untilNodeContributions);
        this.untilNodesComboBox = createUntilTypeComboBox();
        // Runs after the fields above are assigned, because subclasses build on them. setView
        // comes after it, so the presenter only gets a view whose widgets exist.
        initComponents();
        presenter.setView(this);
    }

    @Override
    public void enter(Object node) {
        // The presenter gets the node before the base card enters it, so any refresh at that point
        // reads this node.
        presenter.setModel((UntilNode) node);
        super.enter(node);
    }

    @Override
    protected void updateCard() {
        presenter.updateView();
        // Loads the kinds of condition into the combo box with DISTANCE as the selected one.
        setUntilNodeComboBoxModel(untilNodesComboBox, UntilTypeNode.Type.DISTANCE, untilNodeContributions);
    }

    @Override
    public void updateView(Length distance, boolean stopAtPoint, Length blendRadius) {
        updating = true;
        try {
            // An unset distance shows as an empty field and not as the 0 held by EMPTY_DISTANCE.
            if (distance == null) {
                distanceNumberField.setText("");
            } else {
                distanceNumberField.setValue(distance);
            }
            blendRadiusField.setValue(blendRadius);
            stopRadioButton.setSelected(stopAtPoint);
            blendRadioButton.setSelected(!stopAtPoint);
            // The radius can only be edited while blending is chosen.
            blendRadiusField.setEnabled(!stopAtPoint);
            // Rebuilds the radius check against the distance just shown; the listener ignores its
            // event, so null is passed.
            new BlendRadiusUpdate().actionPerformed(null);
        } finally {
            updating = false;
        }
    }

    /** The distance must be above zero. */
    protected ValidationStrategy createDistanceValidationStrategy() {
        final String message = viewContext.getTextResource(TextResource.class).UntilDistanceWarning();
        return new LengthValidation(message) {
            @Override
            boolean accepts(double metres) {
                // Strictly positive, so 0 is rejected here as well as by the node, which treats a
                // zero distance as undefined.
                return metres > 0;
            }
        };
    }

    private Length fieldLength(NumberField field) {
        // Invalid text gives null, which the presenter reads as an unset distance or as keeping
        // the current radius.
        return field.isValidText() ? (Length) field.getValue() : null;
    }

    /** Sends the distance, the stop/blend choice and the radius to the presenter. */
    protected class UpdateModel implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            if (!updating) {
                // The stop button's state becomes the stop-at-point flag, and either length may be
                // null.
                presenter.updateModel(fieldLength(distanceNumberField), stopRadioButton.isSelected(), fieldLength(blendRadiusField));
            }
        }
    }

    /** Keeps the radius field's check in step with the distance: the radius may not exceed it. */
    protected class BlendRadiusUpdate implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            // Read when the listener runs. If the distance is 0.1 m, a radius of 0.05 passes and
            // 0.2 fails. With no valid distance, only the lower limit of zero applies.
            final Length distance = fieldLength(distanceNumberField);
            String message = viewContext.getTextResource(TextResource.class).BlendRadiusWarning();
            blendRadiusField.setErrorValidationStrategy(new LengthValidation(message) {
                @Override
                boolean accepts(double metres) {
                    return metres >= 0 && (distance == null || metres <= distance.asDouble());
                }
            });
        }
    }

    /** Checks the typed text as a length in the shown unit. */
    private abstract static class LengthValidation implements ValidationStrategy {
        private final String message;

        LengthValidation(String message) {
            this.message = message;
        }

        abstract boolean accepts(double metres);

        @Override
        public boolean isValid(String text) {
            try {
                // Converts in the unit shown; a null result is accepted, and a number that cannot
                // be parsed fails through the NumberFormatException below.
                Length length = UnitsValueConverterFactory.getLengthConverter().toModel(text);
                return length == null || accepts(length.asDouble());
            } catch (NumberFormatException e) {
                return false;
            }
        }

        @Override
        public String getErrorMessage(String text) {
            // The same message is returned whatever the text.
            return message;
        }
    }
}
