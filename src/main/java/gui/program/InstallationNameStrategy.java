/*
 * Read-only persistence strategy that gets the installation reference out of a program file. It
 * streams the XML only as far as the first start element and reads two attributes there. When the
 * name is absent or empty it falls back to "default". Writing is refused, because marshal always
 * throws.
 */
package gui.program;

import gui.program.persistence.FileManagementComponentConversionStrategy;
import gui.tools.PersistStrategy;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/** Reads only the installation a program file names, from its root element, without loading the program. */
public class InstallationNameStrategy implements PersistStrategy<InstallationNameStrategy.Data> {
    public static final String DEFAULT_INSTALLATION = "default";

    public static class Data {
        private final String name;
        private final String relativePath;

        public Data(String name, String relativePath) {
            this.name = name;
            this.relativePath = relativePath;
        }

        /** "default" when the file names none. */
        public String getName() {
            return name;
        }

        /** Relative to the program's directory, without extension; null when not stored. */
        public String getRelativePath() {
            return relativePath;
        }
    }

    @Override
    public void marshal(Data toMarshal, Writer writer) {
        throw new UnsupportedOperationException("The installation name is written with the program");
    }

    @Override
    public Data unmarshal(Reader reader) throws IOException {
        try {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            // DTD support and external entities are switched off before the reader is created, so
            // the file's DTD is not processed and external entities are not resolved.
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            XMLStreamReader xml = factory.createXMLStreamReader(reader);
            // Skips prolog events, such as the declaration, comments or whitespace, until the root
            // element, whose attributes hold the installation reference.
            while (!xml.isStartElement()) {
                xml.next();
            }
            String name = xml.getAttributeValue(null, FileManagementComponentConversionStrategy.INSTALLATION);
            // The relative path is passed on as read, so it is null when the attribute is absent.
            return new Data(name == null || name.isEmpty() ? DEFAULT_INSTALLATION : name,
                    xml.getAttributeValue(null, FileManagementComponentConversionStrategy.INSTALLATION_RELATIVE_PATH));
        } catch (XMLStreamException e) {
            // Any XML parsing error reaches callers as an IOException, with the cause kept.
            throw new IOException("Not a program file", e);
        }
    }
}
