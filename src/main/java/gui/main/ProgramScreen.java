package gui.main;

import com.ur.i18n.TextResource;
import com.ur.injection.Builder;
import com.ur.polyscope.platform.api.GenerationService.Generation;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.swing.CardPanel;
import com.ur.swing.SwingUtil;
import com.ur.swing.card.EnterExitCard;
import com.ur.view.variables.VariablesView;

import gui.commandpanels.ControlProgramTreeStructure;
import gui.polyscope.DashBoard;
import gui.polyscope.program.G3GraphicsTab;
import gui.polyscope.program.G5GraphicsTab;
import gui.polyscope.program.StructureTab;
import gui.program.EntityFactory;
import gui.program.ProgramRootNode;
import gui.program.ProgramSelectionModel;
import gui.tools.LanguagePack;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

/**
 * The Program tab: the program tree on the left; on the right the card of the selected node, the
 * Structure tab that inserts and edits nodes, the graphics of the robot generation and the
 * variables; below, the program bar. It shows the DashBoard's program and makes a new one when
 * there is none. The tab shown is entered and the one left is exited.
 */
@SuppressWarnings("serial")
@Singleton
public class ProgramScreen extends JPanel {
    public static final String TABS = "mainPanel.programTabs";
    private final ProgramTree tree;
    private final CommandCards cards;
    private final JTabbedPane tabs = new JTabbedPane();
    private Component shownTab;
    private ProgramRootNode program;

    @Inject
    ProgramScreen(ProgramTree tree, CommandCards cards, EntityFactory entityFactory, StructureTab structure,
            VariablesView variables, ProgramBar bar, ControlProgramTreeStructure treeControl, Builder builder) {
        super(new BorderLayout());
        this.tree = tree;
        this.cards = cards;
        treeControl.setProgramTree(tree);
        TextResource text = LanguagePack.getTextResource();
        tabs.setName(TABS);
        tabs.addTab(text.tabCommand(), cards);
        tabs.addTab(text.tabStructure(), structure);
        Class<? extends CardPanel> graphics = Activator.getGeneration() == Generation.G3
            ? G3GraphicsTab.class : G5GraphicsTab.class;
        tabs.addTab(text.tabGraphics(), builder.get(graphics));
        tabs.addTab(text.tabVariables(), variables);
        shownTab = cards;
        tabs.addChangeListener(e -> enterShownTab());
        JScrollPane treeScroll = new JScrollPane(tree);
        treeScroll.setPreferredSize(new Dimension(260, 0));
        add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treeScroll, tabs));
        add(bar, BorderLayout.SOUTH);
        DashBoard.addProgramListener(newProgram -> SwingUtil.invokeLater(() -> showProgram(newProgram)));
        if (DashBoard.getProgram() == null) {
            DashBoard.setProgram(entityFactory.createProgramRootNode());
        }
        showProgram(DashBoard.getProgram());
    }

    /** Shows the selected node's card again (after a screen that changed it, such as Move). */
    public void refresh() {
        ProgramSelectionModel selection = program == null ? null : program.getComponent(ProgramSelectionModel.class);
        if (selection != null) {
            cards.show(selection.getCurrentNode());
        }
    }

    private void enterShownTab() {
        if (shownTab instanceof EnterExitCard && shownTab != cards) {
            ((EnterExitCard) shownTab).exit();
        }
        shownTab = tabs.getSelectedComponent();
        if (shownTab == cards) {
            refresh();
        } else if (shownTab instanceof EnterExitCard) {
            ((EnterExitCard) shownTab).enter(null);
        }
    }

    private void showProgram(ProgramRootNode shown) {
        if (shown == null || shown == program) {
            return;
        }
        program = shown;
        tree.showProgram(shown);
        ProgramSelectionModel selection = shown.getComponent(ProgramSelectionModel.class);
        if (selection == null) {
            return; // a program made without its components has nothing selectable
        }
        selection.addSelectionListener(node -> {
            if (program == shown) {
                tree.follow(node);
                cards.show(node);
            }
        });
        if (selection.getCurrentNode() == null && shown.getMainProgram() != null
                && shown.getMainProgram().getChildCount() > 0) {
            // A program comes up with the first line of the main program selected: inserting goes there.
            selection.setSelected((AbstractProgramNode) shown.getMainProgram().getChildAt(0));
        } else {
            cards.show(selection.getCurrentNode());
        }
    }
}
