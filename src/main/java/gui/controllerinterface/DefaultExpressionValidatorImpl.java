/*
 * Validates by splitting the text into tokens with one regular expression and then running a
 * recursive-descent parser over them, which throws IllegalArgumentException at the first error.
 * Precedence runs from loosest to tightest: and/or/xor, then not and comparisons, then + and -,
 * then * / %, then unary signs and indexing, then operands. The token list and cursor are instance
 * fields shared by all parse methods, so isValid is synchronized to keep concurrent calls from
 * overwriting each other's state.
 */
package gui.controllerinterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks the syntax of a script expression locally: operands and operators alternate, brackets
 * balance, strings close, calls and lists separate their items with commas. A blank expression
 * is valid (it clears the field). Names are not resolved.
 */
public class DefaultExpressionValidatorImpl implements ExpressionValidator {
    /**
     * Group 1 holds one token after optional whitespace: a number such as 12, 1.5e3 or .5, a name,
     * a double-quoted string with backslash escapes, a two-character comparison, or a
     * one-character operator, bracket or comma.
     */
    private static final Pattern TOKEN = Pattern.compile(
            "\\s*(\\d+\\.?\\d*(?:[eE][-+]?\\d+)?|\\.\\d+(?:[eE][-+]?\\d+)?|[A-Za-z_]\\w*|\"(?:\\\\.|[^\"\\\\])*\""
            + "|==|!=|<=|>=|[-+*/%<>()\\[\\],])");
    private static final List<String> BINARY = Arrays.asList("and", "or", "xor");
    private static final List<String> COMPARE = Arrays.asList("==", "!=", "<", ">", "<=", ">=");

    private List<String> tokens;
    private int next;

    @Override
    public synchronized boolean isValid(String scriptCode) {
        if (scriptCode == null || scriptCode.trim().isEmpty()) {
            return true;
        }
        try {
            tokens = tokenize(scriptCode);
            next = 0;
            expression();
            // Parsing can stop before the end, so leftover tokens mean invalid: for "1 2" the
            // expression takes only 1, leaving next at 1 of 2 tokens, and the result is false.
            return next == tokens.size();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static List<String> tokenize(String code) {
        List<String> result = new ArrayList<String>();
        Matcher m = TOKEN.matcher(code);
        int at = 0;
        while (at < code.length()) {
            // Only whitespace is left, so the scan ends instead of failing to match spaces alone.
            if (code.substring(at).trim().isEmpty()) {
                break;
            }
            // find may skip ahead to a later match; requiring the match to start here rejects any
            // character no token covers, such as '&' or a single '='.
            if (!m.find(at) || m.start() != at) {
                throw new IllegalArgumentException("Unexpected text at " + at);
            }
            result.add(m.group(1));
            at = m.end();
        }
        return result;
    }

    private void expression() {
        negation();
        // and, or and xor share one level and group left to right.
        while (accept(BINARY)) {
            negation();
        }
    }

    private void negation() {
        // not binds looser than comparisons, so "not a == b" negates the whole comparison.
        if (accept("not")) {
            negation();
            return;
        }
        sum();
        // Chained comparisons such as a < b < c are accepted.
        while (accept(COMPARE)) {
            sum();
        }
    }

    private void sum() {
        product();
        while (accept(Arrays.asList("+", "-"))) {
            product();
        }
    }

    private void product() {
        unary();
        while (accept(Arrays.asList("*", "/", "%"))) {
            unary();
        }
    }

    private void unary() {
        if (accept(Arrays.asList("-", "+"))) {
            unary();
            return;
        }
        operand();
        // Indexing follows the operand and may repeat, as in a[1][2].
        while (accept("[")) {
            items("]");
        }
    }

    private void operand() {
        String token = take();
        if (token.equals("(")) {
            expression();
            expect(")");
        } else if (token.equals("[")) {
            items("]");
        } else if (Character.isLetter(token.charAt(0)) || token.charAt(0) == '_') {
            // Operator words are not operands: in "and 1" the first token is taken here and
            // rejected.
            if (BINARY.contains(token) || token.equals("not")) {
                throw new IllegalArgumentException("Operator without operand: " + token);
            }
            // A name followed directly by ( is a call, and its arguments are parsed as
            // comma-separated items.
            if (accept("(")) {
                items(")");
            }
        } else if (!Character.isDigit(token.charAt(0)) && token.charAt(0) != '.' && token.charAt(0) != '"') {
            throw new IllegalArgumentException("Operand expected, found " + token);
        }
    }

    /** Comma-separated expressions up to close; an empty list is allowed. */
    private void items(String close) {
        if (accept(close)) {
            return;
        }
        do {
            expression();
        } while (accept(","));
        expect(close);
    }

    private boolean accept(String token) {
        return accept(Arrays.asList(token));
    }

    private boolean accept(List<String> options) {
        // Matches the token text exactly, so a name such as "and" counts as an operator wherever
        // one may stand.
        if (next < tokens.size() && options.contains(tokens.get(next))) {
            next++;
            return true;
        }
        return false;
    }

    private void expect(String token) {
        if (!accept(token)) {
            throw new IllegalArgumentException(token + " expected");
        }
    }

    private String take() {
        if (next >= tokens.size()) {
            throw new IllegalArgumentException("Unexpected end");
        }
        return tokens.get(next++);
    }
}
