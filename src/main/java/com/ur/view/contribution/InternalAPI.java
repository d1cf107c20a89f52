/*
 * Collects a fixed set of injected factories and services and exposes them through plain getters,
 * so a caller needs only this one object to reach them. The dependency container supplies every
 * field once through the constructor. Each getter hands back the same instance for the object's
 * lifetime. Two methods do more than return a field. One resolves the setup feature container from
 * the current installation on each call. The other pair forwards program-feature additions and
 * removals to the feature service, and the removal skips null.
 */
package com.ur.view.contribution;

import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.polyscope.geomfeature.ProgramFeature;
import com.ur.polyscope.geomfeature.ProgramFeatureService;
import com.ur.polyscope.geomfeature.urcaps.FeatureWrapService;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.visualizer.RobotCanvas3DFactory;
import com.ur.swing.TooltipFactory;
import com.ur.swing.WidgetFactory;
import com.ur.urcap.api.domain.value.PoseFactory;

import gui.installation.RobotInstallationLookupService;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.program.services.ProgramReferenceService;
import gui.program.validation.WaypointNodeValidationStrategyProvider;
import gui.tools.URDialogCreator;

import javax.inject.Inject;

/**
 * Gives access to a set of internal components and services.
 */
public class InternalAPI {
    private final ProgramFeatureService programFeatureService;
    private RobotCanvas3DFactory robotCanvas3DFactory;
    private final WidgetFactory widgetFactory;
    private final TooltipFactory tooltipFactory;
    private final RobotInstallationLookupService installationLookup;
    private final NamingService namingService;
    private final Recipe<KinematicsCalibration> calibrationRecipe;
    private final WaypointNodeValidationStrategyProvider validationStrategyProvider;
    private final ProgramReferenceService programReferenceService;
    private final URDialogCreator urDialogCreator;
    private final PoseFactory poseFactory;
    private FeatureWrapService featureWrapService;
    private final KinematicsFactory kinematicsFactory;

    @Inject
    public InternalAPI(RobotCanvas3DFactory robotCanvas3DFactory,
                       WidgetFactory widgetFactory,
                       TooltipFactory tooltipFactory,
                       RobotInstallationLookupService installationLookup,
                       NamingService namingService,
                       WaypointNodeValidationStrategyProvider validationStrategyProvider,
                       @Source(KinematicsCalibration.class) Recipe<KinematicsCalibration> calibrationRecipe,
                       ProgramReferenceService programReferenceService,
                       URDialogCreator urDialogCreator,
                       ProgramFeatureService programFeatureService,
                       PoseFactory poseFactory,
                       FeatureWrapService featureWrapService,
                       KinematicsFactory kinematicsFactory) {
        this.robotCanvas3DFactory = robotCanvas3DFactory;
        this.widgetFactory = widgetFactory;
        this.tooltipFactory = tooltipFactory;
        this.installationLookup = installationLookup;
        this.namingService = namingService;
        this.calibrationRecipe = calibrationRecipe;
        this.validationStrategyProvider = validationStrategyProvider;
        this.programReferenceService = programReferenceService;
        this.urDialogCreator = urDialogCreator;
        this.programFeatureService = programFeatureService;
        this.poseFactory = poseFactory;
        this.featureWrapService = featureWrapService;
        this.kinematicsFactory = kinematicsFactory;
    }

    /**
     * Returns the factory given at construction; nothing in this class replaces it afterwards.
     */
    public RobotCanvas3DFactory getRobotCanvas3DFactory() {
        return robotCanvas3DFactory;
    }

    public WidgetFactory getWidgetFactory() {
        return widgetFactory;
    }

    public TooltipFactory getTooltipFactory() {
        return tooltipFactory;
    }

    /**
     * Resolves the installation on every call instead of caching it, so after the installation
     * changes the caller receives the container node of the new one.
     */
    public SetupFeatureContainerNode getSetupFeatureContainerNode() {
        return installationLookup.getInstallation().getComponent( SetupFeatureContainerNode.class );
    }

    /**
     * Forwards the feature as given with no null check, unlike removeProgramFeature; what happens
     * on null depends on the feature service.
     */
    public void addProgramFeature(ProgramFeature programFeature) {
        programFeatureService.addProgramFeature(programFeature);
    }

    /**
     * A null feature is silently ignored, so callers may pass a feature that might not exist
     * without checking first.
     */
    public void removeProgramFeature(ProgramFeature programFeature) {
        if (programFeature != null) {
            programFeatureService.removeProgramFeature(programFeature);
        }
    }

    public NamingService getNamingService() {
        return namingService;
    }

    public Recipe<KinematicsCalibration> getCalibrationRecipe() {
        return calibrationRecipe;
    }

    public WaypointNodeValidationStrategyProvider getValidationStrategyProvider() {
        return validationStrategyProvider;
    }

    public RobotInstallationLookupService getInstallationLookup() {
        return installationLookup;
    }

    public ProgramReferenceService getProgramReferenceService() {
        return programReferenceService;
    }

    public URDialogCreator getUrDialogCreator() {
        return urDialogCreator;
    }

    public PoseFactory getPoseFactory() {
        return poseFactory;
    }

    public FeatureWrapService getFeatureWrapService() {
        return featureWrapService;
    }

    public KinematicsFactory getKinematicsFactory() {
        return kinematicsFactory;
    }
}
