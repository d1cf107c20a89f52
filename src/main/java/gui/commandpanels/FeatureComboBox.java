/*
 * A combo box of the features a node can refer to. show replaces the whole model with a new
 * FeatureComboBoxModel built from the lookups, with the given reference selected. The updating
 * flag keeps that rebuild from counting as a pick. Only a user's pick of a
 * GeomFeatureReferenceBase item is handed to the consumer, so callers can refresh themselves
 * inside the consumer without looping.
 */
package gui.commandpanels;

import com.ur.polyscope.geomfeature.ProgramFeatureService;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.swing.ComboBoxRenderer;

import gui.program.services.ProgramReferenceService;
import gui.program.services.geom.GeomFeatureReferenceBase;
import gui.swing.renderers.FeatureComboBoxModel;
import gui.swing.renderers.TopLevelFeatureRenderingStrategy;

import java.util.function.Consumer;

import javax.swing.JComboBox;

/** The features a node can refer to; the picked feature's reference is handed on. */
@SuppressWarnings({"serial", "rawtypes"})
class FeatureComboBox extends JComboBox {
    private final InstallationComponentLookup installationLookup;
    private final ProgramReferenceService programReferenceService;
    private final FeaturesLookup featuresLookup;
    private final ProgramFeatureService programFeatureService;
    private boolean updating;

    FeatureComboBox(InstallationComponentLookup installationLookup, ProgramReferenceService programReferenceService,
            FeaturesLookup featuresLookup, ProgramFeatureService programFeatureService, Consumer<GeomFeatureReferenceBase> picked) {
        this.installationLookup = installationLookup;
        this.programReferenceService = programReferenceService;
        this.featuresLookup = featuresLookup;
        this.programFeatureService = programFeatureService;
        // The renderer is built from the features lookup, which it uses to draw each item.
        ComboBoxRenderer.bindRenderer(this, new TopLevelFeatureRenderingStrategy(featuresLookup));
        addActionListener(e -> {
            // Items that are not feature references are ignored, and so is anything selected while
            // show runs.
            if (!updating && getSelectedItem() instanceof GeomFeatureReferenceBase) {
                picked.accept((GeomFeatureReferenceBase) getSelectedItem());
            }
        });
    }

    /** Lists the features again, the given reference selected. */
    @SuppressWarnings("unchecked")
    void show(GeomFeatureReferenceBase selected) {
        updating = true;
        // Each call builds a fresh model rather than updating the old one, so the list shows the
        // features as they are now.
        setModel(new FeatureComboBoxModel(installationLookup, programReferenceService, selected, featuresLookup, false,
                programFeatureService));
        updating = false;
    }
}
