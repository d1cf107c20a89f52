/*
 * Holds user-written script, either one line or a file's text, and writes it into the generated
 * program. The setters for type, line and file mark the node as changed. setFile reads the file at
 * once into fileContents, and readFile can be called again to refresh that text.
 * generateScriptCode picks the line or the cached file text according to type, and writes each
 * non-blank line between the node's begin and end markers.
 */
package gui.program;

import com.ur.lang.StringUtils;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.util.logging.Log;

import gui.tools.LanguagePack;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Puts the user's own script into the program: one line, or the contents of a script file. */
public class ScriptNode extends AbstractProgramNode {

    public enum Type {
        LINE_TYPE, FILE_TYPE
    }

    /**
     * Chooses whether generateScriptCode writes line or fileContents. Both values are kept, so
     * switching the type back restores the earlier input.
     */
    private Type type = Type.LINE_TYPE;
    private String line = "";
    private File file;
    /**
     * Cached text of file. It stays empty while file is null or unreadable, and generation then
     * writes no lines.
     */
    private String fileContents = "";

    public ScriptNode() {
        setNodeTypeName(LanguagePack.getCommandNamesResource().scriptCode());
    }

    public Type getType() {
        return type;
    }

    @ProgramNodeChange
    public void setType(Type type) {
        this.type = type;
        textHasChanged();
    }

    public String getLine() {
        return line;
    }

    @ProgramNodeChange
    public void setLine(String line) {
        // Null is stored as an empty string, so isUndefined and the split in generateScriptCode
        // never see null.
        this.line = line == null ? "" : line;
        textHasChanged();
    }

    public File getFile() {
        return file;
    }

    /** Links the file and reads its script in. */
    @ProgramNodeChange
    public void setFile(File file) {
        this.file = file;
        readFile();
        textHasChanged();
    }

    /** Reads the linked file again; an unreadable file leaves the node without script. */
    public void readFile() {
        // Cleared before anything else, so a failed read or a removed file never leaves the
        // previous file's text behind.
        fileContents = "";
        if (file == null) {
            return;
        }
        try {
            fileContents = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.warning("Cannot read script file " + file + ": " + e.getMessage());
        }
    }

    @Override
    public boolean isUndefined() {
        // In file mode only a missing link counts as undefined. An empty or unreadable file is
        // still defined, but it writes nothing.
        return type == Type.LINE_TYPE ? StringUtils.isNullOrOnlyWhitespace(line) : file == null;
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        String script = type == Type.LINE_TYPE ? line : fileContents;
        // Splits on LF or CRLF, so "a\r\n\r\nb" gives "a", "" and "b"; the blank middle entry is
        // dropped below.
        for (String each : script.split("\\r?\\n")) {
            if (!each.trim().isEmpty()) {
                writer.appendLine(each);
            }
        }
        scriptEnd(writer);
        return writer;
    }

    @Override
    public String toString() {
        String shown = type == Type.LINE_TYPE ? line : file == null ? "" : file.getName();
        return getNodeTypeName() + " " + shown;
    }
}
