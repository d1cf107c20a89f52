/*
 * Enters each program-node card on a node, works its widgets as a user would, and checks that the
 * edit lands in the node. The cards covered are comment, force, move, waypoint, safe home, move
 * direction, until expression and call sub program. Each card is built over an English
 * ViewContext; tests that need names build their own NamingService and
 * ProgramReferenceServiceImpl, so no naming state is shared between tests. Text fields commit
 * through postActionEvent, and combo boxes commit on setSelectedItem.
 */
package gui.commandpanels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.ur.i18n.TextResource;
import com.ur.polyscope.geomfeature.ProgramFeatureService;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.installation.FixedComponentLookup;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.visualizer.RobotCanvas3DFactory;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.swing.SwingTestSupport;
import com.ur.swing.ViewContext;
import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.domain.program.expression.ExpressionCharNode;
import com.ur.view.domain.program.services.impl.EditProgramServiceImpl;
import com.ur.view.domain.program.services.impl.EditProgramServiceImplTest;
import com.ur.view.gui.textfield.ExpressionField;
import com.ur.view.polyscope.program.ForceType;
import com.ur.view.variables.domain.VariableLookupService;

import gui.geom.BaseView;
import gui.geom.ToolView;
import gui.polyscope.DashBoard;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.program.CallSubProgramNode;
import gui.program.CommentNode;
import gui.program.ForceNode;
import gui.program.MainProgram;
import gui.program.MotionDefiningNode.MotionType;
import gui.program.MoveNode;
import gui.program.PlaceholderNode;
import gui.program.ProgramRootNode;
import gui.program.SafeHomeNode;
import gui.program.SubProgramNode;
import gui.program.direction.DirectionsLookup.Direction;
import gui.program.direction.MoveDirectionNode;
import gui.program.position.MeasuredWaypointNode;
import gui.program.services.ProgramReferenceServiceImpl;
import gui.program.until.UntilNode;
import gui.program.until.contribution.UntilDistanceNodeContribution;
import gui.program.until.contribution.UntilExpressionNodeContribution;
import gui.program.until.types.UntilExpressionCard;
import gui.program.until.types.UntilExpressionNode;
import gui.program.validation.CommonValidations;
import gui.program.validation.ForceNodeValidationStrategyProvider;
import gui.tools.LanguagePack;
import gui.tools.localization.TranslationLookup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import org.junit.Test;

public class NodeCardsTest {

    private ViewContext context() {
        return SwingTestSupport.englishViewContext();
    }

    /**
     * The container and every feature looked up by name come back null, so the cards get no
     * features from this lookup.
     */
    private static FeaturesLookup noFeatures() {
        return new FeaturesLookup() {
            @Override
            public SetupFeatureContainerNode getFeatureContainer() {
                return null;
            }

            @Override
            public GeomFeature dereferenceByTopLevelFeature(String name) {
                return null;
            }
        };
    }

    @Test
    public void theCommentCardWritesWhatIsTypedIntoItsNode() {
        CommentCard card = new CommentCard(context());
        CommentNode node = new CommentNode();
        card.enter(node);

        card.getCommentField().setText("check the gripper");
        card.getCommentField().postActionEvent();

        assertEquals("check the gripper", node.getCommentString());
    }

    @Test
    public void theForceCardWritesTheTypeAndTheWrench() {
        NamingService naming = new NamingService();
        naming.registerNamedEntity(new BaseView());
        ProgramReferenceServiceImpl references = new ProgramReferenceServiceImpl(naming, IOServiceImpl::new);
        ForceCardImpl card = new ForceCardImpl(context(), new FixedComponentLookup(), references,
                new ForceNodeValidationStrategyProvider(), noFeatures(), null, new ProgramFeatureService());
        ForceNode node = new ForceNode(references, ForceNode.Extension.NULL);
        card.enter(node);

        // typeButtons is indexed by ForceType ordinal.
        card.typeButtons[ForceType.FRAME.ordinal()].doClick();
        // The wrench field at index 2 maps to node.getWrench(2).
        card.wrench[2].setText("-12.5");
        card.wrench[2].postActionEvent();

        assertEquals(ForceType.FRAME, node.getForceType());
        assertEquals(-12.5, node.getWrench(2), 0);
    }

    @Test
    public void theMoveCardListsTheFeaturesAndGivesTheMoveThePickedOne() {
        NamingService naming = new NamingService();
        ToolView tool = new ToolView();
        // The container over a base and a tool is handed to the card through FixedComponentLookup,
        // so featureBox can list the tool.
        SetupFeatureContainerNode features = new SetupFeatureContainerNode(new BaseView(), tool, naming);
        ProgramReferenceServiceImpl references = new ProgramReferenceServiceImpl(naming, IOServiceImpl::new);
        MoveCard card = new MoveCard(context(), new FixedComponentLookup(features), references, noFeatures(), new ProgramFeatureService());
        MoveNode node = new MoveNode(references, new JointConfigurationSettings(), new ToolConfigurationSettings());
        card.enter(node);

        // Choosing the tool's reference sets the node's feature reference, which dereferences to
        // the same ToolView instance.
        card.featureBox.setSelectedItem(references.getGeomFeatureReference(tool));

        assertSame(tool, node.getFeatureReference().dereference());
    }

    @Test
    public void theWaypointCardTakesNoEmptyNameNoScriptWordAndNoOtherWaypointsName() {
        NamingService naming = new NamingService();
        MeasuredWaypointNode pick = waypoint(naming, "pick");
        // Only pick is registered, so the name "pick" is taken, while the node being edited,
        // "place", is not registered.
        naming.registerNamedEntity(pick);
        MeasuredWaypointNode node = waypoint(naming, "place");
        WaypointCard card = new WaypointCard(context(), naming);
        card.enter(node);

        // The empty name, the script word "def" and the taken name "pick" are each refused,
        // leaving "place" unchanged.
        for (String refused : new String[] {"", "def", "pick"}) {
            card.nameField.setText(refused);
            card.nameField.postActionEvent();
            assertEquals("place", node.getName());
        }
        card.nameField.setText("drop");
        card.nameField.postActionEvent();

        assertEquals("drop", node.getName());
    }

    /**
     * Builds a waypoint over the given naming and sets its name without registering it.
     */
    private static MeasuredWaypointNode waypoint(NamingService naming, String name) {
        MeasuredWaypointNode node = new MeasuredWaypointNode(new TranslationLookup.Default(), new JointConfigurationSettings(),
                new VariableLookupService(naming), new ToolConfigurationSettings(), naming);
        node.setName(name);
        return node;
    }

    @Test
    public void theSafeHomeCardWritesDegreesAsRadiansAndTheTimeMode() {
        SafeHomeCard card = new SafeHomeCard(context(), new CommonValidations(new JointConfigurationSettings()), null,
                new RobotCanvas3DFactory());
        SafeHomeNode node = new SafeHomeNode(new JointConfigurationSettings(), new VariableLookupService(new NamingService()),
                new ToolConfigurationSettings());
        card.enter(node);

        // 90 degrees typed becomes π/2 rad in the node.
        card.getSpeedField().setText("90");
        card.getSpeedField().postActionEvent();
        // The time field is enabled by hand before typing; the node is then expected to hold 3 as
        // its next motion time.
        card.timeField.setEnabled(true);
        card.getTimeField().setText("3");
        card.getTimeField().postActionEvent();

        assertEquals(Math.PI / 2, node.getJointSpeed(), 1e-9);
        assertEquals(3.0, node.getNextMotionTime(), 0);
    }

    @Test
    public void theDirectionCardRelabelsItsNodeAndAddsAnUntilOfTheChosenKindInPlaceOfItsEmptyLine() {
        NamingService naming = new NamingService();
        // Later steps insert the move after the first child of DashBoard's main program, so a
        // program whose main program has a child must exist by then.
        EditProgramServiceImpl edit = EditProgramServiceImplTest.onNewProgram(naming);
        naming.registerNamedEntity(new BaseView());
        MoveNode move = new MoveNode(new ProgramReferenceServiceImpl(naming, IOServiceImpl::new), new JointConfigurationSettings(),
                new ToolConfigurationSettings());
        move.setMotionType(MotionType.LINEAR_MOVE);
        MoveDirectionNode direction = new MoveDirectionNode();
        move.add(direction);
        edit.insertNodeAfter(move, (AbstractProgramNode) DashBoard.getProgram().getMainProgram().getFirstChild());
        TextResource text = LanguagePack.getTextResource();
        MoveDirectionCard card = new MoveDirectionCard(context(), edit,
                new HashSet<>(Arrays.<UntilNodeContribution>asList(new UntilDistanceNodeContribution(text), new UntilExpressionNodeContribution(text))));
        card.enter(direction);
        List<Object> relabelled = new ArrayList<>();
        // The listener collects only the children reported in change events, which lets the test
        // see which tree rows were relabelled.
        DashBoard.getProgram().getProgramTreeModel().addTreeModelListener(new TreeModelListener() {
            @Override
            public void treeNodesChanged(TreeModelEvent e) {
                relabelled.addAll(Arrays.asList(e.getChildren()));
            }

            @Override
            public void treeNodesInserted(TreeModelEvent e) { }

            @Override
            public void treeNodesRemoved(TreeModelEvent e) { }

            @Override
            public void treeStructureChanged(TreeModelEvent e) { }
        });

        // Choosing a direction sends one change event, for the direction node only.
        card.directions.setSelectedItem(Direction.YMinus);
        assertEquals("the tree row follows the card", Arrays.asList(direction), relabelled);
        ((AbstractButton) SwingTestSupport.find(card, MoveDirectionCard.ADD_UNTIL + "EXPRESSION")).doClick();

        assertEquals(1, direction.getChildCount());
        UntilNode until = (UntilNode) direction.getChildAt(0);
        assertSame(UntilExpressionNode.class, until.getSelectedTypeNode().getClass());
        // An until needs no actions: its empty line leaves it defined once its condition is.
        assertSame(PlaceholderNode.class, until.getChildAt(0).getClass());
        // Giving the until an expression holding "True" defines its condition, and with it the
        // until.
        until.setSelectedTypeNode(new UntilExpressionNode(expression("True")));
        assertFalse(until.isUndefined());
    }

    @Test
    public void theUntilExpressionCardTakesTheExpressionThePickerApplies() {
        UntilExpressionCard card = new UntilExpressionCard(context(), Collections.<UntilNodeContribution>emptySet(), new ExpressionField());
        UntilNode node = new UntilNode();
        node.setSelectedTypeNode(new UntilExpressionNode());
        card.enter(node);
        // The card's expression field is found by its component name.
        ExpressionField field = (ExpressionField) SwingTestSupport.find(card, "expression.UntilExpressionCard");

        ExpressionBranchNode applied = expression("True");
        field.setExpression(applied);
        field.postActionEvent();

        // The node holds the same ExpressionBranchNode instance the field applied.
        assertSame(applied, ((UntilExpressionNode) node.getSelectedTypeNode()).getExpression());
    }

    @Test
    public void theCallCardOffersTheProgramsSubProgramsAndCallsThePickedOne() {
        ProgramRootNode root = new ProgramRootNode(Collections.emptyList());
        root.add(new MainProgram());
        SubProgramNode grip = new SubProgramNode(new NamingService(), null, null, null, null);
        root.add(grip);
        CallSubProgramNode call = new CallSubProgramNode();
        root.getMainProgram().add(call);
        // The call node names CallSubProgramCard as its card class.
        assertSame(CallSubProgramCard.class, call.getCardClass());
        CallSubProgramCard card = new CallSubProgramCard(context());
        card.enter(call);

        // Only the one sub program is offered; the main program is not listed.
        assertEquals(1, card.subPrograms.getItemCount());
        card.subPrograms.setSelectedItem(grip);

        assertSame(grip, call.getSubProgram());
    }

    /**
     * Builds an expression by inserting one ExpressionCharNode per character at its own index, so
     * "True" gives four nodes in order.
     */
    private static ExpressionBranchNode expression(String typed) {
        ExpressionBranchNode expression = new ExpressionBranchNode();
        for (int i = 0; i < typed.length(); i++) {
            expression.insertElementAt(new ExpressionCharNode(typed.charAt(i)), i);
        }
        return expression;
    }
}
