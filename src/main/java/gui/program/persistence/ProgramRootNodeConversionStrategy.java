/*
 * Reads and writes the program's root element, "URProgram". Each injected meta-component strategy
 * writes and reads its own attributes on that element. A kinematics calibration is stored as a
 * child element when the root carries a KinematicDataComponent. The program tree itself is left to
 * the base class's "children" handling.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.polyscope.viewfacade.program.persistence.MetaComponentConversionStrategy;

import gui.program.EntityFactory;
import gui.program.ProgramRootNode;
import gui.program.calibration.KinematicDataComponent;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** The program element: meta components as attributes, the calibration, then the tree. */
public class ProgramRootNodeConversionStrategy extends ProgramNodeConversionStrategyBase<ProgramRootNode> {
    public static final String ROOT = "URProgram";
    private static final String KINEMATICS = "kinematics";
    private final EntityFactory entityFactory;
    private final Set<MetaComponentConversionStrategy> metaDataConverters;

    public ProgramRootNodeConversionStrategy(EntityFactory entityFactory, Set<MetaComponentConversionStrategy> metaDataConverters) {
        super(ProgramRootNode.class);
        this.entityFactory = entityFactory;
        this.metaDataConverters = metaDataConverters;
    }

    @Override
    protected ProgramRootNode createNode(PersistReader reader) {
        return entityFactory.createProgramRootNode();
    }

    @Override
    public void writeToAttributes(ProgramRootNode node, PersistWriter writer) {
        for (MetaComponentConversionStrategy each : metaDataConverters) {
            // Each meta strategy receives the whole root node and writes its attributes onto the
            // same element.
            each.writeToAttributes(node, writer);
        }
    }

    @Override
    public void readFromAttributes(ProgramRootNode node, PersistReader reader) {
        for (MetaComponentConversionStrategy each : metaDataConverters) {
            // A null result is skipped. The root then keeps whatever component the factory gave it
            // for that slot.
            ProgramComponent component = each.readFromAttributes(reader);
            if (component != null) {
                node.setComponent(component);
            }
        }
    }

    @Override
    public void writeToChildNodes(ProgramRootNode node, PersistWriter writer) {
        KinematicDataComponent kinematics = node.getComponent(KinematicDataComponent.class);
        // Without a KinematicDataComponent no "kinematics" element is written at all. Only the
        // calibration the component holds is stored, not the component itself.
        if (kinematics != null) {
            writer.writeNodeWithValue(KINEMATICS, kinematics.getKinematics());
        }
    }

    @Override
    public boolean tryReadFromChildNode(ProgramRootNode node, PersistReader reader) {
        KinematicDataComponent kinematics = node.getComponent(KinematicDataComponent.class);
        // Attributes are read before child elements, so a KinematicDataComponent set by a meta
        // strategy is already present here. Without one, the element is reported as unread, the
        // base class skips it, and the calibration is not loaded.
        if (reader.isNode(KINEMATICS) && kinematics != null) {
            kinematics.setKinematics(reader.convertContainedValue(KinematicsCalibration.class));
            return true;
        }
        return false;
    }

    @Override
    public Map<String, Class<? extends ProgramRootNode>> getTypeAliases(boolean forMarshalling) {
        // Replaces the default simple-name alias, so the root element is written and recognized as
        // "URProgram" rather than by its class name.
        return Collections.<String, Class<? extends ProgramRootNode>>singletonMap(ROOT, ProgramRootNode.class);
    }
}
