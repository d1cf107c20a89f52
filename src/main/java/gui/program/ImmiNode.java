/*
 * Program node for one Euromap 67 step, fixed at construction by its Kind. Its display name comes
 * from the step's localized description: the text inside the h1 heading or, failing that, the
 * whole text with its tags removed. It writes a single script call, "euromap67_" plus the kind's
 * script name, so WAIT_FOR_ITEM writes euromap67_wait_for_item().
 */
package gui.program;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.tools.LanguagePack;

/**
 * One step of the Euromap 67 handshake with a moulding machine. The controller's Euromap 67
 * interface provides a script function per step, e.g. euromap67_wait_for_item().
 */
public class ImmiNode extends AbstractProgramNode {

    public enum Kind {
        STARTUP_CHECK("startup_check"), WAIT_FOR_ITEM("wait_for_item"), FREE_TO_MOULD("free_to_mould"),
        EJECTOR_BACK("ejector_back"), EJECTOR_FORWARD("ejector_forward"), CORE_PULLERS_IN("core_pullers_in"),
        CORE_PULLERS_OUT("core_pullers_out");

        /**
         * The suffix joined to "euromap67_" to form the script function name.
         */
        final String scriptName;

        Kind(String scriptName) {
            this.scriptName = scriptName;
        }
    }

    private final Kind kind;

    public ImmiNode(Kind kind) {
        super(new ProgramNodeTypeImpl(false, false));
        this.kind = kind;
        setNodeTypeName(title(kind));
    }

    public Kind getKind() {
        return kind;
    }

    /** The heading of the step's description, e.g. "IMMI Wait for Item". */
    static String title(Kind kind) {
        TextResource t = LanguagePack.getTextResource();
        String text;
        switch (kind) {
        case STARTUP_CHECK: text = t.commandEuromap67StartupCheck(); break;
        case WAIT_FOR_ITEM: text = t.commandEuromap67WaitForItem(); break;
        case FREE_TO_MOULD: text = t.commandEuromap67FreeToMold(); break;
        case EJECTOR_BACK: text = t.commandEuromap67EjectorBack(); break;
        case EJECTOR_FORWARD: text = t.commandEuromap67EjectorForward(); break;
        case CORE_PULLERS_IN: text = t.commandEuromap67CorePullersIn(); break;
        // The default branch takes CORE_PULLERS_OUT, the one kind left, so text is always
        // assigned.
        default: text = t.commandEuromap67CorePullersOut();
        }
        int start = text.indexOf("<h1>");
        int end = text.indexOf("</h1>");
        // The +4 skips the four characters of "<h1>", so "<h1>Wait</h1><p>...</p>" gives "Wait".
        // If either tag is missing, or the closing tag comes first, every tag is stripped and the
        // whole text is kept.
        return start >= 0 && end > start ? text.substring(start + 4, end) : text.replaceAll("<[^>]*>", "");
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        writer.writeScript("euromap67_" + kind.scriptName + "()");
        scriptEnd(writer);
        return writer;
    }
}
