/*
 * Builds an expression node from the pin reference the reference service gives for the first
 * standard input, expecting digital_in[0] as text and a get_standard_digital_in(0) call as script.
 * A PinReference whose name the IO service does not know is expected to be undefined and shown by
 * its raw name.
 */
package com.ur.view.domain.program.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.pin.PinReference;
import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.viewfacade.naming.NamingService;

import gui.program.services.ProgramReferenceServiceImpl;

import org.junit.Test;

public class ExpressionIONodeTest {
    private final IOService io = new IOServiceImpl();

    @Test
    public void resolvedPinGivesItsGetterAndAGonePinIsUndefined() {
        ProgramReferenceServiceImpl references = new ProgramReferenceServiceImpl(new NamingService(), () -> io);
        ExpressionIONode node = new ExpressionIONode(references.getPinReference(io.getAllInputs().get(0)));
        assertFalse(node.isUndefined());
        assertEquals("digital_in[0]", node.toString());
        assertEquals("get_standard_digital_in(0)", node.generateScriptCode());

        ExpressionIONode gone = new ExpressionIONode(new PinReference("modbus_gone", () -> io));
        assertTrue(gone.isUndefined());
        assertEquals("modbus_gone", gone.toString());
    }
}
