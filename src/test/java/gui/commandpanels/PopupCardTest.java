/*
 * Checks that a popup command card, once entered with a node, writes edits from its widgets back
 * into that node. The edits are the message text, committed by firing the field's action event, a
 * message type chosen by radio button, and a variable picked from the drop-down.
 */
package gui.commandpanels;

import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.swing.SwingTestSupport;
import com.ur.swing.ViewContext;
import com.ur.swing.dialog.MessageDialogType;
import com.ur.view.variables.InstallationVariableReference;
import com.ur.view.variables.core.InstallationVariable;
import com.ur.view.variables.domain.VariableLookupService;

import gui.program.PopupNode;

import javax.swing.JTextField;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class PopupCardTest {

    @Test
    public void typedMessageTypeAndChosenVariableAreWrittenToTheNode() {
        ViewContext context = SwingTestSupport.englishViewContext();
        NamingService naming = new NamingService();
        // Registering the variable "count" with the naming service lets the lookup service offer
        // it in the card's variable drop-down.
        naming.registerNamedEntity(new InstallationVariable("count", "0"));
        PopupCard card = new PopupCard(context, new VariableLookupService(naming));
        PopupNode node = new PopupNode();
        assertSame(PopupCard.class, node.getCardClass());
        // Entering binds the card to this node, so the widget changes below have a node to write
        // into.
        card.enter(node);

        JTextField message = card.getPopupMessageTextField();
        message.setText("say \"hi\"");
        // Setting the text alone is not relied on; the action event, as pressing Enter would fire,
        // is what the test uses to commit the message.
        message.postActionEvent();
        card.getMessageTypeRadioButton(MessageDialogType.WARNING).doClick();
        // Index 1 is expected to select the "count" variable, as the last assertion checks.
        card.getVariableDropDown().setSelectedIndex(1);

        // The double quotes typed into the field are expected to be stored as single quotes.
        assertEquals("say 'hi'", node.getMessage());
        assertEquals(MessageDialogType.WARNING, node.getType());
        assertEquals(new InstallationVariableReference("count", naming), node.getVariable());
    }
}
