/*
 * Runs a wizard that teaches a plane from three robot poses. The pages are an intro page, three
 * point-selection pages that share one PlaneTeachModel and one 3D canvas, and a finalise page.
 * enter accepts a PlaneTeachWizardCallback, asks for confirmation when the plane was already
 * edited, and loads the callback's initial points into the model. Finish passes the user and
 * calculated points to the callback, cancel calls its onCancel, and completion clears the model
 * for the next run.
 */
package com.ur.view.geometric.feature;

import com.ur.i18n.TextResource;
import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.monitor.model.Arm;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.move.legacy.MoveRequester;
import com.ur.polyscope.move.legacy.PositionRequester;
import com.ur.polyscope.viewfacade.visualizer.VisualizerFactory;
import com.ur.resources.IllustrationImageResource;
import com.ur.swing.ViewContext;
import com.ur.swing.dialog.ConfirmationDialogCreator;
import com.ur.swing.dialog.ConfirmationDialogListener;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.wizard.AbstractWizardPage;
import com.ur.swing.wizard.G5WizardCardPanel;
import com.ur.view.help.HelpLoader;

import gui.polyscope.setup.treenodes.geom.GeomPoseNode;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class G5PlaneTeachWizardCardPanel extends G5WizardCardPanel {

    /**
     * This stays null until enter receives a PlaneTeachWizardCallback, so finish and cancel both
     * check for null before using it.
     */
    private PlaneTeachWizardCallback callback;
    /**
     * One model is shared by every point page and the finalise page, so measurements taken on one
     * page are visible to the others.
     */
    private PlaneTeachModel planeTeachModel;
    private ConfirmationDialogCreator confirmationDialogCreator;
    private TextResource textResource;

    @Inject
    public G5PlaneTeachWizardCardPanel(ViewContext viewContext,
                                       VisualizerFactory visualizerFactory,
                                       PositionRequester positionRequester,
                                       MoveRequester moveRequester,
                                       RobotInstallationSite robotInstallationSite,
                                       @Source(Arm.class) Recipe<Arm> armRecipe,
                                       ConfirmationDialogCreator confirmationDialogCreator) {
        // The text resource is looked up here and again below because the super call must come
        // first, before any field can be assigned.
        super(viewContext.getTextResource(TextResource.class).planeTeachTitle());

        this.confirmationDialogCreator = confirmationDialogCreator;
        planeTeachModel = new PlaneTeachModel(robotInstallationSite);
        textResource = viewContext.getTextResource(TextResource.class);
        List<AbstractWizardPage> pageList = new ArrayList<AbstractWizardPage>();
        // One canvas is created and handed to all three point pages, so they draw on the same
        // component.
        Component robotCanvas3D = visualizerFactory.createCanvas();
        visualizerFactory.setDebugName(robotCanvas3D, "G5 Plane Teach 3D Canvas");

        pageList.add(new TextAndImageWizardPage(
                textResource.planeTeachIntroTitle(),
                textResource.planeTeachIntroDescription(),
                IllustrationImageResource.teachPlaneAll()));
        // The integers 0, 1 and 2 passed to the three point pages follow page order and match the
        // indices that enter uses with setMeasurement.
        pageList.add(new PlaneTeachSelectPoseWizardPage(
                textResource.planeTeachFirstPointTitle(),
                viewContext,
                visualizerFactory,
                robotCanvas3D,
                planeTeachModel,
                textResource.planeTeachFirstPointDescription(),
                IllustrationImageResource.teachPlane1(),
                0,
                this,
                positionRequester,
                moveRequester,
                robotInstallationSite));
        pageList.add(new PlaneTeachSelectPoseWizardPage(
                textResource.planeTeachSecondPointTitle(),
                viewContext,
                visualizerFactory,
                robotCanvas3D,
                planeTeachModel,
                textResource.planeTeachSecondPointDescription(),
                IllustrationImageResource.teachPlane2(),
                1,
                this,
                positionRequester,
                moveRequester,
                robotInstallationSite));
        pageList.add(new PlaneTeachSelectPoseWizardPage(
                textResource.planeTeachThirdPointTitle(),
                viewContext,
                visualizerFactory,
                robotCanvas3D,
                planeTeachModel,
                textResource.planeTeachThirdPointDescription(),
                IllustrationImageResource.teachPlane3(),
                2,
                this,
                positionRequester,
                moveRequester,
                robotInstallationSite));
        // The finalise page reads the same model and also receives the arm recipe.
        pageList.add(new PlaneTeachFinaliseWizardPage(textResource.planeTeachFinalise(), planeTeachModel, visualizerFactory, armRecipe));

        // The pages are given dummy icons before the list is handed to setPageList.
        addDummyIconsToPages(pageList);
        setPageList(pageList);
        HelpLoader.assignHelpId(this, "gui:installation_features_add_plane_wizard");
    }

    @Override
    public void enter(Object o) {
        // Any other argument, including null, leaves both the callback and the model as they were,
        // so a callback from an earlier entry stays in place.
        if (o instanceof PlaneTeachWizardCallback) {

            if (((PlaneTeachWizardCallback) o).isEdited()) {
                ConfirmationMessage warning = new ConfirmationMessage(
                        textResource.planeTeachWarningHeadline(),
                        textResource.planeTeachWarningText(),
                        textResource.OK(),
                        textResource.CANCEL());

                // OK simply continues. Cancel clicks the wizard's own cancel button, so the normal
                // cancel path in cancelActionPerformed runs just as it does for a user click.
                confirmationDialogCreator.showConfirmationDialog(warning, new ConfirmationDialogListener() {
                    @Override
                    public void onOkClicked() {

                    }

                    @Override
                    public void onCancelClicked() {
                        getCancelButton().doClick();
                    }
                });
            }

            callback = (PlaneTeachWizardCallback) o;
            // Entries are copied by index into the model. The model isn't cleared here, so with an
            // empty list nothing is copied and slots beyond the list's size keep their earlier
            // values.
            for (int i = 0; i < callback.getInitialUserPoints().size(); i++) {
                planeTeachModel.setMeasurement(i, callback.getInitialUserPoints().get(i));
            }
        }
    }

    @Override
    protected void completedActionPerformed() {
        // The model is cleared before the base completion runs, so a later entry starts from empty
        // slots except for any points preloaded by enter.
        planeTeachModel.clear();
        super.completedActionPerformed();
    }

    @Override
    protected void finishActionPerformed(ActionEvent e) {
        if (callback != null) {
            // The callback receives both point sets before the base finish handling runs; without
            // a callback the wizard just finishes.
            callback.onOk(planeTeachModel.getUserPoints(), planeTeachModel.getCalculatedPoints());
        }

        super.finishActionPerformed(e);
    }

    @Override
    protected void cancelActionPerformed(ActionEvent e) {
        if (callback != null) {
            // The callback is told about the cancel before the base cancel handling runs.
            callback.onCancel();
        }

        super.cancelActionPerformed(e);
    }
}
