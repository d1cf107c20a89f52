/*
 * Loads and saves programs for generation 5 robots and decides, after a program is read, which
 * waypoint upgrades it needs. This object is passed as the listener to the measured-position
 * converter, and positionRepresentationIdentified records whatever representation is reported.
 * Registering the legacy converters also marks the load as G3. postUnmarshal combines that
 * recorded value with the program's last-saved version to choose between a full waypoint upgrade
 * and a base-feature adjustment, or both. The calibration converters are built from the
 * calibration recipe's last provider, and each instance is shared with the converters that take
 * it.
 */
package gui.program.persistence;

import com.ur.injection.Builder;
import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.polyscope.persistence.Serialization;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.program.nodes.until.persistence.UntilTypeConversionStrategy;
import com.ur.polyscope.program.persist.ProgramComponentConversionStrategy;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentificationProvider;
import com.ur.polyscope.version.Version;
import com.ur.polyscope.version.VersionSite;
import com.ur.polyscope.viewfacade.program.persistence.MetaComponentConversionStrategy;
import com.ur.view.polyscope.module.programs.ProgramContributionProvider;
import com.ur.view.program.RegisterProgramNodeConversionStrategy;

import gui.program.EntityFactory;
import gui.program.ProgramMetaDataComponent;
import gui.program.ProgramRootNode;
import gui.program.persistence.WaypointRepresentationUpgradeHelper.CachingKinematicsCalibrationConversionStrategy;
import gui.program.persistence.WaypointRepresentationUpgradeHelper.CachingKinematicsCalibrationConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.MeasuredPositionConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.MeasuredWaypointNodeConversionStrategy_v3_1;
import gui.program.services.ProgramReferenceService;

import java.util.Set;

import javax.inject.Inject;

/**
 * Persistence strategy for the UR generation 5 robots.
 */
public class G5ProgramPersistenceStrategy extends ProgramPersistenceStrategy
    implements UnmarshalledPositionRepresentationListener {

    private final KinematicsFactory kinematicsFactory;
    /**
     * Null until a representation is reported or the legacy converters are registered;
     * postUnmarshal treats null as unknown and falls back to the saved version. Only those two
     * paths in this class assign it.
     */
    private PositionRepresentation lastLoadedPositionRepresentation = null;
    /**
     * Performs both waypoint fixes in postUnmarshal, the representation upgrade and the
     * base-feature adjustment.
     */
    private final WaypointRepresentationUpgradeHelper waypointRepresentationUpgradeHelper;
    /**
     * Its last provider seeds both caching calibration converters, and the measured-position
     * converter also receives the recipe itself.
     */
    private Recipe<KinematicsCalibration> calibrationRecipe;
    /**
     * Injected extra node converters, registered only with the current-format strategies.
     */
    private final Set<RegisterProgramNodeConversionStrategy> programNodeConversionStrategies;

    @Inject
    G5ProgramPersistenceStrategy(
        EntityFactory entityFactory,
        ProgramReferenceService programReferenceService,
        IOService ioService,
        ProgramContributionProvider programContributionService,
        VersionSite versionSite,
        @Source(KinematicsCalibration.class) Recipe<KinematicsCalibration> calibrationRecipe,
        Set<ProgramComponentConversionStrategy> programNodeConverters,
        Set<MetaComponentConversionStrategy> metaDataConverters,
        Set<RegisterProgramNodeConversionStrategy> programNodeConversionStrategies,
        Set<UntilTypeConversionStrategy> untilTypeConversionStrategies,
        RobotIdentificationProvider robotIdentificationProvider,
        KinematicsFactory kinematicsFactory,
        Builder builder) {
        super(
            entityFactory,
            programReferenceService,
            ioService,
            programContributionService,
            versionSite,
            programNodeConverters,
            metaDataConverters,
            untilTypeConversionStrategies,
            robotIdentificationProvider,
            builder);

        this.kinematicsFactory = kinematicsFactory;
        this.waypointRepresentationUpgradeHelper = new WaypointRepresentationUpgradeHelper(entityFactory, programReferenceService);
        this.calibrationRecipe = calibrationRecipe;
        this.programNodeConversionStrategies = programNodeConversionStrategies;
    }

    @Override
    void postUnmarshal(ProgramRootNode result) {
        // Superclass post-processing runs before any waypoint changes are made here.
        super.postUnmarshal(result);

        // Assumes the root carries a ProgramMetaDataComponent; its last-saved version drives both
        // decisions below.
        Version lastSavedInVersion = result.getComponent(ProgramMetaDataComponent.class).getLastSavedInVersion();
        boolean upgradeProgram;
        if (lastLoadedPositionRepresentation == null) {
            // No representation was reported while loading, so programs last
            // saved before major version 5 are treated as the old format.
            upgradeProgram = lastSavedInVersion.getMajorVersion() < 5;
        } else {
            // A reported representation overrides the version check, and only G3 triggers the
            // upgrade; e.g. a program saved in 5.2 that reports G3 is still upgraded.
            upgradeProgram = (lastLoadedPositionRepresentation == PositionRepresentation.G3);
        }

        if (upgradeProgram) {
            // The root is tagged with an UpgradeWaypointsComponent before the helper converts its
            // waypoints.
            result.setComponent(new UpgradeWaypointsComponent());
            waypointRepresentationUpgradeHelper.upgradeProgram(result);
        }

        // True for versions before 5.5: 3.x and 5.4 are adjusted, while 5.5 and 6.0 are not. This
        // check is independent of the upgrade above, so one program can get both.
        if (lastSavedInVersion.getMajorVersion() < 5 ||
                (lastSavedInVersion.getMajorVersion() == 5 && lastSavedInVersion.getMinorVersion() < 5)) {
            waypointRepresentationUpgradeHelper.adjustWaypointsWithBaseFeature(result);
        }
    }

    @Override
    public void registerCurrentConversionStrategies(Serialization serializer) {
        super.registerCurrentConversionStrategies(serializer);
        // A single instance is registered and also handed to the measured-position converter, so
        // both use the same calibration converter.
        CachingKinematicsCalibrationConversionStrategy kinematicsCalibrationConversionStrategy =
            new CachingKinematicsCalibrationConversionStrategy(calibrationRecipe.lastProvider(), kinematicsFactory);
        serializer.registerConversionStrategy(kinematicsCalibrationConversionStrategy);
        serializer.registerConversionStrategy(new MeasuredPositionConversionStrategy(kinematicsCalibrationConversionStrategy, this, calibrationRecipe));
        serializer.registerConversionStrategy(new MeasuredWaypointNodeConversionStrategy(entityFactory));
        
        // Injected node converters are added after the built-in ones.
        for (RegisterProgramNodeConversionStrategy conversionStrategy : programNodeConversionStrategies) {
            serializer.registerConversionStrategy(conversionStrategy.getConversionStrategy());
        }
    }

    @Override
    public void registerLegacyConversionStrategies(Serialization serializer) {
        // Set before any legacy content is parsed, so postUnmarshal upgrades waypoints unless a
        // later report through positionRepresentationIdentified replaces the value.
        lastLoadedPositionRepresentation = PositionRepresentation.G3;

        super.registerLegacyConversionStrategies(serializer);
        // This one instance is shared by the legacy position and waypoint converters below.
        CachingKinematicsCalibrationConversionStrategy_v3_1 kinematicsConversion =
            new CachingKinematicsCalibrationConversionStrategy_v3_1(calibrationRecipe.lastProvider(), kinematicsFactory);
        serializer.registerConversionStrategy(kinematicsConversion);
        serializer.registerConversionStrategy(new MeasuredPositionConversionStrategy_v3_1(kinematicsConversion));
        serializer.registerConversionStrategy(new MeasuredWaypointNodeConversionStrategy_v3_1(entityFactory, programReferenceService, kinematicsConversion));
    }

    @Override
    public void positionRepresentationIdentified(PositionRepresentation positionRepresentation) {
        // Stored for postUnmarshal, which reads it after the whole program has been unmarshalled.
        this.lastLoadedPositionRepresentation = positionRepresentation;
    }
}
