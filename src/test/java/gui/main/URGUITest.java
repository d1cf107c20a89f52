package gui.main;

import static com.ur.swing.SwingTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ur.monitor.RobotState;
import com.ur.move.MoveTab;
import com.ur.move.poseeditor.G5FeaturePoseEditorPanel;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.swing.CardPanel;
import com.ur.swing.GuiUtilities;
import com.ur.view.geometric.feature.AddGeomFeatureCardPanel;
import com.ur.view.geometric.feature.EditGeomFeatureCardPanel;
import com.ur.view.geometric.feature.FeaturesCardPanel;
import com.ur.view.geometric.feature.G3PlaneTeachWizardPanelWrapper;
import com.ur.polyscope.system.ShutdownService;
import com.ur.polyscope.system.ShutdownServiceImpl;
import com.ur.util.Waiting;
import com.ur.util.event.EventNotificationService;
import com.ur.polyscope.viewfacade.program.ProgramEventListener;
import com.ur.view.hmc.ControllerSocketSender;
import com.ur.view.modbus.ModbusSetupTab;
import com.ur.view.modbus.SetupModbusTreeNode;
import com.ur.view.variables.domain.InstallationVariables;
import com.ur.view.variables.infrastructure.InstallationVariablesTab;
import com.ur.view.program.CommandPanelProvider;

import controllerstandin.RunningStandIn;

import gui.installation.RobotInstallationLookupService;
import gui.installation.services.LookupServiceFacade;
import gui.polyscope.DashBoard;
import gui.polyscope.SaveProgramService;
import gui.polyscope.program.StructureTab;
import gui.polyscope.setup.LoadSaveInstallationTab;
import gui.polyscope.setup.SettingsTab;
import gui.polyscope.setup.treenodes.SetupInstallationVariablesTreeNode;
import gui.polyscope.setup.treenodes.SetupLoadSaveInstallationTreeNode;
import gui.polyscope.setup.treenodes.SetupSettingsTreeNode;
import gui.polyscope.setup.treenodes.SetupTreeContainer;
import gui.polyscope.setup.treenodes.SetupTreeScreen;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.program.MoveNode;
import gui.program.ProgramRootNodeLoad;
import gui.program.ProgramSelectionModel;
import gui.program.persistence.ProgramPersistenceStrategy;
import gui.tools.URDialogCreator;
import gui.tools.dialogs.NoDialogShowing;
import gui.tools.dialogs.SafetyDialogIsShowing;
import gui.tools.dialogs.SafetyModeDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The program started as main() starts it, against the controller stand-in: g5 here, g3 in a JVM of its own. */
public class URGUITest {
    /**
     * A class rule, so one controller serves every test; the protective-stop test reads its safety
     * mode back through STAND_IN.get().
     */
    @ClassRule
    public static final RunningStandIn STAND_IN = new RunningStandIn();
    /**
     * One temporary folder for the class; each newFolder call gives a fresh subfolder, so this JVM
     * and the g3 child keep separate program folders.
     */
    @ClassRule
    public static final TemporaryFolder FOLDER = new TemporaryFolder();

    /**
     * Captured right after URGUI.run, before any test can change the installation, because test
     * order is not fixed.
     */
    private static boolean modifiedAtStart;
    /**
     * A program root holding a main program with one circle move, written with fully qualified
     * class names as element tags; the marshal test expects it to come back as the short
     * <CircleMoveNode/>, and two load tests write it to a .urp file.
     */
    private static final String OLD_PROGRAM = "<gui.program.ProgramRootNode><children><gui.program.MainProgram><children>"
            + "<gui.program.CircleMoveNode/></children></gui.program.MainProgram></children></gui.program.ProgramRootNode>";

    @BeforeClass
    public static void start() throws Exception {
        // Both properties are set before URGUI.run so they are already in place when it starts;
        // the load tests later write their files into this same programs folder.
        System.setProperty("polyscope.programs", FOLDER.newFolder().toString());
        System.setProperty("polyscope.dashboard.port", String.valueOf(freePort()));
        DashBoard.setProgram(null); // a new program, not one an earlier test left
        URGUI.run(null);
        modifiedAtStart = LookupServiceFacade.get(RobotInstallationSite.class).hasModifications();
    }

    @AfterClass
    public static void stop() throws Exception {
        // Teardown runs in this order: interceptors are removed, the stopper is detached, and only
        // then is the frame disposed on the event thread.
        URGUI.forTestingRemoveInterceptors();
        DashBoard.setProgramStopper(null); // the program's, which later tests' installation changes would call
        SwingUtilities.invokeAndWait(() -> URGUIStarter.frame().dispose());
        System.clearProperty("polyscope.programs");
        System.clearProperty("polyscope.dashboard.port");
    }

    @Test
    public void startsG5WithItsMainWindowShowing() throws Exception {
        // The first three checks read live state; modifiedAtStart was captured in start(), because
        // earlier tests may since have changed the installation.
        assertTrue(URGUI.isInitialized());
        assertTrue(showing());
        assertTrue(LookupServiceFacade.get(ShutdownService.class) instanceof ShutdownServiceImpl); // Settings' restart
        assertFalse("the installation is as loaded", modifiedAtStart);
    }

    @Test
    public void startsG3WithItsMainWindowShowing() throws Exception {
        // The child runs the same java binary with its own generation (g3), its own programs
        // folder and its own dashboard port, so it never binds the port this JVM's dashboard uses.
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
            "--add-opens", "java.base/java.nio.charset=ALL-UNNAMED", "-Djava.library.path=/usr/lib/jni",
            "-Dpolyscope.generation=g3", "-Dpolyscope.programs=" + FOLDER.newFolder(),
            "-Dpolyscope.dashboard.port=" + freePort()));
        // Copies this JVM's controller connection properties, so the child reaches the same
        // controller as this JVM.
        for (String each : new String[] {"polyscope.controller.host", "polyscope.controller.port", "polyscope.controller.statePort"}) {
            command.add("-D" + each + "=" + System.getProperty(each));
        }
        // Same classpath; the main class is URGUIStarter, which prints the line compared below.
        command.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), URGUIStarter.class.getName()));
        // Standard error goes straight to the test's console; standard output is piped and read
        // here.
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String result = "";
        try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            // Keeps only the last line beginning with "initialized=" and ignores any other output;
            // if none appears, result stays "" and the assertion shows an empty actual value.
            for (String line = out.readLine(); line != null; line = out.readLine()) {
                result = line.startsWith("initialized=") ? line : result;
            }
        }
        // Output is read to end of stream first; waitFor returns false, failing the test, if the
        // child has not exited within 60 seconds.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        // In g3 the features card must be G3FeaturesCardPanel, and the freshly loaded installation
        // must show no modifications.
        assertEquals("initialized=true showing=true features=G3FeaturesCardPanel modified=false", result);
    }

    @Test
    public void programTabInsertsANodeThroughStructureTabAndShowsItsCard() throws Exception {
        ProgramScreen screen = LookupServiceFacade.get(ProgramScreen.class);
        // One event-thread task selects the program screen, then its Structure tab by its
        // language-pack title, then clicks Add Move, so the clicks act on the tab that is on
        // screen.
        SwingUtilities.invokeAndWait(() -> {
            ((JTabbedPane) find(LookupServiceFacade.get(MainPanel.class), MainPanel.TABS)).setSelectedComponent(screen);
            JTabbedPane programTabs = (JTabbedPane) find(screen, ProgramScreen.TABS);
            programTabs.setSelectedIndex(programTabs.indexOfTab(gui.tools.LanguagePack.getTextResource().tabStructure()));
            ((AbstractButton) find(LookupServiceFacade.get(StructureTab.class), StructureTab.ADD_MOVE)).doClick();
        });
        // An empty task queued after the click runs only once every event queued before it has
        // run, so the selection read below is settled.
        SwingUtilities.invokeAndWait(() -> { });
        AbstractProgramNode selected = DashBoard.getProgram().getComponent(ProgramSelectionModel.class).getCurrentNode();
        assertTrue(selected instanceof MoveNode);
        CommandCards cards = LookupServiceFacade.get(CommandCards.class);
        // The card shown must be of the class the selected node names through
        // CommandPanelProvider.
        assertTrue(((CommandPanelProvider) selected).getCardClass().isInstance(cards.getCurrentCard()));

        SwingUtilities.invokeAndWait(() -> { }); // the tree opens the new node once it has heard of it
        SwingUtilities.invokeAndWait(() -> {
            ProgramTree tree = LookupServiceFacade.get(ProgramTree.class);
            // Selects the row just below the move node, which is expected to be its first child
            // once the tree has opened it.
            tree.setSelectionRow(tree.getRowForPath(tree.getSelectionPath()) + 1);
        });
        // That child, child 0 of the move node, must now be the program's current node, and its
        // card must be the one shown.
        AbstractProgramNode waypoint = (AbstractProgramNode) selected.getChildAt(0);
        assertSame(waypoint, DashBoard.getProgram().getComponent(ProgramSelectionModel.class).getCurrentNode());
        assertTrue(((CommandPanelProvider) waypoint).getCardClass().isInstance(cards.getCurrentCard()));
    }

    @Test
    public void installationTabOpensEachCardOfTheSetupTree() throws Exception {
        // Maps each top-level setup node class to the card it must show; the LinkedHashMap keeps
        // insertion order for readable failures. Any other top-level node must show the
        // placeholder card.
        Map<Class<?>, Class<?>> cards = new LinkedHashMap<>();
        cards.put(SetupLoadSaveInstallationTreeNode.class, LoadSaveInstallationTab.class);
        cards.put(SetupInstallationVariablesTreeNode.class, InstallationVariablesTab.class);
        cards.put(SetupModbusTreeNode.class, ModbusSetupTab.class);
        cards.put(SetupFeatureContainerNode.class, FeaturesCardPanel.class);
        cards.put(SetupSettingsTreeNode.class, SettingsTab.class);
        InstallationScreen installation = LookupServiceFacade.get(InstallationScreen.class);
        // Takes the first SetupTreeScreen found inside the installation screen.
        SetupTreeScreen screen = GuiUtilities.getComponentsOfType(SetupTreeScreen.class, installation).get(0);
        Set<Class<?>> opened = new HashSet<>();
        SwingUtilities.invokeAndWait(() -> {
            ((JTabbedPane) find(LookupServiceFacade.get(MainPanel.class), MainPanel.TABS)).setSelectedComponent(installation);
            JTree tree = screen.getTree();
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
            // Visits only the root's direct children, in tree order; nested nodes such as single
            // features are not selected here.
            for (int i = 0; i < root.getChildCount(); i++) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) root.getChildAt(i);
                // The lookup uses the node's exact class, so a subclass of a mapped node class
                // falls to the placeholder expectation.
                Class<?> card = cards.getOrDefault(node.getClass(), PlaceholderCardPanelContribution.PlaceholderCard.class);
                tree.setSelectionPath(new TreePath(node.getPath()));
                assertTrue(node + " shows " + screen.getCurrentCard(), card.isInstance(screen.getCurrentCard()));
                assertTrue(screen.getCurrentCard().isShowing());
                // Records the expected card class; the assertions above have already shown the
                // current card is an instance of it.
                opened.add(card);
            }
        });
        // Comparing sets also fails when a mapped node never appears under the root, even if every
        // node that did appear passed.
        Set<Class<?>> expected = new HashSet<>(cards.values());
        expected.add(PlaceholderCardPanelContribution.PlaceholderCard.class); // TCP, Mounting, Smooth Transition
        assertEquals(expected, opened);
    }

    @Test
    public void featuresCardOpensThePlaneWizardAndThePoseEditor() throws Exception {
        // Waits at most 100 × 100 ms for power on; if it never comes, the loop ends without
        // failing and the steps below run anyway.
        for (int i = 0; i < 100 && !RobotState.getLatestRobotState().robotPowerOn; i++) {
            Thread.sleep(100); // the plane is taught with the robot powered on
        }
        InstallationScreen screen = LookupServiceFacade.get(InstallationScreen.class);
        MainPanel main = LookupServiceFacade.get(MainPanel.class);
        SwingUtilities.invokeAndWait(() -> {
            ((JTabbedPane) find(main, MainPanel.TABS)).setSelectedComponent(screen);
            // Selecting the feature container in the tree shows the card that holds the add-plane
            // and add-point buttons.
            SetupFeatureContainerNode features = LookupServiceFacade.get(SetupTreeContainer.class).getFeatureContainerNode();
            JTree tree = (JTree) find(screen, SetupTreeScreen.TREE);
            tree.setSelectionPath(new TreePath(features.getPath()));
            ((AbstractButton) find(screen, AddGeomFeatureCardPanel.ADD_PLANE_FEATURE_BUTTON)).doClick();
            // Add Plane flips the view to the G3 plane wizard; returnToStackedCard(null) flips it
            // back so the next buttons are on screen again.
            CardPanel wizard = GuiUtilities.getComponentsOfType(G3PlaneTeachWizardPanelWrapper.class, main).get(0);
            assertTrue(wizard.isShowing());
            wizard.getFlipManager().returnToStackedCard(null);

            ((AbstractButton) find(screen, AddGeomFeatureCardPanel.ADD_POINT_FEATURE_BUTTON)).doClick();
            // Selects the last leaf under the feature container, which is expected to be the point
            // just added.
            tree.setSelectionPath(new TreePath(features.getLastLeaf().getPath()));
            ((AbstractButton) find(screen, EditGeomFeatureCardPanel.EDIT_FEATURE)).doClick();
            CardPanel editor = GuiUtilities.getComponentsOfType(G5FeaturePoseEditorPanel.class, main).get(0);
            assertTrue(editor.isShowing());
            // Leaves the pose editor the same way. Then Set This Point and the Move tab's OK
            // button are clicked in turn, and the enabled move-to-feature button is checked.
            editor.getFlipManager().returnToStackedCard(null);

            ((AbstractButton) find(screen, EditGeomFeatureCardPanel.SET_THIS_POINT)).doClick();
            ((AbstractButton) find(main, MoveTab.OK_BUTTON)).doClick();
            assertTrue(find(screen, EditGeomFeatureCardPanel.MOVE_ROBOT_TO_FEATURE).isEnabled()); // the card was entered again
        });
        // the features card draws the selected point once the events before have run
        SwingUtilities.invokeAndWait(() -> ((AbstractButton) find(screen, FeaturesCardPanel.DELETE_SELECTED_FEATURE)).doClick());
    }

    @Test
    public void theProgramDeclaresEachInstallationVariableWithItsValue() {
        // The installation's variables component is reached through the installation lookup
        // service, the same one the running program uses.
        InstallationVariables variables = LookupServiceFacade.get(RobotInstallationLookupService.class)
                .getComponent(InstallationVariables.class);
        Properties values = new Properties();
        // With counter=5 loaded, the current program's generated script must contain the line
        // "global counter = 5".
        values.setProperty("counter", "5");
        variables.loadInstallationVariablesFrom(values);
        try {
            String script = DashBoard.getProgram().generateScriptCode(new ScriptWriter()).generateScript();
            assertTrue(script, script.contains("global counter = 5"));
        } finally {
            // An empty Properties resets the variables, so later tests on the shared instance see
            // no counter even if the assertion fails.
            variables.loadInstallationVariablesFrom(new Properties());
        }
    }

    @Test
    public void anOldProgramWithACircleMoveIsSavedAgain() throws Exception {
        ProgramPersistenceStrategy files = LookupServiceFacade.get(ProgramPersistenceStrategy.class);
        StringWriter xml = new StringWriter();
        // Unmarshals the old XML and marshals it straight back into memory; nothing is written to
        // disk.
        files.marshal(files.unmarshal(new StringReader(OLD_PROGRAM)), xml);
        assertTrue(xml.toString(), xml.toString().contains("<CircleMoveNode/>"));
    }

    @Test
    public void aProgramFromBefore5IsLoadedAsChanged() throws Exception {
        // The file goes into the programs folder start() set, under the .urp extension.
        File old = new File(System.getProperty("polyscope.programs"), "old.urp");
        Files.write(old.toPath(), OLD_PROGRAM.getBytes(StandardCharsets.UTF_8));
        assertNotNull(ProgramRootNodeLoad.load(old));
        assertTrue(LookupServiceFacade.get(SaveProgramService.class).hasChanges()); // its waypoints were upgraded
    }

    @Test
    public void everyListenerHearsOfTheLoadedProgramBeforeAnyHearsTheStepAfter() throws Exception {
        // Both listeners append to one list and are registered under that same list as first
        // argument, which is also the argument unregister is given below.
        List<String> heard = new ArrayList<>();
        for (String each : new String[] {"a", "b"}) {
            EventNotificationService.register(heard, ProgramEventListener.class, new ProgramEventListener.Template() {
                @Override
                public void onPostNewProgram() {
                    heard.add(each + " post-new");
                }

                @Override
                public void onPostPostNewProgram(gui.program.ProgramRootNode program) {
                    heard.add(each + " post-post");
                }
            });
        }
        File file = new File(System.getProperty("polyscope.programs"), "heard.urp");
        Files.write(file.toPath(), OLD_PROGRAM.getBytes(StandardCharsets.UTF_8));
        // The flag and the registrations are restored in the finally block, so a failing load does
        // not leave either behind for later tests.
        DashBoard.autoLoadingNoPopups = true; // no warning that the old program may behave differently
        try {
            assertNotNull(ProgramRootNodeLoad.load(file));
        } finally {
            DashBoard.autoLoadingNoPopups = false;
            EventNotificationService.unregister(heard, ProgramEventListener.class);
        }
        // Every post-new callback must come before any post-post callback; within each step,
        // registration order (a then b) is kept.
        assertEquals(Arrays.asList("a post-new", "b post-new", "a post-post", "b post-post"), heard);
    }

    @Test
    public void protectiveStopShowsTheSafetyPopupWhoseEnableRobotUnlocksIt() throws Exception {
        ControllerSocketSender.send("protective stop", null);
        assertTrue(Waiting.until(new SafetyDialogIsShowing(), 5, TimeUnit.SECONDS));
        assertTrue(URDialogCreator.pressButtonNamed(SafetyModeDialog.DEFAULT_BUTTON));
        assertTrue(Waiting.until(() -> "NORMAL".equals(STAND_IN.get().getSafetyMode()), 5, TimeUnit.SECONDS));
        assertTrue(Waiting.until(new NoDialogShowing(), 5, TimeUnit.SECONDS));
    }

    /**
     * Polls on the event thread up to 100 times. It sleeps 100 ms only while the window is not yet
     * showing, so it returns within about 10 seconds, and at once after the first poll that sees
     * the window.
     */
    private static boolean showing() throws Exception {
        boolean[] showing = new boolean[1];
        for (int i = 0; i < 100 && !showing[0]; i++) {
            SwingUtilities.invokeAndWait(() -> showing[0] = URGUIStarter.frame() != null && URGUIStarter.frame().isShowing());
            Thread.sleep(showing[0] ? 0 : 100);
        }
        return showing[0];
    }

    private static int freePort() throws Exception {
        // Port 0 lets the operating system pick an unused port; the socket is closed on leaving
        // the try, so the port is free again for the program to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
