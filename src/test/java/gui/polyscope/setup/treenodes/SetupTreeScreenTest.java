/*
 * Checks that selecting a node in the setup tree shows the card registered for that node's class
 * and enters it with the node, and that removing a selected feature falls back to its container.
 * The tree is built around an installation holding only a feature container, with proxies that
 * return null for everything except getInstallation. A point is inserted, and cards are registered
 * for the Modbus, container and point classes. Then the test selects the Modbus node, then the
 * point, and finally removes the point.
 */
package gui.polyscope.setup.treenodes;

import static org.junit.Assert.assertSame;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.loading.InstallationLoadingContext;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.swing.CardPanel;
import com.ur.view.modbus.SetupModbusTreeNode;
import com.ur.view.polyscope.module.installation.InstallationContributionsProvider;

import gui.geom.BaseView;
import gui.geom.ToolView;
import gui.installation.RobotInstallationLookupService;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.program.services.geom.FeatureServiceImpl;

import java.lang.reflect.Proxy;
import java.util.Collections;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class SetupTreeScreenTest {
    /**
     * Remembers the argument of the last enter call, so a test can see which node a card was
     * entered with; the two empty subclasses below differ only in type.
     */
    static class RecordingCard extends CardPanel {
        Object entered;

        @Override
        public void enter(Object data) {
            entered = data;
        }
    }

    static class ModbusCard extends RecordingCard {
    }

    static class FeaturesCard extends RecordingCard {
    }

    /** The setup tree of a site whose installation is the given one. */
    static SetupTreeContainer setupTree(final Installation installation) {
        // Answers getInstallation with the given installation and every other method with null.
        RobotInstallationSite site = (RobotInstallationSite) Proxy.newProxyInstance(SetupTreeScreenTest.class.getClassLoader(),
                new Class<?>[] {RobotInstallationSite.class}, (p, m, a) -> m.getName().equals("getInstallation") ? installation : null);
        // Every method of this lookup proxy returns null.
        RobotInstallationLookupService lookup = (RobotInstallationLookupService) Proxy.newProxyInstance(
                SetupTreeScreenTest.class.getClassLoader(), new Class<?>[] {RobotInstallationLookupService.class}, (p, m, a) -> null);
        return new SetupTreeContainer(new SetupTCPPositionTreeNode(), lookup, new InstallationContributionsProvider(), site,
                new InstallationLoadingContext()) {
        };
    }

    @Test
    public void selectingANodeEntersItsCardWithTheNodeAndDeletingItSelectsItsParent() {
        NamingService naming = new NamingService();
        SetupFeatureContainerNode features = new SetupFeatureContainerNode(new BaseView(), new ToolView(), naming);
        Installation installation = new Installation(Collections.singletonList(features));
        SetupTreeContainer container = setupTree(installation);
        new FeatureServiceImpl(naming, () -> container).postLoad(installation);
        GeomPoseNode point = new GeomPoseNode("Point");
        container.insertGeomNode(point);

        SetupTreeScreen screen = new SetupTreeScreen(container);
        ModbusCard modbusCard = new ModbusCard();
        FeaturesCard featuresCard = new FeaturesCard();
        screen.addCard(SetupModbusTreeNode.class, modbusCard);
        screen.addCard(SetupFeatureContainerNode.class, featuresCard);
        // Container and point share one card instance, so selecting either shows featuresCard and
        // only its entered value changes.
        screen.addCard(GeomPoseNode.class, featuresCard);

        JTree tree = screen.getTree();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) container.getSetupTreeModel().getRoot();
        // The test pins the root's child order: index 3 must be the Modbus node and index 4 the
        // feature container.
        DefaultMutableTreeNode modbus = (DefaultMutableTreeNode) root.getChildAt(3);
        assertSame(features, root.getChildAt(4));
        tree.setSelectionPath(new TreePath(modbus.getPath()));
        assertSame(modbusCard, screen.getCurrentCard());
        assertSame(modbus, modbusCard.entered);

        tree.setSelectionPath(new TreePath(point.getPath()));
        assertSame(featuresCard, screen.getCurrentCard());
        assertSame(point, featuresCard.entered);

        // Removing the selected point moves the selection to its parent, and the shared features
        // card is entered again with the container in place of the point.
        container.removeGeomFeature(point);
        assertSame(features, tree.getLastSelectedPathComponent());
        assertSame(features, featuresCard.entered);
    }
}
