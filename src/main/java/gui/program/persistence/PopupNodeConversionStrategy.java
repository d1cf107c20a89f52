/*
 * Saves a popup node's message, dialog type, halt flag and input type as attributes, and its
 * variable as one child element. Reading sets the message, type and input type only when present,
 * always sets the halt flag, and takes the variable from the matching child.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.swing.dialog.MessageDialogType;
import com.ur.view.variables.core.Variable;

import gui.program.EntityFactory;
import gui.program.PopupNode;

public class PopupNodeConversionStrategy extends ProgramNodeConversionStrategyBase<PopupNode> {
    private static final String MESSAGE = "message";
    private static final String TYPE = "type";
    private static final String HALT = "haltProgram";
    private static final String INPUT_TYPE = "inputType";
    private static final String VARIABLE = "variable";
    private final EntityFactory entityFactory;

    public PopupNodeConversionStrategy(EntityFactory entityFactory) {
        super(PopupNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected PopupNode createNode(PersistReader reader) {
        return entityFactory.createPopupNode();
    }

    @Override
    public void writeToAttributes(PopupNode node, PersistWriter writer) {
        writer.addAttribute(MESSAGE, node.getMessage());
        writer.addAttribute(TYPE, node.getType());
        writer.addAttribute(HALT, node.isHaltProgram());
        writer.addAttribute(INPUT_TYPE, node.getInputType());
    }

    @Override
    public void writeToChildNodes(PopupNode node, PersistWriter writer) {
        // The variable is written with its type as well as its value, and tryReadFromChildNode
        // reads it back through the Variable type.
        writer.writeNodeWithTypeAndValue(VARIABLE, node.getVariable());
    }

    @Override
    public void readFromAttributes(PopupNode node, PersistReader reader) {
        if (reader.hasOneOfAttributes(MESSAGE)) {
            node.setMessage(reader.getStringAttribute(MESSAGE));
        }
        if (reader.hasOneOfAttributes(TYPE)) {
            node.setType(reader.getEnumAttribute(TYPE, MessageDialogType.class));
        }
        // Unlike the other three attributes, the halt flag has no presence check, so it is read
        // for every popup.
        node.setHaltProgram(reader.getBooleanAttribute(HALT));
        if (reader.hasOneOfAttributes(INPUT_TYPE)) {
            node.setInputType(reader.getEnumAttribute(INPUT_TYPE, PopupNode.InputType.class));
        }
    }

    @Override
    public boolean tryReadFromChildNode(PopupNode node, PersistReader reader) {
        // Only the variable child is consumed. Any other child returns false, so it is not treated
        // as popup data.
        if (reader.isNode(VARIABLE)) {
            node.setVariable(reader.convertContainedValue(Variable.class));
            return true;
        }
        return false;
    }
}
