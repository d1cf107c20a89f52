/*
 * Implements TooltipFactory and adds nothing of its own.
 */
package gui.tools.dialogs;

import com.ur.swing.TooltipFactory;

public class TooltipFactoryImpl implements TooltipFactory {
}
