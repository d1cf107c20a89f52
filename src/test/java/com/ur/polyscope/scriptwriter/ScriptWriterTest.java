package com.ur.polyscope.scriptwriter;

import static org.junit.Assert.assertEquals;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import org.junit.Test;

public class ScriptWriterTest {

    /** A function node whose children write an assignment, an if/else and a move. */
    private static class Node extends AbstractProgramNode {
        private final String kind;

        Node(String kind, int id) {
            super();
            this.kind = kind;
            setId(id);
            setAllowsChildren(true);
        }

        @Override
        public String toString() {
            return kind;
        }

        @Override
        public ScriptWriter generateScriptCode(ScriptWriter writer) {
            if (kind.equals("pick")) {
                writer.defineFunction("pick");
                writer.writeProgramLabel(this);
                writer.writeChildren(children);
                writer.end();
            } else if (kind.equals("count")) {
                writer.writeProgramLabel(this);
                writer.assign("count", "count + 1");
            } else if (kind.equals("If \"full\"")) {
                writer.ifCondition("count > 3");
                writer.assign("count", "0");
                writer.elseCondition();
                writer.sync();
                writer.end();
            } else {
                writer.movel("p[0.1, 0, 0.2, 0, 3.14, 0]", "1.2", "0.25", "0.01");
            }
            return writer;
        }
    }

    @Test
    public void writesAFunctionWithItsChildrenIndented() {
        Node function = new Node("pick", 1);
        function.add(new Node("count", 2));
        function.add(new Node("If \"full\"", 3));
        function.add(new Node("move", 4));

        ScriptWriter writer = function.generateScriptCode(new ScriptWriter());

        assertEquals("def pick():\n"
                + "  $ 1 \"pick\"\n"
                + "  $ 2 \"count\"\n"
                + "  count = count + 1\n"
                + "  if count > 3:\n"
                + "    count = 0\n"
                + "  else:\n"
                + "    sync()\n"
                + "  end\n"
                + "  movel(p[0.1, 0, 0.2, 0, 3.14, 0], a=1.2, v=0.25, r=0.01)\n"
                + "end\n", writer.generateScript());
        assertEquals(writer, function.generateScriptCode(new ScriptWriter()));
    }
}
