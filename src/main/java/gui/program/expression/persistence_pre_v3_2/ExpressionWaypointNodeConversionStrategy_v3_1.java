package gui.program.expression.persistence_pre_v3_2;

/** Files before 3.2 keep this expression part in the current layout. */
public class ExpressionWaypointNodeConversionStrategy_v3_1 extends gui.program.expression.persistence.ExpressionWaypointNodeConversionStrategy {
    public ExpressionWaypointNodeConversionStrategy_v3_1() {
        super();
    }
}
