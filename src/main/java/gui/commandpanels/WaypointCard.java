package gui.commandpanels;

import com.ur.i18n.TextResource;
import com.ur.move.MoveTab;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.swing.InputField;
import com.ur.swing.ViewContext;
import com.ur.swing.number.NumberField;
import com.ur.view.program.CommandPanel;

import gui.program.position.WaypointNode;
import gui.tools.dialogs.input.NameValidationFactory;

import javax.inject.Inject;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JRadioButton;

/** Edits a waypoint: its name, its position (taught on the move screen) and whether the robot stops at it or blends past it. */
public class WaypointCard extends CommandPanel<WaypointNode> {
    /** The component name of the button that teaches the position; the feature screens name theirs alike. */
    public static final String CHANGE_THIS_FEATURE_BUTTON = "changeThisFeatureButton";

    private final TextResource text;
    final JButton teachButton = new JButton();
    final InputField nameField = new InputField();
    final JRadioButton stopButton;
    final JRadioButton blendButton;
    final NumberField radiusField;

    @Inject
    public WaypointCard(ViewContext viewContext, NamingService namingService) {
        super(WaypointNode.class);
        text = viewContext.getTextResource(TextResource.class);
        teachButton.setName(CHANGE_THIS_FEATURE_BUTTON);
        teachButton.addActionListener(e -> stackCurrentCardAndSwitchTo(MoveTab.class, getNode()));
        stopButton = new JRadioButton(text.stopAtThisPoint());
        blendButton = new JRadioButton(text.blendWithRadius());
        radiusField = viewContext.createWidgetFactory().createNumberField(e -> setRadius());
        ButtonGroup group = new ButtonGroup();
        group.add(stopButton);
        group.add(blendButton);
        nameField.setColumns(12);
        // A script variable name not taken by another waypoint; the waypoint's own name stays valid.
        nameField.setErrorValidationStrategy(NameValidationFactory.getVariableNameValidator(() -> getNode().getName(), namingService,
                WaypointNode.class));
        nameField.addActionListener(e -> getNode().setName(nameField.getText().trim()));
        stopButton.addActionListener(e -> setStop(true));
        blendButton.addActionListener(e -> setStop(false));
        viewContext.createFormBuilder().label(text.Name()).component(nameField).end().component(teachButton).end().component(stopButton).end()
                .component(blendButton).component(radiusField).end().setOnPanel(this);
    }

    private void setStop(boolean stop) {
        getNode().setStopPoint(stop);
        updateCard();
    }

    /** Radius in millimetres on screen, metres in the node. */
    private void setRadius() {
        getNode().setBlendRadius(Math.abs(Double.parseDouble(radiusField.getText())) / 1000.0);
    }

    @Override
    protected void updateCard() {
        WaypointNode node = getNode();
        nameField.setText(node.getName());
        teachButton.setText(node.isUndefined() ? text.setThisWaypoint() : text.changeThisWaypoint());
        stopButton.setSelected(node.isStopPoint());
        blendButton.setSelected(!node.isStopPoint());
        radiusField.setEnabled(!node.isStopPoint());
        radiusField.setText(String.valueOf(node.getBlendRadius() * 1000.0));
    }
}
