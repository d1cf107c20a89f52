/*
 * Converts Modbus signal settings to and from persisted installation data. marshal writes each
 * setting as a flat attribute on the current element. unmarshal picks one of two readers based on
 * the element's name. The legacy reader walks child elements one by one. The attribute reader
 * steps into a single child and reads attributes, with defaults for those that may be absent. Both
 * readers build the ModbusSignal through its full constructor, and the attribute reader then
 * attaches the pin actions afterwards.
 */
package com.ur.view.modbus;

import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.pin.DefaultInputPinAction;
import com.ur.polyscope.pin.PinAction;
import com.ur.polyscope.pin.actions.InputPinAction;
import com.ur.polyscope.pin.actions.InputPinActionLookupService;
import com.ur.polyscope.pin.actions.OutputPinAction;
import com.ur.swing.dialog.ErrorDialogCreator;
import com.ur.view.constants.modbus.ModbusType;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ModbusSignalConversionStrategy extends ConversionStrategyTemplate<ModbusSignal>
		implements InstallationComponentConversionStrategy<ModbusSignal> {

	private static final String NAME = "name";
	private static final String TYPE = "type";
	private static final String SLAVE_ADDRESS = "slaveAddress";
	private static final String UPDATE_FREQUENCY = "updateFrequency";
	private static final String SIGNAL_ADDRESS = "signalAddress";
	private static final String LOAD_TEST_STRING = "loadTestString";
	private static final String MODIFICATION_CHOICE = "modificationChoice";
	private static final String PRESERVE_STATE_AT_PROGRAM_STOP = "preserveStateAtProgramStop";
	private static final String SET_LOW_AT_PROGRAM_STOP = "setLowAtProgramStop";
	private static final String OUTPUT_ACTION = "outputAction";
	private static final String INPUT_ACTION = "inputAction";
	private static final String PROGRAM_STATE_MODE = "programStateMode";

	/**
	 * Passed through to every ModbusSignal built by either reader.
	 */
	private final ErrorDialogCreator errorDialogCreator;
	/**
	 * Turns the persisted InputPinAction enum value back into the PinAction object that the signal
	 * holds.
	 */
	private final InputPinActionLookupService inputPinActionLookupService;

	@Inject
	public ModbusSignalConversionStrategy(final ErrorDialogCreator errorDialogCreator,
			final InputPinActionLookupService inputPinActionLookupService) {
		// Registers ModbusSignal with the template as the type this strategy handles.
		super(ModbusSignal.class);
		this.errorDialogCreator = errorDialogCreator;
		this.inputPinActionLookupService = inputPinActionLookupService;
	}

	@Override
	public void marshal(final ModbusSignal toPersist, final PersistWriter writer) {
		writer.addAttribute(NAME, toPersist.getDefinedName());
		writer.addAttribute(TYPE, toPersist.getModbusType());
		writer.addAttribute(SLAVE_ADDRESS, toPersist.getSlaveAddress());
		writer.addAttribute(UPDATE_FREQUENCY, toPersist.getUpdateFrequencyHz());
		writer.addAttribute(SIGNAL_ADDRESS, toPersist.getPin());
		writer.addAttribute(LOAD_TEST_STRING, toPersist.getLoadTestString());
		writer.addAttribute(MODIFICATION_CHOICE, toPersist.getModificationChoice());
		
		// The output action is stored by its enum constant name, which is how is_3_0 reads it back
		// through getEnumAttribute.
		OutputPinAction outputAction = toPersist.getOutputAction();
		
		writer.addAttribute(OUTPUT_ACTION, outputAction.name());
		PinAction action = toPersist.getIOPinAction();
		// Only DefaultInputPinAction exposes getInputPinAction. Any other action, including null,
		// is persisted as INPUT_PIN_ACTION_NONE, so the cast below cannot fail.
		if (!(action instanceof DefaultInputPinAction)) {
			action = DefaultInputPinAction.INPUT_PIN_ACTION_NONE;
		}
		writer.addAttribute(INPUT_ACTION, ((DefaultInputPinAction) action).getInputPinAction());
		
	}

	@Override
	public ModbusSignal unmarshal(final PersistReader reader) {
		// Data stored under the old fully qualified element name uses the child-node layout.
		// Anything else is read as the attribute layout.
		if (reader.isNode("gui.installation.ModbusSignal")) {
			return pre_3_0(reader);
		} else {
			return is_3_0(reader);
		}
	}

	@Override
	public Map<String, Class<? extends ModbusSignal>> getClassAliases(final boolean forMarshalling) {
		// The same single alias is returned whether forMarshalling is true or false.
		final HashMap<String, Class<? extends ModbusSignal>> result = new HashMap<String, Class<? extends ModbusSignal>>();
		result.put("ModbusSignal", ModbusSignal.class);
		return result;
	}

	private ModbusSignal pre_3_0(final PersistReader reader) {
		// These defaults remain when a child node is absent; for example, a file with no
		// signalAddress node yields signalAddress -1.
		String name = "";
		ModbusType type = ModbusType.UNDEFINED;
		int signalAddress = -1;
		int slaveAddress = -1;

		int updateFrequency = 0;
		String loadTest = null;
		int modificationChoice = 0;
		boolean preserveStateAtProgramStop = false;
		boolean ifNotPreserveThenSetLowAtProgramStop = false;
		// Each child is entered, matched by name and left again, so unrecognised child nodes are
		// skipped without error.
		while (reader.hasMoreNodes()) {
			reader.moveToChildNode();
			if (reader.isNode(NAME)) {
				name = reader.getStringValue();
			} else if (reader.isNode(TYPE)) {
				type = ModbusType.byId(reader.getIntegerValue());
			} else if (reader.isNode(SIGNAL_ADDRESS)) {
				signalAddress = reader.getIntegerValue();
			} else if (reader.isNode(SLAVE_ADDRESS)) {
				slaveAddress = reader.getIntegerValue();
			} else if (reader.isNode(UPDATE_FREQUENCY)) {
				updateFrequency = reader.getIntegerValue();
			} else if (reader.isNode(LOAD_TEST_STRING)) {
				loadTest = reader.getStringValue();
			} else if (reader.isNode(MODIFICATION_CHOICE)) {
				modificationChoice = reader.getIntegerValue();
			} else if (reader.isNode(PRESERVE_STATE_AT_PROGRAM_STOP)) {
				preserveStateAtProgramStop = reader.getBooleanValue();
			} else if (reader.isNode("ifNotPreserveThenSetLowAtProgramStop")) {
				ifNotPreserveThenSetLowAtProgramStop = reader.getBooleanValue();
			}
			reader.moveToParentNode();
		}

		// The legacy layout has no program-state-mode setting, so false is always passed for it.
		// No input or output pin action is set on this path.
		return new ModbusSignal(errorDialogCreator, name, type, signalAddress, slaveAddress, updateFrequency,
				loadTest, modificationChoice, preserveStateAtProgramStop, ifNotPreserveThenSetLowAtProgramStop, false);
	}

	private ModbusSignal is_3_0(final PersistReader reader) {
		// Attributes live on the first child element. The finally block returns the reader to the
		// parent even if a read throws, so the caller's position stays consistent.
		reader.moveToChildNode();
		try {
			final String name = reader.getStringAttribute(NAME);
			final ModbusType type = reader.getEnumAttribute(TYPE, ModbusType.class);
			final int signalAddress = reader.getIntegerAttribute(SIGNAL_ADDRESS);
			final int slaveAddress = reader.getIntegerAttribute(SLAVE_ADDRESS);
			final int updateFrequency = reader.getIntegerAttribute(UPDATE_FREQUENCY);
			final String loadTest = reader.getStringAttribute(LOAD_TEST_STRING);
			final int modificationChoice = reader.getIntegerAttribute(MODIFICATION_CHOICE);
			// A missing preserve attribute defaults to true, while the set-low and
			// program-state-mode attributes default to false.
			boolean preserveStateAtProgramStop = true;
			if (reader.hasOneOfAttributes(new String[]{PRESERVE_STATE_AT_PROGRAM_STOP})) {
					preserveStateAtProgramStop = reader.getBooleanAttribute(PRESERVE_STATE_AT_PROGRAM_STOP);
			}
			boolean ifNotPreserveThenSetLowAtProgramStop = false;
			if (reader.hasOneOfAttributes(new String[]{SET_LOW_AT_PROGRAM_STOP})) {
				ifNotPreserveThenSetLowAtProgramStop = reader.getBooleanAttribute(SET_LOW_AT_PROGRAM_STOP);
			}
			boolean programStateMode = false;
			if (reader.hasOneOfAttributes(new String[]{PROGRAM_STATE_MODE})) {
				programStateMode = reader.getBooleanAttribute(PROGRAM_STATE_MODE);
			}
			OutputPinAction outputPinAction = null;
			// Only read when present. When absent, the null check below leaves the signal's output
			// action as the constructor set it.
			if (reader.hasOneOfAttributes(new String[]{OUTPUT_ACTION})) {
				outputPinAction = reader.getEnumAttribute(OUTPUT_ACTION, OutputPinAction.class);
			}
			final ModbusSignal result = new ModbusSignal(errorDialogCreator, name, type, signalAddress, slaveAddress,
					updateFrequency, loadTest, modificationChoice, preserveStateAtProgramStop, ifNotPreserveThenSetLowAtProgramStop,
					programStateMode);

			// The input action is read after construction because it is resolved through the
			// lookup service. A null enum value clears the signal's IO pin action.
			final InputPinAction pinAction = reader.getEnumAttribute(INPUT_ACTION, InputPinAction.class);
			result.setIOPinAction(pinAction != null ? inputPinActionLookupService.getPinAction(pinAction) : null);
			if (outputPinAction != null) {
				result.setOutputAction(outputPinAction);
			}
			
			
			return result;
		} finally {
			reader.moveToParentNode();
		}
	}
}
