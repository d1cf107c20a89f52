package gui.program.switchnode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.domain.program.services.impl.EditProgramServiceImpl;
import com.ur.view.domain.program.services.impl.EditProgramServiceImplTest;
import com.ur.view.variables.core.Variable;

import gui.polyscope.DashBoard;
import gui.program.FolderNode;
import gui.program.HaltNode;

import org.junit.Test;

public class CaseNodeTest {

    private static final Variable SWITCH_VARIABLE = new Variable() {
        public String getName() { return "switch_1"; }
        public void setName(String name) { }
        public boolean sameAs(NamedEntity other) { return other == this; }
        public String getDisplayName() { return getName(); }
        public String getScriptName() { return getName(); }
        public boolean isUndefined() { return false; }
    };

    /** The cases of a switch write one if/elif/else chain, the default case last. */
    @Test
    public void casesWriteOneChainEndingAtTheLastCase() {
        FolderNode parent = new FolderNode();
        CaseNode[] cases = {new CaseNode(1), new CaseNode(3), CaseNode.createDefaultCase()};
        for (CaseNode each : cases) {
            each.add(new HaltNode());
            each.setVariable(SWITCH_VARIABLE);
            parent.add(each);
        }

        ScriptWriter writer = new ScriptWriter();
        writer.writeChildren(java.util.Collections.list(parent.children()));
        String script = writer.generateScript().replaceAll("(?m)^\\s*\\$ .*\\n", "");

        assertEquals("if switch_1 == 1:\n  halt\nelif switch_1 == 3:\n  halt\nelse:\n  halt\nend\n", script);
    }

    @Test
    public void theDefaultCaseIsPlacedLastAndClashesWithNoCase() {
        EditProgramServiceImpl edit = EditProgramServiceImplTest.onNewProgram(new NamingService());
        SwitchNode node = new SwitchNode(edit, null);
        edit.insertNodeAfter(node, (AbstractProgramNode) DashBoard.getProgram().getMainProgram().getFirstChild());
        CaseNode otherwise = CaseNode.createDefaultCase();

        node.addCase(new CaseNode(0));
        node.addCase(otherwise);
        node.addCase(new CaseNode(1));

        assertEquals("[Case 0, Case 1, Default Case]", node.getCases().toString());
        assertTrue(node.hasDefaultCase());
        assertTrue(node.isValidCase(otherwise));
    }
}
