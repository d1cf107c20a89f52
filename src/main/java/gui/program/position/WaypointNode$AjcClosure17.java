package gui.program.position;

import com.ur.polyscope.program.nodes.move.PositionNodeType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaypointNode$AjcClosure17 extends AroundClosure {
    public WaypointNode$AjcClosure17(Object[] os) {
        super(os);
    }

    /** Runs the woven body with the node, argument and join point it was made with. */
    public Object run(Object[] os) {
        Object[] state = super.state;
        WaypointNode.setPositionNodeType_aroundBody16((WaypointNode) state[0], (PositionNodeType) state[1], (JoinPoint) state[2]);
        return null;
    }
}
