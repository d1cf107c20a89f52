/*
 * Turns each load or save failure into an ErrorMessage whose title and text come from the injected
 * TextResource, with the file name or path placed into the text. The controller-not-connected and
 * program-save variants add a third text that gives the cause or suggests what to do.
 */
package gui.tools;

import com.ur.i18n.TextResource;
import com.ur.swing.dialog.ErrorMessage;

/** Builds localized error messages for loading and saving programs and installations. */
public class ErrorMessageProvider {

    /**
     * All messages are read from this bundle, which is fixed at construction.
     */
    private final TextResource textBundle;

    public ErrorMessageProvider(TextResource textBundle) {
        this.textBundle = textBundle;
    }

    public ErrorMessage invalidProgram(String name) {
        return new ErrorMessage(textBundle.errorLoading(), textBundle.invalidProgram(name));
    }

    public ErrorMessage notAProgram(String name) {
        return new ErrorMessage(textBundle.errorLoading(), textBundle.notAProgram(name));
    }

    public ErrorMessage cannotLoadProgram(String name) {
        return new ErrorMessage(textBundle.errorLoading(), textBundle.cannotPerformLoad(name));
    }

    /**
     * Same title and text as cannotLoadProgram, plus the reason that the controller is not
     * connected.
     */
    public ErrorMessage cannotLoadProgramControllerNotConnected(String name) {
        return new ErrorMessage(textBundle.errorLoading(), textBundle.cannotPerformLoad(name),
                textBundle.controllerIsNotConnected());
    }

    public ErrorMessage unableToSaveProgram(String path) {
        return new ErrorMessage(textBundle.unableToSaveProgram(), textBundle.couldNotSaveProgramFileExplanation(path),
                textBundle.ifFileWasStoredOnExternalDeviceSuggestion());
    }

    public ErrorMessage unableToSaveInstallationFile(String path) {
        return new ErrorMessage(textBundle.failedToSaveInstallation(), textBundle.couldNotSaveFile(path));
    }

    public ErrorMessage notARecognizedInstallationFile() {
        return new ErrorMessage(textBundle.failedToLoadInstallation(), textBundle.notAnInstallationFile());
    }
}
