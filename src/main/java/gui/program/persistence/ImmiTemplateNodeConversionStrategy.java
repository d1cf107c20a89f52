/*
 * Saves an injection-moulding template node with no attributes and acts as its own registration
 * entry, so the strategy that reads templates is the same object that is registered.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.ConversionStrategy;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.view.program.RegisterProgramNodeConversionStrategy;

import gui.program.ImmiTemplateNode;

/** The template keeps only its children; registered as a contributed node strategy (G5). */
public class ImmiTemplateNodeConversionStrategy extends ProgramNodeConversionStrategyBase<ImmiTemplateNode>
        implements RegisterProgramNodeConversionStrategy {

    public ImmiTemplateNodeConversionStrategy() {
        super(ImmiTemplateNode.class);
    }

    @Override
    protected ImmiTemplateNode createNode(PersistReader reader) {
        return new ImmiTemplateNode();
    }

    @Override
    public ConversionStrategy<?> getConversionStrategy() {
        // Returning this means that registering the object also registers it as the converter.
        return this;
    }
}
