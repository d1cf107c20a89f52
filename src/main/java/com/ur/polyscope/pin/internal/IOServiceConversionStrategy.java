/*
 * Converts the installation's I/O settings to and from XML. Writing emits a Pin node only for pins
 * that differ from their defaults, then lets every PersistIOPart add its own child nodes. Reading
 * first resets every controller pin of the injected IOService to a blank name and NONE actions, so
 * a pin missing from the file ends up at its defaults. It then reads each child node: Pin nodes
 * update the pin found by default name, and any other node goes to the first part that claims it.
 * The returned object is the injected service itself.
 */
package com.ur.polyscope.pin.internal;

import com.ur.lang.StringUtils;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.pin.AbstractPin;
import com.ur.polyscope.pin.DefaultInputPinAction;
import com.ur.polyscope.pin.InputActionPin;
import com.ur.polyscope.pin.PersistIOPart;
import com.ur.polyscope.pin.actions.InputPinAction;
import com.ur.polyscope.pin.actions.InputPinActionLookupService;
import com.ur.polyscope.pin.actions.OutputPinAction;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.viewfacade.pin.Pin;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The installation's IOs element: one {@code <Pin defaultName=".." name=".." outputAction=".."
 * inputAction=".."/>} per pin the user changed, then the extra parts. Reading fills the shared
 * IOService: every controller pin first goes back to its defaults.
 */
public class IOServiceConversionStrategy extends ConversionStrategyTemplate<IOService> {
    /**
     * The element name written for each pin; reading matches nodes against the same constant.
     */
    private static final String PIN = "Pin";

    private final Set<PersistIOPart> parts;
    private final Installation installation;
    private final IOService ioService;
    private final InputPinActionLookupService inputActions;

    public IOServiceConversionStrategy(Set<PersistIOPart> parts, Installation installation, IOService ioService,
                                       InputPinActionLookupService inputActions) {
        super(IOService.class);
        this.parts = parts;
        this.installation = installation;
        this.ioService = ioService;
        this.inputActions = inputActions;
    }

    @Override
    public void marshal(IOService service, PersistWriter writer) {
        // Writes the service passed in, while unmarshal fills the injected ioService.
        for (Pin<?> each : allPins(service)) {
            OutputPinAction output = ((AbstractPin<?>) each).getOutputAction();
            InputPinAction input = inputAction(each);
            // A pin with a blank user name and NONE actions writes nothing; since reading resets
            // every pin first, it still comes back at its defaults.
            if (StringUtils.isNullOrOnlyWhitespace(each.getUserDefinedName()) && output == OutputPinAction.NONE
                    && input == InputPinAction.NONE) {
                continue;
            }
            writer.startNode(PIN);
            writer.addAttribute("defaultName", each.getDefaultName());
            // A pin changed only in its actions writes name="", because the user name is "" rather
            // than null.
            writer.addAttribute("name", each.getUserDefinedName());
            // The enum overloads write the constant name, e.g.
            // outputAction="LOW_WHEN_PROGRAM_STOPPED".
            writer.addAttribute("outputAction", output);
            writer.addAttribute("inputAction", input);
            writer.endNode();
        }
        for (PersistIOPart each : parts) {
            each.marshal(writer, installation);
        }
    }

    @Override
    public IOService unmarshal(PersistReader reader) {
        for (Pin<?> each : allPins(ioService)) {
            reset(each);
        }
        // Every pass must step into the child and back out, even when nothing claims the node;
        // otherwise the reader would stay inside the child.
        while (reader.hasMoreNodes()) {
            reader.moveToChildNode();
            if (reader.isNode(PIN)) {
                readPin(reader);
            } else {
                // The first part whose canUnmarshal accepts the node reads it; a node no part
                // claims is skipped.
                for (PersistIOPart each : parts) {
                    if (each.canUnmarshal(reader)) {
                        each.unmarshal(reader, installation);
                        break;
                    }
                }
            }
            reader.moveToParentNode();
        }
        return ioService;
    }

    private void readPin(PersistReader reader) {
        // A default name with no pin, or a pin that is not an AbstractPin, is ignored; null fails
        // the instanceof check as well.
        Pin<?> pin = ioService.getPin(reader.getStringAttribute("defaultName"));
        if (!(pin instanceof AbstractPin)) {
            return;
        }
        String name = reader.getStringAttribute("name");
        // A missing name attribute clears the user name.
        pin.setName(name == null ? "" : name);
        OutputPinAction output = reader.getEnumAttribute("outputAction", OutputPinAction.class);
        // A missing attribute leaves the NONE set by reset.
        if (output != null) {
            ((AbstractPin<?>) pin).setOutputAction(output);
        }
        InputPinAction input = reader.getEnumAttribute("inputAction", InputPinAction.class);
        // The input action applies only to pins that implement InputActionPin; on other pins it is
        // dropped.
        if (input != null && pin instanceof InputActionPin) {
            ((InputActionPin) pin).setIOPinAction(inputActions.getPinAction(input));
        }
    }

    private void reset(Pin<?> pin) {
        pin.setName("");
        ((AbstractPin<?>) pin).setOutputAction(OutputPinAction.NONE);
        if (pin instanceof InputActionPin) {
            ((InputActionPin) pin).setIOPinAction(inputActions.getPinAction(InputPinAction.NONE));
        }
    }

    private static InputPinAction inputAction(Pin<?> pin) {
        // Only a DefaultInputPinAction maps back to an enum value; any other PinAction counts as
        // NONE, so it is neither written nor kept when that pin is left out.
        if (pin instanceof InputActionPin && ((InputActionPin) pin).getIOPinAction() instanceof DefaultInputPinAction) {
            return ((DefaultInputPinAction) ((InputActionPin) pin).getIOPinAction()).getInputPinAction();
        }
        return InputPinAction.NONE;
    }

    /** The controller's own pins; added signals (modbus) are stored by their own components. */
    private static List<Pin<?>> allPins(IOService service) {
        // Keeps only AbstractPin instances, because marshal and reset cast to that type.
        List<Pin<?>> result = new ArrayList<Pin<?>>();
        for (Pin<?> each : service.getAllInputs()) {
            if (each instanceof AbstractPin) {
                result.add(each);
            }
        }
        for (Pin<?> each : service.getAllOutputs()) {
            if (each instanceof AbstractPin) {
                result.add(each);
            }
        }
        return result;
    }
}
