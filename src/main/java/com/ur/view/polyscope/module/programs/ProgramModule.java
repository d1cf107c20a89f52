package com.ur.view.polyscope.module.programs;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import gui.program.ProgramRootNode;

import java.util.Collection;

/** A contributed program module: the node factories it adds to the Structure tab. */
public interface ProgramModule {

    /** Makes one kind of contributed node; the Structure tab shows a button for it. */
    interface ContributableProgramNodeFactory {
        String getTitle();

        boolean isDeprecated();

        /** Nodes made only by the module itself, never by the user. */
        boolean isNonUserInsertable();

        /** From a third party (a URCap) rather than from the robot maker. */
        boolean isThirdParty();

        AbstractProgramNode createNode();
    }

    Collection<ContributableProgramNodeFactory> getProgramNodeFactories();

    /** The loaded program was replaced by another one. */
    void programChanged(ProgramRootNode program);

    /** Nodes were inserted into, removed from or changed in the loaded program. */
    void programTreeChanged(ProgramRootNode program);
}
