package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;

import gui.tools.LanguagePack;

/**
 * The Euromap 67 cycle as a starting point: check the machine, wait for a finished item, take it
 * out (the user's moves go in the placeholder), then let the machine mould again.
 */
public class ImmiTemplateNode extends AbstractProgramNode {

    public ImmiTemplateNode() {
        super(new ProgramNodeTypeImpl(true, false));
        setNodeTypeName(LanguagePack.getTextResource().EuromapTemplate());
    }

    /** A template with the standard steps. */
    public static ImmiTemplateNode withStandardCycle(EntityFactory entityFactory) {
        ImmiTemplateNode template = new ImmiTemplateNode();
        template.add(entityFactory.createStartupCheckNode());
        template.add(entityFactory.createWaitForItemNode());
        template.add(entityFactory.createPlaceholderNode());
        template.add(entityFactory.createFreeToMouldNode());
        return template;
    }
}
