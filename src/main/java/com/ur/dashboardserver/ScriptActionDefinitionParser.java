package com.ur.dashboardserver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Matches a command line against a definition of words separated by spaces: "<arg>" stands for one
 * word, "<rest>" for everything that follows; other words must appear as written.
 */
public class ScriptActionDefinitionParser {
    private final Pattern pattern;

    public ScriptActionDefinitionParser(String definition) {
        StringBuilder regex = new StringBuilder();
        for (String word : definition.trim().split("\\s+")) {
            if (regex.length() > 0) {
                regex.append("\\s+");
            }
            if (word.equals("<arg>")) {
                regex.append("(\\S+)");
            } else if (word.equals("<rest>")) {
                regex.append("(.+)");
            } else {
                regex.append(Pattern.quote(word));
            }
        }
        pattern = Pattern.compile(regex.toString());
    }

    public boolean isMatch(String input) {
        return input != null && pattern.matcher(input.trim()).matches();
    }

    /** The index-th placeholder's text, or null when the input does not match. */
    public String getArgument(int index, String input) {
        if (input == null) {
            return null;
        }
        Matcher matcher = pattern.matcher(input.trim());
        return matcher.matches() ? matcher.group(index + 1) : null;
    }
}
