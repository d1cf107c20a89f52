package gui.program.position;

import com.ur.move.PositionReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNode$AjcClosure13 extends AroundClosure {
    public WaypointNode$AjcClosure13(Object[] os) {
        super(os);
    }

    /** Runs the woven body with the node, argument and join point it was made with. */
    public Object run(Object[] os) {
        Object[] state = super.state;
        WaypointNode.linkTo_aroundBody12((WaypointNode) state[0], (PositionReference) state[1], (JoinPoint) state[2]);
        return null;
    }
}
