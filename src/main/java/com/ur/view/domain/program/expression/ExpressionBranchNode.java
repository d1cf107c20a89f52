package com.ur.view.domain.program.expression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A whole expression: an ordered list of leaves. Positions are offsets in the generated text; a
 * leaf occupies [start, start + getLength()).
 */
public class ExpressionBranchNode extends ExpressionNode {
    private final List<ExpressionLeafNode> children = new ArrayList<ExpressionLeafNode>();

    public List<ExpressionLeafNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    /** A position inside a leaf inserts before that leaf; one past the end appends. */
    public void insertElementAt(ExpressionLeafNode node, int position) {
        int start = 0;
        for (int i = 0; i < children.size(); i++) {
            int end = start + children.get(i).getLength();
            if (position < end || position <= start) {
                children.add(i, node);
                return;
            }
            start = end;
        }
        children.add(node);
    }

    /** Removes every leaf that has a character between start and end, so leaves go whole. */
    public void removeRange(int start, int end) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        int offset = 0;
        for (int i = 0; i < children.size(); ) {
            int length = children.get(i).getLength();
            if (offset < to && offset + length > from) {
                children.remove(i);
            } else {
                i++;
            }
            offset += length;
        }
    }

    /** The leaf whose text starts exactly at position, or null. */
    public ExpressionLeafNode getLeafNodeStartingAt(int position) {
        int start = 0;
        for (ExpressionLeafNode each : children) {
            if (start == position && each.getLength() > 0) {
                return each;
            }
            start += each.getLength();
        }
        return null;
    }

    /** The range of the leaf ending at position, or of the leaf the position lies inside; else null. */
    public TextRange getRangeForLeafNodeEndingAt(int position) {
        int start = 0;
        for (ExpressionLeafNode each : children) {
            int end = start + each.getLength();
            if (start < position && position <= end) {
                return new TextRange(start, end);
            }
            start = end;
        }
        return null;
    }

    @Override
    public void generateText(StringBuffer s) {
        for (ExpressionLeafNode each : children) {
            each.generateText(s);
        }
    }

    @Override
    public String generateScriptCode() {
        StringBuilder s = new StringBuilder();
        for (ExpressionLeafNode each : children) {
            s.append(each.generateScriptCode());
        }
        return s.toString();
    }

    @Override
    public int getLength() {
        int length = 0;
        for (ExpressionLeafNode each : children) {
            length += each.getLength();
        }
        return length;
    }

    @Override
    public boolean isUndefined() {
        for (ExpressionLeafNode each : children) {
            if (each.isUndefined()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getProgramEntities(Collection<Object> collection) {
        for (ExpressionLeafNode each : children) {
            each.getProgramEntities(collection);
        }
    }

    @Override
    public boolean substituteReference(Object original, Object substitute) {
        boolean changed = false;
        for (ExpressionLeafNode each : children) {
            changed |= each.substituteReference(original, substitute);
        }
        return changed;
    }

    /** A new list of cloned leaves; the leaves' entities are shared. */
    @Override
    public ExpressionBranchNode clone() {
        ExpressionBranchNode clone = new ExpressionBranchNode();
        for (ExpressionLeafNode each : children) {
            clone.children.add(each.clone());
        }
        return clone;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExpressionBranchNode && children.equals(((ExpressionBranchNode) o).children);
    }

    @Override
    public int hashCode() {
        return children.hashCode();
    }

    @Override
    public String toString() {
        StringBuffer s = new StringBuffer();
        generateText(s);
        return s.toString();
    }
}
