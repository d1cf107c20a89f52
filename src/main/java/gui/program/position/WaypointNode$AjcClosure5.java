package gui.program.position;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNode$AjcClosure5 extends AroundClosure {
    public WaypointNode$AjcClosure5(Object[] os) {
        super(os);
    }

    /** Runs the woven body with the node, argument and join point it was made with. */
    public Object run(Object[] os) {
        Object[] state = super.state;
        WaypointNode.setNameInCompoundChange_aroundBody4((WaypointNode) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
