package gui.program.until.types;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.swing.ViewContext;

import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;

import org.jdesktop.swingx.VerticalLayout;

/** An until card laid out top-down from the "Until" row; holds the offered conditions and their combo box. */
abstract class UntilFormCard extends UntilTypeCard {
    protected final ViewContext viewContext;
    private final List<UntilNodeContribution> options;
    private final JComboBox untilNodesComboBox;

    protected UntilFormCard(ViewContext viewContext, Set<UntilNodeContribution> contributions) {
        super(viewContext);
        this.viewContext = viewContext;
        this.options = getUntilConditionOptions(contributions);
        this.untilNodesComboBox = createUntilTypeComboBox();
    }

    /** Lays out the "Until" row and gives the texts for the rest of the card. */
    protected TextResource addUntilRow() {
        setLayout(new VerticalLayout());
        add(initUntilPanel(untilNodesComboBox));
        return viewContext.getTextResource(TextResource.class);
    }

    protected void showType(UntilTypeNode.Type type) {
        setUntilNodeComboBoxModel(untilNodesComboBox, type, options);
    }
}
