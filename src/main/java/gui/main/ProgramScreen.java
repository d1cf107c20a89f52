package gui.main;

import com.ur.i18n.TextResource;
import com.ur.swing.SwingUtil;

import gui.polyscope.DashBoard;
import gui.program.EntityFactory;
import gui.program.ProgramRootNode;
import gui.program.ProgramSelectionModel;
import gui.tools.LanguagePack;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.inject.Inject;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

/**
 * The Program tab: the program tree on the left; on the right the card of the selected node and
 * the other program tabs; below, the program bar. It shows the DashBoard's program and makes a new
 * one when there is none.
 */
@SuppressWarnings("serial")
public class ProgramScreen extends JPanel {
    public static final String TABS = "mainPanel.programTabs";
    private final ProgramTree tree;
    private final CommandCards cards;
    private final JTabbedPane tabs = new JTabbedPane();
    private final JPanel bar = new JPanel(new FlowLayout(FlowLayout.LEFT));
    private ProgramRootNode program;

    @Inject
    ProgramScreen(ProgramTree tree, CommandCards cards, EntityFactory entityFactory) {
        super(new BorderLayout());
        this.tree = tree;
        this.cards = cards;
        TextResource text = LanguagePack.getTextResource();
        tabs.setName(TABS);
        tabs.addTab(text.tabCommand(), cards);
        // HOOK (StructureTab, excluded until Immi, InstallationComponentLookup, StackNode, WaypointNode
        // and the EntityFactory create methods compile): tabs.addTab(text.tabStructure(), structureTab)
        // HOOK (G3GraphicsTab/G5GraphicsTab by Activator.getGeneration()): tabs.addTab(text.tabGraphics(), graphicsTab)
        // HOOK (VariablesView): tabs.addTab(text.tabVariables(), variablesView)
        // HOOK (ProgramRootNodeLoad/ProgramRootNodeSave): Load and Save buttons on the bar.
        // HOOK (ProgramControl): Play, Pause and Stop buttons on the bar (playProgram, pauseProgram, stopProgram).
        add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), tabs));
        add(bar, BorderLayout.SOUTH);
        DashBoard.addProgramListener(newProgram -> SwingUtil.invokeLater(() -> showProgram(newProgram)));
        if (DashBoard.getProgram() == null) {
            DashBoard.setProgram(entityFactory.createProgramRootNode());
        }
        showProgram(DashBoard.getProgram());
    }

    private void showProgram(ProgramRootNode shown) {
        if (shown == null || shown == program) {
            return;
        }
        program = shown;
        tree.showProgram(shown);
        ProgramSelectionModel selection = shown.getComponent(ProgramSelectionModel.class);
        selection.addSelectionListener(node -> {
            if (program == shown) {
                tree.follow(node);
                cards.show(node);
            }
        });
        cards.show(selection.getCurrentNode());
    }
}
