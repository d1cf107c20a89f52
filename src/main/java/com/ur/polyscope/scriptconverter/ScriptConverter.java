package com.ur.polyscope.scriptconverter;

import com.ur.view.polyscope.ReservedNames;
import java.util.Arrays;

/** Turns names and texts of the program into URScript code. */
public final class ScriptConverter {
    private ScriptConverter() {
    }

    /**
     * As a string literal: the text quoted, with quotes, backslashes and line breaks escaped. Otherwise an
     * identifier: characters other than ASCII letters, digits and '_' become '_', a leading digit and a
     * reserved name (ReservedNames) get a leading '_', so different names may give the same identifier.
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
        if (result.length() == 0 || Character.isDigit(result.charAt(0))
                || Arrays.asList(ReservedNames.getAllKeywords()).contains(result.toString())) {
            result.insert(0, '_');
        }
        return result.toString();
    }
}
