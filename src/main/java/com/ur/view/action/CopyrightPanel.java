package com.ur.view.action;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The copyright line under the About dialog's version tab, read from /resources/about/copyright.txt.
 */
public class CopyrightPanel extends JPanel {

    public CopyrightPanel() {
        super(new FlowLayout(FlowLayout.CENTER));
        add(new JLabel(LegalNoticePanel.readResource("/resources/about/copyright.txt")));
    }
}
