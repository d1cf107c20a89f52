package gui.program;

import com.ur.polyscope.program.nodes.move.MoveNode;

import javax.inject.Inject;
import javax.inject.Provider;

/** A new Move node as the user gets it: a MoveJ with one template waypoint. */
public class MoveNodeProvider implements Provider<MoveNode> {
    private final EntityFactory entityFactory;

    @Inject
    public MoveNodeProvider(EntityFactory entityFactory) {
        this.entityFactory = entityFactory;
    }

    @Override
    public MoveNode get() {
        return entityFactory.createMoveNode();
    }
}
