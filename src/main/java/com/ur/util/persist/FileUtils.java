package com.ur.util.persist;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileUtils {

    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private FileUtils() {
    }

    /** Copies source over destination, keeping its modification time. */
    public static void copy(File source, File destination) throws IOException {
        Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING,
                StandardCopyOption.COPY_ATTRIBUTES);
    }

    /** The text after the last dot of the file name, or "" when it has none. */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The path of the directory holding the file ("" when it has none). */
    public static String getPath(File file) {
        File parent = file.getAbsoluteFile().getParentFile();
        return parent == null ? "" : parent.getPath();
    }
}
