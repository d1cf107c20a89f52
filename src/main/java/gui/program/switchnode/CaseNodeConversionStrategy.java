/*
 * Reads and writes a CaseNode for program persistence. The case value is stored as the caseValue
 * attribute only for ordinary cases, and a missing attribute on reading yields the default case.
 * The same "Case" alias is returned whether reading or writing.
 */
package gui.program.switchnode;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.program.EntityFactory;
import gui.program.persistence.ProgramNodeConversionStrategyBase;

import java.util.Collections;
import java.util.Map;

/** A case of a switch; the default case has no case value. */
public class CaseNodeConversionStrategy extends ProgramNodeConversionStrategyBase<CaseNode> {
    private static final String CASE_VALUE = "caseValue";

    public CaseNodeConversionStrategy(EntityFactory entityFactory) {
        super(CaseNode.class);
    }

    @Override
    protected CaseNode createNode(PersistReader reader) {
        // Round trip: a case of value 3 writes caseValue 3 and reads back as new CaseNode(3); the
        // default case writes no attribute and reads back through createDefaultCase, so its
        // Integer.MAX_VALUE is never stored.
        return reader.hasOneOfAttributes(CASE_VALUE)
                ? new CaseNode(reader.getIntegerAttribute(CASE_VALUE)) : CaseNode.createDefaultCase();
    }

    @Override
    public void writeToAttributes(CaseNode node, PersistWriter writer) {
        if (!node.isDefaultNode()) {
            writer.addAttribute(CASE_VALUE, node.getCaseValue());
        }
    }

    @Override
    public Map<String, Class<? extends CaseNode>> getTypeAliases(boolean forMarshalling) {
        // The forMarshalling flag is ignored, so the same single alias serves both directions.
        return Collections.<String, Class<? extends CaseNode>>singletonMap("Case", CaseNode.class);
    }
}
