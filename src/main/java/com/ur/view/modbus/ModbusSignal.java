/*
 * Represents one Modbus signal on a Modbus unit and keeps the controller in step with it. It holds
 * the signal's name, type, unit (slave) address, signal address, update frequency and output and
 * input actions. Most setters that change configuration send script commands through
 * ControllerSocketSender.sendAsSecondaryProgram and then broadcast an installation-modified event
 * through EventNotificationService. startSignalConnection is the registration path: it checks the
 * unit's IP and the signal's parameters, then sends the add, input-action and frequency commands.
 * Every script command identifies the signal by its name, which is why renaming deletes the signal
 * before re-adding it. Runtime status (value, connection state, response time, counters) is
 * written by outside callers and read back by hasBadResponseTime.
 */
package com.ur.view.modbus;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.installation.InstallationChangedEvent;
import com.ur.polyscope.installation.InstallationStateListener;
import com.ur.polyscope.pin.DefaultInputPinAction;
import com.ur.polyscope.pin.InputActionPin;
import com.ur.polyscope.pin.ModifiablePin;
import com.ur.polyscope.pin.PinAction;
import com.ur.polyscope.pin.PinObserver;
import com.ur.polyscope.pin.PinValueChangeObserver;
import com.ur.polyscope.pin.actions.InputPinAction;
import com.ur.polyscope.pin.actions.OutputPinAction;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.viewfacade.aspects.NameChange;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.pin.IOServiceType;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.swing.dialog.ErrorDialogCreator;
import com.ur.swing.dialog.ErrorMessage;
import com.ur.swing.dialog.OkDialogListener;
import com.ur.swing.validation.IpAddressValidator;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.util.logging.Log;
import com.ur.view.constants.modbus.ModbusConnection;
import com.ur.view.constants.modbus.ModbusType;
import com.ur.view.hmc.ControllerSocketSender;

import gui.tools.LanguagePack;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.swing.JTextField;

/**
 * Exposes the signal as an integer-valued pin; digital signals use the same Integer value and
 * report it to observers as 0/1-style digital values.
 */
public class ModbusSignal implements Pin<Integer>, ModifiablePin, InputActionPin {
    private static final String SIGNAL_CREATED = "Signal created";
    private static final String SIGNAL_LOADED = "Signal loaded";
    /**
     * Resolved once, when the class loads, from the active language pack; new signals start with
     * this name until initialize or setName replaces it.
     */
    public static final String DEFAULT_MODBUS_SIGNAL_NAME = LanguagePack.getTextResource().Modbus();
    private final ErrorDialogCreator errorDialogCreator;

    private ModbusUnit modbusUnit;
    /**
     * Defaults to 255, the highest unit address that areParametersValid accepts.
     */
    private int slaveAddress = 255;
    private int signalAddress = 0;
    /**
     * The 10 Hz default is also what getUpdateFrequencyHz substitutes when the stored value is 0.
     */
    private int updateFrequencyHz = 10;
    protected String name = DEFAULT_MODBUS_SIGNAL_NAME;
    private int modificationChoice = 0; // Used for load tests
    /**
     * Transient fields are skipped by standard Java serialization, so after deserialization they
     * hold null/zero, not these initializers.
     */
    private transient ModbusConnection connectionStatus = ModbusConnection.DISCONNECTED;
    private transient int signalValue = 0;
    private transient ModbusType modbusType = ModbusType.UNDEFINED;
    private transient String loadTestString;

    /*
     * Counter reports how long it was since the signal was last updated,
     * measured in milliseconds.
     */
    private transient int timeSinceLastUpdateInMs = 0;
    /**
     * -1 marks an average that has not been reported yet; hasBadResponseTime compares it against
     * half the update frequency.
     */
    private int actualResponseTimeInMS = 0;
    private int failedSendCounter;
    private int requestTimeoutsCounter;
    private double avgResponseFrequency = -1;
    private OutputPinAction outputPinAction = OutputPinAction.NONE;
    /**
     * Starts as the "none" action, and setIOPinAction maps null back to it, so getIOPinAction does
     * not return null.
     */
    private PinAction inputPinAction = DefaultInputPinAction.INPUT_PIN_ACTION_NONE;

    /**
     * Binds the signal to its unit and marks it as created; no script is sent and no change event
     * fires here.
     */
    public ModbusSignal(ErrorDialogCreator errorDialogCreator, ModbusUnit modbusUnit) {
        this.errorDialogCreator = errorDialogCreator;
        initialize(modbusUnit);
    }

    /**
     * Leaves modbusUnit null, so initialize(ModbusUnit) or setModbusUnit must run before
     * startSignalConnection, which reads the unit's IP unconditionally.
     */
    @Inject
    public ModbusSignal(ErrorDialogCreator errorDialogCreator) {
        this.errorDialogCreator = errorDialogCreator;
    }

    /**
     * Fills in the full configuration but leaves modbusUnit null, so a unit must still be set
     * before registration.
     */
    ModbusSignal(ErrorDialogCreator errorDialogCreator,
                 String name,
                 ModbusType modbusType,
                 int io_address,
                 int unit_address,
                 int updateFrequency,
                 String loadTestString,
                 int modificationChoice,
                 boolean preserveStateAtProgramStop,
                 boolean ifNotPreserveThenSetLowAtProgramStop,
                 boolean isProgramStateMode) {
        this.errorDialogCreator = errorDialogCreator;
        initialize(name, modbusType, io_address, unit_address, updateFrequency, loadTestString, modificationChoice, preserveStateAtProgramStop, ifNotPreserveThenSetLowAtProgramStop, isProgramStateMode);
    }

    /**
     * True when the type is defined and the output action is none of the three
     * program-state-driven actions; an UNDEFINED signal returns false regardless of its action.
     */
    public boolean isUnassigned() {
        return (modbusType != ModbusType.UNDEFINED &&
                getOutputAction() != OutputPinAction.PROGRAM_RUNNING &&
                getOutputAction() != OutputPinAction.CONTINUOUS_PULSE &&
                getOutputAction() != OutputPinAction.LOW_WHEN_PROGRAM_ABORTED_HIGH_WHEN_NOT);
    }

    /**
     * Digital input/output map to DIGITAL, register input/output to INTEGER; UNDEFINED and any
     * other type give UNKNOWN.
     */
    public IOServiceType getValueType() {
        if (EqualsUtil.equalsOneOf(modbusType, ModbusType.DIGITAL_INPUT, ModbusType.DIGITAL_OUTPUT)) {
            return IOServiceType.DIGITAL;
        }
        if (EqualsUtil.equalsOneOf(modbusType, ModbusType.REGISTER_INPUT, ModbusType.REGISTER_OUTPUT)) {
            return IOServiceType.INTEGER;
        }
        return IOServiceType.UNKNOWN;
    }

    /**
     * final keeps subclasses from overriding a method that a constructor calls.
     */
    final public void initialize(ModbusUnit munit) {
        modbusUnit = munit;
        loadTestString = SIGNAL_CREATED;
    }

    /**
     * Same as the full initializer with program-state mode off.
     */
    public final void initialize(String name,
                                 ModbusType modbusTypeID,
                                 int io_address,
                                 int unit_address,
                                 int updateFrequencyHz,
                                 String loadTestString,
                                 int modificationChoice,
                                 boolean preserveStateAtProgramStop,
                                 boolean ifNotPreserveThenSetLowAtProgramStop) {
        initialize(name, modbusTypeID, io_address, unit_address, updateFrequencyHz, loadTestString, modificationChoice, preserveStateAtProgramStop, ifNotPreserveThenSetLowAtProgramStop, false);
    }

    /**
     * Overwrites every configuration field and fires an installation-modified event, but sends
     * nothing to the controller; call startSignalConnection afterwards if the controller must
     * learn about the signal.
     */
    public final void initialize(String name,
                                 ModbusType modbusTypeID,
                                 int io_address,
                                 int unit_address,
                                 int updateFrequencyHz,
                                 String loadTestString,
                                 int modificationChoice,
                                 boolean preserveStateAtProgramStop,
                                 boolean ifNotPreserveThenSetLowAtProgramStop,
                                 boolean isProgramStateMode) {
        this.name = name;
        this.modbusType = modbusTypeID;
        signalAddress = io_address;
        slaveAddress = unit_address;
        this.updateFrequencyHz = updateFrequencyHz;
        this.loadTestString = loadTestString;
        this.modificationChoice = modificationChoice;
        // The output action is derived from the three flags together, not stored per flag.
        outputPinAction = OutputPinAction.byValues(isProgramStateMode, preserveStateAtProgramStop, ifNotPreserveThenSetLowAtProgramStop);
        notifyChangeOccurred();
    }

    /**
     * The equality guard keeps an unchanged value from raising a modification event.
     */
    public void setModificationChoice(int modificationChoice) {
        if (modificationChoice != this.modificationChoice) {
            this.modificationChoice = modificationChoice;
            notifyChangeOccurred();
        }
    }

    public void generatePreambleScript(ScriptWriter scriptWriter) {
    }

    public String appendSetOutputRunstateDependentChoice(int driven) {
        return null;
    }

    public int getModificationChoice() {
        return modificationChoice;
    }

    @Override
    public String getDefaultName() {
        return getName();
    }

    @Override
    public String getDefinedName() {
        return getName();
    }

    @Override
    public String getUserDefinedName() {
        return getDefinedName();
    }

    /**
     * Prefixes the signal address, e.g. address 5 gives "M5"; signals on different units can share
     * a short name.
     */
    @Override
    public String getShortName() {
        return "M" + getPin();
    }

    @Override
    public String getName() {
        // A null name reads as the empty string, so callers comparing names get a string, not
        // null.
        return name != null ? name : "";
    }

    @Override
    public String getDisplayName() {
        return getName();
    }

    public boolean useDisplayNameOverDefaultName() {
        return false;
    }

    @Override
    public boolean isInput() {
        // An UNDEFINED signal counts as an input, as do digital and register inputs.
        return EqualsUtil.equalsOneOf(modbusType, ModbusType.DIGITAL_INPUT, ModbusType.REGISTER_INPUT, ModbusType.UNDEFINED);
    }

    @Override
    @NameChange
    public void setName(String newName) {
        // A null newName throws here; an empty name or the current name is ignored without any
        // script or event.
        if (!newName.equals(name) && newName.length() != 0) {
            // Controller commands key on the name, so the signal is deleted under the old name
            // before the field changes and re-added under the new one.
            stopSignalConnection();
            String oldName = name;
            this.name = newName;
            startSignalConnection();
            notifyNameChangeListeners(oldName, newName);
            notifyChangeOccurred();
        }
    }

    public ModbusType getModbusType() {
        return modbusType;
    }

    public void setModbusType(ModbusType modbusTypeID) {
        // Returning early on the same type avoids re-sending registration and firing typeChanged
        // for no change.
        if (this.modbusType == modbusTypeID) {
            return;
        }
        this.modbusType = modbusTypeID;
        // Re-registers under the existing name with the new type id, then tells PinObservers the
        // type changed before the installation-modified event.
        startSignalConnection();
        EventNotificationService.notify(PinObserver.class, new NotificationStrategy<PinObserver>() {
            @Override
            public void notify(PinObserver listener) {
                listener.typeChanged(ModbusSignal.this);
            }
        });
        notifyChangeOccurred();
    }

    public int getSlaveAddress() {
        return slaveAddress;
    }

    /**
     * Like the other addressing setters: unchanged values are ignored, otherwise the signal is
     * re-registered and the installation marked modified.
     */
    public void setSlaveAddress(int unit_address) {
        if (slaveAddress == unit_address) {
            return;
        }
        slaveAddress = unit_address;
        startSignalConnection();
        notifyChangeOccurred();
    }

    public int getPin() {
        return signalAddress;
    }

    public void setPin(int io_address) {
        if (signalAddress == io_address) {
            return;
        }
        signalAddress = io_address;
        startSignalConnection();
        notifyChangeOccurred();
    }

    public ModbusConnection getConnectionStatus() {
        return connectionStatus;
    }

    /**
     * Plain runtime state; no event is raised when the status changes.
     */
    public void setConnectionStatus(ModbusConnection connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    @Override
    public Integer getValue() {
        return signalValue;
    }

    /**
     * The value is always stored, but only digital types notify PinValueChangeObserver.Digital
     * listeners; register values change silently.
     */
    public void setValue(int newSignalValue) {
        signalValue = newSignalValue;
        if (EnumSet.of(ModbusType.DIGITAL_INPUT, ModbusType.DIGITAL_OUTPUT).contains(modbusType)) {
            EventNotificationService.notify(PinValueChangeObserver.Digital.class, digitalIoNotification);
        }
    }

    public void setSignalResponseTime(int newResponseTimeInMs) {
        actualResponseTimeInMS = newResponseTimeInMs;
    }

    public int getActualResponseTimeInMs() {
        return actualResponseTimeInMS;
    }

    public ModbusUnit getModbusUnit() {
        return modbusUnit;
    }

    /**
     * Appends the add and frequency lines for a program script, or nothing for an UNDEFINED
     * signal. For example, unit address 255, signal address 3 and name "S" in non-sequential mode
     * give modbus_add_signal("<unit IP>", 255, 3, <type id>, "S", False).
     */
    public ScriptWriter generateScriptCodeForAdding(ScriptWriter out) {
        if (modbusType != ModbusType.UNDEFINED) {
            out.appendLine("modbus_add_signal(\"" + modbusUnit.getIP() + "\", " + slaveAddress + ", "
                    + signalAddress + ", " + modbusType.getId() + ", " + "\"" + name + "\", "
                    + (modbusUnit.isSequentialModeFlag() ? "True" : "False") + ")");
            // Uses the getter, so a stored frequency of 0 is written as 10.
            out.appendLine("modbus_set_signal_update_frequency(\"" + name + "\", " + getUpdateFrequencyHz() + ")");
        }
        return out;
    }

    public void startSignalConnection() {
        // An invalid IP shows an error dialog and stops here, so nothing is sent.
        if (checkForIPFormat(new JTextField(modbusUnit.getIP()))) {
            // Invalid parameters skip registration silently, with no dialog and no log entry.
            if (areParametersValid()) {
                StringBuffer script = new StringBuffer();
                script.append("modbus_add_signal(\"" + modbusUnit.getIP() + "\", " + slaveAddress + ", " + signalAddress + ", " + modbusType.getId() + ", " + "\"" + name + "\", " + (modbusUnit.isSequentialModeFlag() ? "True" : "False") + ")\n");
                // For output signals the input-action code is empty, so this appends just a
                // newline.
                script.append(generateInputActionScriptCode() + "\n");
                ControllerSocketSender.sendAsSecondaryProgram(script.toString());
                // Sends the stored field, not the getter's value, so a frequency that is still 0
                // goes out as 0.
                sendChangeUpdateFrequency();
            }
        }
    }

    private boolean areParametersValid() {
        if (name == null) {
            return false;
        }
        // Unit address must lie in 0..255; the signal address only has to be non-negative, with no
        // upper bound checked here.
        return (slaveAddress >= 0 &&
                slaveAddress <= 255 &&
                signalAddress >= 0 &&
                modbusType != ModbusType.UNDEFINED &&
                name.length() > 0);
    }

    private boolean checkForIPFormat(JTextField ip) {
        IpAddressValidator validator = new IpAddressValidator();
        if (validator.isValid(ip.getText())) {
            return true;
        }
        errorDialogCreator.showErrorDialog(
                new ErrorMessage(
                        LanguagePack.getTextResource().invalidIpAddress(),
                        validator.getErrorMessage(ip.getText())
                ),
                new OkDialogListener()
        );
        return false;
    }

    public void stopSignalConnection() {
        // The name is placed between quotes as-is, so a name containing a quote character changes
        // the generated script.
        String script = "modbus_delete_signal(\"" + name + "\")\n";
        ControllerSocketSender.sendAsSecondaryProgram(script);
    }

    public void sendModbusOutputSignalChange(boolean newSignalValue) {
        String script = "modbus_set_output_signal(\"" + name + "\", " + (newSignalValue ? "True" : "False") + ")\n";
        ControllerSocketSender.sendAsSecondaryProgram(script);
    }

    public void requestSignalUpdate() {
        String script = "modbus_request_update_signal_value(\"" + name + "\")\n";
        ControllerSocketSender.sendAsSecondaryProgram(script);
    }

    public void sendModbusOutputRegisterValue(int newRegisterValue) {
        String script = "modbus_set_output_register(\"" + name + "\", " +
                Integer.toString(newRegisterValue) + ")\n";
        ControllerSocketSender.sendAsSecondaryProgram(script);
    }

    @Override
    public String generateSetterScriptCode(String val) {
        String code = "";
        if (modbusType == ModbusType.DIGITAL_OUTPUT) {
            code = "modbus_set_output_signal(\"" + name + "\", " + val + ")";
        } else if (modbusType == ModbusType.REGISTER_OUTPUT) {
            code = "modbus_set_output_register(\"" + name + "\", " + val + ")";
        } else {
            Log.error("Tried to generate set-code for signal that is not an output.");
        }
        return code;
    }

    @Override
    public String generateGetterScriptCode() {
        return "modbus_get_signal_status(\"" + name + "\")";
    }


    public String generateRunstateDependentChoice() {
        // Emits the run-state choice number taken from the current output action.
        return "modbus_set_runstate_dependent_choice(\"" + name + "\"," + outputPinAction.getRunstateChoice() + ")\n";
    }

    public boolean isProgramStateModeSupported() {
        return true;
    }

    @Override
    public void setOutputAction(OutputPinAction action) {
        // Unlike the configuration setters, this neither sends a script nor raises a modification
        // event.
        outputPinAction = action;
    }

    @Override
    public OutputPinAction getOutputAction() {
        return outputPinAction;
    }

    public void setModbusUnit(ModbusUnit modbusUnit) {
        if (this.modbusUnit != modbusUnit) {
            this.modbusUnit = modbusUnit;
            notifyChangeOccurred();
        }
    }

    /**
     * loadTestString is transient and so null after Java deserialization; only then is
     * modificationChoice reset to 0 and the signal marked as loaded. Signals built through the
     * constructors already carry a string and are left alone.
     */
    public void loadTest() {
        if (loadTestString == null) {
            modificationChoice = 0;
            loadTestString = SIGNAL_LOADED;
        }
    }

    public String getLoadTestString() {
        return loadTestString;
    }

    public void setLoadTestString(String loadTestString) {
        this.loadTestString = loadTestString;
    }

    /**
     * The getter writes the default back into the field, so a later direct read of
     * updateFrequencyHz also sees 10.
     */
    public int getUpdateFrequencyHz() {
        if (updateFrequencyHz == 0) // Unset frequency falls back to the default
        {
            updateFrequencyHz = 10;
        }
        return updateFrequencyHz;
    }

    public void setUpdateFrequencyHz(int intValue) {
        // The new frequency is sent to the controller before the modification event fires.
        if (intValue != updateFrequencyHz) {
            updateFrequencyHz = intValue;
            sendChangeUpdateFrequency();
            notifyChangeOccurred();
        }
    }

    private void sendChangeUpdateFrequency() {
        String script = "modbus_set_signal_update_frequency(\"" + name + "\", " + updateFrequencyHz + ")\n";
        ControllerSocketSender.sendAsSecondaryProgram(script);
    }

    @Override
    public boolean sameAs(NamedEntity entity) {
        // After an identity check, names must match, and then two ModbusSignals are compared by
        // the ScriptWriter contents their add scripts produce. Any other entity type with the same
        // name gives false.
        if (this == entity) {
            return true;
        }
        if (!getName().equals(entity.getName())) {
            return false;
        }
        if (entity instanceof ModbusSignal) {
            ModbusSignal ms2 = (ModbusSignal) entity;
            ScriptWriter code1 = generateScriptCodeForAdding(new ScriptWriter());
            ScriptWriter code2 = ms2.generateScriptCodeForAdding(new ScriptWriter());
            if (code1.equals(code2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public NamedEntity clone() {
        return this;
    }

    private void notifyNameChangeListeners(final String oldName, final String newName) {
        EventNotificationService.notify(PinObserver.class, new NotificationStrategy<PinObserver>() {
            @Override
            public void notify(PinObserver listener) {
                listener.nameChanged(ModbusSignal.this, oldName, newName);
            }
        });
    }

    public int getTimeSinceLastUpdateInMs() {
        return timeSinceLastUpdateInMs;
    }

    public void setTimeSinceLastUpdateInMs(int timeSinceLastUpdateInMs) {
        this.timeSinceLastUpdateInMs = timeSinceLastUpdateInMs;
    }

    /**
     * Every configuration change funnels through here so installation listeners can mark the
     * installation as modified.
     */
    private void notifyChangeOccurred() {
        EventNotificationService.notify(InstallationStateListener.class, new NotificationStrategy<InstallationStateListener>() {
            @Override
            public void notify(InstallationStateListener listener) {
                listener.installationModified();
            }
        });
    }

    @Override
    public String toString() {
        return getName();
    }

    public void setFailedSendCounter(int failedSendCounter) {
        this.failedSendCounter = failedSendCounter;
    }

    public int getFailedSendCounter() {
        return failedSendCounter;
    }

    public void setRequestTimeoutsCounter(int requestTimeoutsCounter) {
        this.requestTimeoutsCounter = requestTimeoutsCounter;
    }

    public int getRequestTimeoutsCounter() {
        return requestTimeoutsCounter;
    }

    public void setAvgResponseFrequency(double avgResponseFrequency) {
        this.avgResponseFrequency = avgResponseFrequency;
    }

    public double getAvgResponseFrequency() {
        return avgResponseFrequency;
    }

    /**
     * Worked example at 10 Hz: the configured period is 0.1 s, so a 150 ms response (0.15 s)
     * counts as bad. An average of 4 also counts as bad because 10 / 2 is integer division giving
     * 5. With avgResponseFrequency still at -1, the second test is true for any positive
     * frequency.
     */
    public boolean hasBadResponseTime() {
        double configuredResponseTime = 1.0 / getUpdateFrequencyHz();
        double actualResponseTime = getActualResponseTimeInMs() / 1000.0;
        return getUpdateFrequencyHz() != -1 &&
               (actualResponseTime > configuredResponseTime || getAvgResponseFrequency() < getUpdateFrequencyHz() / 2);
    }

    @Override
    public PinAction getIOPinAction() {
        return inputPinAction;
    }

    @InstallationChangedEvent
    @Override
    public void setIOPinAction(PinAction newPinAction) {
        // Null resets the action to "none" rather than being stored.
        inputPinAction = newPinAction == null ? DefaultInputPinAction.INPUT_PIN_ACTION_NONE : newPinAction;
    }

    public String generateInputActionScriptCode() {
        if (isInput()) {
            // Freedrive is chosen only for a DefaultInputPinAction whose action is FREEDRIVE;
            // every other action, including custom PinAction types, sends "default".
            boolean isFreeDrive = getIOPinAction() instanceof DefaultInputPinAction && ((DefaultInputPinAction) getIOPinAction()).getInputPinAction() == InputPinAction.FREEDRIVE;
            // Input signals, including UNDEFINED ones, get this line; outputs get the empty
            // string.
            return "modbus_set_digital_input_action(\"" + name + "\", " + (isFreeDrive ? "\"freedrive\"" : "\"default\"") + ")";
        }
        return "";
    }

    /**
     * Builds a fresh single-entry map for each listener, converting signalValue at notify time, so
     * listeners see the value stored just before the notification.
     */
    private class ModbusDigitalIONotificationStrategy implements NotificationStrategy<PinValueChangeObserver.Digital> {
        @Override
        public void notify(PinValueChangeObserver.Digital listener) {
            Map<Pin<?>, PinValueChangeObserver.Digital.Value> signalValueMap = new HashMap<>();
            signalValueMap.put(ModbusSignal.this, PinValueChangeObserver.Digital.Value.fromInt(signalValue));
            listener.digitalInputChanged(signalValueMap);
        }
    }

    /**
     * One strategy instance is reused by every setValue call; it holds no state of its own beyond
     * the enclosing signal.
     */
    private final ModbusDigitalIONotificationStrategy digitalIoNotification = new ModbusDigitalIONotificationStrategy();

}
