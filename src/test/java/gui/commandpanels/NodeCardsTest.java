package gui.commandpanels;

import static org.junit.Assert.assertEquals;

import com.ur.polyscope.geomfeature.ProgramFeatureService;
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
import com.ur.view.polyscope.program.ForceType;
import com.ur.view.variables.domain.VariableLookupService;

import gui.geom.BaseView;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.program.CommentNode;
import gui.program.ForceNode;
import gui.program.SafeHomeNode;
import gui.program.services.ProgramReferenceServiceImpl;
import gui.program.validation.CommonValidations;
import gui.program.validation.ForceNodeValidationStrategyProvider;

import org.junit.Test;

public class NodeCardsTest {

    private ViewContext context() {
        return SwingTestSupport.englishViewContext();
    }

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

        card.typeButtons[ForceType.FRAME.ordinal()].doClick();
        card.wrench[2].setText("-12.5");
        card.wrench[2].postActionEvent();

        assertEquals(ForceType.FRAME, node.getForceType());
        assertEquals(-12.5, node.getWrench(2), 0);
    }

    @Test
    public void theSafeHomeCardWritesDegreesAsRadiansAndTheTimeMode() {
        SafeHomeCard card = new SafeHomeCard(context(), new CommonValidations(new JointConfigurationSettings()), null,
                new RobotCanvas3DFactory());
        SafeHomeNode node = new SafeHomeNode(new JointConfigurationSettings(), new VariableLookupService(new NamingService()),
                new ToolConfigurationSettings());
        card.enter(node);

        card.getSpeedField().setText("90");
        card.getSpeedField().postActionEvent();
        card.timeField.setEnabled(true);
        card.getTimeField().setText("3");
        card.getTimeField().postActionEvent();

        assertEquals(Math.PI / 2, node.getJointSpeed(), 1e-9);
        assertEquals(3.0, node.getNextMotionTime(), 0);
    }
}
