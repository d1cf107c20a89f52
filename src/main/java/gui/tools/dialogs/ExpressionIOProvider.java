package gui.tools.dialogs;

import com.ur.polyscope.viewfacade.pin.Pin;

/** The pins an expression can read, for the Input and Output lists of the expression editor. */
public interface ExpressionIOProvider {
    Pin[] getInputs();

    Pin[] getOutputs();
}
