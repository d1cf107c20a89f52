/*
 * The editor panel of a SwitchNode. Construction names the components, wires the two buttons and
 * lays them out. updateCard binds the expression field to the current node and sets the
 * default-case button's label. Each button handler changes the node and then calls updateCard, so
 * the label follows at once.
 */
package gui.program.switchnode;

import com.ur.i18n.CommandNamesResource;
import com.ur.i18n.TextResource;
import com.ur.swing.ViewContext;
import com.ur.view.gui.textfield.ExpressionField;
import com.ur.view.program.CommandPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.inject.Inject;
import javax.swing.JButton;

import static com.ur.swing.FormBuilder.PanelConstraints.SPAN_2_COLUMNS;
import static com.ur.swing.FormBuilder.PanelConstraints.SPAN_4_COLUMNS;

/**
 * Card of a Switch: edits the switched expression, adds a case with the lowest free value, and
 * adds or removes the default case.
 */
public class SwitchCard extends CommandPanel<SwitchNode> {

    /**
     * The names set on the components in initComponents, public so other code can look the
     * components up by name.
     */
    public static final String EXPRESSION_FIELD = "expression.gui.program.switchnode.SwitchCard";
    public static final String ADD_CASE = "addCase.gui.program.switchnode.SwitchCard";
    public static final String DEFAULT_CASE = "defaultCase.gui.program.switchnode.SwitchCard";
    private final ViewContext viewContext;
    private final TextResource text;
    private final ExpressionField expressionField;
    private final JButton addCaseButton = new JButton();
    private final JButton defaultCaseButton = new JButton();

    @Inject
    SwitchCard(ViewContext viewContext, ExpressionField expressionField) {
        super(SwitchNode.class);
        this.viewContext = viewContext;
        // The button labels are looked up in this resource by key.
        this.text = viewContext.getTextResource(TextResource.class);
        this.expressionField = expressionField;
        // Runs after all the fields are assigned, because the handlers and the form use them.
        initComponents();
        viewContext.getHelpIdAssigner().assignHelpId(this, "gui:command_switch");
    }

    @Override
    protected void updateCard() {
        expressionField.setNodeWithExpression(getNode());
        // One button toggles: its label offers removal when the node has a default case and
        // addition otherwise.
        defaultCaseButton.setText(text.get(getNode().hasDefaultCase() ? "Remove_Default_Case" : "Add_Default_Case"));
    }

    /** The lowest value not yet used by a case, from 0 up. */
    int nextFreeCaseValue() {
        // Counts up from 0 until the node accepts the value; for example, with cases 0, 1 and 3 it
        // returns 2.
        int value = 0;
        while (!getNode().isValidCase(value)) {
            value++;
        }
        return value;
    }

    private void initComponents() {
        expressionField.setName(EXPRESSION_FIELD);
        addCaseButton.setName(ADD_CASE);
        addCaseButton.setText(text.get("Add_Case"));
        addCaseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The value is computed at the click, so it accounts for cases added since the
                // card was built.
                getNode().addCase(new CaseNode(nextFreeCaseValue()));
                updateCard();
            }
        });
        defaultCaseButton.setName(DEFAULT_CASE);
        defaultCaseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The choice follows the node's current state rather than the label, so a stale
                // label does not change what the click does.
                if (getNode().hasDefaultCase()) {
                    getNode().removeDefaultCase();
                } else {
                    getNode().addCase(CaseNode.createDefaultCase());
                }
                updateCard();
            }
        });
        // The header and the expression field each span four columns, and the two buttons share
        // the row below at two columns each.
        viewContext.createFormBuilder()
                .headerLabel(viewContext.getTextResource(CommandNamesResource.class).Switch(), SPAN_4_COLUMNS).end()
                .component(expressionField, SPAN_4_COLUMNS).end(2)
                .component(addCaseButton, SPAN_2_COLUMNS)
                .component(defaultCaseButton, SPAN_2_COLUMNS).end()
                .setOnPanel(this);
    }
}
