/*
 * Builds a fixed form once: a header, a label naming the suppressed node, and a comment field
 * whose action writes the typed text back to the node. updateCard refreshes the label from the
 * node's toString() and the field from the node's stored comment. The constructor also gives the
 * panel the help id of the suppress command.
 */
package gui.commandpanels;

import com.ur.i18n.TextResource;
import com.ur.swing.InputField;
import com.ur.swing.ViewContext;
import com.ur.view.program.CommandPanel;

import gui.program.SuppressedNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.inject.Inject;
import javax.swing.JLabel;

import static com.ur.swing.FormBuilder.PanelConstraints.SPAN_4_COLUMNS;

/**
 * Card of a suppressed node: names the node taken out of execution and edits the comment kept on it.
 */
public class SuppressedCard extends CommandPanel<SuppressedNode> {

    /**
     * Component name of the comment field, so the field can be looked up by name.
     */
    public static final String SUPPRESSED_COMMENT = "suppressedComment.gui.commandpanels.SuppressedCard";
    private final ViewContext viewContext;
    private final JLabel header = new JLabel();
    /**
     * Created in initComponents, which the constructor calls, so it exists before updateCard can
     * use it.
     */
    private InputField commentField;

    @Inject
    SuppressedCard(ViewContext viewContext) {
        super(SuppressedNode.class);
        this.viewContext = viewContext;
        // Must run before any updateCard, which writes to commentField and the header label.
        initComponents();
        viewContext.getHelpIdAssigner().assignHelpId(this, "gui:command_suppress");
    }

    @Override
    protected void updateCard() {
        header.setText(getNode().toString());
        commentField.setText(getNode().getCommentString());
    }

    private void initComponents() {
        final TextResource textResource = viewContext.getTextResource(TextResource.class);
        commentField = new InputField();
        commentField.setFocusable(false);
        commentField.setName(SUPPRESSED_COMMENT);
        commentField.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                // Runs only on the field's action event, so the comment is stored when the input
                // is confirmed, not on each keystroke.
                getNode().setCommentString(commentField.getText());
            }
        });
        viewContext.createFormBuilder()
                .headerLabel(textResource.Suppress(), SPAN_4_COLUMNS).end()
                .label(header, SPAN_4_COLUMNS).end(2)
                .label(textResource.commentOnThisSuppressedNode(), SPAN_4_COLUMNS).end()
                .component(commentField, SPAN_4_COLUMNS).end()
                .setOnPanel(this);
    }
}
