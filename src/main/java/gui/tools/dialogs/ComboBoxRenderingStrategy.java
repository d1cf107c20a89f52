package gui.tools.dialogs;

import com.ur.swing.ComboBoxRenderer;
import com.ur.swing.RenderingStrategy;

import gui.swing.renderers.VariableRenderingStrategy;

import java.awt.Dimension;

/**
 * Renderer of the expression editor's lists. Double width makes the cells (and so the drop-down
 * of a WideComboBox) twice as wide, for long names.
 */
public class ComboBoxRenderingStrategy extends ComboBoxRenderer {
    private final boolean doubleWidth;

    public ComboBoxRenderingStrategy(boolean doubleWidth) {
        this(doubleWidth, new VariableRenderingStrategy());
    }

    public ComboBoxRenderingStrategy(boolean doubleWidth, RenderingStrategy strategy) {
        super(strategy);
        this.doubleWidth = doubleWidth;
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize();
        return doubleWidth ? new Dimension(size.width * 2, size.height) : size;
    }
}
