package gui.main;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.InjectionFactory;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.swing.SwingUtil;
import com.ur.swing.URFontFactory;
import com.ur.swing.URFontFactoryImpl;
import com.ur.swing.help.HelpIdAssigner;
import com.ur.view.help.HelpIdAssignerImpl;
import com.ur.view.help.HelpManager;
import com.ur.view.help.HelpManagerImpl;
import com.ur.view.gui.impl.GuiServiceBinder;

import gui.commandpanels.CommentCard;
import gui.installation.naming.NamingBindingService;
import gui.polyscope.DashBoard;
import gui.program.CommentNode;
import gui.program.EntityFactory;
import gui.program.G5EntityFactoryImpl;
import gui.program.ProgramRootNode;
import gui.program.ProgramSelectionModel;
import gui.tools.LanguagePack;

import org.junit.Test;

public class ProgramScreenTest {

    @Test
    public void selectingANodeShowsItsCardAndAPlaceholderShowsThePlaceholderCard() {
        InjectionFactory.ModuleAggregator aggregator = InjectionFactory.createModuleAggregator();
        aggregator.add(new LanguagePack());
        aggregator.add(new GuiServiceBinder());
        aggregator.add(new NamingBindingService());
        aggregator.add(new ServicesBinder() {
            @Override
            public void bind(Binder binder) {
                binder.bindClass(EntityFactory.class, G5EntityFactoryImpl.class);
                binder.bindClass(URFontFactory.class, URFontFactoryImpl.class);
                binder.bindClass(HelpIdAssigner.class, HelpIdAssignerImpl.class);
                binder.bindClass(HelpManager.class, HelpManagerImpl.class);
                binder.bindToExtensionPoint(ProgramComponent.class, ProgramSelectionModel.class);
                binder.bindToExtensionPoint(MainPanel.CardPanelContribution.class, PlaceholderCardPanelContribution.class);
            }

            @Override
            public void load(Builder builder) {
            }
        });
        Builder builder = aggregator.createBuilder();
        DashBoard.setProgram(null);
        SwingUtil.invokeAndWait(() -> {
            ProgramScreen screen = builder.get(ProgramScreen.class);
            ProgramRootNode program = DashBoard.getProgram();
            CommandCards cards = builder.get(CommandCards.class);
            ProgramTree tree = builder.get(ProgramTree.class);

            CommentNode comment = builder.get(EntityFactory.class).createCommentNode();
            program.getProgramTreeModel().insertNodeInto(comment, program.getMainProgram(), 0);
            comment.setSelected();
            assertTrue(cards.getCurrentCard() instanceof CommentCard);
            assertSame(comment, tree.getSelectionPath().getLastPathComponent());

            tree.setSelectionRow(tree.getRowForPath(tree.getSelectionPath()) + 1);
            assertSame(program.getMainProgram().getChildAt(1), program.getComponent(ProgramSelectionModel.class).getCurrentNode());
            assertTrue(cards.getCurrentCard() instanceof PlaceholderCardPanelContribution.PlaceholderCard);
            assertTrue(screen.isAncestorOf(cards));
        });
    }
}
