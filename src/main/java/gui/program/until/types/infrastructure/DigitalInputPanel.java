/*
 * Digital form of the input panel. After the pin box it shows "=" and a HI/LO box, and it lists
 * only digital pins. On each change it turns the chosen pin and level into a new digital
 * condition.
 */
package gui.program.until.types.infrastructure;

import com.ur.i18n.CommandNamesResource;
import com.ur.polyscope.pin.DigitalPin;
import com.ur.polyscope.pin.PinReference;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.util.Optional;

import gui.program.services.ProgramReferenceService;
import gui.program.until.types.DigitalPinReference;
import gui.program.until.types.UntilIONode;
import gui.tools.LanguagePack;

import javax.inject.Inject;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/** "Until digital input = HI/LO". */
public class DigitalInputPanel extends InputPanel {
    private final JComboBox valueBox;

    @Inject
    public DigitalInputPanel(IOService ioService, ProgramReferenceService references) {
        super(ioService, references);
        CommandNamesResource names = LanguagePack.getCommandNamesResource();
        // Index 0 is HI (true) and index 1 is LO (false); showValue and createCondition map index
        // to boolean by this order.
        valueBox = new JComboBox(new String[] {names.HI(), names.LO()});
        valueBox.setName("digitalValue.UntilIONodeViewPart");
        valueBox.addActionListener(e -> changed());
        add(new JLabel("="));
        add(valueBox);
    }

    @Override
    protected boolean accepts(Pin<?> pin) {
        return pin instanceof DigitalPin;
    }

    @Override
    protected Optional<PinReference> pinReference(UntilIONode node) {
        return node.getDigitalPinReference().isPresent() ? node.getDigitalPinReference().get().getPinReference()
                : Optional.<PinReference>empty();
    }

    @Override
    protected void showValue(UntilIONode node) {
        // A node without a digital reference shows HI, which matches the default condition.
        boolean high = !node.getDigitalPinReference().isPresent() || node.getDigitalPinReference().get().getValue();
        valueBox.setSelectedIndex(high ? 0 : 1);
    }

    @Override
    protected UntilIONode createCondition(Optional<PinReference> pin) {
        // For example, a chosen pin with LO selected gives a digital condition on that pin with
        // value false.
        return new UntilIONode(new DigitalPinReference(pin, valueBox.getSelectedIndex() == 0));
    }
}
