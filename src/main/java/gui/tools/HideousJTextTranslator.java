/*
 * Adapts LanguagePack's static translation to the IHideousJTextTranslator interface: each overload
 * passes its label, button or panel straight to the matching LanguagePack.translateJText.
 */
package gui.tools;

import com.ur.polyscope.viewfacade.lang.IHideousJTextTranslator;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Translates through LanguagePack's current text bundle. */
public class HideousJTextTranslator implements IHideousJTextTranslator {
    @Override
    public void translateJText(JLabel label) {
        LanguagePack.translateJText(label);
    }

    @Override
    public void translateJText(JButton button) {
        LanguagePack.translateJText(button);
    }

    @Override
    public void translateJText(JPanel panel) {
        LanguagePack.translateJText(panel);
    }
}
