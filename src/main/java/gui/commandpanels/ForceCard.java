/*
 * Abstract base for cards that edit a ForceNode. Its constructor only stores the injected services
 * in protected fields, and subclasses use them to build the actual widgets. The class declares
 * itself a consumer of RobotState updates but defines no handling of them here. Its one helper
 * builds the confirmation message that asks before advanced settings are deleted.
 */
package gui.commandpanels;

import com.ur.i18n.TextResource;
import com.ur.lang.react.Consumer;
import com.ur.monitor.RobotState;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.geomfeature.ProgramFeatureService;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.swing.ViewContext;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.view.program.CommandPanel;

import gui.program.ForceNode;
import gui.program.services.ProgramReferenceService;
import gui.program.validation.ForceNodeValidationStrategyProvider;

import javax.inject.Inject;

public abstract class ForceCard extends CommandPanel<ForceNode> implements Consumer<RobotState> {

    /**
     * The key is made distinct by appending the fully qualified class name.
     */
    public static final String FORCE_TYPE_SELECTION = "forceTypeSelection." + ForceCard.class.getName();
	
	protected final InstallationComponentLookup installationLookup;
    protected final ProgramReferenceService programReferenceService;
    protected final ForceNodeValidationStrategyProvider validationStrategyProvider;
    protected final FeaturesLookup featuresLookup;
    protected final ViewContext viewContext;
    /**
     * Unlike the other dependencies, these two fields are not final, so subclasses can reassign
     * them after construction.
     */
    protected ControllerInterface controllerInterface;
    protected ProgramFeatureService programFeatureService;

    @Inject
    protected ForceCard(ViewContext viewContext, InstallationComponentLookup installationLookup,
                        ProgramReferenceService programReferenceService,
                        ForceNodeValidationStrategyProvider validationStrategyProvider,
                        FeaturesLookup featuresLookup,
                        ControllerInterface controllerInterface,
                        ProgramFeatureService programFeatureService) {
        // Fixes ForceNode as the node type this panel edits.
        super(ForceNode.class);
        this.installationLookup = installationLookup;
        this.programReferenceService = programReferenceService;
        this.validationStrategyProvider = validationStrategyProvider;
        this.featuresLookup = featuresLookup;
        this.viewContext = viewContext;
        this.controllerInterface = controllerInterface;
        this.programFeatureService = programFeatureService;
    }


    /**
     * Builds the dialog text from the given bundle in the order title, explanation, confirm label,
     * cancel label. It only creates the message and does not show it.
     */
    protected ConfirmationMessage confirmDeleteAdvancedSettingsOnForceCard(TextResource textBundle) {
        return new ConfirmationMessage(
                textBundle.confirmDeleteAdvancedSettingsTitle(),
                textBundle.confirmDeleteAdvancedSettingsExplanation(),
                textBundle.confirmDeleteAdvancedSettingsAction(),
                textBundle.Cancel()
        );
    }
	
}
