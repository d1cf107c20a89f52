package gui.program.persistence_pre_v3_2;


/** Files before 3.2 keep this node in the current layout. */
public class Pose6dConversionStrategy_v3_1 extends gui.program.persistence.Pose6dConversionStrategy {
    public Pose6dConversionStrategy_v3_1() {
        super();
    }
}
