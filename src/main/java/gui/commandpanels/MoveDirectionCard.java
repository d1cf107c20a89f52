package gui.commandpanels;

import com.ur.util.Optional;
import com.ur.view.program.CommandPanel;

import gui.program.direction.DirectionsLookup.Direction;
import gui.program.direction.MoveDirectionNode;
import gui.tools.LanguagePack;

import javax.inject.Inject;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/** Picks the direction a Direction node moves along. */
public class MoveDirectionCard extends CommandPanel<MoveDirectionNode> {
    final JComboBox<Direction> directions = new JComboBox<>(Direction.values());
    private boolean updating;

    @Inject
    public MoveDirectionCard() {
        super(MoveDirectionNode.class);
        add(new JLabel(LanguagePack.getCommandNamesResource().Direction()));
        add(directions);
        directions.addActionListener(e -> {
            if (!updating && directions.getSelectedItem() != null) {
                getNode().setDirectionCompound(Optional.of((Direction) directions.getSelectedItem()));
            }
        });
    }

    @Override
    protected void updateCard() {
        updating = true;
        Optional<Direction> selected = getNode().getSelectedDirection();
        directions.setSelectedItem(selected.isPresent() ? selected.get() : null);
        updating = false;
    }
}
