/*
 * Keeps a program's nodes in preorder without the root, so line n is list element n-1.
 */
package com.ur.view.program.linenumbers;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import gui.program.ProgramRootNode;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class NodeLineNumberCacheImpl implements NodeLineNumberCache {
    private volatile List<AbstractProgramNode> nodes = new ArrayList<AbstractProgramNode>();

    @Override
    public void update(ProgramRootNode program) {
        List<AbstractProgramNode> newNodes = new ArrayList<AbstractProgramNode>();
        for (Enumeration<?> e = program.preorderEnumeration(); e.hasMoreElements();) {
            Object node = e.nextElement();
            if (node != program) {
                newNodes.add((AbstractProgramNode) node);
            }
        }
        // The new list is built separately and swapped in with a single volatile write, so getNode
        // never sees a half-built list.
        nodes = newNodes;
    }

    @Override
    public AbstractProgramNode getNode(int lineNumber) {
        List<AbstractProgramNode> current = nodes;
        return lineNumber >= 1 && lineNumber <= current.size() ? current.get(lineNumber - 1) : null;
    }
}
