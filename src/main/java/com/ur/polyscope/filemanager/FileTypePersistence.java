/*
 * Both dialogs share choose. It starts in the parent of the container's file, or in the
 * configuration's default directory, and preselects that file. It filters by the extension when
 * one is given and shows a modal dialog with no parent. The result goes back into the container,
 * null on cancel, and then a PerformingFileContainer's perform runs in either case.
 */
package com.ur.polyscope.filemanager;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/** The file dialogs, as Swing file choosers. A cancelled dialog clears the container's file. */
public class FileTypePersistence implements FilePersistence {

    @Override
    public void openFile(FileContainer container, FileManagerConfiguration configuration) {
        choose(container, configuration, null, false);
    }

    @Override
    public void saveFile(FileContainer container, FileManagerConfiguration configuration, String extension) {
        choose(container, configuration, extension, true);
    }

    private void choose(FileContainer container, FileManagerConfiguration configuration, String extension, boolean save) {
        // A bare name such as "a.urp" has no parent, so the default directory is used.
        JFileChooser chooser = new JFileChooser(container.hasFile() && container.getFile().getParentFile() != null
                ? container.getFile().getParentFile() : configuration.getDefaultDirectory());
        chooser.setDialogTitle(configuration.getTitle());
        if (container.hasFile()) {
            chooser.setSelectedFile(container.getFile());
        }
        if (extension != null) {
            // For ".urp", the filter is described as ".urp" and accepts files ending in "urp".
            chooser.setFileFilter(new FileNameExtensionFilter(extension, extension.replace(".", "")));
        }
        int answer = save ? chooser.showSaveDialog(null) : chooser.showOpenDialog(null);
        container.setFile(answer == JFileChooser.APPROVE_OPTION ? withExtension(chooser.getSelectedFile(), extension) : null);
        // Also runs after cancel, when the container's file is null. The boolean result is not
        // read here.
        if (container instanceof PerformingFileContainer) {
            ((PerformingFileContainer) container).perform();
        }
    }

    static File withExtension(File file, String extension) {
        // "prog" becomes "prog.urp", and "prog.urp" is kept. endsWith is case-sensitive, so
        // "prog.URP" becomes "prog.URP.urp".
        return extension == null || file.getName().endsWith(extension) ? file : new File(file.getPath() + extension);
    }
}
