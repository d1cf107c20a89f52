/*
 * Performs the actual installation load once a file has been chosen and reports success through
 * its boolean result. perform reads the file and lets the QueryUserWhenLoading callback veto
 * differing safety settings. It then sets the result on the installation site, asks about the
 * current program and shows any undefined contributions. The loading flag on
 * InstallationLoadingContext stays true for the whole attempt.
 */
package com.ur.view.installation;

import com.ur.polyscope.filemanager.PerformingFileContainer;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.loading.InstallationLoadingContext;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.viewfacade.safety.SafetySettingsComparator;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.module.installation.InstallationContributionsProvider;
import com.ur.view.polyscope.persistence.installation.RobotInstallationPersistence;

import gui.installation.RobotInstallationLookupService;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import java.io.IOException;

public class PerformLoadInstallation extends PerformingFileContainer {

  private final QueryUserWhenLoading queryUser;
	private final RobotInstallationSite installationSite;
	private final RobotInstallationLookupService robotInstallationLookupService;
	private final SafetySettingsComparator safetySettingsComparator;
	private final InstallationLoadingContext installationLoadingContext; 

	public PerformLoadInstallation(
	  QueryUserWhenLoading queryUser,
	  RobotInstallationSite installationSite,
	  RobotInstallationLookupService robotInstallationLookupService,
	  SafetySettingsComparator safetySettingsComparator,
	  InstallationLoadingContext installationLoadingContext
  ){
	  this.queryUser = queryUser;
		this.installationSite = installationSite;
		this.robotInstallationLookupService = robotInstallationLookupService;
		this.safetySettingsComparator = safetySettingsComparator;
		this.installationLoadingContext = installationLoadingContext;
	}

	@Override
	public boolean perform()
	{
	  try {
      installationLoadingContext.setLoading(true);
      // With no file chosen, the load counts as successful and nothing changes.
      if(!hasFile()) {
        return true;
      }
      Installation loadedInstallation = loadInstallation();

      if (loadedInstallation == null) {
        Log.warning("RobotInstallation object reference is null after load");
        return false;
      }
      // Declining to apply differing safety settings restores the previous installation through
      // the lookup service and returns false.
      if(safetySettingsComparator.isControllerSafetySettingDifferent(loadedInstallation)) {
        if(!queryUser.askToApplySafety()) {
          robotInstallationLookupService.loadPreviousInstallation();
          return false;
        }
      }
      // If the site rejects the installation, the previous one is restored and control falls
      // through to the final return false.
      if(installationSite.setInstallation(loadedInstallation)) {
        queryUser.askToUseInstallationInCurrentProgram();
        InstallationContributionsProvider contributionsProvider = robotInstallationLookupService.getInstallationContributionsProvider();
        if (contributionsProvider.hasUndefinedInstallationContribution())
        {
          informUserOfUndefinedContributions(contributionsProvider);
        }
        return true;
      } else {
        robotInstallationLookupService.loadPreviousInstallation();
      }
	  } catch (IOException e) {
			// A read failure logs a localized message naming the exception class, shows an error
			// dialog and ends in return false.
			String err = LanguagePack.getTextResource().notAnInstallation(e.getClass().getName());
			Log.error(err, e);
			URDialogCreator.showErrorDialog(LanguagePack.getErrorMessages().notARecognizedInstallationFile());
		} finally {
		  // This runs on every exit, the early returns included, so the loading flag is cleared
		  // however perform ends.
		  installationLoadingContext.setLoading(false);
    }
		return false;
	}

	/**
	 * Like loadInstallation, this method is package-private and non-final, so a subclass in this
	 * package can replace the dialog or the file read.
	 */
	void informUserOfUndefinedContributions(InstallationContributionsProvider contributionsProvider)
  {
    URDialogCreator.showUndefinedInstallationContributionDialog(contributionsProvider.getUndefinedInstallationContributions());
  }

  Installation loadInstallation() throws IOException
	{
		return RobotInstallationPersistence.load(getFile());
	}
}
