package com.ur.polyscope.installation.domain;

import com.ur.polyscope.installation.Installation;
import com.ur.swing.dialog.ErrorMessage;

/** Decides whether an installation may become the current one. */
public interface SetInstallationValidator {

    /** ERROR rejects with a dialog, REJECTED rejects silently. */
    enum Validity {
        VALID(true),
        REJECTED(false),
        ERROR(false);

        private final boolean valid;

        Validity(boolean valid) {
            this.valid = valid;
        }

        public boolean isValid() {
            return valid;
        }
    }

    Validity validate(Installation installation);

    /** What the dialog shows when validate gave ERROR. */
    ErrorMessage getErrorMessage(Installation installation);
}
