package gui.program;

import com.ur.polyscope.program.nodes.move.MoveNodeNoTemplate;

import javax.inject.Inject;
import javax.inject.Provider;

/** A new Move node without children, for callers that add their own waypoints. */
public class MoveNodeNoTemplateProvider implements Provider<MoveNodeNoTemplate> {
    private final Provider<MoveNode> moveNodes;

    @Inject
    public MoveNodeNoTemplateProvider(Provider<MoveNode> moveNodes) {
        this.moveNodes = moveNodes;
    }

    @Override
    public MoveNodeNoTemplate get() {
        return moveNodes.get();
    }
}
