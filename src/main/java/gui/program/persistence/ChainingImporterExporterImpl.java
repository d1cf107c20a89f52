/*
 * Base for a chain of importer/exporters in which each link holds the next one and every step
 * delegates to it; a null next ends the chain, where writes do nothing and child reads report
 * false.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

/** Hands every step on to the next link; a subclass overrides the steps it adds to. */
public class ChainingImporterExporterImpl<T> implements ChainingImporterExporter<T> {
    /**
     * Typed with ? super T so that a link written for a supertype of the node can follow a link
     * for the subtype.
     */
    private final ChainingImporterExporter<? super T> next;

    public ChainingImporterExporterImpl(ChainingImporterExporter<? super T> next) {
        this.next = next;
    }

    @Override
    public void writeToAttributes(T node, PersistWriter writer) {
        if (next != null) {
            next.writeToAttributes(node, writer);
        }
    }

    @Override
    public void writeToChildNodes(T node, PersistWriter writer) {
        if (next != null) {
            next.writeToChildNodes(node, writer);
        }
    }

    @Override
    public void readFromAttributes(T node, PersistReader reader) {
        if (next != null) {
            next.readFromAttributes(node, reader);
        }
    }

    @Override
    public boolean tryReadFromChildNode(T node, PersistReader reader) {
        // With no next link the child counts as not consumed; otherwise the answer is the rest of
        // the chain's.
        return next != null && next.tryReadFromChildNode(node, reader);
    }
}
