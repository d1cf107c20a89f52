/*
 * Holds one typed character as a leaf. Its display text is the character itself and its length is
 * always 1. Its script code maps four characters to ==, !=, <= and >=, and passes every other
 * character through unchanged.
 */
package com.ur.view.domain.program.expression;

/** One typed character; the comparison symbols of the editor keys become script operators. */
public class ExpressionCharNode extends ExpressionLeafNode {
    private final char c;

    public ExpressionCharNode(char c) {
        this.c = c;
    }

    public char getChar() {
        return c;
    }

    @Override
    public void generateText(StringBuffer s) {
        s.append(c);
    }

    @Override
    public String generateScriptCode() {
        // Only the script text changes; generateText keeps the original character, so the display
        // length stays 1 even when the operator is two characters.
        switch (c) {
            case '\u225F': return "==";
            case '\u2260': return "!=";
            case '\u2264': return "<=";
            case '\u2265': return ">=";
            default: return String.valueOf(c);
        }
    }

    @Override
    public int getLength() {
        return 1;
    }

    @Override
    public ExpressionCharNode clone() {
        return new ExpressionCharNode(c);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExpressionCharNode && ((ExpressionCharNode) o).c == c;
    }

    @Override
    public int hashCode() {
        return c;
    }
}
