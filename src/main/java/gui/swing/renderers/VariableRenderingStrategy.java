package gui.swing.renderers;

import com.ur.swing.RenderingStrategy;
import com.ur.view.variables.core.Variable;

import javax.swing.Icon;

/**
 * Shows variables by display name and other entries (placeholders) as their text; an undefined
 * variable is an error.
 */
public class VariableRenderingStrategy implements RenderingStrategy {

    @Override
    public String getText(Object value) {
        if (value instanceof Variable) {
            return ((Variable) value).getDisplayName();
        }
        return value == null ? "" : value.toString();
    }

    @Override
    public Icon getIcon(Object value) {
        return null;
    }

    @Override
    public boolean hasError(Object value) {
        return value instanceof Variable && ((Variable) value).isUndefined();
    }
}
