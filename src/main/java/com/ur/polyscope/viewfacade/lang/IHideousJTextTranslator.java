package com.ur.polyscope.viewfacade.lang;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Replaces a component's text (used as a text key) with its translation. */
public interface IHideousJTextTranslator {
    void translateJText(JLabel label);

    void translateJText(JButton button);

    void translateJText(JPanel panel);
}
