/*
 * Places the injected MainPanel under a right-aligned header that holds one menu button. The
 * button's popup lists the injected menu extensions in set iteration order, always followed by
 * Settings and then About.
 */
package gui.main;

import com.ur.swing.extensible.MenuExtension;
import com.ur.view.about.ShowAboutDialogAction;
import com.ur.view.action.ShowSettingsScreenAction;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * The main panel under a header whose menu button offers the contributed menu actions (the
 * add-node actions bound as MenuExtension), Settings and About.
 */
@SuppressWarnings("serial")
@Singleton
public class ExtensibleMainPanel extends JPanel {
    /**
     * Component name of the menu button, for finding it by name.
     */
    public static final String MENU_BUTTON = "mainPanel.menu";

    @Inject
    ExtensibleMainPanel(MainPanel mainPanel, Set<MenuExtension> menuExtensions, ShowSettingsScreenAction settings,
            ShowAboutDialogAction about) {
        super(new BorderLayout());
        JPopupMenu menu = new JPopupMenu();
        for (MenuExtension each : menuExtensions) {
            menu.add(each);
        }
        menu.add(settings);
        menu.add(about);
        // The label is a single escaped Unicode character rather than a text from the language
        // pack.
        JButton menuButton = new JButton("\u2261");
        menuButton.setName(MENU_BUTTON);
        // Opens the popup directly under the button, in button coordinates x 0 and y equal to its
        // height; a 40 pixel tall button puts the menu's top edge at 40.
        menuButton.addActionListener(e -> menu.show(menuButton, 0, menuButton.getHeight()));
        JPanel header = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        header.add(menuButton);
        add(header, BorderLayout.NORTH);
        // Added without a constraint, so BorderLayout puts it in the center, filling the space
        // below the header.
        add(mainPanel);
    }
}
