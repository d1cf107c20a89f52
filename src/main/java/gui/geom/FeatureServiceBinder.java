package gui.geom;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;

import gui.polyscope.setup.treenodes.SetupTCPPositionTreeNode;

import javax.inject.Named;
import javax.swing.tree.DefaultMutableTreeNode;

/** Binds the setup tree's fixed TCP node, the "setup-tcp-position" the feature tree is shown beside. */
public class FeatureServiceBinder implements ServicesBinder {

    @Override
    public void bind(Binder binder) {
        // Bound to the qualifier type, so it answers @Named("setup-tcp-position").
        binder.bindClassWithQualifier(DefaultMutableTreeNode.class, SetupTCPPositionTreeNode.class, Named.class);
    }

    @Override
    public void load(Builder builder) {
    }
}
