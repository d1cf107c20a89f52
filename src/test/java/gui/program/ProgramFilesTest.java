/*
 * Integration tests that save program trees into a temporary folder and read them back through G5
 * services built by one injector. They check the generated script, the outline text, backup
 * rotation, XML and script round trips, and sub program files linked from another program. setUp
 * points the "polyscope.programs" property at the folder, silences dialogs and takes the factory,
 * saver and persistence strategy from a fresh Builder. tearDown undoes each of these global
 * settings and also clears the dashboard's program and the lookup facade, so no test sees state
 * left by another. The helpers build a named root holding one comment, find the first node of a
 * type, and read a saved file.
 */
package gui.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.injection.Builder;
import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.domain.program.expression.ExpressionTokenNode;
import com.ur.view.domain.program.expression.ExpressionVariableNode;
import com.ur.view.installation.InstallationLoadingCardPanel;
import com.ur.view.variables.core.ProgramVariable;

import gui.installation.services.LookupServiceFacade;
import gui.polyscope.DashBoard;
import gui.program.persistence.ProgramPersistenceStrategy;
import gui.program.switchnode.CaseNode;
import gui.program.switchnode.SwitchNode;
import gui.tools.URDialogCreator;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.vecmath.Point3d;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProgramFilesTest {
    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so saved names such
     * as pick.urp cannot collide between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File dir;
    private Builder builder;
    private EntityFactory factory;
    private ProgramRootNodeSave save;
    private ProgramPersistenceStrategy persistence;

    @Before
    public void setUp() {
        dir = folder.getRoot();
        // The property is JVM-wide, which is why tearDown clears it; left set, later tests would
        // still see the path of a deleted folder.
        System.setProperty("polyscope.programs", dir.getPath());
        // Keeps any dialog raised while saving or loading from waiting for input in a headless
        // run.
        URDialogCreator.forTestingIgnorePopups(true);
        // A new builder for each test gives fresh services and a fresh "default" installation, so
        // nothing carries over between tests.
        builder = ProgramFilesTestSupport.createBuilder();
        factory = builder.get(EntityFactory.class);
        save = builder.get(ProgramRootNodeSave.class);
        persistence = builder.get(ProgramPersistenceStrategy.class);
    }

    @After
    public void tearDown() {
        URDialogCreator.forTestingIgnorePopups(false);
        // program() and the installation test publish their root through the static DashBoard, so
        // it must be reset here.
        DashBoard.setProgram(null);
        LookupServiceFacade.forTestingClear();
        System.clearProperty("polyscope.programs");
    }

    /** The shown program (the dashboard's), holding one comment in its main program. */
    private ProgramRootNode program(String name, CommentNode comment) {
        ProgramRootNode root = factory.createProgramRootNode();
        root.setName(name);
        // The program directory decides where save writes, and read() looks in the same folder.
        root.getComponent(FileManagementProgramComponent.class).setProgramDirectory(dir.getPath());
        // Clearing first leaves the given comment as the only child of the main program, so
        // first(root, CommentNode.class) returns exactly that comment.
        root.getMainProgram().removeAllChildren();
        root.getMainProgram().add(comment);
        DashBoard.setProgram(root);
        return root;
    }

    private static CommentNode comment(String text) {
        CommentNode node = new CommentNode();
        node.setCommentString(text);
        return node;
    }

    /**
     * Walks the tree in preorder, where each node comes before its children, and returns the first
     * node of the type. If none matches, the test fails with the type's simple name. In the saved
     * "pick" program the comment precedes the safe home node, so it is the comment that gets
     * found.
     */
    private static <T> T first(ProgramRootNode root, Class<T> type) {
        for (java.util.Enumeration<?> e = root.preorderEnumeration(); e.hasMoreElements();) {
            Object each = e.nextElement();
            if (type.isInstance(each)) {
                return type.cast(each);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private String read(String name) throws IOException {
        // Decodes the whole file as UTF-8; a missing file fails the test with an IOException.
        return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
    }

    /** An installation saved or loaded while the program is new is compared with the program's own. */
    @Test
    public void aNewProgramUsesTheCurrentInstallation() {
        // The root gets no name or directory, so it counts as a new program.
        ProgramRootNode root = factory.createProgramRootNode();
        DashBoard.setProgram(root);

        // Only the installation site is passed in, since the other collaborators are not needed
        // here. The site holds the installation that ProgramFilesTestSupport created as "default",
        // and that name is what ends up on the program.
        new InstallationLoadingCardPanel(null, builder.get(RobotInstallationSite.class), null, null, null)
                .askToUseInstallationInCurrentProgram();
        assertEquals("default", root.getComponent(FileManagementProgramComponent.class).getInstallationFileName());
    }

    @Test
    public void saveWritesProgramScriptAndOutlineAndRotatesTheBackups() throws IOException {
        // The comment is kept in a variable so its text can change between saves.
        CommentNode comment = comment("first");
        ProgramRootNode root = program("pick", comment);
        SafeHomeNode home = factory.createSafeHomeNode();
        // The joint vector reappears verbatim in the movej call, and the TIME option makes the
        // next motion time 2.5 appear as t=2.5.
        home.setPosition(new JointPositionVector(0, -1.57, 0, -1.57, 0, 0), new Point3d(0.1, 0.2, 0.3), new Point3d(0, 3.14, 0));
        home.setAdvancedPositionOptionType(AdvancedPositionOptionType.TIME);
        home.setNextMotionTime(2.5);
        root.getMainProgram().add(home);

        save.save(root, false, false);
        assertTrue(read("pick.script").contains("movej([0.0, -1.57, 0.0, -1.57, 0.0, 0.0], t=2.5)"));
        assertTrue(read("pick.txt").contains("first"));
        // The first save has no earlier file to move aside, so no backup exists yet.
        assertFalse(new File(dir, "pick.old0").exists());

        // Traced rotation: after the second save, pick.old0 holds "first". After the third save,
        // old0 moves to old1 ("first"), the previous .urp becomes old0 ("second"), and pick.urp
        // holds "third".
        comment.setCommentString("second");
        save.save(root, false, false);
        comment.setCommentString("third");
        save.save(root, false, false);

        assertEquals("first", first(ProgramRootNodeLoad.deserializeProgram(new File(dir, "pick.old1")), CommentNode.class).getCommentString());
        assertEquals("second", first(ProgramRootNodeLoad.deserializeProgram(new File(dir, "pick.old0")), CommentNode.class).getCommentString());
        ProgramRootNode loaded = ProgramRootNodeLoad.deserializeProgram(new File(dir, "pick.urp"));
        assertEquals("third", first(loaded, CommentNode.class).getCommentString());
        SafeHomeNode loadedHome = first(loaded, SafeHomeNode.class);
        assertEquals(home.getJointPositionVector(), loadedHome.getJointPositionVector());
        assertEquals(AdvancedPositionOptionType.TIME, loadedHome.getAdvancedPositionOptionType());
        assertEquals(2.5, loadedHome.getNextMotionTime(), 1e-9);
    }

    /**
     * Marshals with the injected G5 persistence strategy, so two trees can be compared as text.
     */
    private String xml(ProgramRootNode root) {
        StringWriter xml = new StringWriter();
        persistence.marshal(root, xml);
        return xml.toString();
    }

    private static String script(ProgramRootNode root) {
        // Giving both trees the same name keeps the two scripts comparable whatever name
        // unmarshalling restores.
        root.setName("branch");
        return root.generateScriptCode(new ScriptWriter()).generateScript();
    }

    @Test
    public void switchCasesCallAndInitVariablesLoadBackToTheSameXmlAndScript() throws IOException {
        ProgramRootNode root = program("branch", comment("start"));
        SubProgramNode sleep = factory.createSubProgramNode();
        sleep.setName("sleep"); // a script built-in, which the sub program must not shadow
        root.add(sleep);
        ProgramVariable count = factory.createVariable("count");
        // The init expression holds the single token "7", which shows up in the script as "count =
        // 7".
        ExpressionBranchNode seven = new ExpressionBranchNode();
        seven.insertElementAt(new ExpressionTokenNode("7"), 0);
        count.setInitExpressionNode(seven);
        ExpressionBranchNode onCount = new ExpressionBranchNode();
        onCount.insertElementAt(new ExpressionVariableNode(count), 0);
        SwitchNode switchNode = factory.createSwitch();
        // Dropping whatever cases createSwitch adds leaves exactly case 1 and the default case.
        switchNode.removeAllChildren();
        switchNode.setExpression(onCount);
        CaseNode one = new CaseNode(1);
        CallSubProgramNode call = factory.createCallSubProgramNode();
        call.setSubProgram(sleep);
        one.add(call);
        CaseNode otherwise = CaseNode.createDefaultCase();
        otherwise.add(new HaltNode());
        switchNode.add(one);
        switchNode.add(otherwise);
        root.getMainProgram().add(switchNode);
        // The init-variables node goes in at index 0 and is enabled, so count is initialised
        // before the switch reads it.
        root.getMainProgram().insert(factory.createInitVariablesNode(root), 0);
        root.getMainProgram().setInitVarsEnabled(true);

        String xml = xml(root);
        ProgramRootNode loaded = persistence.unmarshal(new StringReader(xml));

        // The installation's path is read by the program loader, not kept on the program.
        assertEquals(xml.replace(" installationRelativePath=\"default\"", ""), xml(loaded));
        String script = script(loaded);
        assertEquals(script(root), script);
        // The script is passed as the assertion message so a failure shows it. The sub program
        // named "sleep" must be called as "_sleep()" and must not be defined under the built-in
        // name.
        assertTrue(script, script.contains("count = 7") && script.contains("switch_1 = count") && script.contains("_sleep()")
                && !script.contains("def sleep("));
    }

    @Test
    public void aSubProgramFileIsLinkedLoadedKeptInSyncOnSaveAndCleared() throws IOException {
        File gripFile = new File(dir, "grip.urp");
        ProgramRootNode grip = program("grip", comment("close gripper"));
        grip.getMainProgram().add(new CircleMoveNode());
        // actualSave writes to the exact file given and returns true on success; grip.urp has to
        // exist before the sub program links to it.
        assertTrue(save.actualSave(grip, gripFile));

        ProgramRootNode cell = program("cell", comment("start"));
        SubProgramNode sub = factory.createSubProgramNode();
        // The sub program becomes the last child of the cell root itself, beside the main program.
        cell.getProgramTreeModel().insertNodeInto(sub, cell, cell.getChildCount());
        // The name comes from the file name without its extension, so grip.urp gives "grip", as
        // the assertion below checks.
        sub.setFileAndName(gripFile);
        sub.loadFile();
        assertEquals("grip", sub.getName());
        assertEquals("close gripper", ((CommentNode) sub.getChildAt(0)).getCommentString());
        assertTrue(sub.getChildAt(1) instanceof CircleMoveNode);
        assertEquals("the placeholder gives way to the loaded nodes", 2, sub.getChildCount());

        // With syncing on, saving cell also writes the sub program's nodes back to grip.urp, so
        // the edited comment reaches that file.
        sub.setKeepSynchronizedWithDisk(true);
        ((CommentNode) sub.getChildAt(0)).setCommentString("open gripper");
        assertTrue(save.actualSave(cell, new File(dir, "cell.urp")));

        assertEquals("open gripper", first(ProgramRootNodeLoad.deserializeProgram(gripFile), CommentNode.class).getCommentString());
        SubProgramNode reloaded = first(ProgramRootNodeLoad.deserializeProgram(new File(dir, "cell.urp")), SubProgramNode.class);
        // The reloaded link keeps both the file path and the sync flag.
        assertEquals(gripFile.getPath(), reloaded.getFile().getPath());
        assertTrue(reloaded.isKeepSynchronizedWithDisk());

        sub.clear();
        assertFalse("cleared, it is empty again", sub.hasChildren());
    }
}
