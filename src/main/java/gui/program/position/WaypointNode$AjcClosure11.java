package gui.program.position;

import com.ur.move.Position;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNode$AjcClosure11 extends AroundClosure {
    public WaypointNode$AjcClosure11(Object[] os) {
        super(os);
    }

    /** Runs the woven body with the node, argument and join point it was made with. */
    public Object run(Object[] os) {
        Object[] state = super.state;
        WaypointNode.setPosition_aroundBody10((WaypointNode) state[0], (Position) state[1], (JoinPoint) state[2]);
        return null;
    }
}
