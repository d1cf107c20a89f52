/*
 * Card for an IO until condition: two radio buttons choose digital or analog input, and the
 * matching view part from the injected map edits the pin and value. Each view part reports edits
 * through the condition listener set in the constructor, which replaces the until node's selected
 * condition. updateCard reads that condition back to set the buttons and swap in the matching
 * part. Switching the input kind replaces the condition with a default of the other kind.
 */
package gui.program.until.types;

import com.ur.i18n.TextResource;
import com.ur.polyscope.pin.PinReference;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.swing.FormBuilder.PanelConstraints;
import com.ur.swing.ViewContext;
import com.ur.util.Optional;

import gui.program.until.types.infrastructure.UntilIONodeViewPart;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/** Card of an until-IO condition: digital or analog input, then that kind's widgets (its view part). */
public class UntilIOCard extends UntilFormCard {
    /**
     * One view part per input kind; a kind with no entry leaves the holder empty.
     */
    private final Map<UntilIONode.IOType, UntilIONodeViewPart> viewParts;
    private final JRadioButton digitalButton = new JRadioButton();
    private final JRadioButton analogButton = new JRadioButton();
    /**
     * Holds at most one view part at a time; updateCard clears it and adds the part for the
     * current kind.
     */
    private final JPanel viewPartHolder = new JPanel(new BorderLayout());

    @Inject
    public UntilIOCard(ViewContext viewContext, Set<UntilNodeContribution> contributions,
            Map<UntilIONode.IOType, UntilIONodeViewPart> viewParts) {
        super(viewContext, contributions);
        this.viewParts = viewParts;
        for (UntilIONodeViewPart each : viewParts.values()) {
            // Every part writes straight to the node through getNode at the time of the edit.
            // UntilIONode fields are final, so each edit swaps in a new condition instead of
            // changing the old one.
            each.setConditionListener(condition -> getNode().setSelectedTypeNode(condition));
        }
        // Builds the widgets here, after the fields are set, because the base constructors do not
        // call initComponents.
        initComponents();
    }

    @Override
    protected void initComponents() {
        TextResource text = addUntilRow();
        add(viewContext.createFormBuilder().description(text.untilIODescription(), PanelConstraints.SPAN_6_COLUMNS).end().getPanel());
        digitalButton.setText(text.untilIODigitalInput());
        digitalButton.setName("digitalInput.UntilIOCard");
        digitalButton.addActionListener(e -> chooseType(UntilIONode.IOType.DIGITAL_INPUT));
        analogButton.setText(text.untilIOAnalogInput());
        analogButton.setName("analogInput.UntilIOCard");
        analogButton.addActionListener(e -> chooseType(UntilIONode.IOType.ANALOG_INPUT));
        // The group keeps the two buttons exclusive, so selecting one clears the other.
        ButtonGroup group = new ButtonGroup();
        group.add(digitalButton);
        group.add(analogButton);
        JPanel types = new JPanel(new FlowLayout(FlowLayout.LEFT));
        types.add(digitalButton);
        types.add(analogButton);
        add(types);
        add(viewPartHolder);
    }

    /** Another kind of input starts the condition afresh: no input chosen, HI or "> 0". */
    private void chooseType(UntilIONode.IOType type) {
        UntilIONode current = condition();
        // Nothing happens without an IO condition or when the clicked kind is already current, so
        // clicking the current kind again keeps the chosen pin and value.
        if (current != null && current.getIOType() != type) {
            // The analog default has no pin, GREATER_THAN and level 0; the digital default comes
            // from the no-argument constructor.
            getNode().setSelectedTypeNode(type == UntilIONode.IOType.DIGITAL_INPUT ? new UntilIONode()
                    : new UntilIONode(new AnalogPinReference(Optional.<PinReference>empty(), AnalogPinReference.Comparision.GREATER_THAN, 0)));
            // Refreshes the card so the buttons and the view part follow the new condition.
            updateCard();
        }
    }

    private UntilIONode condition() {
        // Null when no node is attached or its condition is of another kind; callers treat that as
        // nothing to show.
        UntilTypeNode selected = getNode() == null ? null : getNode().getSelectedTypeNode();
        return selected instanceof UntilIONode ? (UntilIONode) selected : null;
    }

    @Override
    protected void updateCard() {
        // The base class flag set while the "Until" box is refilled keeps this from being taken as
        // a user's choice of type.
        showType(UntilTypeNode.Type.IO);
        UntilIONode condition = condition();
        // Cleared on every update, so a node without an IO condition leaves the holder empty.
        viewPartHolder.removeAll();
        if (condition != null) {
            digitalButton.setSelected(condition.getIOType() == UntilIONode.IOType.DIGITAL_INPUT);
            analogButton.setSelected(condition.getIOType() == UntilIONode.IOType.ANALOG_INPUT);
            UntilIONodeViewPart part = viewParts.get(condition.getIOType());
            if (part != null) {
                part.showCondition(condition);
                viewPartHolder.add(part.getComponent());
            }
        }
        // Swing needs revalidate and repaint after children are removed or added, so that the
        // holder lays out and draws the new part.
        viewPartHolder.revalidate();
        viewPartHolder.repaint();
    }
}
