/*
 * Reads and writes an Installation as a persisted node named "Installation". marshal writes the
 * directory, file name and speed-slider flag as attributes, then an IOs node, the two version
 * nodes, every component that is not IgnorePersistence, and a Contributions node. unmarshal starts
 * from a freshly created installation with defaults, reads the optional tool-voltage attribute,
 * and walks every child node in unmarshalInstallation. After the walk it sets the version
 * metadata, maps three legacy boolean arrays onto output pin actions, and, unless a
 * ContinuousPulse node was seen, turns continuous-pulse outputs off. The ioService and the
 * hasContinuousPulseTag flag are instance state shared by these steps.
 */
package com.ur.view.polyscope.persistence.installation;

import com.google.common.collect.Sets;
import com.ur.lang.EqualsUtil;
import com.ur.lang.PrimitiveUtils;
import com.ur.move.speedslider.SpeedSliderComponent;
import com.ur.polyscope.installation.IgnorePersistence;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.installation.VersionMetaData;
import com.ur.polyscope.io.tool.ToolIOSettings;
import com.ur.polyscope.io.tool.ToolMode;
import com.ur.polyscope.io.tool.Voltage;
import com.ur.polyscope.persistence.ConversionStrategy;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.pin.AbstractPin;
import com.ur.polyscope.pin.ModifiablePin;
import com.ur.polyscope.pin.PersistIOPart;
import com.ur.polyscope.pin.actions.InputPinActionLookupService;
import com.ur.polyscope.pin.actions.OutputPinAction;
import com.ur.polyscope.pin.internal.IOServiceConversionStrategy;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.version.Version;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.swing.ViewContext;
import com.ur.util.CollectionUtils;
import com.ur.view.polyscope.module.installation.InstallationContributionsProvider;
import com.ur.view.polyscope.persistence.installation.geom.GeomLineNodeConversionStrategy;
import com.ur.view.polyscope.persistence.installation.geom.GeomPlaneNodeConversionStrategy;
import com.ur.view.polyscope.persistence.installation.geom.GeomPoseNodeConversionStrategy;
import com.ur.view.polyscope.persistence.installation.smoothtransition.SmoothTransitionSettings;

import gui.geom.BaseView;
import gui.geom.GeomFeatureFactory;
import gui.installation.services.RobotInstallationCreator;

import java.util.Arrays;
import java.util.Set;

import javax.inject.Inject;

public class RobotInstallationConverterStrategy_v3_1 extends ConversionStrategyTemplate<Installation> {
    /**
     * Child node names dropped without conversion during reading; the speed-slider setting comes
     * from the attribute read in unmarshal instead.
     */
    static final Set<String> TO_IGNORE = Sets.newHashSet("com.ur.view.installation.speedslider.SpeedSliderComponent");
    /**
     * Root node name; canUnmarshalFrom accepts a reader only when its current node has exactly
     * this name.
     */
    static final String INSTALLATION = "Installation";
    private final static String DIRECTORY = "directory";
    private final static String FILE_NAME = "fileName";
    private final static String SHOW_SPEED_SLIDER_ON_RUN_TAB = "showSpeedSliderOnRunTab";
    /**
     * Read by unmarshal when present but never written by marshal.
     */
    private final static String TOOL_OUTPUT_VOLTAGE = "toolOutputVoltage";
    /**
     * This and the next two names are legacy per-output boolean array nodes that are only read,
     * then turned into pin output actions by handleLegacyOutputActions.
     */
    private final static String PRESERVE_SIGNAL_AT_PROGRAM_STOP = "preserveSignalAtProgramStop";
    private final static String SET_SIGNAL_LOW = "setSignalLow";
    private final static String PROGRAM_STATE_MODE = "ProgramStateMode";
    private final static String I_OS = "IOs";

    private final static String VERSION = "Version";
    private final static String LAST_SAVED_IN_VERSION = "LastSavedInVersion";

    protected final GeomPoseNodeConversionStrategy poseNodeConversionStrategy;
    protected final GeomLineNodeConversionStrategy lineNodeConversionStrategy;
    protected final GeomPlaneNodeConversionStrategy planeNodeConversionStrategy;
    protected final ViewContext viewContext;
    final GeomFeatureFactory geomEntityFactory;
    final BaseView baseFeature;
    private final RobotInstallationCreator factory;
    private final InstallationContributionsProvider contributionsProvider;
    private final Set<PersistIOPart> ioConversionParts;
    private final InputPinActionLookupService inputPinActionLookupService;

    /**
     * Service whose pins are written out and filled back in by IOServiceConversionStrategy; the
     * legacy and pulsing fix-ups also read and change its pins.
     */
    private IOService ioService;

    /**
     * Set while reading when a ContinuousPulse child node is met, and checked at the end of
     * unmarshalInstallation to decide whether fixPulsing runs.
     */
    private boolean hasContinuousPulseTag = false;

    @Inject
    public RobotInstallationConverterStrategy_v3_1(Set<PersistIOPart> ioConversionParts,
                                                   BaseView baseFeature,
                                                   RobotInstallationCreator factory,
                                                   IOService ioService,
                                                   GeomFeatureFactory entityFactory,
                                                   InstallationContributionsProvider contributionsProvider,
                                                   GeomPoseNodeConversionStrategy poseNodeConversionStrategy,
                                                   GeomLineNodeConversionStrategy lineNodeConversionStrategy,
                                                   GeomPlaneNodeConversionStrategy planeNodeConversionStrategy,
                                                   ViewContext viewContext, InputPinActionLookupService inputPinActionLookupService) {

        // Tells the template which type this strategy converts.
        super(Installation.class);
        this.ioConversionParts = ioConversionParts;
        this.baseFeature = baseFeature;
        this.factory = factory;
        this.ioService = ioService;
        this.geomEntityFactory = entityFactory;
        this.contributionsProvider = contributionsProvider;
        this.poseNodeConversionStrategy = poseNodeConversionStrategy;
        this.lineNodeConversionStrategy = lineNodeConversionStrategy;
        this.planeNodeConversionStrategy = planeNodeConversionStrategy;
        this.viewContext = viewContext;
        this.inputPinActionLookupService = inputPinActionLookupService;
    }

    @Override
    public boolean canUnmarshalFrom(PersistReader reader) {
        return EqualsUtil.equals(reader.getNodeName(), INSTALLATION);
    }

    @Override
    public void marshal(Installation installation, PersistWriter writer) {
        // The installation must carry PersistanceMetaData, VersionMetaData and a
        // SpeedSliderComponent, because each is dereferenced without a null check.
        PersistanceMetaData persistanceMetaData = installation
                .getMetaData(PersistanceMetaData.class);

        writer.addAttribute(DIRECTORY, persistanceMetaData.directory());
        writer.addAttribute(FILE_NAME, persistanceMetaData.fileName());
        writer.addAttribute(SHOW_SPEED_SLIDER_ON_RUN_TAB,
                            installation.getComponent(SpeedSliderComponent.class)
                                    .isShowSpeedSlider());

        // The IO node's content comes from a conversion strategy built around this installation
        // and the shared ioService, the same kind unmarshal uses to read it back.
        writer.startNode(I_OS);
        writer.writeContainedValue(ioService, new IOServiceConversionStrategy(ioConversionParts, installation,
                                                                              ioService, inputPinActionLookupService));
        writer.endNode();

        VersionMetaData versionMetaData = installation.getMetaData(VersionMetaData.class);
        writer.startNode(VERSION);
        writer.writeContainedValue(versionMetaData.getCreatedInVersion());
        writer.endNode();

        writer.startNode(LAST_SAVED_IN_VERSION);
        writer.writeContainedValue(versionMetaData.getLastSavedInVersion());
        writer.endNode();

        // Components marked IgnorePersistence are left out, so they are not restored on load and
        // keep whatever the created installation gives them.
        for (InstallationComponent each : installation.getAllComponents()) {
            if (each instanceof IgnorePersistence)
                continue;
            writer.writeNodeWithValue(each);
        }

        // Contributions are written last, as their own node, by the provider rather than as
        // installation components.
        writer.startNode("Contributions");
        contributionsProvider.marshal(writer);
        writer.endNode();
    }

    @Override
    public Installation unmarshal(PersistReader reader) {
        // Contributions are not created here; they come from the Contributions child node, or are
        // cleared if that node is absent.
        Installation result = factory.createRobotInstallationIgnoreContributions();

        // Placeholder version metadata; unmarshalInstallation replaces it with the versions read
        // from the Version and LastSavedInVersion nodes once the child walk finishes.
        result.setMetaData(new VersionMetaData(Version.POLYSCOPE_VERSION_PRE_3_0, Version.NULL_VERSION));
        result.setMetaData(
                new PersistanceMetaData(reader.getStringAttribute(DIRECTORY), reader.getStringAttribute(FILE_NAME)));
        result.setComponent(new SpeedSliderComponent(reader.getBooleanAttribute(SHOW_SPEED_SLIDER_ON_RUN_TAB)));

        // The voltage attribute is optional; when it is absent the value stays 0 and is never
        // used, because the tool settings are only touched under hasToolOutputVoltage.
        boolean hasToolOutputVoltage = reader.hasOneOfAttributes(TOOL_OUTPUT_VOLTAGE);
        int toolOutputVoltage = hasToolOutputVoltage ? reader.getIntegerAttribute(TOOL_OUTPUT_VOLTAGE) : 0;
        // Set before the child nodes are read, so any component converted later goes through
        // setComponent after this default.
        result.setComponent(SmoothTransitionSettings.defaultForOldInstallations());

        unmarshalInstallation(reader, result);
        // Fetched unconditionally, but only dereferenced when the voltage attribute was present,
        // so a missing ToolIOSettings matters only in that case.
        ToolIOSettings toolIOSettings = result.getComponent(ToolIOSettings.class);
        if(hasToolOutputVoltage) {
            ToolMode currentToolMode = toolIOSettings.getToolMode();
            // Replaces the tool mode with a new ToolMode built from the current output, pin 0 and
            // pin 1 modes, then applies the stored voltage.
            toolIOSettings.setToolMode(
                new ToolMode(currentToolMode.getOutputMode(),
                             currentToolMode.getPin0Mode(),
                             currentToolMode.getPin1Mode()));
            Voltage voltage = Voltage.enumValueOf(toolOutputVoltage);
            toolIOSettings.setToolVoltage(voltage);
        }


        return result;
    }

    private void unmarshalInstallation(PersistReader reader, Installation result) {
        // Defaults that stand when the matching child node is missing.
        boolean unmarshalledContributions = false;
        Version version = Version.POLYSCOPE_VERSION_PRE_3_0;
        Version lastSavedVersion = Version.NULL_VERSION;

        // Each array stays null unless its node is present; handleLegacyOutputActions does nothing
        // unless all three were found.
        boolean[] programStateMode = null;
        boolean[] outputPreserveStateAtProgramStop = null;
        boolean[] lowIfNotPreserveAtProgramStop = null;
        while (reader.hasMoreNodes()) {
            // Every branch runs between this move into the child and the move back to the parent
            // at the loop's end, so the reader is on the Installation node again before
            // hasMoreNodes is checked.
            reader.moveToChildNode();
            if (reader.isNode(PRESERVE_SIGNAL_AT_PROGRAM_STOP)) {
                // Sized for 20 outputs and filled with true, then overwritten with the stored
                // values; for 8 stored values, indexes 0 to 7 take them and 8 to 19 stay true.
                outputPreserveStateAtProgramStop = PrimitiveUtils.initArray(true, 20);
                boolean[] values = reader.getBooleanArrayValueAttribute();
                for (int i = 0; i < values.length; i++) {
                    outputPreserveStateAtProgramStop[i] = values[i];
                }
                //in case new DI pins were added
                for (int i = values.length; i < outputPreserveStateAtProgramStop.length; i++) {
                    outputPreserveStateAtProgramStop[i] = true;
                }
            } else if (reader.isNode(SET_SIGNAL_LOW)) {
                // Starts as 20 false values, but the tail loop below sets every slot past the
                // stored values to true; for 10 stored values, indexes 10 to 19 end up true.
                lowIfNotPreserveAtProgramStop = PrimitiveUtils.initArray(false, 20);
                boolean[] values = reader.getBooleanArrayValueAttribute();
                for (int i = 0; i < values.length; i++) {
                    lowIfNotPreserveAtProgramStop[i] = values[i];
                }
                //in case new DI pins were added
                for (int i = values.length; i < lowIfNotPreserveAtProgramStop.length; i++) {
                    lowIfNotPreserveAtProgramStop[i] = true;
                }
            } else if (reader.isNode(PROGRAM_STATE_MODE)) {
                programStateMode = PrimitiveUtils.initArray(false, 20);
                boolean[] values = reader.getBooleanArrayValueAttribute();
                // Arrays shorter than 20 are padded with false by Arrays.copyOf, while longer or
                // equal arrays are kept as read; for 12 values, indexes 12 to 19 become false.
                programStateMode = values.length < programStateMode.length ? Arrays.copyOf(values,
                                                                                           programStateMode.length)
                                                                                : values;
            } else if (reader.isNode(I_OS)) {
                // Fills the existing ioService in place rather than building a new service.
                reader.convertContainedValue(ioService, IOService.class, new IOServiceConversionStrategy(
                        ioConversionParts, result, ioService, inputPinActionLookupService));
            } else if (reader.isNode(VERSION)) {
                version = reader.convertContainedValue(result, Version.class);
            } else if (reader.isNode(LAST_SAVED_IN_VERSION)) {
                lastSavedVersion = reader.convertContainedValue(result, Version.class);
            } else if (reader.isNode("Contributions")) {
                // Marks that contributions were loaded so they are not cleared after the loop.
                contributionsProvider.unmarshal(reader);
                unmarshalledContributions = true;
            } else if (TO_IGNORE.contains(reader.getNodeName())) {
                // ignored nodes are skipped
            } else {
                // The ContinuousPulse node is still converted as a normal component; it also flags
                // that this file supports continuous pulsing.
                if (reader.isNode("ContinuousPulse")) {
                    hasContinuousPulseTag = true;
                }
                // Any unrecognised node is converted as a generic component; a null result aborts
                // the load, and a SpeedSliderComponent is discarded so the attribute value set in
                // unmarshal is kept.
                InstallationComponent component = reader.convertContainedValue(InstallationComponent.class);
                if(component == null) {
                    throw new IllegalArgumentException("Loaded component is null");
                }
                if(!(component instanceof SpeedSliderComponent)) {
                    result.setComponent(component);
                }
            }
            reader.moveToParentNode();
        }

        result.setMetaData(new VersionMetaData(version, lastSavedVersion));
        // Without a Contributions node the provider's data is cleared.
        if (!unmarshalledContributions) {
            contributionsProvider.clearData();
        }
        // Legacy actions are applied before fixPulsing, so fixPulsing sees and can override the
        // actions just set.
        handleLegacyOutputActions(outputPreserveStateAtProgramStop, lowIfNotPreserveAtProgramStop, programStateMode);
        if(!hasContinuousPulseTag) {
            fixPulsing();
        }
    }

    private void handleLegacyOutputActions(boolean[] outputPreserveStateAtProgramStop,
                                           boolean[] lowIfNotPreserveAtProgramStop, boolean[] programStateMode) {
        if (outputPreserveStateAtProgramStop == null || lowIfNotPreserveAtProgramStop == null
                || programStateMode == null) {
            return;
        }


        // The legacy arrays hold one flat index space in this order: standard digital, tool,
        // standard analog, then configurable outputs; with 8, 2, 2 and 8 pins, they use indexes
        // 0-7, 8-9, 10-11 and 12-19.
        Pin[] standardDI = ioService.getStandardDigitalOutputPins();
        Pin[] tool = ioService.getToolDigitalOutputPins();
        Pin[] standardAnalog = ioService.getStandardAnalogOutputPins();
        Pin[] configurable = ioService.getConfigurableDigitalOutputPins();

        int pinOffset = 0;
        // Each pin must be an AbstractPin, since the cast has no check; its action is built from
        // the three flags at the same flat index.
        for (int i = 0; i < standardDI.length; i++) {
            ((AbstractPin)standardDI[i]).setOutputAction(OutputPinAction.byValues(programStateMode[pinOffset + i],
                    outputPreserveStateAtProgramStop[pinOffset + i], lowIfNotPreserveAtProgramStop[pinOffset + i]));
        }
        pinOffset += standardDI.length;
        for (int i = 0; i < tool.length; i++) {
            ((AbstractPin)tool[i]).setOutputAction(OutputPinAction.byValues(programStateMode[pinOffset + i],
                    outputPreserveStateAtProgramStop[pinOffset + i], lowIfNotPreserveAtProgramStop[pinOffset + i]));
        }
        pinOffset += tool.length;
        for (int i = 0; i < standardAnalog.length; i++) {
            ((AbstractPin)standardAnalog[i]).setOutputAction(OutputPinAction.byValues(programStateMode[pinOffset + i],
                    outputPreserveStateAtProgramStop[pinOffset + i], lowIfNotPreserveAtProgramStop[pinOffset + i]));
        }
        pinOffset += standardAnalog.length;
        for (int i = 0; i < configurable.length; i++) {
            ((AbstractPin)configurable[i]).setOutputAction(OutputPinAction.byValues(programStateMode[pinOffset + i],
                    outputPreserveStateAtProgramStop[pinOffset + i], lowIfNotPreserveAtProgramStop[pinOffset + i]));
        }



    }


    /**
     * Sets every modifiable output whose action is CONTINUOUS_PULSE to NONE; an exception on one
     * pin is swallowed, so the remaining pins are still processed.
     */
    private void fixPulsing() {
        //installations without a ContinuousPulse tag don't support continuous pulsing
        //if a pin was previously configured as continuous it should default to none
        for (ModifiablePin each : CollectionUtils.filter(ioService.getAllOutputs(), ModifiablePin.class)) {
            try {
                if (each.getOutputAction() == OutputPinAction.CONTINUOUS_PULSE) {
                    each.setOutputAction(OutputPinAction.NONE);
                }
            } catch (Exception e) {

            }
        }
    }
}
