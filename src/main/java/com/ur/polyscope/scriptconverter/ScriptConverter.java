package com.ur.polyscope.scriptconverter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Turns names and texts of the program into URScript code. */
public final class ScriptConverter {
    private static final Set<String> RESERVED = new HashSet<String>(Arrays.asList("and", "break", "continue", "def",
            "elif", "else", "end", "False", "for", "global", "halt", "if", "kill", "local", "not", "or", "pass",
            "return", "run", "sec", "thread", "True", "while", "xor"));

    private ScriptConverter() {
    }

    /**
     * As a string literal: the text quoted, with quotes, backslashes and line breaks escaped. Otherwise an
     * identifier: characters other than ASCII letters, digits and '_' become '_', a leading digit and a
     * reserved word get a leading '_', so different names may give the same identifier.
     */
    public static String toScriptCode(String text, boolean asStringLiteral) {
        if (asStringLiteral) {
            return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")
                    .replace("\t", "\\t") + "\"";
        }
        StringBuilder result = new StringBuilder(text.length() + 1);
        for (char c : text.toCharArray()) {
            boolean asciiLetterOrDigit = c < 128 && Character.isLetterOrDigit(c);
            result.append(asciiLetterOrDigit || c == '_' ? c : '_');
        }
        if (result.length() == 0 || Character.isDigit(result.charAt(0)) || RESERVED.contains(result.toString())) {
            result.insert(0, '_');
        }
        return result.toString();
    }
}
