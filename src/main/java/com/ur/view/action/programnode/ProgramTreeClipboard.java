package com.ur.view.action.programnode;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Singleton;

/**
 * The copied program nodes. It keeps copies taken at copy time, so later edits of the originals
 * do not change what is pasted, and hands out fresh copies for every paste.
 */
@Singleton
public class ProgramTreeClipboard {
    private final List<AbstractProgramNode> nodes = new ArrayList<>();

    public synchronized void setAll(Collection<AbstractProgramNode> toCopy) {
        nodes.clear();
        nodes.addAll(copies(toCopy));
    }

    public synchronized List<AbstractProgramNode> getAll() {
        return copies(nodes);
    }

    private static List<AbstractProgramNode> copies(Collection<AbstractProgramNode> originals) {
        List<AbstractProgramNode> result = new ArrayList<>();
        for (AbstractProgramNode each : originals) {
            result.add(each.clone());
        }
        return result;
    }
}
