/*
 * Starts an installation load from a card panel and supplies the two user prompts the load needs.
 * performLoadRobotInstallation builds a PerformLoadInstallation that calls back into this panel
 * through QueryUserWhenLoading. It preselects the current installation's file and hands the loader
 * to the file persistence service to open. The prompts decide whether differing safety settings
 * are applied and whether the open program switches to the newly loaded installation.
 */
package com.ur.view.installation;

import com.ur.polyscope.filemanager.FilePersistence;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.installation.loading.InstallationLoadingContext;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.viewfacade.safety.SafetySettingsComparator;
import com.ur.swing.CardPanel;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.view.installation.filemanager.RobotInstallationFileManagerConfiguration;

import gui.installation.RobotInstallationLookupService;
import gui.polyscope.DashBoard;
import gui.program.FileManagementProgramComponent;
import gui.program.ProgramRootNode;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;
import gui.tools.URFileUtils;

import java.io.File;

public class InstallationLoadingCardPanel extends CardPanel implements QueryUserWhenLoading
{
  private final FilePersistence filePersistence;
  protected final RobotInstallationSite installationSite;
  protected final RobotInstallationLookupService lookupService;
  protected final SafetySettingsComparator safetySettingsComparator;
  private final InstallationLoadingContext installationLoadingContext;

  public InstallationLoadingCardPanel(
    FilePersistence filePersistence,
    RobotInstallationSite installationSite,
    RobotInstallationLookupService installationLookupService,
    SafetySettingsComparator safetySettingsComparator,
    InstallationLoadingContext installationLoadingContext
  )
  {
    this.filePersistence = filePersistence;
    this.installationSite = installationSite;
    lookupService = installationLookupService;
    this.safetySettingsComparator = safetySettingsComparator;
    this.installationLoadingContext = installationLoadingContext;
  }

  protected void performLoadRobotInstallation()
  {
    final PerformLoadInstallation installationFileContainer = new PerformLoadInstallation(this, installationSite, lookupService, safetySettingsComparator, installationLoadingContext);
    // The preselected file is null when there is no lookup service or it holds no installation.
    // Otherwise it is the file recorded in that installation's PersistanceMetaData.
    installationFileContainer.setFile((lookupService == null) || (lookupService.getInstallation() == null)
      ? null
      : lookupService.getInstallation().<PersistanceMetaData>getMetaData(PersistanceMetaData.class).file());
    filePersistence.openFile(installationFileContainer, new RobotInstallationFileManagerConfiguration(LanguagePack.getTextResource().loadInstallation()));
  }

  @Override
  public boolean askToApplySafety()
  {
    DialogReturnValue result = URDialogCreator.confirmMessageDialog(
      LanguagePack.getConfirmationMessages().confirmApplySafetySettingsOrCancel()
    );
    // Any answer other than CANCEL returns true.
    if (result != DialogReturnValue.CANCEL) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void askToUseInstallationInCurrentProgram() {
    ProgramRootNode currentProgram = DashBoard.getProgram();
    // With no program open there is nothing to reconcile, so no dialog is shown.
    if(currentProgram != null){
      PersistanceMetaData persistanceMetaData = installationSite.getInstallation().getMetaData(PersistanceMetaData.class);
      File installationFile = persistanceMetaData.fileWithoutExtension();
      FileManagementProgramComponent component = currentProgram.getComponent(FileManagementProgramComponent.class);
      File currentInstallationFile = new File(component.getInstallationDirectory(), component.getInstallationFileName());
      // The loaded installation's file without extension is compared canonically with the file
      // built from the program's installation directory and name. Equal files need no question.
      if(!URFileUtils.areFilesCanonicallyEqual(installationFile, currentInstallationFile)){ // current and program installation files are different
        // A plain path comparison also skips the prompt when the loaded file's path equals the one
        // File builds from the program's own directory and installation name.
        if(!new File(component.getProgramDirectory(),component.getInstallationFileName()).getPath().equals(installationFile.getPath())){
          // Scipping warning dialog if the two installations are in same directory
          String prgInstallPath = URFileUtils.getRelativeToCanonicalProgramPath(component.getInstallationDirectory(), component.getInstallationFileName());
          String currentInstallPath = URFileUtils.getRelativeToProgramPath(persistanceMetaData.directory(),persistanceMetaData.fileName());
          // Once this flag is set for the program, the prompt is skipped on later loads.
          if (!component.isSetToRunProgramWithDifferentInstallationLoaded()) {
            ConfirmationMessage message = LanguagePack.getConfirmationMessages().confirmSetDefaultInstallationOrUseItForNow(prgInstallPath,currentInstallPath);
            DialogReturnValue retVal = URDialogCreator.confirmMessageDialog(message);
            // OK points the program at the loaded installation's directory and file name. Any
            // other answer keeps the program's reference and sets the flag tested above.
            if (retVal == DialogReturnValue.OK) {
              component.setInstallationFileName(persistanceMetaData.fileName());
              component.setInstallationDirectory(persistanceMetaData.directory());
            }
            else {
              component.setAcceptToRunProgramWithDifferentInstallationLoaded();
            }
          }
        }
      }
    }
  }
}
