/*
 * Holds free text for the reader. Script generation writes only the node's program label, so the
 * text has no effect on what runs. The text is shown after the type name and edited through
 * CommentCard.
 */
package gui.program;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.program.CommandPanel;
import com.ur.view.program.CommandPanelProvider;

import gui.commandpanels.CommentCard;
import gui.tools.LanguagePack;

/** A remark for the reader of the program; the script gets only its label. */
public class CommentNode extends AbstractProgramNode implements com.ur.polyscope.program.nodes.CommentNode, CommandPanelProvider {
    private String commentString = "";

    public CommentNode() {
        setNodeTypeName(LanguagePack.getCommandNamesResource().Comment());
    }

    @Override
    public String getCommentString() {
        return commentString;
    }

    @Override
    public void setCommentString(String commentString) {
        // Only a changed value triggers textHasChanged. Null is stored as an empty string, so
        // getCommentString and toString never return null.
        if (!EqualsUtil.equals(this.commentString, commentString)) {
            this.commentString = commentString == null ? "" : commentString;
            textHasChanged();
        }
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        scriptEnd(writer);
        return writer;
    }

    @Override
    public Class<? extends CommandPanel<CommentNode>> getCardClass() {
        return CommentCard.class;
    }

    @Override
    public String toString() {
        return getNodeTypeName() + " " + commentString;
    }
}
