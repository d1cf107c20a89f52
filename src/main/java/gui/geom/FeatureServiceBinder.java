package gui.geom;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.platform.api.GenerationService.Generation;
import com.ur.view.geometric.feature.FeaturesCardPanel;
import com.ur.view.geometric.feature.G3FeaturesCardPanel;
import com.ur.view.geometric.feature.G5FeaturesCardPanel;

import gui.main.Activator;
import gui.polyscope.setup.treenodes.SetupTCPPositionTreeNode;

import javax.inject.Named;
import javax.swing.tree.DefaultMutableTreeNode;

/** The features screen of the robot generation, and the setup tree's fixed TCP node beside it. */
public class FeatureServiceBinder implements ServicesBinder {

    @Override
    public void bind(Binder binder) {
        binder.bindClass(FeaturesCardPanel.class,
                Activator.getGeneration() == Generation.G3 ? G3FeaturesCardPanel.class : G5FeaturesCardPanel.class);
        // Bound to the qualifier type, so it answers @Named("setup-tcp-position").
        binder.bindClassWithQualifier(DefaultMutableTreeNode.class, SetupTCPPositionTreeNode.class, Named.class);
    }

    @Override
    public void load(Builder builder) {
    }
}
