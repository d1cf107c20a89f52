/*
 * Converts an installation's Features node. marshal walks the container's children in order and
 * skips BaseView and ToolView. It writes each line, plane or point under its own element through
 * the matching strategy, and drops any other child. unmarshal takes a new container from the
 * provider. For each Point, Line or Plane element it adds the feature read by the matching
 * strategy and registers it with the naming service; other elements are skipped.
 */
package com.ur.view.polyscope.persistence.installation.geom;

import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.persistence.ConversionStrategy;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.visualizer.geom.GeomFeature;

import gui.geom.BaseView;
import gui.geom.ToolView;
import gui.polyscope.setup.treenodes.geom.GeomLineNode;
import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;

import javax.inject.Provider;

/**
 * The installation's {@code <Features>} node: the user's points, lines and planes in tree order
 * (Base and Tool belong to every installation and are not stored). Loaded features keep their
 * stored names and are registered with the naming service.
 */
public abstract class SetupFeatureContainerNodeConversionStrategy extends ConversionStrategyTemplate<SetupFeatureContainerNode>
        implements InstallationComponentConversionStrategy<SetupFeatureContainerNode> {
    private static final String POINT = "Point";
    private static final String LINE = "Line";
    private static final String PLANE = "Plane";

    private final Provider<SetupFeatureContainerNode> containers;
    private final NamingService namingService;
    private final GeomPoseNodeConversionStrategy pointStrategy;
    private final GeomLineNodeConversionStrategy lineStrategy;
    private final GeomPlaneNodeConversionStrategy planeStrategy;

    protected SetupFeatureContainerNodeConversionStrategy(Provider<SetupFeatureContainerNode> containers,
            NamingService namingService, GeomPoseNodeConversionStrategy pointStrategy,
            GeomLineNodeConversionStrategy lineStrategy, GeomPlaneNodeConversionStrategy planeStrategy) {
        super(SetupFeatureContainerNode.class, "Features");
        this.containers = containers;
        this.namingService = namingService;
        this.pointStrategy = pointStrategy;
        this.lineStrategy = lineStrategy;
        this.planeStrategy = planeStrategy;
    }

    @Override
    public void marshal(SetupFeatureContainerNode container, PersistWriter writer) {
        for (int i = 0; i < container.getChildCount(); i++) {
            Object each = container.getChildAt(i);
            if (each instanceof BaseView || each instanceof ToolView) {
                continue;
            }
            // Tested in this order, so a child that is an instance of more than one of these types
            // is written by the first match.
            if (each instanceof GeomLineNode) {
                write(LINE, (GeomLineNode) each, lineStrategy, writer);
            } else if (each instanceof GeomPlaneNode) {
                write(PLANE, (GeomPlaneNode) each, planeStrategy, writer);
            } else if (each instanceof GeomPoseNode) {
                write(POINT, (GeomPoseNode) each, pointStrategy, writer);
            }
        }
    }

    /**
     * Wraps each feature in its own element, so the element name alone tells unmarshal which
     * strategy to use.
     */
    private static <T> void write(String node, T feature, ConversionStrategy<T> strategy, PersistWriter writer) {
        writer.startNode(node);
        strategy.marshal(feature, writer);
        writer.endNode();
    }

    @Override
    public SetupFeatureContainerNode unmarshal(PersistReader reader) {
        // Each read starts from a container the provider supplies; the file adds only the stored
        // features to it.
        SetupFeatureContainerNode container = containers.get();
        while (reader.hasMoreNodes()) {
            reader.moveToChildNode();
            // Example: children Point, Foo, Plane add two features; Foo gives null and is skipped,
            // yet moveToParentNode still runs for it.
            GeomFeature feature = reader.isNode(POINT) ? pointStrategy.unmarshal(reader)
                    : reader.isNode(LINE) ? lineStrategy.unmarshal(reader)
                    : reader.isNode(PLANE) ? planeStrategy.unmarshal(reader) : null;
            if (feature != null) {
                container.add(feature);
                // Registered right after it is added, with its stored name already applied, so the
                // naming service knows the name from then on.
                namingService.registerNamedEntity(feature);
            }
            reader.moveToParentNode();
        }
        return container;
    }
}
