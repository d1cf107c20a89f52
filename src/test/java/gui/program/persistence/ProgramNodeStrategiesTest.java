/*
 * Builds one sample program tree through the entity factory, writes it to XML with a marshaller,
 * reads it back with an unmarshaller, and checks that the XML, the generated script, the node
 * count and the robot serial number all match. `register` gives both directions the same set of
 * node conversion strategies, so each element the writer emits has a reader on load. `toXml` and
 * `fromXml` each create a fresh serializer and register the strategies on it. The second test
 * builds an unmarshaller that has only the two pre-3.2 root and main-program strategies. It reads
 * a hand-written file with no version attributes.
 */
package gui.program.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ur.polyscope.persistence.Serialization;
import com.ur.polyscope.persistence.SerializationFacade;
import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentificationProvider;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.version.VersionSite;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.viewfacade.program.persistence.MetaComponentConversionStrategy;
import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.domain.program.expression.ExpressionCharNode;
import com.ur.view.domain.program.expression.ExpressionTokenNode;

import gui.program.*;
import gui.program.expression.persistence.*;
import gui.program.persistence_pre_v3_2.MainProgramConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.ProgramRootNodeConversionStrategy_v3_1;
import gui.program.services.ProgramReferenceServiceImpl;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Provider;

import org.junit.Test;

/** The node strategies written so far, registered as ProgramPersistenceStrategy registers them. */
public class ProgramNodeStrategiesTest {
    /**
     * One provider is shared by the factory's metadata component and by both metadata conversion
     * strategies, so writing and reading the serial number go through the same instance.
     */
    private final RobotIdentificationProvider robots = new RobotIdentificationProvider();
    /**
     * `get` builds a new set with new component objects on every call, so roots created by this
     * factory never share component instances.
     */
    private final EntityFactory factory = new G5EntityFactoryImpl(new Provider<Set<ProgramComponent>>() {
        @Override
        public Set<ProgramComponent> get() {
            return new HashSet<ProgramComponent>(Arrays.asList(new FileManagementProgramComponent(),
                    new ProgramMetaDataComponent(new VersionSite(), robots.fromStringHydrateProgram("20235500001"))));
        }
    });

    /**
     * Both `toXml` and `fromXml` call this, so a strategy added here takes part in both writing
     * and reading.
     */
    private void register(Serialization s) {
        s.registerConversionStrategy(new VersionConversionStrategy());
        // The method reference is passed as a supplier, so each request for the IO service gets a
        // new `IOServiceImpl`.
        s.registerConversionStrategy(new NameReferenceConversionStrategy(new ProgramReferenceServiceImpl(new NamingService(), IOServiceImpl::new)));
        s.registerConversionStrategy(new ExpressionCharNodeConversionStrategy());
        s.registerConversionStrategy(new ExpressionTokenNodeConversionStrategy());
        s.registerConversionStrategy(new ExpressionBranchNodeConversionStrategy());
        s.registerConversionStrategy(new CommentNodeConversionStrategy(factory));
        s.registerConversionStrategy(new FolderNodeConversionStrategy(factory));
        s.registerConversionStrategy(new EventNodeConversionStrategy(factory));
        s.registerConversionStrategy(new HaltNodeConversionStrategy(factory));
        s.registerConversionStrategy(new IfNodeConversionStrategy(factory));
        s.registerConversionStrategy(new LoopNodeConversionStrategy(factory));
        s.registerConversionStrategy(new MainProgramConversionStrategy(factory));
        s.registerConversionStrategy(new PlaceholderNodeConversionStrategy(factory));
        s.registerConversionStrategy(new PopupNodeConversionStrategy(factory));
        // A `LinkedHashSet` keeps insertion order, so the meta-component converters are iterated
        // with file management first and metadata second.
        s.registerConversionStrategy(new ProgramRootNodeConversionStrategy(factory, new LinkedHashSet<MetaComponentConversionStrategy>(
                Arrays.asList(new FileManagementComponentConversionStrategy(), new ProgramMetaDataComponentConversionStrategy(robots)))));
        s.registerConversionStrategy(new ScriptNodeConversionStrategy(factory));
        s.registerConversionStrategy(new SuppressedNodeConversionStrategy(factory));
        s.registerConversionStrategy(new ThreadNodeConversionStrategy(factory));
        s.registerConversionStrategy(new WaitNodeConversionStrategy(factory));
    }

    private static ExpressionBranchNode expression(String token, char c, String rest) {
        ExpressionBranchNode e = new ExpressionBranchNode();
        e.insertElementAt(new ExpressionTokenNode(token), 0);
        e.insertElementAt(new ExpressionCharNode(c), e.getLength());
        e.insertElementAt(new ExpressionTokenNode(rest), e.getLength());
        return e;
    }

    /**
     * The tree mixes a comment, a loop, a wait, a popup, an if with an else holding a halt, a
     * script line, a suppressed folder, a thread and an event, so most registered strategies are
     * used in one round trip.
     */
    private ProgramRootNode program() {
        ProgramRootNode root = factory.createProgramRootNode();
        MainProgram main = root.getMainProgram();
        // Clears whatever children the created main program starts with, so the tree holds only
        // the nodes added below.
        main.removeAllChildren();
        main.setLoopForever(false);
        CommentNode comment = factory.createCommentNode();
        // The text holds `<`, `>` and `&`, so an equal string after loading shows these characters
        // survived XML writing and reading.
        comment.setCommentString("pick <part> & go");
        main.add(comment);
        LoopNode loop = factory.createLoopNode();
        loop.setType(LoopNode.Type.TIMES);
        loop.setTimes(3);
        // As with main, the loop starts empty so that its only children are the wait and the
        // popup.
        loop.removeAllChildren();
        WaitNode wait = factory.createWaitNode();
        wait.setSeconds(0.25);
        loop.add(wait);
        loop.add(factory.createPopupNode());
        main.add(loop);
        IfNode ifNode = factory.createIfNode();
        ifNode.setExpression(expression("1", '\u2264', "2"));
        main.add(ifNode);
        // The else branch is built with its constructor and not through the factory, then added as
        // a sibling after the if node.
        IfNode orElse = new IfNode(IfNode.Type.ELSE);
        orElse.add(factory.createHaltNode());
        main.add(orElse);
        ScriptNode script = factory.createScriptNode();
        script.setLine("textmsg(\"hi\")");
        main.add(script);
        // The folder is wrapped, not added directly, so both the suppressed and folder strategies
        // are exercised.
        SuppressedNode suppressed = new SuppressedNode();
        suppressed.setSuppressedNode(factory.createFolderNode());
        main.add(suppressed);
        ThreadNode thread = factory.createThreadNode();
        thread.setLoopForever(false);
        // The thread and the event are children of the root, next to the main program, not inside
        // it.
        root.add(thread);
        EventNode event = factory.createEventNode();
        // This expression uses a space character and an empty token as its second and third
        // elements.
        event.setExpression(expression("True", ' ', ""));
        root.add(event);
        return root;
    }

    private String toXml(ProgramRootNode root) {
        Serialization marshaller = SerializationFacade.createMarshaller();
        register(marshaller);
        StringWriter xml = new StringWriter();
        marshaller.toXML(root, xml);
        return xml.toString();
    }

    private ProgramRootNode fromXml(String xml) {
        Serialization unmarshaller = SerializationFacade.createUnmarshaller();
        register(unmarshaller);
        // The cast holds because the document's top-level object is the root that `toXml` wrote.
        return (ProgramRootNode) unmarshaller.fromXML(new StringReader(xml));
    }

    /**
     * This sets the name on the root passed in, so both roots compared by the test get the same
     * name before their scripts are generated.
     */
    private static String script(ProgramRootNode root) {
        root.setName("roundtrip");
        return root.generateScriptCode(new ScriptWriter()).generateScript();
    }

    @Test
    public void savedProgramLoadsBackToTheSameTreeAndScript() {
        ProgramRootNode original = program();
        String xml = toXml(original);
        ProgramRootNode loaded = fromXml(xml);

        // Writing the loaded tree again must reproduce the first XML character for character, so
        // any field the reader drops or changes makes this fail.
        assertEquals(xml, toXml(loaded));
        assertEquals(script(original), script(loaded));
        assertEquals(original.countNodes(), loaded.countNodes());
        // The serial number given to the factory's metadata component must come back through the
        // metadata conversion strategy.
        assertEquals("20235500001", loaded.getComponent(ProgramMetaDataComponent.class)
                .getRobotIdentification().getSerialNumber().getSerialNumber());
    }

    @Test
    public void legacyRootStrategyReadsFileWithoutVersionAsOld() {
        Serialization unmarshaller = SerializationFacade.createUnmarshaller();
        unmarshaller.registerConversionStrategy(new ProgramRootNodeConversionStrategy_v3_1(factory, robots));
        unmarshaller.registerConversionStrategy(new MainProgramConversionStrategy_v3_1(factory));
        ProgramRootNode loaded = (ProgramRootNode) unmarshaller.fromXML(new StringReader(
                "<gui.program.ProgramRootNode installation=\"cell\"><children><gui.program.MainProgram/></children></gui.program.ProgramRootNode>"));
        assertNotNull(loaded.getMainProgram());
        assertEquals("cell", loaded.getComponent(FileManagementProgramComponent.class).getInstallationFileName());
        assertEquals(0, loaded.getComponent(ProgramMetaDataComponent.class).getLastSavedInVersion().getMajorVersion());
    }
}
