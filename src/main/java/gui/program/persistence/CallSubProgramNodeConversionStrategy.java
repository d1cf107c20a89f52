/*
 * Makes call nodes from the entity factory and stores the called sub program as one attribute;
 * nothing is written as child elements.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.program.CallSubProgramNode;
import gui.program.EntityFactory;

/** The called sub program by its name ("subProgram", absent while none is chosen). */
public class CallSubProgramNodeConversionStrategy extends ProgramNodeConversionStrategyBase<CallSubProgramNode> {
    private static final String SUB_PROGRAM = "subProgram";
    private final EntityFactory entityFactory;

    public CallSubProgramNodeConversionStrategy(EntityFactory entityFactory) {
        super(CallSubProgramNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected CallSubProgramNode createNode(PersistReader reader) {
        return entityFactory.createCallSubProgramNode();
    }

    @Override
    public void writeToAttributes(CallSubProgramNode node, PersistWriter writer) {
        // A null name writes no attribute at all rather than an empty one.
        if (node.getSubProgramName() != null) {
            writer.addAttribute(SUB_PROGRAM, node.getSubProgramName());
        }
    }

    @Override
    public void readFromAttributes(CallSubProgramNode node, PersistReader reader) {
        // The attribute is read without a presence check, so a file written from a null name sets
        // the node to whatever the reader returns for a missing attribute.
        node.setSubProgramName(reader.getStringAttribute(SUB_PROGRAM));
    }
}
