/*
 * Steps through a list of wizard pages shown by card index. index tracks the current page.
 * showPage is the only place that changes index, and it ignores out-of-range targets, so Back on
 * the first page does nothing. Every page change calls the page's onEnter and then updateButtons,
 * which reads canGoNext. Next on the last page becomes finish. Finish and Cancel both reset to
 * page 0 and return to the stacked card when there is a flip manager.
 */
package com.ur.swing.wizard;

import com.ur.swing.CardPanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A wizard card: a title, a step row, the current page and Cancel/Back/Next buttons; on the last
 * page Next reads Finish. Finishing or cancelling returns to the card the wizard was stacked on.
 */
public class G5WizardCardPanel extends CardPanel {

    private final JLabel titleLabel;
    private final JPanel steps = new JPanel(new FlowLayout(FlowLayout.CENTER));
    private final CardLayout pagesLayout = new CardLayout();
    private final JPanel pages = new JPanel(pagesLayout);
    private final JButton cancelButton = new JButton("Cancel");
    private final JButton backButton = new JButton("Back");
    private final JButton nextButton = new JButton("Next");
    /**
     * A private copy of the pages; a list's order sets both the step row and the card names.
     */
    private List<AbstractWizardPage> pageList = new ArrayList<>();
    /**
     * The current page's position; it stays 0 when the list is empty.
     */
    private int index;

    public G5WizardCardPanel(String title) {
        titleLabel = new JLabel(title, SwingConstants.CENTER);
        cancelButton.setName("cancel.G5WizardCardPanel");
        backButton.setName("back.G5WizardCardPanel");
        nextButton.setName("next.G5WizardCardPanel");
        cancelButton.addActionListener(e -> cancelActionPerformed(e));
        // At index 0 this asks for page -1, which showPage ignores.
        backButton.addActionListener(e -> showPage(index - 1));
        nextButton.addActionListener(e -> {
            // With an empty list, size - 1 is -1, so this branch is never taken, and showPage(1)
            // is ignored.
            if (index == pageList.size() - 1) {
                finishActionPerformed(e);
            } else {
                showPage(index + 1);
            }
        });
        JPanel north = new JPanel(new BorderLayout());
        north.add(titleLabel, BorderLayout.NORTH);
        north.add(steps, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(cancelButton);
        buttons.add(backButton);
        buttons.add(nextButton);
        add(north, BorderLayout.NORTH);
        add(pages, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    protected void setPageList(List<AbstractWizardPage> pageList) {
        // Copying means later changes to the caller's list do not affect the wizard.
        this.pageList = new ArrayList<>(pageList);
        pages.removeAll();
        steps.removeAll();
        for (int i = 0; i < this.pageList.size(); i++) {
            AbstractWizardPage page = this.pageList.get(i);
            // Each page's card name is its position as a string, "0", "1" and so on, which is what
            // showPage looks up.
            pages.add(page, String.valueOf(i));
            // Labels capture each page's title and icon now, so addDummyIconsToPages must run
            // before this call for its icons to appear in the step row.
            steps.add(new JLabel(page.getTitle(), page.getIcon(), SwingConstants.CENTER));
        }
        // Always starts on the first page and runs its onEnter.
        showPage(0);
    }

    /** Gives every page without an icon a blank step icon. */
    protected void addDummyIconsToPages(List<AbstractWizardPage> pageList) {
        for (AbstractWizardPage page : pageList) {
            if (page.getIcon() == null) {
                // A transparent 24×24 image; pages that already have an icon keep it.
                page.setIcon(new ImageIcon(new BufferedImage(24, 24, BufferedImage.TYPE_INT_ARGB)));
            }
        }
    }

    protected JButton getCancelButton() {
        return cancelButton;
    }

    /** Re-reads the current page's canGoNext. */
    public void updateButtons() {
        backButton.setEnabled(index > 0);
        // Disabled when there are no pages, which also avoids reading an index that does not
        // exist.
        nextButton.setEnabled(!pageList.isEmpty() && pageList.get(index).canGoNext());
        // With one page, index 0 equals size - 1, so the single page already shows Finish.
        nextButton.setText(index == pageList.size() - 1 ? "Finish" : "Next");
    }

    private void showPage(int newIndex) {
        if (newIndex < 0 || newIndex >= pageList.size()) {
            return;
        }
        index = newIndex;
        pagesLayout.show(pages, String.valueOf(index));
        // onEnter runs before updateButtons, so canGoNext sees any state the page set on entry.
        pageList.get(index).onEnter();
        updateButtons();
    }

    protected void finishActionPerformed(ActionEvent e) {
        completedActionPerformed();
    }

    protected void cancelActionPerformed(ActionEvent e) {
        completedActionPerformed();
    }

    /** Resets to the first page and returns to the stacked card. */
    protected void completedActionPerformed() {
        // Resets to page 0 first, so the wizard opens on its first page next time; this also runs
        // that page's onEnter.
        showPage(0);
        if (flipManager != null) {
            flipManager.returnToStackedCard(null);
        }
    }
}
