package gui.main;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.swing.CardPanel;

import gui.tools.LanguagePack;

import java.awt.BorderLayout;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/** The screens of the main window, one tab each: Program and Installation. */
@SuppressWarnings("serial")
@Singleton
public class MainPanel extends JPanel {
    public static final String TABS = "mainPanel.tabs";

    /** Gives the Command tab a card for a node that names none of its own; null when it has none. */
    public interface CardPanelContribution {
        CardPanel getCardPanelFor(AbstractProgramNode node);
    }

    private final JTabbedPane tabs = new JTabbedPane();

    @Inject
    MainPanel(ProgramScreen programScreen) {
        super(new BorderLayout());
        tabs.setName(TABS);
        tabs.addTab(LanguagePack.getTextResource().tabProgram(), programScreen);
        // HOOK (SetupTreeContainer and its cards, excluded until the installation and setup layers
        // compile): tabs.addTab(LanguagePack.getTextResource().tabInstallation(), installationScreen)
        add(tabs);
    }
}
