package com.ur.view.domain.program.expression;

import java.util.Collection;

/** A part of an expression tree; text positions count the characters of generateText. */
public abstract class ExpressionNode {

    /** A span of expression text, from t_start (inclusive) to t_end (exclusive). */
    public static class TextRange {
        public final int t_start;
        public final int t_end;

        public TextRange(int start, int end) {
            this.t_start = start;
            this.t_end = end;
        }
    }

    public abstract void generateText(StringBuffer s);

    public abstract String generateScriptCode();

    /** Equals the length of the text generateText appends. */
    public abstract int getLength();

    public abstract boolean isUndefined();

    /** Adds the entities (variables, references, nodes) the expression refers to. */
    public abstract void getProgramEntities(Collection<Object> collection);

    /** Replaces original (matched by identity) with substitute; true when something changed. */
    public abstract boolean substituteReference(Object original, Object substitute);

    @Override
    public abstract ExpressionNode clone();
}
