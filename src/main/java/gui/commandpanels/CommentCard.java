/*
 * Edits a CommentNode through one input field. When the field fires an action, its text becomes
 * the node's comment. updateCard copies the node's comment back into the field.
 */
package gui.commandpanels;

import com.ur.i18n.CommandNamesResource;
import com.ur.i18n.TextResource;
import com.ur.swing.InputField;
import com.ur.swing.ViewContext;
import com.ur.view.program.CommandPanel;

import gui.program.CommentNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.inject.Inject;

import static com.ur.swing.FormBuilder.PanelConstraints.SPAN_4_COLUMNS;

public class CommentCard extends CommandPanel<CommentNode> {

    private InputField commentField;
    private final ViewContext viewContext;
    public static final String SET_COMMENT = "GeomCardSetComment";

    @Inject
	CommentCard(ViewContext viewContext) {
		super(CommentNode.class);
		// viewContext must be assigned before initComponents, which reads text resources and the
		// form builder from it.
		this.viewContext = viewContext;
        initComponents();
		this.viewContext.getHelpIdAssigner().assignHelpId(this, "gui:command_comment");
    }

    InputField getCommentField() {
        return commentField;
    }

    @Override
    protected void updateCard() {
        commentField.setText(getNode().getCommentString());
    }

    private void initComponents() {
        final TextResource textResource = viewContext.getTextResource(TextResource.class);
        final CommandNamesResource commandNamesResource = viewContext.getTextResource(CommandNamesResource.class);
        commentField = new InputField();
        commentField.setFocusable(false);
        commentField.setName(SET_COMMENT);
        // The node changes only when the field fires an action event, so text that is typed but
        // not committed is not stored.
        commentField.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                getNode().setCommentString(commentField.getText());
            }
        });

        // Lays out a header with the command name, a prompt label and the field, each spanning
        // four columns, directly on this panel.
        viewContext.createFormBuilder()
                .headerLabel(commandNamesResource.Comment(), SPAN_4_COLUMNS).end()
                .end(2)
                .label(textResource.pleaseEnterComment(), SPAN_4_COLUMNS).end()
                .component(commentField, SPAN_4_COLUMNS).end()
                .setOnPanel(this);
    }
}
