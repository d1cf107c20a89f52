package com.ur.polyscope.program.undoredo;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/** Which children, in which order, each node of the trees around some nodes has. */
final class TreeShape {

    private final Map<DefaultMutableTreeNode, List<TreeNode>> children = new LinkedHashMap<>();

    static TreeShape around(Iterable<?> nodes) {
        TreeShape shape = new TreeShape();
        for (Object each : nodes) {
            if (each instanceof DefaultMutableTreeNode) {
                TreeNode root = ((DefaultMutableTreeNode) each).getRoot();
                if (root instanceof DefaultMutableTreeNode && !shape.children.containsKey(root)) {
                    Enumeration<TreeNode> all = ((DefaultMutableTreeNode) root).preorderEnumeration();
                    while (all.hasMoreElements()) {
                        DefaultMutableTreeNode node = (DefaultMutableTreeNode) all.nextElement();
                        shape.children.put(node, node.getChildCount() == 0 ? Collections.<TreeNode>emptyList()
                                : new ArrayList<TreeNode>(Collections.list(node.children())));
                    }
                }
            }
        }
        return shape;
    }

    boolean sameAs(TreeShape other) {
        return children.equals(other.children);
    }

    /** Gives every node known to either shape the children it has in this one, then redraws. */
    void restore(TreeShape other) {
        List<DefaultMutableTreeNode> all = new ArrayList<>(children.keySet());
        all.addAll(other.children.keySet());
        for (DefaultMutableTreeNode node : all) {
            node.removeAllChildren();
        }
        for (Map.Entry<DefaultMutableTreeNode, List<TreeNode>> entry : children.entrySet()) {
            for (TreeNode child : entry.getValue()) {
                entry.getKey().add((DefaultMutableTreeNode) child);
            }
        }
        for (DefaultMutableTreeNode node : children.keySet()) {
            if (node.getParent() == null && node instanceof AbstractProgramNode && node.getChildCount() > 0) {
                ((AbstractProgramNode) node).getProgramTreeModel().nodeStructureChanged(node);
            }
        }
    }
}
