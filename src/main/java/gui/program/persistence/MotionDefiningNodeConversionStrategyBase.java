/*
 * Gives every motion-defining node strategy the same handling of the shared motion fields by
 * passing all four read and write calls to one importer/exporter instance. Subclasses such as the
 * pattern strategy call these methods first and then add their own attributes.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.nodes.AbstractProgramNode;

import gui.program.MotionDefiningNode;

/** A motion-defining node: the shared motion fields (speed, TCP, feature...), then its own. */
public abstract class MotionDefiningNodeConversionStrategyBase<T extends MotionDefiningNode> extends ProgramNodeConversionStrategyBase<T> {
    /**
     * Each strategy instance gets one anonymous importer/exporter, built with a null argument. Its
     * only change from the base behaviour is the extra active-TCP read.
     */
    private final MotionDefiningNodeImporterExporterBase motion = new MotionDefiningNodeImporterExporterBase(null) {
        /** A file's "Ignore TCP" (active TCP off, no TCP child) must survive a round trip. */
        @Override
        public void readFromAttributes(AbstractProgramNode node, PersistReader reader) {
            // The base reading runs first and the flag second, so the file's stored active-TCP
            // value is the last one applied.
            super.readFromAttributes(node, reader);
            if (reader.hasOneOfAttributes(USE_ACTIVE_TCP)) {
                ((MotionDefiningNode) node).setUseActiveTCP(reader.getBooleanAttribute(USE_ACTIVE_TCP));
            }
        }
    };

    protected MotionDefiningNodeConversionStrategyBase(Class<T> type) {
        super(type);
    }

    @Override
    public void writeToAttributes(T node, PersistWriter writer) {
        motion.writeToAttributes(node, writer);
    }

    @Override
    public void writeToChildNodes(T node, PersistWriter writer) {
        motion.writeToChildNodes(node, writer);
    }

    @Override
    public void readFromAttributes(T node, PersistReader reader) {
        motion.readFromAttributes(node, reader);
    }

    @Override
    public boolean tryReadFromChildNode(T node, PersistReader reader) {
        return motion.tryReadFromChildNode(node, reader);
    }
}
