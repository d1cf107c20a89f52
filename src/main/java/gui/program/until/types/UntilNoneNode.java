package gui.program.until.types;

import com.ur.polyscope.program.nodes.until.MoveThreadScriptParams;
import com.ur.util.Optional;

/** No condition chosen yet: the until is undefined and writes nothing. */
public class UntilNoneNode extends AbstractUntilTypeNode {

    @Override
    public Type getType() {
        return Type.NONE;
    }

    @Override
    public boolean isUndefined() {
        return true;
    }

    @Override
    public String generateScriptCode(Optional<MoveThreadScriptParams> moveThread) {
        return "";
    }
}
