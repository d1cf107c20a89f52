/*
 * Saves and loads robot program files, either directly or through file-picking containers. The
 * public save, saveAs and requestToSaveUnsavedProgramChanges methods look up the current program
 * root node. A program that already has a file is written in place. Otherwise a
 * SaveFileAndRunActionContainer is handed to FileTypePersistence.saveFile, and that container's
 * perform() does the write and runs the continue action only when the write reports success. Each
 * container clears its selected file in a finally block. Loading goes through a static method that
 * seeds a LoadFileContainer with the current dashboard program's file.
 */
package com.ur.view.polyscope.persistence.program;

import com.ur.i18n.TextResource;
import com.ur.polyscope.filemanager.FileTypePersistence;
import com.ur.polyscope.filemanager.PerformingFileContainer;
import com.ur.polyscope.program.ProgramModeHolder;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.dialog.YesNoCancelDialogListener;
import com.ur.util.logging.Log;
import com.ur.view.program.filemanager.ProgramFileManagerConfiguration;

import gui.installation.services.ProgramLookupService;
import gui.polyscope.DashBoard;
import gui.polyscope.SaveProgramService;
import gui.program.FileManagementProgramComponent;
import gui.program.ProgramRootNode;
import gui.program.ProgramRootNodeLoad;
import gui.program.ProgramRootNodeSave;
import gui.tools.DialogCreator;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;
import gui.tools.URFileUtils;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProgramRootNodePersistence {

    /**
     * Writes the program to the file chosen in the container. perform returns true only when a
     * file is selected, its name passes URFileUtils validation and saveProgram reports it ran. It
     * returns false when no file is selected, when the name is invalid (after an error dialog) or
     * when the user declines overwriting an installation.
     */
    private static class SaveFileContainer extends PerformingFileContainer {
        private final ProgramRootNodeSave programRootNodeSave;
        private final ProgramRootNode prn;

        public SaveFileContainer(ProgramRootNodeSave programRootNodeSave, ProgramRootNode n) {
            this.programRootNodeSave = programRootNodeSave;
            this.prn = n;
        }

        @Override
        public boolean perform() {
            boolean result = false;
            try {
                if (hasFileSelected()) {
                    if (URFileUtils.isFilenameValid(getFile())) {
                        result = saveProgram();
                    }
                    else {
                        // Strips the home "programs" prefix so the log and dialog show a shorter
                        // path, e.g. HOME=/root turns "/root/programs/x.urp" into "/x.urp".
                        // replaceAll treats the first argument as a regular expression.
                        String path = getFile().getPath().replaceAll(System.getenv("HOME") + File.separator + "programs", "");
                        Log.error("Could not save program file: \"" + path);
                        URDialogCreator.showErrorDialog(LanguagePack.getErrorMessages().unableToSaveProgram(path));
                    }
                }
            } finally {
                // Runs even when saving throws, so the next save prompt never starts with this
                // file preselected.
                setFile(null);
            }
            return result;
        }

        /**
         * Writes directly when the installation is unmodified and the save is not external. In the
         * other cases it asks for confirmation only if an existing installation file would be
         * overwritten. Returns false only when that confirmation is declined.
         */
        private boolean saveProgram() {
            boolean executed = true;
            if (!programRootNodeSave.isInstallationModified() && !programRootNodeSave.isSavingExternally(prn, getFile())) {
                save();
            }
            else if (isInstallationBeingOverwritten()) {
                if (confirm()) {
                    save();
                }
                else {
                    executed = false;
                }
            }
            else {
                save();
            }
            return executed;
        }

        /**
         * The dialog names the file as the program's installation file name plus ".installation".
         * Any return value other than OK counts as a refusal.
         */
        protected boolean confirm() {
            ConfirmationMessage message = new ConfirmationMessage(
                    LanguagePack.getTextResource().confirmOverwriteFileTitle(),
                    LanguagePack.getTextResource().confirmOverwriteFileExplanation(prn.getComponent(FileManagementProgramComponent.class)
                            .getInstallationFileName()+ ".installation"),
                            LanguagePack.getTextResource().confirmOverwriteFileAction(),
                            LanguagePack.getTextResource().Cancel());

            if (URDialogCreator.confirmMessageDialog(message) == DialogReturnValue.OK) {
                return true;
            }
            return false;
        }

        /**
         * True only when the target folder is one the installation is being copied to and
         * "<installationFileName>.installation" already exists there. For example, saving
         * /programs/a/p.urp with installation "default" checks /programs/a/default.installation.
         */
        private boolean isInstallationBeingOverwritten() {
            if(getFile() != null && programRootNodeSave.isInstallationBeingCopied(getFile().getParentFile().getPath())) {
                File installation = new File(getFile().getParentFile().getPath(),
                        prn.getComponent(FileManagementProgramComponent.class).getInstallationFileName() + ".installation");
                if(installation.exists()) {
                    return true;
                }
            }
            return false;
        }

        private void save() {
            programRootNodeSave.saveToFile(prn, getFile());
        }
    }

    /**
     * Runs the follow-up action only after a successful parent perform, so a cancelled, invalid or
     * declined save leaves the action unrun.
     */
    private static class SaveFileAndRunActionContainer extends SaveFileContainer {
        private Runnable continueRunnable;

        public SaveFileAndRunActionContainer(ProgramRootNodeSave programRootNodeSave, ProgramRootNode programRootNode, Runnable continueRunnable) {
            super(programRootNodeSave, programRootNode);
            this.continueRunnable = continueRunnable;
        }

        @Override
        public boolean perform() {
            boolean performedOK = super.perform();
            if(performedOK) {
                continueRunnable.run();
            }
            return performedOK;
        }
    }

    /**
     * Returns true when ProgramRootNodeLoad.load yields a non-null node. The node itself is not
     * kept here.
     */
    private static class LoadFileContainer extends PerformingFileContainer {
        @Override
        public boolean perform() {
            try {
                if (hasFileSelected()) {
                    Log.debug("PolyscopePanel.loadProgram(): file = " + getFile());
                    ProgramRootNode p = ProgramRootNodeLoad.load(getFile());
                    if (p != null) {
                        return true;
                    }
                    Log.error("PolyscopePanel.loadProgram(): loaded program is null");
                }
            }
            finally
            {
                setFile(null);
            }
            return false;
        }
    }


    /**
     * Placeholder held in saveFileContainer until the first save-as, so the field is never null.
     */
    private static final PerformingFileContainer NULL_INSTANCE = new PerformingFileContainer();

    /**
     * No-op continuation for callers with nothing to do after saving.
     */
    public static final Runnable  EMPTY_ACTION = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Replaced with a fresh container on every save-as.
     */
    private PerformingFileContainer saveFileContainer = NULL_INSTANCE;
    private final DialogCreator dialogCreator;
    private final ProgramLookupService programLookupService;
    private final SaveProgramService saveProgramService;
    private ProgramRootNodeSave programRootNodeSave;
    private FileTypePersistence fileTypePersistence;
    private final TextResource textResource;

    @Inject
    public ProgramRootNodePersistence(DialogCreator dialogCreator, ProgramLookupService programLookupService, SaveProgramService saveProgramService,
            ProgramRootNodeSave programRootNodeSave, FileTypePersistence fileTypePersistence, TextResource textResource) {
        this.dialogCreator = dialogCreator;
        this.programLookupService = programLookupService;
        this.saveProgramService = saveProgramService;
        this.programRootNodeSave = programRootNodeSave;
        this.fileTypePersistence = fileTypePersistence;
        this.textResource = textResource;
    }

    public void requestToSaveUnsavedProgramChanges(final Runnable continueAction) {
        ProgramRootNode program = programLookupService.getProgramRootNode();
        requestToSaveUnsavedProgramChanges(program, continueAction);
    }

    public void save(final Runnable continueAction) {
        ProgramRootNode program = programLookupService.getProgramRootNode();
        save(program, continueAction);
    }

    /**
     * A null or never-saved program goes through the file chooser. A null program then does
     * nothing at all, so continueAction is not run. A previously saved program is written to its
     * file and the action runs at once.
     */
    private void save(ProgramRootNode program, final Runnable continueAction) {
        if (program == null || !program.hasBeenSaved()) {
            saveProgramAsAndRunAction(program, continueAction);
        }
        else {
            programRootNodeSave.save(program);
            continueAction.run();
        }
    }

    public void saveAs(final Runnable continueAction) {
        ProgramRootNode program = programLookupService.getProgramRootNode();
        saveProgramAsAndRunAction(program, continueAction);
    }

    /**
     * Asks only when a program exists and has unsaved changes. Yes saves first (possibly via the
     * chooser), No skips saving and continues. In every other case the action runs directly.
     */
    private void requestToSaveUnsavedProgramChanges(final ProgramRootNode program, final Runnable continueAction) {
        if (program != null && saveProgramService.hasChanges()) {
            YesNoCancelDialogListener saveListener = new YesNoCancelDialogListener() {
                public void onYesClicked() {
                    ProgramRootNodePersistence.this.save(program, continueAction);
                }

                public void onNoClicked() {
                    continueAction.run();
                }
            };
            dialogCreator.showSaveProgramChangesDialog(program.getName(), saveListener);
        }
        else
        {
            continueAction.run();
        }
    }

    /**
     * When the program has a name, its current file is preselected so the chooser opens on it.
     * Files are saved with the ".urp" extension.
     */
    private void saveProgramAsAndRunAction(ProgramRootNode program, final Runnable continueAction) {
        if (program != null)
        {
            saveFileContainer = new SaveFileAndRunActionContainer(programRootNodeSave, program, continueAction);
            if(program.getName() != null)
            {
                saveFileContainer.setFile(program.getComponent(FileManagementProgramComponent.class).getFile(program));
            }
            fileTypePersistence.saveFile(saveFileContainer, new ProgramFileManagerConfiguration(textResource.saveProgram()), ".urp");
        }
    }

    /**
     * Static, so it can be called without an instance. The chooser starts on the dashboard
     * program's file, or on no file when there is no program.
     */
    public static void performAdvancedLoadProgram(TextResource textResource, FileTypePersistence filePersistence, ProgramModeHolder programModeHolder) {
        LoadFileContainer container = new LoadFileContainer();
        ProgramRootNode program = DashBoard.getProgram();
        container.setFile(program == null ? null : program.getComponent(FileManagementProgramComponent.class).getFile(program));
        filePersistence.openFile(container, new ProgramFileManagerConfiguration(textResource.loadProgram(), programModeHolder));
    }

}
