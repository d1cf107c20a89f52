/*
 * Gathers the distinct, defined timer variables used by Timer nodes and writes their globals, then
 * a thread that advances them. Each timer gets its value global and a counting-flag global that
 * Timer nodes switch. The thread is defined and then started right away.
 */
package gui.program.preamble;

import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.variables.core.Variable;

import gui.program.ProgramRootNode;
import gui.program.TimerNode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Declares the program's timers (0, not counting) and runs one thread that, every controller step,
 * adds the step time to each timer whose counting flag a Timer node has set.
 */
public class TimerNodePreambleScriptGenerator implements ProgramNodePreambleScriptGenerator {
    static final String THREAD = "Timer_Thread";

    @Override
    public void generatePreambleScript(ScriptWriter writer, ProgramRootNode program) {
        Map<String, Variable> timers = new LinkedHashMap<>();
        for (TimerNode node : ProgramPreamble.nodesOf(program, TimerNode.class)) {
            if (node.getVariable() != null && !node.getVariable().isUndefined()) {
                // Keyed by script name with first use winning, so two nodes sharing a timer give
                // one declaration and one increment instead of counting twice.
                timers.putIfAbsent(node.getVariable().getScriptName(), node.getVariable());
            }
        }
        // With no usable timer, neither globals nor the thread are written.
        if (timers.isEmpty()) {
            return;
        }
        // For timers A and B this writes four globals: each timer's value and its counting flag.
        for (Variable timer : timers.values()) {
            writer.globalVariable(timer.getScriptName(), "0");
            writer.globalVariable(TimerNode.countingFlag(timer), "False");
        }
        writer.defineThread(THREAD);
        writer.whileTrue();
        for (Variable timer : timers.values()) {
            writer.ifCondition(TimerNode.countingFlag(timer));
            writer.assign(timer.getScriptName(), timer.getScriptName() + " + get_steptime()");
            writer.end();
        }
        // The sync ends each loop pass, so each active timer grows by one step time per pass.
        writer.sync();
        // The first end closes the loop and the second the thread; each condition was closed
        // inside the loop.
        writer.end();
        writer.end();
        writer.writeScript("run " + THREAD + "()");
    }
}
