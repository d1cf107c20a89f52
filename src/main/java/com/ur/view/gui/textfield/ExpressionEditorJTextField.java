/*
 * A text field whose model is an expression tree rather than its document: edits go into the
 * ExpressionBranchNode, and the shown text is then regenerated from the tree by generateText.
 * Keyboard input bypasses Swing's own text editing. An empty keymap supplies no bindings,
 * FunctionKeyAdapter turns typed characters, Backspace and Delete into tree edits, and every key
 * release redraws the text, selection, border and font. Most insert methods follow one pattern:
 * drop the selected range from the tree, insert a node at the selection start, then regenerate the
 * text and move the caret past the new node. Cut and copy do nothing, while paste and
 * replaceSelection both go through insertText.
 */
package com.ur.view.gui.textfield;

import com.ur.lang.StringUtils;
import com.ur.polyscope.java.logger.LogFactory;
import com.ur.polyscope.java.logger.Logger;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.swing.text.BackspaceSupport;
import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.domain.program.expression.ExpressionCharNode;
import com.ur.view.domain.program.expression.ExpressionGeomFeatureNode;
import com.ur.view.domain.program.expression.ExpressionIONode;
import com.ur.view.domain.program.expression.ExpressionLeafNode;
import com.ur.view.domain.program.expression.ExpressionNode;
import com.ur.view.domain.program.expression.ExpressionTokenNode;
import com.ur.view.domain.program.expression.ExpressionVariableNode;
import com.ur.view.domain.program.expression.ExpressionWaypointNode;
import com.ur.view.variables.core.Variable;

import gui.program.position.WaypointNode;
import gui.program.services.ProgramReferenceService;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.inject.Inject;
import javax.swing.Action;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.text.Keymap;

public class ExpressionEditorJTextField extends JTextField implements BackspaceSupport {

    private final static Logger LOG = LogFactory.createLogger(ExpressionEditorJTextField.class);
    /**
     * Must stay declared before warningBorder: static fields initialize in textual order, and
     * createWarningBorder reads this colour.
     */
    private static final Color WARNING_COLOR = UIManager.getColor("undefined.warning");
    private static final Border ENABLED_NORMAL_BORDER = UIManager.getBorder("ExpressionTextField.enabledBorder");
    private static final Border DISABLED_NORMAL_BORDER = UIManager.getBorder("ExpressionTextField.disabledBorder");
    private static Border warningBorder = createWarningBorder();
    /**
     * Static, so both fonts are shared by every instance and are set by the first font that
     * reaches setFontOnlyOnceAndCreateWarningFont.
     */
    private static Font warningFont;
    private static Font normalFont;
    private ProgramReferenceService programReferenceService;
    /**
     * Starts as an empty tree, so generateText and the constructor's first redraw work before any
     * expression is set.
     */
    private ExpressionBranchNode expression = new ExpressionBranchNode();
    /**
     * Owner of the expression, kept in step by setExpression; it stays null until
     * setNodeWithExpression is called.
     */
    private ExpressionNodeProperty node;

    @Inject
    public ExpressionEditorJTextField(ProgramReferenceService programReferenceService) {
        this.programReferenceService = programReferenceService;
        updateInputTextField();
        setForeground(Color.BLACK);
        // Installs the keymap with no bindings, leaving FunctionKeyAdapter to turn key events into
        // tree edits.
        setKeymap(new ExpressionKeyMap());
        addKeyListener(new FunctionKeyAdapter());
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
        // Without an owner node, only this field's tree is replaced.
        if (node != null) {
            node.setExpression(e);
        }
        updateInputTextField();
    }

    public ExpressionBranchNode getExpression() {
        return expression;
    }

    @Override
    public void replaceSelection(String content) {
        // Text that Swing inserts through replaceSelection becomes character nodes in the tree
        // instead of going straight into the document.
        insertText(content);
    }

    @Override
    public void cut() {
    }

    @Override
    public void copy() {
    }

    @Override
    public void paste() {
        LOG.trace("Pasting");
        // Only plain string clipboard content is inserted, replacing any selection just like typed
        // text.
        Transferable t = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        try {
            if (t != null && t.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                String text = (String) t.getTransferData(DataFlavor.stringFlavor);
                this.insertText(text);
            }
        } catch (UnsupportedFlavorException e) {
            LOG.warn("Was not a string", e);
        } catch (IOException e) {
            LOG.warn("Failed to transfer data", e);
        }
    }

    /**
     * Changes only the tree, not the shown text. The caret is left at start with no selection, so
     * getSelectionStart() still returns the insertion point the callers need.
     */
    public void removeSelection(int start, int end) {
        expression.removeRange(start, end);
        setCaretPosition(start);
    }

    private void selectNodeAfter(int start) {
        // Selects exactly the leaf that begins at start; if no leaf begins there the selection
        // stays empty.
        final ExpressionLeafNode e = expression.getLeafNodeStartingAt(start);
        if (e != null) {
            int end = start + e.getLength();
            setCaretPosition(start);
            moveCaretPosition(end);
        }
    }

    private void selectNodeBefore(int end) {
        // The mark goes at t_end and the caret at t_start, so getSelectionStart() returns t_start
        // for the removal that follows; a three-character leaf ending at 7 gives selection 4..7.
        final ExpressionNode.TextRange tr = expression.getRangeForLeafNodeEndingAt(end);
        if (tr != null) {
            setCaretPosition(tr.t_end);
            moveCaretPosition(tr.t_start);
        }
    }

    /**
     * Each character becomes its own node at consecutive positions: "ab" at 3 puts 'a' at 3 and
     * 'b' at 4. Only the tree changes; callers regenerate the text and caret.
     */
    public void insertText(int pos, String text) {
        for (int i = 0; i < text.length(); i++) {
            expression.insertElementAt(new ExpressionCharNode(text.charAt(i)), pos + i);
        }
    }

    public void insertVariable(Variable variable) {
        String text = variable.toString();

        // After removeSelection the caret sits at the old selection start, so the following
        // getSelectionStart() is the insertion point.
        removeSelection(getSelectionStart(), getSelectionEnd());
        expression.insertElementAt(new ExpressionVariableNode(variable), getSelectionStart());
        moveCaretForward(text.length());
    }

    public void insertWaypoint(WaypointNode waypointNode) {
        String text = waypointNode.getName();

        removeSelection(getSelectionStart(), getSelectionEnd());
        expression.insertElementAt(new ExpressionWaypointNode(waypointNode), getSelectionStart());
        moveCaretForward(text.length());
    }

    public void insertVariableGeomFeature(GeomFeature geomFeature) {
        removeSelection(getSelectionStart(), getSelectionEnd());
        // Needs programReferenceService, set by the constructor or setProgramReferenceService; the
        // feature and IO inserts below use it too.
        final Variable variable = programReferenceService.getGeomFeatureVariable(geomFeature);
        ExpressionVariableNode variableNode = new ExpressionVariableNode(variable);
        expression.insertElementAt(variableNode, getSelectionStart());
        moveCaretForward(variableNode.getLength());
    }

    public void insertGeomFeature(GeomFeature geomFeature) {
        removeSelection(getSelectionStart(), getSelectionEnd());
        ExpressionGeomFeatureNode featureNode = new ExpressionGeomFeatureNode();
        featureNode.initialSetFeatureReference(programReferenceService.getGeomFeatureReference(geomFeature));
        expression.insertElementAt(featureNode, getSelectionStart());
        moveCaretForward(featureNode.getLength());
    }

    public void insertIONode(Pin<?> pin) {
        removeSelection(getSelectionStart(), getSelectionEnd());
        final ExpressionIONode ioNode = new ExpressionIONode(programReferenceService.getPinReference(pin));
        expression.insertElementAt(ioNode, getSelectionStart());
        moveCaretForward(ioNode.getLength());
    }

    public void insertToken(String text) {
        removeSelection(getSelectionStart(), getSelectionEnd());
        expression.insertElementAt(new ExpressionTokenNode(text), getSelectionStart());
        moveCaretForward(text.length());
    }

    public void insertSpecialChar(char c) {
        removeSelection(getSelectionStart(), getSelectionEnd());
        expression.insertElementAt(new ExpressionCharNode(c), getSelectionStart());
        moveCaretForward(1);
    }

    /**
     * Expects a signature such as "max(a, b)": the name before '(' becomes a token, each non-blank
     * argument between '(' and ')' becomes a token, and "(", ", " and ")" go in as character
     * nodes. "max(a, b)" gives token max, '(', token a, ',', ' ', token b, ')'; "pi()" gives token
     * pi then "()". Without a '(' followed by a ')', the substring calls throw.
     */
    public void insertFunction(String function) {
        insertToken(function.substring(0, function.indexOf('(')));
        insertText("(");
        boolean insertComma = false;
        for (String each : function.substring(function.indexOf('(') + 1, function.indexOf(')')).split(",")) {
            if (insertComma) {
                insertText(", ");
            }
            if (!StringUtils.isNullOrOnlyWhitespace(each)) {
                insertToken(each.trim());
                insertComma = true;
            }
        }
        insertText(")");
    }

    private void moveCaretForward(int byAmount) {
        // The insertion point is read before setText replaces the document, which can move the
        // caret.
        int i = getSelectionStart();
        setText(this.generateText());
        try {
            setCaretPosition(i + byAmount);
        } catch (Exception e) {
            LOG.info("Failed to set caret position", e);
            setCaretPosition(getText().length());
        }
    }

    public void insertText(String text) {
        removeSelection(getSelectionStart(), getSelectionEnd());
        // removeSelection left the caret at the old selection start, so i is where the new
        // characters go and the caret ends just after them.
        int i = getSelectionStart();
        insertText(i, text);
        setText(generateText());
        try {
            setCaretPosition(i + text.length());
        } catch (IllegalArgumentException e) {
            LOG.info("Failed to set caret position", e);
            setCaretPosition(getText().length());
        }
    }

    public String generateText() {
        StringBuffer s = new StringBuffer();
        expression.generateText(s);
        return s.toString();
    }

    public String generateScriptCode() {
        return expression.generateScriptCode();
    }

    public void updateInputTextField() {
        // Read before setText replaces the document, which can move the caret.
        int caretPosition = getCaretPosition();
        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();
        final String text = generateText();
        setText(text);
        // Regenerated text can be shorter than before, and setCaretPosition rejects positions past
        // the end; a caret at 12 with a 7-character text is capped to 7.
        caretPosition = capToLengthOfText(caretPosition, text);
        selectionEnd = capToLengthOfText(selectionEnd, text);
        selectionStart = capToLengthOfText(selectionStart, text);
        // Keeps the selection's direction: a caret at the start means a backward selection, so the
        // mark goes at the end and the caret back at the start; with no selection both branches
        // give the same result.
        if (caretPosition == selectionStart) {
            setCaretPosition(selectionEnd);
            moveCaretPosition(selectionStart);
        } else {
            setCaretPosition(selectionStart);
            moveCaretPosition(selectionEnd);
        }

        // super.setFont bypasses the once-only override, so each redraw can switch between the
        // shared normal font and its italic warning variant.
        super.setBorder(getExpressionBorder());
        super.setFont(getExpressionFont());
    }

    private Font getExpressionFont() {
        return expression.isUndefined() ? warningFont : normalFont;
    }

    private Border getExpressionBorder() {
        // An undefined expression gets the warning border whether or not the field is enabled.
        return expression.isUndefined() ? warningBorder : getNormalBorder();
    }

    private Border getNormalBorder() {
        if (isEnabled()) {
            return ENABLED_NORMAL_BORDER;
        } else {
            return DISABLED_NORMAL_BORDER;
        }
    }

    private int capToLengthOfText(int caretPosition, String text) {
        return (caretPosition > text.length()) ? text.length() : caretPosition;
    }

    public void backspace() {
        // A non-empty selection is removed as a whole; otherwise the leaf ending at the caret is
        // selected and removed, so a variable name goes in one keystroke. Only the tree changes
        // here; the text is redrawn when the key is released.
        if (getSelectionStart() - getSelectionEnd() != 0) {
            removeSelection(getSelectionStart(), getSelectionEnd());
        } else if (getSelectionStart() > 0) {

            selectNodeBefore(getSelectionStart());
            this.removeSelection(getSelectionStart(), getSelectionEnd());
        }
    }

    public void delete() {
        // Mirrors backspace with the leaf starting at the caret, and does nothing at the end of
        // the text.
        if (getSelectionStart() - getSelectionEnd() != 0) {
            removeSelection(getSelectionStart(), getSelectionEnd());
        } else if (getSelectionStart() < getText().length()) {

            selectNodeAfter(getSelectionStart());
            this.removeSelection(getSelectionStart(), getSelectionEnd());
        }
    }

    private static Border createWarningBorder() {
        // From outside in: a 2-pixel warning-colour line, a 1-pixel gap, then a 1-pixel light grey
        // line, 4 pixels of inset per side.
        Border spaceAroundOriginalBorder = new EmptyBorder(new Insets(1, 1, 1, 1));
        spaceAroundOriginalBorder = new CompoundBorder(spaceAroundOriginalBorder, new LineBorder(Color.LIGHT_GRAY, 1));
        return new CompoundBorder(new LineBorder(WARNING_COLOR, 2), spaceAroundOriginalBorder);
    }

    @Override
    public void setFont(Font font) {
        // Every font change goes through the once-only setter, so fonts set after the first are
        // ignored.
        setFontOnlyOnceAndCreateWarningFont(font);
    }

    private void setFontOnlyOnceAndCreateWarningFont(Font font) {
        // Since normalFont is static, only the first font set on any instance is kept; later
        // instances get it through updateInputTextField.
        if (normalFont == null) {
            super.setFont(font);
            normalFont = font;
            warningFont = createWarningFont(font);
        }
    }

    private Font createWarningFont(Font font) {
        return font.deriveFont(Font.ITALIC);
    }

    /**
     * Keymap with no bindings and no default action, so it supplies no action for any keystroke;
     * it reports itself as its resolve parent and rejects setting another.
     */
    private static class ExpressionKeyMap implements Keymap {

        @Override
        public String getName() {
            return "EmptyMap";
        }

        @Override
        public Action getDefaultAction() {
            return null;
        }

        @Override
        public void setDefaultAction(Action action) {
            
        }

        @Override
        public Action getAction(KeyStroke keyStroke) {
            return null;
        }

        @Override
        public KeyStroke[] getBoundKeyStrokes() {
            return new KeyStroke[0];
        }

        @Override
        public Action[] getBoundActions() {
            return new Action[0];
        }

        @Override
        public KeyStroke[] getKeyStrokesForAction(Action action) {
            return new KeyStroke[0];
        }

        @Override
        public boolean isLocallyDefined(KeyStroke keyStroke) {
            return false;
        }

        @Override
        public void addActionForKeyStroke(KeyStroke keyStroke, Action action) {
            
        }

        @Override
        public void removeKeyStrokeBinding(KeyStroke keyStroke) {
            
        }

        @Override
        public void removeBindings() {
            
        }

        @Override
        public Keymap getResolveParent() {
            return this;
        }

        @Override
        public void setResolveParent(Keymap parent) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    /**
     * Turns key events into tree edits: keyTyped inserts printable characters, keyPressed handles
     * Backspace and Delete, and keyReleased redraws the field.
     */
    private class FunctionKeyAdapter extends KeyAdapter {

        @Override
        public void keyTyped(KeyEvent evt) {
            // Action keys and control characters, such as those for Backspace, Delete and Ctrl
            // combinations, are handled by keyPressed or ignored here.
            if (evt.isActionKey()) {
                return;
            }
            if (Character.isISOControl(evt.getKeyChar())) {
                return;
            }
            // Each typed character replaces any selection and is inserted as one character node.
            insertText(evt.getKeyChar() + "");
        }

        @Override
        public void keyPressed(KeyEvent evt) {

            // Paste and V (as in Ctrl+V) return without action, and any other control key is
            // only logged.
            if (Character.isISOControl(evt.getKeyChar())) {
                if (KeyEvent.VK_BACK_SPACE == evt.getKeyCode()) {
                    backspace();
                } else if (KeyEvent.VK_DELETE == evt.getKeyCode()) {
                    delete();
                } else if (KeyEvent.VK_PASTE == evt.getKeyCode() || evt.getKeyCode() == KeyEvent.VK_V) {
                    return;
                } else {
                    LOG.trace("Control char pressed is " + evt.paramString());
                }
            }
        }

        @Override
        public void keyReleased(KeyEvent evt) {
            // Redrawing on every release is what makes Backspace and Delete show, since they
            // change only the tree.
            updateInputTextField();
        }
    }

}
