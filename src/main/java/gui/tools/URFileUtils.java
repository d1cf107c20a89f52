/*
 * Reads files through a PersistStrategy, recognising gzip by the first two bytes, and always
 * writes them gzip-compressed as UTF-8. It also checks file names, converts paths to and from the
 * programs directory and compares files by canonical path. Facade exposes reading, writing and
 * Properties access as instance methods, and DefaultFacade forwards them to the static methods.
 */
package gui.tools;

import com.ur.disk.Directories;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Program and installation files: written gzip-compressed, read gzip-compressed or plain. */
public final class URFileUtils {
    private static final String INVALID_NAME_CHARS = "/\\:*?\"<>|";

    private URFileUtils() {
    }

    public static <T> T readPossiblyCompressedFile(File file, PersistStrategy<T> strategy) throws IOException {
        InputStream in = new BufferedInputStream(new FileInputStream(file));
        try {
            // The mark lets the two peeked bytes be read again: after reset, the gzip or text
            // reader starts at the beginning of the file.
            in.mark(2);
            // Assembles the first two bytes low byte first, matching GZIP_MAGIC: bytes 0x1f then
            // 0x8b give 0x8b1f. An empty file reads -1 twice and the result is -1, so it is read
            // as plain text.
            int magic = in.read() | (in.read() << 8);
            in.reset();
            if (magic == GZIPInputStream.GZIP_MAGIC) {
                in = new GZIPInputStream(in);
            }
            // Decodes as UTF-8, the same charset the writer uses.
            return strategy.unmarshal(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        } finally {
            // Closing the outermost stream also closes the file, whether or not unmarshal threw.
            in.close();
        }
    }

    public static <T> void writePossiblyCompressedFile(File file, T value, PersistStrategy<T> strategy) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            // Always writes compressed; opening the stream truncates any existing file.
            writeCompressedStream(out, value, strategy);
        } finally {
            out.close();
        }
    }

    /** Leaves the stream open. */
    public static <T> void writeCompressedStream(OutputStream out, T value, PersistStrategy<T> strategy) throws IOException {
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        Writer writer = new OutputStreamWriter(gzip, StandardCharsets.UTF_8);
        strategy.marshal(value, writer);
        // Pushes characters still buffered in the writer into the gzip stream before finish writes
        // the gzip trailer; finish, unlike close, leaves out open for the caller. Without both
        // steps the output would be cut short.
        writer.flush();
        gzip.finish();
    }

    /** A plain file name: not empty, not hidden, none of / \ : * ? " < > |. */
    public static boolean isFilenameValid(File file) {
        String name = file == null ? null : file.getName();
        // Also rejects names made only of spaces and names over 255 characters; a null file gives
        // a null name and fails here.
        if (name == null || name.trim().isEmpty() || name.startsWith(".") || name.length() > 255) {
            return false;
        }
        for (char c : name.toCharArray()) {
            // For example, "pick 1.urp" passes, while "a:b.urp" or a name holding a tab fails.
            if (c < ' ' || INVALID_NAME_CHARS.indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }

    /** Resolves "." and ".." in the path; a relative path is taken from the programs directory. */
    public static String unrelativizePathWithProgramsDir(String path) {
        File file = new File(path);
        if (!file.isAbsolute()) {
            file = new File(Directories.programs(), path);
        }
        // Normalizing removes "." and ".." textually without touching the disk, so "sub/../a.urp"
        // becomes a.urp directly in the programs directory.
        return file.toPath().normalize().toString();
    }

    public static boolean areFilesCanonicallyEqual(File a, File b) {
        try {
            return a.getCanonicalFile().equals(b.getCanonicalFile());
        } catch (IOException e) {
            // If either canonical path cannot be resolved, falls back to comparing absolute paths,
            // which resolves neither links nor "..".
            return a.getAbsoluteFile().equals(b.getAbsoluteFile());
        }
    }

    /** directory/fileName relative to the programs directory, or absolute when outside it. */
    public static String getRelativeToProgramPath(String directory, String fileName) {
        return relativize(Directories.programs().getAbsoluteFile(), new File(directory, fileName).getAbsoluteFile());
    }

    public static String getRelativeToCanonicalProgramPath(String directory, String fileName) {
        try {
            return relativize(Directories.programs().getCanonicalFile(), new File(directory, fileName).getCanonicalFile());
        } catch (IOException e) {
            return getRelativeToProgramPath(directory, fileName);
        }
    }

    /** The path of target relative to the directory base, e.g. "../inst/default". */
    public static String getRelativePath(File base, File target) {
        return base.toPath().normalize().relativize(target.toPath().normalize()).toString();
    }

    private static String relativize(File programs, File file) {
        // Path.startsWith compares whole name elements, so a file in a sibling directory whose
        // name merely begins with the programs directory's name counts as outside and keeps its
        // full path.
        return file.toPath().startsWith(programs.toPath()) ? getRelativePath(programs, file) : file.getPath();
    }

    /** The name without its last extension: "pick.urp" gives "pick". */
    public static String getFileName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // A leading dot counts as part of the name, so ".urp" is returned whole, as is a name
        // without any dot.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** File access behind an interface, so callers can be given another in tests. */
    public interface Facade {
        void ensureFileExists(File file) throws IOException;

        boolean exists(String path);

        String getFileName(File file);

        /** T is the caller's: strategies are often handed over raw. */
        <T> T readPossiblyCompressedFile(File file, PersistStrategy<?> strategy) throws IOException;

        <T> void writePossiblyCompressedFile(File file, T value, PersistStrategy<T> strategy) throws IOException;

        Properties readPropertiesFromFile(String path) throws IOException;

        void writePropertiesToFile(String path, Properties properties) throws IOException;
    }

    public static class DefaultFacade implements Facade {
        @Override
        public void ensureFileExists(File file) throws IOException {
            // Fails for a directory too, not only for a missing path.
            if (!file.isFile()) {
                throw new FileNotFoundException(file.getPath());
            }
        }

        @Override
        public boolean exists(String path) {
            return new File(path).exists();
        }

        @Override
        public String getFileName(File file) {
            return URFileUtils.getFileName(file);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T readPossiblyCompressedFile(File file, PersistStrategy<?> strategy) throws IOException {
            // Unchecked cast: the caller's T must match what the strategy returns, or a
            // ClassCastException surfaces where the result is used.
            return (T) URFileUtils.readPossiblyCompressedFile(file, strategy);
        }

        @Override
        public <T> void writePossiblyCompressedFile(File file, T value, PersistStrategy<T> strategy) throws IOException {
            URFileUtils.writePossiblyCompressedFile(file, value, strategy);
        }

        @Override
        public Properties readPropertiesFromFile(String path) throws IOException {
            Properties properties = new Properties();
            InputStream in = new FileInputStream(path);
            try {
                properties.load(in);
            } finally {
                in.close();
            }
            return properties;
        }

        @Override
        public void writePropertiesToFile(String path, Properties properties) throws IOException {
            OutputStream out = new FileOutputStream(path);
            try {
                properties.store(out, null);
            } finally {
                out.close();
            }
        }
    }
}
