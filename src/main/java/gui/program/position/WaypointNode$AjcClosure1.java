package gui.program.position;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNode$AjcClosure1 extends AroundClosure {
    public WaypointNode$AjcClosure1(Object[] os) {
        super(os);
    }

    /** Runs the woven body with the node, argument and join point it was made with. */
    public Object run(Object[] os) {
        Object[] state = super.state;
        WaypointNode.setName_aroundBody0((WaypointNode) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
