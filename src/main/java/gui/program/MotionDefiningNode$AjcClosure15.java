/*
 * AspectJ around-closure whose run method unpacks the node, new feature reference and join point
 * from its captured state array and calls the innermost setFeatureReference body, which stores the
 * reference.
 */
package gui.program;

import gui.program.services.geom.GeomFeatureReferenceBase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MotionDefiningNode$AjcClosure15 extends AroundClosure {
    public MotionDefiningNode$AjcClosure15(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        MotionDefiningNode.setFeatureReference_aroundBody14((MotionDefiningNode) state[0],
                (GeomFeatureReferenceBase) state[1], (JoinPoint) state[2]);
        return null;
    }
}
