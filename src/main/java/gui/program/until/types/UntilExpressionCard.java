package gui.program.until.types;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.swing.FormBuilder.PanelConstraints;
import com.ur.swing.ViewContext;
import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.domain.program.expression.ExpressionCharNode;

import java.util.Set;

import javax.inject.Inject;
import javax.swing.JTextField;

/** Card of an until-expression condition: the expression, typed; Enter gives the node the new expression. */
public class UntilExpressionCard extends UntilFormCard {
    private final JTextField expressionField = new JTextField(30);

    @Inject
    public UntilExpressionCard(ViewContext viewContext, Set<UntilNodeContribution> contributions) {
        super(viewContext, contributions);
        initComponents();
    }

    @Override
    protected void initComponents() {
        TextResource text = addUntilRow();
        expressionField.setName("expression.UntilExpressionCard");
        expressionField.addActionListener(e -> writeExpression());
        add(viewContext.createFormBuilder().description(text.UntilExpressionDescription(), PanelConstraints.SPAN_6_COLUMNS).end()
                .component(expressionField, PanelConstraints.SPAN_6_COLUMNS).end().getPanel());
    }

    /** A changed text replaces the expression; an unchanged one keeps its variables and inputs. */
    private void writeExpression() {
        if (getNode() == null || expressionField.getText().equals(shownText())) {
            return;
        }
        ExpressionBranchNode expression = new ExpressionBranchNode();
        String typed = expressionField.getText();
        for (int i = 0; i < typed.length(); i++) {
            expression.insertElementAt(new ExpressionCharNode(typed.charAt(i)), i);
        }
        getNode().setSelectedTypeNode(new UntilExpressionNode(expression));
    }

    private String shownText() {
        UntilTypeNode selected = getNode().getSelectedTypeNode();
        ExpressionBranchNode expression = selected instanceof UntilExpressionNode ? ((UntilExpressionNode) selected).getExpression() : null;
        return expression == null ? "" : expression.toString();
    }

    @Override
    protected void updateCard() {
        showType(UntilTypeNode.Type.EXPRESSION);
        expressionField.setText(shownText());
    }
}
