package gui.program.until.types;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.swing.FormBuilder.PanelConstraints;
import com.ur.swing.ViewContext;
import com.ur.view.program.CommandPanel;

import gui.program.until.UntilNode;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

/**
 * Base of the cards of an until node: the "Until" row whose combo box picks the kind of condition. Picking
 * another kind gives the node a new condition of that kind. Subclasses build their widgets in initComponents,
 * which this constructor does not call.
 */
public abstract class UntilTypeCard extends CommandPanel<UntilNode> {
    private final ViewContext context;
    private boolean updatingComboBox;

    protected UntilTypeCard(ViewContext viewContext) {
        super(UntilNode.class);
        this.context = viewContext;
    }

    protected abstract void initComponents();

    /** The conditions offered, in a fixed order (that of the condition types). */
    protected List<UntilNodeContribution> getUntilConditionOptions(Set<UntilNodeContribution> contributions) {
        List<UntilNodeContribution> options = new ArrayList<>(contributions);
        options.sort(Comparator.comparing(UntilNodeContribution::getType));
        return options;
    }

    protected JComboBox createUntilTypeComboBox() {
        final JComboBox box = new JComboBox();
        box.setName("untilType.UntilTypeCard");
        box.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus) {
                Object text = value instanceof UntilNodeContribution ? ((UntilNodeContribution) value).getDisplayName() : value;
                return super.getListCellRendererComponent(list, text, index, selected, focus);
            }
        });
        box.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                UntilNodeContribution option = (UntilNodeContribution) box.getSelectedItem();
                UntilNode node = getNode();
                if (updatingComboBox || option == null || node == null || node.getSelectedTypeNode().getType() == option.getType()) {
                    return;
                }
                node.setSelectedTypeNode(option.createUntilTypeNode());
                // Selecting the node again shows the card of its new condition.
                node.setSelected();
            }
        });
        return box;
    }

    /** Fills the box with the options and selects the one of the given type (none for NONE). */
    protected void setUntilNodeComboBoxModel(JComboBox box, UntilTypeNode.Type type, List<UntilNodeContribution> options) {
        updatingComboBox = true;
        try {
            DefaultComboBoxModel model = new DefaultComboBoxModel(options.toArray());
            model.setSelectedItem(null);
            for (UntilNodeContribution option : options) {
                if (option.getType() == type) {
                    model.setSelectedItem(option);
                }
            }
            box.setModel(model);
        } finally {
            updatingComboBox = false;
        }
    }

    protected JPanel initUntilPanel(JComboBox box) {
        return context.createFormBuilder().label(createUntilLabel(context))
                .component(box, PanelConstraints.SPAN_4_COLUMNS).end().getPanel();
    }

    protected JLabel createUntilLabel(ViewContext viewContext) {
        return new JLabel(viewContext.getTextResource(TextResource.class).Until());
    }
}
