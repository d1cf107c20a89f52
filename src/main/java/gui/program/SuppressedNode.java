/*
 * A program node that stands in for a suppressed node. It emits no script, cannot start or pause
 * execution, and does not let its children start from a selection. Its name shows the wrapped
 * node's text in single quotes. Counter updates are passed on to the wrapped node, and cloning
 * deep-copies that node.
 */
package gui.program;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.domain.program.services.impl.UpdateInternalVariables;
import com.ur.view.program.CommandPanel;
import com.ur.view.program.CommandPanelProvider;

import gui.commandpanels.SuppressedCard;

import javax.inject.Inject;

public class SuppressedNode extends AbstractProgramNode implements CommandPanelProvider, UpdateInternalVariables, NamedEntity {
    /**
     * The wrapped node; null means the node has no card to show.
     */
    private AbstractProgramNode suppressedNode;
    private String commentString;
    private String name;

    @Inject
    public SuppressedNode() {
        this.commentString = "";
        this.name = "";
    }

    public AbstractProgramNode getSuppressedNode() {
        return this.suppressedNode;
    }

    @ProgramNodeChange
    public void setSuppressedNode(AbstractProgramNode suppressedNode) {
        // Passing null keeps the previous name; otherwise a wrapped node whose text is MoveJ gives
        // the name 'MoveJ'.
        this.suppressedNode = suppressedNode;
        if (suppressedNode != null) {
            this.name = "'" + suppressedNode.toString() + "'";
        }
        textHasChanged();
    }

    public String getCommentString() {
        return this.commentString;
    }

    @ProgramNodeChange
    public void setCommentString(String commentString) {
        // Change notification is sent only when the comment actually differs, so setting the same
        // text again does not mark the program as changed.
        if (!EqualsUtil.equals(this.commentString, commentString)) {
            this.commentString = commentString;
            textHasChanged();
        }
    }

    /**
     * Deep-copies the wrapped node, if there is one.
     */
    public SuppressedNode cloneSuppressedNode() {
        // super.clone() goes to the inherited clone, not the override below, so there is no
        // recursion.
        SuppressedNode newNode = (SuppressedNode) super.clone();
        newNode.suppressedNode = this.suppressedNode == null ? null : this.suppressedNode.clone();
        newNode.name = this.name;
        return newNode;
    }

    /**
     * Returns the writer unchanged, so a suppressed node contributes nothing to the generated
     * script.
     */
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        return writer;
    }

    public Class<? extends CommandPanel<SuppressedNode>> getCardClass() {
        if (this.suppressedNode != null) {
            return SuppressedCard.class;
        }
        return null;
    }

    public boolean isUndefined() {
        return false;
    }

    public String toString() {
        return this.name;
    }

    public void updateProgramCounters(EntityFactory entityFactory, NamingService namingService) {
        // Only wrapped nodes that implement UpdateInternalVariables receive the update; others are
        // skipped.
        if (getSuppressedNode() instanceof UpdateInternalVariables) {
            ((UpdateInternalVariables) getSuppressedNode()).updateProgramCounters(entityFactory, namingService);
        }
    }

    public boolean canStartFromSelection() {
        return false;
    }

    public boolean canPauseOnNode() {
        return false;
    }

    protected boolean canChildrenStartFromSelection() {
        return false;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String newName) {
        this.name = newName;
    }

    /**
     * Two entities match when they are the same object, or when their names are equal and the
     * inherited equals also holds.
     */
    public boolean sameAs(NamedEntity entityToCompareTo) {
        if (this == entityToCompareTo) {
            return true;
        }
        if (getName().equals(entityToCompareTo.getName()) && equals(entityToCompareTo)) {
            return true;
        }
        return false;
    }

    /**
     * Routes every clone of this node through cloneSuppressedNode, so the wrapped node is always
     * copied along with it.
     */
    public AbstractProgramNode clone() {
        return cloneSuppressedNode();
    }
}
