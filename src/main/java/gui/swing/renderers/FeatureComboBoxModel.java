/*
 * Fills a Swing combo box with feature references and preselects the one matching a given
 * reference. The constructor resolves that reference to a top-level feature. It then appends the
 * plain features, followed by each group of contributed features under its heading.
 * addFeatureToModel turns every feature into the reference object that is actually stored. The
 * setSelectedItem override stops headings from being selected, and this also covers the automatic
 * selection DefaultComboBoxModel makes when the first element is added.
 */
package gui.swing.renderers;

import com.ur.polyscope.geomfeature.ProgramFeatureService;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.swing.renderers.contributed.ContributedHeading;

import gui.polyscope.setup.treenodes.geom.GeomPoseNodeContributed;
import gui.program.services.ProgramReferenceService;
import gui.program.services.geom.GeomFeatureReferenceBase;
import gui.tools.util.FeatureComboBoxHelper;

import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;

public class FeatureComboBoxModel extends DefaultComboBoxModel {

    private final ProgramReferenceService programReferenceService;
    /**
     * When true, features reporting isVariable are stored as variable references rather than plain
     * references.
     */
    private final boolean withFeatureVariables;

    public FeatureComboBoxModel(InstallationComponentLookup installationLookup,
            ProgramReferenceService programReferenceService,
            GeomFeatureReferenceBase featureReferenceToSelect,
            FeaturesLookup featuresLookup,
            boolean withFeatureVariables,
            ProgramFeatureService programFeatureService) {
        super();
        this.programReferenceService = programReferenceService;
        this.withFeatureVariables = withFeatureVariables;
        GeomFeature featureToSelect = featuresLookup.dereferenceByTopLevelFeature(featureReferenceToSelect.getKey());
        boolean featureMatch = false;

        // A reference that resolves to nothing, or to an undefined feature, is put at the top and
        // selected so the box still shows the current value; setting featureMatch keeps it from
        // being appended again at the end.
        if (featureToSelect == null || featureToSelect.isUndefined()) {
            addElement(featureReferenceToSelect);
            setSelectedItem(featureReferenceToSelect);
            featureMatch = true;
        }


        List<GeomFeature> featuresToAdd = FeatureComboBoxHelper.getSelectableFeatures(installationLookup, programFeatureService);

        List<GeomFeature> nonContributedFeatures = FeatureComboBoxHelper.getNonContributedFeatures(featuresToAdd);
        Map<ContributedHeading, List<GeomPoseNodeContributed>> contributedMap = FeatureComboBoxHelper.createContributedMap(featuresToAdd);

        for (GeomFeature each : nonContributedFeatures) {
            GeomFeatureReferenceBase addedFeatureReference = addFeatureToModel(each);
            // Identity comparison: only the exact instance returned by the lookup counts as a
            // match, and the item selected is the new reference, not the feature.
            if (each == featureToSelect) {
                setSelectedItem(addedFeatureReference);
                featureMatch = true;
            }
        };

        for (Map.Entry<ContributedHeading, List<GeomPoseNodeContributed>> item : contributedMap.entrySet()) {
            // The heading goes in ahead of its features so it shows as a group label;
            // setSelectedItem refuses it.
            addElement(item.getKey());
            for (GeomPoseNodeContributed each : item.getValue()) {
                GeomFeatureReferenceBase addedFeatureReference = addFeatureToModel(each);
                if (each == featureToSelect) {
                    setSelectedItem(addedFeatureReference);
                    featureMatch = true;
                }
            }
        }

        // When no listed feature matched, the wanted reference is appended last and selected, so
        // the previous choice stays visible.
        if (!featureMatch) {
            addElement(featureReferenceToSelect);
            setSelectedItem(featureReferenceToSelect);
        }
    }

    @Override
    public void setSelectedItem(Object anObject) {
        // Ignoring headings leaves the selection unchanged when a heading is picked, and stops
        // DefaultComboBoxModel.addElement from auto-selecting a heading that happens to be the
        // first element.
        if (anObject instanceof ContributedHeading) {
            return;
        }
        super.setSelectedItem(anObject);
    }

    private GeomFeatureReferenceBase addFeatureToModel(GeomFeature feature) {
        GeomFeatureReferenceBase featureReferenceToAdd;
        if (withFeatureVariables && feature.isVariable()) {
            featureReferenceToAdd = programReferenceService.getGeomFeatureVariable(feature);
        } else {
            featureReferenceToAdd = programReferenceService.getGeomFeatureReference(feature);
        }
        addElement(featureReferenceToAdd);
        return featureReferenceToAdd;
    }
}
