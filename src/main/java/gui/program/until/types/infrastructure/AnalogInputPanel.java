/*
 * Analog form of the input panel. After the pin box it adds a comparison box and a number field,
 * and it lists only analog pins. It shows a condition's comparison and level, and on any widget
 * change it builds a new analog condition from the widgets.
 */
package gui.program.until.types.infrastructure;

import com.ur.polyscope.pin.AnalogIOPin;
import com.ur.polyscope.pin.PinReference;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.swing.number.NumberField;
import com.ur.util.Optional;

import gui.program.services.ProgramReferenceService;
import gui.program.until.types.AnalogPinReference;
import gui.program.until.types.AnalogPinReference.Comparision;
import gui.program.until.types.UntilIONode;

import javax.inject.Inject;
import javax.swing.JComboBox;

/** "Until analog input > value" (or < value). */
public class AnalogInputPanel extends InputPanel {
    /**
     * Index 0 stands for GREATER_THAN and index 1 for LESS_THAN; showValue and createCondition
     * both rely on this order.
     */
    private final JComboBox comparisonBox = new JComboBox(new String[] {">", "<"});
    private final NumberField valueField = new NumberField();

    @Inject
    public AnalogInputPanel(IOService ioService, ProgramReferenceService references) {
        super(ioService, references);
        comparisonBox.setName("comparison.UntilIONodeViewPart");
        // Edits to either widget go through changed, which ignores them while showCondition is
        // filling the widgets.
        comparisonBox.addActionListener(e -> changed());
        valueField.setName("analogValue.UntilIONodeViewPart");
        valueField.setColumns(6);
        valueField.addActionListener(e -> changed());
        add(comparisonBox);
        add(valueField);
    }

    @Override
    protected boolean accepts(Pin<?> pin) {
        return pin instanceof AnalogIOPin;
    }

    @Override
    protected Optional<PinReference> pinReference(UntilIONode node) {
        return node.getAnalogPinReference().isPresent() ? node.getAnalogPinReference().get().getPinReference()
                : Optional.<PinReference>empty();
    }

    @Override
    protected void showValue(UntilIONode node) {
        AnalogPinReference analog = node.getAnalogPinReference().isPresent() ? node.getAnalogPinReference().get() : null;
        // Anything but LESS_THAN, including a node without an analog reference, shows as ">".
        comparisonBox.setSelectedIndex(analog != null && analog.getComparision() == Comparision.LESS_THAN ? 1 : 0);
        // A node without an analog reference shows level 0.0.
        valueField.setValue(analog == null ? 0.0 : analog.getValue());
    }

    @Override
    protected UntilIONode createCondition(Optional<PinReference> pin) {
        Comparision comparision = comparisonBox.getSelectedIndex() == 1 ? Comparision.LESS_THAN : Comparision.GREATER_THAN;
        // Invalid text falls back to 0 instead of failing; for example, ">" with invalid text
        // gives GREATER_THAN at 0.
        double value = valueField.isValidText() ? (Double) valueField.getValue() : 0;
        return new UntilIONode(new AnalogPinReference(pin, comparision, value));
    }
}
