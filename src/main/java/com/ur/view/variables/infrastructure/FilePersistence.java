/*
 * Reads and writes installation variables as a Java properties file named after the installation's
 * persistence metadata file name with a .variables suffix. load reads from the path derived from
 * the given installation file, fills the InstallationVariables component and registers each
 * variable with the naming service; when no file exists, the component is loaded from empty
 * properties. save writes into the metadata directory and clears the modified state only after a
 * successful write. A flag shared by saves and the USB listener limits error dialogs: once the
 * directory is found missing, later saves are skipped quietly until a USB device is inserted or
 * the directory exists again.
 */
package com.ur.view.variables.infrastructure;

import com.ur.i18n.TextResource;
import com.ur.polyscope.filemanager.UsbStateListener;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.swing.dialog.ErrorMessage;
import com.ur.util.event.EventManager;
import com.ur.util.logging.Log;
import com.ur.util.persist.FileUtils;
import com.ur.view.variables.core.InstallationVariable;
import com.ur.view.variables.domain.InstallationVariables;

import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;
import gui.tools.URFileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.Properties;

import javax.inject.Inject;

public class FilePersistence implements Persistence {

    private final URFileUtils.Facade fileUtils;
    private NamingService namingService;
    /**
     * Set after a save finds its directory missing; cleared by a USB insert or by a later
     * successful write.
     */
    private boolean ignoreSaveUntilExternalDeviceIsAdded;

    @Inject
    FilePersistence(EventManager eventManager, URFileUtils.Facade fileUtils, NamingService namingService) {
        super();
        this.fileUtils = fileUtils;
        this.namingService = namingService;
        // Clearing the flag on USB insert lets the next save try again; if the directory is still
        // missing, that save shows the dialog again.
        eventManager.addStrongListener(UsbStateListener.class, new UsbStateListener.Template() {
            @Override
            public void usbInserted() {
                ignoreSaveUntilExternalDeviceIsAdded = false;
            }
        });
    }

    @Override
    public void load(File installationFile, Installation installation) {
        PersistanceMetaData persistanceMetaData = installation.getMetaData(PersistanceMetaData.class);

        // Example: with separator '/', a path '/p' and metadata file name 'inst' give
        // '/p/inst.variables'.
        String location = FileUtils.getPath(installationFile) + File.separator + persistanceMetaData.fileName() + ".variables";

        try {
            Properties props = new Properties();
            // When the file is absent, props stays empty, so loading and registration still run,
            // from no stored values.
            if (fileUtils.exists(location)) {
                props = fileUtils.readPropertiesFromFile(location);
            }

            installation.getComponent(InstallationVariables.class).loadInstallationVariablesFrom(props);
            for (InstallationVariable each : installation.getComponent(InstallationVariables.class).getInstallationVariables()) {
                namingService.registerNamedEntity(each);
            }

            Log.debug("Loaded installation variables for '" + location + "'");
            InstallationVariablesTab.resetViewOnEnter();
        } catch (FileNotFoundException e) {
            installation.getComponent(InstallationVariables.class).clearInstallationVariables();
        } catch (IOException ex) {
            Log.error("Error while reading installation variables file, '" + location + "'", ex);
            installation.getComponent(InstallationVariables.class).clearInstallationVariables();
        }
    }

    @Override

    public void save(Installation installation) {

        // A null installation is ignored, so callers need not check for one.
        if (installation == null) {
            return;
        }

        PersistanceMetaData persistanceMetaData = installation.getMetaData(PersistanceMetaData.class);
        String installationDirectory = persistanceMetaData.directory();
        String filename = persistanceMetaData.fileName() + ".variables";
        Log.info("Saving installation variables...");
        
        InstallationVariables installationVariables = installation.getComponent(InstallationVariables.class);
        Collection<InstallationVariable> ivars = installationVariables.getInstallationVariables();
        
        // When nothing was written, the modified state is kept, so the next save request tries
        // again.
        if (tryToPersistVariables(installationDirectory, filename, ivars)) {
            installationVariables.clearModifiedState();
        }
    }

    /**
     * Tries to persist the installation variables to disk, keeping track of
     * whether the directory is missing or not.
     */

    private boolean tryToPersistVariables(String path, String filename, Collection<InstallationVariable> ivars) {
        Properties properties = transferInstallationVariablesToProperties(ivars);
        try {
            String directoryToSaveInstallationVariables = path + File.separator;
            // Trace: with the flag false and the directory missing, the dialog is shown, the flag
            // is set and false is returned. On the next call, with the directory still missing,
            // the save is skipped silently and returns false. Once the directory exists, the file
            // is written, the flag is cleared and true is returned.
            if (ignoreSaveUntilExternalDeviceIsAdded && !fileUtils.exists(directoryToSaveInstallationVariables)) {
                // keep ignoring save requests
            } else {
                
                if (fileUtils.exists(directoryToSaveInstallationVariables)) {
                    fileUtils.writePropertiesToFile(directoryToSaveInstallationVariables + filename, properties);
                    ignoreSaveUntilExternalDeviceIsAdded = false;
                } else{
                    informUserOfMissingDirectory(filename);
                    ignoreSaveUntilExternalDeviceIsAdded = true;
                }
            }
        } catch (IOException ex) {
            Log.error("Could not save installation variables file: \"" + filename + "\"", ex);
            return false;
        }
        // True only when the write ran in this call; an IOException has already returned false
        // above.
        return !ignoreSaveUntilExternalDeviceIsAdded;
    }

    private ErrorMessage unableToSaveInstallationVariables(String fileName) {
        TextResource textResource = LanguagePack.getTextResource();
        return new ErrorMessage(textResource.installationTabInstallationVariables(), textResource.couldNotSaveInstallationVariables(fileName),
                textResource.ensureSelectedSaveDirectoryExists());
    }

    /**
     * Protected, so subclasses can override how the user is told about the missing directory.
     */
    protected void informUserOfMissingDirectory(String filename) {
        URDialogCreator.showErrorDialog(unableToSaveInstallationVariables(filename));
    }

    private Properties transferInstallationVariablesToProperties(Collection<InstallationVariable> ivars) {
        Properties result = new Properties();
        // Names become keys, so a later variable with the same name overwrites an earlier one. A
        // null name or value makes Properties throw NullPointerException.
        for (InstallationVariable ivar : ivars) {
            result.setProperty(ivar.getName(), ivar.getValue());
        }
        return result;
    }
}
