/*
 * Tests how variables used by program nodes are reconciled by name. resolveNameClash walks a
 * program tree and should swap a variable that sameAs matches an earlier one for that earlier
 * instance, and rename one that differs. The second test checks that NamingService.makeUniqueName
 * counts suffixes only among registered entities of the class it is asked about.
 */
package gui.installation.naming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.variables.Variable;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamingService;

import gui.program.MainProgram;
import gui.program.ProgramRootNode;

import java.util.Collection;

import org.junit.Test;

public class VariableNameClashResolverTest {

    /**
     * A minimal variable. sameAs requires the same class, name and init value, and the name can be
     * changed so the resolver is able to rename it.
     */
    static class Var implements Variable {
        String name;
        final int init;

        Var(String name, int init) {
            this.name = name;
            this.init = init;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean sameAs(NamedEntity other) {
            return other instanceof Var && name.equals(other.getName()) && init == ((Var) other).init;
        }
    }

    /**
     * A program node that reports its one variable as an internal entity and swaps it when asked
     * to substitute that exact instance.
     */
    static class UsesVar extends AbstractProgramNode {
        Variable variable;

        UsesVar(Variable variable) {
            this.variable = variable;
        }

        @Override
        protected void getInternalProgramEntities(Collection<Object> entities) {
            entities.add(variable);
        }

        @Override
        protected boolean doSubstituteReference(Object original, Object substitute) {
            // This is an identity check, so only the very instance passed in is replaced and an
            // equal copy is left alone; returning false tells the caller nothing was substituted.
            if (variable != original) {
                return false;
            }
            variable = (Variable) substitute;
            return true;
        }
    }

    @Test
    public void pastedVariablesAreMergedWhenEqualAndRenamedWhenDifferent() {
        Var x = new Var("x", 1);
        UsesVar first = new UsesVar(x);
        UsesVar equalCopy = new UsesVar(new Var("x", 1));
        UsesVar other = new UsesVar(new Var("x", 2));
        ProgramRootNode program = new ProgramRootNode(java.util.Collections.emptyList());
        MainProgram main = new MainProgram();
        program.add(main);
        main.add(first);
        main.add(equalCopy);
        main.add(other);

        new VariableNameClashResolver(new NamingService()).resolveNameClash(program);

        // equalCopy held Var("x", 1), which sameAs matches with x, so the node now points at x
        // itself.
        assertSame(x, equalCopy.variable);
        // Var("x", 2) has a different init value, so it keeps its own instance and is renamed,
        // while the first "x" keeps its name.
        assertEquals("x_1", other.variable.getName());
        assertEquals("x", x.getName());
    }

    @Test
    public void uniqueNamesCountUpOnlyAgainstEntitiesOfTheSameType() {
        NamingService naming = new NamingService();
        naming.registerNamedEntity(new Var("switch_1", 0));
        naming.registerNamedEntity(new Var("switch_2", 0));

        // switch_1 and switch_2 are taken among Var entities, so the next free suffix is 3. No
        // UsesVar entity is registered, so the name comes back unchanged.
        assertEquals("switch_3", naming.makeUniqueName(Var.class, "switch_1"));
        assertEquals("switch_1", naming.makeUniqueName(UsesVar.class, "switch_1"));
    }
}
