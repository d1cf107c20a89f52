/*
 * Extends the shared program persistence strategy for generation 3 robots by adding converters for
 * kinematics calibration, positions and waypoint nodes to a serializer. The constructor passes
 * every collaborator except the kinematics factory to the superclass, and the factory is kept to
 * build the calibration converters. Each register method first lets the superclass register its
 * own converters on the same serializer and then adds three more. The current-format set uses the
 * plain classes, and the legacy set uses the _v3_1 classes.
 */
package gui.program.persistence;

import com.ur.injection.Builder;
import com.ur.polyscope.persistence.Serialization;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.program.nodes.until.persistence.UntilTypeConversionStrategy;
import com.ur.polyscope.program.persist.ProgramComponentConversionStrategy;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentificationProvider;
import com.ur.polyscope.version.VersionSite;
import com.ur.polyscope.viewfacade.program.persistence.MetaComponentConversionStrategy;
import com.ur.view.polyscope.module.programs.ProgramContributionProvider;

import gui.program.EntityFactory;
import gui.program.persistence_pre_v3_2.KinematicsCalibrationConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.LegacyPositionConversionStrategy_v3_1;
import gui.program.persistence_pre_v3_2.LegacyWaypointNodeConversionStrategy_v3_1;
import gui.program.services.ProgramReferenceService;

import java.util.Set;

import javax.inject.Inject;

/**
 *
 * Persistence strategy for generation 3 robots.
 *
 */
public class G3ProgramPersistenceStrategy extends ProgramPersistenceStrategy {
    /**
     * Used only at registration time: each register call builds a new calibration converter from
     * this factory instead of sharing one instance.
     */
    private final KinematicsFactory kinematicsFactory;

    @Inject
    G3ProgramPersistenceStrategy(
            EntityFactory entityFactory,
            ProgramReferenceService programReferenceService, IOService ioService,
            ProgramContributionProvider programContributionService,
            VersionSite versionSite,
            Set<ProgramComponentConversionStrategy> programNodeConverters,
            Set<MetaComponentConversionStrategy> metaProgramConverters,
            Set<UntilTypeConversionStrategy> untilTypeConversionStrategies,
            RobotIdentificationProvider robotIdentificationProvider,
            KinematicsFactory kinematicsFactory,
            Builder builder) {
        super(entityFactory, programReferenceService, ioService, programContributionService, versionSite, programNodeConverters, metaProgramConverters, untilTypeConversionStrategies, robotIdentificationProvider, builder);
        this.kinematicsFactory = kinematicsFactory;
    }

    @Override
    public void registerCurrentConversionStrategies(Serialization serializer) {
        // The superclass converters go onto the serializer first, and the generation 3 converters
        // are added after them.
        super.registerCurrentConversionStrategies(serializer);
        serializer.registerConversionStrategy(new KinematicsCalibrationConversionStrategy(kinematicsFactory));
        serializer.registerConversionStrategy(new LegacyPositionConversionStrategy());
        serializer.registerConversionStrategy(new LegacyWaypointNodeConversionStrategy(entityFactory));
    }

    @Override
    public void registerLegacyConversionStrategies(Serialization serializer) {
        // The superclass legacy converters are registered first, as in the current-format method
        // above.
        super.registerLegacyConversionStrategies(serializer);
        serializer.registerConversionStrategy(new KinematicsCalibrationConversionStrategy_v3_1(kinematicsFactory));
        serializer.registerConversionStrategy(new LegacyPositionConversionStrategy_v3_1());
        // Unlike the current-format waypoint converter, the legacy one also needs the program
        // reference service.
        serializer.registerConversionStrategy(new LegacyWaypointNodeConversionStrategy_v3_1(entityFactory, programReferenceService));
    }
}
