/*
 * Provides new folder nodes for injection, each already holding one placeholder child so the
 * folder never starts empty.
 */
package gui.program;

import javax.inject.Provider;

/** Makes new, empty folders (holding a placeholder). */
public class FolderNodeProvider implements Provider<com.ur.polyscope.program.nodes.FolderNode> {
    @Override
    public com.ur.polyscope.program.nodes.FolderNode get() {
        FolderNode folder = new FolderNode();
        folder.add(new PlaceholderNode());
        return folder;
    }
}
