/*
 * Drives the features card panel on the Swing event thread over a real feature container, with
 * stubbed lookups and a one-installation site. The tests add points, lines and taught planes, then
 * rename, link, move and delete them. Each checks the resulting feature list, the names registered
 * with the shared NamingService, and which buttons are shown. The panel reaches its features
 * through the container, and its tree through the SetupTreeContainer built from the same
 * container, so all of them see one state. One test counts installationModified notifications
 * after each step. Dialogs and the text picker are answered through the test hooks of
 * URDialogCreator and by finding the picker window by name.
 */
package com.ur.view.geometric.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.lang.react.Broadcaster;
import com.ur.lang.react.Recipe;
import com.ur.monitor.model.Arm;
import com.ur.monitor.model.CartesianInfo;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.monitor.model.Tool;
import com.ur.move.automove.AutoMoveHelper;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationStateListener;
import com.ur.polyscope.installation.loading.InstallationLoadingContext;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.viewfacade.monitor.PoweredOnRobotRequirement;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.visualizer.RobotCanvas3DFactory;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.swing.GuiUtilities;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.util.event.EventNotificationService;
import com.ur.view.geometric.GeomFeatureUpdatePoseStrategy;
import com.ur.view.polyscope.module.installation.InstallationContributionsProvider;

import gui.geom.BaseView;
import gui.geom.GeomFeatureFactory;
import gui.geom.ToolView;
import gui.installation.RobotInstallationLookupService;
import gui.polyscope.setup.treenodes.SetupTCPPositionTreeNode;
import gui.polyscope.setup.treenodes.SetupTreeContainer;
import gui.polyscope.setup.treenodes.geom.GeomLineNode;
import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class FeaturesCardPanelTest {
    /**
     * The same NamingService goes to the container and to the panel, so names the panel checks are
     * those the container's features registered.
     */
    private final NamingService naming = new NamingService();
    private final SetupFeatureContainerNode container = new SetupFeatureContainerNode(new BaseView(), new ToolView(), naming);
    private final SetupTreeContainer tree = treeContainerFor(container);

    /** The setup tree of a site whose installation holds this feature container. */
    private static SetupTreeContainer treeContainerFor(SetupFeatureContainerNode container) {
        Installation installation = new Installation(Collections.singletonList(container));
        // The proxy answers getInstallation with the single-container installation and returns
        // null for every other method of the site.
        RobotInstallationSite site = (RobotInstallationSite) Proxy.newProxyInstance(FeaturesCardPanelTest.class.getClassLoader(),
                new Class<?>[] {RobotInstallationSite.class}, (p, m, a) -> m.getName().equals("getInstallation") ? installation : null);
        return new SetupTreeContainer(new SetupTCPPositionTreeNode(), null, new InstallationContributionsProvider(), site,
                new InstallationLoadingContext()) {
        };
    }

    private G3FeaturesCardPanel panel() {
        // Every method called on this lookup proxy returns the container, whatever its name or
        // arguments.
        RobotInstallationLookupService lookup = (RobotInstallationLookupService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RobotInstallationLookupService.class}, (p, m, a) -> container);
        FeaturesLookup featuresLookup = new FeaturesLookup() {
            public SetupFeatureContainerNode getFeatureContainer() {
                return container;
            }

            public GeomFeature dereferenceByTopLevelFeature(String name) {
                return null;
            }
        };
        Broadcaster<Arm> arm = new Broadcaster<Arm>();
        Recipe<Arm> armRecipe = new Recipe<Arm>(arm);
        // One Arm with default joints and a default tool pose is pushed into the broadcaster
        // before the panel that reads the recipe is built.
        arm.next(new Arm(new JointPositionVector(), new Tool(new CartesianInfo(new Pose6d()))));
        return new G3FeaturesCardPanel(naming, new GeomFeatureFactory(), featuresLookup, () -> tree, lookup,
                new RobotCanvas3DFactory(), new PoweredOnRobotRequirement(null), LanguagePack.getTextResource(),
                new AutoMoveHelper(null, null), armRecipe);
    }

    /**
     * Returns the first component of the given type under the container whose name matches
     * exactly. It fails the test with an AssertionError naming the missing component.
     */
    private static <T extends java.awt.Component> T named(Class<T> type, Container in, String name) {
        for (T each : GuiUtilities.getComponentsOfType(type, in)) {
            if (name.equals(each.getName())) {
                return each;
            }
        }
        throw new AssertionError("no " + name);
    }

    /**
     * Unlike the point helper of the plane test, this uses the recalculating setPosition, at
     * height 0.1 with no rotation.
     */
    private static GeomPoseNode taught(double x, double y) {
        GeomPoseNode p = new GeomPoseNode("m");
        p.setPosition(new JointPositionVector(), new Pose6d(x, y, 0.1, 0, 0, 0));
        return p;
    }

    /**
     * Fills measurement slots 0, 1 and 2 with three non-collinear points; the model gets null as
     * its constructor argument.
     */
    private static PlaneTeachModel taughtPlane() {
        PlaneTeachModel model = new PlaneTeachModel(null);
        model.setMeasurement(0, taught(0, 0));
        model.setMeasurement(1, taught(0, 0.2));
        model.setMeasurement(2, taught(-0.2, 0.1));
        return model;
    }

    /** Swing is driven from its own thread, as the screen is. */
    private static void onEdt(Runnable steps) throws Exception {
        try {
            // invokeAndWait blocks the test thread until the steps finish. A failed assertion on
            // the event thread comes back wrapped, so its cause is rethrown to fail the test with
            // its own message.
            SwingUtilities.invokeAndWait(steps);
        } catch (InvocationTargetException e) {
            throw (Error) e.getCause();
        }
    }

    @Test
    public void addRenameAndDeleteFeaturesButNotTheBase() throws Exception {
        onEdt(this::addRenameAndDelete);
    }

    @Test
    public void addingRenamingMovingReteachingAndDeletingAFeatureMarkTheInstallationModified() throws Exception {
        // The count lives in a one-element array because the listener and the lambda below must
        // change it, and a captured local has to be effectively final.
        int[] modified = new int[1];
        EventNotificationService.register(this, InstallationStateListener.class, new InstallationStateListener.Template() {
            @Override
            public void installationModified() {
                modified[0]++;
            }
        });
        // Asserts that at least one modification was heard since the previous check, then resets
        // the count so the next step is judged on its own.
        Runnable heard = () -> {
            assertTrue(modified[0] > 0);
            modified[0] = 0;
        };
        try {
            onEdt(() -> {
                G3FeaturesCardPanel panel = panel();
                panel.enter(container);
                named(JButton.class, panel, AddGeomFeatureCardPanel.ADD_POINT_FEATURE_BUTTON).doClick();
                heard.run();
                // The first two entries of getUniqueGeomNodes come before any added feature, so
                // the first feature added here is at index 2, as addRenameAndDelete also shows.
                GeomPoseNode point = (GeomPoseNode) container.getUniqueGeomNodes(false).get(2);
                point.setName("Corner");
                heard.run();
                new GeomFeatureUpdatePoseStrategy().setPosition(point, new Pose6d(0.1, 0, 0, 0, 0, 0), new JointPositionVector());
                heard.run();
                PlaneTeachModel model = taughtPlane();
                // Only the model holds these measurements so far, so nothing since the last reset
                // may have notified.
                assertEquals("a taught point is not yet the installation's", 0, modified[0]);
                // Finishing the create wizard adds the plane to the container as the next feature,
                // index 3.
                new AddGeomFeatureCardPanel.CreatePlaneTeachWizardCallback(new GeomFeatureFactory(), container)
                        .onOk(model.getUserPoints(), model.getCalculatedPoints());
                heard.run();
                GeomPlaneNode plane = (GeomPlaneNode) container.getUniqueGeomNodes(false).get(3);
                // The update callback re-teaches the existing plane with the same model, which
                // counts as a separate modification.
                new EditGeomFeatureCardPanel.UpdatePlaneNodeCallback(new GeomFeatureFactory(), plane)
                        .onOk(model.getUserPoints(), model.getCalculatedPoints()); // the plane wizard's Finish
                heard.run();
                panel.enter(point);
                panel.deleteFeatureButton.doClick();
                heard.run();
            });
        } finally {
            // Unregistering in finally keeps this test's listener from counting notifications in
            // later tests, even when an assertion fails.
            EventNotificationService.unregister(this, InstallationStateListener.class);
        }
    }

    @Test
    public void renamingAPointToAnotherPointsNameLinksTheTwoOnceConfirmed() throws Exception {
        onEdt(() -> {
            G3FeaturesCardPanel panel = panel();
            panel.enter(container);
            named(JButton.class, panel, AddGeomFeatureCardPanel.ADD_POINT_FEATURE_BUTTON).doClick();
            named(JButton.class, panel, AddGeomFeatureCardPanel.ADD_POINT_FEATURE_BUTTON).doClick();
            GeomPoseNode first = (GeomPoseNode) container.getUniqueGeomNodes(false).get(2);
            GeomPoseNode second = (GeomPoseNode) container.getUniqueGeomNodes(false).get(3);
            GeomFeatureUpdatePoseStrategy teach = new GeomFeatureUpdatePoseStrategy();
            // The first point gets a non-default joint vector, so the equality checked after
            // linking shows the second took over the first's joints, not only its pose.
            teach.setPosition(first, new Pose6d(0.1, 0, 0, 0, 0, 0), new JointPositionVector(0, 1, 0, 0, 0, 0));
            teach.setPosition(second, new Pose6d(0.2, 0, 0, 0, 0, 0), new JointPositionVector());
            panel.enter(second);
            try {
                // Cancel is the automatic answer to the confirmation dialog, so the rename is
                // dropped and the second point keeps its own name.
                URDialogCreator.forTestingIgnorePopups(DialogReturnValue.CANCEL);
                rename(panel, first.getName());
                assertEquals("Point_1", second.getName());
                URDialogCreator.forTestingIgnorePopups(DialogReturnValue.OK);
                rename(panel, first.getName());
            } finally {
                // Passing false returns dialogs to normal handling for other tests, even if an
                // assertion above failed.
                URDialogCreator.forTestingIgnorePopups(false);
            }
            assertEquals(first.getName(), second.getName());
            assertTrue(second.getPose().epsilonEquals(first.getPose(), 1e-9));
            assertEquals(first.getJointPositionVector(), second.getJointPositionVector());

            // Once linked, teaching the first point also moves the second. The container lists the
            // shared point once: two leading entries plus one point gives 3.
            teach.setPosition(first, new Pose6d(0.3, 0, 0, 0, 0, 0), new JointPositionVector());
            assertTrue("a new position of one is that of both", second.getPose().epsilonEquals(first.getPose(), 1e-9));
            assertEquals("listed once", 3, container.getUniqueGeomNodes(false).size());
        });
    }

    /**
     * A mouse press on the rename button opens the text picker. Posting an action event on its
     * field then submits the typed name as Enter would.
     */
    private static void rename(FeaturesCardPanel panel, String name) {
        panel.renameButton.dispatchEvent(new MouseEvent(panel.renameButton, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
        JTextField field = pickerField();
        field.setText(name);
        field.postActionEvent();
    }

    /**
     * Adds a point, a line and a taught plane, which gives five features with the two leading
     * entries. It then renames the point, checks the base cannot be renamed or deleted, and
     * deletes the line.
     */
    private void addRenameAndDelete() {
        G3FeaturesCardPanel panel = panel();
        panel.enter(container);
        named(JButton.class, panel, AddGeomFeatureCardPanel.ADD_POINT_FEATURE_BUTTON).doClick();
        named(JButton.class, panel, AddGeomFeatureCardPanel.ADD_LINE_FEATURE_BUTTON).doClick();
        PlaneTeachModel model = taughtPlane();
        new AddGeomFeatureCardPanel.CreatePlaneTeachWizardCallback(new GeomFeatureFactory(), container)
                .onOk(model.getUserPoints(), model.getCalculatedPoints());

        List<GeomFeature> features = container.getUniqueGeomNodes(false);
        assertEquals(5, features.size());
        GeomPoseNode point = (GeomPoseNode) features.get(2);
        GeomLineNode line = (GeomLineNode) features.get(3);
        GeomPlaneNode plane = (GeomPlaneNode) features.get(4);
        assertTrue(plane.getPose().epsilonEquals(model.getPlaneFrame(), 1e-9));
        assertEquals(3, plane.getUserPoints().size());

        // A line's first two children are its end points. Each must have a distinct, registered
        // name, different from the separately added point.
        GeomFeature lineStart = (GeomFeature) line.getChildAt(0);
        GeomFeature lineEnd = (GeomFeature) line.getChildAt(1);
        assertFalse(lineStart.getName().equals(lineEnd.getName()) || lineStart.getName().equals(point.getName()));
        assertTrue(naming.isRegistered(lineStart) && naming.isRegistered(lineEnd));

        panel.enter(point);
        panel.renameButton.dispatchEvent(new MouseEvent(panel.renameButton, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
        JTextField field = pickerField();
        // Submitting the name the tree shows for the base is rejected, and the point keeps its
        // default name "Point"; the second submit, with a free name, is accepted.
        field.setText(LanguagePack.getTextResource().joint0Name()); // the name the tree shows for the base
        field.postActionEvent();
        assertEquals("Point", point.getName());
        field.setText("Corner");
        field.postActionEvent();
        assertEquals("Corner", point.getName());

        // The base view feature stays listed after the delete below, and the panel offers neither
        // rename nor delete for it.
        panel.enter(container.getBaseViewFeature());
        assertFalse(panel.renameButton.isVisible());
        assertFalse(panel.deleteFeatureButton.isVisible());

        panel.enter(line);
        assertTrue(panel.deleteFeatureButton.isVisible());
        panel.deleteFeatureButton.doClick();
        assertFalse(container.getUniqueGeomNodes(false).contains(line));
        // Deleting through the panel removes the line from the container and also unregisters its
        // name.
        assertFalse(naming.isRegistered(line));
        assertTrue(container.getUniqueGeomNodes(false).contains(container.getBaseViewFeature()));
    }

    /**
     * Scans every window the JVM knows for a showing one named "TextPicker" and returns its first
     * text field. It fails the test if none is open.
     */
    private static JTextField pickerField() {
        for (Window each : Window.getWindows()) {
            if ("TextPicker".equals(each.getName()) && each.isShowing()) {
                return GuiUtilities.getComponentsOfType(JTextField.class, each).get(0);
            }
        }
        throw new AssertionError("no text picker");
    }
}
