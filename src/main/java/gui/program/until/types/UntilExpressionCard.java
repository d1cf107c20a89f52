/*
 * Shows and edits an until-expression condition. The injected field gets a name and a listener
 * that selects a new UntilExpressionNode, built from the field's expression, each time the field
 * fires. updateCard marks EXPRESSION as the shown type and loads the current expression into the
 * field.
 */
package gui.program.until.types;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.swing.FormBuilder.PanelConstraints;
import com.ur.swing.ViewContext;
import com.ur.view.gui.textfield.ExpressionField;

import java.util.Set;

import javax.inject.Inject;

/** Card of an until-expression condition: the expression, edited in the expression picker, which validates it. */
public class UntilExpressionCard extends UntilFormCard {
    private final ExpressionField expressionField;

    @Inject
    public UntilExpressionCard(ViewContext viewContext, Set<UntilNodeContribution> contributions, ExpressionField expressionField) {
        super(viewContext, contributions);
        this.expressionField = expressionField;
        // Runs after expressionField is assigned, because initComponents uses it.
        initComponents();
    }

    @Override
    protected void initComponents() {
        // Returns the text resource that is used below for the description.
        TextResource text = addUntilRow();
        expressionField.setName("expression.UntilExpressionCard");
        // The picker's applied expression replaces the condition.
        expressionField.addActionListener(e -> getNode().setSelectedTypeNode(new UntilExpressionNode(expressionField.getExpression())));
        add(viewContext.createFormBuilder().description(text.UntilExpressionDescription(), PanelConstraints.SPAN_6_COLUMNS).end()
                .component(expressionField, PanelConstraints.SPAN_6_COLUMNS).end().getPanel());
    }

    @Override
    protected void updateCard() {
        showType(UntilTypeNode.Type.EXPRESSION);
        // Assumes that the node's selected condition is an UntilExpressionNode.
        expressionField.setExpression(((UntilExpressionNode) getNode().getSelectedTypeNode()).getExpression());
    }
}
