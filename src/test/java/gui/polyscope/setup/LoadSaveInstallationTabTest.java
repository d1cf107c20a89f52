package gui.polyscope.setup;

import static org.junit.Assert.assertEquals;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.filemanager.FileContainer;
import com.ur.polyscope.filemanager.FileManagerConfiguration;
import com.ur.polyscope.filemanager.FileTypePersistence;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.viewfacade.lang.Errorable;
import com.ur.swing.GuiUtilities;

import gui.installation.RobotInstallationLookupService;
import gui.installation.services.InstallationFileTest;
import gui.installation.services.LookupServiceFacade;

import java.io.File;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoadSaveInstallationTabTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty("polyscope.programs");
        LookupServiceFacade.forTestingClear();
    }

    @Test
    public void saveAsSavesUnderTheChosenNameWhenTheChooserCloses() {
        System.setProperty("polyscope.programs", folder.getRoot().getPath());
        File chosen = new File(folder.getRoot(), "mine.installation");
        Builder builder = InstallationFileTest.createBuilder(new ServicesBinder() {
            public void bind(Binder binder) {
                binder.bindInstance(FileTypePersistence.class, new FileTypePersistence() {
                    @Override
                    public void saveFile(FileContainer container, FileManagerConfiguration configuration, String extension) {
                        container.setFile(chosen);
                    }
                });
            }

            public void load(Builder builder) {
            }
        });
        LookupServiceFacade.setBuilder(builder);
        RobotInstallationLookupService lookup = builder.get(RobotInstallationLookupService.class);
        lookup.createDefaultInstallation("default");
        builder.get(RobotInstallationSite.class).setInstallation(lookup.getInstallation());
        LoadSaveInstallationTab tab = builder.get(LoadSaveInstallationTab.class);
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
