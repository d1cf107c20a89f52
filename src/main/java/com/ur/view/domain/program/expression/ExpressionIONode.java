/*
 * Represents a pin reference, an input or output, as a leaf of a program expression. Text,
 * undefined checks and script code each resolve the pin again from the stored reference on every
 * call. A node counts as undefined when any of three checks holds: the reference itself is
 * undefined, the pin is an analog pin used for tool communication, or the pin is resolvable-type
 * but cannot resolve. Script generation for an undefined node shows an error dialog and returns
 * the reference text instead of pin code.
 */
package com.ur.view.domain.program.expression;

import com.ur.i18n.TextResource;
import com.ur.lang.EqualsUtil;
import com.ur.polyscope.pin.AnalogIOPin;
import com.ur.polyscope.pin.PinReference;
import com.ur.polyscope.pin.ResolvablePin;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.swing.dialog.ErrorMessage;

import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import java.util.Collection;

public class ExpressionIONode extends ExpressionLeafNode {
    private PinReference reference;

    public ExpressionIONode(PinReference pinReference) {
        reference = pinReference;
    }

    public PinReference getPinReference() {
        return reference;
    }

    @Override
    public void generateText(StringBuffer s) {

        final Pin<?> pin = getPin();

        // An unresolved pin is shown by its reference key, so broken references remain visible in
        // the expression.
        s.append(pin == null ? reference.getKey() : pin.toString());
    }

    private ErrorMessage undefinedExpression(String expressionText) {
        final TextResource t = LanguagePack.getTextResource();
        return new ErrorMessage(
                t.undefinedexpressionTitle(),
                t.undefinedexpressionMessage(expressionText),
                t.undefinedexpressionSuggestion()
        );
    }

    @Override
    public String generateScriptCode() {
        // On an undefined node the error dialog is shown every time script code is generated, and
        // the returned text is the reference, not a getter call.
        if (isUndefined()) {
            URDialogCreator.showErrorDialog(undefinedExpression(reference.toString()));
            return reference.toString();
        }
        // A NullPointerException from a missing pin, or from inside the getter generation, is
        // turned into an IllegalArgumentException for the caller.
        try {
            return getPin().generateGetterScriptCode();
        } catch (NullPointerException ex) {
            throw new IllegalArgumentException("Unable to process ExpressionIO-node");
        }
    }


    /**
     * toString goes through generateText, so this length is the displayed key or pin name.
     */
    public int getLength() {
        return toString().length();
    }

    @Override
    public boolean isUndefined() {
        // The reference's own state is checked first; if it is undefined, the remaining checks
        // that dereference the pin are skipped.
        if (reference.isUndefined()) {
            return true;
        }

        if (isAnalogUndefined()) {
            return true;
        }

        if (isPinUnresolvable()) {
            return true;
        }

        return false;
    }

    /**
     * If the ioPin is assigned to toolComm, it is marked as undefined for use in an expression
     */
    private boolean isAnalogUndefined() {
        final Pin<?> analogInput = getPin();

        // instanceof is false for a null pin, so an unresolved pin is not reported as undefined by
        // this check.
        if (analogInput instanceof AnalogIOPin) {
            if (((AnalogIOPin) analogInput).isAssignedForToolComm()) {
                return true;
            }
        }

        return false;
    }

    private boolean isPinUnresolvable() {
        final Pin<?> pin = getPin();

        // As with the analog check, a null or non-resolvable pin type returns false here.
        if(pin instanceof ResolvablePin) {
            return !((ResolvablePin) pin).isResolvable();
        }

        return false;
    }


    public void getProgramEntities(Collection<Object> collection) {
        collection.add(reference);
    }

    /**
     * Replaces only the exact same reference object, and only with another PinReference; returns
     * true when the swap happened.
     */
    public boolean substituteReference(Object original, Object substitute) {
        boolean result = false;
        if ((reference == original) && (substitute instanceof PinReference)) {
            reference = (PinReference) substitute;
            result = true;
        }

        return result;
    }

    public ExpressionIONode clone() {
        return new ExpressionIONode(reference);
    }

    public boolean equals(Object o) {
        if (!(o instanceof ExpressionIONode)) {
            return false;
        }
        ExpressionIONode other = (ExpressionIONode) o;

        return EqualsUtil.equals(reference, other.reference);
    }

    public int hashCode() {
        return (reference == null) ? 0 : reference.hashCode();
    }

    /**
     * Built through generateText, so the result equals the expression text: the pin name, or the
     * key when unresolved.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        generateText(buffer);
        return buffer.toString();
    }

    private Pin<?> getPin() {
        return reference.dereference();
    }
}
