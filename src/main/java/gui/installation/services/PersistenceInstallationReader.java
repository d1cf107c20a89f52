package gui.installation.services;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.loading.InstallationReader;
import com.ur.view.polyscope.persistence.installation.RobotInstallationPersistence;

import java.io.File;
import java.io.IOException;

/** Reads installation files through the installation persistence, without its error dialog (the site reports). */
public class PersistenceInstallationReader implements InstallationReader {
    @Override
    public Installation read(File file) throws IOException {
        return RobotInstallationPersistence.loadFromDashboard(file);
    }
}
