/*
 * Builds the expression counter≤12 from a variable leaf and three character leaves, then checks
 * range removal and reference substitution. Insert positions are character offsets: the variable
 * text counter takes offsets 0 to 6, so the sign goes in at 7 and the digits at 8 and 9.
 */
package com.ur.view.domain.program.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.variables.InstallationVariableReference;
import com.ur.view.variables.core.InstallationVariable;

import org.junit.Test;

public class ExpressionBranchNodeTest {
    private final NamingService naming = new NamingService();
    private final InstallationVariableReference counter = new InstallationVariableReference("counter", naming);

    private ExpressionBranchNode counterAtMost12() {
        // Registers a variable named counter so the reference resolves and shows its name.
        naming.registerNamedEntity(new InstallationVariable("counter", "3"));
        ExpressionBranchNode e = new ExpressionBranchNode();
        e.insertElementAt(new ExpressionVariableNode(counter), 0);
        e.insertElementAt(new ExpressionCharNode('\u2264'), 7);
        e.insertElementAt(new ExpressionCharNode('1'), 8);
        e.insertElementAt(new ExpressionCharNode('2'), 9);
        return e;
    }

    @Test
    public void removingPartOfALeafRemovesTheWholeLeaf() {
        ExpressionBranchNode e = counterAtMost12();
        // Offset 4 falls inside the counter leaf, whose range starts at 0.
        assertEquals(0, e.getRangeForLeafNodeEndingAt(4).t_start);
        // Removing one character inside the leaf is expected to drop the whole leaf, so the sign
        // moves to offset 0 and the digit 1 to offset 1.
        e.removeRange(4, 5);
        assertEquals("\u226412", e.toString());
        assertEquals(new ExpressionCharNode('1'), e.getLeafNodeStartingAt(1));
    }

    @Test
    public void substitutionSwapsOnlyTheSameReference() {
        ExpressionBranchNode e = counterAtMost12();
        InstallationVariableReference other = new InstallationVariableReference("total", naming);
        // A reference object with the same name but a different identity is not replaced, so
        // substitution works by identity.
        assertFalse(e.substituteReference(new InstallationVariableReference("counter", naming), other));
        ExpressionBranchNode copy = e.clone();
        assertTrue(e.substituteReference(counter, other));
        // The script form writes the sign as <=.
        assertEquals("total<=12", e.generateScriptCode());
        assertEquals("counter\u226412", copy.toString());
    }
}
