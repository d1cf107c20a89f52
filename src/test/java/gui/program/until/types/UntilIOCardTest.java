/*
 * Builds an I/O until card with a digital input part and an analog input part, both over one IO
 * service and one reference service, and checks what the card writes into the node. A new
 * condition shows no pin. Choosing digital_in[2] and the second digital value writes a digital
 * reference with value false. Switching to analog input and then choosing analog_in[1], the second
 * comparison and 0.7 writes an analog reference with LESS_THAN and 0.7.
 */
package gui.program.until.types;

import com.ur.i18n.TextResource;
import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.swing.ViewContext;
import com.ur.swing.number.NumberField;

import gui.program.services.ProgramReferenceServiceImpl;
import gui.program.until.UntilNode;
import gui.program.until.contribution.UntilIONodeContribution;
import gui.program.until.types.infrastructure.AnalogInputPanel;
import gui.program.until.types.infrastructure.DigitalInputPanel;
import gui.program.until.types.infrastructure.UntilIONodeViewPart;
import gui.tools.LanguagePack;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import org.junit.Test;

import static com.ur.swing.SwingTestSupport.englishViewContext;
import static com.ur.swing.SwingTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class UntilIOCardTest {

    @Test
    public void chosenInputValueAndComparisonAreWrittenToTheNode() {
        ViewContext context = englishViewContext();
        TextResource text = LanguagePack.getTextResource();
        IOServiceImpl io = new IOServiceImpl();
        // The IO source returns the same io that the panels list pins from, so a pin chosen in a
        // combo box resolves to a reference with that pin's key.
        ProgramReferenceServiceImpl references = new ProgramReferenceServiceImpl(new NamingService(), () -> io);
        // The parts are keyed by IO type; both parts use the component name
        // "pin.UntilIONodeViewPart", so the test looks the pin combo box up again after switching
        // type.
        Map<UntilIONode.IOType, UntilIONodeViewPart> parts = new EnumMap<>(UntilIONode.IOType.class);
        parts.put(UntilIONode.IOType.DIGITAL_INPUT, new DigitalInputPanel(io, references));
        parts.put(UntilIONode.IOType.ANALOG_INPUT, new AnalogInputPanel(io, references));
        UntilIOCard card = new UntilIOCard(context, Collections.<UntilNodeContribution>singleton(new UntilIONodeContribution(text)), parts);
        UntilNode node = new UntilNode();
        node.setSelectedTypeNode(new UntilIONodeContribution(text).createUntilTypeNode());
        card.enter(node);
        JComboBox pins = (JComboBox) find(card, "pin.UntilIONodeViewPart");
        assertNull(pins.getSelectedItem()); // a new condition shows no input until one is chosen

        // The combo box items are the pin objects themselves, so selecting the service's pin is
        // what writes the reference.
        pins.setSelectedItem(io.getPin("digital_in[2]"));
        ((JComboBox) find(card, "digitalValue.UntilIONodeViewPart")).setSelectedIndex(1);
        // The second digital value (index 1) is stored as false.
        DigitalPinReference digital = ((UntilIONode) node.getSelectedTypeNode()).getDigitalPinReference().get();
        assertEquals("digital_in[2]", digital.getPinReference().get().getKey());
        assertFalse(digital.getValue());

        ((AbstractButton) find(card, "analogInput.UntilIOCard")).doClick();
        ((JComboBox) find(card, "pin.UntilIONodeViewPart")).setSelectedItem(io.getPin("analog_in[1]"));
        ((JComboBox) find(card, "comparison.UntilIONodeViewPart")).setSelectedIndex(1);
        // Typing alone does not change the node; posting the action event commits 0.7.
        NumberField value = (NumberField) find(card, "analogValue.UntilIONodeViewPart");
        value.setText("0.7");
        value.postActionEvent();
        UntilIONode condition = (UntilIONode) node.getSelectedTypeNode();
        assertSame(UntilIONode.IOType.ANALOG_INPUT, condition.getIOType());
        assertEquals("analog_in[1]", condition.getAnalogPinReference().get().getPinReference().get().getKey());
        // The second comparison entry (index 1) maps to LESS_THAN.
        assertSame(AnalogPinReference.Comparision.LESS_THAN, condition.getAnalogPinReference().get().getComparision());
        assertEquals(0.7, condition.getAnalogPinReference().get().getValue(), 1e-12);
    }
}
