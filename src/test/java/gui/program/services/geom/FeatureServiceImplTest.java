/*
 * Checks that FeatureServiceImpl.underWay, given an installation whose feature container holds a
 * point read from file that has no name yet, claims the name "Point" for it. A variable already
 * holds "Point_1", so the next unique feature name must skip both names and yield "Point_2". The
 * naming service has no entity sources and uses only the geometric-feature naming strategy.
 */
package gui.program.services.geom;

import static org.junit.Assert.assertEquals;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.viewfacade.naming.NamedEntitySource;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.viewfacade.naming.NamingStrategy;
import com.ur.polyscope.visualizer.geom.GeomFeature;

import gui.geom.BaseView;
import gui.geom.GeomFeatureNamingStrategy;
import gui.geom.ToolView;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.program.services.GeomFeatureVariable;

import java.util.Collections;

import org.junit.Test;

public class FeatureServiceImplTest {

    @Test
    public void featuresOfAnInstallationUnderWayTakeTheirNamesAndNewOnesAvoidVariables() {
        NamingService naming = new NamingService(Collections.<NamedEntitySource>emptySet(),
                Collections.<NamingStrategy>singleton(new GeomFeatureNamingStrategy()));
        SetupFeatureContainerNode features = new SetupFeatureContainerNode(new BaseView(), new ToolView(), naming);
        features.add(new GeomPoseNode("Point"));  // as read from a file, not yet named
        // This variable is registered before underWay runs, so "Point_1" is already taken when the
        // unique name is computed.
        naming.registerNamedEntity(new GeomFeatureVariable("Point_1", naming));

        new FeatureServiceImpl(naming, null).underWay(new Installation(Collections.singletonList(features)));

        // With "Point" taken by the feature and "Point_1" taken by the variable, makeUniqueName
        // moves on to suffix 2.
        assertEquals("Point_2", naming.makeUniqueName(GeomFeature.class, "Point"));
    }
}
