package gui.polyscope.setup.treenodes.geom;

import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.polyscope.visualizer.geom.ViewableGeomFeature;

import gui.geom.BaseView;
import gui.geom.ToolView;
import gui.tools.LanguagePack;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.inject.Inject;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

/**
 * The installation's feature tree: Base and Tool first, then the user's points, lines and planes
 * (lines and planes hold their points as children). Inserting gives a feature a unique name and
 * registers it with the naming service.
 */
public class SetupFeatureContainerNode extends DefaultMutableTreeNode implements InstallationComponent {
    private final BaseView baseView;
    private final NamingService namingService;
    private transient DefaultTreeModel treeModel;

    @Inject
    public SetupFeatureContainerNode(BaseView baseView, ToolView toolView, NamingService namingService) {
        this.baseView = baseView;
        this.namingService = namingService;
        add(baseView);
        add(toolView);
        namingService.registerNamedEntity(baseView);
        namingService.registerNamedEntity(toolView);
    }

    public BaseView getBaseViewFeature() {
        return baseView;
    }

    public void setTreeModel(DefaultTreeModel treeModel) {
        this.treeModel = treeModel;
    }

    /** The model the setup tree shows this container in; its own model until one is set. */
    public DefaultTreeModel getTreeModel() {
        if (treeModel == null) {
            treeModel = new DefaultTreeModel(this);
        }
        return treeModel;
    }

    /** The feature the 3D views place their camera relative to: the base. */
    public GeomFeature getCameraView() {
        return baseView;
    }

    public boolean insertGeomNode(GeomPoseNode node) {
        return insertFeature(node);
    }

    /** The line's points are listed in the tree, so each gets a unique registered name too. */
    public boolean insertGeomLineNodeBetweenPoints(GeomLineNode line, GeomPoseNode p1, GeomPoseNode p2) {
        for (GeomPoseNode each : new GeomPoseNode[]{p1, p2}) {
            each.setName(namingService.makeUniqueName(GeomFeature.class, each.getName()));
            namingService.registerNamedEntity(each);
            line.add(each);
        }
        line.recalculateTransform();
        return insertFeature(line);
    }

    public boolean insertGeomPlaneNodeWithPoints(GeomPlaneNode plane, GeomPoseNode p1, GeomPoseNode p2, GeomPoseNode p3) {
        for (GeomPoseNode each : new GeomPoseNode[]{p1, p2, p3}) {
            each.setHiddenSubFeature(true);
            plane.add(each);
        }
        plane.recalculateTransform();
        return insertFeature(plane);
    }

    private boolean insertFeature(GeomFeature feature) {
        if (feature.getParent() != null) {
            return false;
        }
        feature.setName(namingService.makeUniqueName(GeomFeature.class, feature.getName()));
        if (treeModel != null) {
            treeModel.insertNodeInto(feature, this, getChildCount());
        } else {
            add(feature);
        }
        namingService.registerNamedEntity(feature);
        GeomFeature.installationModified();
        return true;
    }

    /** Base and Tool stay. */
    public void removeGeomFeature(GeomFeature feature) {
        if (feature == baseView || feature instanceof ToolView || feature.getParent() != this) {
            return;
        }
        for (Enumeration<?> e = feature.preorderEnumeration(); e.hasMoreElements();) {
            namingService.deregisterNamedEntity((GeomFeature) e.nextElement());
        }
        if (treeModel != null) {
            treeModel.removeNodeFromParent(feature);
        } else {
            remove((MutableTreeNode) feature);
        }
        GeomFeature.installationModified();
    }

    /** Every feature once (linked points count once), in tree order; the points of lines only with includeSubFeatures. */
    public List<GeomFeature> getUniqueGeomNodes(boolean includeSubFeatures) {
        List<GeomFeature> result = new ArrayList<GeomFeature>();
        for (Enumeration<?> e = preorderEnumeration(); e.hasMoreElements();) {
            Object each = e.nextElement();
            if (!(each instanceof GeomFeature) || result.stream().anyMatch(((GeomFeature) each)::sameAs)) {
                continue;
            }
            boolean sub = ((GeomFeature) each).getParent() != this;
            boolean hidden = each instanceof ViewableGeomFeature && ((ViewableGeomFeature) each).isHiddenSubFeature();
            if (!hidden && (!sub || includeSubFeatures)) {
                result.add((GeomFeature) each);
            }
        }
        return result;
    }

    /** Top-level user points may share a name (and so their position) with each other. */
    public boolean isLinkable(GeomFeature feature) {
        return feature instanceof GeomPoseNode && !(feature instanceof GeomPoseNodeContributed)
                && feature.getParent() == this;
    }

    /** The other top-level points of the point's name: a new position of one is the position of all. */
    List<GeomPoseNode> getPointsLinkedTo(GeomPoseNode point) {
        List<GeomPoseNode> result = new ArrayList<GeomPoseNode>();
        for (Enumeration<?> e = children(); e.hasMoreElements();) {
            GeomFeature each = (GeomFeature) e.nextElement();
            if (each != point && isLinkable(each) && isLinkable(point) && each.getName().equals(point.getName())) {
                result.add((GeomPoseNode) each);
            }
        }
        return result;
    }

    public List<GeomFeature> getLinkableFeatures() {
        List<GeomFeature> result = new ArrayList<GeomFeature>();
        for (GeomFeature each : getUniqueGeomNodes(false)) {
            if (isLinkable(each)) {
                result.add(each);
            }
        }
        return result;
    }

    /** The installation is replaced: its own features give up their names (Base and Tool are shared). */
    @Override
    public void dispose() {
        for (Enumeration<?> e = preorderEnumeration(); e.hasMoreElements();) {
            Object each = e.nextElement();
            if (each instanceof GeomFeature && each != baseView && !(each instanceof ToolView)) {
                namingService.deregisterNamedEntity((GeomFeature) each);
            }
        }
    }

    @Override
    public String toString() {
        return LanguagePack.getTextResource().Features();
    }
}
