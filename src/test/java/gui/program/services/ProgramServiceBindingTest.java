package gui.program.services;

import static org.junit.Assert.assertEquals;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.InjectionFactory;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.undoredo.ProgramUndoRedoAspect;
import com.ur.reversible.Reversible;

import gui.polyscope.DashBoard;
import gui.program.ProgramUndoRedoService;
import gui.program.ProgramUndoRedoServiceImpl;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;

public class ProgramServiceBindingTest {

    @After
    public void reset() {
        ProgramUndoRedoAspect.setInterceptor(null);
        DashBoard.setProgramStopper(null);
    }

    @Test
    public void undoAndRedoStopTheProgramOnceListenersAreRegistered() {
        InjectionFactory.ModuleAggregator aggregator = InjectionFactory.createModuleAggregator();
        aggregator.add(new ServicesBinder() {
            @Override
            public void bind(Binder binder) {
                binder.bindClass(ProgramUndoRedoService.class, ProgramUndoRedoServiceImpl.class);
            }

            @Override
            public void load(Builder builder) {
            }
        });
        Builder builder = aggregator.createBuilder();
        AtomicInteger stops = new AtomicInteger();
        DashBoard.setProgramStopper(stops::incrementAndGet);
        ProgramServiceBinding.registerListeners(builder);

        ProgramUndoRedoService service = builder.get(ProgramUndoRedoService.class);
        service.record(new Reversible<AbstractProgramNode>() {
            @Override
            public AbstractProgramNode getTarget() {
                return null;
            }

            @Override
            public void undo() {
            }

            @Override
            public void redo() {
            }
        });
        service.undo();
        service.redo();

        assertEquals(2, stops.get());
    }
}
