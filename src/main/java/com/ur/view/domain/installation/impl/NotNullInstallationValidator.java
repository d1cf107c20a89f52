/*
 * Validates an installation before it is set: null fails with ERROR, and any non-null installation
 * passes as VALID.
 */
package com.ur.view.domain.installation.impl;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.domain.SetInstallationValidator;
import com.ur.swing.dialog.ErrorMessage;

import gui.tools.LanguagePack;

/** A missing installation (a failed load) cannot be set. */
public class NotNullInstallationValidator implements SetInstallationValidator {

    @Override
    public Validity validate(Installation installation) {
        return installation == null ? Validity.ERROR : Validity.VALID;
    }

    @Override
    public ErrorMessage getErrorMessage(Installation installation) {
        // The argument is ignored, so every rejected installation gets the same message.
        return LanguagePack.getErrorMessages().notARecognizedInstallationFile();
    }
}
