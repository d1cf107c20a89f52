/*
 * Converts the home move node. It is injected and contributed through
 * RegisterProgramNodeConversionStrategy, whose getConversionStrategy returns this same object.
 * Writing puts the motion option, the time flag, the time and a two-number speed array in
 * attributes, and the position reference in the "position" child. Reading applies each attribute
 * only when it is present, so a file missing some of them keeps the factory's defaults for those.
 */
package gui.program.persistence;

import com.ur.move.Position;
import com.ur.polyscope.persistence.ConversionStrategy;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.view.program.RegisterProgramNodeConversionStrategy;

import gui.program.AdvancedPositionOptionType;
import gui.program.EntityFactory;
import gui.program.SafeHomeNode;

import javax.inject.Inject;

/**
 * The home move: speed or time option, the time and the joint speed/acceleration in attributes,
 * the taught joints as the "position" child. Registered as a contributed node strategy.
 */
public class SafeHomeNodeConversionStrategy extends ProgramNodeConversionStrategyBase<SafeHomeNode>
        implements RegisterProgramNodeConversionStrategy {
    private static final String OPTION = "motionOption";
    private static final String TIME_SET = "timeSet";
    private static final String TIME = "time";
    private static final String SPEEDS = "speeds";
    private static final String POSITION = "position";
    private final EntityFactory entityFactory;

    @Inject
    public SafeHomeNodeConversionStrategy(EntityFactory entityFactory) {
        super(SafeHomeNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected SafeHomeNode createNode(PersistReader reader) {
        return entityFactory.createSafeHomeNode();
    }

    @Override
    public void writeToAttributes(SafeHomeNode node, PersistWriter writer) {
        writer.addAttribute(OPTION, node.getAdvancedPositionOptionType());
        writer.addAttribute(TIME_SET, node.isRadioTimeSet());
        writer.addAttribute(TIME, node.getNextMotionTime());
        // Speed and acceleration share one attribute as a two-element array, with speed at index 0
        // and acceleration at index 1. For a speed of 1.05 and an acceleration of 1.4, the array
        // is {1.05, 1.4}.
        writer.addAttribute(SPEEDS, new double[] {node.getJointSpeed(), node.getJointAcceleration()});
    }

    @Override
    public void writeToChildNodes(SafeHomeNode node, PersistWriter writer) {
        // Writes the position reference object. On reading, this child is converted as a Position
        // and passed to setPosition.
        writer.writeNodeWithValue(POSITION, node.getPositionReference());
    }

    @Override
    public void readFromAttributes(SafeHomeNode node, PersistReader reader) {
        if (reader.hasOneOfAttributes(OPTION)) {
            node.setAdvancedPositionOptionType(reader.getEnumAttribute(OPTION, AdvancedPositionOptionType.class));
        }
        if (reader.hasOneOfAttributes(TIME_SET)) {
            node.setRadioTimeSet(reader.getBooleanAttribute(TIME_SET));
        }
        if (reader.hasOneOfAttributes(TIME)) {
            node.setNextMotionTime(reader.getDoubleAttribute(TIME));
        }
        if (reader.hasOneOfAttributes(SPEEDS)) {
            // Reading expects the same two-element layout: index 0 becomes the joint speed and
            // index 1 the joint acceleration.
            double[] speeds = reader.getDoubleArrayAttribute(SPEEDS);
            node.setJointSpeed(speeds[0]);
            node.setJointAcceleration(speeds[1]);
        }
    }

    @Override
    public boolean tryReadFromChildNode(SafeHomeNode node, PersistReader reader) {
        // Any other element returns false, and the base class's loop steps over it.
        if (!reader.isNode(POSITION)) {
            return false;
        }
        node.setPosition(reader.convertContainedValue(Position.class));
        return true;
    }

    @Override
    public ConversionStrategy<?> getConversionStrategy() {
        // The registration hands out this instance itself, so the registered strategy is the same
        // object that reads and writes the node.
        return this;
    }
}
