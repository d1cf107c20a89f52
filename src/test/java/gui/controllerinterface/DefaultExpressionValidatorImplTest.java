/*
 * Checks the default expression validator: it should accept a mixed expression with operators,
 * indexing, a function call with a pose literal and a string, and also the empty string, and
 * reject six malformed inputs.
 */
package gui.controllerinterface;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DefaultExpressionValidatorImplTest {
    private final ExpressionValidator validator = new DefaultExpressionValidatorImpl();

    @Test
    public void acceptsWellFormedExpressions() {
        assertTrue(validator.isValid("not (a[1] <= 2.5) and pose_trans(p[0,0,0.1,0,0,0], b) != \"x\""));
        // Empty input counts as valid.
        assertTrue(validator.isValid(""));
    }

    @Test
    public void refusesBrokenExpressions() {
        // From here the inputs fail for different reasons: an unclosed parenthesis, an extra
        // closing one, a missing operand, two operands with no operator, an unterminated string
        // and an empty argument after a comma.
        assertFalse(validator.isValid("(1 + 2"));
        assertFalse(validator.isValid("sin(1))"));
        assertFalse(validator.isValid("1 +"));
        assertFalse(validator.isValid("a b"));
        assertFalse(validator.isValid("\"open"));
        assertFalse(validator.isValid("f(1,)"));
    }
}
