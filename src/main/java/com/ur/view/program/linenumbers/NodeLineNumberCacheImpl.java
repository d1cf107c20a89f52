package com.ur.view.program.linenumbers;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import gui.program.ProgramRootNode;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class NodeLineNumberCacheImpl implements NodeLineNumberCache {
    private volatile List<AbstractProgramNode> nodes = new ArrayList<AbstractProgramNode>();
    private volatile Map<AbstractProgramNode, Integer> lines = new IdentityHashMap<AbstractProgramNode, Integer>();

    @Override
    public void update(ProgramRootNode program) {
        List<AbstractProgramNode> newNodes = new ArrayList<AbstractProgramNode>();
        Map<AbstractProgramNode, Integer> newLines = new IdentityHashMap<AbstractProgramNode, Integer>();
        for (Enumeration<?> e = program.preorderEnumeration(); e.hasMoreElements();) {
            Object node = e.nextElement();
            if (node != program) {
                newNodes.add((AbstractProgramNode) node);
                newLines.put((AbstractProgramNode) node, newNodes.size());
            }
        }
        nodes = newNodes;
        lines = newLines;
    }

    @Override
    public int getLineNumber(AbstractProgramNode node) {
        Integer line = lines.get(node);
        return line == null ? -1 : line;
    }

    @Override
    public AbstractProgramNode getNode(int lineNumber) {
        List<AbstractProgramNode> current = nodes;
        return lineNumber >= 1 && lineNumber <= current.size() ? current.get(lineNumber - 1) : null;
    }
}
