/*
 * Builds the script for a popup step that shows either a fixed message or the value of a chosen
 * variable, with a title and warning or error flags taken from the dialog type, and an optional
 * halt after it. Setters marked as program node changes update the fields, and the ones that
 * change the shown text also call textHasChanged. The node counts as undefined only in variable
 * mode without a usable variable. It reports that variable to the program and swaps it when a
 * reference is substituted.
 */
package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.swing.dialog.MessageDialogType;
import com.ur.view.program.CommandPanel;
import com.ur.view.program.CommandPanelProvider;
import com.ur.view.variables.core.Variable;

import gui.commandpanels.PopupCard;
import gui.tools.LanguagePack;

import java.util.Collection;

/** Shows a message, or a variable's value, on the screen; may halt the program there. */
public class PopupNode extends AbstractProgramNode implements CommandPanelProvider {

    /**
     * Selects whether the popup shows the message or the variable; switching does not clear the
     * other one.
     */
    public enum InputType {
        TEXT, VARIABLE
    }

    private String message = "";
    private MessageDialogType type = MessageDialogType.MESSAGE;
    private boolean haltProgram;
    private InputType inputType = InputType.TEXT;
    private Variable variable;

    public PopupNode() {
        setNodeTypeName(LanguagePack.getCommandNamesResource().Popup());
    }

    @Override
    public Class<? extends CommandPanel<? extends AbstractProgramNode>> getCardClass() {
        return PopupCard.class;
    }

    public String getMessage() {
        return message;
    }

    @ProgramNodeChange
    public void setMessage(String message) {
        // Null becomes the empty string, so quote and toString never receive a null message.
        this.message = message == null ? "" : message;
        textHasChanged();
    }

    public MessageDialogType getType() {
        return type;
    }

    @ProgramNodeChange
    public void setType(MessageDialogType type) {
        this.type = type;
    }

    public boolean isHaltProgram() {
        return haltProgram;
    }

    @ProgramNodeChange
    public void setHaltProgram(boolean haltProgram) {
        this.haltProgram = haltProgram;
    }

    public InputType getInputType() {
        return inputType;
    }

    @ProgramNodeChange
    public void setInputType(InputType inputType) {
        this.inputType = inputType;
        textHasChanged();
    }

    public Variable getVariable() {
        return variable;
    }

    @ProgramNodeChange
    public void setVariable(Variable variable) {
        this.variable = variable;
        textHasChanged();
    }

    /** A variable without a usable name cannot be shown. */
    public boolean isVariableUndefined(Variable variable) {
        return variable == null || variable.isUndefined();
    }

    @Override
    public boolean isUndefined() {
        // && binds before ||, so in text mode only the parent's check decides, whatever the
        // message holds.
        return inputType == InputType.VARIABLE && isVariableUndefined(variable) || super.isUndefined();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        // In variable mode the script passes the variable's script name, so its value is read when
        // the popup runs; in text mode the message becomes a string literal.
        String shown = inputType == InputType.VARIABLE ? variable.getScriptName() : quote(message);
        // The third and fourth arguments are the warning and error flags: WARNING gives True,
        // False; ERROR gives False, True; MESSAGE gives False, False.
        writer.appendLine("popup(" + shown + ", " + quote(title()) + ", " + (type == MessageDialogType.WARNING ? "True" : "False")
                + ", " + (type == MessageDialogType.ERROR ? "True" : "False") + ", blocking=True)");
        // The halt line is written right after the blocking popup line.
        if (haltProgram) {
            writer.appendLine("halt");
        }
        scriptEnd(writer);
        return writer;
    }

    private String title() {
        switch (type) {
            case WARNING:
                return LanguagePack.getTextResource().Warning();
            case ERROR:
                return LanguagePack.getTextResource().Error();
            default:
                return LanguagePack.getTextResource().Message();
        }
    }

    private static String quote(String text) {
        // Double quotes become single quotes and line breaks become spaces, so the text stays one
        // literal on one line: Say "hi" becomes "Say 'hi'".
        return "\"" + text.replace('"', '\'').replace('\n', ' ') + "\"";
    }

    @Override
    protected void getInternalProgramEntities(Collection<Object> programEntities) {
        // A variable left over from variable mode is not reported while the node is in text mode.
        if (inputType == InputType.VARIABLE && variable != null) {
            programEntities.add(variable);
        }
        super.getInternalProgramEntities(programEntities);
    }

    @Override
    protected boolean doSubstituteReference(Object original, Object substitute) {
        // Matches by identity; a substitute that is not a Variable leaves the node unchanged and
        // returns false.
        if (variable == original && substitute instanceof Variable) {
            variable = (Variable) substitute;
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Variable mode without a variable falls back to the message text.
        return getNodeTypeName() + " " + (inputType == InputType.VARIABLE && variable != null ? variable.getName() : message);
    }
}
