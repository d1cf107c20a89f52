/*
 * Drives the program edit service on a fresh program held by the static DashBoard. setUp builds
 * the service and takes the main program, fill inserts nodes one after another, and each test
 * checks the main program's children and the selection. The cases cover placeholder replacement,
 * moving an if together with its else-if and else, deleting and suppressing such chains, and copy,
 * cut and paste, including renaming a pasted variable whose name clashes.
 */
package com.ur.view.domain.program.services.impl;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.cache.DefinedCache;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.action.programnode.ProgramTreeClipboard;
import com.ur.view.variables.core.Variable;

import gui.commandpanels.ControlProgramTreeStructure;
import gui.installation.naming.VariableNameClashResolver;
import gui.installation.services.ProgramLookupServiceImpl;
import gui.polyscope.DashBoard;
import gui.polyscope.program.InsertNodeStrategy;
import gui.polyscope.program.RemoveNodeStrategy;
import gui.program.AllowChildrenServiceImpl;
import gui.program.AssignmentNode;
import gui.program.EntityFactory;
import gui.program.G5EntityFactoryImpl;
import gui.program.HaltNode;
import gui.program.IfNode;
import gui.program.MainProgram;
import gui.program.PlaceholderNode;
import gui.program.ProgramSelectionModel;
import gui.program.SuppressedNode;
import gui.program.services.ProgramReferenceServiceImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class EditProgramServiceImplTest {
    private final NamingService naming = new NamingService();
    private EditProgramServiceImpl service;
    private MainProgram main;

    @Before
    public void setUp() {
        // onNewProgram replaces the DashBoard program, so main must be read after it.
        service = onNewProgram(naming);
        main = DashBoard.getProgram().getMainProgram();
    }

    /** The edit service of a new program, which the DashBoard holds. */
    public static EditProgramServiceImpl onNewProgram(NamingService naming) {
        // The factory is given a supplier of a single ProgramSelectionModel as its program
        // components.
        EntityFactory factory = new G5EntityFactoryImpl(() -> Collections.<ProgramComponent>singleton(new ProgramSelectionModel()));
        DashBoard.setProgram(factory.createProgramRootNode());
        // This reference service gets its own NamingService, separate from the one passed in.
        ProgramReferenceServiceImpl references = new ProgramReferenceServiceImpl(new NamingService(), IOServiceImpl::new);
        return new EditProgramServiceImpl(new ProgramLookupServiceImpl(), naming, factory, new ProgramTreeClipboard(),
                new InsertNodeStrategy.BeforePlacementStrategy(factory, naming, references), new InsertNodeStrategy.AfterPlacementStrategy(factory, naming, references),
                new InsertNodeStrategy.MoveBeforeInsertStrategy(), new InsertNodeStrategy.MoveAfterInsertStrategy(),
                new RemoveNodeStrategy(new AllowChildrenServiceImpl(), naming, references), new ControlProgramTreeStructure(),
                new VariableNameClashResolver(naming), references, new DefinedCache());
    }

    private List<Object> children() {
        // Copies the children enumeration into a list so it can be compared with asList.
        return new ArrayList<>(Collections.list(main.children()));
    }

    /** Puts the nodes into the empty main program, in order. */
    private void fill(AbstractProgramNode... nodes) {
        // In an empty main program the first child is the placeholder. The first insert is
        // expected to take its place, as the asList(a, c, b) in the insert test shows.
        AbstractProgramNode previous = (AbstractProgramNode) main.getFirstChild();
        for (AbstractProgramNode each : nodes) {
            assertTrue(service.insertNodeAfter(each, previous));
            previous = each;
        }
    }

    @Test
    public void insertsBeforeAndAfterInPlaceOfThePlaceholderAndSelectsTheNewNode() {
        HaltNode a = new HaltNode(), b = new HaltNode(), c = new HaltNode();
        fill(a, b);
        assertTrue(service.insertNodeBefore(c, b));

        assertEquals(asList(a, c, b), children());
        assertSame(c, service.getSelected());
    }

    @Test
    public void anIfMovesWithItsElseIfAndElseAndOtherNodesPassTheWholeChain() {
        HaltNode a = new HaltNode(), b = new HaltNode(), c = new HaltNode();
        IfNode ifNode = new IfNode(), elseIf = new IfNode(IfNode.Type.ELSE_IF), elseNode = new IfNode(IfNode.Type.ELSE);
        fill(a, ifNode, elseIf, elseNode, b);

        // Moving elseIf down moves the whole chain, from ifNode to elseNode, past b.
        service.moveNodeDown(elseIf);
        assertEquals(asList(a, b, ifNode, elseIf, elseNode), children());

        // Inserting after elseIf is expected to land after the chain's last node, elseNode, not
        // inside the chain.
        assertTrue(service.insertNodeAfter(c, elseIf));
        assertEquals(asList(a, b, ifNode, elseIf, elseNode, c), children());
        // Moving c up jumps the whole chain instead of stepping between its nodes.
        service.moveNodeUp(c);
        assertEquals(asList(a, b, c, ifNode, elseIf, elseNode), children());
    }

    @Test
    public void deletingAnIfDeletesItsBranchesAndSelectsTheNodeBefore() {
        HaltNode a = new HaltNode();
        IfNode ifNode = new IfNode(), elseNode = new IfNode(IfNode.Type.ELSE);
        fill(a, ifNode, elseNode);

        // deleteNode returns the removed nodes, the if first and its else after it.
        assertEquals(asList(ifNode, elseNode), service.deleteNode(ifNode));
        assertEquals(asList(a), children());
        assertSame(a, service.getSelected());

        service.deleteNode(a);
        // Deleting the last node is expected to bring back a placeholder.
        assertTrue(main.getChildAt(0) instanceof PlaceholderNode);
    }

    @Test
    public void suppressWrapsTheNodeInPlaceAndSuppressingAgainUnwrapsIt() {
        HaltNode a = new HaltNode(), b = new HaltNode();
        fill(a, b);

        // suppressNode returns the wrapper, which takes the node's place.
        AbstractProgramNode suppressed = service.suppressNode(a);
        assertEquals(asList(suppressed, b), children());
        assertSame(a, ((SuppressedNode) suppressed).getSuppressedNode());

        // Suppressing the wrapper puts the original node back in its place and returns it.
        assertSame(a, service.suppressNode(suppressed));
        assertEquals(asList(a, b), children());
    }

    @Test
    public void suppressingAnIfSuppressesItsElseInsteadOfDeletingIt() {
        IfNode ifNode = new IfNode(), elseNode = new IfNode(IfNode.Type.ELSE);
        fill(ifNode, elseNode);

        // The else is expected to stay, suppressed, as the second child, since suppressing that
        // child again gives back elseNode.
        service.suppressNode(ifNode);
        assertEquals(2, main.getChildCount());
        assertSame(elseNode, service.suppressNode((AbstractProgramNode) main.getChildAt(1)));
    }

    @Test
    public void aPasteWithNowhereToGoLeavesTheSelection() {
        HaltNode a = new HaltNode();
        fill(a);
        service.copyToClipboard(a);

        // With no target node the paste is expected to change neither the children nor the
        // selection.
        service.pasteNodeAfter(null);
        assertEquals(asList(a), children());
        assertSame(a, service.getSelected());
    }

    @Test
    public void pastedCopiesGetTheirClashingVariablesRenamed() {
        AssignmentNode first = new AssignmentNode(), other = new AssignmentNode();
        // Both variables are named x but have different initial values, so Var.sameAs treats them
        // as different entities and pasting first beside other makes a clash.
        first.setVariableWithoutChangeNotification(new Var("x", 1));
        other.setVariableWithoutChangeNotification(new Var("x", 2));
        fill(first);
        // Cutting first removes it from the main program, so the expected children below do not
        // include it.
        service.cutToClipboard(first);
        fill(other);

        // The first paste is expected to rename its copy's variable to x_1, while other keeps x.
        AssignmentNode pasted = (AssignmentNode) service.pasteNodeAfter(other);
        // Each paste makes a fresh copy, and the latest copy is selected.
        AbstractProgramNode pastedAgain = service.pasteNodeBefore(other);

        assertEquals(asList(pastedAgain, other, pasted), children());
        assertNotSame(first, pasted);
        assertNotSame(pasted, pastedAgain);
        assertEquals("x", other.getVariable().getName());
        assertEquals("x_1", pasted.getVariable().getName());
        assertSame(pastedAgain, service.getSelected());
    }

    static class Var implements Variable {
        private String name;
        private final int initialValue;

        Var(String name, int initialValue) {
            this.name = name;
            this.initialValue = initialValue;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean sameAs(NamedEntity other) {
            // Equal names alone are not enough; the initial values must match too.
            return other instanceof Var && name.equals(other.getName()) && initialValue == ((Var) other).initialValue;
        }

        public String getDisplayName() {
            return name;
        }

        public String getScriptName() {
            return name;
        }

        public boolean isUndefined() {
            return false;
        }
    }
}
