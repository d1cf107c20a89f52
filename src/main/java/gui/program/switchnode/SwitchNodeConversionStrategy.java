/*
 * Reads and writes SwitchNode objects for program persistence. Writing stores the expression tree
 * under a child element named "expression". Reading creates a switch through the entity factory,
 * clears its children, and restores the expression when that element is met. The alias "Switch"
 * maps to SwitchNode.
 */
package gui.program.switchnode;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

import gui.program.EntityFactory;
import gui.program.persistence.ProgramNodeConversionStrategyBase;

import java.util.Collections;
import java.util.Map;

public class SwitchNodeConversionStrategy extends ProgramNodeConversionStrategyBase<SwitchNode> {
    private static final String EXPRESSION = "expression";
    private final EntityFactory entityFactory;

    public SwitchNodeConversionStrategy(EntityFactory entityFactory) {
        super(SwitchNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    public void writeToChildNodes(SwitchNode node, PersistWriter writer) {
        writer.writeNodeWithValue(EXPRESSION, node.getExpression());
    }

    @Override
    protected SwitchNode createNode(PersistReader reader) {
        SwitchNode result = entityFactory.createSwitch();
        // Children the factory adds are removed so the node ends up holding only what is read
        // back.
        result.removeAllChildren();
        return result;
    }

    @Override
    public boolean tryReadFromChildNode(SwitchNode node, PersistReader reader) {
        String nodeName = reader.getNodeName();
        // Returning false for any other element name tells the caller this element was not
        // consumed here.
        if(EqualsUtil.equals(EXPRESSION, nodeName)) {
            node.setExpression(reader.convertContainedValue(ExpressionBranchNode.class));
            return true;
        }
        return false;
    }

    @Override
    public Map<String, Class<? extends SwitchNode>> getTypeAliases(boolean forMarshalling) {
        return Collections.<String, Class<? extends SwitchNode>>singletonMap("Switch", SwitchNode.class);
    }
}
