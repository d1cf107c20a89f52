package gui.program.persistence;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.multibindings.Multibinder;
import com.ur.injection.Builder;
import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.persist.ProgramComponentConversionStrategy;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentificationProvider;
import com.ur.polyscope.version.VersionSite;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.polyscope.module.programs.ProgramContributionProvider;
import com.ur.view.polyscope.module.programs.ProgramModule;

import gui.program.*;
import gui.program.services.ProgramReferenceServiceImpl;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

/** A MoveP from a file saved before 3.1 uses the active TCP; a newer file keeps its own TCP choice. */
public class ProgramPersistenceStrategyTest {
    private final RobotIdentificationProvider robots = new RobotIdentificationProvider();

    private ProgramPersistenceStrategy strategy() {
        gui.tools.LanguagePack.testingForceEnglish();
        IOServiceImpl io = new IOServiceImpl();
        ProgramReferenceServiceImpl references = new ProgramReferenceServiceImpl(new NamingService(), () -> io);
        NameReferenceConversionStrategy.setIOService(() -> io);
        EntityFactory factory = new G5EntityFactoryImpl(() -> new HashSet<ProgramComponent>(Arrays.asList(
                new FileManagementProgramComponent(), new ProgramMetaDataComponent(new VersionSite(), robots.fromStringHydrateProgram("20235500001"))))) {
            @Override
            public MoveNode createMoveNode() {
                return new MoveNode(references, new JointConfigurationSettings(), new ToolConfigurationSettings());
            }
        };
        Injector injector = Guice.createInjector(b -> {
            Multibinder.newSetBinder(b, ProgramModule.class);
            b.bind(EntityFactory.class).toProvider((com.google.inject.Provider<EntityFactory>) () -> factory);
        });
        return new G3ProgramPersistenceStrategy(factory, references, io, injector.getInstance(ProgramContributionProvider.class),
                new VersionSite(), Collections.<ProgramComponentConversionStrategy>emptySet(),
                new HashSet<>(Arrays.asList(new FileManagementComponentConversionStrategy(), new ProgramMetaDataComponentConversionStrategy(robots))),
                Collections.emptySet(), robots, new KinematicsFactory(), injector.getInstance(Builder.class));
    }

    private MoveNode loadMoveP(String rootElement, String header) throws Exception {
        String xml = "<" + rootElement + header + "><children><" + (header.isEmpty() ? "gui.program.MainProgram" : "MainProgram")
                + "><children><" + (header.isEmpty() ? "gui.program.MoveNode" : "MoveNode") + " motionType=\"MoveP\" speed=\"0.25\""
                + " acceleration=\"1.2\" blendRadius=\"0.01\" useActiveTCP=\"false\"/></children></"
                + (header.isEmpty() ? "gui.program.MainProgram" : "MainProgram") + "></children></" + rootElement + ">";
        ProgramRootNode root = strategy().unmarshal(new StringReader(xml));
        return (MoveNode) root.getMainProgram().getChildAt(0);
    }

    @Test
    public void aMovePSavedBefore31UsesTheActiveTcpAndANewerOneKeepsItsChoice() throws Exception {
        assertTrue(loadMoveP("gui.program.ProgramRootNode", "").isUseActiveTCP());
        assertFalse(loadMoveP("URProgram", " createdIn=\"5.0.0\" lastSavedIn=\"5.0.0\" robotSerialNumber=\"20235500001\"").isUseActiveTCP());
    }
}
