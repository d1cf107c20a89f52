package gui.program.expression.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import com.ur.view.domain.program.expression.ExpressionCharNode;

import java.util.Collections;
import java.util.Map;

public class ExpressionCharNodeConversionStrategy extends ConversionStrategyTemplate<ExpressionCharNode> {
    public ExpressionCharNodeConversionStrategy() {
        super(ExpressionCharNode.class);
    }

    @Override
    public void marshal(ExpressionCharNode node, PersistWriter writer) {
        writer.addAttribute("character", String.valueOf(node.getChar()));
    }

    @Override
    public ExpressionCharNode unmarshal(PersistReader reader) {
        return new ExpressionCharNode(reader.getStringAttribute("character").charAt(0));
    }

    @Override
    public Map<String, Class<? extends ExpressionCharNode>> getClassAliases(boolean forMarshalling) {
        return Collections.<String, Class<? extends ExpressionCharNode>>singletonMap("ExpressionChar", ExpressionCharNode.class);
    }
}
