/*
 * Stacks the extension point's components top to bottom under the NORTH constraint, with a
 * 10-pixel gap after each one, and keeps at most one footer under SOUTH.
 */
package com.ur.view.about;

import com.ur.swing.BaseView;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.inject.Inject;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The About dialog's version tab: the contributed info rows, with a footer below.
 */
public class AboutInfoPanel extends BaseView {
    private final AboutInfoExtensionPoint extensionPoint;
    private JComponent footer;

    @Inject
    public AboutInfoPanel(AboutInfoExtensionPoint extensionPoint) {
        this.extensionPoint = extensionPoint;
    }

    public AboutInfoPanel initComponents() {
        // removeAll lets initComponents run again without duplicating rows, but it also removes
        // any footer set earlier, so setFooter must come after initComponents.
        removeAll();
        JPanel rows = new JPanel();
        rows.setLayout(new BoxLayout(rows, BoxLayout.Y_AXIS));
        for (Component each : extensionPoint.getComponents()) {
            rows.add(each);
            rows.add(Box.createVerticalStrut(10));
        }
        add(rows, BorderLayout.NORTH);
        return this;
    }

    public void setFooter(JComponent footer) {
        // The previous footer is removed so that only one component sits under SOUTH.
        if (this.footer != null) {
            remove(this.footer);
        }
        this.footer = footer;
        add(footer, BorderLayout.SOUTH);
    }
}
