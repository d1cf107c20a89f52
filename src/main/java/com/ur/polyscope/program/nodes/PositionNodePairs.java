/*
 * Scans a preorder list of the node's top-level subtree, one step at a time from the node's own
 * index, and numbers any hit by its preorder rank in the whole tree.
 */
package com.ur.polyscope.program.nodes;

import com.ur.lang.adt.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.tree.TreeNode;

/**
 * The position nearest a node in execution order, searched within the node's top-level sequence (the main
 * program, a thread, Before Start...), paired with its line number: 1, 2, ... in tree order below the root.
 */
final class PositionNodePairs {
    private PositionNodePairs() {
    }

    /**
     * The scan starts at the node itself, so a node of the type finds itself, and ends at either
     * end of the list, so a backward search never wraps around; the set holds at most one pair.
     */
    static <T> Set<Pair<Integer, T>> find(AbstractProgramNode node, Class<T> type, boolean forward) {
        List<AbstractProgramNode> sequence = preorder(topLevelNode(node));
        int index = indexOf(sequence, node);
        for (int i = index; i >= 0 && i < sequence.size(); i += forward ? 1 : -1) {
            if (type.isInstance(sequence.get(i))) {
                Set<Pair<Integer, T>> result = new LinkedHashSet<>();
                result.add(new Pair<>(lineNumber(sequence.get(i)), type.cast(sequence.get(i))));
                return result;
            }
        }
        return Collections.emptySet();
    }

    /**
     * path[0] is the program root and path[1] the top-level child that holds the node; a node with
     * no parent is its own sequence.
     */
    private static TreeNode topLevelNode(AbstractProgramNode node) {
        TreeNode[] path = node.getPath();
        return path.length > 1 ? path[1] : node;
    }

    private static List<AbstractProgramNode> preorder(TreeNode top) {
        List<AbstractProgramNode> nodes = new ArrayList<>();
        for (Enumeration<?> e = ((AbstractProgramNode) top).preorderEnumeration(); e.hasMoreElements();) {
            nodes.add((AbstractProgramNode) e.nextElement());
        }
        return nodes;
    }

    private static int indexOf(List<AbstractProgramNode> nodes, AbstractProgramNode node) {
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i) == node) {
                return i;
            }
        }
        return -1;
    }

    private static int lineNumber(AbstractProgramNode node) {
        int line = 0;
        for (Enumeration<?> e = ((AbstractProgramNode) node.getRoot()).preorderEnumeration(); e.hasMoreElements(); line++) {
            if (e.nextElement() == node) {
                return line;
            }
        }
        return -1;
    }
}
