/*
 * Builds localized ConfirmationMessage objects for installation and safety prompts. Each is made
 * from a title, an explanation, a confirm label and a cancel label, all taken from the single
 * TextResource it is given.
 */
package gui.tools;

import com.ur.i18n.TextResource;
import com.ur.swing.dialog.ConfirmationMessage;

public class ConfirmationMessageProvider {

    private final TextResource textBundle;

    public ConfirmationMessageProvider(TextResource textBundle) {
        this.textBundle = textBundle;
    }

    public ConfirmationMessage confirmSetDefaultInstallationOrUseItForNow(String programInstallationFileName, String currentInstallationFileName) {
        // The description receives the current installation name first and the program's
        // installation name second, the reverse of this method's parameter order.
        ConfirmationMessage message = new ConfirmationMessage(textBundle.confirmSetDefaultInstallationForProgramTitle(),
                textBundle.confirmSetDefaultInstallationOrUseItForNowDescription(currentInstallationFileName, programInstallationFileName),
                textBundle.confirmSetDefaultInstallationForProgramAction(),
                textBundle.cancelSetDefaultInstallationForProgramAction());
        // Same text as DialogCreator.SUPPRESS_DIALOG_UPDATE_PROGRAM_INSTALLATION, so a change to
        // one needs the other.
        message.setSuppressKey("suppressDialogUpdateProgramInstallation");
        return message;
    }

    public ConfirmationMessage confirmUnsavedInstallationChangesOnLoad() {
        return new ConfirmationMessage(textBundle.confirmUnsavedInstallationChangesTitle(),
                textBundle.confirmUnsavedInstallationChangesExplanation(),
                textBundle.confirmUnsavedInstallationChangesLoadAction(),
                textBundle.Cancel());
    }

    /**
     * Differs from the on-load message only in its confirm label.
     */
    public ConfirmationMessage confirmUnsavedInstallationChangesOnCreate() {
        return new ConfirmationMessage(textBundle.confirmUnsavedInstallationChangesTitle(),
                textBundle.confirmUnsavedInstallationChangesExplanation(),
                textBundle.confirmUnsavedInstallationChangesCreateAction(),
                textBundle.Cancel());
    }

    /**
     * Unlike the installation prompts, the cancel label comes from safety-specific text rather
     * than the shared Cancel.
     */
    public ConfirmationMessage confirmApplySafetySettingsOrCancel() {
        return new ConfirmationMessage(textBundle.confirmApplySafetySettingsOrCancelTitle(),
                textBundle.confirmApplySafetySettingsOrCancelExplanation(),
                textBundle.confirmApplySafetySettingsOrCancelAction(),
                textBundle.confirmApplySafetySettingsOrCancelCancel());
    }
}
