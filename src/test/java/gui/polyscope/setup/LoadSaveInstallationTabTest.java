/*
 * Checks that Save As stores the installation under the name the chooser returns. An injector is
 * built from the installation folder's file services with three extra bindings: confirmations
 * always answer cancel, and saveFile simply sets the chosen file on the container. A default
 * installation named "default" is created and set on the site, the tab is entered, and every
 * button whose text begins "Save As" is clicked. The installation's persisted file name must then
 * be "mine", the chosen file's name without ".installation".
 */
package gui.polyscope.setup;

import static org.junit.Assert.assertEquals;

import com.ur.injection.Builder;
import com.ur.polyscope.filemanager.FileContainer;
import com.ur.polyscope.filemanager.FileManagerConfiguration;
import com.ur.polyscope.filemanager.FileTypePersistence;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.viewfacade.lang.Errorable;
import com.ur.swing.dialog.ConfirmationDialogCreator;
import com.ur.swing.GuiUtilities;

import gui.installation.RobotInstallationLookupService;
import gui.installation.services.InstallationFolder;
import gui.installation.services.LookupServiceFacade;

import java.io.File;

import javax.swing.JButton;

import org.junit.Rule;
import org.junit.Test;

public class LoadSaveInstallationTabTest {
    @Rule
    public InstallationFolder folder = new InstallationFolder();

    @Test
    public void saveAsSavesUnderTheChosenNameWhenTheChooserCloses() {
        File chosen = new File(folder.programs(), "mine.installation");
        Builder builder = InstallationFolder.createBuilder(InstallationFolder.fileServices(), InstallationFolder.binder(binder -> {
            binder.bindClass(NewInstallationCreator.class, DefaultNewInstallationCreator.class);
            // Every confirmation is answered with cancel at once, without showing a dialog.
            binder.bindInstance(ConfirmationDialogCreator.class, (message, listener) -> listener.onCancelClicked());
            binder.bindInstance(FileTypePersistence.class, new FileTypePersistence() {
                @Override
                public void saveFile(FileContainer container, FileManagerConfiguration configuration, String extension) {
                    container.setFile(chosen);
                }
            });
        }));
        // Points the facade at this builder, so code that resolves services through
        // LookupServiceFacade gets these bindings.
        LookupServiceFacade.setBuilder(builder);
        RobotInstallationLookupService lookup = builder.get(RobotInstallationLookupService.class);
        lookup.createDefaultInstallation("default");
        builder.get(RobotInstallationSite.class).setInstallation(lookup.getInstallation());
        LoadSaveInstallationTab tab = builder.get(LoadSaveInstallationTab.class);
        // The tab is given an errorable that always reports OK.
        tab.setInstallationErrorable(() -> Errorable.Status.OK);

        tab.enter(null);
        for (JButton each : GuiUtilities.getComponentsOfType(JButton.class, tab)) {
            if (each.getText().startsWith("Save As")) {
                each.doClick();
            }
        }

        assertEquals("mine", lookup.getInstallation().getMetaData(PersistanceMetaData.class).fileName());
    }
}
