/*
 * Saves a program tree to disk, together with its installation and companion files. The save
 * overloads first put the robot identification on the program, and the current kinematics
 * calibration when the persistence strategy asks for it. They then either copy the installation
 * into the program's directory or save it in place. Next they run a blocking monitored task that
 * writes the .script file and calls actualSave. actualSave sets the program directory, fires
 * PRE_PROGRAM_SAVE, rotates up to ten backups of an existing .urp, writes the .urp and writes a
 * plain-text outline next to it.
 */
package gui.program;

import com.ur.injection.Builder;
import com.ur.lang.EqualsUtil;
import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.polyscope.concept.operations.location.ConceptLocation;
import com.ur.polyscope.concept.operations.location.ConceptLocationFactory;
import com.ur.polyscope.concept.operations.location.Types;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentification;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.viewfacade.program.ProgramEventListener;
import com.ur.polyscope.viewfacade.program.ProgramEventType;
import com.ur.polyscope.viewfacade.safety.RobotInstallationPersistenceService;
import com.ur.swing.taskprogress.TaskMonitor;
import com.ur.util.concurrent.ParallelTask;
import com.ur.util.concurrent.Task;
import com.ur.util.event.EventManager;
import com.ur.util.logging.Log;
import com.ur.util.persist.FileUtils;
import com.ur.view.Settings;

import gui.installation.RobotInstallationLookupService;
import gui.installation.services.LookupServiceFacade;
import gui.polyscope.DashBoard;
import gui.program.calibration.KinematicDataComponent;
import gui.program.calibration.KinematicPersistenceStrategy;
import gui.program.persistence.ProgramPersistenceStrategy;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;
import gui.tools.URFileUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Provider;

public class ProgramRootNodeSave {

    private EventManager eventManager;
    private TaskMonitor taskMonitor;
    private Builder builder;
    private RobotInstallationLookupService installationLookupService;
    private KinematicPersistenceStrategy kinematicPersistenceStrategy;
    private Provider<KinematicsCalibration> calibrationProvider;
    private final ConceptLocationFactory conceptLocationFactory;
    private final RobotInstallationPersistenceService persistenceService;

    @Inject
    public ProgramRootNodeSave(TaskMonitor taskMonitor, EventManager eventManager, Builder builder,
                               RobotInstallationLookupService installationLookupService, KinematicPersistenceStrategy kinematicPersistenceStrategy,
                               @Source(KinematicsCalibration.class) Recipe<KinematicsCalibration> calibrationRecipe, ConceptLocationFactory conceptLocationFactory,
                               RobotInstallationPersistenceService persistenceService) {
        this.eventManager = eventManager;
        this.taskMonitor = taskMonitor;
        this.builder = builder;
        this.installationLookupService = installationLookupService;
        this.kinematicPersistenceStrategy = kinematicPersistenceStrategy;
        // The provider is taken once here, so each save reads the calibration through this same
        // provider.
        this.calibrationProvider = calibrationRecipe.lastProvider();
        this.conceptLocationFactory = conceptLocationFactory;
        this.persistenceService = persistenceService;
    }

    public void save(final ProgramRootNode programRootNode, final boolean saveInstallation, boolean sendEvent) {
        save(programRootNode, saveInstallation, sendEvent, false);
    }

    public void save(final ProgramRootNode programRootNode, final boolean saveInstallation, boolean sendEvent, boolean copyInstallation) {
        programRootNode.getComponent(ProgramMetaDataComponent.class).setRobotIdentification(builder.get(RobotIdentification.class));
        // Kinematics are stored on the program only when the strategy requests it; otherwise the
        // KinematicDataComponent keeps whatever it held before.
        if (kinematicPersistenceStrategy.updateKinematicsInfo()) {
            programRootNode.getComponent(KinematicDataComponent.class).setKinematics(calibrationProvider.get());
        }
        // Copying takes precedence: when copyInstallation is true, the installation is relocated
        // and saved even if saveInstallation is false.
        if (copyInstallation) {
            copyInstallation(programRootNode);
        } else if (saveInstallation) {
            actualSaveInstallation();
        }
        Task saveTask = new ParallelTask(LanguagePack.getTextResource().inProgress()) {
            @Override
            public void run() {
                // An undefined program still gets its .urp and outline written, but no .script
                // file.
                if (!programRootNode.isUndefined()) {
                    saveScriptFile(programRootNode);
                }
                actualSave(programRootNode);
            }
        };
        // runAndWait blocks the caller until the task has finished, so the event below is fired
        // only after the files are written.
        taskMonitor.runAndWait(saveTask);
        if (sendEvent) {
            eventManager.fireEvent(ProgramEventListener.class, ProgramEventType.notificationStrategy(ProgramEventType.POST_PROGRAM_SAVE));
        }
    }

    /**
     * Builds locations for the program's current name and directory and for the destination file,
     * and asks whether the destination lies outside the current one; saveToFile uses the answer to
     * decide whether the installation must be copied.
     */
    public boolean isSavingExternally(ProgramRootNode programRootNode, File urpFile) {
        ConceptLocation currentProgram = conceptLocationFactory.get(programRootNode.getName(), programRootNode.getComponent(FileManagementProgramComponent.class).getProgramDirectory(), Types.getProgram());
        ConceptLocation newProgram = conceptLocationFactory.get(urpFile.getName(), urpFile.getParentFile().getPath(), Types.getProgram());
        return newProgram.isExternalTo(currentProgram);
    }

    public void saveToFile(final ProgramRootNode programRootNode, final File destinationFile) {
        // This must be computed before setDirectoryAndExtractName runs, because that call changes
        // the program directory that isSavingExternally compares against.
        boolean shouldCopyInstallation = isSavingExternally(programRootNode, destinationFile);
        programRootNode.setName(programRootNode.getComponent(FileManagementProgramComponent.class).setDirectoryAndExtractName(destinationFile));
        save(programRootNode, true, true, shouldCopyInstallation);
    }

    /**
     * Keeps the installation's file name but points it at the program's directory, so both end up
     * side by side; the program component is updated to the same directory before the installation
     * is saved there.
     */
    private void copyInstallation(ProgramRootNode programRootNode) {
        FileManagementProgramComponent fileManagementProgramComponent = programRootNode.getComponent(FileManagementProgramComponent.class);
        String directory = fileManagementProgramComponent.getProgramDirectory();
        Installation installation = installationLookupService.getInstallation();
        PersistanceMetaData persistanceMetaData = new PersistanceMetaData(directory, installation.getMetaData(PersistanceMetaData.class).fileName());
        fileManagementProgramComponent.setInstallationDirectory(directory);
        installation.setMetaData(persistanceMetaData);
        persistenceService.save(installation);
    }

    private void actualSaveInstallation() {
        persistenceService.save(installationLookupService.getInstallation());
    }

    /**
     * True when the given directory differs from the directory recorded in the current
     * installation's persistence metadata.
     */
    public boolean isInstallationBeingCopied(String directory) {
        return !EqualsUtil.equals(directory, this.installationLookupService.getInstallation().getMetaData(PersistanceMetaData.class).directory());
    }

    /**
     * Writes the program files without saving the installation and without firing the
     * POST_PROGRAM_SAVE event from save.
     */
    public void saveOnlyTheProgram(ProgramRootNode programRootNode) {
        save(programRootNode, false, false);
    }

    public static void saveURPToStream(ProgramRootNode programRootNode, OutputStream os) throws IOException {
        URFileUtils.writeCompressedStream(os, programRootNode, getProgramPersistenceStrategy());
    }

    /**
     * The installation file name and directory are recorded on the program before script
     * generation, so the generated script refers to the installation as it is currently stored.
     */
    protected void saveScriptFile(ProgramRootNode programRootNode) {
        ScriptWriter writer = new ScriptWriter();
        PersistanceMetaData persistanceMetaData = installationLookupService.getInstallation().getMetaData(PersistanceMetaData.class);
        FileManagementProgramComponent fileManagementProgramComponent = programRootNode.getComponent(FileManagementProgramComponent.class);
        fileManagementProgramComponent.setInstallationFileName(persistanceMetaData.fileName());
        fileManagementProgramComponent.setInstallationDirectory(persistanceMetaData.directory());
        programRootNode.generateScriptCodeWithCurrentInstallation(writer);
        OutputStream stream = null;
        OutputStreamWriter utf8Writer = null;
        try {
            // The script is written to <program directory>/<program name>.script, independent of
            // any explicit .urp path passed to actualSave.
            File file = new File(fileManagementProgramComponent.getProgramDirectory() + File.separator + programRootNode.getName() + ".script");
            stream = new FileOutputStream(file);
            utf8Writer = new OutputStreamWriter(stream, "UTF8");
            utf8Writer.write(writer.generateScript());
            Log.info("Saving file \"" + file.getPath() + "\"");
        } catch (IOException ex) {
            Log.error("Cannot write file ", ex);
        } finally {
            closeSilent(utf8Writer);
            closeSilent(stream);
        }
    }

    /**
     * Tolerates null, so finally blocks can pass streams that were never opened; a failed close is
     * logged instead of being thrown.
     */
    private void closeSilent(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            Log.error("Cannot close stream: ", e);
        }
    }

    /**
     * For example, directory /programs and name pick gives /programs/pick.urp.
     */
    private File getDefaultURPFile(final ProgramRootNode programRootNode) {
        return new File(programRootNode.getComponent(FileManagementProgramComponent.class).getProgramDirectory() + File.separator + programRootNode.getName() + ".urp");
    }

    public boolean isInstallationModified() {
        return builder.get(RobotInstallationSite.class).hasModifications();
    }

    /**
     * The installation is saved only when the installation site reports modifications.
     */
    public void save(final ProgramRootNode programRootNode) {
        save(programRootNode, isInstallationModified(), true);
    }

    private File getDefaultTextFile(File urpFile) {
        String urpPath = urpFile.getPath();
        // Pattern.quote makes the dot literal and the $ anchor replaces only a trailing .urp, so
        // /p/a.urp becomes /p/a.txt; quoteReplacement keeps the replacement text from being read
        // as group references.
        String txtPath = urpPath.replaceFirst(Pattern.quote(".urp") + "$", Matcher.quoteReplacement(".txt"));
        return new File(txtPath);
    }

    public boolean actualSave(ProgramRootNode programRootNode) {
        return actualSave(programRootNode, null);
    }

    /**
     * Returns true on success; any exception from backup, .urp writing or outline writing is
     * caught, logged and shown in an error dialog, and false is returned.
     */
    public boolean actualSave(ProgramRootNode programRootNode, File urpFile) {
        try {
            if (urpFile == null) {
                urpFile = getDefaultURPFile(programRootNode);
            }
            // The directory must be set before performBackup, because backup file names are built
            // from the program directory.
            programRootNode.getComponent(FileManagementProgramComponent.class).setProgramDirectory(urpFile.getParent());
            eventManager.fireEvent(ProgramEventListener.class, ProgramEventType.notificationStrategy(ProgramEventType.PRE_PROGRAM_SAVE));
            performBackup(programRootNode, urpFile);
            actualSaveOnlyProgram(programRootNode, urpFile);
            generateDOCFile(programRootNode, urpFile);
            programRootNode.setHasBeenSaved(true);
            // The post-save event is fired here only when the saved program is the one currently
            // shown on the dashboard.
            if (DashBoard.getProgram().equals(programRootNode)) {
                eventManager.fireEvent(ProgramEventListener.class, ProgramEventType.notificationStrategy(ProgramEventType.POST_PROGRAM_SAVE));
            }
            return true;
        } catch (Exception e) {
            String path = programRootNode.getComponent(FileManagementProgramComponent.class).getProgramDirectory() + File.separator + programRootNode.getName() + ".urp";
            Log.error("Could not save program file: \"" + path + "\"", e);
            URDialogCreator.showErrorDialog(LanguagePack.getErrorMessages().unableToSaveProgram(path));
            return false;
        }
    }

    public void actualSaveOnlyProgram(ProgramRootNode programRootNode, File urpFile) throws IOException {
        URFileUtils.writePossiblyCompressedFile(urpFile, programRootNode, getProgramPersistenceStrategy());
    }

    /**
     * Also records the .urp file on the program, and saves each subprogram that has a file and is
     * kept synchronized with disk while walking the tree.
     */
    private void generateDOCFile(ProgramRootNode programRootNode, File urpFile) throws IOException {
        programRootNode.getComponent(FileManagementProgramComponent.class).setProgramFile(urpFile);
        Log.info("Saved .urp file: \"" + urpFile.getAbsolutePath() + "\"");
        StringBuilder docString = new StringBuilder();
        Enumeration<?> e = programRootNode.preorderEnumeration();
        while (e.hasMoreElements()) {
            AbstractProgramNode node = (AbstractProgramNode) e.nextElement();
            // Each node becomes one line, indented by its tree level and ended with CRLF, in
            // preorder, so the text mirrors the program's tree order.
            docString.append(AbstractProgramNode.indent(node.getLevel()) + " " + node.toString() + "\r\n");
            if (node instanceof SubProgramNode) {
                SubProgramNode spn = (SubProgramNode) node;
                if (spn.getFile() != null && spn.isKeepSynchronizedWithDisk()) {
                    spn.saveFile();
                }
            }
        }
        OutputStreamWriter writer = null;
        FileOutputStream os = null;
        try {
            // The outline goes to the .urp path with .txt in place of .urp; an IOException here
            // propagates to actualSave's catch.
            File txtFile = getDefaultTextFile(urpFile);
            os = new FileOutputStream(txtFile);
            writer = new OutputStreamWriter(os, "UTF8");
            writer.write(docString.toString());
        } finally {
            closeSilent(writer);
            closeSilent(os);
        }
    }

    private static ProgramPersistenceStrategy getProgramPersistenceStrategy() {
        return LookupServiceFacade.get(ProgramPersistenceStrategy.class);
    }

    /**
     * Backups are named from the program's directory and name, not from urpFile, which is why
     * actualSave sets the directory first.
     */
    private void performBackup(ProgramRootNode programRootNode, File urpFile) throws IOException {
        backupFileNameRecursive(programRootNode, urpFile, 0);
    }

    /**
     * Shifts backups down a chain before the current file is copied. Trace for a.urp when a.old0
     * and a.old1 exist: depth 0 recurses on a.old0, which recurses on a.old1, which recurses on
     * the missing a.old2 and succeeds. Unwinding renames a.old1 to a.old2, then a.old0 to a.old1,
     * and finally copies a.urp to a.old0.
     */
    private boolean backupFileNameRecursive(ProgramRootNode programRootNode, File file, int recursiondepth) throws IOException {
        boolean success;
        // A missing file ends the chain, so a gap such as a missing .old3 stops the shift there;
        // suppressed backups skip the whole rotation.
        if (!file.exists() || Settings.getSuppressBackup()) {
            success = true;
        } else if (recursiondepth >= 10) {
            success = file.delete();
        } else {
            File newName = new File(programRootNode.getComponent(FileManagementProgramComponent.class).getProgramDirectory() + File.separator + programRootNode.getName() + ".old" + recursiondepth);
            success = backupFileNameRecursive(programRootNode, newName, recursiondepth + 1);
            if (success) {
                // The live .urp at depth 0 is copied rather than renamed, so it stays in place
                // until actualSaveOnlyProgram overwrites it; every older backup is renamed.
                if (recursiondepth == 0) {
                    FileUtils.copy(file, newName);
                    success = true;
                } else {
                    success = file.renameTo(newName);
                }
            }
        }
        return success;
    }
}
