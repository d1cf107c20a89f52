/*
 * Card for the reached-waypoint condition: below the "Until" row it shows a description and a
 * label naming the waypoint. updateCard sets the type box to this condition and refills the label
 * from the node's current condition each time.
 */
package gui.program.until.types;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.swing.FormBuilder.PanelConstraints;
import com.ur.swing.ViewContext;

import java.util.Set;

import javax.inject.Inject;
import javax.swing.JLabel;

/** Card of an until-reached-waypoint condition: it names the waypoint the move ends at (nothing to set). */
public class UntilReachedWaypointCard extends UntilFormCard {
    private final JLabel waypointLabel = new JLabel();

    @Inject
    public UntilReachedWaypointCard(ViewContext viewContext, Set<UntilNodeContribution> contributions) {
        super(viewContext, contributions);
        initComponents();
    }

    @Override
    protected void initComponents() {
        TextResource text = addUntilRow();
        waypointLabel.setName("waypoint.UntilReachedWaypointCard");
        add(viewContext.createFormBuilder().description(text.UntilReachedDescription(), PanelConstraints.SPAN_6_COLUMNS).end()
                .component(waypointLabel, PanelConstraints.SPAN_6_COLUMNS).end().getPanel());
    }

    @Override
    protected void updateCard() {
        showType(UntilTypeNode.Type.REACHED_WAYPOINT);
        UntilTypeNode selected = getNode().getSelectedTypeNode();
        // The label is filled only when the selected condition is of this kind and a waypoint is
        // found above it; otherwise it is blanked so that no stale name remains.
        boolean hasWaypoint = selected instanceof UntilReachedWaypointNode && ((UntilReachedWaypointNode) selected).hasWaypointParent();
        TextResource text = viewContext.getTextResource(TextResource.class);
        // The label reads as the localized reached-waypoint text, then ": ", then the waypoint's
        // name.
        waypointLabel.setText(hasWaypoint ? text.UntilReachedWaypoint() + ": " + ((UntilReachedWaypointNode) selected).getWaypointName() : "");
    }
}
