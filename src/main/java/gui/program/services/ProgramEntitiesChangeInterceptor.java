/*
 * Keeps the reference service's record of what each node of the loaded program refers to in step
 * with that program. As a method interceptor it lets the intercepted call run first and then has
 * the node update its owned references. As a program event listener it gives every node an empty
 * reference list before a new program arrives. It then has the new program's root update its
 * references, and after a failed load it does the same for the program the DashBoard holds. Until
 * setServices has run, invoke passes calls through untouched.
 */
package gui.program.services;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.viewfacade.program.ProgramEventListener;
import com.ur.reference.ReferenceOwner;
import com.ur.util.event.EventManager;

import gui.polyscope.DashBoard;
import gui.program.ProgramRootNode;

import java.util.Collections;
import java.util.Enumeration;

import javax.inject.Inject;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * Program nodes own references: after a node of the program changes what it refers to
 * (@ProgramEntitiesChange), and for a whole program as it is loaded or replaced, the reference
 * service gets the nodes' references, so its strategies run.
 */
public class ProgramEntitiesChangeInterceptor extends ProgramEventListener.Template implements MethodInterceptor {

    private ProgramReferenceService referenceService;

    /**
     * Registration with the event manager happens here, so program events reach this object only
     * once referenceService is set.
     */
    @Inject
    public void setServices(ProgramReferenceService referenceService, EventManager eventManager) {
        this.referenceService = referenceService;
        eventManager.addStrongListener(ProgramEventListener.class, this);
    }

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        // The call runs first so the node's new state is in place when its references are
        // collected; the result is returned unchanged, and an exception from the call skips the
        // update.
        Object result = invocation.proceed();
        Object target = invocation.getThis();
        // Only nodes under the program the DashBoard holds report, so a node in a detached copy or
        // another tree is ignored.
        if (referenceService != null && target instanceof AbstractProgramNode
                && ((AbstractProgramNode) target).getRoot() == DashBoard.getProgram()) {
            ((AbstractProgramNode) target).updateOwnedReferences(referenceService);
        }
        return result;
    }

    @Override
    public void onPreNewProgram() {
        ProgramRootNode program = DashBoard.getProgram();
        if (program == null) {
            return;
        }
        // The preorder walk covers the root and every descendant, giving each an empty list so all
        // of the old program's references count as removed.
        for (Enumeration<?> nodes = program.preorderEnumeration(); nodes.hasMoreElements();) {
            referenceService.setOwnedReferences((ReferenceOwner) nodes.nextElement(), Collections.emptyList());
        }
    }

    @Override
    public void onLoadProgramFailed() {
        // Restores the references the DashBoard's program lost in onPreNewProgram, through the
        // same path a newly set program takes.
        onPostPostNewProgram(DashBoard.getProgram());
    }

    @Override
    public void onPostPostNewProgram(ProgramRootNode program) {
        if (program != null) {
            program.updateOwnedReferences(referenceService);
        }
    }
}
