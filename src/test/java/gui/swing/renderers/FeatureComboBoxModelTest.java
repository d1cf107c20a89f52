/*
 * Builds a feature container holding a plain point and a feature contributed by "Gripper", then
 * checks the combo box model and its rendering. The model should list Base, Tool and Point, then a
 * heading for the contributor followed by its feature. Selecting the heading should leave the
 * earlier selection, the reference to Point, in place. The FeaturesLookup is an inline stub that
 * resolves names through the naming service.
 */
package gui.swing.renderers;

import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.geomfeature.ProgramFeatureService;
import com.ur.polyscope.installation.FixedComponentLookup;
import com.ur.polyscope.installation.urcap.contributor.ContributorInfo;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.swing.renderers.contributed.ContributedHeading;

import gui.geom.BaseView;
import gui.geom.ToolView;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNodeContributed;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.program.services.ProgramReferenceServiceImpl;
import gui.program.services.geom.GeomFeatureReference;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FeatureComboBoxModelTest {

    @Test
    public void listsFeaturesWithUrCapHeadingsAndKeepsTheSelection() {
        final NamingService naming = new NamingService();
        final SetupFeatureContainerNode container = new SetupFeatureContainerNode(new BaseView(), new ToolView(), naming);
        GeomPoseNode point = new GeomPoseNode("Point");
        point.setPositionNoRecalculate(null, new Pose6d());
        container.insertGeomNode(point);
        container.insertGeomNode(new GeomPoseNodeContributed("Grip", new ContributorInfo("Gripper")));
        // The IO source returns null; this test uses only feature references.
        ProgramReferenceServiceImpl references = new ProgramReferenceServiceImpl(naming, () -> null);

        FeaturesLookup features = new FeaturesLookup() {
            @Override
            public SetupFeatureContainerNode getFeatureContainer() {
                return container;
            }

            @Override
            public GeomFeature dereferenceByTopLevelFeature(String name) {
                // A name is resolved by filtering every entity registered in the naming service
                // down to GeomFeature and looking the name up there.
                return (GeomFeature) naming.getAllEntities().filterByType(GeomFeature.class).get(name);
            }
        };
        // The model starts with a reference to Point as its selection.
        FeatureComboBoxModel model = new FeatureComboBoxModel(new FixedComponentLookup(container), references,
                new GeomFeatureReference("Point", naming), features, false, new ProgramFeatureService());
        // A heading is not a feature, so the selection is expected to stay on Point.
        model.setSelectedItem(new ContributedHeading("Gripper"));

        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < model.getSize(); i++) {
            // The text of each element comes from FeatureRenderingStrategy, so headings and
            // features are both shown by name.
            shown.add(new FeatureRenderingStrategy().getText(model.getElementAt(i)));
        }
        assertEquals("[Base, Tool, Point, Gripper, Grip]", shown.toString());
        // assertEquals relies on a fresh reference to Point being equal to the selected one.
        assertEquals(references.getGeomFeatureReference("Point"), model.getSelectedItem());
    }
}
