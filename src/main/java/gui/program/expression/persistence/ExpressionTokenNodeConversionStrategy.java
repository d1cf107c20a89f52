/*
 * Persists an expression token node as an element named "ExpressionToken" whose one "token"
 * attribute holds the token text; reading builds a new node from that attribute.
 */
package gui.program.expression.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import com.ur.view.domain.program.expression.ExpressionTokenNode;

public class ExpressionTokenNodeConversionStrategy extends ConversionStrategyTemplate<ExpressionTokenNode> {
    public ExpressionTokenNodeConversionStrategy() {
        // The second argument is the element name this node is written under and recognised by on
        // reading.
        super(ExpressionTokenNode.class, "ExpressionToken");
    }

    @Override
    public void marshal(ExpressionTokenNode node, PersistWriter writer) {
        writer.addAttribute("token", node.getToken());
    }

    @Override
    public ExpressionTokenNode unmarshal(PersistReader reader) {
        return new ExpressionTokenNode(reader.getStringAttribute("token"));
    }
}
