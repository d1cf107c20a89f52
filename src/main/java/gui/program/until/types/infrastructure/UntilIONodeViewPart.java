package gui.program.until.types.infrastructure;

import gui.program.until.types.UntilIONode;

import java.util.function.Consumer;

import javax.swing.JComponent;

/** The widgets of one kind of until-IO condition (digital or analog input) on the until IO card. */
public interface UntilIONodeViewPart {
    JComponent getComponent();

    /** Shows the condition in the widgets. */
    void showCondition(UntilIONode node);

    /** Hears the condition the widgets describe, each time the user changes one. */
    void setConditionListener(Consumer<UntilIONode> listener);
}
