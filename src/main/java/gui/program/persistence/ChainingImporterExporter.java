package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

/** One link of a chain that each writes and reads its own part of a node's state. */
public interface ChainingImporterExporter<T> {
    void writeToAttributes(T node, PersistWriter writer);

    void writeToChildNodes(T node, PersistWriter writer);

    void readFromAttributes(T node, PersistReader reader);

    /** True when this link consumed the child node the reader stands on. */
    boolean tryReadFromChildNode(T node, PersistReader reader);
}
