package gui.program;

import com.ur.swing.dialog.ErrorMessage;

/** A failure that carries the error dialog to show the user. */
public class ErrorMessageException extends RuntimeException {
    private final ErrorMessage errorMessage;

    public ErrorMessageException(ErrorMessage errorMessage) {
        super(errorMessage.getMessage());
        this.errorMessage = errorMessage;
    }

    public ErrorMessage getErrorMessage() {
        return errorMessage;
    }
}
