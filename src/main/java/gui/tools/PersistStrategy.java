package gui.tools;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/** Writes a T to, and reads it back from, a character stream. */
public interface PersistStrategy<T> {
    void marshal(T toMarshal, Writer writer);

    T unmarshal(Reader reader) throws IOException;
}
