/*
 * Checks script generation for if chains. A main program that does not loop holds IF, ELSE_IF and
 * ELSE nodes followed by a second IF. The chain must come out as one if/elif/else block with one
 * end, and the later IF as a block of its own. A second test makes one child throw on its first
 * generation, then checks that generating again succeeds.
 */
package gui.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.domain.program.expression.ExpressionTokenNode;

import java.util.Arrays;

import org.junit.Test;

public class IfNodeTest {

    /**
     * Wraps the text as the single token of an expression, at index 0.
     */
    private static ExpressionBranchNode expression(String text) {
        ExpressionBranchNode result = new ExpressionBranchNode();
        result.insertElementAt(new ExpressionTokenNode(text), 0);
        return result;
    }

    /**
     * A null condition, used for ELSE, leaves the node without an expression; every branch gets
     * one script line as its body.
     */
    private static IfNode branch(IfNode.Type type, String condition, String scriptLine) {
        IfNode node = new IfNode(type);
        if (condition != null) {
            node.setExpression(expression(condition));
        }
        ScriptNode body = new ScriptNode();
        body.setLine(scriptLine);
        node.add(body);
        return node;
    }

    @Test
    public void ifElseIfElseChainIsOneBlockAndMovesTogether() {
        ProgramRootNode root = new ProgramRootNode(java.util.Collections.emptyList());
        root.setName("p");
        MainProgram main = new MainProgram();
        // With looping off, the expected script has the branches directly inside def p(), with no
        // loop around them.
        main.setLoopForever(false);
        root.add(main);
        IfNode ifNode = branch(IfNode.Type.IF, "a > 1", "x = 1");
        IfNode elseIf = branch(IfNode.Type.ELSE_IF, "a > 0", "x = 2");
        IfNode elseNode = branch(IfNode.Type.ELSE, null, "x = 3");
        IfNode nextIf = branch(IfNode.Type.IF, "b", "x = 4");
        main.add(ifNode);
        main.add(elseIf);
        main.add(elseNode);
        main.add(nextIf);

        // In multiline mode the regex deletes each whole line whose first non-blank characters are
        // "$ " (with any leading spaces), so only script code is compared.
        String script = root.generateScriptCode(new ScriptWriter()).generateScript().replaceAll("(?m)^\\s*\\$ .*\\n", "");

        assertEquals("def p():\n"
                + "  if a > 1:\n    x = 1\n"
                + "  elif a > 0:\n    x = 2\n"
                + "  else:\n    x = 3\n  end\n"
                + "  if b:\n    x = 4\n  end\n"
                + "end\n", script);
        // The ELSE node's master is the first IF; the chain lists only the ELSE_IF and ELSE after
        // it, not the separate IF that follows.
        assertSame(ifNode, elseNode.getMasterIfNode());
        assertEquals(Arrays.asList(elseIf, elseNode), ifNode.calculateElseIfsAndElse());
    }

    @Test
    public void aScriptThatFailedHalfwayDoesNotBlockTheNextOne() {
        ProgramRootNode root = new ProgramRootNode(java.util.Collections.emptyList());
        root.setName("p");
        MainProgram main = new MainProgram();
        root.add(main);
        IfNode ifNode = branch(IfNode.Type.IF, "a > 1", "x = 1");
        // This child throws only on its first generation call; from the second call on it
        // generates as a plain script node.
        ifNode.add(new ScriptNode() {
            private boolean failed;

            @Override
            public ScriptWriter generateScriptCode(ScriptWriter writer) {
                if (!failed) {
                    failed = true;
                    throw new IllegalStateException("feature not found");
                }
                return super.generateScriptCode(writer);
            }
        });
        main.add(ifNode);

        assertThrows(IllegalStateException.class, () -> root.generateScriptCode(new ScriptWriter()));

        // A second generation on the same tree must succeed and still emit the IF body, so nothing
        // left over from the failed run may block it.
        assertTrue(root.generateScriptCode(new ScriptWriter()).generateScript().contains("x = 1"));
    }
}
