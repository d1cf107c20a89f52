package gui.program.persistence_pre_v3_2;

/** Files before 3.2 keep positions in the current layout. */
public class LegacyPositionConversionStrategy_v3_1 extends gui.program.persistence.LegacyPositionConversionStrategy {
}
