/*
 * AspectJ around-closure whose run method unpacks the node, feature reference and join point from
 * its state and calls the middle setFeatureReference body, which passes closure 15 to the
 * entities-change advice.
 */
package gui.program;

import gui.program.services.geom.GeomFeatureReferenceBase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MotionDefiningNode$AjcClosure17 extends AroundClosure {
    public MotionDefiningNode$AjcClosure17(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = super.state;
        MotionDefiningNode.setFeatureReference_aroundBody16((MotionDefiningNode) state[0],
                (GeomFeatureReferenceBase) state[1], (JoinPoint) state[2]);
        return null;
    }
}
