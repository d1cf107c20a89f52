package gui.polyscope.setup.treenodes;

import com.ur.swing.CardPanel;
import com.ur.swing.flippable.FlippablePanel;

import java.awt.BorderLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The installation screen: the setup tree on the left, and the card of the selected node, entered
 * with that node, on the right. A node type's card serves its subclasses too.
 */
@SuppressWarnings("serial")
public class SetupTreeScreen extends JPanel {
    public static final String TREE = "setupTree";

    private final JTree tree;
    private final FlippablePanel cards = new FlippablePanel();
    private final Map<Class<?>, Class<?>> cardByNodeType = new LinkedHashMap<Class<?>, Class<?>>();

    @Inject
    public SetupTreeScreen(SetupTreeContainer container) {
        super(new BorderLayout());
        container.activateInstallationListener();
        tree = new JTree(container.getSetupTreeModel());
        tree.setName(TREE);
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tree.addTreeSelectionListener(new TreeSelectionListener() {
            @Override
            public void valueChanged(TreeSelectionEvent e) {
                TreePath path = e.getNewLeadSelectionPath();
                TreePath old = e.getOldLeadSelectionPath();
                if (path != null) {
                    show(path.getLastPathComponent());
                } else if (old != null && ((TreeNode) old.getLastPathComponent()).getParent() == null) {
                    // the selected node was deleted: its parent is selected instead
                    tree.setSelectionPath(old.getParentPath());
                }
            }
        });
        add(new JScrollPane(tree), BorderLayout.WEST);
        add(cards, BorderLayout.CENTER);
    }

    /** Nodes of nodeType (and its subclasses) show card. */
    public void addCard(Class<?> nodeType, CardPanel card) {
        if (!cardByNodeType.containsValue(card.getClass())) {
            cards.addCardPanel(card);
        }
        cardByNodeType.put(nodeType, card.getClass());
    }

    /** Cards a card cannot show itself (move screens) go to the screen this one sits in. */
    public void setCardParent(CardPanel parent) {
        cards.setCardParent(parent);
    }

    public JTree getTree() {
        return tree;
    }

    public CardPanel getCurrentCard() {
        return cards.getCurrentCard();
    }

    private void show(Object node) {
        for (Map.Entry<Class<?>, Class<?>> each : cardByNodeType.entrySet()) {
            if (each.getKey().isInstance(node)) {
                cards.switchTo(each.getValue(), node);
                return;
            }
        }
    }
}
