/*
 * Shared part of the IO condition editors: a pin box listing the inputs a subclass accepts,
 * followed by that subclass's value widgets. showCondition fills the widgets from a node under a
 * guard flag. Every later widget event goes through changed, which asks the subclass for a fresh
 * condition and passes it to the listener. The panel itself serves as the view part's component.
 */
package gui.program.until.types.infrastructure;

import com.ur.polyscope.pin.PinReference;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.util.Optional;

import gui.program.services.ProgramReferenceService;
import gui.program.until.types.UntilIONode;

import java.awt.Component;
import java.awt.FlowLayout;
import java.util.function.Consumer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;

/** The input chooser of an until-IO view part; subclasses add the value widgets and build the condition. */
abstract class InputPanel extends JPanel implements UntilIONodeViewPart {
    private final IOService ioService;
    private final ProgramReferenceService references;
    protected final JComboBox pinBox = new JComboBox();
    /**
     * A no-op until setConditionListener is called, so edits made before then are dropped.
     */
    private Consumer<UntilIONode> listener = condition -> { };
    /**
     * True while showCondition fills the widgets; it keeps those programmatic changes from being
     * reported as edits.
     */
    private boolean updating;

    InputPanel(IOService ioService, ProgramReferenceService references) {
        super(new FlowLayout(FlowLayout.LEFT));
        this.ioService = ioService;
        this.references = references;
        pinBox.setName("pin.UntilIONodeViewPart");
        pinBox.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus) {
                // Pins are shown by display name; any other value is passed to the default
                // renderer as it is.
                Object text = value instanceof Pin ? ((Pin<?>) value).getDisplayName() : value;
                return super.getListCellRendererComponent(list, text, index, selected, focus);
            }
        });
        pinBox.addActionListener(e -> changed());
        add(pinBox);
    }

    protected abstract boolean accepts(Pin<?> pin);

    protected abstract Optional<PinReference> pinReference(UntilIONode node);

    protected abstract void showValue(UntilIONode node);

    protected abstract UntilIONode createCondition(Optional<PinReference> pin);

    @Override
    public JComponent getComponent() {
        return this;
    }

    @Override
    public void setConditionListener(Consumer<UntilIONode> listener) {
        this.listener = listener;
    }

    @Override
    public void showCondition(UntilIONode node) {
        // Set first and cleared in finally, so events raised while filling are ignored and the
        // flag resets even if a step throws.
        updating = true;
        try {
            Optional<PinReference> shown = pinReference(node);
            DefaultComboBoxModel model = new DefaultComboBoxModel();
            Pin<?> selected = null;
            // Lists accepted pins in the service's order and selects the one whose default name
            // equals the stored reference's key; if none matches, the selection stays null and the
            // box shows nothing.
            for (Pin<?> pin : ioService.getAllInputs()) {
                if (accepts(pin)) {
                    model.addElement(pin);
                    if (shown.isPresent() && pin.getDefaultName().equals(shown.get().getKey())) {
                        selected = pin;
                    }
                }
            }
            model.setSelectedItem(selected);
            pinBox.setModel(model);
            // The subclass's value widgets are filled last, still under the guard.
            showValue(node);
        } finally {
            updating = false;
        }
    }

    /** Tells the listener the condition now shown, unless the widgets are being filled from the node. */
    protected void changed() {
        if (!updating) {
            Pin<?> pin = (Pin<?>) pinBox.getSelectedItem();
            // The pin becomes a reference through the reference service; with no pin selected the
            // condition gets an empty reference and so stays undefined.
            listener.accept(createCondition(pin == null ? Optional.<PinReference>empty() : Optional.of(references.getPinReference(pin))));
        }
    }
}
