package com.ur.swing.wizard;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JPanel;

/**
 * One page of a wizard. The wizard asks canGoNext before it enables its Next/Finish button.
 */
public abstract class AbstractWizardPage extends JPanel {

    private final String title;
    private Icon icon;

    protected AbstractWizardPage(String title) {
        super(new BorderLayout());
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    /** Called each time the page is shown. */
    protected void onEnter() {
    }

    public boolean canGoNext() {
        return true;
    }
}
