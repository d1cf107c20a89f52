package gui.commandpanels;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.ur.i18n.CommandNamesResource;
import com.ur.i18n.TextResource;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.swing.URFontFactoryImpl;
import com.ur.swing.ViewContext;
import com.ur.swing.dialog.MessageDialogType;
import com.ur.view.variables.InstallationVariableReference;
import com.ur.view.variables.core.InstallationVariable;
import com.ur.view.variables.domain.VariableLookupService;

import gui.program.PopupNode;
import gui.tools.LanguagePack;

import javax.swing.JTextField;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class PopupCardTest {

    @Test
    public void typedMessageTypeAndChosenVariableAreWrittenToTheNode() {
        LanguagePack.testingForceEnglish();
        ViewContext context = new ViewContext(Guice.createInjector(new AbstractModule() {
            @Override
            protected void configure() {
                bind(TextResource.class).toInstance(LanguagePack.getTextResource());
                bind(CommandNamesResource.class).toInstance(LanguagePack.getCommandNamesResource());
            }
        }), new URFontFactoryImpl(), (component, id) -> { });
        NamingService naming = new NamingService();
        naming.registerNamedEntity(new InstallationVariable("count", "0"));
        PopupCard card = new PopupCard(context, new VariableLookupService(naming));
        PopupNode node = new PopupNode();
        assertSame(PopupCard.class, node.getCardClass());
        card.enter(node);

        JTextField message = card.getPopupMessageTextField();
        message.setText("say \"hi\"");
        message.postActionEvent();
        card.getMessageTypeRadioButton(MessageDialogType.WARNING).doClick();
        card.getVariableDropDown().setSelectedIndex(1);

        assertEquals("say 'hi'", node.getMessage());
        assertEquals(MessageDialogType.WARNING, node.getType());
        assertEquals(new InstallationVariableReference("count", naming), node.getVariable());
    }
}
