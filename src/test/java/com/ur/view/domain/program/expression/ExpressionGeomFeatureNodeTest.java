/*
 * Gives an expression node a reference to a registered point feature, then checks its text, its
 * script, and reference substitution. The node is expected to show the feature's name with a
 * _const suffix and to script its pose as a p[...] literal. Substitution is expected to take only
 * the exact reference object the node holds. Replacing it with a reference to an unregistered name
 * makes the node undefined, and the node then reports that reference as its program entity.
 */
package com.ur.view.domain.program.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.viewfacade.naming.NamingService;

import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.program.services.geom.GeomFeatureReference;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ExpressionGeomFeatureNodeTest {

    @Test
    public void showsTheConstFeatureAndSubstitutesItsReferenceByIdentity() {
        NamingService naming = new NamingService();
        GeomPoseNode point = new GeomPoseNode("Point_1");
        point.setPosition(new JointPositionVector(), new Pose6d(0.1, 0.2, 0.3, 0, 0, 0));
        naming.registerNamedEntity(point);

        ExpressionGeomFeatureNode node = new ExpressionGeomFeatureNode();
        GeomFeatureReference reference = new GeomFeatureReference("Point_1", naming);
        node.initialSetFeatureReference(reference);
        assertEquals("Point_1_const", text(node));
        assertEquals("p[0.1, 0.2, 0.3, 0.0, 0.0, 0.0]", node.generateScriptCode());

        GeomFeatureReference missing = new GeomFeatureReference("Plane_9", naming);
        assertFalse(node.substituteReference(new GeomFeatureReference("Point_1", naming), missing));
        assertTrue(node.substituteReference(reference, missing));
        assertSame(missing, node.getReference());
        assertTrue(node.isUndefined());
        List<Object> entities = new ArrayList<Object>();
        node.getProgramEntities(entities);
        assertSame(missing, entities.get(0));
    }

    private static String text(ExpressionNode node) {
        // generateText appends into a buffer, which this helper turns into a string.
        StringBuffer s = new StringBuffer();
        node.generateText(s);
        return s.toString();
    }
}
