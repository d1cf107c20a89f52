package gui.commandpanels;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import javax.inject.Singleton;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

/** Controls the program tree the user sees: expands and scrolls it to show a node. */
@Singleton
public class ControlProgramTreeStructure {
    private JTree programTree;

    /** The program tree on screen; set by the Program tab that shows it. */
    public void setProgramTree(JTree programTree) {
        this.programTree = programTree;
    }

    public void makeVisible(AbstractProgramNode node) {
        if (programTree != null && node != null) {
            TreePath path = new TreePath(node.getPath());
            programTree.makeVisible(path);
            programTree.scrollPathToVisible(path);
        }
    }
}
