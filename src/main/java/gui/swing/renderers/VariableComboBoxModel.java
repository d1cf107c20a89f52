package gui.swing.renderers;

import com.ur.view.variables.core.Variable;

import java.util.Collection;

import javax.swing.DefaultComboBoxModel;

/**
 * Combo model of variables after any entries the caller adds first (such as a placeholder). A
 * variable to select that is not listed (e.g. one deleted since) is appended, so it stays visible.
 */
public class VariableComboBoxModel extends DefaultComboBoxModel {

    public void addVariables(Collection<?> variables) {
        for (Object each : variables) {
            if (each instanceof Variable) {
                addElement(each);
            }
        }
    }

    public void selectVariable(Variable variable) {
        for (int i = 0; i < getSize(); i++) {
            Object each = getElementAt(i);
            if (each instanceof Variable && ((Variable) each).getName().equals(variable.getName())) {
                setSelectedItem(each);
                return;
            }
        }
        addElement(variable);
        setSelectedItem(variable);
    }
}
