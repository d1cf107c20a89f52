/*
 * Loads a saved robot program from disk into a ProgramRootNode through static entry points that
 * run a LoadTask under a progress monitor. The task deregisters the current program's named
 * entities, reads the installation name stored in the program file, and can load that
 * installation. It then deserializes the program, fills in its file, directory and name, and
 * completes it only while the controller is connected. On failure it re-registers the old
 * program's entities and reloads the installation that was active before; on success it rereads
 * linked sub-program and script files, gives the program to the dashboard, converts kinematics,
 * resolves names and sends post-load events. Steps pass the result through the static field
 * programLoaded, and the loading-context flag stays true for the whole load.
 */
package gui.program;

import com.ur.i18n.TextResource;
import com.ur.lang.StringUtils;
import com.ur.move.IPositionChangeListener;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.program.ProgramLoadingContext;
import com.ur.polyscope.program.ProgramModeHolder;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamedEntityCollection;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.viewfacade.program.ProgramEventListener;
import com.ur.polyscope.viewfacade.program.ProgramEventType;
import com.ur.swing.dialog.ErrorMessage;
import com.ur.swing.dialog.OkDialogListener;
import com.ur.swing.taskprogress.TaskMonitor;
import com.ur.util.Waiting;
import com.ur.util.concurrent.ParallelTask;
import com.ur.util.event.EventNotificationService;
import com.ur.util.logging.Log;
import com.ur.view.domain.installation.impl.ResolveNameOnInstallationOrProgramLoad;
import com.ur.util.logging.LogTime;
import com.ur.view.variables.core.ProgramVariable;

import gui.installation.services.LookupServiceFacade;
import gui.polyscope.DashBoard;
import gui.polyscope.SaveProgramService;
import gui.polyscope.program.ProgramPanel;
import gui.program.calibration.KinematicConversion;
import gui.program.persistence.ProgramPersistenceStrategy;
import gui.program.persistence.UpgradeWaypointsComponent;
import gui.program.position.PositionNode;
import gui.tools.DialogCreator;
import gui.tools.InputStrategy;
import gui.tools.LanguagePack;
import gui.tools.URFileUtils;
import gui.tools.dialogs.DialogInputStrategy;

import java.io.File;
import java.io.IOException;
import java.io.InvalidClassException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This contains everything needed to load a program.
 */
@Singleton
public class ProgramRootNodeLoad {
  /**
   * Created lazily as a DialogInputStrategy by getInputStrategy while still null, so a value
   * assigned beforehand changes how load runs its task.
   */
  public static InputStrategy inputStrategy;
  /**
   * Shared result of the current load: cleared at the start of run and loadProgram, set by
   * deserialization, and set back to null on several failure paths. load returns it, and run uses
   * its null state to choose between rollback and finishing the load.
   */
  public static ProgramRootNode programLoaded;

  /**
   * Stays null until the constructor runs or getTaskMonitor first fetches one from the lookup
   * service.
   */
  private static TaskMonitor taskMonitor = null;
  private static SaveProgramService saveProgramService;
  private static DialogCreator dialogCreator;
  private static EntityFactory entityFactory;
  private static ProgramInstallationHandler programInstallationHandler;
  private static RobotInstallationSite robotInstallationSite;
  private static ControllerInterface controllerInterface;

  /**
   * Starts as a ProgramLoadingContextImpl, so the loading flag can be toggled before
   * setProgramLoadingContext is injected.
   */
  private static ProgramLoadingContext programLoadingContext = new ProgramLoadingContextImpl();

  /**
   * The injected constructor writes every collaborator into static fields, so all static methods
   * use what the most recently built instance received. dialogCreator and saveProgramService are
   * set only here.
   */
  @Inject
  public ProgramRootNodeLoad(TaskMonitor taskMonitor, SaveProgramService saveProgramService,
      DialogCreator dialogCreator, ProgramInstallationHandler programInstallationHandler,
      EntityFactory entityFactory, RobotInstallationSite robotInstallationSite, ControllerInterface controllerInterface) {
    ProgramRootNodeLoad.taskMonitor = taskMonitor;
    ProgramRootNodeLoad.saveProgramService = saveProgramService;
    ProgramRootNodeLoad.dialogCreator = dialogCreator;
    ProgramRootNodeLoad.programInstallationHandler = programInstallationHandler;
    ProgramRootNodeLoad.entityFactory = entityFactory;
    ProgramRootNodeLoad.robotInstallationSite = robotInstallationSite;
    ProgramRootNodeLoad.controllerInterface = controllerInterface;
  }

  /**
   * Static setters let the injector fill these static fields without an instance. Each one
   * overwrites the value the constructor stored.
   */
  @Inject
  public static void setEntityFactory(EntityFactory entityFactory) {
    ProgramRootNodeLoad.entityFactory = entityFactory;
  }

  @Inject
  public static void setRobotInstallationSite(RobotInstallationSite robotInstallationSite) {
    ProgramRootNodeLoad.robotInstallationSite = robotInstallationSite;
  }

  @Inject
  public static void setProgramInstallationHandler(ProgramInstallationHandler programInstallationHandler) {
    ProgramRootNodeLoad.programInstallationHandler = programInstallationHandler;
  }

  @Inject
  public static void setControllerInterface(ControllerInterface controllerInterface) {
    ProgramRootNodeLoad.controllerInterface = controllerInterface;
  }

  /**
   * Replaces the default context, so the loading flag set by load and loadSubProgram goes to the
   * injected context.
   */
  @Inject
  public static void setProgramLoadingContext(ProgramLoadingContext programLoadingContext) {
    ProgramRootNodeLoad.programLoadingContext = programLoadingContext;
  }

  /**
   * Fetched from the lookup service only when neither the constructor nor an earlier call has set
   * it.
   */
  private static TaskMonitor getTaskMonitor() {
    if (taskMonitor == null) {
      taskMonitor = LookupServiceFacade.get(TaskMonitor.class);
    }
    return taskMonitor;
  }

  private static InputStrategy getInputStrategy() {
    if (inputStrategy == null) {
      inputStrategy = new DialogInputStrategy();
    }
    return inputStrategy;
  }

  /**
   * Looked up again on every call instead of being cached.
   */
  private static ProgramPersistenceStrategy getProgramPersistenceStrategy() {
    return LookupServiceFacade.get(ProgramPersistenceStrategy.class);
  }

  /**
   * Deserialize the ProgramNode from the File argument that is provided.
   * 
   * @param file
   *          the file to deserialize
   * @return the deserialized program, or null if the file argument is not a valid file.
   * @throws IOException
   */
  public static ProgramRootNode deserializeProgram(final File file) throws IOException {
    // A null argument, a directory or a missing file gives null and a warning. Otherwise the
    // reader handles a compressed or plain file and parses it with the persistence strategy, and
    // an IOException reaches the caller.
    if (null != file && file.isFile() && file.exists()) {
      return URFileUtils.readPossiblyCompressedFile(file, getProgramPersistenceStrategy());
    } else {
      Log.warning("Method called without a valid program file argument. Argument = " + file);
      return null;
    }
  }

  /**
   * Reads only the installation-name data stored in a program file. Unlike deserializeProgram, an
   * IOException is logged and turned into null, so the caller sees the same null for an unreadable
   * file as for a missing one.
   */
  private static InstallationNameStrategy.Data readInstallationFileData(final File file) {
    if (null != file && file.isFile() && file.exists()) {
      try {
        return URFileUtils.readPossiblyCompressedFile(file, new InstallationNameStrategy());
      } catch (IOException e) {
        Log.error("Cannot read installation file data", e);
        return null;
      }
    } else {
      Log.warning("Method called without a valid program file argument. Argument = " + file);
      return null;
    }
  }

  /**
   * The PositionNodes have to subscribe to their position references after load from file
   * 
   * @param programLoaded
   *          The program to reconstruct
   */
  private static void reconstructProgramAfterLoad(final ProgramRootNode programLoaded) {
    // Walks the whole tree in preorder and adds each PositionNode to the subscriber list of its
    // position reference, creating the list when the reference has none. Nodes whose reference is
    // null are skipped.
    @SuppressWarnings("rawtypes")
    final Enumeration e = programLoaded.preorderEnumeration();
    AbstractProgramNode node;
    while (e.hasMoreElements()) {
      node = (AbstractProgramNode) e.nextElement();
      if (node instanceof PositionNode) {
        PositionNode pNode = (PositionNode) node;
        if (pNode.getPositionReference() != null) {
          if (pNode.getPositionReference().getSubscribers() == null) {
            List<IPositionChangeListener> pList = new ArrayList<IPositionChangeListener>();
            pList.add(pNode);
            pNode.getPositionReference().setSubscribers(pList);
          } else {
            List<IPositionChangeListener> pList = pNode.getPositionReference().getSubscribers();
            pList.add(pNode);
          }
        }
      }
    }
  }

  private static TextResource getTextResource() {
    return LanguagePack.getTextResource();
  }

  /**
   * Only deserializes, with the loading flag set for the duration, and skips the dialogs,
   * installation handling and events of load. The finally clears the flag even when reading
   * throws.
   */
  public static ProgramRootNode loadSubProgram(final File file) throws IOException {
    programLoadingContext.setLoading(true);
    try {
      return deserializeProgram(file);
    } finally {
      programLoadingContext.setLoading(false);
    }
  }

  /**
   * First sends CLEANUP_CONTRIBUTION_VIEWS, then deserializes and records the program's file,
   * directory and display name. Each failure type is mapped to its own error dialog instead of
   * being thrown. A program that survives deserialization is finished by tryToLoadProgram, which
   * can still discard it.
   */
  private static ProgramRootNode loadProgram(File file) {
    // Cleared so that a failure before deserialization returns null rather than the previous
    // program.
    programLoaded = null;

    try {
      LogTime.startLog("   Notify of program load");
      EventNotificationService.notify(ProgramEventListener.class,
          ProgramEventType.notificationStrategy(ProgramEventType.CLEANUP_CONTRIBUTION_VIEWS), false);
      LogTime.stopLog("   Notify of program load", 250);

      LogTime.startLog("   Deserialize program");
      programLoaded = deserializeProgram(file);
      LogTime.stopLog("   Deserialize program", 250);

      if (programLoaded == null) {
        final String m = "Static field programLoaded is null after calling actualLoad()";
        Log.error(m);
        // This plain Exception goes to the generic catch below. Its class name does not contain
        // ConversionException, so it is logged as an unexpected failure and the cannot-load dialog
        // is shown.
        throw new Exception(getTextResource().programLoadedError());
      }
      LogTime.startLog("   Finalize");
      programLoaded.getComponent(FileManagementProgramComponent.class).setProgramFile(file);

      final String directory = file.getParent();

      programLoaded.getComponent(FileManagementProgramComponent.class).setProgramDirectory(directory);

      final String path = file.getPath();
      // Removes the directory and its separator from the path, then drops the last extension. For
      // example, /programs/pick.urp with directory /programs gives pick.urp and then pick, while
      // a.b.urp keeps a.b.
      String name = path.substring(directory.length() + 1, path.length());

      if (name.lastIndexOf(".") != -1) {
        name = name.substring(0, name.lastIndexOf("."));
      }
      programLoaded.setName(name);
      LogTime.stopLog("   Finalize", 250);

    } catch (InvalidClassException ice) {
      dialogCreator.showErrorDialog(LanguagePack.getErrorMessages().invalidProgram(file.getName()),
          new OkDialogListener());
    } catch (ClassNotFoundException pnfe) {
      dialogCreator.showErrorDialog(LanguagePack.getErrorMessages().notAProgram(file.getName()),
          new OkDialogListener());
    } catch (ErrorMessageException eme) {
      programLoaded = null;
      dialogCreator.showErrorDialog(eme.getErrorMessage(), new OkDialogListener());
    } catch (Exception e) {
      // Conversion failures are recognized only by class name, so any exception whose name
      // contains ConversionException lands here. The log gets the full path and a version message;
      // the user sees only the short file name.
      if (e.getClass().getName().contains("ConversionException")) {
        // We detected a File Version Problem.
        final String loadErrorMessage = getTextResource().invalidProgramFileVersion(file.getAbsolutePath());
        Log.error(loadErrorMessage, e);
        dialogCreator.showErrorDialog(LanguagePack.getErrorMessages().cannotLoadProgram(file.getName()),
            new OkDialogListener());
      } else {
        programLoaded = null;
        // The exact message "Not in GZIP format" changes only the log text; the dialog is the same
        // either way.
        if (e.getMessage() != null && e.getMessage().equals("Not in GZIP format")) {
          Log.error("Program is not in a valid format: " + file.getAbsolutePath(), e);
        } else {
          Log.error("Program failed to load unexpectedly", e);
        }
        dialogCreator.showErrorDialog(LanguagePack.getErrorMessages().cannotLoadProgram(file.getName()),
            new OkDialogListener());
      }
    }

    // The controller check in tryToLoadProgram runs only after a successful deserialize and naming
    // step.
    if (programLoaded != null) {
      LogTime.startLog("   Try again");
      tryToLoadProgram(file);
    }
    LogTime.stopLog("   Try again", 250);

    return programLoaded;
  }

  /**
   * Without a controller connection the program is discarded with an error dialog. Exceptions
   * raised while finishing a connected load are only logged, so programLoaded keeps the partly
   * finished program.
   */
  private static void tryToLoadProgram(final File file) {
    try {
      if (controllerInterface.isConnected()) {
        loadProgramWhileConnected();
      } else {
        showProgramFailedToLoadMessage(file);
        Log.error("Program failed to load:\n\t" + file);
        programLoaded = null;
      }
    } catch (Exception e) {
      Log.error("Error after program load", e);
    }
  }

  /**
   * Re-subscribes position nodes and rebuilds the execution flow before the tree model is told its
   * whole structure changed, so views refresh against the rebuilt tree. An empty or missing
   * installation name becomes "default" before the program is marked saved and kinematics are
   * attached.
   */
  private static void loadProgramWhileConnected() {
    reconstructProgramAfterLoad(programLoaded);
    UpdateExecutionFlowComponent.updateExecutionFlow(programLoaded);

    // This is to force the tree to be updated whenever an entire program is
    // inserted
    programLoaded.getProgramTreeModel().nodeStructureChanged(programLoaded);

    // Both checks log with a new Exception only to record the calling stack; loading continues
    // either way.
    if (programLoaded.getComponent(FileManagementProgramComponent.class).getInstallationFileName() == null) {
      Log.error("programLoaded.getRobotEnvironmentFileName() is null", new Exception());
    }

    if (robotInstallationSite.getInstallation().getMetaData(PersistanceMetaData.class)
        .fileName() == null) {
      Log.error("Configuration.environment.getFileName() is null", new Exception());
    }

    if (programLoaded.getComponent(FileManagementProgramComponent.class).getInstallationFileName() == null
        || programLoaded.getComponent(FileManagementProgramComponent.class).getInstallationFileName()
        .length() == 0) {
      programLoaded.getComponent(FileManagementProgramComponent.class).setInstallationFileName("default");
    }
    programLoaded.setHasBeenSaved(true);

    KinematicConversion.attachKinematics(programLoaded);
  }

  private static void showProgramFailedToLoadMessage(final File file) {
    final ErrorMessage errorMessage = LanguagePack.getErrorMessages()
        .cannotLoadProgramControllerNotConnected(file.getName());
    dialogCreator.showErrorDialog(errorMessage, new OkDialogListener());
  }

  /**
   * Preorder walk over programLoaded that rereads from disk each sub-program kept synchronized
   * with a file, and each script node of FILE_TYPE. Other sub-programs keep their deserialized
   * content. It needs a non-null programLoaded, which run ensures by returning before the call.
   */
  private static void loadSubProgramFiles() {
    @SuppressWarnings("rawtypes")
    Enumeration e = programLoaded.preorderEnumeration();
    AbstractProgramNode node;
    while (e.hasMoreElements()) {
      node = (AbstractProgramNode) e.nextElement();
      if (node instanceof SubProgramNode) {
        SubProgramNode spn = (SubProgramNode) node;
        if (spn.getFile() != null && spn.isKeepSynchronizedWithDisk()) {
          spn.loadFile();
        }
      } else if (node instanceof ScriptNode) {
        ScriptNode sc = (ScriptNode) node;
        if (sc.getType() == ScriptNode.Type.FILE_TYPE) {
          sc.readFile();
        }
      }
    }
  }

  /**
   * Default entry point: kinematic conversion and installation loading are on, and user-variable
   * name clashes are resolved only when the program mode is Editable.
   */
  public static ProgramRootNode load(File file) {
    return load(file, true, true, LookupServiceFacade.get(ProgramModeHolder.class)
        .getMode() == ProgramModeHolder.ProgramMode.Editable);
  }

  /**
   * Skips kinematic conversion and clash resolution but still loads the program's installation.
   */
  public static ProgramRootNode autoloadWithOutKinematicCheck(File file) {
    return load(file, false, true, false);
  }

  /**
   * Skips only kinematic conversion.
   */
  public static ProgramRootNode loadWithOutKinematicCheck(File file) {
    return load(file, false, true, true);
  }

  /**
   * Skips kinematic conversion and installation loading; clash resolution stays on.
   */
  public static ProgramRootNode loadWithOutKinematicCheckOrInstallation(File file) {
    return load(file, false, false, true);
  }

  /**
   * Marks tree expansion as not done, sets the loading flag and runs the task through the input
   * strategy with the task monitor. The finally restores both flags and calls textHasChanged on
   * whatever program remains, even if the task threw. The result is read from the static field, so
   * it is null after a rollback.
   */
  private static ProgramRootNode load(final File file, final boolean withKinematic,
      final boolean withDefaultInstallation, final boolean withUserVariableNameClashResolution) {
    try {
      ProgramPanel.setTreeExpansionDone(false);
      programLoadingContext.setLoading(true);
      getInputStrategy().runWithProgress(getTaskMonitor(),
          new LoadTask(file, withKinematic, withDefaultInstallation, withUserVariableNameClashResolution,
              entityFactory));
    } finally {
      programLoadingContext.setLoading(false);

      ProgramPanel.setTreeExpansionDone(true);

      if (programLoaded != null) {
        programLoaded.textHasChanged();
      }
    }
    return programLoaded;
  }

  /**
   * Carries the per-call flags and resolves NamingService when constructed. run performs the full
   * load, including the rollback when no program results.
   */
  static class LoadTask extends ParallelTask {
    final File file;
    private final boolean withKinematic;
    private final boolean withDefaultInstallation;
    private final boolean withUserVariableNameClashResolution;
    private final NamingService namingService;
    private final EntityFactory entityFactory;

    public LoadTask(final File file, final boolean withKinematic, final boolean withDefaultInstallation,
        final boolean withUserVariableNameClashResolution, final EntityFactory entityFactory) {
      // Passes the localized in-progress text to ParallelTask.
      super(getTextResource().inProgress());
      this.file = file;
      this.withKinematic = withKinematic;
      this.withDefaultInstallation = withDefaultInstallation;
      this.withUserVariableNameClashResolution = withUserVariableNameClashResolution;
      this.namingService = LookupServiceFacade.get(NamingService.class);
      this.entityFactory = entityFactory;
    }

    /**
     * Wraps loadProgram so that any exception is only logged. run learns the outcome from
     * programLoaded alone.
     */
    private void anotherRun() {
      try {
        if (file == null) {
          throw new RuntimeException("Program file is null");
        }

        loadProgram(file);

      } catch (Exception e) {
        Log.error("Failed to load program: " + file.getName(), e);
      }
    }

    /**
     * The old program's entities and references are deregistered before anything is read. The
     * installation active before the load is captured so the failure path can reload it.
     */
    @Override
    public void run() {
      try {
        if (file == null)
          throw new RuntimeException("Program file is null");

        // Cleared so that the rollback test below sees only this load's result.
        programLoaded = null;

        deregisterOldProgram();

        final Installation installationBeforeLoad = robotInstallationSite.getInstallation();

        InstallationNameStrategy.Data installationFileData = null;
        // The helper already turns an IOException into null, so this catch sees only other
        // exceptions, which end the task with the cannot-load dialog.
        try {
          installationFileData = readInstallationFileData(file);
        } catch (Exception e) {
          Log.error("Program failed to load unexpectedly", e);
          dialogCreator.showErrorDialog(LanguagePack.getErrorMessages().cannotLoadProgram(file.getName()),
              new OkDialogListener());
          return;
        }

        LogTime.startLog("Load installation");
        FileManagementProgramComponent.InstallationLoadedResult result = null;
        // Installation loading runs only when requested and the name data was read. Otherwise
        // result stays null, which is not the failed value, so the program load still goes ahead.
        if (withDefaultInstallation && installationFileData != null) {
          final ProgramRootNode node = entityFactory.createProgramRootNode();

          String installationRelativePath = installationFileData.getRelativePath();
          final FileManagementProgramComponent fileManagement = node.getComponent(
              FileManagementProgramComponent.class);
          final File installationFile;

          // If the stored relative path has a matching .installation file beside the program, that
          // path is joined to the program directory and unrelativized before loading. Otherwise
          // the stored name is loaded from the program's own directory. For example, program
          // /programs/a/p.urp with relative path inst/x checks /programs/a/inst/x.installation.
          if (!StringUtils.isNullOrEmpty(installationRelativePath)) {
            File f = new File(file.getParentFile().getPath(), installationRelativePath + ".installation");
            if (f.exists()) {
              final String absolutePath = file.getParentFile().getPath() + File.separator
                  + installationRelativePath;
              installationFile = new File(URFileUtils.unrelativizePathWithProgramsDir(absolutePath));
              result = fileManagement.loadRobotInstallationForProgram(installationFile.getParent(),
                  installationFile.getName());
            } else {
              result = fileManagement.loadRobotInstallationForProgram(file.getParentFile().getPath(),
                  installationFileData.getName());
            }
          } else {
            result = fileManagement.loadRobotInstallationForProgram(file.getParentFile().getPath(),
                installationFileData.getName());
          }
        }
        LogTime.stopLog("Load installation", 1000);

        // Morphing is turned off through the PreProgramLoad notification before deserializing. The
        // whole program load is skipped when the installation failed to load.
        if (result != FileManagementProgramComponent.InstallationLoadedResult.INSTALLATION_LOAD_FAILED) {
          EventNotificationService.notify(PreProgramLoad.class, new PreProgramLoad() {
            @Override
            public void perform() {
              namingService.deactivateMorphing();
            }
          }, false);
          anotherRun();
        }

        // Rollback: restores the old program's entities and references, turns morphing back on
        // only if it was turned off above, and reloads the captured installation, because the
        // installation loading above may have replaced it.
        if (programLoaded == null) {
          reRegisterOldProgram();
          if (result != FileManagementProgramComponent.InstallationLoadedResult.INSTALLATION_LOAD_FAILED) {
            namingService.activateMorphing();
          }

          // Reload original installation
          final PersistanceMetaData persistanceMetaData = installationBeforeLoad
              .getMetaData(PersistanceMetaData.class);
          programInstallationHandler.loadRobotInstallationForProgram(persistanceMetaData.directory(),
              persistanceMetaData.fileName());
          return;
        }

        if (result == FileManagementProgramComponent.InstallationLoadedResult.INSTALLATION_LOAD_FAILED) {
          return;
        }

        LogTime.startLog("Load sub-programs");
        // Sub-program and script files are reread before the dashboard receives the program.
        loadSubProgramFiles();
        LogTime.stopLog("Load sub-programs", 2000);

        // Update DashBoard
        DashBoard.setProgram(programLoaded);

        LogTime.startLog("Convert program - kinematics");
        if (withKinematic) {
          // Runs only when the caller asked for kinematic conversion; the convenience loaders that
          // skip the kinematic check pass false.
          KinematicConversion.convertProgram(programLoaded);
        }
        LogTime.stopLog("Convert program - kinematics", 250);

        LogTime.startLog("Post load program");

        // Names are resolved with the clash-resolution flag before morphing is turned back on. The
        // activation is passed to Waiting.until with a limit of one minute.
        ResolveNameOnInstallationOrProgramLoad.postLoadProgram(programLoaded, withUserVariableNameClashResolution);
        Waiting.until(new Runnable() {

          @Override
          public void run() {
            namingService.activateMorphing();
          }

        }, 1, TimeUnit.MINUTES);

        LogTime.stopLog("Post load program", 250);

        // The program is marked changed when its installation was swapped for this program, or
        // when it carries an UpgradeWaypointsComponent. Without a save service nothing is marked.
        if (result
            == FileManagementProgramComponent.InstallationLoadedResult.INSTALLATION_WAS_ALREADY_LOADED_AND_NOW_CHANGED_FOR_PROGRAM) {
          if (saveProgramService != null) {
            saveProgramService.programChanged();
          }
        } else {
          if ((programLoaded.getComponent(UpgradeWaypointsComponent.class) != null) && (saveProgramService != null)) {
            saveProgramService.programChanged();
          }
        }

        // These are sent last, after the dashboard holds the new program and names have been
        // resolved: every listener sees post-new before any sees post-post.
        EventNotificationService.notify(ProgramEventListener.class, ProgramEventType.notificationStrategy(
            ProgramEventType.POST_NEW_PROGRAM), false);
        EventNotificationService.notify(ProgramEventListener.class, ProgramEventType.notificationStrategy(
            ProgramEventType.POST_POST_NEW_PROGRAM, programLoaded), false);

      } catch (ErrorMessageException eme) {
        dialogCreator.showErrorDialog(eme.getErrorMessage(), new OkDialogListener());
      }
    }

    /**
     * Mirrors deregisterOldProgram: entities and variables first, then listener references.
     */
    private void reRegisterOldProgram() {
      LogTime.startLog("ReRegister program and variables");
      reRegisterCurrentProgramEntitiesAndVariables();
      reRegisterCurrentProgramReferences();
      LogTime.stopLog("ReRegister program and variables", 250);
    }

    private void deregisterOldProgram() {
      LogTime.startLog("deregister program");
      deregisterCurrentProgramEntitiesAndVariables();
      deregisterCurrentProgramReferences();
      LogTime.stopLog("deregister program", 250);
    }

    /**
     * Deregisters each named entity in the dashboard program's subtree. It then deregisters every
     * ProgramVariable still known to the naming service, including any outside that tree.
     */
    private void deregisterCurrentProgramEntitiesAndVariables() {
      final ProgramRootNode programRootNode = DashBoard.getProgram();
      if (programRootNode != null) {
        namingService.deregisterNamedEntities(
            (NamedEntityCollection) programRootNode.getProgramEntitiesInSubtree(new NamedEntityCollection()));
      }
      Collection<NamedEntity> filteredCollection = namingService.getAllEntities().getFilteredCollection();
      for (NamedEntity namedEntity : filteredCollection) {
        if (namedEntity instanceof ProgramVariable) {
          namingService.deregisterNamedEntity(namedEntity);
        }
      }
    }

    /**
     * PRE_NEW_PROGRAM tells listeners to deregister their references to the current program.
     */
    private void deregisterCurrentProgramReferences() {
      // Call listeners in order to deregister references
      EventNotificationService.notify(ProgramEventListener.class,
          ProgramEventType.notificationStrategy(ProgramEventType.PRE_NEW_PROGRAM));
    }

    /**
     * Dashboard still holds the old program here, because setProgram is reached only on success.
     * Its entities are registered as a group, then each ProgramVariable among them is registered
     * individually.
     */
    private void reRegisterCurrentProgramEntitiesAndVariables() {
      LogTime.startLog("Re-register current program entities and variables");
      final NamedEntityCollection programEntities = new NamedEntityCollection();
      if (DashBoard.getProgram() != null) {
        DashBoard.getProgram().getProgramEntitiesInSubtree(programEntities);
      }
      namingService.registerNamedEntities(programEntities);
      for (NamedEntity namedEntity : programEntities.getFilteredCollection()) {
        if (namedEntity instanceof ProgramVariable) {
          namingService.registerNamedEntity(namedEntity);
        }
      }
      LogTime.stopLog("Re-register current program entities and variables", 250);
    }

    /**
     * Sent on rollback where deregistration sent PRE_NEW_PROGRAM, so listeners learn that the new
     * program did not load.
     */
    private void reRegisterCurrentProgramReferences() {
      EventNotificationService.notify(ProgramEventListener.class,
          ProgramEventType.notificationStrategy(ProgramEventType.LOAD_PROGRAM_FAILED));
    }

  }

}
