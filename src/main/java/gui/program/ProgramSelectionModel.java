/*
 * Keeps one current node and passes every selection to each listener, including a repeat of the
 * same node and null.
 */
package gui.program;

import com.ur.polyscope.program.ProgramRootNode;
import com.ur.polyscope.program.nodes.AbstractProgramNode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The selected node of one program; listeners hear of every new selection. */
public class ProgramSelectionModel implements com.ur.polyscope.program.nodes.ProgramSelectionModel {
    /**
     * Copy-on-write lets a listener add listeners while being notified, because the loop walks a
     * snapshot.
     */
    private final List<Consumer<AbstractProgramNode>> listeners = new CopyOnWriteArrayList<>();
    private AbstractProgramNode currentNode;

    @Override
    public void setProgram(ProgramRootNode program) {
        // Switching program clears the selection without telling listeners.
        currentNode = null;
    }

    @Override
    public AbstractProgramNode getCurrentNode() {
        return currentNode;
    }

    @Override
    public void setSelected(AbstractProgramNode node) {
        currentNode = node;
        for (Consumer<AbstractProgramNode> each : listeners) {
            each.accept(node);
        }
    }

    public void addSelectionListener(Consumer<AbstractProgramNode> listener) {
        listeners.add(listener);
    }
}
