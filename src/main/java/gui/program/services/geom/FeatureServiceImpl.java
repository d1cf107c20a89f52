package gui.program.services.geom;

import com.ur.polyscope.geomfeature.FeatureService;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.domain.PostSetInstallation;
import com.ur.polyscope.installation.domain.UnderWayInstallation;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.swing.SwingUtil;

import gui.polyscope.setup.treenodes.SetupTreeContainer;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * A loaded or created installation's features take their names as soon as it is under way (so
 * programs loaded with it resolve them); once it is set, its feature tree replaces the previous
 * installation's in the setup tree.
 */
@Singleton
public class FeatureServiceImpl implements FeatureService, UnderWayInstallation, PostSetInstallation {
    private final NamingService namingService;
    private final Provider<SetupTreeContainer> setupTree;

    @Inject
    public FeatureServiceImpl(NamingService namingService, Provider<SetupTreeContainer> setupTree) {
        this.namingService = namingService;
        this.setupTree = setupTree;
    }

    @Override
    public void underWay(Installation installation) {
        SetupFeatureContainerNode features = installation.getComponent(SetupFeatureContainerNode.class);
        if (features == null) {
            return;
        }
        for (GeomFeature each : features.getUniqueGeomNodes(true)) {
            namingService.registerNamedEntity(each);
        }
    }

    @Override
    public void postLoad(Installation installation) {
        final SetupFeatureContainerNode features = installation.getComponent(SetupFeatureContainerNode.class);
        if (features == null) {
            return;
        }
        SwingUtil.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                setupTree.get().replaceTopLevelFeatureNode(features);
            }
        });
    }
}
