/*
 * Generates the script of a switch node over the token "count" with cases 1 and 3 and a default
 * case, each holding a halt node. The expected chain copies the expression once into a generated
 * variable, switch_1, then tests that variable with if, elif and else, and closes with end. After
 * generation, the name switch_1 is no longer marked as used, so the name is held only while the
 * script is written.
 */
package gui.program.switchnode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.domain.program.expression.ExpressionTokenNode;
import com.ur.view.variables.core.ProgramVariable;

import gui.program.G5EntityFactoryImpl;
import gui.program.HaltNode;
import gui.tools.LanguagePack;

import java.util.Collections;

import org.junit.Test;

public class SwitchNodeScriptTest {

    @Test
    public void casesTestTheSwitchVariableInOneChainAndFreeItsName() {
        LanguagePack.testingForceEnglish();
        NamingService naming = new NamingService();
        // Switch variable names come from this naming service, and the entity factory's source is
        // empty, so the first generated name is switch_1.
        SwitchNode node = new SwitchNode(null,
                new SwitchVariableNameProviderImpl(new G5EntityFactoryImpl(Collections::emptySet), naming));
        ExpressionBranchNode expression = new ExpressionBranchNode();
        expression.insertElementAt(new ExpressionTokenNode("count"), 0);
        node.setExpression(expression);
        CaseNode one = new CaseNode(1);
        one.add(new HaltNode());
        CaseNode three = new CaseNode(3);
        three.add(new HaltNode());
        CaseNode otherwise = CaseNode.createDefaultCase();
        otherwise.add(new HaltNode());
        node.add(one);
        node.add(three);
        node.add(otherwise);

        String[] lines = node.generateScriptCode(new ScriptWriter()).generateScript().split("\n");

        assertEquals("switch_1 = count", lines[1]);
        assertEquals("if switch_1 == 1:", lines[2]);
        assertEquals("elif switch_1 == 3:", lines[6]);
        assertEquals("else:", lines[10]);
        assertEquals("end", lines[lines.length - 1]);
        // The generated name is released after generation, so another switch can reuse switch_1.
        assertFalse(naming.isNameUsed(ProgramVariable.class, "switch_1"));
    }
}
