package gui.controllerinterface;

/** Decides whether generated script code is a well-formed expression. */
public interface ExpressionValidator {
    boolean isValid(String scriptCode);
}
