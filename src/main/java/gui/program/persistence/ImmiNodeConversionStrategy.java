/*
 * Saves an injection-moulding step node by its kind, and on reading has the entity factory build
 * the node that matches that kind. The kind is the only attribute this strategy writes, so which
 * factory method runs decides what node comes back.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.program.EntityFactory;
import gui.program.ImmiNode;

/** The Euromap 67 step as a "kind" attribute. */
public class ImmiNodeConversionStrategy extends ProgramNodeConversionStrategyBase<ImmiNode> {
    private static final String KIND = "kind";
    private final EntityFactory entityFactory;

    public ImmiNodeConversionStrategy(EntityFactory entityFactory) {
        super(ImmiNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected ImmiNode createNode(PersistReader reader) {
        // The kind picks the factory method. Every value not matched by a case, CORE_PULLERS_OUT
        // included, lands in the default and yields a core-pullers-out node.
        switch (reader.getEnumAttribute(KIND, ImmiNode.Kind.class)) {
        case STARTUP_CHECK: return entityFactory.createStartupCheckNode();
        case WAIT_FOR_ITEM: return entityFactory.createWaitForItemNode();
        case FREE_TO_MOULD: return entityFactory.createFreeToMouldNode();
        case EJECTOR_BACK: return entityFactory.createEjectorBackNode();
        case EJECTOR_FORWARD: return entityFactory.createEjectorForwardNode();
        case CORE_PULLERS_IN: return entityFactory.createCorePullersInNode();
        default: return entityFactory.createCorePullersOutNode();
        }
    }

    @Override
    public void writeToAttributes(ImmiNode node, PersistWriter writer) {
        writer.addAttribute(KIND, node.getKind());
    }
}
