package gui.main;

import com.ur.polyscope.viewfacade.lang.Errorable;
import com.ur.polyscope.visualizer.geom.ViewableGeomFeature;
import com.ur.swing.CardPanel;
import com.ur.view.geometric.feature.FeaturesCardPanel;
import com.ur.view.modbus.ModbusSetupTab;
import com.ur.view.modbus.SetupModbusTreeNode;
import com.ur.view.variables.infrastructure.InstallationVariablesTab;

import gui.polyscope.setup.LoadSaveInstallationTab;
import gui.polyscope.setup.SettingsTab;
import gui.polyscope.setup.treenodes.SetupInstallationVariablesTreeNode;
import gui.polyscope.setup.treenodes.SetupLoadSaveInstallationTreeNode;
import gui.polyscope.setup.treenodes.SetupSettingsTreeNode;
import gui.polyscope.setup.treenodes.SetupTreeContainer;
import gui.polyscope.setup.treenodes.SetupTreeScreen;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;

import java.awt.BorderLayout;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The Installation tab: the setup tree and the card of its selected node (load/save, variables,
 * modbus, features, settings; the placeholder for the rest). The card shown is entered when the
 * tab is shown and exited when it is left.
 */
@SuppressWarnings("serial")
@Singleton
public class InstallationScreen extends JPanel {
    private final SetupTreeScreen screen;
    private final SetupTreeContainer container;
    private boolean shown;

    @Inject
    InstallationScreen(SetupTreeScreen screen, SetupTreeContainer container, LoadSaveInstallationTab loadSave,
            ModbusSetupTab modbus, FeaturesCardPanel features, SettingsTab settings, InstallationVariablesTab variables) {
        super(new BorderLayout());
        this.screen = screen;
        this.container = container;
        // The installations hold no safety setup (the controller keeps it), so it has no errors here.
        loadSave.setInstallationErrorable(() -> Errorable.Status.OK);
        container.replaceTopLevelSettingsNode(new SetupSettingsTreeNode());
        screen.addCard(SetupLoadSaveInstallationTreeNode.class, loadSave);
        screen.addCard(SetupInstallationVariablesTreeNode.class, variables);
        screen.addCard(SetupModbusTreeNode.class, modbus);
        screen.addCard(SetupFeatureContainerNode.class, features);
        screen.addCard(ViewableGeomFeature.class, features);
        screen.addCard(SetupSettingsTreeNode.class, settings);
        screen.addCard(Object.class, new PlaceholderCardPanelContribution.PlaceholderCard());
        add(screen);
    }

    /** Cards a card here cannot show itself (Move) go to the screen holding this one. */
    public void setCardParent(CardPanel parent) {
        screen.setCardParent(parent);
    }

    /** Enters the selected node's card again, or selects Load/Save the first time. */
    public void enter() {
        shown = true;
        JTree tree = screen.getTree();
        Object selected = tree.getLastSelectedPathComponent();
        if (selected == null) {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) container.getSetupTreeModel().getRoot();
            for (int i = 0; i < root.getChildCount(); i++) {
                if (root.getChildAt(i) instanceof SetupLoadSaveInstallationTreeNode) {
                    tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) root.getChildAt(i)).getPath()));
                }
            }
        } else if (screen.getCurrentCard() != null) {
            screen.getCurrentCard().enter(selected);
        }
    }

    public void exit() {
        if (shown && screen.getCurrentCard() != null) {
            screen.getCurrentCard().exit();
        }
        shown = false;
    }
}
