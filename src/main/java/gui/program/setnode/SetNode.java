/*
 * A program node holding an output pin reference and an action type, from which it derives its
 * shown text, its validity and its script. Each setter is marked as a node change and calls
 * textHasChanged. setPin is also marked as an entities change, so the interceptor has the node
 * report its references after a new pin is stored. The pin counts as a program entity only while
 * an action is chosen, and reference substitution can swap it for another PinReference.
 */
package gui.program.setnode;

import com.ur.polyscope.pin.PinReference;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.program.undoredo.ProgramEntitiesChange;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.viewfacade.pin.Pin;

import gui.program.ExpressionHoldingNode;
import gui.tools.LanguagePack;

import java.util.Collection;

/**
 * Sets an output: a digital one high or low (or as a pulse of a time), an analog one to a value,
 * or any one to an expression's value.
 */
public class SetNode extends ExpressionHoldingNode {

    /**
     * PULSE writes the digital value, waits pulseTime, then writes the opposite value; NO_ACTION
     * writes no setter and never counts as undefined.
     */
    public enum Type {
        NO_ACTION, DIGITAL, ANALOG, EXPRESSION, PULSE
    }

    /**
     * A new node has no action and no pin, digital value high, analog value 0.0 and a pulse of 0.5
     * s.
     */
    private Type type = Type.NO_ACTION;
    private PinReference pin;
    private boolean digitalValue = true;
    private double analogValue;
    private double pulseTime = 0.5;

    public SetNode() {
        super(new ProgramNodeTypeImpl(false, false));
        setNodeTypeName(LanguagePack.getCommandNamesResource().iOAction());
    }

    public Type getType() {
        return type;
    }

    @ProgramNodeChange
    public void setType(Type type) {
        this.type = type;
        textHasChanged();
    }

    public PinReference getPin() {
        return pin;
    }

    @ProgramNodeChange
    @ProgramEntitiesChange
    public void setPin(PinReference pin) {
        // Stored before textHasChanged, so the refreshed text and the references collected
        // afterwards both see the new pin.
        this.pin = pin;
        textHasChanged();
    }

    public boolean getDigitalValue() {
        return digitalValue;
    }

    @ProgramNodeChange
    public void setDigitalValue(boolean digitalValue) {
        this.digitalValue = digitalValue;
        textHasChanged();
    }

    public double getAnalogValue() {
        return analogValue;
    }

    @ProgramNodeChange
    public void setAnalogValue(double analogValue) {
        this.analogValue = analogValue;
        textHasChanged();
    }

    /** Seconds the output keeps the value before it returns (PULSE). */
    public double getPulseTime() {
        return pulseTime;
    }

    @ProgramNodeChange
    public void setPulseTime(double pulseTime) {
        this.pulseTime = pulseTime;
        textHasChanged();
    }

    @Override
    public boolean isUndefined() {
        // With an action, the node is undefined when it has no pin, when the pin reports itself
        // undefined, when an expression type's expression is undefined, or when a pulse lasts zero
        // or fewer seconds; for example, PULSE with pulseTime 0 is undefined.
        if (type == Type.NO_ACTION) {
            return false;
        }
        return pin == null || pin.isUndefined() || (type == Type.EXPRESSION && isExpressionUndefined())
                || (type == Type.PULSE && pulseTime <= 0);
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        // With NO_ACTION only the label is written between scriptBegin and scriptEnd.
        if (type != Type.NO_ACTION) {
            Pin<?> output = pin.dereference();
            switch (type) {
            case DIGITAL:
                writer.writeScript(output.generateSetterScriptCode(bool(digitalValue)));
                break;
            case ANALOG:
                writer.writeScript(output.generateSetterScriptCode(String.valueOf(analogValue)));
                break;
            case EXPRESSION:
                writer.writeScript(output.generateSetterScriptCode(getExpressionScript()));
                break;
            // Reached only by PULSE, since NO_ACTION is excluded above: with digitalValue true and
            // pulseTime 0.5 it writes the setter with True, sleeps 0.5, then writes the setter
            // with False.
            default:
                writer.writeScript(output.generateSetterScriptCode(bool(digitalValue)));
                writer.sleep(pulseTime);
                writer.writeScript(output.generateSetterScriptCode(bool(!digitalValue)));
            }
        }
        scriptEnd(writer);
        return writer;
    }

    /**
     * Script spelling of a boolean, the same True that CaseNode writes for a condition that always
     * holds.
     */
    private static String bool(boolean value) {
        return value ? "True" : "False";
    }

    @Override
    protected void getInternalProgramEntities(Collection<Object> programEntities) {
        // Without an action the pin is left out, so a pin kept from an earlier type does not count
        // as a use.
        if (pin != null && type != Type.NO_ACTION) {
            programEntities.add(pin);
        }
        super.getInternalProgramEntities(programEntities);
    }

    @Override
    protected boolean doSubstituteReference(Object original, Object substitute) {
        // The base class substitutes its own references first, and changed stays true if either
        // part changed; the pin is matched by identity, so an equal but distinct PinReference is
        // not replaced.
        boolean changed = super.doSubstituteReference(original, substitute);
        if (pin != null && pin == original && substitute instanceof PinReference) {
            pin = (PinReference) substitute;
            changed = true;
        }
        return changed;
    }

    /** e.g. "Set DO[0]=HI", "Set AO[1]=0.5", "Set DO[2]=a+1", "Set DO[0]=HI 0.5 s". */
    @Override
    public String toString() {
        // With no action or no pin, only the command name is shown.
        if (type == Type.NO_ACTION || pin == null) {
            return getNodeTypeName();
        }
        // The HI and LO words come from the language pack; analogValue and pulseTime print in
        // Java's double format, so 1 shows as 1.0.
        String hiLo = digitalValue ? LanguagePack.getCommandNamesResource().HI() : LanguagePack.getCommandNamesResource().LO();
        switch (type) {
        case DIGITAL:
            return getNodeTypeName() + " " + pin + "=" + hiLo;
        case ANALOG:
            return getNodeTypeName() + " " + pin + "=" + analogValue;
        case EXPRESSION:
            return getNodeTypeName() + " " + pin + "=" + getExpressionText();
        default:
            return getNodeTypeName() + " " + pin + "=" + hiLo + " " + pulseTime + " s";
        }
    }
}
