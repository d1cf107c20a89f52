package gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.system.ShutdownService;
import com.ur.polyscope.system.ShutdownServiceImpl;
import com.ur.util.Waiting;
import com.ur.view.geometric.feature.FeaturesCardPanel;
import com.ur.view.hmc.ControllerSocketSender;
import com.ur.view.modbus.ModbusSetupTab;
import com.ur.view.modbus.SetupModbusTreeNode;
import com.ur.view.variables.infrastructure.InstallationVariablesTab;
import com.ur.view.program.CommandPanelProvider;

import controllerstandin.RunningStandIn;

import gui.installation.services.LookupServiceFacade;
import gui.polyscope.DashBoard;
import gui.polyscope.program.StructureTab;
import gui.polyscope.setup.LoadSaveInstallationTab;
import gui.polyscope.setup.SettingsTab;
import gui.polyscope.setup.treenodes.SetupInstallationVariablesTreeNode;
import gui.polyscope.setup.treenodes.SetupLoadSaveInstallationTreeNode;
import gui.polyscope.setup.treenodes.SetupSettingsTreeNode;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.program.MoveNode;
import gui.program.ProgramSelectionModel;
import gui.tools.URDialogCreator;
import gui.tools.dialogs.NoDialogShowing;
import gui.tools.dialogs.SafetyDialogIsShowing;
import gui.tools.dialogs.SafetyModeDialog;

import java.awt.Component;
import java.awt.Container;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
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
    @ClassRule
    public static final RunningStandIn STAND_IN = new RunningStandIn();
    @ClassRule
    public static final TemporaryFolder FOLDER = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("polyscope.programs", FOLDER.newFolder().toString());
        System.setProperty("polyscope.dashboard.port", String.valueOf(freePort()));
        DashBoard.setProgram(null); // a new program, not one an earlier test left
        URGUI.run(null);
    }

    @AfterClass
    public static void stop() throws Exception {
        URGUI.forTestingRemoveInterceptors();
        SwingUtilities.invokeAndWait(() -> URGUIStarter.frame().dispose());
        System.clearProperty("polyscope.programs");
        System.clearProperty("polyscope.dashboard.port");
    }

    @Test
    public void startsG5WithItsMainWindowShowing() throws Exception {
        assertTrue(URGUI.isInitialized());
        assertTrue(showing());
        assertTrue(LookupServiceFacade.get(ShutdownService.class) instanceof ShutdownServiceImpl); // Settings' restart
    }

    @Test
    public void startsG3WithItsMainWindowShowing() throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
            "--add-opens", "java.base/java.nio.charset=ALL-UNNAMED", "-Djava.library.path=/usr/lib/jni",
            "-Dpolyscope.generation=g3", "-Dpolyscope.programs=" + FOLDER.newFolder(),
            "-Dpolyscope.dashboard.port=" + freePort()));
        for (String each : new String[] {"polyscope.controller.host", "polyscope.controller.port", "polyscope.controller.statePort"}) {
            command.add("-D" + each + "=" + System.getProperty(each));
        }
        command.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), URGUIStarter.class.getName()));
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String result = "";
        try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line = out.readLine(); line != null; line = out.readLine()) {
                result = line.startsWith("initialized=") ? line : result;
            }
        }
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertEquals("initialized=true showing=true features=G3FeaturesCardPanel", result);
    }

    @Test
    public void programTabInsertsANodeThroughStructureTabAndShowsItsCard() throws Exception {
        ProgramScreen screen = LookupServiceFacade.get(ProgramScreen.class);
        SwingUtilities.invokeAndWait(() -> {
            LookupServiceFacade.get(MainPanel.class).getTabs().setSelectedComponent(screen);
            screen.showTab(gui.tools.LanguagePack.getTextResource().tabStructure());
            ((AbstractButton) named(LookupServiceFacade.get(StructureTab.class), StructureTab.ADD_MOVE)).doClick();
        });
        SwingUtilities.invokeAndWait(() -> { });
        AbstractProgramNode selected = DashBoard.getProgram().getComponent(ProgramSelectionModel.class).getCurrentNode();
        assertTrue(selected instanceof MoveNode);
        CommandCards cards = LookupServiceFacade.get(CommandCards.class);
        assertTrue(((CommandPanelProvider) selected).getCardClass().isInstance(cards.getCurrentCard()));

        SwingUtilities.invokeAndWait(() -> { }); // the tree opens the new node once it has heard of it
        SwingUtilities.invokeAndWait(() -> {
            ProgramTree tree = LookupServiceFacade.get(ProgramTree.class);
            tree.setSelectionRow(tree.getRowForPath(tree.getSelectionPath()) + 1);
        });
        AbstractProgramNode waypoint = (AbstractProgramNode) selected.getChildAt(0);
        assertSame(waypoint, DashBoard.getProgram().getComponent(ProgramSelectionModel.class).getCurrentNode());
        assertTrue(((CommandPanelProvider) waypoint).getCardClass().isInstance(cards.getCurrentCard()));
    }

    @Test
    public void installationTabOpensEachCardOfTheSetupTree() throws Exception {
        Map<Class<?>, Class<?>> cards = new LinkedHashMap<>();
        cards.put(SetupLoadSaveInstallationTreeNode.class, LoadSaveInstallationTab.class);
        cards.put(SetupInstallationVariablesTreeNode.class, InstallationVariablesTab.class);
        cards.put(SetupModbusTreeNode.class, ModbusSetupTab.class);
        cards.put(SetupFeatureContainerNode.class, FeaturesCardPanel.class);
        cards.put(SetupSettingsTreeNode.class, SettingsTab.class);
        InstallationScreen screen = LookupServiceFacade.get(InstallationScreen.class);
        Set<Class<?>> opened = new HashSet<>();
        SwingUtilities.invokeAndWait(() -> {
            LookupServiceFacade.get(MainPanel.class).getTabs().setSelectedComponent(screen);
            JTree tree = screen.getTree();
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
            for (int i = 0; i < root.getChildCount(); i++) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) root.getChildAt(i);
                Class<?> card = cards.get(node.getClass());
                if (card != null) {
                    tree.setSelectionPath(new TreePath(node.getPath()));
                    assertTrue(node + " shows " + screen.getCurrentCard(), card.isInstance(screen.getCurrentCard()));
                    assertTrue(screen.getCurrentCard().isShowing());
                    opened.add(card);
                }
            }
        });
        assertEquals(new HashSet<>(cards.values()), opened);
    }

    @Test
    public void protectiveStopShowsTheSafetyPopupWhoseEnableRobotUnlocksIt() throws Exception {
        ControllerSocketSender.send("protective stop", null);
        assertTrue(Waiting.until(new SafetyDialogIsShowing(), 5, TimeUnit.SECONDS));
        assertTrue(URDialogCreator.pressButtonNamed(SafetyModeDialog.DEFAULT_BUTTON));
        assertTrue(Waiting.until(() -> "NORMAL".equals(STAND_IN.get().getSafetyMode()), 5, TimeUnit.SECONDS));
        assertTrue(Waiting.until(new NoDialogShowing(), 5, TimeUnit.SECONDS));
    }

    private static boolean showing() throws Exception {
        boolean[] showing = new boolean[1];
        for (int i = 0; i < 100 && !showing[0]; i++) {
            SwingUtilities.invokeAndWait(() -> showing[0] = URGUIStarter.frame() != null && URGUIStarter.frame().isShowing());
            Thread.sleep(showing[0] ? 0 : 100);
        }
        return showing[0];
    }

    private static Component named(Container in, String name) {
        for (Component each : in.getComponents()) {
            if (name.equals(each.getName())) {
                return each;
            }
            Component found = each instanceof Container ? named((Container) each, name) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
