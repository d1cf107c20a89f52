/*
 * Edits a PopupNode: whether the popup shows typed text or a variable, the message, the dialog
 * type, and whether the program halts. initComponents builds every widget once and wires listeners
 * that write each change straight into the node returned by getNode(). updateCard goes the other
 * way, pushing the node's state into the widgets and rebuilding the variable list each time. The
 * input-type combo box both stores the chosen type on the node and switches a CardLayout between
 * the text panel and the variable panel. Nested classes supply the message validator, the
 * input-type labels and the variable renderer.
 */
package gui.commandpanels;

import com.ur.i18n.CommandNamesResource;
import com.ur.i18n.TextResource;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.swing.ComboBoxRenderer;
import com.ur.swing.EnumButtonGroup;
import com.ur.swing.InputField;
import com.ur.swing.LabelProvider;
import com.ur.swing.PostProcess;
import com.ur.swing.ViewContext;
import com.ur.swing.WidgetFactory;
import com.ur.swing.dialog.MessageDialogType;
import com.ur.swing.validation.ValidationFactory;
import com.ur.swing.validation.ValidationStrategy;
import com.ur.util.CollectionUtils;
import com.ur.util.Conjunction;
import com.ur.util.Predicate;
import com.ur.view.naming.UniqueByName;
import com.ur.view.program.CommandPanel;
import com.ur.view.variables.core.Variable;
import com.ur.view.variables.domain.VariableLookupService;

import gui.program.PopupNode;
import gui.swing.renderers.VariableComboBoxModel;
import gui.swing.renderers.VariableRenderingStrategy;
import gui.tools.URDialogCreator;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;

import javax.inject.Inject;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import static com.ur.swing.FormBuilder.PanelConstraints.SPAN_2_COLUMNS;
import static com.ur.swing.FormBuilder.PanelConstraints.SPAN_2_ROWS;
import static com.ur.swing.FormBuilder.PanelConstraints.SPAN_3_COLUMNS;
import static com.ur.swing.FormBuilder.PanelConstraints.SPAN_4_COLUMNS;
import static com.ur.swing.FormBuilder.PanelConstraints.SPAN_5_COLUMNS;
import static com.ur.swing.FormBuilder.PanelConstraints.SPAN_5_ROWS;

/**
 * Program command card for the popup command.
 */
public class PopupCard extends CommandPanel<PopupNode> {

    /**
     * Component names set on the three radio buttons, the message field and the halt check box.
     */
    public static final String MESSAGE_TYPE = "messageType.gui.commandpanels.PoupCard";
    public static final String WARNING_TYPE = "warningType.gui.commandpanels.PoupCard";
    public static final String ERROR_TYPE = "errorType.gui.commandpanels.PoupCard";
    public static final String INPUT_FIELD = "inputField.gui.commandpanels.PopupCard";
    public static final String HALT_ON_POPUP = "haltOnPopup.gui.commandpanels.PopupCard";

    /**
     * Limit passed to the text width validator that guards the message field.
     */
    private static final int MAX_MESSAGE_LENGTH = 255;
    /**
     * Keys under which the two input panels are added to the CardLayout and later shown; both
     * places must use the same strings.
     */
    private static final String TEXT_MSG_CARD = "TextMsgCard";
    private static final String VARIABLE_SELECT_CARD = "VariableSelectCard";

    private final ViewContext viewContext;
    private final VariableLookupService lookupService;

    private EnumButtonGroup popupTypeButtonGroup;
    private JCheckBox haltCheckBox;
    private JComboBox variableDropDown;
    private JComboBox inputTypeDropDown;
    private InputField popupMessageTextField;


    @Inject
    PopupCard(ViewContext viewContext, VariableLookupService lookupService) {
        super(PopupNode.class);
        this.viewContext = viewContext;
        this.lookupService = lookupService;

        initComponents();
        this.viewContext.getHelpIdAssigner().assignHelpId(this, "gui:command_popup");
    }

    @Override
    protected void updateCard() {
        final PopupNode node = getNode();

        // JComboBox.setSelectedItem fires an action event even when the item is unchanged. So this
        // line also runs the input-type listener, which stores the type on the node and shows the
        // matching card.
        inputTypeDropDown.setSelectedItem(node.getInputType());
        // The model is rebuilt so the list reflects the variables the lookup service knows at this
        // moment.
        variableDropDown.setModel(makeVariableSelectorComboBox());
        popupMessageTextField.setText(node.getMessage());

        // A radio button is selected only when the group holds one for the node's type.
        if (popupTypeButtonGroup.hasReference(node.getType()))
        {
            popupTypeButtonGroup.select(node.getType());
        }

        haltCheckBox.setSelected(node.isHaltProgram());
    }


    JCheckBox getHaltCheckBox() {
        return haltCheckBox;
    }

    JTextField getPopupMessageTextField() {
        return popupMessageTextField;
    }

    /**
     * Returns the radio button registered in the group for the given dialog type.
     */
    AbstractButton getMessageTypeRadioButton( MessageDialogType messageDialogType ) {
        return popupTypeButtonGroup.get(messageDialogType);
    }


    JComboBox getVariableDropDown() {
        return variableDropDown;
    }

    private void initComponents() {
        final WidgetFactory widgetFactory = viewContext.createWidgetFactory();
        final CommandNamesResource command = viewContext.getTextResource(CommandNamesResource.class);
        final TextResource resource = viewContext.getTextResource(TextResource.class);


        // The listener stores the text on the node only when the field fires an action.
        popupMessageTextField = widgetFactory.createInputField(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        getNode().setMessage( popupMessageTextField.getText() );
                    }
                }
        );
        popupMessageTextField.setPostProcessor( new PostProcess() {
            @Override
            public String transform(String original) {
                // Double quotes become single quotes, so He said "hi" is stored as He said 'hi'.
                return original.replaceAll("\"", "'");
            }
        } );
        // An empty message is accepted; any other text must pass the width limit.
        popupMessageTextField.setErrorValidationStrategy( new AllowEmptyWithMaxSizeLimitOf( MAX_MESSAGE_LENGTH ) );
        popupMessageTextField.setHorizontalAlignment(JTextField.CENTER);
        popupMessageTextField.setName(INPUT_FIELD);
        popupMessageTextField.setFocusable(false);
        popupMessageTextField.setAllowEmpty(true);

        variableDropDown = widgetFactory.createComboBox(  );
        variableDropDown.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                variableComboBoxActionPerformed();
            }
        });
        // Entries are drawn with the nested strategy, so variables the node reports as undefined
        // are shown as errors.
        ComboBoxRenderer.bindRenderer(variableDropDown, new ProgramVariableRenderingStrategy());


        haltCheckBox = new JCheckBox(resource.haltProgramExecutionAtThisPopup());
        haltCheckBox.setName(HALT_ON_POPUP);
        haltCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                getNode().setHaltProgram( haltCheckBox.isSelected() );
            }
        });

        // Each radio button is keyed by its MessageDialogType, so updateCard and
        // getMessageTypeRadioButton can reach it by type.
        popupTypeButtonGroup = new EnumButtonGroup( MessageDialogType.class );

        final JRadioButton messageButton = new JRadioButton(resource.Message());
                messageButton.setName(MESSAGE_TYPE);
                // The listener ignores whether the item was selected or deselected and sets
                // MESSAGE either way; the warning and error listeners behave the same for their
                // types.
                messageButton.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(final ItemEvent evt) {
                        getNode().setType(MessageDialogType.MESSAGE);
                    }
                });
                popupTypeButtonGroup.add(MessageDialogType.MESSAGE, messageButton);

        final JRadioButton warningButton = new JRadioButton(resource.Warning());
                warningButton.setName(WARNING_TYPE);
                warningButton.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(final ItemEvent evt) {
                        getNode().setType(MessageDialogType.WARNING);
                    }
                });
                popupTypeButtonGroup.add(MessageDialogType.WARNING, warningButton);

        final JRadioButton errorButton = new JRadioButton(resource.Error());
               errorButton.setName(ERROR_TYPE);
               errorButton.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent evt) {
                    getNode().setType(MessageDialogType.ERROR);
                }
            });
            popupTypeButtonGroup.add(MessageDialogType.ERROR, errorButton);


        // Offers every InputType value, labelled through InputOptionsProvider.
        inputTypeDropDown = widgetFactory.createComboBox( new InputOptionsProvider( resource ), PopupNode.InputType.values() );
        // This call must come after the message field and the variable box are created, because it
        // places both inside the card panels.
        JPanel cards = createInputCards( viewContext, resource, inputTypeDropDown );




            // The header holds the title, the input-type box and the card panel. The radio buttons
            // go in the center of the BorderLayout and the halt box in its footer.
            final JPanel headerPanel = viewContext.createFormBuilder()
                    .headerLabel(command.Popup(), SPAN_4_COLUMNS)
                    .component(inputTypeDropDown, SPAN_2_COLUMNS).end()
                    .component(cards, SPAN_5_ROWS, SPAN_5_COLUMNS).end(5)
                    .getPanel();

            final JPanel center = viewContext.createFormBuilder()
                    .label(resource.popupType(), SPAN_5_COLUMNS).end()
                    .component(messageButton, SPAN_5_COLUMNS).end()
                    .component(warningButton, SPAN_5_COLUMNS).end()
                    .component(errorButton,   SPAN_5_COLUMNS)
                    .end(5)
                    .getPanel();

            final JPanel footer = viewContext.createFormBuilder()
                    .component(haltCheckBox, SPAN_3_COLUMNS).getPanel();

            setLayout(new BorderLayout(0, 0));
            add(headerPanel, BorderLayout.NORTH);
            add(center, BorderLayout.CENTER);
            add(footer, BorderLayout.SOUTH);
    }


    /**
     * Builds a CardLayout panel with two cards. The text card holds a description, the message
     * field and a preview button. The variable card holds a description and the variable box. It
     * also attaches to the input-type box the listener that stores the type and switches cards.
     */
    private JPanel createInputCards(ViewContext context, TextResource resource, final JComboBox inputTypeDropDown ) {

        JButton previewPopup = new JButton( resource.previewPopup() );
        previewPopup.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                previewPopupButtonActionPerformed();
            }
        } );


        final JPanel textPanel = context.createFormBuilder()
                .description(resource.commandPopup(), SPAN_5_COLUMNS, SPAN_2_ROWS).end(2)
                .component(popupMessageTextField, SPAN_5_COLUMNS).end()
                .buttonRow( previewPopup).end()
                .getRow();


        final JPanel variablePanel = context.createFormBuilder()
                .description(resource.commandVariablePopup(), SPAN_5_COLUMNS, SPAN_2_ROWS).end(2)
                .component(variableDropDown, SPAN_2_COLUMNS).end()
                .getRow();


        final CardLayout cardLayout = new CardLayout();
        final JPanel cards = new JPanel( cardLayout );
        cards.setBorder( BorderFactory.createEmptyBorder() );
        cards.add( textPanel, TEXT_MSG_CARD );
        cards.add( variablePanel, VARIABLE_SELECT_CARD );

        inputTypeDropDown.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed( final ActionEvent e ) {
                CardLayout cardLayout = (CardLayout)cards.getLayout();
                PopupNode.InputType selectedItem = (PopupNode.InputType)inputTypeDropDown.getSelectedItem();
                getNode().setInputType( selectedItem );
                // Any type other than TEXT shows the variable card.
                if( selectedItem == PopupNode.InputType.TEXT ) {
                    cardLayout.show( cards, TEXT_MSG_CARD );
                }
                else {
                    cardLayout.show( cards, VARIABLE_SELECT_CARD );
                }
            }
        } );

        return cards;
    }


    /**
     * Entry 0 of the model is a placeholder string, not a Variable, so choosing it clears the
     * node's variable to null.
     */
    private void variableComboBoxActionPerformed() {
        final Object selectedItem = variableDropDown.getSelectedItem();
        if (selectedItem instanceof Variable) {
            getNode().setVariable((Variable) selectedItem );
        } else {
            getNode().setVariable(null);
        }
    }


    /**
     * Shows a preview dialog titled after the node's type. It uses the message stored on the node,
     * so text still uncommitted in the field does not appear.
     */
    private void previewPopupButtonActionPerformed() {
        PopupNode node = getNode();
        TextResource textResource = viewContext.getTextResource(TextResource.class);
        final String title;
        switch( node.getType() ) {
            case MESSAGE:
                title = textResource.Message();
                break;
            case WARNING:
                title = textResource.Warning();
                break;
            case ERROR:
                title = textResource.Error();
                break;
            default:
                throw new IllegalStateException( "Unknown message type: " + node.getType() );
        }

        URDialogCreator.showTitledMessageDialog( title, node.getMessage(), node.getType() );
    }


    /**
     * Builds the variable list. The placeholder text comes first, then the lookup service's
     * entities that pass both the UniqueByName check and the Variable type check. With no variable
     * on the node the placeholder is selected; otherwise selectVariable picks the node's variable.
     */
    private VariableComboBoxModel makeVariableSelectorComboBox() {
        final PopupNode node = getNode();
        Collection<NamedEntity> variables = lookupService.getAllNamedEntities();
        final VariableComboBoxModel comboBoxModel = new VariableComboBoxModel();
        comboBoxModel.addElement( viewContext.getTextResource(TextResource.class).placeholderVariable() );
        comboBoxModel.addVariables( CollectionUtils.filter( variables,
                new Conjunction( new Predicate[]{ new UniqueByName<>(), new Predicate.ByType( Variable.class ) } ) ) );
        if( node.getVariable() == null ) {
            comboBoxModel.setSelectedItem( comboBoxModel.getElementAt( 0 ) );
        }
        else {
            comboBoxModel.selectVariable( node.getVariable() );
        }
        return comboBoxModel;
    }


    /**
     * Wraps the width validator so an empty string always passes. "" is valid, and any other
     * string is valid only if the width limit accepts it. Error messages come straight from the
     * wrapped validator.
     */
    static class AllowEmptyWithMaxSizeLimitOf implements ValidationStrategy {

        final ValidationStrategy maxLength;

        public AllowEmptyWithMaxSizeLimitOf( final int maxMessageLength ) {
            this.maxLength = ValidationFactory.getTextWidthLimitValidator( maxMessageLength );
        }

        @Override
        public boolean isValid( String s ) {
            if( ! s.isEmpty() && ! maxLength.isValid( s ) ) { return false; }
            return true;
        }

        @Override
        public String getErrorMessage( String s ) {
            return maxLength.getErrorMessage( s );
        }
    }


    /**
     * Maps TEXT and VARIABLE to their labels; any other value throws IllegalStateException.
     */
    public static class InputOptionsProvider implements LabelProvider<PopupNode.InputType> {
        private final TextResource resource;

        public InputOptionsProvider(TextResource resource) {
            this.resource = resource;
        }

        @Override
        public String getText(PopupNode.InputType value) {
            switch (value) {
                case TEXT:
                    return resource.popupTextInput();
                case VARIABLE:
                    return resource.popupVariableInput();
                default:
                    throw new IllegalStateException("Not a supported state '" + value + "'");
            }
        }
    }


    /**
     * Adds to the base error check: a Variable the node reports as undefined is marked as an
     * error. Entries that are not Variables, such as the placeholder, depend on the base check
     * alone.
     */
    class ProgramVariableRenderingStrategy extends VariableRenderingStrategy {

        @Override
        public boolean hasError(Object value) {
            if (super.hasError(value)) {
                return true;
            }
            if (value instanceof Variable) {
                return getNode().isVariableUndefined( (Variable) value );
            }
            return false;
        }

    }

}
