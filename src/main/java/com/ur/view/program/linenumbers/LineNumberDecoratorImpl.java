package com.ur.view.program.linenumbers;

import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.util.event.EventNotificationService;
import com.ur.view.program.PlayProgramListener;

import gui.program.ProgramRootNode;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Numbers the program each time it is played, so breakpoint line numbers match what the controller runs. */
@Singleton
public class LineNumberDecoratorImpl implements LineNumberDecorator, PlayProgramListener {
    private final NodeLineNumberCache cache;

    @Inject
    public LineNumberDecoratorImpl(NodeLineNumberCache cache) {
        this.cache = cache;
        EventNotificationService.register(null, PlayProgramListener.class, this);
    }

    @Override
    public void preparingPlay(ProgramRootNode program) {
        cache.update(program);
    }

    @Override
    public void playing(ProgramRootNode program, ScriptWriter script) {
    }
}
