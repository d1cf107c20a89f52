/*
 * Program-tree node that groups child nodes under an optional name given by the user; its label
 * joins the localized type name with that name.
 */
package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;

import gui.tools.LanguagePack;

/** Groups nodes under a name; runs its children in order. */
public class FolderNode extends AbstractProgramNode implements com.ur.polyscope.program.nodes.FolderNode {
    private String name = "";

    public FolderNode() {
        super(new ProgramNodeTypeImpl(true, true));
        setNodeTypeName(LanguagePack.getCommandNamesResource().Folder());
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        // Null is stored as an empty string, so getName and toString never see null.
        this.name = name == null ? "" : name;
        textHasChanged();
    }

    @Override
    public String toString() {
        // An empty name shows only the type name; a name "Pick" gives the type name, a space, then
        // "Pick".
        return name.isEmpty() ? getNodeTypeName() : getNodeTypeName() + " " + name;
    }
}
