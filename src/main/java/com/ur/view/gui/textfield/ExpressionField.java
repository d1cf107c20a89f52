/*
 * A non-editable display of an expression tree that opens a picker for editing when pressed. It
 * shows the tree's generated text, or a grey "f(x)" placeholder when that text is blank, and while
 * enabled uses the warning colour as background if the expression is blank or undefined. The
 * ShowExpressionPicker mouse listener opens an ExpressionPickerWrapper below the field; the
 * wrapper reads and writes the expression through ExpressionHolderImpl, whose setExpression stores
 * the result in the field and its node and fires an action event. Closing the picker forgets it
 * and blocks reopening for 300 ms.
 */
package com.ur.view.gui.textfield;

import com.ur.lang.StringUtils;
import com.ur.swing.CloseListener;
import com.ur.swing.DisplayMessageFactory;
import com.ur.swing.number.OnEditListener;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

import gui.controllerinterface.DefaultExpressionValidatorImpl;
import gui.controllerinterface.ExpressionValidator;
import gui.program.services.ProgramReferenceService;
import gui.tools.dialogs.EmptyExpressionContentProvider;
import gui.tools.dialogs.ExpressionContentProvider;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.inject.Inject;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class ExpressionField extends JTextField {

    private static final Color WARNING_COLOR = DisplayMessageFactory.WARNING_COLOR;
    private static final Border ENABLED_NORMAL_BORDER = UIManager.getBorder("ExpressionTextField.enabledBorder");
    private static final Border DISABLED_NORMAL_BORDER = UIManager.getBorder("ExpressionTextField.disabledBorder");
    private ShowExpressionPicker expressionPicker;
    private ExpressionContentProvider contentProvider;
    private ProgramReferenceService programReferenceService;
    private ExpressionBranchNode expression = new ExpressionBranchNode();
    private ExpressionNodeProperty node;

    public ExpressionField() {
        this(new EmptyExpressionContentProvider(), null);
    }

    @Inject
    public ExpressionField(ExpressionContentProvider contentProvider,
                           ProgramReferenceService programReferenceService) {
        this.contentProvider = contentProvider;
        this.programReferenceService = programReferenceService;
        // Starts with the default validator; a validator set later is used by the next picker
        // opened, since it is passed in when the picker is created.
        this.expressionPicker = new ShowExpressionPicker(new DefaultExpressionValidatorImpl());
        addMouseListener(expressionPicker);
        // Not focusable, so the field takes no keyboard input; changes arrive through the picker.
        setFocusable(false);
    }

    public void setProgramReferenceService(ProgramReferenceService service) {
        this.programReferenceService = service;
    }

    public void setNodeWithExpression(ExpressionNodeProperty node) {
        this.node = node;
        this.expression = node.getExpression();
        updateInputTextField();
    }

    public void setExpression(ExpressionBranchNode e) {
        expression = e;
        if (node != null) {
            node.setExpression(e);
        }
        updateInputTextField();
    }

    public ExpressionBranchNode getExpression() {
        return expression;
    }

    public String generateText() {
        StringBuffer s = new StringBuffer();
        expression.generateText(s);
        return s.toString();
    }

    public String generateScriptCode() {
        return expression.generateScriptCode();
    }

    private void updateInputTextField() {
        final String text = generateText();
        boolean hasNoExpressionText = hasNoExpression(text);
        // Blank or whitespace-only text is replaced by the placeholder "f(x)" in light grey.
        setText(hasNoExpressionText ? "f(x)" : text);
        setForeground(hasNoExpressionText ? Color.LIGHT_GRAY : Color.BLACK);
        // A disabled field is always white; an enabled one takes the warning colour when the
        // expression is blank or undefined.
        setBackground(isEnabled() && (hasNoExpressionText || expression.isUndefined())
                ? WARNING_COLOR : Color.WHITE);
    }

    private boolean hasNoExpression(String text) {
        return StringUtils.isNullOrOnlyWhitespace(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Redraws so the background follows the new enabled state.
        updateInputTextField();
    }

    @Override
    public Border getBorder() {
        // The border depends only on the enabled state; problems show through the background
        // colour instead.
        if (isEnabled()) {
            return ENABLED_NORMAL_BORDER;
        }else {
            return DISABLED_NORMAL_BORDER;
        }
    }

    public void setExpressionValidator(ExpressionValidator expressionValidator) {
        getExpressionPicker().setExpressionValidator(expressionValidator);
    }

    public ShowExpressionPicker getExpressionPicker() {
        return expressionPicker;
    }

    public class ShowExpressionPicker extends MouseAdapter {

        /**
         * Earliest time the picker may open again; it starts at construction time so the first
         * press qualifies.
         */
        private long timeToWaitAfterClose = System.currentTimeMillis();
        private ExpressionPickerWrapper expressionPicker = null;
        private ExpressionValidator expressionValidator;

        public ShowExpressionPicker(ExpressionValidator expressionValidator) {
            this.expressionValidator = expressionValidator;
        }

        @Override
        public void mousePressed(MouseEvent e) {
            if (isEnabled() && isEditable()) {
                // Opens only when no picker is showing and the wait after the last close has
                // passed: a press 200 ms after closing is ignored, one 400 ms after opens.
                if (expressionPicker == null && timeToWaitAfterClose < System.currentTimeMillis()) {
                    setBackground(UIManager.getColor("textHighlight"));
                    // Registered OnEditListeners are told before the picker opens; the highlight
                    // background stays until the close redraw.
                    for (OnEditListener each : listenerList.getListeners(OnEditListener.class)) {
                        each.requestEdit();
                    }
                    // The picker never gets the field itself, only the holder, which hands out a
                    // clone of the expression.
                    expressionPicker = new ExpressionPickerWrapper(new ExpressionHolderImpl(node, ExpressionField.this),
                            contentProvider, programReferenceService, expressionValidator);
                    expressionPicker.addCloseListener(new CloseListener() {
                        @Override
                        public void onClose() {
                            expressionPicker = null;
                            // Sets the 300 ms wait and redraws, which also replaces the highlight
                            // background.
                            timeToWaitAfterClose = System.currentTimeMillis() + 300;
                            updateInputTextField();
                        }
                    });
                    // Screen y of the field's bottom edge, where the picker is placed.
                    int position = getLocationOnScreen().y + getHeight();
                    expressionPicker.showInputPanelAt(ExpressionField.this, position);
                }
            }
        }

        /**
         * Cleans and forgets an open picker; the reopening wait is not changed here.
         */
        public void clean() {
            if (expressionPicker != null) {
                expressionPicker.clean();
                expressionPicker = null;
            }
        }

        public void setExpressionValidator(ExpressionValidator expressionValidator) {
            this.expressionValidator = expressionValidator;
        }
    }

    private static class ExpressionHolderImpl implements ExpressionHolder {

        private ExpressionNodeProperty node;
        private ExpressionField expressionField;

        ExpressionHolderImpl(ExpressionNodeProperty node, ExpressionField editorJTextField) {
            this.node = node;
            this.expressionField = editorJTextField;
        }

        @Override
        public ExpressionBranchNode getExpression() {
            // Returns a clone rather than the field's own expression object.
            return expressionField.getExpression().clone();
        }

        @Override
        public void setExpression(ExpressionBranchNode expression) {
            if (node != null) {
                node.setExpression(expression);
            }
            // The field's setExpression also writes the expression to its own node before
            // postActionEvent notifies the field's action listeners.
            this.expressionField.setExpression(expression);
            this.expressionField.postActionEvent();
        }
    }

}
