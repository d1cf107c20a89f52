/*
 * Collects controller script text in one buffer while program nodes call it in order. Each call
 * appends a whole line, indented by the current block depth. Opening calls (def, thread, if,
 * while) raise the depth, and end() lowers it. Branch calls (elif, else) step back one level
 * before opening again. generateScript returns everything appended so far.
 */
package com.ur.polyscope.scriptwriter;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds the text of a controller script: one statement a line, blocks (def, thread, if, while)
 * indented by two spaces until their end().
 */
public class ScriptWriter {

    private static final String INDENT = "  ";

    private final StringBuilder script = new StringBuilder();
    /**
     * The current block depth: the number of INDENT prefixes written before each line.
     */
    private int level;

    public void appendLine(String line) {
        for (int i = 0; i < level; i++) {
            script.append(INDENT);
        }
        // Lines are ended with '\n' only, whatever the platform.
        script.append(line).append('\n');
    }

    public void writeScript(String statement) {
        appendLine(statement);
    }

    public void comment(String text) {
        // Line breaks are turned into spaces so the text stays inside one "#" line.
        appendLine("# " + text.replace('\n', ' '));
    }

    private void open(String header) {
        appendLine(header);
        level++;
    }

    public void end() {
        // The level drops before "end" is written, so "end" lines up with its header. An unmatched
        // end keeps the level at zero.
        level = Math.max(0, level - 1);
        appendLine("end");
    }

    public void defineFunction(String name) {
        open("def " + name + "():");
    }

    public void defineThread(String name) {
        open("thread " + name + "():");
    }

    /**
     * Gives "handle = run name()", so the handle can later be passed to killThread.
     */
    public void runThread(String handle, String threadName) {
        assign(handle, "run " + threadName + "()");
    }

    public void killThread(String handle) {
        appendLine("kill " + handle);
    }

    public void globalVariable(String name, String value) {
        appendLine("global " + name + " = " + value);
    }

    public void localVariable(String name, String value) {
        appendLine("local " + name + " = " + value);
    }

    public void assign(String name, String value) {
        appendLine(name + " = " + value);
    }

    public void ifCondition(String condition) {
        open("if " + condition + ":");
    }

    public void elseIfCondition(String condition) {
        // Stepping back one level puts "elif" at the depth of its "if", and open() then indents
        // the branch body again.
        level = Math.max(0, level - 1);
        open("elif " + condition + ":");
    }

    public void elseCondition() {
        level = Math.max(0, level - 1);
        open("else:");
    }

    public void whileCondition(String condition) {
        open("while " + condition + ":");
    }

    public void whileTrue() {
        whileCondition("True");
    }

    public void sync() {
        appendLine("sync()");
    }

    /**
     * Uses Java's double text, so sleep(2) writes "sleep(2.0)".
     */
    public void sleep(double seconds) {
        appendLine("sleep(" + seconds + ")");
    }

    public void movej(String target, String a, String v) {
        move("movej", target, a, v, null);
    }

    public void movel(String target, double a, double v) {
        movel(target, String.valueOf(a), String.valueOf(v));
    }

    public void movel(String target, String a, String v) {
        move("movel", target, a, v, null);
    }

    public void movel(String target, String a, String v, String r) {
        move("movel", target, a, v, r);
    }

    public void movep(String target, double a, double v) {
        move("movep", target, String.valueOf(a), String.valueOf(v), null);
    }

    public void movep(String target, String a, String v, String r) {
        move("movep", target, a, v, r);
    }

    private void move(String command, String target, String a, String v, String r) {
        // movel("p[0.1, 0.2, 0.3, 0.0, 3.14, 0.0]", "1.2", "0.25", null) writes "movel(p[0.1, 0.2,
        // 0.3, 0.0, 3.14, 0.0], a=1.2, v=0.25)". A blend radius r of "0.01" adds ", r=0.01".
        appendLine(command + "(" + target + ", a=" + a + ", v=" + v + (r == null ? "" : ", r=" + r) + ")");
    }

    public void forceMode(String frame, int[] selection, double[] wrench, int type, double[] limits) {
        // Arrays.toString gives the bracketed form "[1, 0, 0]", which is the form the statement
        // writes for each list argument.
        appendLine("force_mode(" + frame + ", " + Arrays.toString(selection) + ", " + Arrays.toString(wrench) + ", "
                + type + ", " + Arrays.toString(limits) + ")");
    }

    public void endForceMode() {
        appendLine("end_force_mode()");
    }

    /** A label the controller reports back while the node runs: $ id "text". */
    public void writeProgramLabel(AbstractProgramNode node) {
        // The label text comes from the node's toString. Line breaks become spaces and double
        // quotes become single quotes, so the text cannot end the quoted label early.
        String text = String.valueOf(node).replace('\n', ' ').replace("\"", "'");
        appendLine("$ " + node.getId() + " \"" + text + "\"");
    }

    /** Writes the script of each child node in turn; a null collection (no children yet) writes nothing. */
    public void writeChildren(Collection<?> children) {
        if (children == null) {
            return;
        }
        // Each child must be an AbstractProgramNode, or the cast throws ClassCastException.
        // Children write into this same writer, so they pick up the current indentation.
        for (Object child : children) {
            ((AbstractProgramNode) child).generateScriptCode(this);
        }
    }

    /** A pose literal, e.g. p[0.1, 0.2, 0.3, 0.0, 3.14, 0.0]. */
    public static String pose(double... values) {
        return "p" + list(values);
    }

    /** A list literal, e.g. joint angles [0.0, -1.57, 0.0, -1.57, 0.0, 0.0]. */
    public static String list(double... values) {
        StringBuilder s = new StringBuilder("[");
        for (int i = 0; i < values.length; i++) {
            // Values are joined with ", ": list(0.0, -1.57) gives "[0.0, -1.57]", and an empty
            // call gives "[]".
            s.append(i == 0 ? "" : ", ").append(values[i]);
        }
        return s.append(']').toString();
    }

    /**
     * Returns the text so far without clearing it, so later calls keep adding to the same script.
     */
    public String generateScript() {
        return script.toString();
    }
}
