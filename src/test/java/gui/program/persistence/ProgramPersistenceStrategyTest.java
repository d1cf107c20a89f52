/*
 * Loads and saves programs through the G3 and G5 program persistence strategies. `moveP` writes a
 * one-MoveP program either in the legacy form, with fully qualified element names and no header,
 * or in the newer `URProgram` form with version attributes. Every load builds a new strategy.
 * `strategy()` also forces English and sets the static IO service used by name references. A Guice
 * injector binds the test's factory and declares an empty `ProgramModule` set, so a
 * `ProgramContributionProvider` and a `Builder` can be injected.
 */
package gui.program.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.multibindings.Multibinder;
import com.ur.injection.Builder;
import com.ur.lang.react.Broadcaster;
import com.ur.lang.react.Recipe;
import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.persist.ProgramComponentConversionStrategy;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentificationProvider;
import com.ur.polyscope.version.VersionSite;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.viewfacade.program.persistence.MetaComponentConversionStrategy;
import com.ur.util.Optional;
import com.ur.view.polyscope.module.programs.ProgramContributionProvider;
import com.ur.view.polyscope.module.programs.ProgramModule;

import gui.program.*;
import gui.program.direction.DirectionsLookup;
import gui.program.direction.MoveDirectionNode;
import gui.program.services.ProgramReferenceServiceImpl;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** A MoveP from a file saved before 3.1 uses the active TCP; a newer file keeps its own TCP choice. */
public class ProgramPersistenceStrategyTest {
    private final RobotIdentificationProvider robots = new RobotIdentificationProvider();

    private final IOServiceImpl io = new IOServiceImpl();
    private final ProgramReferenceServiceImpl references = new ProgramReferenceServiceImpl(new NamingService(), () -> io);
    /**
     * This anonymous subclass makes every MoveNode it creates use this test's reference service,
     * which in turn uses the shared `io` field.
     */
    private final EntityFactory factory = new G5EntityFactoryImpl(() -> new HashSet<ProgramComponent>(Arrays.asList(
            new FileManagementProgramComponent(), new ProgramMetaDataComponent(new VersionSite(), robots.fromStringHydrateProgram("20235500001"))))) {
        @Override
        public MoveNode createMoveNode() {
            return new MoveNode(references, new JointConfigurationSettings(), new ToolConfigurationSettings());
        }
    };
    /**
     * A set binder with no elements declares an empty `Set<ProgramModule>`, so classes that inject
     * that set get an empty one. The cast picks Guice's own `Provider` overload of `toProvider`.
     */
    private final Injector injector = Guice.createInjector(b -> {
        Multibinder.newSetBinder(b, ProgramModule.class);
        b.bind(EntityFactory.class).toProvider((com.google.inject.Provider<EntityFactory>) () -> factory);
    });

    private ProgramPersistenceStrategy strategy() {
        // Both calls change static state, and this method runs before each G3 marshal or unmarshal
        // in these tests.
        gui.tools.LanguagePack.testingForceEnglish();
        NameReferenceConversionStrategy.setIOService(() -> io);
        // The G3 strategy gets no program-component converters and only the two meta converters,
        // with an empty set in the third set position.
        return new G3ProgramPersistenceStrategy(factory, references, io, injector.getInstance(ProgramContributionProvider.class),
                new VersionSite(), Collections.<ProgramComponentConversionStrategy>emptySet(), metaConverters(),
                Collections.emptySet(), robots, new KinematicsFactory(), injector.getInstance(Builder.class));
    }

    private Set<MetaComponentConversionStrategy> metaConverters() {
        return new HashSet<>(Arrays.asList(new FileManagementComponentConversionStrategy(), new ProgramMetaDataComponentConversionStrategy(robots)));
    }

    private ProgramPersistenceStrategy g5() {
        // A nominal calibration is published on the broadcaster before it is wrapped in a `Recipe`
        // and passed to the G5 strategy.
        Broadcaster<KinematicsCalibration> robot = new Broadcaster<>();
        robot.next(new KinematicsFactory().createNominal());
        return new G5ProgramPersistenceStrategy(factory, references, io, injector.getInstance(ProgramContributionProvider.class),
                new VersionSite(), new Recipe<>(robot), Collections.<ProgramComponentConversionStrategy>emptySet(), metaConverters(),
                Collections.emptySet(), Collections.emptySet(), robots, new KinematicsFactory(), injector.getInstance(Builder.class));
    }

    /**
     * The header is appended right after the root element name, so it must start with a space. An
     * empty header picks fully qualified child names, for example
     * `<gui.program.ProgramRootNode><children><gui.program.MainProgram><children><gui.program.MoveNode
     * motionType="MoveP" .../>...`. Any other header picks the short names `MainProgram` and
     * `MoveNode`.
     */
    private static String moveP(String rootElement, String header) {
        String xml = "<" + rootElement + header + "><children><" + (header.isEmpty() ? "gui.program.MainProgram" : "MainProgram")
                + "><children><" + (header.isEmpty() ? "gui.program.MoveNode" : "MoveNode") + " motionType=\"MoveP\" speed=\"0.25\""
                + " acceleration=\"1.2\" blendRadius=\"0.01\" useActiveTCP=\"false\"/></children></"
                + (header.isEmpty() ? "gui.program.MainProgram" : "MainProgram") + "></children></" + rootElement + ">";
        return xml;
    }

    private MoveNode loadMoveP(String rootElement, String header) throws Exception {
        // The MoveP is the first child of main, since the XML lists no other children.
        ProgramRootNode root = strategy().unmarshal(new StringReader(moveP(rootElement, header)));
        return (MoveNode) root.getMainProgram().getChildAt(0);
    }

    @Test
    public void aMovePSavedBefore31UsesTheActiveTcpAndANewerOneKeepsItsChoice() throws Exception {
        // Both files store `useActiveTCP="false"`. The legacy one must load as `true` and the
        // 5.0.0 one must keep `false`.
        assertTrue(loadMoveP("gui.program.ProgramRootNode", "").isUseActiveTCP());
        assertFalse(loadMoveP("URProgram", " createdIn=\"5.0.0\" lastSavedIn=\"5.0.0\" robotSerialNumber=\"20235500001\"").isUseActiveTCP());
    }

    @Test
    public void onG5AProgramFromBefore5IsUpgradedAndANewerOneIsNot() throws Exception {
        // The G5 strategy must attach an `UpgradeWaypointsComponent` to the legacy-form file and
        // must not attach one to a file whose version attributes say 5.5.0.
        assertNotNull(g5().unmarshal(new StringReader(moveP("gui.program.ProgramRootNode", ""))).getComponent(UpgradeWaypointsComponent.class));
        assertNull(g5().unmarshal(new StringReader(moveP("URProgram", " createdIn=\"5.5.0\" lastSavedIn=\"5.5.0\" robotSerialNumber=\"1\"")))
                .getComponent(UpgradeWaypointsComponent.class));
    }

    @Test
    public void aDirectionNodeIsSavedAndReadBack() throws Exception {
        ProgramRootNode root = factory.createProgramRootNode();
        MoveNode move = factory.createMoveNode();
        MoveDirectionNode direction = new MoveDirectionNode();
        direction.setSelectedDirection(Optional.of(DirectionsLookup.Direction.ZMinus));
        direction.setToolMotionParams(Optional.of(new MoveDirectionNode.ToolMotionParams(0.1, 0.8)));
        move.add(direction);
        root.getMainProgram().add(move);
        StringWriter xml = new StringWriter();
        strategy().marshal(root, xml);

        ProgramRootNode loaded = strategy().unmarshal(new StringReader(xml.toString()));
        MoveDirectionNode read = (MoveDirectionNode) ((MoveNode) loaded.getMainProgram().getLastChild()).getLastChild();
        assertEquals(DirectionsLookup.Direction.ZMinus, read.getSelectedDirection().get());
        // The second argument of `ToolMotionParams`, 0.8, must come back as `accel`, compared with
        // zero tolerance.
        assertEquals(0.8, read.getToolMotionParams().get().accel, 0);
    }
}
