/*
 * Shows a combo box of directions and a row of buttons, one per injected Until contribution.
 * Picking a direction writes it to the node and reports a text change. Each button inserts a new
 * Until node, given that contribution's type node, under the current Direction node through
 * EditProgramService. The updating flag keeps updateCard's own selection from being written back
 * into the node.
 */
package gui.commandpanels;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.swing.FormBuilder.PanelConstraints;
import com.ur.swing.ViewContext;
import com.ur.util.Optional;
import com.ur.view.program.CommandPanel;

import gui.program.direction.DirectionsLookup.Direction;
import gui.program.direction.MoveDirectionNode;
import gui.program.until.UntilNode;
import gui.tools.LanguagePack;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.swing.JButton;
import javax.swing.JComboBox;

/** Picks the direction a Direction node moves along, and adds the Untils that stop it. */
public class MoveDirectionCard extends CommandPanel<MoveDirectionNode> {
    /**
     * Prefix of each add-Until button's component name; the contribution's type is appended, so
     * each button gets a distinct name.
     */
    public static final String ADD_UNTIL = "addUntil.MoveDirectionCard.";
    final JComboBox<Direction> directions = new JComboBox<>(Direction.values());
    /**
     * True only while updateCard sets the combo box; setSelectedItem fires the action listener,
     * which must not then write back to the node.
     */
    private boolean updating;

    @Inject
    public MoveDirectionCard(ViewContext viewContext, EditProgramService editProgramService, Set<UntilNodeContribution> untilKinds) {
        super(MoveDirectionNode.class);
        directions.addActionListener(e -> {
            // A null item comes from updateCard clearing the box for a node without a direction;
            // it is never written to the node.
            if (!updating && directions.getSelectedItem() != null) {
                getNode().setDirectionCompound(Optional.of((Direction) directions.getSelectedItem()));
                getNode().textHasChanged();
            }
        });
        // Copied and sorted by type because the injected Set has no defined order, so the buttons
        // keep a stable order.
        List<UntilNodeContribution> kinds = new ArrayList<>(untilKinds);
        kinds.sort(Comparator.comparing(UntilNodeContribution::getType));
        List<JButton> addUntil = new ArrayList<>();
        for (UntilNodeContribution kind : kinds) {
            JButton button = new JButton(kind.getDisplayName());
            button.setName(ADD_UNTIL + kind.getType());
            button.addActionListener(e -> {
                // A fresh Until on every click, so repeated clicks add several Untils under the
                // node.
                UntilNode until = new UntilNode();
                until.setSelectedTypeNode(kind.createUntilTypeNode());
                editProgramService.addNode(until, getNode());
            });
            addUntil.add(button);
        }
        viewContext.createFormBuilder()
                .label(LanguagePack.getCommandNamesResource().Direction()).component(directions, PanelConstraints.SPAN_4_COLUMNS).end()
                .label(viewContext.getTextResource(TextResource.class).Until()).buttonRow(addUntil.toArray(new JButton[0])).end()
                .setOnPanel(this);
    }

    @Override
    protected void updateCard() {
        updating = true;
        Optional<Direction> selected = getNode().getSelectedDirection();
        // An absent direction clears the selection instead of leaving the previous node's choice
        // shown.
        directions.setSelectedItem(selected.isPresent() ? selected.get() : null);
        updating = false;
    }
}
