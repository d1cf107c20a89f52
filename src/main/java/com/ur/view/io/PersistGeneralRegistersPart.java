/*
 * Writes each named general purpose register as one node with register and name attributes, and
 * reads such nodes back one at a time. Reading first checks the register against the
 * GeneralPurposeRegisters pattern. If the installation has no GeneralPurposeRegisters component
 * yet, reading creates one, so names still load into an installation that lacks it.
 */
package com.ur.view.io;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.pin.PersistIOPart;
import com.ur.util.logging.Log;

import java.util.Map;

/** Stores the general purpose register names as {@code <GeneralPurposeRegister register=".." name=".."/>} nodes. */
public class PersistGeneralRegistersPart implements PersistIOPart {
    static final String NODE = "GeneralPurposeRegister";

    @Override
    public void marshal(PersistWriter writer, Installation installation) {
        GeneralPurposeRegisters registers = installation.getComponent(GeneralPurposeRegisters.class);
        if (registers == null) {
            return;
        }
        // getNames returns a sorted copy, so nodes come out in string order of the register name
        // (input_int_register_10 before input_int_register_3), and unnamed registers write
        // nothing.
        for (Map.Entry<String, String> each : registers.getNames().entrySet()) {
            writer.startNode(NODE);
            writer.addAttribute("register", each.getKey());
            writer.addAttribute("name", each.getValue());
            writer.endNode();
        }
    }

    @Override
    public boolean canUnmarshal(PersistReader reader) {
        return reader.isNode(NODE);
    }

    @Override
    public void unmarshal(PersistReader reader, Installation installation) {
        String register = reader.getStringAttribute("register");
        if (!GeneralPurposeRegisters.isRegister(register)) {
            Log.warning("Ignoring the name of unknown register " + register);
            return;
        }
        GeneralPurposeRegisters registers = installation.getComponent(GeneralPurposeRegisters.class);
        if (registers == null) {
            registers = new GeneralPurposeRegisters();
            installation.setComponent(registers);
        }
        // A blank name attribute removes the register's name instead of storing it.
        registers.setName(register, reader.getStringAttribute("name"));
    }
}
