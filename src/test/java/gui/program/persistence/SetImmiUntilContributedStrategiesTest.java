/*
 * Round-trips Set, Euromap 67 wait-for-item, until and contributed nodes through XML.
 * `serialization` registers one fixed strategy set on a marshaller or unmarshaller, along with a
 * contribution provider. Writing always uses a provider holding `GripperFactory`. Reading uses
 * either that provider or one whose module contributes no factories. The second test checks that a
 * gripper node loaded without its factory is undefined yet writes back the same XML.
 */
package gui.program.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.persistence.Serialization;
import com.ur.polyscope.persistence.SerializationFacade;
import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.until.persistence.UntilTypeConversionStrategy;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.valueobjects.Acceleration;
import com.ur.polyscope.valueobjects.Length;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.polyscope.module.programs.ProgramContributionProvider;
import com.ur.view.polyscope.module.programs.ProgramModule;

import gui.program.*;
import gui.program.services.ProgramReferenceServiceImpl;
import gui.program.setnode.SetNode;
import gui.program.until.UntilNode;
import gui.program.until.deceleration.UntilDecelerationCustom;
import gui.program.until.types.*;
import gui.tools.LanguagePack;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.*;

import org.junit.Test;

/** Set, Euromap 67, until-IO/expression/tool-contact and contributed nodes are saved and read back. */
public class SetImmiUntilContributedStrategiesTest {
    private final IOServiceImpl io = new IOServiceImpl();
    private final ProgramReferenceServiceImpl references = new ProgramReferenceServiceImpl(new NamingService(), () -> io);
    /**
     * The component provider returns an empty set, so roots from this factory have no components.
     * This matches the root strategy being given no meta converters.
     */
    private final EntityFactory factory = new G5EntityFactoryImpl(() -> new HashSet<ProgramComponent>());

    /** A module whose one factory makes a "Gripper" node. */
    public static class GripperFactory implements ProgramModule.ContributableProgramNodeFactory {
        public String getTitle() { return "Gripper"; }
        public boolean isDeprecated() { return false; }
        public boolean isNonUserInsertable() { return false; }
        public boolean isThirdParty() { return true; }
        /**
         * The node is built with this factory's class name, the title "Gripper" and `false`.
         */
        public AbstractProgramNode createNode() { return new ContributableProgramNode(getClass().getName(), "Gripper", false); }
    }

    /**
     * The injector only declares an empty `ProgramModule` set so the provider can be created.
     * `addModule` then adds one module whose factories are the arguments. With no arguments, that
     * module contributes no factories.
     */
    private ProgramContributionProvider provider(ProgramModule.ContributableProgramNodeFactory... factories) {
        ProgramModule module = new ProgramModule() {
            public Collection<ContributableProgramNodeFactory> getProgramNodeFactories() { return Arrays.asList(factories); }
            public void programChanged(ProgramRootNode program) { }
            public void programTreeChanged(ProgramRootNode program) { }
        };
        ProgramContributionProvider provider = com.google.inject.Guice.createInjector(binder -> com.google.inject.multibindings.Multibinder
                .newSetBinder(binder, ProgramModule.class)).getInstance(ProgramContributionProvider.class);
        provider.addModule(module);
        return provider;
    }

    private Serialization serialization(Serialization s, ProgramContributionProvider contributions) {
        // This sets static state, and it is reset on every call, before the name reference
        // strategy is registered.
        NameReferenceConversionStrategy.setIOService(() -> io);
        s.registerConversionStrategy(new NameReferenceConversionStrategy(references));
        s.registerConversionStrategy(new gui.program.expression.persistence.ExpressionBranchNodeConversionStrategy());
        s.registerConversionStrategy(new gui.program.expression.persistence.ExpressionTokenNodeConversionStrategy());
        s.registerConversionStrategy(new MainProgramConversionStrategy(factory));
        s.registerConversionStrategy(new ProgramRootNodeConversionStrategy(factory, Collections.emptySet()));
        s.registerConversionStrategy(new SetNodeConversionStrategy(factory));
        s.registerConversionStrategy(new ImmiNodeConversionStrategy(factory));
        s.registerConversionStrategy(new ContributableProgramNodeConversionStrategy(contributions));
        // Only the IO, expression and contact-detection until types are registered. An until node
        // of another type has no type strategy here.
        s.registerConversionStrategy(new UntilNodeConversionStrategyBase(new HashSet<UntilTypeConversionStrategy>(Arrays.asList(
                new UntilIOConversionStrategy(), new UntilExpressionConversionStrategy(), new UntilContactDetectionConversionStrategy()))));
        return s;
    }

    private String toXml(ProgramRootNode root) {
        StringWriter xml = new StringWriter();
        // A new provider with `GripperFactory` is built on every write. That is why the second
        // test can save the undefined node again.
        serialization(SerializationFacade.createMarshaller(), provider(new GripperFactory())).toXML(root, xml);
        return xml.toString();
    }

    private ProgramRootNode fromXml(String xml, ProgramContributionProvider contributions) {
        return (ProgramRootNode) serialization(SerializationFacade.createUnmarshaller(), contributions).fromXML(new StringReader(xml));
    }

    private ProgramRootNode program() {
        ProgramRootNode root = factory.createProgramRootNode();
        MainProgram main = root.getMainProgram();
        main.removeAllChildren();
        SetNode pulse = factory.createSetNode();
        pulse.setType(SetNode.Type.PULSE);
        // Pin `digital_out[3]` pulsed to false for 0.2. The script check later looks for
        // `set_standard_digital_out(3, False)`.
        pulse.setPin(references.getPinReference(io.getPin("digital_out[3]")));
        pulse.setDigitalValue(false);
        pulse.setPulseTime(0.2);
        main.add(pulse);
        // The first test expects this node to produce `euromap67_wait_for_item()` in the script.
        main.add(factory.createWaitForItemNode());
        UntilNode until = new UntilNode();
        // The condition compares `analog_in[1]` as less than 0.7.
        until.setSelectedTypeNode(new UntilIONode(new AnalogPinReference(com.ur.util.Optional.of(references.getPinReference(
                io.getPin("analog_in[1]"))), AnalogPinReference.Comparision.LESS_THAN, 0.7)));
        main.add(until);
        ContributableProgramNode gripper = (ContributableProgramNode) new GripperFactory().createNode();
        // Main's children are pulse (0), wait (1), until (2) and gripper (3), so the tests read
        // the gripper back at index 3.
        gripper.getDataModel().put("width", "42");
        main.add(gripper);
        UntilNode contact = new UntilNode();
        // Contact detection with a 0.005 m retract and a custom deceleration of 2 in SI units.
        contact.setSelectedTypeNode(new UntilContactDetection(new UntilContactDetection.RetractOnContact(Length.from(0.005, Length.Unit.SI)),
                new UntilDecelerationCustom(Acceleration.from(2, Acceleration.Unit.SI))));
        main.add(contact);
        return root;
    }

    @Test
    public void savedNodesLoadBackToTheSameFileAndScript() {
        LanguagePack.testingForceEnglish();
        ProgramRootNode original = program();
        String xml = toXml(original);
        ProgramRootNode loaded = fromXml(xml, provider(new GripperFactory()));

        // Equal XML after reloading, and equal scripts from the original and loaded trees, show
        // that the loaded tree matches.
        assertEquals(xml, toXml(loaded));
        String script = loaded.generateScriptCode(new ScriptWriter()).generateScript();
        assertEquals(original.generateScriptCode(new ScriptWriter()).generateScript(), script);
        assertTrue(script, script.contains("set_standard_digital_out(3, False)") && script.contains("euromap67_wait_for_item()"));
        assertEquals("42", ((ContributableProgramNode) loaded.getMainProgram().getChildAt(3)).getDataModel().get("width"));
    }

    @Test
    public void contributedNodeOfAMissingContributionKeepsItsDataAndIsUndefined() {
        LanguagePack.testingForceEnglish();
        String xml = toXml(program());
        ProgramRootNode loaded = fromXml(xml, provider());
        ContributableProgramNode gripper = (ContributableProgramNode) loaded.getMainProgram().getChildAt(3);

        // Without `GripperFactory` the node loads as undefined. Its written XML still equals the
        // original, so the `width` entry and other stored data were kept.
        assertTrue(gripper.isUndefined());
        assertEquals(xml, toXml(loaded));
    }
}
