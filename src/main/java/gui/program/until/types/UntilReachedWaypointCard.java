package gui.program.until.types;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.swing.FormBuilder.PanelConstraints;
import com.ur.swing.ViewContext;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.jdesktop.swingx.VerticalLayout;

/** Card of an until-reached-waypoint condition: it names the waypoint the move ends at (nothing to set). */
public class UntilReachedWaypointCard extends UntilTypeCard {
    private final ViewContext viewContext;
    private final List<UntilNodeContribution> options;
    private final JComboBox untilNodesComboBox;
    private final JLabel waypointLabel = new JLabel();

    @Inject
    public UntilReachedWaypointCard(ViewContext viewContext, Set<UntilNodeContribution> contributions) {
        super(viewContext);
        this.viewContext = viewContext;
        this.options = getUntilConditionOptions(contributions);
        this.untilNodesComboBox = createUntilTypeComboBox();
        initComponents();
    }

    @Override
    protected void initComponents() {
        TextResource text = viewContext.getTextResource(TextResource.class);
        setLayout(new VerticalLayout());
        add(initUntilPanel(untilNodesComboBox));
        waypointLabel.setName("waypoint.UntilReachedWaypointCard");
        add(viewContext.createFormBuilder().description(text.UntilReachedDescription(), PanelConstraints.SPAN_6_COLUMNS).end()
                .component(waypointLabel, PanelConstraints.SPAN_6_COLUMNS).end().getPanel());
    }

    @Override
    protected void updateCard() {
        setUntilNodeComboBoxModel(untilNodesComboBox, UntilTypeNode.Type.REACHED_WAYPOINT, options);
        UntilTypeNode selected = getNode().getSelectedTypeNode();
        boolean hasWaypoint = selected instanceof UntilReachedWaypointNode && ((UntilReachedWaypointNode) selected).hasWaypointParent();
        TextResource text = viewContext.getTextResource(TextResource.class);
        waypointLabel.setText(hasWaypoint ? text.UntilReachedWaypoint() + ": " + ((UntilReachedWaypointNode) selected).getWaypointName() : "");
    }
}
