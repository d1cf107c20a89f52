/*
 * Checks that a variable used in a program node's expression is registered with the naming service
 * while that node refers to it, unregistered when a new program starts, and registered again once
 * the new program is finished. The wiring mirrors a running program: a reference service with a
 * ProgramVariable strategy feeds an interceptor, the interceptor is installed on the static
 * ProgramEntitiesChangeAspect, and program events go through the static EventNotificationService.
 * Because the aspect, the notification service and the dashboard program are all static, reset
 * clears each of them after every test.
 */
package gui.program.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.program.undoredo.ProgramEntitiesChangeAspect;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.viewfacade.program.ProgramEventListener;
import com.ur.polyscope.viewfacade.program.ProgramEventType;
import com.ur.util.event.EventManagerImpl;
import com.ur.util.event.EventNotificationService;
import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.domain.program.expression.ExpressionVariableNode;
import com.ur.view.variables.core.ProgramVariable;

import gui.polyscope.DashBoard;
import gui.program.MainProgram;
import gui.program.ProgramRootNode;
import gui.program.switchnode.SwitchNode;
import gui.tools.LanguagePack;

import org.junit.After;
import org.junit.Test;

public class ProgramEntitiesChangeInterceptorTest {
    /**
     * Each test instance has its own event manager; the interceptor is given it, and reset
     * unregisters ProgramEventListener from it so later tests start without these listeners.
     */
    private final EventManagerImpl events = new EventManagerImpl();

    @After
    public void reset() {
        // The interceptor is static state; leaving it set would route node changes in other tests
        // to this test's naming service.
        ProgramEntitiesChangeAspect.setInterceptor(null);
        EventNotificationService.unregister(events, ProgramEventListener.class);
        DashBoard.setProgram(null);
    }

    @Test
    public void aVariableNameIsTakenWhileANodeOfTheProgramRefersToIt() {
        LanguagePack.testingForceEnglish();
        NamingService naming = new NamingService();
        ProgramReferenceServiceImpl references = new ProgramReferenceServiceImpl(naming, IOServiceImpl::new);
        // Only ProgramVariable references get a handling strategy, and this strategy shares the
        // same naming service that the assertions query.
        references.registerReferenceStrategy(ProgramVariable.class, new ProgramVariableHandlingStrategy(naming));
        ProgramEntitiesChangeInterceptor interceptor = new ProgramEntitiesChangeInterceptor();
        interceptor.setServices(references, events);
        // The interceptor must be installed before the expression is set, or the change to the
        // switch node would not be seen and count would never be registered.
        ProgramEntitiesChangeAspect.setInterceptor(interceptor);
        ProgramRootNode program = new ProgramRootNode(java.util.Collections.emptyList());
        program.add(new MainProgram());
        DashBoard.setProgram(program);
        SwitchNode node = new SwitchNode(null, null);
        program.getMainProgram().add(node);

        ProgramVariable count = new ProgramVariable("count");
        ExpressionBranchNode expression = new ExpressionBranchNode();
        expression.insertElementAt(new ExpressionVariableNode(count), 0);
        // The expression holds one variable node for count, so setting it is the node change that
        // makes count a referenced name.
        node.setExpression(expression);
        assertTrue(naming.isRegistered(count));

        // PRE_NEW_PROGRAM is sent without a program, and the names held through the old program's
        // references are expected to be dropped.
        EventNotificationService.notify(ProgramEventListener.class, ProgramEventType.notificationStrategy(ProgramEventType.PRE_NEW_PROGRAM));
        assertFalse(naming.isRegistered(count));
        // POST_POST_NEW_PROGRAM carries the program, which gives the services a tree to walk so
        // they can register its references again.
        EventNotificationService.notify(ProgramEventListener.class,
                ProgramEventType.notificationStrategy(ProgramEventType.POST_POST_NEW_PROGRAM, program));
        assertTrue(naming.isRegistered(count));
    }
}
