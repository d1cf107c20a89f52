/*
 * Adds cases to a switch node in the order 0, default, 1, and checks three things: getCases lists
 * the default last, the node reports that it has a default, and the default counts as a valid
 * case. The edit service comes from a helper that starts a new program on the dashboard, and
 * inserting the switch node depends on that program.
 */
package gui.program.switchnode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.domain.program.services.impl.EditProgramServiceImpl;
import com.ur.view.domain.program.services.impl.EditProgramServiceImplTest;

import gui.polyscope.DashBoard;

import org.junit.Test;

public class CaseNodeTest {

    @Test
    public void theDefaultCaseIsPlacedLastAndClashesWithNoCase() {
        EditProgramServiceImpl edit = EditProgramServiceImplTest.onNewProgram(new NamingService());
        SwitchNode node = new SwitchNode(edit, null);
        // The switch node is placed after the main program's first child, so it sits in the
        // dashboard's program tree before any case is added.
        edit.insertNodeAfter(node, (AbstractProgramNode) DashBoard.getProgram().getMainProgram().getFirstChild());
        CaseNode otherwise = CaseNode.createDefaultCase();

        node.addCase(new CaseNode(0));
        node.addCase(otherwise);
        node.addCase(new CaseNode(1));

        // The numbered cases keep their insertion order, and the default case moves from the
        // middle to the end.
        assertEquals("[Case 0, Case 1, Default Case]", node.getCases().toString());
        assertTrue(node.hasDefaultCase());
        assertTrue(node.isValidCase(otherwise));
    }
}
