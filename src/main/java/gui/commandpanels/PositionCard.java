/*
 * Two labels show the node's name and, while its position is undefined, a prompt to specify the
 * robot position; updateCard refills both from the node.
 */
package gui.commandpanels;

import com.ur.i18n.TextResource;
import com.ur.swing.ViewContext;
import com.ur.view.program.CommandPanel;

import gui.program.position.WaypointNode;

import javax.inject.Inject;
import javax.swing.JLabel;

/** Shows one position of a pattern: its name and whether it has been taught. */
public class PositionCard extends CommandPanel<WaypointNode> {
    private final TextResource text;
    final JLabel nameLabel = new JLabel();
    final JLabel stateLabel = new JLabel();

    @Inject
    public PositionCard(ViewContext viewContext) {
        super(WaypointNode.class);
        text = viewContext.getTextResource(TextResource.class);
        viewContext.createFormBuilder().label(nameLabel).end().label(stateLabel).end().setOnPanel(this);
    }

    @Override
    protected void updateCard() {
        nameLabel.setText(getNode().getName());
        // Once the position is taught the state label is set to empty text, so the prompt
        // disappears.
        stateLabel.setText(getNode().isUndefined() ? text.pleaseSpecifiyTheRobotPositionForThisWaypoint() : "");
    }
}
