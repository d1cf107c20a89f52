/*
 * Creates the controller's fixed pins once, one array per group and direction, and answers queries
 * by joining those arrays into new lists in a fixed order, then adding pins from the registered
 * sources that match the direction. Sources are asked again on every call, so their pins come and
 * go with what the sources return. getPin builds both lists and searches them for the default
 * name. The per-group getters return copies of the arrays, so callers cannot replace pins inside
 * the service.
 */
package com.ur.polyscope.pin.internal;

import com.ur.polyscope.pin.AnalogPin;
import com.ur.polyscope.pin.DigitalPin;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.viewfacade.pin.Pin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import javax.inject.Singleton;

/** The controller's fixed pins: 8 standard, 8 configurable, 2 tool digital; 2 standard, 2 tool analog. */
@Singleton
public class IOServiceImpl implements IOService {
    /**
     * Trace: digital("standard_digital", "digital", "D", 8, true) gives default names
     * digital_in[0] to digital_in[7], short names DI0 to DI7, and the script group
     * standard_digital.
     */
    private final Pin<?>[] standardDigitalIn = digital("standard_digital", "digital", "D", 8, true);
    private final Pin<?>[] standardDigitalOut = digital("standard_digital", "digital", "D", 8, false);
    private final Pin<?>[] configurableIn = digital("configurable_digital", "configurable", "C", 8, true);
    private final Pin<?>[] configurableOut = digital("configurable_digital", "configurable", "C", 8, false);
    private final Pin<?>[] toolDigitalIn = digital("tool_digital", "tool", "T", 2, true);
    private final Pin<?>[] toolDigitalOut = digital("tool_digital", "tool", "T", 2, false);
    private final Pin<?>[] standardAnalogIn = analog("standard_analog", "analog", "A", 2, true);
    private final Pin<?>[] standardAnalogOut = analog("standard_analog", "analog", "A", 2, false);
    /**
     * Tool analog has only inputs; there is no tool analog output array.
     */
    private final Pin<?>[] toolAnalogIn = analog("tool_analog", "tool_analog", "TA", 2, true);

    /**
     * A copy-on-write list lets a source be added while withAddedPins is iterating.
     */
    private final List<Supplier<? extends Collection<? extends Pin<?>>>> pinSources = new CopyOnWriteArrayList<Supplier<? extends Collection<? extends Pin<?>>>>();

    /** Pins beside the fixed ones, read on every call (the current installation's modbus signals). */
    public void addPinSource(Supplier<? extends Collection<? extends Pin<?>>> source) {
        pinSources.add(source);
    }

    /**
     * Appends to the list it is given, which join creates fresh on each call, so the fixed arrays
     * never change.
     */
    private List<Pin<?>> withAddedPins(List<Pin<?>> fixed, boolean inputs) {
        for (Supplier<? extends Collection<? extends Pin<?>>> source : pinSources) {
            for (Pin<?> each : source.get()) {
                // A source may supply both directions; each pin goes only into the list for its
                // own direction.
                if (each.isInput() == inputs) {
                    fixed.add(each);
                }
            }
        }
        return fixed;
    }

    private static Pin<?>[] digital(String group, String name, String shortName, int count, boolean input) {
        Pin<?>[] pins = new Pin<?>[count];
        for (int i = 0; i < count; i++) {
            // Trace for an output: group "configurable_digital", name "configurable", short name
            // "C", i = 2 gives "configurable_out[2]" and "CO2".
            pins[i] = new DigitalPin(group, i, input, name + (input ? "_in[" : "_out[") + i + "]",
                    shortName + (input ? "I" : "O") + i);
        }
        return pins;
    }

    private static Pin<?>[] analog(String group, String name, String shortName, int count, boolean input) {
        Pin<?>[] pins = new Pin<?>[count];
        for (int i = 0; i < count; i++) {
            pins[i] = new AnalogPin(group, i, input, name + (input ? "_in[" : "_out[") + i + "]",
                    shortName + (input ? "I" : "O") + i);
        }
        return pins;
    }

    @Override
    public List<Pin<?>> getAllInputs() {
        // Order: standard digital, configurable, tool digital, standard analog, tool analog, then
        // source pins; callers such as the IOs writer see the pins in this order.
        return withAddedPins(join(standardDigitalIn, configurableIn, toolDigitalIn, standardAnalogIn, toolAnalogIn), true);
    }

    @Override
    public List<Pin<?>> getAllOutputs() {
        return withAddedPins(join(standardDigitalOut, configurableOut, toolDigitalOut, standardAnalogOut), false);
    }

    private static List<Pin<?>> join(Pin<?>[]... groups) {
        List<Pin<?>> all = new ArrayList<Pin<?>>();
        for (Pin<?>[] group : groups) {
            all.addAll(Arrays.asList(group));
        }
        return all;
    }

    @Override
    public Pin<?>[] getStandardDigitalOutputPins() {
        // A shallow copy: the same pin objects in a new array.
        return standardDigitalOut.clone();
    }

    @Override
    public Pin<?>[] getToolDigitalOutputPins() {
        return toolDigitalOut.clone();
    }

    @Override
    public Pin<?>[] getStandardAnalogOutputPins() {
        return standardAnalogOut.clone();
    }

    @Override
    public Pin<?>[] getConfigurableDigitalOutputPins() {
        return configurableOut.clone();
    }

    @Override
    public Pin<?> getPin(String defaultName) {
        // Inputs are searched before outputs and the first match wins; a null name matches
        // nothing, so the result is null.
        for (List<Pin<?>> list : Arrays.asList(getAllInputs(), getAllOutputs())) {
            for (Pin<?> each : list) {
                if (each.getDefaultName().equals(defaultName)) {
                    return each;
                }
            }
        }
        return null;
    }
}
