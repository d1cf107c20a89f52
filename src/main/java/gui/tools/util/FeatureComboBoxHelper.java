/*
 * Collects the geometric features that a feature list offers and sorts them for display.
 * getSelectableFeatures gathers the installation's features and then the program's. The other two
 * methods split that list in two: the features that are not GeomPoseNodeContributed, and the
 * contributed ones grouped under a heading per owner. Both keep the order of the input list.
 */
package gui.tools.util;

import com.ur.polyscope.geomfeature.ProgramFeatureService;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.swing.renderers.contributed.ContributedHeading;

import gui.polyscope.setup.treenodes.geom.GeomPoseNodeContributed;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Gathers the features a feature list offers, and splits off those URCaps contribute. */
public final class FeatureComboBoxHelper {

    private FeatureComboBoxHelper() {
    }

    /** The installation's features, then the features the program adds. */
    public static List<GeomFeature> getSelectableFeatures(InstallationComponentLookup installationLookup,
            ProgramFeatureService programFeatureService) {
        // When the installation has no feature container, the list holds only the program's
        // features.
        SetupFeatureContainerNode container =
                installationLookup.getComponent(SetupFeatureContainerNode.class);
        List<GeomFeature> result = new ArrayList<GeomFeature>();
        if (container != null) {
            result.addAll(container.getUniqueGeomNodes(true));
        }
        result.addAll(programFeatureService.getProgramFeatures());
        return result;
    }

    public static List<GeomFeature> getNonContributedFeatures(List<GeomFeature> features) {
        List<GeomFeature> result = new ArrayList<GeomFeature>();
        for (GeomFeature each : features) {
            // Keeps the input order.
            if (!(each instanceof GeomPoseNodeContributed)) {
                result.add(each);
            }
        }
        return result;
    }

    /** Contributed features grouped under a heading naming their URCap, in the order first met. */
    public static Map<ContributedHeading, List<GeomPoseNodeContributed>> createContributedMap(List<GeomFeature> features) {
        // A LinkedHashMap keeps the headings in the order of the first feature from each owner.
        Map<ContributedHeading, List<GeomPoseNodeContributed>> result =
                new LinkedHashMap<ContributedHeading, List<GeomPoseNodeContributed>>();
        for (GeomFeature each : features) {
            if (each instanceof GeomPoseNodeContributed) {
                GeomPoseNodeContributed contributed = (GeomPoseNodeContributed) each;
                // A fresh heading is made for each feature, so the lookup below finds an earlier
                // group through ContributedHeading's equals and hashCode, not by identity.
                ContributedHeading heading = new ContributedHeading(contributed.getContributorInfo().getOwnerDisplayName());
                if (!result.containsKey(heading)) {
                    result.put(heading, new ArrayList<GeomPoseNodeContributed>());
                }
                result.get(heading).add(contributed);
            }
        }
        return result;
    }
}
