package gui.tools.dialogs;

import com.ur.swing.TooltipFactory;

import javax.swing.JComponent;

/** Plain Swing tooltips; an empty text removes the tooltip. */
public class TooltipFactoryImpl implements TooltipFactory {
    @Override
    public void setTooltip(JComponent component, String text) {
        component.setToolTipText(text == null || text.isEmpty() ? null : text);
    }
}
