/*
 * Builds and runs the program-editor card for a safe-home move: a joint move whose speed and
 * acceleration, or whose duration, the user edits beside a 3D view of the target pose and the
 * safety and output status of that pose. Edits flow from the fields and radio buttons into the
 * SafeHomeNode returned by getNode, with degrees converted to radians on the way. updateCard
 * copies the node back into every widget. The shared isUpdating flag marks that copy-back so the
 * field handlers do not write the values they are being filled with back into the node. enter and
 * exit show or hide the 3D canvas around the superclass calls.
 */
package gui.commandpanels;

import com.ur.i18n.TextResource;
import com.ur.lang.PrimitiveUtils;
import com.ur.polyscope.move.legacy.MoveRequester;
import com.ur.polyscope.program.undoredo.CompoundProgramChange;
import com.ur.polyscope.visualizer.RobotCanvas3D;
import com.ur.polyscope.visualizer.RobotCanvas3DFactory;
import com.ur.polyscope.visualizer.j3drunnables.UpdateRobotGraphicsRunnable;
import com.ur.resources.ImageResource;
import com.ur.swing.CardPanel;
import com.ur.swing.FlipManager;
import com.ur.swing.FormBuilder;
import com.ur.swing.URFontFactory;
import com.ur.swing.ViewContext;
import com.ur.swing.WidgetFactory;
import com.ur.swing.card.CardLayoutUtil;
import com.ur.swing.g5.G5LookAndFeel;
import com.ur.swing.number.Mode;
import com.ur.swing.number.NumberField;
import com.ur.swing.units.Units;
import com.ur.view.program.CommandPanel;
import com.ur.view.program.CommandPanelContribution;

import gui.program.AdvancedPositionOptionType;
import gui.program.SafeHomeNode;
import gui.program.position.ImagePlaceHolder;
import gui.program.validation.CommonValidations;
import gui.tools.LanguagePack;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;

import javax.inject.Inject;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * The card is its own CardPanel contribution, so getCardPanel returns this instance and
 * getCardPanelClass returns this class.
 */
public class SafeHomeCard extends CommandPanel<SafeHomeNode> implements CommandPanelContribution {

    /**
     * Square size used by the 3D canvas and its placeholder; its width also fixes the width of the
     * move button, the button row and the robot panel.
     */
    private static final Dimension ROBOT_3D_IMAGE_SIZE = new Dimension(180, 180);
    
    private static final int TEXT_FIELD_COLUMNS = 3;
    /**
     * Pixel width given to both radio buttons and the acceleration label so the number fields in
     * the three rows line up; 250 is the height they all share.
     */
    private static final int RADIO_TEXT_WIDTH = 240;
    /**
     * Formats a degree value with at most one decimal and no trailing zero: 57.2958 becomes "57.3"
     * and 60.0 becomes "60".
     */
    private static DecimalFormat SPEED_FORMAT = new DecimalFormat("0.#");
    
    //strings for the CardLayout in the imagePlaceholder
    private static final String SHOW_POSE = "DEFINED";
    private static final String UNDEFINED_POSE = "UNDEFINED";

    private final CommonValidations commonValidations;
    private ViewContext viewContext;
    private TextResource textResource;
    private WidgetFactory factory;
    private JLabel safetyLabel;
    private JLabel safeHomeOutputLabel;
    private JPanel syncPanel;
    private JPanel imagePlaceholder;
    private JRadioButton speedAccelerationRadioButton;
    private JRadioButton timeRadioButton;
    private com.ur.swing.number.NumberField accelerationField;
    com.ur.swing.number.NumberField speedField;
    com.ur.swing.number.NumberField timeField;
    private MoveRequester moveRequester;
    private RobotCanvas3DFactory robotCanvas3DFactory;
    private javax.swing.JButton moveHereButton;
    /**
     * True only while updateCard runs; the time, speed and acceleration handlers skip their node
     * writes while it is set.
     */
    boolean isUpdating = false;
    /**
     * Built in createRobotPanel and kept hidden until enter finds a defined pose.
     */
    private RobotCanvas3D robotCanvas3D;

    @Inject
    public SafeHomeCard(ViewContext viewContext, CommonValidations commonValidations, MoveRequester moveRequester,
        RobotCanvas3DFactory robotCanvas3DFactory) {
        super(SafeHomeNode.class);
        this.viewContext = viewContext;
        this.commonValidations = commonValidations;
        this.moveRequester = moveRequester;
        this.robotCanvas3DFactory = robotCanvas3DFactory;
        // Must run after the fields above are assigned, because the panel builders read
        // viewContext, commonValidations and robotCanvas3DFactory.
        initComponents();
        viewContext.getHelpIdAssigner().assignHelpId(this, "gui:command_home");
    }

    @Override
    public CardPanel getCardPanel() {
        return this;
    }

    @Override
    public Class<? extends CardPanel> getCardPanelClass() {
        return SafeHomeCard.class;
    }

    /**
     * Lays the card out on one form grid: header and description, the top panel with the motion
     * fields and 3D view, a separator, then the safety and output rows. textResource and factory
     * are set first because createTopPanel and createRobotPanel use them.
     */
    private void initComponents() {
        textResource = viewContext.getTextResource(TextResource.class);
        factory = viewContext.createWidgetFactory();
        safetyLabel = new JLabel(textResource.safeHomeSafetyConfiguredLongDesc());
        syncPanel = factory.createWarningMessagePanel(textResource.safeHomeOutOfSync());
        safeHomeOutputLabel = factory.createLabel("");
        safeHomeOutputLabel.setHorizontalAlignment(SwingConstants.CENTER);

        JLabel safeHomeLabel = factory.createLabel(textResource.safeHome());
        safeHomeLabel.setFont(viewContext.getFontFactory().getRelativeFont(URFontFactory.Style.BOLD));

        JLabel outputsLabel = factory.createLabel(textResource.Outputs());
        outputsLabel.setFont(viewContext.getFontFactory().getRelativeFont(URFontFactory.Style.BOLD));
        outputsLabel.setHorizontalAlignment(SwingUtilities.CENTER);

        viewContext.createFormBuilder()
            .headerLabel(LanguagePack.getCommandNamesResource().Home(),
                FormBuilder.PanelConstraints.SPAN_3_COLUMNS)
            .end()
            .description(textResource.safeHomeNodeDescription(),
                FormBuilder.PanelConstraints.SPAN_3_COLUMNS)
            .end()
            .component(createTopPanel(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS,
                FormBuilder.PanelConstraints.SPAN_10_ROWS)
            .end(10)
            .end(2)
            .component(factory.createSeparator(G5LookAndFeel.BETWEEN_CARD_COLOR),
                FormBuilder.PanelConstraints.SPAN_3_COLUMNS)
            .end()
            .description(textResource.safeHomeOutputDescription(),
                FormBuilder.PanelConstraints.SPAN_3_COLUMNS)
            .end()
            .label(safeHomeLabel, FormBuilder.PanelConstraints.SPAN_2_COLUMNS)
            .label(outputsLabel)
            .end()
            .component(safetyLabel, FormBuilder.PanelConstraints.SPAN_2_COLUMNS)
            .label(safeHomeOutputLabel)
            .end(2)
            .component(syncPanel, FormBuilder.PanelConstraints.SPAN_3_COLUMNS)
            .end().setOnPanel(this);

        // Neither radio button is selected yet, so selectionChanged takes its else branch: speed
        // and acceleration are disabled and only the time field is enabled until updateCard
        // selects the node's option.
        selectionChanged();
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    }

    private JPanel createTopPanel() {
        final JPanel topPanel = new JPanel();
        topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.X_AXIS));
        timeField = factory.createNumberField(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (!isUpdating) {
                    // The typed value is in seconds and is stored unchanged.
                    getNode().setNextMotionTime(PrimitiveUtils.parseDouble(timeField.getText()));
                }
            }
        });
        timeField.setColumns(TEXT_FIELD_COLUMNS);
        timeField.setUnitWidth(58);
        timeField.setUnit(Units.getText().unitS());
        timeField.setMode(Mode.PositiveNumbers);
        timeField.setErrorValidationStrategy(commonValidations.getNextMotionTimeValidator());

        timeField.setFormat(new DecimalFormat("###.#"));
        speedField = factory.createNumberField(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (!isUpdating) {
                    // The field shows degrees per second but the node stores radians: typing 90
                    // stores about 1.5708.
                    getNode().setSpeed(Math.toRadians(PrimitiveUtils.parseDouble(speedField.getText())));
                }
            }
        });
        speedField.setColumns(TEXT_FIELD_COLUMNS);
        speedField.setUnitWidth(58);
        speedField.setErrorValidationStrategy(commonValidations.getJointSpeedLimitValidator());
        speedField.setMode(Mode.PositiveNumbers);
        speedField.setUnit(Units.getText().unitDegS());
        speedField.setFormat(new DecimalFormat("###.#"));

        accelerationField = factory.createNumberField(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Routed through accelerationFieldActionPerformed, the method carrying the
                // @CompoundProgramChange annotation.
                accelerationFieldActionPerformed();
            }
        });
        accelerationField.setColumns(TEXT_FIELD_COLUMNS);
        accelerationField.setUnitWidth(58);
        accelerationField.setErrorValidationStrategy(commonValidations.getJointAccelerationLimitValidator());
        accelerationField.setMode(Mode.PositiveNumbers);
        accelerationField.setUnit(Units.getText().unitDegS2());
        accelerationField.setFormat(new DecimalFormat("###.#"));

        timeRadioButton = new JRadioButton(textResource.time());
        timeRadioButton.setMaximumSize(new Dimension(RADIO_TEXT_WIDTH, 250));
        timeRadioButton.setPreferredSize(new Dimension(RADIO_TEXT_WIDTH, 250));

        speedAccelerationRadioButton = new JRadioButton(textResource.jointSpeed());
        speedAccelerationRadioButton.setMaximumSize(new Dimension(RADIO_TEXT_WIDTH, 250));
        speedAccelerationRadioButton.setPreferredSize(new Dimension(RADIO_TEXT_WIDTH, 250));

        final JLabel accelerationLabel = new JLabel(textResource.jointAcceleration());
        accelerationLabel.setBorder(BorderFactory.createEmptyBorder(0, 36, 0, 0));
        accelerationLabel.setMaximumSize(new Dimension(RADIO_TEXT_WIDTH, 250));
        accelerationLabel.setPreferredSize(new Dimension(RADIO_TEXT_WIDTH, 250));

        moveHereButton = new javax.swing.JButton(viewContext.getTextResource(TextResource.class).moveRobotHere());
        Dimension moveButtonSize = new Dimension(ROBOT_3D_IMAGE_SIZE.width, 40);
        moveHereButton.setPreferredSize(moveButtonSize);
        moveHereButton.setMinimumSize(moveButtonSize);
        moveHereButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent actionEvent) {
                // Requests a move to the node's joint position vector, using the flip manager
                // handed in through setFlipManager.
                moveRequester.moveTo(flipManager, getNode().getJointPositionVector());
            }
        });

        JCheckBox useJointAnglesCheckBox = factory.createCheckBox(textResource.useJointAngles());
        // Checked and disabled, so the box cannot be changed; it only shows that this move uses
        // joint angles.
        useJointAnglesCheckBox.setSelected(true);
        useJointAnglesCheckBox.setEnabled(false);

        JLabel movejLabel = factory.createLabel(LanguagePack.getCommandNamesResource().MoveJ());
        movejLabel.setFont(viewContext.getFontFactory().getRelativeFont(URFontFactory.Style.BOLD));

        JPanel radioButtonPanel = viewContext.createFormBuilder()
            .label(movejLabel, FormBuilder.PanelConstraints.SPAN_5_COLUMNS)
            .end()

            .component(speedAccelerationRadioButton, FormBuilder.PanelConstraints.SPAN_3_COLUMNS)
            .component(speedField, FormBuilder.PanelConstraints.SPAN_2_COLUMNS)
            .end()

            .component(accelerationLabel, FormBuilder.PanelConstraints.SPAN_3_COLUMNS)
            .component(accelerationField, FormBuilder.PanelConstraints.SPAN_2_COLUMNS)
            .end()

            .component(timeRadioButton, FormBuilder.PanelConstraints.SPAN_3_COLUMNS)
            .component(timeField, FormBuilder.PanelConstraints.SPAN_2_COLUMNS)
            .end(4)
            .component(useJointAnglesCheckBox, FormBuilder.PanelConstraints.SPAN_5_COLUMNS)
            .getPanel();

        // Grouping makes the two buttons exclusive, so selecting one deselects the other.
        final ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(timeRadioButton);
        timeRadioButton.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Runs on each item state change of this button. It writes the TIME option and the
                // radio-time flag to the node, then refreshes which fields are enabled. These
                // writes are not guarded by isUpdating, so setSelected in updateCard also reaches
                // them.
                SafeHomeNode safeHomeNode = getNode();
                safeHomeNode.setAdvancedPositionOptionType(AdvancedPositionOptionType.TIME);
                safeHomeNode.setRadioTimeSet(true);
                selectionChanged();
            }
        });
        buttonGroup.add(speedAccelerationRadioButton);
        speedAccelerationRadioButton.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Mirror of the time listener: it writes the SPEED option, clears the radio-time
                // flag and refreshes the enabled fields.
                SafeHomeNode safeHomeNode = getNode();
                safeHomeNode.setAdvancedPositionOptionType(AdvancedPositionOptionType.SPEED);
                safeHomeNode.setRadioTimeSet(false);
                selectionChanged();
            }
        });
        topPanel.add(radioButtonPanel);
        topPanel.add(Box.createHorizontalStrut(20));
        topPanel.add(createRobotPanel());
        topPanel.add(Box.createHorizontalStrut(50));
        return topPanel;
    }

    private JPanel createRobotPanel() {
        // The canvas starts hidden; enter shows it only when the pose is defined.
        this.robotCanvas3D = robotCanvas3DFactory.buildPositionRobot();
        robotCanvas3D.setDebugName("Safe Home Card 3D Canvas");
        robotCanvas3D.setVisible(false);
        robotCanvas3D.getComponent().setPreferredSize(ROBOT_3D_IMAGE_SIZE);
        robotCanvas3D.getComponent().setMaximumSize(ROBOT_3D_IMAGE_SIZE);

        Icon unreachableInfoIcon = ImageResource.metalQuestion();
        // spacer width follows the width of the icon
        int rightSpacerWidth = unreachableInfoIcon.getIconWidth() + 2;

        // Holds two cards: UNDEFINED_POSE with a placeholder image and SHOW_POSE with the canvas.
        // CardLayout shows the first card added, the placeholder, until updateCard flips it.
        imagePlaceholder = new JPanel(new CardLayout());

        imagePlaceholder.setBorder(BorderFactory.createLineBorder(G5LookAndFeel.BETWEEN_CARD_COLOR, 3));
        imagePlaceholder.setPreferredSize(ROBOT_3D_IMAGE_SIZE);
        imagePlaceholder.setMaximumSize(ROBOT_3D_IMAGE_SIZE);
        // panel to show when there are no image to show.
        imagePlaceholder.add(new ImagePlaceHolder(true, false, viewContext, ROBOT_3D_IMAGE_SIZE),
            UNDEFINED_POSE);
        imagePlaceholder.add(robotCanvas3D.getComponent(), SHOW_POSE);

        JPanel moveButtonPanel = new JPanel();
        moveButtonPanel.setLayout(new BorderLayout());
        moveButtonPanel.add(moveHereButton, BorderLayout.WEST);
        moveButtonPanel.setMaximumSize(new Dimension(ROBOT_3D_IMAGE_SIZE.width, 40));
        moveButtonPanel.setMinimumSize(new Dimension(ROBOT_3D_IMAGE_SIZE.width, 40));
        moveButtonPanel.setPreferredSize(new Dimension(ROBOT_3D_IMAGE_SIZE.width, 40));

        JPanel moveButtonSpacer = new JPanel();
        moveButtonSpacer.setSize(rightSpacerWidth, 40);
        moveButtonPanel.add(moveButtonSpacer, BorderLayout.EAST);

        JPanel posePanel = new JPanel();
        posePanel.setLayout(new BorderLayout());
        posePanel.add(imagePlaceholder, BorderLayout.CENTER);

        JPanel robotPanel = new JPanel(new BorderLayout(10, 10));
        robotPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));
        robotPanel.setMaximumSize(new Dimension(ROBOT_3D_IMAGE_SIZE.width, 250));
        robotPanel.setMinimumSize(new Dimension(ROBOT_3D_IMAGE_SIZE.width, 250));
        robotPanel.setPreferredSize(new Dimension(ROBOT_3D_IMAGE_SIZE.width, 250));
        robotPanel.add(posePanel, BorderLayout.CENTER);
        robotPanel.add(moveButtonPanel, BorderLayout.SOUTH);
        return robotPanel;
    }

    @Override
    public void enter(Object object) {
        super.enter(object);
        // Visibility follows whether the node has a defined pose. A redraw is queued on the canvas
        // only when it is visible, and it uses the node's actual joint positions.
        robotCanvas3D.setVisible(!getNode().isUndefined());
        if (robotCanvas3D.getComponent().isVisible()) {
            robotCanvas3D.addQueue(new UpdateRobotGraphicsRunnable(robotCanvas3D,
                getNode().getActualJointPositionVector()));
        }
    }

    @Override
    public Object exit() {
        // Flipping back to the placeholder and hiding the canvas before super.exit restores the
        // state createRobotPanel set up, so the next entry starts from the placeholder.
        CardLayoutUtil.flipToCard(imagePlaceholder, UNDEFINED_POSE);
        robotCanvas3D.setVisible(false);
        return super.exit();
    }

    /**
     * These package-private accessors expose the fields and the output label to other code in this
     * package.
     */
    NumberField getAccelerationField() {
        return accelerationField;
    }

    NumberField getSpeedField() {
        return speedField;
    }

    NumberField getTimeField() {
        return timeField;
    }

    JLabel getSafeHomeOutputLabel() {
        return safeHomeOutputLabel;
    }

    @Override
    public void setFlipManager(FlipManager flipManager) {
        this.flipManager = flipManager;
    }

    /**
     * When the joint-speed button is selected, speed and acceleration are enabled and time is
     * disabled. In every other case, including neither button selected, only time is enabled.
     */
    final void selectionChanged() {
        if (speedAccelerationRadioButton.isSelected()) {
            speedField.setEnabled(true);
            accelerationField.setEnabled(true);
            timeField.setEnabled(false);
        } else {
            speedField.setEnabled(false);
            accelerationField.setEnabled(false);
            timeField.setEnabled(true);
        }
    }

    private void setSafeHomeOutputLabel() {
        SafeHomeNode node = getNode();
        if (node.isSafeHomeAssignedToOutputs()) {
            // With outputs {2, 3} the label reads "config_out[2], config_out[3]". Only the first
            // two array entries are read, so the array needs at least two when outputs are
            // assigned.
            String configOutDefaultName = "config_out";
            safeHomeOutputLabel.setText(configOutDefaultName + "["
                + node.getSafeHomeOutputs()[0] + "], " + configOutDefaultName + "["
                + node.getSafeHomeOutputs()[1] + "]");
        } else {
            safeHomeOutputLabel.setText(textResource.safeHomeOutputNotAssigned());
        }
    }

    @Override
    protected void updateCard() {
        // Held for the whole refresh so the field handlers ignore events from the setText calls
        // below. It must be cleared at the end, or every later field edit would be dropped.
        isUpdating = true;
        SafeHomeNode node = getNode();
        // The warning shows only when safety is enabled and the node is not synced to it.
        syncPanel.setVisible(node.isSafetyEnabled() && !node.isSyncedToSafety());
        CardLayoutUtil.flipToCard(imagePlaceholder, node.isUndefined() ? UNDEFINED_POSE : SHOW_POSE);
        safetyLabel.setText(node.isSafetyEnabled() ? textResource.safeHomeSafetyConfiguredLongDesc()
            : textResource.safeHomeNotConfigured());
        setSafeHomeOutputLabel();

        // Any option other than TIME selects the joint-speed button.
        if (node.getAdvancedPositionOptionType() == AdvancedPositionOptionType.TIME) {
            timeRadioButton.setSelected(true);
        } else {
            speedAccelerationRadioButton.setSelected(true);
        }

        // The node's radians are shown as degrees: 1.5708 rad shows "90".
        speedField.setText(SPEED_FORMAT.format(Math.toDegrees(node.getSpeed())));
        accelerationField.setText(SPEED_FORMAT.format(Math.toDegrees(node.getAcceleration())));
        // Time uses the default double text, so 2 seconds shows "2.0" rather than going through
        // SPEED_FORMAT.
        timeField.setText("" + node.getNextMotionTime());

        // Moving needs a defined pose, so the button follows isUndefined.
        moveHereButton.setEnabled(!node.isUndefined());
        selectionChanged();
        isUpdating = false;
    }

    @CompoundProgramChange
    final void accelerationFieldActionPerformed() {
        // Uses the same conversion as speed: typing 45 stores about 0.7854 rad/s².
        if (!isUpdating) {
            this.getNode().setAcceleration(Math.toRadians(PrimitiveUtils.parseDouble(accelerationField.getText())));
        }
    }

}
