package gui.program.preamble;

import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.util.CollectionUtils;

import gui.program.ProgramRootNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Runs the preamble generators when a program writes its script. The built-in ones serve until the
 * injector hands over the bound set (requestStaticBinding of this class).
 */
public final class ProgramPreamble {
    private static volatile Collection<? extends ProgramNodePreambleScriptGenerator> generators = Arrays.asList(
            new MoveDirectionNodePreambleScriptGenerator(), new TimerNodePreambleScriptGenerator(),
            new WaypointNodePreambleScriptGenerator());

    private ProgramPreamble() {
    }

    @Inject
    static void setGenerators(Set<ProgramNodePreambleScriptGenerator> bound) {
        generators = new ArrayList<>(bound);
    }

    public static void write(ScriptWriter writer, ProgramRootNode program) {
        for (ProgramNodePreambleScriptGenerator each : generators) {
            each.generatePreambleScript(writer, program);
        }
    }

    /** The program's nodes of the type, in program order (suppressed nodes are not in the tree). */
    static <T> List<T> nodesOf(ProgramRootNode program, Class<T> type) {
        return CollectionUtils.filter(Collections.list(program.preorderEnumeration()), type);
    }
}
