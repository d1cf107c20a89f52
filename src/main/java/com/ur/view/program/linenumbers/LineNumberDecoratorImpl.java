package com.ur.view.program.linenumbers;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.util.event.EventNotificationService;
import com.ur.view.program.PlayProgramListener;

import gui.program.ProgramRootNode;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Numbers the program each time it is played, so line numbers match what the controller runs. */
@Singleton
public class LineNumberDecoratorImpl implements LineNumberDecorator, PlayProgramListener {
    private final NodeLineNumberCache cache;

    @Inject
    public LineNumberDecoratorImpl(NodeLineNumberCache cache) {
        this.cache = cache;
        EventNotificationService.register(null, PlayProgramListener.class, this);
    }

    @Override
    public String decorate(AbstractProgramNode node, String label) {
        int line = cache.getLineNumber(node);
        return line < 0 ? label : line + "  " + label;
    }

    @Override
    public void preparingPlay(ProgramRootNode program) {
        cache.update(program);
    }

    @Override
    public void playing(ProgramRootNode program, ScriptWriter script) {
    }
}
