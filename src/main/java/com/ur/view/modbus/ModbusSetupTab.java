/*
 * Builds the Swing card where a user sets up Modbus client units and their signals and watches
 * their live status. updateSetupTab rebuilds the whole panel tree from the units held by the
 * injected ModbusInstallation. It creates one ModbusUnitPanel per unit and one SignalPanel per
 * signal, and each SignalPanel adds itself to a static map keyed by its signal. Between enter and
 * exit the tab is subscribed to ModbusInfoMessage, and each message writes values, statistics text
 * and status icons into the panels found through the static maps. Inner listeners write user edits
 * back to units and signals and then trigger a rebuild. The constructor sets the static maps and
 * icons, so it must run before any panel is built.
 */
package com.ur.view.modbus;

import com.ur.i18n.TextResource;
import com.ur.lang.PrimitiveUtils;
import com.ur.polyscope.installation.InstallationNode;
import com.ur.polyscope.installation.InstallationNodeInfo;
import com.ur.polyscope.pin.PinObserver;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.resources.ButtonImageResource;
import com.ur.resources.ImageResource;
import com.ur.swing.AbstractActionDefinition;
import com.ur.swing.CardPanel;
import com.ur.swing.GuiUtilities;
import com.ur.swing.TextProvider;
import com.ur.swing.URFingerDragScrollMouseListener;
import com.ur.swing.URFontFactory;
import com.ur.swing.ViewContext;
import com.ur.swing.WidgetFactory;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.g5.DefaultComboBoxRenderer;
import com.ur.swing.help.HelpIdAssigner;
import com.ur.swing.number.Mode;
import com.ur.swing.number.NumberField;
import com.ur.swing.text.TextFieldUtils;
import com.ur.swing.text.TextHolder;
import com.ur.swing.validation.ValidationFactory;
import com.ur.swing.validation.ValidationStrategy;
import com.ur.util.event.EventNotificationService;
import com.ur.util.logging.Log;
import com.ur.view.constants.modbus.ModbusConnection;
import com.ur.view.constants.modbus.ModbusType;
import com.ur.view.help.HelpLoader;

import gui.polyscope.setup.UnknownSignalType;
import gui.tools.DialogCreator;
import gui.tools.URDialogCreator;
import gui.tools.dialogs.input.NameValidationFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Vector;

import javax.inject.Inject;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.event.MouseInputAdapter;

/**
 * Used to define the modbus signals connected to the robot controller and testing/debugging modbuses
 * 
 * This class is used for modbus clients on the UR controller
 * 
 */

public class ModbusSetupTab extends CardPanel implements ModbusInfoMessageListener, InstallationNodeInfo {

    /**
     * Used as the "InternalName" value of the unit remove action.
     */
    public static final String REMOVE_MODBUS_UNIT = "removeModbusUnit" + ".modbusSetupTab";
    /**
     * Component name given to the add unit button.
     */
    public static final String ADD_MODBUS_UNIT = "addModbusUnit" + ".modbusSetupTab";
    /**
     * Used as the "InternalName" value of the add signal action.
     */
    public static final String ADD_MODBUS_SIGNAL = "addModbusSignal" + ".modbusSetupTab";
    /**
     * Component name given to each signal type combo box.
     */
    public static final String MODBUS_SIGNAL_TYPE = "modbusSignalType" + ".modbusSetupTab";
    /**
     * Component name given to each signal name field.
     */
    public static final String MODBUS_SIGNAL_NAME = "modbusSignalName" + ".modbusSetupTab";
    /**
     * Component name given to each output register field.
     */
    public static final String EDIT_MODBUS_SIGNAL_OUTPUT_REGISTER = "editModbusSignalOutputRegister" + ".modbusSetupTab";
    public static final String SHOW_MODBUS_ACTION = "showModbusAction." + ModbusSetupTab.class.getSimpleName();
    /**
     * Component name given to the advanced options check box.
     */
    public static final String ADVANCED_OPTIONS = "advancedOptionsCheckBox" + ".modbusSetupTab";
    public static final String FOUR_PERCENT_D = ": %4d,   ";
    /**
     * Cap checked by SignalAddActionListener against getSignalCount. That method counts the panels
     * in the static map, so the cap covers the signals of all units together, not each unit
     * separately.
     */
    public static final int TOTAL_SIGNALS_MAX = 56;
    /**
     * Upper bound given to the range validator of each signal address field; its lower bound is 0.
     */
    private static final int MODBUS_ADDRESS_MAX = 65535;
    /**
     * Upper bound given to the range validator of each output register field.
     */
    private static final int MODBUS_REGISTER_VALUE_MAX = 65535;
    /**
     * Upper bound for slave addresses, used both by the field validator and by the range check in
     * enter(). Values outside 0..255 there are dropped.
     */
    private static final int SLAVE_ADDRESS_MAX = 255;

    /** Should we show a popup dialog when trying to delete a unit or a signal? */
    private static boolean showPopupDialog = true;

    /**
     * Signal to panel lookup. It is filled by each SignalPanel constructor through addSignalToMap,
     * cleared at the start of every rebuild, and read by handleModbusInfoMessage, getSignalCount
     * and listener registration. It is static, so every tab instance shares it and each
     * constructor call replaces it.
     */
    private static HashMap<ModbusSignal, SignalPanel> nameSignalPanelMap;
    /**
     * Unit to panel lookup, filled in updateSetupTab. handleModbusInfoMessage uses it to match
     * units in an info message to panels by IP. Like the signal map, it is static and each
     * constructor replaces it.
     */
    private static HashMap<ModbusUnit, ModbusUnitPanel> modbusUnitPanelMap;

    /**
     * The LED icons are static and set by every constructor call. SignalPanel uses inactiveIcon as
     * its starting icon, so they must be set before any panel is built.
     */
    private static Icon inactiveIcon = null;
    private static Icon onIcon = null;
    private static Icon badResponseTimeIcon = null;
    /**
     * One icon per Modbus exception status. setStatusIcon picks among them according to the
     * signal's connection status.
     */
    private static Icon error1Icon = null;
    private static Icon error2Icon = null;
    private static Icon error3Icon = null;
    private static Icon error4Icon = null;
    private static Icon error5Icon = null;
    private static Icon error6Icon = null;
    private static Icon errorAIcon = null;
    private static Icon errorBIcon = null;

    /**
     * Passed to the variable name validators bound to every signal name field.
     */
    private final NamingService namingService;

    /**
     * Maps components to help IDs. assignHelpIds and updateSetupTab keep that mapping pointed at
     * widgets that are actually on screen.
     */
    private final HelpIdAssigner helpIdAssigner;

    // Holds the advanced options check box and the add unit button
    private final JPanel showAdvancedOptionsPanel;

    /**
     * Passed on to the add signal, remove signal and remove unit actions. The add action hands it
     * to each new ModbusSignal.
     */
    private final DialogCreator dialogCreator;

    // Live data structures
    private ModbusInstallation lookupService;
    /**
     * Source of the text resources, fonts and widget factory used by every panel and dialog built
     * here.
     */
    private ViewContext view;
    private URFontFactory fontFactory;

    // Is advanced showing or not
    private boolean showAdvancedOptions = false;
    /**
     * Incremented for every SignalPanel built and not reset by rebuilds. Panel names such as
     * SignalPanel0 and SignalPanel1 therefore stay unique for the lifetime of this tab.
     */
    private int signalPanelCounter = 0;

    private JCheckBox showAdvancedOptionsCheckBox;

    // Panels currently being edited
    private ModbusUnitPanel isEditingModbusUnitPanel = null;
    /**
     * When one of these edit fields is non-null, enter() commits that panel's pending value
     * instead of rebuilding the tab. enter() tests them in declaration order (unit, address, name,
     * output register, slave address), handles only the first one that is set, and then clears it.
     */
    private SignalPanel isEditingModbusSignalAdressPanel = null;
    private SignalPanel isEditingModbusSignalNamePanel = null;
    private SignalPanel isEditingModbusOutputRegisterPanel = null;
    private SignalPanel isEditingModbusSlaveAddressPanel = null;
    /**
     * Guard set while updateSetupTab runs, so a call made during a rebuild returns at once instead
     * of nesting.
     */
    private boolean updating = false;
    /**
     * True between enter() and exit(). It tells updateSetupTab to unregister the old panels and
     * register the new ones, so pin events reach panels only while the tab is shown.
     */
    private boolean listenersAdded = false;
    /**
     * The large plus button in the bottom row. A click appends a unit with IP 0.0.0.0.
     */
    private JButton addUnitBtn;

    /**
     * These fields start as placeholder components made in assignHelpIds. updateSetupTab and
     * updateHelp then swap them for the matching widgets of the first unit and its first signal,
     * so the help map follows the visible components.
     */
    private JButton deleteUnitBtn;
    private JTextField ipTextField;
    private JCheckBox sequentialModeCb;
    private JButton addSignalBtn;
    private JButton deleteSignalBtn;
    private JComboBox signalTypeComboBox;
    private JTextField signalAddressTextField;
    private JTextField signalNameJTextField;
    private JPanel signalStatusPanel;
    private JLabel modbusInputStateLabel;
    private JComponent advancedOptionsPanel;
    private WidgetFactory widgetFactory;
    /**
     * Separate wrappers are kept because each TextWrapper remembers where its first line break
     * goes. Unit labels and signal labels therefore each get their own break position.
     */
    private TextWrapper unitWrapper;
    private TextWrapper signalWrapper;
    /**
     * Content of the scroll pane. Every rebuild empties it and adds the unit list plus the
     * advanced options row again.
     */
    private JPanel modbusEthernetUnitsPanel;
    private JButton refreshPushButton;
    private JLabel titleLabel;
    private JPanel titlePanel;

    /**
     * No unit panels are built here. Building starts with the first call to enter(), which finds
     * no pending edit and calls updateSetupTab.
     */
    @Inject
    ModbusSetupTab(DialogCreator dialogCreator, ModbusInstallation lookupService, NamingService namingService, ViewContext view) {
        super();

        this.dialogCreator = dialogCreator;
        widgetFactory = view.createWidgetFactory();
        this.lookupService = lookupService;
        this.namingService = namingService;
        this.view = view;
        fontFactory = view.getFontFactory();

        // Help system identifiers
        helpIdAssigner = view.getHelpIdAssigner();

        // Icons are loaded before initComponents, and so before any SignalPanel can be created
        // with inactiveIcon.
        inactiveIcon = ButtonImageResource.grayLed24();
        onIcon = ButtonImageResource.greenLed24();
        badResponseTimeIcon = ButtonImageResource.yellowLed24();
        error1Icon = ButtonImageResource.yellowLed24E1();
        error2Icon = ButtonImageResource.yellowLed24E2();
        error3Icon = ButtonImageResource.yellowLed24E3();
        error4Icon = ButtonImageResource.yellowLed24E4();
        error5Icon = ButtonImageResource.yellowLed24E5();
        error6Icon = ButtonImageResource.yellowLed24E6();
        errorAIcon = ButtonImageResource.yellowLed24EA();
        errorBIcon = ButtonImageResource.yellowLed24EB();

        // initComponents creates titleLabel, refreshPushButton and modbusEthernetUnitsPanel. The
        // next step creates addUnitBtn and the advanced options check box. assignHelpIds reads all
        // of these, so the three calls must keep this order.
        initComponents();

        new URFingerDragScrollMouseListener(modbusEthernetUnitsPanel);

        // Create panel that holds show advanced options panel
        showAdvancedOptionsPanel = createShowAdvancedOptionsPanel();

        // Assign help IDs to components in this view.
        assignHelpIds();

        // The maps are created only after the components. The constructor never calls
        // updateSetupTab, so nothing is put in them before enter().
        nameSignalPanelMap = new HashMap<ModbusSignal, SignalPanel>();
        modbusUnitPanelMap = new HashMap<ModbusUnit, ModbusUnitPanel>();
        configureTitle(fontFactory.getRelativeFont(URFontFactory.Size.MEDIUM), titlePanel);

        // Dynamically line wrapping in text fields for statistics
        unitWrapper = new TextWrapper();
        signalWrapper = new TextWrapper();
    }

    /**
     * Called as the last step of each SignalPanel constructor. The signal is the key, so a second
     * panel for the same signal replaces the first entry.
     */
    public static void addSignalToMap(SignalPanel sig) {
        nameSignalPanelMap.put(sig.modbusSignal, sig);
    }

    /**
     * Pads the counter to four columns after the localized label. For example, 7 failed connects
     * gives "<label>:    7, ".
     */
    private static String getFailedConnectsString(TextResource lang, ModbusInfoMessage.Unit unitInfo) {
        return String.format(lang.failedConnects() + ": %4d, ", unitInfo.failedConnects);
    }

    /**
     * Same layout as the failed connects text, using the invalid packets counter of the unit
     * message.
     */
    private static String getInvalidPacketsString(TextResource lang, ModbusInfoMessage.Unit unitInfo) {
        return String.format(lang.invalidPackets() + ": %4d, ", unitInfo.invalidPackets);
    }

    /**
     * A response time is shown only while the connection is OK. For example, 12 ms becomes
     * "<label>:   12,   ". In any other state four dashes fill the same width, so the following
     * parts do not shift.
     */
    private static String getResponseTimeString(TextResource lang, ModbusSignal sig) {
        if (sig.getConnectionStatus() == ModbusConnection.CONNECTION_OK) {
            return String.format(lang.responseTime() + ": %4d,   ", sig.getActualResponseTimeInMs());
        } else {
            return lang.responseTime() + ": ----,   ";
        }
    }

    /**
     * Formats the signal's request timeout counter in four columns, followed by the same separator
     * as the response time part.
     */
    private static String getTimeoutsString(TextResource lang, ModbusSignal sig) {
        return String.format(lang.noResponse() + ": %4d,   ", sig.getRequestTimeoutsCounter());
    }

    /**
     * Formats the failed send counter in the same four-column layout.
     */
    private static String getRequestsFailedString(TextResource lang, ModbusSignal sig) {
        return String.format(lang.sendFailed() + ": %4d,   ", sig.getFailedSendCounter());
    }

    /**
     * Shows the average frequency with one decimal, for example 12.34 becomes "12.3Hz". A negative
     * average, or any connection status other than OK, gives the fixed placeholder text instead of
     * the localized label.
     */
    private static String getResponseFreqString(TextResource lang, ModbusSignal sig) {
        if (sig.getAvgResponseFrequency() >= 0 && sig.getConnectionStatus() == ModbusConnection.CONNECTION_OK) {
            return String.format(lang.avgResponseFreq() + ": %3.1fHz", sig.getAvgResponseFrequency());
        } else {
            return "Avg. resp. f: ----";
        }
    }

    /**
     * Static switch shared by every tab instance. After this call, both the signal and the unit
     * remove actions skip the confirmation dialog and act as if OK was pressed. Nothing shown here
     * sets it back.
     */
    public static void testingIgnorePopups() {
        showPopupDialog = false;
    }

    /**
     * Reports the installation's modbus node as the node this view edits.
     */
    @Override
    public InstallationNode getInstallationNode() {
        return lookupService.getModbus();
    }

    /**
     * Counts the panels built in the last rebuild across all units. A signal added to the model
     * but not yet rebuilt is not counted.
     */
    public int getSignalCount() {
        return nameSignalPanelMap.size();
    }

    /**
     * Registers help IDs on the fixed title, refresh, add unit and check box components. It then
     * creates invisible placeholder components for the per-unit and per-signal IDs. Rebuilds later
     * replace those placeholders through HelpLoader.updatePairInHelpMap.
     */
    private void assignHelpIds() {
        // Main view
        helpIdAssigner.assignHelpId(titleLabel, "gui:installation_modbus_setup");
        helpIdAssigner.assignHelpId(refreshPushButton, "gui:installation_modbus_setup_refresh");
        helpIdAssigner.assignHelpId(addUnitBtn, "gui:installation_modbus_setup_addUnit");
        helpIdAssigner.assignHelpId(showAdvancedOptionsCheckBox,
                "gui:installation_modbus_setup_advanced_options_checkBox");

        // First signal panel.
        // These values will be dynamically updated for each signal panel in the updateSetupTab() method...

        deleteUnitBtn = new JButton();
        helpIdAssigner.assignHelpId(deleteUnitBtn, "gui:installation_modbus_setup_deleteUnit");

        ipTextField = new JTextField();
        helpIdAssigner.assignHelpId(ipTextField, "gui:installation_modbus_setup_setUnitIP");

        addSignalBtn = new JButton();
        helpIdAssigner.assignHelpId(addSignalBtn, "gui:installation_modbus_setup_addSignal");

        deleteSignalBtn = new JButton();
        helpIdAssigner.assignHelpId(deleteSignalBtn, "gui:installation_modbus_setup_deleteSignal");

        signalTypeComboBox = new JComboBox();
        helpIdAssigner.assignHelpId(signalTypeComboBox, "gui:installation_modbus_setup_setSignalType");

        signalAddressTextField = new JTextField();
        helpIdAssigner.assignHelpId(signalAddressTextField, "gui:installation_modbus_setup_setSignalAddress");

        signalNameJTextField = new JTextField();
        helpIdAssigner.assignHelpId(signalNameJTextField, "gui:installation_modbus_setup_setSignalName");

        signalStatusPanel = new JPanel();
        helpIdAssigner.assignHelpId(signalStatusPanel, "gui:installation_modbus_setup_signalValue");

        modbusInputStateLabel = new JLabel();
        helpIdAssigner.assignHelpId(modbusInputStateLabel, "gui:installation_modbus_setup_signalConnectivity");

        advancedOptionsPanel = new JPanel();
        helpIdAssigner.assignHelpId(advancedOptionsPanel, "gui:installation_modbus_setup_advanced_options_description");
    }

    /**
     * Called by the CardPanel when the card is about to be shown. Commits a pending edit of a unit or signal panel,
     * otherwise rebuilds the tab. Afterwards the signal panels register their listeners and the tab subscribes to
     * modbus info messages.
     */
    @Override
    public void enter(Object o) {
        // The CardPanel entry runs first, and then the pending edit or the rebuild.
        super.enter(o);

        if (this.isEditingModbusUnitPanel != null) {
            // Stop updating all field in Modbus Unit panel and allow updating ip
            if (checkForIPFormat(isEditingModbusUnitPanel.ipTextField)) {
                // The IP is written only when the validator accepts it. An invalid IP shows an
                // error dialog and leaves the unit's IP unchanged. The edit state is cleared and
                // the tab rebuilt in both cases, which also renews the border title that shows the
                // IP.
                this.isEditingModbusUnitPanel.modbusUnit.setIP(this.isEditingModbusUnitPanel.ipTextField.getText());
            }

            this.isEditingModbusUnitPanel = null;
            updateSetupTab();
        } else if (this.isEditingModbusSignalAdressPanel != null) {
            // Stop updating this signal panel and allow updating signal panel address
            try {
                // Text such as "" or "12a" makes parseInt throw. The exception is swallowed and
                // the pin is unchanged. updateSignalPanel below then writes the current pin back
                // into the field, which drops the bad text.
                int address = Integer.parseInt(isEditingModbusSignalAdressPanel.signalAddressField.getText());
                this.isEditingModbusSignalAdressPanel.modbusSignal.setPin(address);
            } catch (Exception e) {
                // no address set or corrupt string in SignalAddressField.
                // Do nothing.
            }
            this.isEditingModbusSignalAdressPanel.updateSignalPanel();
            this.isEditingModbusSignalAdressPanel = null;
        } else if (this.isEditingModbusSignalNamePanel != null) {
            // Stop updating this signal panel and allow updating signal panel name
            try {
                // Get name from the signal name text field
                String nameCandidate = this.isEditingModbusSignalNamePanel.signalNameJTextField.getText();
                // The name is set only when it differs, so an unchanged name causes no rename. A
                // null old name makes equals throw, and the catch swallows it.
                String oldName = this.isEditingModbusSignalNamePanel.modbusSignal.getName();
                // Differs from the one in the modbus signal?
                if (!oldName.equals(nameCandidate)) {
                    this.isEditingModbusSignalNamePanel.modbusSignal.setName(nameCandidate);
                }
            } catch (Exception e) {
                // no name set.
                // Do nothing.
            }
            this.isEditingModbusSignalNamePanel.updateSignalPanel();
            this.isEditingModbusSignalNamePanel = null;
        } else if (this.isEditingModbusOutputRegisterPanel != null) {
            // Stop updating this signal panel and allow updating signal panel output register
            try {
                // The press time is stored before sending, so setSignalValue ignores pushed
                // register values for the next 200 ms and the value just sent stays visible. The
                // text is parsed with 0 as the fallback passed to the parser.
                this.isEditingModbusOutputRegisterPanel.setTimeWhenPressed(System.currentTimeMillis());
                this.isEditingModbusOutputRegisterPanel.getModbusSignal().sendModbusOutputRegisterValue(
                        this.isEditingModbusOutputRegisterPanel.getOutputRegisterTextFieldValue());
            } catch (Exception e) {
                Log.error("Exception in ModbusSetupTab::enter(): " + e.toString());
            }
            this.isEditingModbusOutputRegisterPanel.updateSignalPanel();
            this.isEditingModbusOutputRegisterPanel = null;
        } else if (this.isEditingModbusSlaveAddressPanel != null) {
            // Stop updating this signal panel and allow updating signal panel slave address
            try {
                // For example, 300 fails the 0..255 check and is ignored, and updateSignalPanel
                // then shows the stored slave address again. Unparsable text throws and is
                // likewise ignored.
                int slaveAddress = Integer.parseInt(this.isEditingModbusSlaveAddressPanel.slaveAddressField.getText());
                if (slaveAddress < 0 || slaveAddress > SLAVE_ADDRESS_MAX) {
                    // Out of range, keep the current slave address
                } else {
                    this.isEditingModbusSlaveAddressPanel.modbusSignal.setSlaveAddress(slaveAddress);
                }
            } catch (Exception e) {
                // no address set or corrupt string in slaveAddressField.
                // Do nothing.
            }
            this.isEditingModbusSlaveAddressPanel.updateSignalPanel();
            this.isEditingModbusSlaveAddressPanel = null;
        } else {
            // Normal entry with no pending edit: rebuild every panel from the current
            // installation.
            updateSetupTab();
        }
        // Observers are registered here and on rebuilds while shown, and removed in exit(), so
        // panels listen to pin events only while the tab is shown.
        for (SignalPanel each : nameSignalPanelMap.values()) {
            each.addListeners();
        }
        // Set after the current panels are registered, so any rebuild while the tab stays shown
        // registers its new panels as well.
        listenersAdded = true;

        // Subscribing last means info messages start arriving only after the maps hold the panels
        // for the current units.
        ModbusInfoMessage.subscribe(this);
    }

    /**
     * Checks the format of the IP address in the field and shows an error dialog if it is invalid
     */
    public boolean checkForIPFormat(JTextField field) {

        if (ValidationFactory.getIpAddressValidator().isValid(field.getText())) {
            return true;
        }
        URDialogCreator.showErrorDialog(view.getTextResource(TextResource.class).invalidIpAddress(),
                ValidationFactory.getIpAddressValidator().getErrorMessage(field.getText()), "");
        return false;
    }

    /**
     * Leaving modbus tab means unsubscribing from modbus info messages and removing listeners
     */
    @Override
    public Object exit() {

        // Unsubscribing first stops info messages from updating the panels while the tab is
        // hidden.
        ModbusInfoMessage.unsubscribe(this);

        for (SignalPanel each : nameSignalPanelMap.values()) {
            each.removeListeners();
        }
        // Panels held for a pending edit are unregistered by name as well. This covers the case
        // where a rebuild has already dropped them from the map.
        if (this.isEditingModbusSignalAdressPanel != null) {
            this.isEditingModbusSignalAdressPanel.removeListeners();
        }
        if (this.isEditingModbusSignalNamePanel != null) {
            this.isEditingModbusSignalNamePanel.removeListeners();
        }
        if (this.isEditingModbusOutputRegisterPanel != null) {
            this.isEditingModbusOutputRegisterPanel.removeListeners();
        }
        if (this.isEditingModbusSlaveAddressPanel != null) {
            this.isEditingModbusSlaveAddressPanel.removeListeners();
        }
        // Cleared so that rebuilds made while the tab is hidden do not register pin observers.
        listenersAdded = false;

        // The CardPanel's own exit result is returned unchanged.
        return super.exit();
    }

    /**
     * Code to draw the panel for showing advanced options is done here
     * 
     * @return a JPanel with the advanced options check box on the left and the add unit button on the right
     */
    private JPanel createShowAdvancedOptionsPanel() {
        // Initialize our new panel
        JPanel newPanel = new JPanel();

        // Create panels that will control where the add button and more options check box will be within the
        // space of the modbus setup panel
        JPanel leftPanel = new JPanel();
        // The left side holds the check box and the right side holds the add unit button. They are
        // placed at WEST and EAST, so they stay at opposite edges.
        JPanel rightPanel = new JPanel();

        // Set the border layout for the main holding panel
        newPanel.setLayout(new BorderLayout());

        // Set flow layout preference for the left and right side panels
        leftPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        rightPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        // Add new unit button
        addUnitBtn = new JButton("<html><h1> + </h1></html>");
        // Named so the button can be found by component name.
        addUnitBtn.setName(ADD_MODBUS_UNIT);
        addUnitBtn.setPreferredSize(new Dimension(60, 60));
        addUnitBtn.addActionListener(new UnitAddActionListener());
        rightPanel.add(addUnitBtn);

        // Advanced options toggle
        showAdvancedOptionsCheckBox = new JCheckBox(view.getTextResource(TextResource.class)
                .showAdvancedOptions());
        showAdvancedOptionsCheckBox.setName(ADVANCED_OPTIONS);
        showAdvancedOptionsCheckBox.setPreferredSize(new Dimension(400, 60));
        // The check box starts from the current flag, which is false in a new tab. Its listener
        // copies the selection into showAdvancedOptions and rebuilds, because the advanced widgets
        // are chosen only while panels are built.
        showAdvancedOptionsCheckBox.setSelected(showAdvancedOptions);
        showAdvancedOptionsCheckBox.addActionListener(new ShowAdvancedOptionsActionListener());
        leftPanel.add(showAdvancedOptionsCheckBox);

        // Attach the right and left side panels to the main panel that's being initialized
        newPanel.add(leftPanel, BorderLayout.WEST);
        newPanel.add(rightPanel, BorderLayout.EAST);

        // and, finally, return our newly initialized and updated panel
        return newPanel;
    }

    /**
     * Updates the Modbus Setup Tab & calls the function to reset the screen
     */
    public void updateSetupTab() {
        // Skips a call made while a rebuild is already running.
        if (updating) {
            return;
        }
        updating = true;

        try {
            // The old panels are unregistered before the map is cleared. Once cleared, nothing
            // else holds them, and they could not be removed as observers later.
            if (listenersAdded) {
                for (SignalPanel each : nameSignalPanelMap.values()) {
                    each.removeListeners();
                }
            }
            // Both maps are emptied here. New SignalPanels add themselves back while each
            // ModbusUnitPanel is constructed in the loop, and the unit map is refilled after each
            // panel is built.
            nameSignalPanelMap.clear();
            modbusUnitPanelMap.clear();
            modbusEthernetUnitsPanel.removeAll();
            // A fresh vertical box receives one ModbusUnitPanel per unit, in the order the
            // interface yields them.
            JPanel modbusUnitListPanel = new JPanel();
            modbusUnitListPanel.setLayout(new BoxLayout(modbusUnitListPanel, BoxLayout.Y_AXIS));
            Object firstElement = null;

            for (ModbusUnit mu : lookupService.getModbusInterface()) {
                // Create new panel and update display...
                ModbusUnitPanel mup = new ModbusUnitPanel(mu);
                // Only the first unit's widgets take over the help IDs. Later units are added
                // without touching the help map.
                if (firstElement == null) {
                    firstElement = mu;

                    // Update the help map with new onscreen components
                    HelpLoader.updatePairInHelpMap(deleteUnitBtn, mup.deleteModbusUnitButton,
                            "gui:installation_modbus_setup_deleteUnit");
                    deleteUnitBtn = mup.deleteModbusUnitButton;

                    HelpLoader.updatePairInHelpMap(ipTextField, mup.ipTextField, "gui:installation_modbus_setup_setUnitIP");
                    ipTextField = mup.ipTextField;

                    // sequentialModeCb holds whatever the previous rebuild left. Before the first
                    // rebuild it is unset, since assignHelpIds creates no placeholder for it.
                    HelpLoader.updatePairInHelpMap(sequentialModeCb, mup.sequentialModeButton,
                            "gui:installation_modbus_setup_sequentialMode");
                    sequentialModeCb = mup.sequentialModeButton;

                    HelpLoader.updatePairInHelpMap(addSignalBtn, mup.addNewSignalButton,
                            "gui:installation_modbus_setup_addSignal");
                    addSignalBtn = mup.addNewSignalButton;

                    // updateHelp moves the signal-level help IDs to the first signal of this first
                    // unit, if it has one.
                    updateHelp(mup);
                }

                // Update the view status and add elements to the panels
                modbusUnitListPanel.add(mup);
                // Registers the unit's panel so info messages for the unit's IP can find it.
                modbusUnitPanelMap.put(mu, mup);
            }

            // In the BorderLayout the unit list sits at NORTH and the add/advanced row at CENTER,
            // directly below the list.
            modbusEthernetUnitsPanel.add(modbusUnitListPanel, BorderLayout.NORTH);
            modbusEthernetUnitsPanel.add(showAdvancedOptionsPanel, BorderLayout.CENTER);

            // Repaint and revalidate are needed because components were removed and added on a
            // panel that may already be shown.
            modbusEthernetUnitsPanel.repaint();
            modbusEthernetUnitsPanel.revalidate();

            // The new panels are registered only while the tab is shown. Otherwise enter()
            // registers them later.
            if (listenersAdded) {
                for (SignalPanel each : nameSignalPanelMap.values()) {
                    each.addListeners();
                }
            }

        } catch (Exception e) {
            // Any exception during the rebuild is logged, and the panel keeps whatever was added
            // before the failure.
            Log.error("", e);
        }

        // Reached after the catch as well, so a failed rebuild does not block later ones.
        updating = false;
    }

    /**
     * A unit without signals leaves the signal-level help IDs on their previous components. The
     * advanced options panel is remapped only while advanced options are shown, because otherwise
     * the signal panel has none.
     */
    private void updateHelp(ModbusUnitPanel mup) {
        // Initialize the first signal panel
        if (!mup.getSignalPanels().isEmpty()) {
            // Delete signal button
            HelpLoader.updatePairInHelpMap(deleteSignalBtn, mup.getSignalPanels().firstElement().removeThisSignalButton,
                    "gui:installation_modbus_setup_deleteSignal");
            deleteSignalBtn = mup.getSignalPanels().firstElement().removeThisSignalButton;
            // Signal type
            HelpLoader.updatePairInHelpMap(signalTypeComboBox, mup.getSignalPanels().firstElement().signalTypeComboBox,
                    "gui:installation_modbus_setup_setSignalType");
            signalTypeComboBox = mup.getSignalPanels().firstElement().signalTypeComboBox;
            // Signal address
            HelpLoader.updatePairInHelpMap(signalAddressTextField, mup.getSignalPanels().firstElement().signalAddressField,
                    "gui:installation_modbus_setup_setSignalAddress");
            signalAddressTextField = mup.getSignalPanels().firstElement().signalAddressField;
            // Signal name
            HelpLoader.updatePairInHelpMap(signalNameJTextField, mup.getSignalPanels().firstElement().signalNameJTextField,
                    "gui:installation_modbus_setup_setSignalName");
            signalNameJTextField = mup.getSignalPanels().firstElement().signalNameJTextField;
            // Signal value
            HelpLoader.updatePairInHelpMap(signalStatusPanel, mup.getSignalPanels().firstElement().signalStatusPanel,
                    "gui:installation_modbus_setup_signalValue");
            signalStatusPanel = mup.getSignalPanels().firstElement().signalStatusPanel;
            // Signal connectivity/ communication status
            HelpLoader.updatePairInHelpMap(modbusInputStateLabel, mup.getSignalPanels().firstElement().modbusInputStateLabel,
                    "gui:installation_modbus_setup_signalConnectivity");
            modbusInputStateLabel = mup.getSignalPanels().firstElement().modbusInputStateLabel;
            // If advanced options are showing map these panels to the help system
            if (showAdvancedOptions) {
                // Signal statics panel
                HelpLoader.updatePairInHelpMap(advancedOptionsPanel, mup.getSignalPanels().firstElement().advancedOptionsPanel,
                        "gui:installation_modbus_setup_advanced_options_description");
                advancedOptionsPanel = mup.getSignalPanels().firstElement().advancedOptionsPanel;
            }
        }
    }

    // Implementation of ModbusInfoMessageListener
    // Reads the modbus info from controller and updated the labels according.
    @Override
    public void handleModbusInfoMessage(ModbusInfoMessage modbusInfoMessage) {
        // Every signal of every unit in the installation is looked up in the panel map. Its value,
        // statistics text and status icon are refreshed. Unit statistics are then refreshed by
        // matching IPs against the message.
        TextResource lang = view.getTextResource(TextResource.class);

        // We wish to iterate over each signal panel in the system to update its contents
        for (ModbusUnit mu : lookupService.getModbusInterface()) {
            // For each signal in the current unit...
            for (ModbusSignal sig : mu.getSignals()) {
                // A signal that exists in the model but has no panel, for example one added since
                // the last rebuild, is only logged.
                if (nameSignalPanelMap.containsKey(sig)) {
                    SignalPanel currentSignalPanel = nameSignalPanelMap.get(sig);

                    // The value is set first. setSignalValue may enable the panel's widgets before
                    // the statistics and icon are updated.
                    currentSignalPanel.setSignalValue(sig.getValue());
                    JLabel signalStatisticsLabel = currentSignalPanel.signalStatisticsLabel;
                    Font labelFont = signalStatisticsLabel.getFont();
                    // The panel's current width is the wrap limit for the statistics text. Before
                    // layout it is 0, so the first part already overflows.
                    int panelWidth = currentSignalPanel.getWidth();
                    signalStatisticsLabel.setText(getSignalStaticsLabelText(panelWidth, labelFont, lang, sig));
                    setStatusIcon(sig, currentSignalPanel);
                } else {
                    Log.warning("Signal panel pointer is null!! " + nameSignalPanelMap + " is missing " + sig);
                }
            }
        }

        // Now we would like to do the same for the Modbus Unit (IP) panels ...

        // ...for each unit in modbusUnitPanelMap
        for (ModbusUnit mu : modbusUnitPanelMap.keySet()) {
            // For each unit from the controller...
            for (ModbusInfoMessage.Unit unitInfo : modbusInfoMessage.getUnitsInfoList()) {
                // Units are matched by exact IP, after trimming the stored IP but not the one in
                // the message. A unit with no matching entry keeps its old text. If several
                // entries share an IP, the last one processed wins.
                if (unitInfo.ipAddress.equals(mu.getIP().trim())) {
                    // It's a match so now obtain a reference to the panel and
                    // set up the text
                    ModbusUnitPanel modbusUnitPanel = modbusUnitPanelMap.get(mu);

                    JLabel unitLabel = modbusUnitPanel.unitStatisticsLabel;
                    String labelText = getUnitStatisticsLabelText(modbusUnitPanel.getWidth(), unitLabel.getFont(), lang, unitInfo);
                    unitLabel.setText(labelText);

                }
            }
        }
    }

    /**
     * Maps the signal's connection status to an LED icon. A status not listed here leaves the
     * current icon in place.
     */
    private void setStatusIcon(ModbusSignal sig, SignalPanel currentSignalPanel) {
        switch (sig.getConnectionStatus()) {
            case DISCONNECTED:
            case CONNECTING:
                currentSignalPanel.modbusInputStateLabel.setIcon(inactiveIcon);
                break;
            case CONNECTION_OK:
                connectionOK(sig, currentSignalPanel);
                break;
            case EXCEPTION_ILLEGAL_FUNCTION_CODE:
                currentSignalPanel.modbusInputStateLabel.setIcon(error1Icon);
                break;
            case EXCEPTION_ILLEGAL_DATA_ACCESS:
                currentSignalPanel.modbusInputStateLabel.setIcon(error2Icon);
                break;
            case EXCEPTION_ILLEGAL_DATA_VALUE:
                currentSignalPanel.modbusInputStateLabel.setIcon(error3Icon);
                break;
            case EXCEPTION_SERVER_FAILURE:
                currentSignalPanel.modbusInputStateLabel.setIcon(error4Icon);
                break;
            case EXCEPTION_ACKNOWLEDGE:
                currentSignalPanel.modbusInputStateLabel.setIcon(error5Icon);
                break;
            case EXCEPTION_SERVER_BUSY:
                currentSignalPanel.modbusInputStateLabel.setIcon(error6Icon);
                break;
            case EXCEPTION_GATEWAY_PROBLEM:
                currentSignalPanel.modbusInputStateLabel.setIcon(errorAIcon);
                break;
            case EXCEPTION_GATEWAY_PROBLEM_TARGET_FAILURE:
                currentSignalPanel.modbusInputStateLabel.setIcon(errorBIcon);
                break;
            default:
                break;
        }
    }

    /**
     * An update frequency of -1 shows green at once. Otherwise, with 10 Hz for example, the
     * allowed time is 0.1 s, so a 150 ms response (0.15 s) turns the LED yellow. So does an
     * average frequency below 10/2 = 5 Hz. The halving is integer division, so 25 Hz gives a
     * threshold of 12.
     */
    private void connectionOK(ModbusSignal sig, SignalPanel currentSignalPanel) {
        if (sig.getUpdateFrequencyHz() == -1) { // -1 means "update as fast as possible"
            currentSignalPanel.modbusInputStateLabel.setIcon(onIcon);
        } else {
            double allowedResponseTime = 1.0 / sig.getUpdateFrequencyHz();
            double actualResponseTime = sig.getActualResponseTimeInMs() / 1000.0;
            if (actualResponseTime > allowedResponseTime || sig.getAvgResponseFrequency() < sig.getUpdateFrequencyHz() / 2) {
                currentSignalPanel.modbusInputStateLabel.setIcon(badResponseTimeIcon);

            } else {
                currentSignalPanel.modbusInputStateLabel.setIcon(onIcon);
            }
        }
    }

    /**
     * Generates the text displaying the unit statistics.
     * 
     * @return
     *         The String that makes up the statistics for the last receive modbus communication
     */
    private String getUnitStatisticsLabelText(int maxWidth, Font font, TextResource lang, ModbusInfoMessage.Unit unitInfo) {
        // Joins the failed connects, invalid packets and connection status parts, breaking the
        // line where unitWrapper decides.
        String[] labels = { getFailedConnectsString(lang, unitInfo), getInvalidPacketsString(lang, unitInfo),
                getConnectionStatusString(lang, unitInfo) };
        return unitWrapper.concatAndWrapStrings(labels, font, maxWidth);
    }

    /**
     * Generates the string that represents the unit's last connect error code by calling the method
     * <i> connectionStatusToString() </i> and prepending <i> lang.connectionStatus() + ": " </i> to its output.
     */
    private String getConnectionStatusString(TextResource lang, ModbusInfoMessage.Unit unitInfo) {
        // Adds the localized connection status label in front of the status text for the unit's
        // last connect error code.
        return lang.connectionStatus() + ": " + connectionStatusToString(unitInfo.lastConnectErrorCode);
    }

    /**
     * Creates one string from the labels representing the statistics of the latest Modbus communication data.
     */
    private String getSignalStaticsLabelText(int maxWidth, Font font, TextResource lang, ModbusSignal sig) {
        // Joins response time, timeouts, failed sends and average frequency, breaking the line
        // where signalWrapper decides.
        String[] statisticsLabels = { getResponseTimeString(lang, sig), getTimeoutsString(lang, sig),
                getRequestsFailedString(lang, sig), getResponseFreqString(lang, sig) };
        return signalWrapper.concatAndWrapStrings(statisticsLabels, font, maxWidth);
    }

    /**
     * Maps a socket error code to a localized status text. Codes without a mapping are returned as their number.
     */
    private String connectionStatusToString(int connectionStatus) {
        // Several codes map to one localized text. A code without a case falls through to default
        // and is returned as its decimal number, for example 42 becomes "42". The default being
        // written first does not change which case matches.
        TextResource lang = view.getTextResource(TextResource.class);
        String result;
        // look at errno.h in the linux environment for details on derivation of these ranges.
        switch (connectionStatus) {
            default:
                result = Integer.toString(connectionStatus);
                break;
            case 0:
            case 106:
                result = lang.socketStatusConnected(); // Connected
                break;
            case 11:
            case 114:
            case 115:
                result = lang.socketStatusConnecting(); // connecting...
                break;
            case 32:
            case 113:
                result = lang.socketStatusHostUnreach(); // No route to host
                break;
            case 100:
            case 101:
                result = lang.socketStatusNetDown(); // Network is down
                break;
            case 111:
                result = lang.socketStatusConnectionRefused();// Connection refused
                break;
        }
        return result;
    }

    // Builds the title bar with the refresh button and the scrollable unit list
    private void initComponents() {
        // Builds the title bar and the scroll area. The units panel built here stays the scroll
        // pane's view, and every rebuild changes only its children.
        titlePanel = new JPanel();
        titleLabel = new JLabel();
        refreshPushButton = new JButton();
        JScrollPane modbusScrollPanel = new JScrollPane();
        modbusEthernetUnitsPanel = new JPanel();

        setPreferredSize(new Dimension(675, 520));
        setLayout(new BorderLayout());

        titlePanel.setLayout(new BorderLayout());

        titleLabel.setText(view.getTextResource(TextResource.class).modubusIoSetupTitle());
        titleLabel.setAlignmentX(0.5F);
        titleLabel.setPreferredSize(new Dimension(19, 17));
        titlePanel.add(titleLabel, BorderLayout.CENTER);

        refreshPushButton.setIcon(ImageResource.refreshSmall());
        // The refresh button restarts all Modbus connections and rebuilds the tab.
        refreshPushButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                refreshPushButtonActionPerformed();
            }
        });
        titlePanel.add(refreshPushButton, BorderLayout.LINE_END);

        add(titlePanel, BorderLayout.NORTH);

        modbusScrollPanel.setPreferredSize(new Dimension(675, 493));

        modbusEthernetUnitsPanel.setLayout(new BorderLayout());
        // The units panel uses BorderLayout because updateSetupTab places the unit list at NORTH
        // and the options row at CENTER.
        modbusScrollPanel.setViewportView(modbusEthernetUnitsPanel);

        add(modbusScrollPanel, BorderLayout.CENTER);
    }

    /**
     * Connections are stopped before they are started again. The rebuild afterwards picks up any
     * change the restart makes to the units.
     */
    private void refreshPushButtonActionPerformed() {
        lookupService.getModbusInterface().stopModbusConnections();
        lookupService.getModbusInterface().startModbusConnections();
        updateSetupTab();
    }

    /**
     * Handles clicks on a digital output toggle. It records the press time and then sends the
     * toggle's new state for the panel's signal.
     */
    public class DigitalOutputButtonListener implements ActionListener {

        SignalPanel signalPanel;

        DigitalOutputButtonListener(SignalPanel sig) {
            this.signalPanel = sig;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // The timestamp makes setSignalValue ignore pushed output values for 200 ms, so the
            // toggle does not flip back to a value read before the change.
            signalPanel.setTimeWhenPressed(System.currentTimeMillis());
            signalPanel.getModbusSignal().sendModbusOutputSignalChange(signalPanel.isDigitalOutputIsSelected());
        }
    }

    /**
     * Each unit will allow the user to select the ip address and the sequential mode
     * of the modbus connection this unit represents. Each unit also
     * tracks its signal list.
     */
    public class ModbusUnitPanel extends JPanel {

        /**
         * These components are public so updateSetupTab can hand the first unit's widgets to the
         * help map.
         */
        public JButton deleteModbusUnitButton;
        public JButton addNewSignalButton;
        public NumberField ipTextField;

        // Responsible for the display of feedback regarding communication quality
        public JLabel unitStatisticsLabel;

        public JCheckBox sequentialModeButton;

        private ModbusUnit modbusUnit;
        /**
         * Signal panels of this unit in the order the unit lists its signals. updateHelp uses the
         * first entry for help IDs.
         */
        private Vector<SignalPanel> signalPanels = new Vector<SignalPanel>();

        /**
         * Used to display and modify a ModbusUnit
         * 
         * @param mu
         *            The modbus unit to be displayed and modified by this panel
         */
        public ModbusUnitPanel(ModbusUnit mu) {
            super(new BorderLayout());

            modbusUnit = mu;

            if (mu.getIP().length() < 3) {
                setBorder(BorderFactory.createTitledBorder(view.getTextResource(TextResource.class).Modbus()));
            } else {
                setBorder(BorderFactory.createTitledBorder(mu.getIP()));
            }

            // The IP field uses IP address mode with the IP validator as its error strategy.
            ipTextField = new NumberField();
            ipTextField.setMode(Mode.IP_ADDRESS);
            ipTextField.setErrorValidationStrategy(ValidationFactory.getIpAddressValidator());
            ipTextField.setText(mu.getIP());
            ipTextField.setEditable(true);
            ipTextField.setHorizontalAlignment(JTextField.RIGHT);
            ipTextField.setPreferredSize(new Dimension(200, 32));
            // Enter writes the text to the unit and rebuilds the whole tab, which also renews the
            // border title.
            ipTextField.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    mu.setIP(ipTextField.getText());
                    updateSetupTab();
                }
            });

            // These buttons are built from actions, so each action supplies its button's icon or
            // label.
            addNewSignalButton = new JButton(new SignalAddActionListener(dialogCreator, mu));
            deleteModbusUnitButton = new JButton(new UnitRemoveActionListener(mu, dialogCreator));
            sequentialModeButton = new JCheckBox(new SequentialModeToggleActionListener(mu));
            // The check box starts from the unit's stored sequential mode flag.
            sequentialModeButton.setSelected(mu.isSequentialModeFlag());

            JPanel setIPPanel = new JPanel(new BorderLayout());
            JPanel setIPLeftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 5));
            JPanel deleteModbusUnitPanel = new JPanel();
            JPanel addNewSignalPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            JPanel modbusUnitSignalsList = new JPanel();

            setIPLeftPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
            modbusUnitSignalsList.setLayout(new BoxLayout(modbusUnitSignalsList, BoxLayout.Y_AXIS));
            // Each SignalPanel adds itself to the static signal map from its constructor. So
            // building this unit panel is what refills that map during a rebuild.
            for (ModbusSignal ms : mu.getSignals()) {
                // Update display with all know signal lines
                SignalPanel sp = new SignalPanel(ms);
                // The shared counter gives each panel a unique name.
                sp.setName("SignalPanel" + signalPanelCounter++);
                signalPanels.add(sp);
                modbusUnitSignalsList.add(sp);
            }

            addNewSignalPanel.add(addNewSignalButton);
            // The add signal button sits in its own right-aligned row after the last signal row.
            modbusUnitSignalsList.add(addNewSignalPanel);

            setIPLeftPanel.add(new JLabel("IP:"));
            setIPLeftPanel.add(ipTextField);

            // Visibility is read only here. Toggling advanced options takes effect through the
            // rebuild the check box triggers.
            this.sequentialModeButton.setVisible(showAdvancedOptions);
            setIPLeftPanel.add(sequentialModeButton);

            unitStatisticsLabel = new JLabel();
            unitStatisticsLabel.setFont(fontFactory.getRelativeFont(URFontFactory.Typeface.MONOSPACED,
                    URFontFactory.Size.SMALL));
            unitStatisticsLabel.setHorizontalAlignment(JTextField.LEFT);
            unitStatisticsLabel.setVisible(showAdvancedOptions);
            unitStatisticsLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 8, 5));

            deleteModbusUnitPanel.add(deleteModbusUnitButton);

            setIPPanel.add(setIPLeftPanel, BorderLayout.WEST);

            setIPPanel.add(deleteModbusUnitPanel, BorderLayout.EAST);
            setIPPanel.add(unitStatisticsLabel, BorderLayout.SOUTH);

            add(setIPPanel, BorderLayout.PAGE_START);
            add(modbusUnitSignalsList, BorderLayout.CENTER);
        }

        /**
         * Disables every signal panel of this unit through SignalPanel.setEnabled, which also
         * clears their shown values.
         */
        private void disableAllSignals() {
            for (SignalPanel sp : signalPanels) {
                sp.setEnabled(false);
            }
        }

        public void update() {
            if ("0.0.0.0".equals(modbusUnit.getIP())) {
                disableAllSignals();
            }

            deleteModbusUnitButton.setEnabled(!modbusUnit.getSignals().isEmpty());
        }

        /**
         * Returns a Vector containing all SignalPanels associated with this UnitPanel
         */
        public Vector<SignalPanel> getSignalPanels() {
            // The vector itself is returned, not a copy, so callers see the panel list this unit
            // panel uses.
            return signalPanels;
        }
    }

    /**
     * Action behind each unit's sequential mode check box. The NAME value set in the constructor
     * becomes the check box label.
     */
    public class SequentialModeToggleActionListener extends AbstractActionDefinition {
        ModbusUnit modbusUnit;

        public SequentialModeToggleActionListener(ModbusUnit mu) {
            this.modbusUnit = mu;
            this.putValue(NAME, view.getTextResource(TextResource.class).modbusSequentialMode());
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Only an ACTION_PERFORMED event from a toggle button is handled. JCheckBox extends
            // JToggleButton, so the unit check box qualifies, and its selection is copied into the
            // unit's flag.
            if (e.getID() == ActionEvent.ACTION_PERFORMED && e.getSource() instanceof JToggleButton) {
                modbusUnit.setSequentialModeFlag(((JToggleButton) e.getSource()).isSelected());
            }
        }
    }

    /**
     * Handles a choice in a signal's frequency combo box and writes it to the signal in Hz. It
     * maps 0 to -1 on the way.
     */
    public class SetUpdateFrequencyActionListener implements ActionListener {

        SignalPanel signalPanel;

        SetUpdateFrequencyActionListener(SignalPanel sig) {
            this.signalPanel = sig;
        }

        @Override
        public void actionPerformed(ActionEvent evt) {
            // Events from anything other than a combo box are ignored.
            if (evt.getSource() instanceof JComboBox) {
                try {
                    JComboBox comboBox = (JComboBox) evt.getSource();

                    // The model holds Integer values from createUpdateFrequenciesForComboBoxModel.
                    // A null selection makes the unboxing throw, and that exception is logged by
                    // the catch below.
                    Integer selectedFrequency = (Integer) comboBox.getSelectedItem();
                    int valueToSendToController = selectedFrequency;
                    // For example, choosing 25 sends 25, while choosing 0 sends -1. The frequency
                    // panel shows a stored -1 as 0, so a call fired while that panel sets its
                    // initial selection writes back the same value.
                    if (valueToSendToController == 0) {
                        valueToSendToController = -1; // -1 is what the controller understands for
                        // "don't care as often as possible".
                    }
                    signalPanel.modbusSignal.setUpdateFrequencyHz(valueToSendToController);
                } catch (Exception e) {
                    Log.error("Failed to set update frequency for ModbusSignal " + signalPanel.modbusSignal.getName(), e);
                }
            }
        }
    }

    /**
     * Should an action be called in this class we would expect it to be associated with the only Abstract button
     * in existence here, the showAdvancedOptionsCheckBox.
     */
    private class ShowAdvancedOptionsActionListener implements ActionListener {
        /**
         * Copies the check box state into the flag and rebuilds every panel, because advanced
         * widgets exist only in panels built while the flag is true.
         */
        @Override
        public void actionPerformed(ActionEvent evt) {
            if (evt.getSource() instanceof AbstractButton) {
                try {
                    AbstractButton tempButton = (AbstractButton) evt.getSource();
                    showAdvancedOptions = tempButton.isSelected();
                    updateSetupTab();
                } catch (Exception e) {
                    Log.error("It was not an abstract button that was the source of the action event: ", e);
                }
            }
        }
    }

    /**
     * Used to create a new ModbusSignal and add it to a specific unit.
     */
    public class SignalAddActionListener extends AbstractActionDefinition {

        /**
         * Passed to each ModbusSignal this action creates.
         */
        private final DialogCreator errorDialogCreator;
        ModbusUnit modbusUnit;

        /**
         * Used to add modbus signals
         * 
         * @param mu
         *            The modbus unit the signal is added to
         */
        public SignalAddActionListener(DialogCreator dialogCreator, ModbusUnit mu) {
            this.errorDialogCreator = dialogCreator;
            modbusUnit = mu;

            // The icon becomes the add button's picture. "InternalName" carries the component name
            // constant.
            this.putValue(SMALL_ICON, ImageResource.gtkAdd());
            this.putValue("InternalName", ADD_MODBUS_SIGNAL);
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            // At 56 signal panels across all units, an information dialog is shown and nothing is
            // added.
            if (getSignalCount() >= TOTAL_SIGNALS_MAX) {
                URDialogCreator
                        .showMessageDialog(view.getTextResource(TextResource.class).MaxModbusSignalCountReached());
                return;
            }

            // The new signal gets the default name and is appended to this action's unit. The
            // rebuild then creates its panel and counts it toward the cap.
            ModbusSignal theNewSignal = new ModbusSignal(errorDialogCreator, modbusUnit);
            theNewSignal.setName(ModbusSignal.DEFAULT_MODBUS_SIGNAL_NAME);
            modbusUnit.addSignal(theNewSignal);
            updateSetupTab();
        }
    }

    /*
     * Everytime the signal panel is updated (taken from the controller) the method setSignalValue() is called,
     * so whenever that information needs to be changed to align the related GUI value the signal panel is the place
     * to make the change...
     */
    public class SignalPanel extends JPanel implements PinObserver {

        /**
         * Localized texts for this panel's labels, error messages and type renderer.
         */
        private final TextResource text;
        /**
         * Holds every ModbusType in declared order. The selected index is the type id plus one, in
         * both updateSignalPanel and SignalTypeActionListener.
         */
        private final JComboBox signalTypeComboBox;
        private final NumberField signalAddressField;
        private final JTextField signalNameJTextField;
        private final JLabel modbusInputStateLabel;
        private final JToggleButton toggleOutputSignal;
        private final JProgressBar digitalInputSignalValue;
        private final JTextField inputRegisterValue;
        /**
         * Holds exactly one value widget, chosen by updateSignalPanel from the signal type, or
         * none for UNDEFINED.
         */
        private final JPanel signalStatusPanel;
        private final NumberField outputRegisterField;
        private final JButton removeThisSignalButton;
        private final JLabel signalStatisticsLabel;
        /**
         * The signal shown by this panel and its key in the static panel map.
         */
        private final ModbusSignal modbusSignal;
        /**
         * Stays null unless advanced options were on while the panel was built. updateSignalPanel
         * checks for null before filling it.
         */
        private NumberField slaveAddressField;
        /**
         * The advanced options container, or null when the panel was built without advanced
         * options. setEnabled checks for null before using it.
         */
        private JComponent advancedOptionsPanel;
        /**
         * Time of the user's last output change in milliseconds. setSignalValue ignores pushed
         * output values for 200 ms after it.
         */
        private long timeWhenPressed;
        /**
         * Set when the mouse is pressed in the output register field and cleared after Enter sends
         * the value. While it is set, setSignalValue leaves the field text alone and setEnabled
         * neither clears nor enables or disables the field.
         */
        private boolean ignoreUpdatesForOutputRegister;

        /**
         * Used to create a new signal panel
         * 
         * @param modbusSignalIn
         *            The modbus signal to be displays in this panel
         */
        public SignalPanel(ModbusSignal modbusSignalIn) {
            super(new BorderLayout());
            modbusSignal = modbusSignalIn;

            text = view.getTextResource(TextResource.class);

            // Create the status label
            modbusInputStateLabel = new JLabel(inactiveIcon);

            // A fixed 73 by 32 area on the right keeps the row layout stable when the value widget
            // changes.
            signalStatusPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
            signalStatusPanel.setPreferredSize(new Dimension(73, 32));

            digitalInputSignalValue = new JProgressBar();
            digitalInputSignalValue.setPreferredSize(new Dimension(30, 32));
            // A 0..1 range makes the bar work as an on/off indicator for a digital input value of
            // 0 or 1.
            digitalInputSignalValue.setMaximum(1);
            digitalInputSignalValue.setMinimum(0);
            digitalInputSignalValue.addMouseListener(new MouseInputAdapter() {

                @Override
                public void mouseClicked(MouseEvent me) {
                    // Clicking the input indicator asks the signal for a fresh value.
                    modbusSignal.requestSignalUpdate();
                }
            });

            inputRegisterValue = new JTextField();
            inputRegisterValue.setPreferredSize(new Dimension(70, 32));
            inputRegisterValue.setHorizontalAlignment(JTextField.RIGHT);
            inputRegisterValue.setFont(fontFactory.getRelativeFont(URFontFactory.Size.MEDIUM));
            // Input register values come from the controller, so the field is display only.
            inputRegisterValue.setEditable(false);

            // Enter parses and sends the value. Clearing the flag afterwards lets pushed values
            // show in the field again, once the 200 ms hold has passed.
            outputRegisterField = widgetFactory.createNumberField(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent actionEvent) {
                    setAndSendOutputRegisterValue((JTextField) actionEvent.getSource());
                    ignoreUpdatesForOutputRegister = false;
                }
            });
            outputRegisterField.setUnitWidth(0);
            outputRegisterField.setPreferredSize(new Dimension(70, 32));
            outputRegisterField.setFont(fontFactory.getRelativeFont(URFontFactory.Size.MEDIUM));
            outputRegisterField.setHorizontalAlignment(JTextField.RIGHT);
            outputRegisterField.setName(EDIT_MODBUS_SIGNAL_OUTPUT_REGISTER);
            outputRegisterField.setMode(Mode.PositiveWholeNumbers);
            // The error text names the 0..65535 range enforced by the validator set next.
            String outOfBoundsOutputRegisterErrorMessage = text.valueOutOfRange(0, "", MODBUS_REGISTER_VALUE_MAX);
            outputRegisterField.setErrorValidationStrategy(ValidationFactory.getRangeValidator(0, MODBUS_REGISTER_VALUE_MAX,
                    true, outOfBoundsOutputRegisterErrorMessage));
            outputRegisterField.addMouseListener(new MouseAdapter() {
                /**
                 * A mousePressed event is an indication that the user would like to interact with
                 * the value of this widget. Setting to 'true' will make sure any state changes reported from
                 * the back end is discarded until the field has been deactivated.
                 */
                @Override
                public void mousePressed(MouseEvent e) {
                    // Handle edit -> discard all pushed values from server
                    ignoreUpdatesForOutputRegister = true;
                }
            });

            // This pattern has no grouping separator, so 12345 is shown as "12345" and not with a
            // thousands separator.
            outputRegisterField.setFormat(new DecimalFormat("######"));

            toggleOutputSignal = new JToggleButton("");
            toggleOutputSignal.setPreferredSize(new Dimension(30, 30));
            // A toggle click sends the new state through DigitalOutputButtonListener.
            toggleOutputSignal.addActionListener(new DigitalOutputButtonListener(this));

            // Signal type combo box
            signalTypeComboBox = new JComboBox();
            signalTypeComboBox.setFont(fontFactory.getRelativeFont(URFontFactory.Size.MEDIUM));
            // The width is measured from twelve W characters in the medium font, wide enough for
            // the type names.
            signalTypeComboBox.setPreferredSize(new Dimension(getSignalTypeComboBoxWidth(), 32));
            signalTypeComboBox.setModel(new DefaultComboBoxModel(ModbusType.values()));
            signalTypeComboBox.setRenderer(new ModbusSignalTypeRenderer());
            // The listener is attached before updateSignalPanel sets the first selection. Any
            // event that fires writes back the type read from the signal, which leaves it
            // unchanged.
            signalTypeComboBox.addActionListener(new SignalTypeActionListener(this));
            signalTypeComboBox.setName(MODBUS_SIGNAL_TYPE);

            // Signal address panel
            JPanel signalAddressPanel = new JPanel();
            // Alignment 1 is FlowLayout.CENTER, with no gaps.
            signalAddressPanel.setLayout(new FlowLayout(1, 0, 0));
            // Enter stores the parsed address as the signal's pin, with the current pin passed as
            // the parse fallback.
            signalAddressField = widgetFactory.createNumberField(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent actionEvent) {
                    setSignalAddress((JTextField) actionEvent.getSource());
                }
            });
            signalAddressField.setUnitWidth(0);
            signalAddressField.setPreferredSize(new Dimension(49, 32));
            signalAddressField.setFont(fontFactory.getRelativeFont(URFontFactory.Size.MEDIUM));
            signalAddressField.setHorizontalAlignment(JTextField.RIGHT);
            signalAddressField.setFormat(new DecimalFormat("######"));
            signalAddressField.setMode(Mode.PositiveWholeNumbers);
            // The error text names the 0..65535 address range of the validator below.
            String outOfBoundsSignalAddressErrorMessage = text.valueOutOfRange(0, "", MODBUS_ADDRESS_MAX);
            signalAddressField.setErrorValidationStrategy(ValidationFactory.getRangeValidator(0, MODBUS_ADDRESS_MAX, true,
                    outOfBoundsSignalAddressErrorMessage));
            signalAddressPanel.add(signalAddressField);

            // Signal name panel
            JPanel signalNamePanel = new JPanel();
            signalNamePanel.setLayout(new FlowLayout(1, 0, 0));
            // Starts with the signal's current name. nameChanged keeps it in step with later
            // renames.
            signalNameJTextField = new JTextField(modbusSignal.getName());
            signalNameJTextField.setName(MODBUS_SIGNAL_NAME);
            signalNameJTextField.setPreferredSize(new Dimension(215, 32));
            signalNameJTextField.setFont(fontFactory.getRelativeFont(URFontFactory.Size.MEDIUM));
            // The provider reports the signal's current name, or an empty string without a signal,
            // to both name validators below.
            TextProvider modbusSignalNameProvider = createModbusSignalNameProvider();
            TextFieldUtils.bindValidator(
                    signalNameJTextField,
                    NameValidationFactory.getVariableNameValidator(modbusSignalNameProvider, namingService,
                            ModbusSignal.class));
            // Text picked through this holder is written to both the field and the signal. Within
            // this panel this is the path that renames the signal.
            TextFieldUtils.bindTextPicker(signalNameJTextField, new TextHolder() {
                @Override
                public String getText() {
                    return signalNameJTextField.getText();
                }

                @Override
                public void setText(String text) {
                    signalNameJTextField.setText(text);
                    modbusSignal.setName(text);
                }
            }, NameValidationFactory.getVariableNameValidator(modbusSignalNameProvider, namingService, ModbusSignal.class));
            signalNamePanel.add(signalNameJTextField);

            // The left side reads in this order: status LED, value widget, type, address, name.
            JPanel signalLeftSidePanel = new JPanel();
            signalLeftSidePanel.add(modbusInputStateLabel);
            signalLeftSidePanel.add(signalStatusPanel);
            signalLeftSidePanel.add(signalTypeComboBox);
            signalLeftSidePanel.add(signalAddressPanel);
            signalLeftSidePanel.add(signalNamePanel);

            add(signalLeftSidePanel, BorderLayout.WEST);

            // The remove action asks for confirmation, deletes the signal from the interface and
            // rebuilds.
            removeThisSignalButton = new JButton(new SignalRemoveActionListener(modbusSignal, dialogCreator));
            JPanel signalRightSidePanel = new JPanel();
            signalRightSidePanel.add(removeThisSignalButton);
            add(signalRightSidePanel, BorderLayout.EAST);

            // Sets the statistics field per class
            signalStatisticsLabel = new JLabel();
            // The statistics label is always created, but it is placed in the panel only with
            // advanced options. Info messages set its text either way.
            signalStatisticsLabel.setFont(fontFactory.getRelativeFont(URFontFactory.Typeface.MONOSPACED,
                    URFontFactory.Size.SMALL));
            // Advanced widgets are built only if the flag is on at construction time.
            // constructSetSlaveAddressPanel also sets slaveAddressField, which updateSignalPanel
            // fills next.
            if (showAdvancedOptions) {
                // Set up container for advanced options and place at bottom of panels
                // For holding all of the advanced options that are being shown
                JComponent verticalContainer = new JPanel(new BorderLayout());
                verticalContainer.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

                JComponent firstLineContainer = new JPanel(new FlowLayout(FlowLayout.LEFT));
                firstLineContainer.add(constructUpdateFrequencyPanel(modbusSignal));
                firstLineContainer.add(constructSetSlaveAddressPanel());
                verticalContainer.add(firstLineContainer, BorderLayout.NORTH);

                JComponent secondLineContainer = new Box(BoxLayout.X_AXIS);
                secondLineContainer.add(signalStatisticsLabel);
                secondLineContainer.add(Box.createHorizontalGlue());
                verticalContainer.add(secondLineContainer, BorderLayout.SOUTH);

                add(verticalContainer, BorderLayout.SOUTH);
                this.advancedOptionsPanel = verticalContainer;
            }

            // The panel is filled from the signal before it adds itself to the static map, so info
            // messages only reach panels that are fully built.
            updateSignalPanel();
            addSignalToMap(this);
        }

        /**
         * Returns a provider that reads the signal's name each time it is asked, so validators see
         * renames.
         */
        private TextProvider createModbusSignalNameProvider() {
            return new TextProvider() {
                @Override
                public String getText() {
                    if (modbusSignal == null) {
                        return "";
                    }
                    return modbusSignal.getName();
                }
            };
        }

        /**
         * Parses the field with the signal's current value as the fallback. It stores the value
         * locally, records the press time, then sends it, so pushed values are held off for 200
         * ms.
         */
        private void setAndSendOutputRegisterValue(JTextField outputRegisterField) {
            int out = parseIntFromTextField(outputRegisterField, modbusSignal.getValue());
            modbusSignal.setValue(out);
            setTimeWhenPressed(System.currentTimeMillis());
            modbusSignal.sendModbusOutputRegisterValue(out);
        }

        /**
         * Parsing is delegated to PrimitiveUtils, and the caller's default is returned for text it
         * cannot parse.
         */
        private int parseIntFromTextField(JTextField textField, int defaultValue) {
            return PrimitiveUtils.parseInteger(textField.getText(), defaultValue);
        }

        /**
         * Used by Enter in the address field. The current pin is passed as the fallback.
         */
        private void setSignalAddress(JTextField signalAddressField) {
            int signalAddress = parseIntFromTextField(signalAddressField, modbusSignal.getPin());
            modbusSignal.setPin(signalAddress);
        }

        /**
         * Measures the string with default hints and a null transform, then truncates the width to
         * whole pixels.
         */
        private int getSignalTypeComboBoxWidth() {
            Object antiAliasHint = RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT;
            Object fractionalMetricsHint = RenderingHints.VALUE_FRACTIONALMETRICS_DEFAULT;
            FontRenderContext fontRenderContext = new FontRenderContext(null, antiAliasHint,
                    fractionalMetricsHint);
            // A double width is overkill, so instead we generate a string that is relatively wide, but not too wide
            return (int) fontFactory.getRelativeFont(URFontFactory.Size.MEDIUM).getStringBounds("WWWWWWWWWWWW",
                    fontRenderContext).getWidth();
        }

        /**
         * Does not call the JPanel version. It enables or disables the value and address widgets,
         * and also resets the shown input values to 0 and empty text. The type combo box and
         * remove button are not touched, so an UNDEFINED signal can still get a type or be
         * removed.
         */
        @Override
        public void setEnabled(boolean enabled) {
            signalAddressField.setEnabled(enabled);
            signalNameJTextField.setEnabled(enabled);
            toggleOutputSignal.setEnabled(enabled);
            digitalInputSignalValue.setValue(0);
            digitalInputSignalValue.setEnabled(enabled);
            inputRegisterValue.setText("");
            inputRegisterValue.setEnabled(enabled);
            // A field the user is editing keeps its text and its enabled state.
            if (!ignoreUpdatesForOutputRegister) {
                outputRegisterField.setText("");
                outputRegisterField.setEnabled(enabled);
            }
            // The advanced container exists only when it was built, and all of its children are
            // switched together.
            if (advancedOptionsPanel != null) {
                GuiUtilities.setContainerEnabledRecursive(advancedOptionsPanel, enabled);
            }
        }

        /**
         * Registers this panel as a PinObserver with the notification service. enter() and
         * updateSetupTab call it while the tab is shown.
         */
        public void addListeners() {
            EventNotificationService.register(this, PinObserver.class, this);
        }

        /**
         * Removes the PinObserver registration. It is called from exit() and before a rebuild
         * discards the panel.
         */
        public void removeListeners() {
            EventNotificationService.unregister(this, PinObserver.class);
        }

        public void setTimeWhenPressed(long time) {
            this.timeWhenPressed = time;
        }

        public ModbusSignal getModbusSignal() {
            return modbusSignal;
        }

        public boolean isDigitalOutputIsSelected() {
            return this.toggleOutputSignal.isSelected();
        }

        /**
         * Text that cannot be parsed gives the parser's fallback of 0.
         */
        public int getOutputRegisterTextFieldValue() {
            return PrimitiveUtils.parseInteger(outputRegisterField.getText(), 0);
        }

        /**
         * Shows the value widget matching the signal type and refreshes the address fields.
         */
        private void updateSignalPanel() {
            // The index is the type id plus one, so for example id 0 selects index 1.
            signalTypeComboBox.setSelectedIndex(modbusSignal.getModbusType().getId() + 1);

            // A value widget is swapped only when it is not already the status area's child.
            // Repeated updates therefore do not remove and re-add it.
            switch (modbusSignal.getModbusType()) {
                case UNDEFINED:
                    // UNDEFINED shows no widget, so whatever the status area holds is removed.
                    if (signalStatusPanel.getComponentCount() > 0) {
                        signalStatusPanel.removeAll();
                    }
                    // UNDEFINED disables the value, address and name widgets and clears the shown
                    // values.
                    setEnabled(false);
                    break;
                case DIGITAL_INPUT:
                    if (digitalInputSignalValue.getParent() != signalStatusPanel) {
                        signalStatusPanel.removeAll();
                        signalStatusPanel.add(digitalInputSignalValue);
                    }
                    setEnabled(true);
                    break;
                case DIGITAL_OUTPUT:
                    if (toggleOutputSignal.getParent() != signalStatusPanel) {
                        signalStatusPanel.removeAll();
                        signalStatusPanel.add(toggleOutputSignal);
                    }
                    setEnabled(true);
                    break;
                case REGISTER_INPUT:
                    if (inputRegisterValue.getParent() != signalStatusPanel) {
                        signalStatusPanel.removeAll();
                        signalStatusPanel.add(inputRegisterValue);
                    }
                    setEnabled(true);
                    break;
                case REGISTER_OUTPUT:
                    if (outputRegisterField.getParent() != signalStatusPanel) {
                        signalStatusPanel.removeAll();
                        signalStatusPanel.add(outputRegisterField);
                    }
                    setEnabled(true);
                    break;
                default:
                    Log.error("Unknown signal type: " + modbusSignal.getModbusType());
                    break;
            }

            // Repaint and revalidate are needed because the status area may have just changed its
            // child.
            signalStatusPanel.repaint();
            signalStatusPanel.revalidate();

            // The address and slave fields are rewritten from the signal on every update. This
            // also replaces rejected text after an edit.
            signalAddressField.setText(modbusSignal.getPin() + "");
            if (slaveAddressField != null) {
                slaveAddressField.setText(Integer.toString(modbusSignal.getSlaveAddress()));
            }
        }

        /**
         * Negative values are ignored. Any other value first enables the widgets, whatever the
         * type, and setEnabled clears the input displays before the value is written back below.
         */
        public void setSignalValue(int value) {
            if (value < 0) {
                return;
            }
            setEnabled(true);

            switch (modbusSignal.getModbusType()) {
                default:
                case UNDEFINED:
                    break;
                case DIGITAL_INPUT:
                    // When the update frequency is 0 or -1, a value older than 2000 ms draws "?"
                    // over the bar, for example one last updated 2500 ms ago. With a set frequency
                    // the text is always hidden.
                    if (modbusSignal.getUpdateFrequencyHz() <= 0) {
                        if (modbusSignal.getTimeSinceLastUpdateInMs() > 2000) {
                            digitalInputSignalValue.setString("?");
                            digitalInputSignalValue.setStringPainted(true);
                        } else {
                            digitalInputSignalValue.setStringPainted(false);
                        }
                    } else {
                        digitalInputSignalValue.setStringPainted(false);
                    }
                    digitalInputSignalValue.setValue(value);
                    break;
                case DIGITAL_OUTPUT:
                    long t1 = System.currentTimeMillis();
                    // Values arriving within 200 ms of a press are ignored. For example, with a
                    // press at time t, a value at t+150 is dropped and one at t+250 sets the
                    // toggle, selected only for the value 1.
                    if (t1 - timeWhenPressed > 200) {
                        toggleOutputSignal.setSelected(value == 1);
                    }
                    break;
                case REGISTER_INPUT:
                    String valueString1 = Integer.toString(value);
                    // Input registers show the plain decimal value.
                    inputRegisterValue.setText(valueString1);
                    break;
                case REGISTER_OUTPUT:
                    long t2 = System.currentTimeMillis();
                    // Both the 200 ms hold and an edit in progress keep the pushed value out of
                    // the field.
                    if (t2 - timeWhenPressed > 200 && !ignoreUpdatesForOutputRegister) {
                        String valueString = Integer.toString(value);
                        outputRegisterField.setText(valueString);
                    }
                    break;
            }
        }

        /**
         * Builds the frequency label and combo box for the advanced row. The combo box shows the
         * signal's current rate.
         */
        private JPanel constructUpdateFrequencyPanel(ModbusSignal sig) {
            Font fontToUse = fontFactory.getRelativeFont(URFontFactory.Size.SMALL);

            JPanel updateFrequenciesPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            updateFrequenciesPanel.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
            JLabel freqLabel = new JLabel(text.Frequency());
            freqLabel.setFont(fontToUse);
            updateFrequenciesPanel.add(freqLabel);

            // Modbus signal update frequency combo box
            JComboBox frequenciesComboBox = new JComboBox();
            frequenciesComboBox.setPreferredSize(new Dimension(60, 32));
            frequenciesComboBox.setFont(fontToUse);
            // The listener is added before the model and the first selection are set. Setting the
            // selection can therefore write the shown rate back to the signal through
            // SetUpdateFrequencyActionListener.
            frequenciesComboBox.addActionListener(new SetUpdateFrequencyActionListener(this));
            frequenciesComboBox.setModel(createUpdateFrequenciesForComboBoxModel());

            try {
                int valueToDisplayInComboBox = sig.getUpdateFrequencyHz();
                // -1 and 0 means "highest available". -1 is controller value, 0 is user setupTab value.
                if (valueToDisplayInComboBox == -1) {
                    valueToDisplayInComboBox = 0;
                }
                // The int is boxed to an Integer so it can equal the Integer items in the model.
                frequenciesComboBox.setSelectedItem(valueToDisplayInComboBox);
            } catch (Exception e) {
                Log.error("Could not set update frequency for modbus signal: ", e);
                frequenciesComboBox.setSelectedIndex(0); // Index 0 holds 0, meaning "highest possible".
            }
            updateFrequenciesPanel.add(frequenciesComboBox);

            return updateFrequenciesPanel;
        }

        /**
         * Rates in Hz, stored as Integers because SetUpdateFrequencyActionListener casts the
         * selection to Integer. The 0 entry stands for the controller's -1.
         */
        public DefaultComboBoxModel createUpdateFrequenciesForComboBoxModel() {
            DefaultComboBoxModel result = new DefaultComboBoxModel();
            result.addElement(0);
            result.addElement(1);
            result.addElement(2);
            result.addElement(5);
            result.addElement(10);
            result.addElement(25);
            result.addElement(50);
            result.addElement(100);
            result.addElement(125);
            return result;
        }

        /**
         * Besides returning the panel, this sets the slaveAddressField field. It must run before
         * updateSignalPanel fills that field.
         */
        private JPanel constructSetSlaveAddressPanel() {
            TextResource textResource = view.getTextResource(TextResource.class);
            Font fontToUse = fontFactory.getRelativeFont(URFontFactory.Size.SMALL);

            JPanel slaveAddressPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            JLabel slaveTextLabel = new JLabel(textResource.modbusSlaveAddress());
            slaveTextLabel.setFont(fontToUse);
            slaveAddressPanel.add(slaveTextLabel);

            slaveAddressField = widgetFactory.createNumberField(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent actionEvent) {
                    setSlaveAddress((JTextField) actionEvent.getSource());
                }
            });
            slaveAddressField.setUnitWidth(0);
            // The "0" pattern shows whole numbers without grouping, for example 17 as "17".
            slaveAddressField.setFormat(new DecimalFormat("0"));
            slaveAddressField.setFont(fontToUse);
            slaveAddressField.setPreferredSize(new Dimension(45, 32));
            slaveAddressField.setHorizontalAlignment(JTextField.RIGHT);
            // The error text names the 0..255 range of the validator below.
            String outOfBoundsSlaveAddressErrorMessage = textResource.valueOutOfRange(0, "", SLAVE_ADDRESS_MAX);
            slaveAddressField.setErrorValidationStrategy(ValidationFactory.getRangeValidator(0, SLAVE_ADDRESS_MAX, true,
                    outOfBoundsSlaveAddressErrorMessage));
            slaveAddressField.setMode(Mode.PositiveWholeNumbers);
            slaveAddressPanel.add(slaveAddressField);

            return slaveAddressPanel;
        }

        /**
         * Used by Enter in the slave address field. The current slave address is the fallback for
         * unparsable text.
         */
        private void setSlaveAddress(JTextField slaveAddressField) {
            int out = parseIntFromTextField(slaveAddressField, modbusSignal.getSlaveAddress());
            modbusSignal.setSlaveAddress(out);
        }

        /**
         * Added and removed pin events need no UI change here, because rebuilds create and drop
         * panels.
         */
        @Override
        public void added(Pin<?> pin) {
            // This event does not affect the SignalPanel UI
        }

        @Override
        public void removed(Pin<?> pin) {
            // This event does not affect the SignalPanel UI
        }

        @Override
        public void nameChanged(Pin<?> pin, String oldName, String newName) {
            // The pins are compared by identity, so renames of other pins leave this field alone.
            if (pin == modbusSignal) {
                signalNameJTextField.setText(modbusSignal.getName());
            }
        }

        @Override
        public void typeChanged(Pin<?> pin) {
            // This event does not affect the SignalPanel UI
        }

        /**
         * Names the panel by its signal, as seen in the missing panel warning.
         */
        @Override
        public String toString() {
            return "SignalPanel: " + modbusSignal;
        }

        /**
         * Renders each type with localized text. A value that is not a ModbusType, such as null,
         * shows the please-select text.
         */
        private class ModbusSignalTypeRenderer extends DefaultComboBoxRenderer {

            @SuppressWarnings("rawtypes")
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

                // Anything that is not a ModbusType shows the please-select text instead of a type
                // name.
                if (value instanceof ModbusType) {
                    setText(getTextForValue((ModbusType) value));
                } else {
                    setText(text.pleaseSelect());
                }
                return this;
            }

            /**
             * An enum value without a case here throws UnknownSignalType.
             */
            private String getTextForValue(ModbusType value) {
                switch (value) {
                    case UNDEFINED:
                        return text.pleaseSelect();
                    case DIGITAL_INPUT:
                        return text.digitalInput();
                    case DIGITAL_OUTPUT:
                        return text.digitalOutput();
                    case REGISTER_INPUT:
                        return text.registerInput();
                    case REGISTER_OUTPUT:
                        return text.registerOutput();
                    default:
                        throw new UnknownSignalType(value);
                }
            }
        }
    }

    /** Used to delete a single signal after confirmation */
    public class SignalRemoveActionListener extends AbstractActionDefinition {

        /**
         * The signal this action deletes, given when the signal panel is built.
         */
        ModbusSignal modbusSignal;
        private final DialogCreator dialogCreator;

        public SignalRemoveActionListener(ModbusSignal ms, DialogCreator dialogCreator) {
            this.modbusSignal = ms;
            this.dialogCreator = dialogCreator;
            putValue(SMALL_ICON, ImageResource.gtkRemove());
        }

        /**
         * On OK the signal is deleted through the interface and the tab rebuilt. Cancel changes
         * nothing, and any exception is logged.
         */
        @Override
        public void actionPerformed(ActionEvent ae) {
            try {
                DialogReturnValue val = confirmRemovalOfSignal();
                if (val == DialogReturnValue.OK) {
                    lookupService.getModbusInterface().deleteSignal(modbusSignal);
                    updateSetupTab();
                }
            } catch (Exception e) {
                Log.error("", e);
            }
        }

        /**
         * Builds the confirmation text from the signal name and its unit's IP, with a delete
         * action and a cancel choice.
         */
        public ConfirmationMessage confirmDeleteModbusSignal(String modbusName, String ipAddress) {
            TextResource textResource = view.getTextResource(TextResource.class);
            return new ConfirmationMessage(textResource.confirmDeleteModbusSignalTitle(),
                    textResource.confirmDeleteModbusSignalExplanation(modbusName, ipAddress),
                    textResource.confirmDeleteModbusSignalAction(), textResource.Cancel());
        }

        private DialogReturnValue confirmRemovalOfSignal() {
            // With popups turned off by testingIgnorePopups, OK is returned without a dialog.
            if (showPopupDialog) {
                return dialogCreator
                        .showConfirmationDialog(confirmDeleteModbusSignal(modbusSignal.getName(), modbusSignal.getModbusUnit()
                                .getIP()));
            } else {
                // No checks if we are in testing mode
                return DialogReturnValue.OK;
            }
        }
    }

    /**
     * SignalTypeActionListener is the Event handler for selection in the SignalTypeComboBox. It sets the
     * selected type on the signal.
     * 
     * The updating of the UI is done through a call to a SignalPanel's method updateSignalPanel()
     */
    public class SignalTypeActionListener implements ActionListener {

        /**
         * The panel whose signal type changes. The type is written to its signal and the panel
         * refreshed.
         */
        SignalPanel signalPanel;

        public SignalTypeActionListener(SignalPanel signalPanel) {
            super();
            this.signalPanel = signalPanel;
        }

        /**
         * The combo box index is the type id shifted by one.
         */
        @Override
        public void actionPerformed(ActionEvent ae) {

            // The source is cast directly, so only combo box sources are expected here.
            JComboBox cb = (JComboBox) ae.getSource();
            int type = cb.getSelectedIndex();
            // Index 0 becomes id -1 and index 3 becomes id 2, the reverse of updateSignalPanel.
            // updateSignalPanel then swaps the value widget to match.
            signalPanel.modbusSignal.setModbusType(ModbusType.byId(type - 1));
            signalPanel.updateSignalPanel();
        }
    }

    /**
     * Joins label parts into one HTML string with at most one line break. The break position is
     * decided once and then reused.
     */
    private class TextWrapper {
        // fields
        private int wrapIndex = -1;
        /**
         * After the first overflow this stays false, and no code here sets it back. The wrapper
         * keeps using the first break index it found.
         */
        private boolean checkWrap = true;

        // methods
        private String concatAndWrapStrings(String[] inputs, Font font, int maxWidth) {
            // For parts A, B, C and D, if A+B fits but A+B+C is too wide, the index becomes 2 and
            // this call and every later one break before C. That holds whatever the width, and for
            // every panel sharing this wrapper.
            String result = "";
            for (int i = 0; i < inputs.length; i++) {
                String input = inputs[i];
                // The width is measured on the plain concatenation so far, so an earlier break
                // does not shorten the measured text.
                String pending = result + input;
                if (checkWrap && needsToWrap(pending, font, maxWidth)) {
                    wrapIndex = i;
                    checkWrap = false;
                }
                if (wrapIndex == i) {
                    // The break goes in front of the part that caused the overflow.
                    result += "<br>";
                }
                result += input;
            }
            // Wrapping in html makes the JLabel render the break tag.
            return "<html>" + result + "</html>";

        }

        /**
         * Only a width strictly greater than the limit counts as overflow. A text exactly as wide
         * as the limit fits.
         */
        private boolean needsToWrap(String input, Font font, int maxWidth) {
            if (getStringWidth(input, font) > maxWidth) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Measures with default hints and a null transform, then truncates the width to whole
         * pixels.
         */
        private int getStringWidth(String input, Font fontToTest) {
            Object antiAliasHint = RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT;
            Object fractionalMetricsHint = RenderingHints.VALUE_FRACTIONALMETRICS_DEFAULT;
            FontRenderContext fontRenderContext = new FontRenderContext(null, antiAliasHint,
                    fractionalMetricsHint);
            return (int) fontToTest.getStringBounds(input, fontRenderContext).getWidth();
        }
    }

    // An action listener for a button used to add and initialize a new ModbusUnit
    public class UnitAddActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent ae) {
            lookupService.getModbusInterface().addUnit(new ModbusUnit("0.0.0.0"));
            updateSetupTab();
        }
    }

    /** Used to delete a single unit, asking for confirmation if it has signals */
    public class UnitRemoveActionListener extends AbstractActionDefinition {

        /**
         * The unit this action deletes, given when its unit panel is built.
         */
        ModbusUnit modbusUnit;
        private final DialogCreator dialogCreator;

        public UnitRemoveActionListener(ModbusUnit mu, DialogCreator dialogCreator) {
            modbusUnit = mu;
            this.dialogCreator = dialogCreator;
            putValue(SMALL_ICON, ImageResource.gtkRemove());
            putValue("InternalName", REMOVE_MODBUS_UNIT);
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            // Confirmation is asked only when the unit has signals. An empty unit is deleted at
            // once.
            if (!modbusUnit.getSignals().isEmpty()) {
                DialogReturnValue val = confirmRemoveUnit();
                if (val == DialogReturnValue.OK) {
                    lookupService.getModbusInterface().deleteUnit(modbusUnit);
                    updateSetupTab();
                }
            } else {
                // nothing to delete in unit
                lookupService.getModbusInterface().deleteUnit(modbusUnit);
                updateSetupTab();
            }
        }

        /**
         * Builds the confirmation text from the unit's IP, with a delete action and a cancel
         * choice.
         */
        public ConfirmationMessage confirmDeleteModbusUnit(String ipAddress) {
            TextResource textResource = view.getTextResource(TextResource.class);
            return new ConfirmationMessage(textResource.confirmDeleteModbusUnitTitle(),
                    textResource.confirmDeleteModbusUnitExplanation(ipAddress),
                    textResource.confirmDeleteModbusUnitAction(), textResource.Cancel());
        }

        private DialogReturnValue confirmRemoveUnit() {
            // With popups turned off by testingIgnorePopups, OK is returned without a dialog.
            if (showPopupDialog) {
                return dialogCreator.showConfirmationDialog(confirmDeleteModbusUnit(modbusUnit.getIP()));
            } else {
                return DialogReturnValue.OK; // No checks if we are in testing mode
            }
        }
    }
}
