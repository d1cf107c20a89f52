/*
 * Checks how TextResourceImpl builds its texts. With a bundle entry the text comes from the
 * bundle, otherwise from the literal in the code, with the placeholders filled in either case. A
 * second test calls every String method of TextResource with sample arguments on the root bundle.
 * It also scans the main sources for text keys and requires each key to be found.
 */
package com.ur.i18n.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ur.i18n.CommandNamesResource;
import com.ur.i18n.TextResource;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

public class TextResourceImplTest {

    @Test
    public void textComesFromBundleElseFromLiteralWithPlaceholdersFilled() {
        // Locale "xx" has bundle text for subtractFromVariable but not for the update-version
        // text.
        TextResource text = new TextResourceImpl(() -> new Locale("xx"));

        // The expected text holds non-ASCII characters, so it also checks that the bundle is read
        // in the right encoding.
        assertEquals("speed −= 3 mm/s (Größe)", text.subtractFromVariable("speed", "3", "mm/s"));
        assertEquals("The update version 5.1 is not compatible with the current version 3.4.",
                text.updateVersionIsNotCompatibleWithCurrentVersion("5.1", "3.4"));
        // The English bundle gives different wording for the same method.
        assertEquals("Subtract from speed = 3 mm/s",
                new TextResourceImpl(Locale.ENGLISH).subtractFromVariable("speed", "3", "mm/s"));
    }

    /** Texts that fill {@key} tokens from the bundle, and keys read through get(), have no literal. */
    @Test
    public void everyKeyReadWithoutLiteralFallbackIsInTheRootBundle() throws Exception {
        TextResourceImpl root = new TextResourceImpl(Locale.ROOT);
        for (Method m : TextResource.class.getMethods()) {
            // get is skipped because its argument is a key, not a value to fill in.
            if (m.getReturnType() == String.class && m.getParameterCount() > 0 && !m.getName().equals("get")) {
                String text = (String) m.invoke(root, arguments(m));
                // A "{@" left in the text means a key token that was not filled. ":Enum<" means an
                // enum placeholder that was not resolved.
                assertFalse(m.getName() + ": " + text, text.contains("{@") || text.contains(":Enum<"));
            }
        }
        CommandNamesResource names = new CommandNamesResourceImpl(() -> Locale.ROOT);
        // Matches calls to the three lookup methods and captures their arguments, allowing one
        // level of nested parentheses, such as a call inside the argument list.
        Matcher call = Pattern.compile("(LanguagePack\\.getText|text\\.get|getCommandName)\\(((?:[^()]|\\([^()]*\\))*)\\)")
                .matcher(mainSources());
        while (call.find()) {
            // Every quoted word in the arguments is treated as a key, including keys in a
            // conditional expression.
            Matcher key = Pattern.compile("\"(\\w+)\"").matcher(call.group(2));
            while (key.find()) {
                String text = call.group(1).equals("getCommandName") ? names.get(key.group(1)) : root.get(key.group(1));
                // An unknown key comes back marked with "!", so a key missing from the root bundle
                // fails here.
                assertFalse(text, text.startsWith("!"));
            }
        }
    }

    /**
     * Fills each parameter with a sample: "x" for a String, the first constant for an enum, 1 for
     * an int, 1L for a long and 1.0 for any other type.
     */
    private static Object[] arguments(Method m) {
        Object[] args = new Object[m.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = m.getParameterTypes()[i];
            if (type == Enum.class) {
                // A raw Enum parameter takes its actual enum class from the generic type, so
                // Enum<Foo> gives Foo and then Foo's first constant.
                type = (Class<?>) ((ParameterizedType) m.getGenericParameterTypes()[i]).getActualTypeArguments()[0];
            }
            args[i] = type == String.class ? "x" : type.isEnum() ? type.getEnumConstants()[0]
                    : type == int.class ? (Object) 1 : type == long.class ? (Object) 1L : (Object) 1.0;
        }
        return args;
    }

    private static String mainSources() throws Exception {
        // The path is relative, so the test must run with the project root as its working
        // directory.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            return files.filter(p -> p.toString().endsWith(".java")).map(p -> {
                try {
                    return new String(Files.readAllBytes(p), "UTF-8");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }).collect(Collectors.joining("\n"));
        }
    }
}
