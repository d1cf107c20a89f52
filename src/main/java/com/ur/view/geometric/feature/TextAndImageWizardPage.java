/*
 * Static wizard page: the description, passed through HTML.html, fills the centre and the
 * illustration sits at the east edge.
 */
package com.ur.view.geometric.feature;

import com.ur.swing.wizard.AbstractWizardPage;
import com.ur.util.swing.HTML;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JLabel;

/** A wizard page with a text beside an illustration. */
public class TextAndImageWizardPage extends AbstractWizardPage {

    public TextAndImageWizardPage(String title, String description, Icon illustration) {
        super(title);
        add(new JLabel(HTML.html(description)), BorderLayout.CENTER);
        add(new JLabel(illustration), BorderLayout.EAST);
    }
}
