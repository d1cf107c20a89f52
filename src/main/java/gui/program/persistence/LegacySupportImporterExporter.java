package gui.program.persistence;

/** An importer/exporter that the legacy (pre-3.2) strategies use as well as the current ones. */
public interface LegacySupportImporterExporter<T> extends ChainingImporterExporter<T> {
}
