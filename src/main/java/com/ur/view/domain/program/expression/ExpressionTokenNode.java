/*
 * Holds a multi-character token as one leaf, so the editor inserts and removes it as a unit. Its
 * display text and its script code are both the token string, unchanged.
 */
package com.ur.view.domain.program.expression;

/** A word inserted as one unit (True, " and ", a function name), shown and scripted verbatim. */
public class ExpressionTokenNode extends ExpressionLeafNode {
    private final String token;

    public ExpressionTokenNode(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public void generateText(StringBuffer s) {
        s.append(token);
    }

    @Override
    public String generateScriptCode() {
        return token;
    }

    @Override
    public int getLength() {
        // Counts every character of the token, so text positions after it shift by the full token
        // length; for example, " and " shifts them by 5.
        return token.length();
    }

    @Override
    public ExpressionTokenNode clone() {
        return new ExpressionTokenNode(token);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExpressionTokenNode && token.equals(((ExpressionTokenNode) o).token);
    }

    @Override
    public int hashCode() {
        return token.hashCode();
    }
}
