package gui.program.until.types;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.swing.FormBuilder.PanelConstraints;
import com.ur.swing.ViewContext;

import java.util.Set;

import javax.inject.Inject;

/** The card of an until node whose condition has no card of its own (or none is chosen yet): the type chooser. */
public class UntilTypeSelectionCard extends UntilFormCard {
    @Inject
    public UntilTypeSelectionCard(ViewContext viewContext, Set<UntilNodeContribution> contributions) {
        super(viewContext, contributions);
        initComponents();
    }

    @Override
    protected void initComponents() {
        TextResource text = addUntilRow();
        add(viewContext.createFormBuilder().description(text.UntilStopCondition(), PanelConstraints.SPAN_6_COLUMNS).end()
                .description(text.UntilLongDescription(), PanelConstraints.SPAN_6_COLUMNS, PanelConstraints.SPAN_2_ROWS).end(2)
                .getPanel());
    }

    @Override
    protected void updateCard() {
        showType(getNode().getSelectedTypeNode().getType());
    }
}
