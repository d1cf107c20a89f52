/*
 * Turns a breakpoint message into a node selection: the trimmed text is parsed as a line number
 * and looked up in the line number cache, which is refreshed on each play.
 */
package com.ur.view.program.linenumbers;

import com.ur.log.logentry.robotmessage.RobotMessage;
import com.ur.log.logentry.robotmessage.RobotMessageConsumer;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.util.logging.Log;

import javax.inject.Inject;

/** On a breakpoint-hit message (its text is the line number) selects the node of that line. */
public class BreakPointHitMessageConsumer implements RobotMessageConsumer {
    private final NodeLineNumberCache cache;

    @Inject
    public BreakPointHitMessageConsumer(NodeLineNumberCache cache) {
        this.cache = cache;
    }

    @Override
    public void consume(RobotMessage message) {
        try {
            int line = Integer.parseInt(message.text.trim());
            AbstractProgramNode node = cache.getNode(line);
            Log.info("Breakpoint hit at line " + line + (node == null ? "" : ": " + node));
            // A line outside the cache gives null: the hit is still logged, but nothing is
            // selected.
            if (node != null) {
                node.setSelected();
            }
        } catch (NumberFormatException e) {
            Log.warning("Breakpoint message without a line number: " + message.text);
        }
    }
}
