/*
 * Declares one String-returning accessor for each piece of user-facing text, each bound by a @Key
 * annotation to a string key, plus three unannotated members at the end that work on keys given as
 * plain strings. Callers choose a text by calling its method, and a concrete implementing class
 * supplies the text. Accessors with parameters also receive values, typed as String, int, long,
 * double or an enum, so one key can serve many calls. Key strings and method names often differ in
 * case, underscores or wording, so the annotation value, not the Java name, identifies each entry.
 */
package com.ur.i18n;

import com.ur.lang.resources.Key;
import com.ur.monitor.model.JointType;
import com.ur.view.modbus.ModbusIOTab;

/**
 * Every member is implicitly public and abstract. A concrete implementing class must therefore
 * define each accessor as well as get, contains and getKeys. Adding a method here stops every such
 * class from compiling until it supplies the new method too.
 */
public interface TextResource {
    /**
     * Here the key and the method name match exactly. Key strings are case-sensitive literals, and
     * in many later entries they differ from the method name, so searches for an entry should use
     * the annotation text.
     */
    @Key("activePayloadExplanation")
    String activePayloadExplanation();

    @Key("activePayload")
    String activePayload();

    @Key("installationPayload")
    String installationPayload();

    /**
     * The key is upper snake case, while the method is camelCase. The annotation is the only link
     * between the two, so the method can be renamed freely, but the literal must stay as written
     * to keep reading the same entry.
     */
    @Key("CONNECTED_TO_CONTROLLER")
    String connectedToController();

    /**
     * This key mirrors the one above except for its prefix. Both accessors take no arguments, so
     * callers choose between them by connection state.
     */
    @Key("DISCONNECTED_FROM_CONTROLLER")
    String disconnectedFromController();

    @Key("toolComm")
    String toolComm();

    @Key("toolCommInstallDetail")
    String toolCommInstallDetail();

    @Key("toolCommInstallWarning")
    String toolCommInstallWarning();

    @Key("toolCommIOInfo")
    String toolCommIOInfo();

    /**
     * The parity, stopBits, baudRate, rxIdleChars and txIdleChars labels sit in the same run as
     * the toolComm entries above. Like them, they take no arguments and return a fixed text per
     * key.
     */
    @Key("parity")
    String parity();

    @Key("stopBits")
    String stopBits();

    @Key("baudRate")
    String baudRate();

    @Key("rxIdleChars")
    String rxIdleChars();

    @Key("txIdleChars")
    String txIdleChars();

    /**
     * Key and method name match exactly here. The accessor takes no parameters, so any specific
     * values the text may refer to cannot be passed through this call.
     */
    @Key("toolCommIOValueConflict")
    String toolCommIOValueConflict();

    @Key("toolMode")
    String toolMode();

    @Key("toolModeInstallDetails")
    String toolModeInstallDetails();

    @Key("toolModeInstallWarning")
    String toolModeInstallWarning();

    @Key("enableToolCommunication")
    String enableToolCommunication();

    /**
     * This is the first accessor with a parameter. The int index is passed on each call, so one
     * key covers every output index instead of needing one key per output.
     */
    @Key("toolOutputMode")
    String toolOutputMode(int index);

    @Key("outputMode")
    String outputMode();

    @Key("powerMode")
    String powerMode();

    @Key("toolIOTab")
    String toolIOTab();

    /**
     * Method names may start with a capital letter, as here, because Java keeps method names and
     * type names in separate namespaces. About() therefore clashes with nothing.
     */
    @Key("About")
    String About();

    @Key("Action")
    String Action();

    @Key("ActionInProgram")
    String ActionInProgram();

    /**
     * Add() reads the key "Add". The parameterized addNode and removeNode accessors that follow
     * read their own, different keys.
     */
    @Key("Add")
    String Add();

    /**
     * The node name arrives as a String. The caller supplies whatever display name it has, and the
     * same key serves every node.
     */
    @Key("addNode")
    String addNode(String nodeName);

    @Key("removeNode")
    String removeNode(String nodeName);

    /**
     * This accessor takes the name of the node that was looked for. It returns the text for that
     * single key whatever name is passed.
     */
    @Key("noSuchChild")
    String noSuchChild(String nodeName);

    /**
     * Underscored keys such as this one are mapped to camelCase method names by hand. No rule
     * derives one from the other, so check the annotation before assuming what key a method reads.
     */
    @Key("Add_Before_Start_Sequence")
    String addBeforeStartSequence();

    @Key("Add_new_point")
    String addNewPoint();

    @Key("Advanced_tab")
    String advancedTab();

    /**
     * The key starts with "After_"; it is a different literal from "Program_Loaded_Error", which
     * is read by programLoadedError further down. Each accessor reads only its own key.
     */
    @Key("After_Program_Loaded_Error")
    String afterProgramLoadedError();

    @Key("All_Files")
    String allFiles();

    @Key("Already_open")
    String alreadyOpen();

    /**
     * Two-word keys like this one, joined with an underscore, become camelCase methods. "DNS"
     * keeps its capitals in the key but becomes "Dns" in the method name.
     */
    @Key("Alternative_DNS_server")
    String alternativeDnsServer();

    @Key("Analog")
    String Analog();

    @Key("Anchor_position")
    String anchorPosition();

    @Key("Angle")
    String Angle();

    @Key("Apply_settings")
    String applySettings();

    /**
     * The noSelection, explanation, suggestion, details and pleaseSelectEntry keys are plain lower
     * camelCase. Key and method name are identical in each case.
     */
    @Key("noSelection")
    String noSelection();

    @Key("explanation")
    String explanation();

    @Key("suggestion")
    String suggestion();

    @Key("details")
    String details();

    @Key("pleaseSelectEntry")
    String pleaseSelectEntry();

    @Key("dateLog")
    String dateLog();

    /**
     * The URCap accessors from here on mix key styles: camelCase keys like this one and
     * underscored keys like "URCap_Name". The casing of the method names does not follow one
     * pattern either.
     */
    @Key("urcapsInstallationTabTitle")
    String urcapsInstallationTabTitle();

    @Key("urcapsConfigurationTabTitle")
    String urcapsConfigurationTabTitle();

    @Key("activeURCaps")
    String activeURCaps();

    @Key("installURCap")
    String installURCap();

    @Key("uninstallURCap")
    String uninstallURCap();

    /**
     * Both the key "URCap" and the method URCap() keep the capitalisation of the key. The next
     * accessor differs only by the "Colon" suffix, so the two read separate entries.
     */
    @Key("URCap")
    String URCap();

    @Key("URCapColon")
    String URCapColon();

    @Key("URCap_Files")
    String urcapFiles();

    @Key("URCap_Information")
    String urcapInformation();

    @Key("URCap_Name")
    String urcapName();

    @Key("URCap_Name_Colon")
    String urcapNameColon();

    @Key("URCap_Version")
    String urcapVersion();

    @Key("URCap_Developer")
    String urcapDeveloper();

    /**
     * The key is "URCap_ContactInfo", but the method is urcapContactinfo, with a lowercase i. The
     * method's casing has no effect on which entry is read.
     */
    @Key("URCap_ContactInfo")
    String urcapContactinfo();

    @Key("URCap_LicenseType")
    String urcapLicensetype();

    @Key("URCap_License")
    String urcapLicense();

    @Key("URCap_Copyright")
    String urcapCopyright();

    @Key("URCap_Description")
    String urcapDescription();

    @Key("URCap_RestartRequired")
    String urcapRestartrequired();

    @Key("URCap_ErrorHeader")
    String urcapErrorheader();

    @Key("URCap_ErrorContact")
    String urcapErrorcontact();

    /**
     * The key ends in "UnhandledException", while the method is urcapUnhandledexception. The same
     * hand-made lowering of inner capitals recurs in several URCap accessors.
     */
    @Key("URCap_UnhandledException")
    String urcapUnhandledexception();

    @Key("URCap_SelectFile")
    String urcapSelectfile();

    @Key("inactiveURCaps")
    String inactiveURCaps();

    @Key("Clear_name")
    String clearName();

    /**
     * Confirmation texts come in sets that share a prefix and end in Title, Explanation, Action
     * and sometimes Cancel. Each part is its own key and its own accessor, so a new set needs one
     * method per part.
     */
    @Key("confirmResolveSafetyErrorsTitle")
    String confirmResolveSafetyErrorsTitle();

    @Key("errorsInSafetySetup")
    String errorsInSafetySetup();

    @Key("confirmResolveSafetyErrorsExplanation")
    String confirmResolveSafetyErrorsExplanation();

    @Key("confirmResolveSafetyErrorsAction")
    String confirmResolveSafetyErrorsAction();

    @Key("confirmResolveSafetyErrorsCancel")
    String confirmResolveSafetyErrorsCancel();

    @Key("confirmChangesToTheSettingsTitle")
    String confirmChangesToTheSettingsTitle();

    @Key("confirmChangesToTheSettingsAction")
    String confirmChangesToTheSettingsAction();

    @Key("confirmChangesToTheSettingsCancel")
    String confirmChangesToTheSettingsCancel();

    /**
     * This set has Title, Explanation and Action, but no Cancel entry. Not every confirmation set
     * defines all four parts.
     */
    @Key("confirmUnsavedChangesTitle")
    String confirmUnsavedChangesTitle();

    @Key("confirmUnsavedChangesExplanation")
    String confirmUnsavedChangesExplanation();

    @Key("confirmUnsavedChangesAction")
    String confirmUnsavedChangesAction();

    /**
     * The "G5" suffix here and in later keys is part of the literal. Entries with and without it
     * are distinct keys.
     */
    @Key("confirmConvertSafetyToG5Title")
    String confirmConvertSafetyToG5Title();

    @Key("confirmConvertSafetyToG5Explanation")
    String confirmConvertSafetyToG5Explanation();

    @Key("confirmConvertSafetyToG5Action")
    String confirmConvertSafetyToG5Action();

    @Key("confirmConvertSafetyToG5Cancel")
    String confirmConvertSafetyToG5Cancel();

    /**
     * Error texts use the same prefix-plus-part scheme, here with only Title and Explanation.
     */
    @Key("errorInSafetySetupTitle")
    String errorInSafetySetupTitle();

    @Key("errorInSafetySetupExplanation")
    String errorInSafetySetupExplanation();

    @Key("errorInRenameFileName")
    String errorInRenameFileName();

    @Key("errorInRenameFileNameExplanation")
    String errorInRenameFileNameExplanation();

    @Key("errorInRenameDirectoryName")
    String errorInRenameDirectoryName();

    @Key("errorInRenameDirectoryNameExplanation")
    String errorInRenameDirectoryNameExplanation();

    @Key("errorChecksumFailedWhenLoadingSafetySettingsTitle")
    String errorChecksumFailedWhenLoadingSafetySettingsTitle();

    @Key("errorChecksumFailedWhenLoadingSafetySettingsExplanation")
    String errorChecksumFailedWhenLoadingSafetySettingsExplanation();

    /**
     * The firmware update set adds a Suggestion part beside Title and Explanation. A success
     * message follows under its own key.
     */
    @Key("firmwareUpdateFailureTitle")
    String firmwareUpdateFailureTitle();

    @Key("firmwareUpdateFailureExplanation")
    String firmwareUpdateFailureExplanation();

    @Key("firmwareUpdateFailureSuggestion")
    String firmwareUpdateFailureSuggestion();

    @Key("firmwareUpdateSuccessMessage")
    String firmwareUpdateSuccessMessage();

    @Key("applyingSafetySettingsToController")
    String applyingSafetySettingsToController();

    @Key("infoInConfirmationDialogOfBoundaries")
    String infoInConfirmationDialogOfBoundaries();

    @Key("infoInConfirmationDialogOfToolBoundaries")
    String infoInConfirmationDialogOfToolBoundaries();

    @Key("infoInConfirmationDialogOfIOs")
    String infoInConfirmationDialogOfIOs();

    /**
     * In this set Cancel comes before Action and Title, so the order of declarations has no
     * meaning. Each method is matched by its key, not by its position.
     */
    @Key("robotPositionVerifiedCancel")
    String robotPositionVerifiedCancel();

    @Key("robotPositionVerifiedAction")
    String robotPositionVerifiedAction();

    @Key("robotPositionVerificationTitle")
    String robotPositionVerificationTitle();

    @Key("jointPositionsVerifedFromGraphics")
    String jointPositionsVerifedFromGraphics();

    @Key("Approach")
    String Approach();

    @Key("Are_you_sure")
    String areYouSure();

    @Key("Auto")
    String Auto();

    @Key("Axis_angles")
    String axisAngles();

    /**
     * BACK() reads "BACK". Uppercase method names match their key exactly wherever the key is a
     * single uppercase word.
     */
    @Key("BACK")
    String BACK();

    @Key("Backdrive_vertical_html")
    String backdriveVerticalHtml();

    @Key("Backup_Files")
    String backupFiles();

    @Key("Basic_tab")
    String basicTab();

    @Key("beforeSelected")
    String beforeSelected();

    @Key("afterSelected")
    String afterSelected();

    @Key("setPlacementOfNode")
    String setPlacementOfNode();

    /**
     * The Box, Enabled and Disabled keys are single capitalised words, and each method name is the
     * same word.
     */
    @Key("Box")
    String Box();

    @Key("Enabled")
    String Enabled();

    @Key("Disabled")
    String Disabled();

    @Key("operationalModeManualOnly")
    String operationalModeManualOnly();

    @Key("CALIBRATE_screen")
    String calibrateScreen();

    /**
     * CANCEL() and Cancel() are two separate methods because Java names are case-sensitive. They
     * read the keys "CANCEL" and "Cancel", which are also distinct.
     */
    @Key("CANCEL")
    String CANCEL();

    @Key("emptyNodeTitle")
    String emptyNodeTitle();

    @Key("programNodesFromFarLeftColumn")
    String programNodesFromFarLeftColumn();

    /**
     * The COMMAND_ keys become camelCase methods prefixed with "command". They take no arguments
     * unless a parameter is declared, as on the sequence accessors further down.
     */
    @Key("COMMAND_CALL_SUBROUTINE")
    String commandCallSubroutine();

    @Key("COMMAND_DESTACKING")
    String commandDestacking();

    @Key("COMMAND_DIRECTION")
    String commandDirection();

    @Key("COMMAND_ELSE")
    String commandElse();

    @Key("COMMAND_ELSE_IF")
    String commandElseIf();

    /**
     * The Euromap67 command keys mix a lowercase "to" ("Free_to_mold") with capitalised words. The
     * method names capitalise every word, but the key must be used exactly as written.
     */
    @Key("COMMAND_EUROMAP67_Core_Pullers_In")
    String commandEuromap67CorePullersIn();

    @Key("COMMAND_EUROMAP67_Core_Pullers_Out")
    String commandEuromap67CorePullersOut();

    @Key("COMMAND_EUROMAP67_Ejector_Back")
    String commandEuromap67EjectorBack();

    @Key("COMMAND_EUROMAP67_Ejector_Forward")
    String commandEuromap67EjectorForward();

    @Key("COMMAND_EUROMAP67_Free_to_mold")
    String commandEuromap67FreeToMold();

    @Key("COMMAND_EUROMAP67_Startup_Check")
    String commandEuromap67StartupCheck();

    @Key("COMMAND_EUROMAP67_Wait_for_Item")
    String commandEuromap67WaitForItem();

    @Key("COMMAND_EVENT")
    String commandEvent();

    @Key("COMMAND_FOLDER")
    String commandFolder();

    @Key("COMMAND_HALT")
    String commandHalt();

    @Key("COMMAND_SWITCH")
    String commandSwitch();

    /**
     * The key and the method both end in "Statemen". They must stay identical to the resource
     * entry for the lookup to match.
     */
    @Key("COMMAND_IF_STATEMEN")
    String commandIfStatemen();

    @Key("COMMAND_INITIAL_VARIABLE_VALUES")
    String commandInitialVariableValues();

    @Key("COMMAND_LIST_OF_POSITIONS")
    String commandListOfPositions();

    @Key("COMMAND_LOOP")
    String commandLoop();

    @Key("COMMAND_PALLET")
    String commandPallet();

    @Key("COMMAND_POPUP")
    String commandPopup();

    @Key("COMMAND_VARIABLE_POPUP")
    String commandVariablePopup();

    /**
     * These two keys start with "POPUP_" rather than "COMMAND_", yet sit among the command
     * accessors. Only the key decides which entry is read.
     */
    @Key("POPUP_TEXT_INPUT")
    String popupTextInput();

    @Key("POPUP_VARIABLE_INPUT")
    String popupVariableInput();

    @Key("COMMAND_POSITION_SEQUENCE")
    String commandPositionSequence();

    @Key("COMMAND_PROGRAM")
    String commandProgram();

    @Key("COMMAND_SCRIPT")
    String commandScript();

    @Key("COMMAND_SCRIPT_LOAD")
    String commandScriptLoad();

    /**
     * This after-end accessor requires a node name, while the before-start accessors below take
     * none. Sibling keys differ in arity, so a caller must check the signature of each one.
     */
    @Key("COMMAND_SEQUENCE_AFTER_END")
    String commandSequenceAfterEnd(String nodeName);

    @Key("COMMAND_SEQUENCE_BEFORE_START")
    String commandSequenceBeforeStart();

    @Key("COMMAND_SEQUENCE_BEFORE_PROGRAM_START")
    String commandSequenceBeforeProgramStart();

    /**
     * Like the after-end accessor, the before-first-point variant requires the node name. The
     * plain before-start and before-program-start keys above it take no arguments.
     */
    @Key("COMMAND_SEQUENCE_BEFORE_FIRST_POINT")
    String commandSequenceBeforeFirstPoint(String nodeName);

    @Key("COMMAND_STACKING")
    String commandStacking();

    @Key("COMMAND_SUBPROGRAM")
    String commandSubprogram();

    @Key("COMMAND_THREAD")
    String commandThread();

    @Key("COMMAND_SIMPLE_FORCE")
    String commandSimpleForce();

    /**
     * The key "CONTINUE_BUTTON" maps to continueButton(). "CREATEDIR" just below keeps its
     * uppercase spelling as the method name.
     */
    @Key("CONTINUE_BUTTON")
    String continueButton();

    @Key("CREATEDIR")
    String CREATEDIR();

    /**
     * "Cancel" is a separate key from "CANCEL" above and from the confirm...Cancel keys. All of
     * these coexist.
     */
    @Key("Cancel")
    String Cancel();

    @Key("Cannot_Proceed")
    String cannotProceed();

    @Key("Cannot_delete_selected_node")
    String cannotDeleteSelectedNode();

    @Key("Cannot_insert_ancestor_node")
    String cannotInsertAncestorNode();

    @Key("Cannot_insert_xx")
    String cannotInsertXx();

    @Key("Script_File")
    String scriptFile();

    @Key("Script_Line")
    String scriptLine();

    @Key("Remove_this_switch_case")
    String removeThisSwitchCase();

    @Key("cannotLoadSubProgram")
    String cannotLoadSubProgram();

    @Key("cannotLoadSubProgramThreads")
    String cannotLoadSubProgramThreads();

    /**
     * This accessor takes the subprogram's name as a String. The cannotLoadSubProgram and
     * cannotLoadSubProgramThreads entries above take nothing.
     */
    @Key("subprogramContainsThreads")
    String subprogramContainsThreads(String name);

    /**
     * A Title accessor that takes a parameter, unlike most titles. Callers must supply the name
     * even for the heading.
     */
    @Key("confirmMakeSubProgramsVariableUniqueTitle")
    String confirmMakeSubProgramsVariableUniqueTitle(String name);

    @Key("confirmMakeSubProgramsVariableUniqueExplanation")
    String confirmMakeSubProgramsVariableUniqueExplanation(String name);

    @Key("confirmMakeSubProgramsVariableUniqueAction")
    String confirmMakeSubProgramsVariableUniqueAction();

    @Key("subProgramIsAlreadyLoaded")
    String subProgramIsAlreadyLoaded();

    /**
     * The key "Cannot_perform_load" is read with a name argument. The method name is the camelCase
     * form cannotPerformLoad.
     */
    @Key("Cannot_perform_load")
    String cannotPerformLoad(String name);

    @Key("Cannot_step")
    String cannotStep();

    /**
     * The position's name is passed as a String. The next accessor covers undefined positions and
     * takes no name.
     */
    @Key("cannotAutomoveToPosition")
    String cannotAutomoveToPosition(String name);

    @Key("cannotAutomoveToUndefinedPosition")
    String cannotAutomoveToUndefinedPosition();

    /**
     * The method name copies the spelling of its key, "Caugt". Any change must keep the key
     * literal aligned with the resource entry.
     */
    @Key("Caugt_unhandled_exception")
    String caugtUnhandledException();

    @Key("confirmChangeInstallationTitle")
    String confirmChangeInstallationTitle();

    /**
     * Only the Explanation part of this confirmation set takes a name. The Title and Action parts
     * are fixed texts.
     */
    @Key("confirmChangeInstallationExplanation")
    String confirmChangeInstallationExplanation(String name);

    @Key("confirmChangeInstallationAction")
    String confirmChangeInstallationAction();

    @Key("installationNotFoundPopupHeader")
    String installationNotFoundPopupHeader();

    @Key("installationNotFoundAutomaticModePopupDescription")
    String installationNotFoundAutomaticModePopupDescription();

    @Key("installationNotFoundManualModePopupDescription")
    String installationNotFoundManualModePopupDescription();

    @Key("confirmCustomizedSafetyLimitsWillBeLostTitle")
    String confirmCustomizedSafetyLimitsWillBeLostTitle();

    @Key("confirmCustomizedSafetyLimitsWillBeLostExplanation")
    String confirmCustomizedSafetyLimitsWillBeLostExplanation();

    @Key("confirmCustomizedSafetyLimitsWillBeLostAction")
    String confirmCustomizedSafetyLimitsWillBeLostAction();

    @Key("warningSafetyLimitsCannotBeChangedTitle")
    String warningSafetyLimitsCannotBeChangedTitle();

    @Key("warningSafetyLimitsCannotBeChangedExplanation")
    String warningSafetyLimitsCannotBeChangedExplanation();

    /**
     * The case number is an int, so callers pass the numeric case directly, for example 3 for case
     * 3. caseIsAlreadyTaken further down has the same int parameter under a different key.
     */
    @Key("theCaseGivenHasAlreadyBeenDefined")
    String theCaseGivenHasAlreadyBeenDefined(int caseNumber);

    @Key("caseNumber")
    String caseNumber();

    @Key("Change_graphics")
    String changeGraphics();

    @Key("Change_motions")
    String changeMotions();

    @Key("Change_this_Position")
    String changeThisPosition();

    @Key("Teach_this_point")
    String teachThisPoint();

    @Key("Change_this_waypoint")
    String changeThisWaypoint();

    @Key("Edit_waypoint")
    String editWaypoint();

    @Key("Change_this_feature")
    String changeThisFeature();

    @Key("Change_type")
    String changeType();

    @Key("Changed_installation")
    String changedInstallation();

    @Key("Check_expression_continuously")
    String checkExpressionContinuously();

    @Key("Check_expression_continuously_help_text")
    String checkExpressionContinuouslyHelpText();

    @Key("Check_for_Collisions")
    String checkForCollisions();

    @Key("Clear")
    String Clear();

    @Key("confirmClearLogTitle")
    String confirmClearLogTitle();

    @Key("confirmClearLogExplanation")
    String confirmClearLogExplanation();

    @Key("confirmClearLogAction")
    String confirmClearLogAction();

    /**
     * The key "TITLE_ExportErrorReport" becomes titleExporterrorreport(). The inner capitals are
     * lowered in the method name only.
     */
    @Key("TITLE_ExportErrorReport")
    String titleExporterrorreport();

    @Key("errorReportExportTitle")
    String errorReportExportTitle();

    @Key("Report_not_available")
    String reportNotAvailable();

    /**
     * A file path is passed as a String. The same String-path pattern recurs in the save, delete,
     * overwrite and open-directory accessors below.
     */
    @Key("Cant_save_report_file")
    String cantSaveReportFile(String path);

    @Key("Zip_file_filter")
    String zipFileFilter();

    /**
     * The path is the only argument this report-generated line takes.
     */
    @Key("Report_generated_info_line")
    String reportGeneratedInfoLine(String path);

    @Key("confirmLoadSubProgramTitle")
    String confirmLoadSubProgramTitle();

    /**
     * Within the load and clear subprogram sets, only the Explanation parts take the subprogram
     * name.
     */
    @Key("confirmLoadSubProgramExplanation")
    String confirmLoadSubProgramExplanation(String name);

    @Key("confirmLoadSubProgramAction")
    String confirmLoadSubProgramAction();

    @Key("confirmClearSubProgramTitle")
    String confirmClearSubProgramTitle();

    @Key("confirmClearSubProgramExplanation")
    String confirmClearSubProgramExplanation(String name);

    @Key("confirmClearSubProgramAction")
    String confirmClearSubProgramAction();

    @Key("Clear_Expression")
    String clearExpression();

    @Key("Clear_SubProgram")
    String clearSubprogram();

    @Key("Close")
    String Close();

    @Key("Comment_on_this_suppressed_node")
    String commentOnThisSuppressedNode();

    @Key("Controller")
    String Controller();

    @Key("Controller_is_not_connected")
    String controllerIsNotConnected();

    @Key("Copy")
    String Copy();

    /**
     * Both the Title and the Explanation of the link-waypoint set take a name. The Action and
     * Cancel parts take none.
     */
    @Key("confirmLinkWaypointTitle")
    String confirmLinkWaypointTitle(String name);

    @Key("confirmLinkWaypointExplanation")
    String confirmLinkWaypointExplanation(String name);

    @Key("confirmLinkWaypointAction")
    String confirmLinkWaypointAction();

    @Key("confirmLinkWaypointCancel")
    String confirmLinkWaypointCancel();

    @Key("confirmRequestShutdownTitle")
    String confirmRequestShutdownTitle();

    @Key("confirmRequestShutdownExplanation")
    String confirmRequestShutdownExplanation();

    @Key("confirmRequestShutdownAction")
    String confirmRequestShutdownAction();

    @Key("Could_not_check_expression__Controller_not_responding")
    String couldNotCheckExpressionControllerNotResponding();

    @Key("unableToSaveProgram")
    String unableToSaveProgram();

    @Key("unableToSaveScriptFile")
    String unableToSaveScriptFile();

    /**
     * couldNotSaveFile and the two accessors after it each take one String path under separate
     * keys. Passing a name where a path is expected still compiles, since both are Strings.
     */
    @Key("Could_not_save_file")
    String couldNotSaveFile(String path);

    @Key("couldNotSaveProgramFileExplanation")
    String couldNotSaveProgramFileExplanation(String path);

    @Key("couldNotSaveInstallationVariables")
    String couldNotSaveInstallationVariables(String path);

    @Key("ensureSelectedSaveDirectoryExists")
    String ensureSelectedSaveDirectoryExists();

    @Key("Create_New")
    String createNew();

    @Key("Current")
    String Current();

    /**
     * The key "Current_directory_" ends with an underscore that the method name currentDirectory
     * drops.
     */
    @Key("Current_directory_")
    String currentDirectory();

    @Key("Cut")
    String Cut();

    @Key("DELETEFILE")
    String DELETEFILE();

    @Key("DHCP")
    String DHCP();

    @Key("Default_gateway")
    String defaultGateway();

    @Key("Delete")
    String Delete();

    /**
     * The backspace, tab, submit and enter keys are plain lowercase words. Each method name equals
     * its key.
     */
    @Key("backspace")
    String backspace();

    @Key("tab")
    String tab();

    @Key("submit")
    String submit();

    @Key("enter")
    String enter();

    @Key("Delete_file_error")
    String deleteFileError();

    @Key("confirmDeleteVariableTitle")
    String confirmDeleteVariableTitle();

    /**
     * Only the Explanation of the delete-variable set takes the variable name.
     */
    @Key("confirmDeleteVariableExplanation")
    String confirmDeleteVariableExplanation(String name);

    @Key("confirmDeleteVariableAction")
    String confirmDeleteVariableAction();

    @Key("Description")
    String Description();

    @Key("Developer")
    String Developer();

    @Key("Digital")
    String Digital();

    @Key("Digital_Input")
    String digitalInput();

    @Key("Digital_Output")
    String digitalOutput();

    @Key("Tool_Digital_Input")
    String toolDigitalInput();

    @Key("Tool_Digital_Output")
    String toolDigitalOutput();

    @Key("Tool_Analog_Input")
    String toolAnalogInput();

    @Key("configurableInput")
    String configurableInput();

    @Key("configurableOutput")
    String configurableOutput();

    @Key("Register_Input")
    String registerInput();

    @Key("Register_Output")
    String registerOutput();

    @Key("Register")
    String Register();

    /**
     * The parameter type Enum<ModbusIOTab.ModbusTypeFilter> accepts only constants of that nested
     * enum, because every enum type E extends Enum<E>. The method shares its name with the nested
     * type, which is legal because methods and types live in different namespaces.
     */
    @Key("ModbusTypeFilter")
    String ModbusTypeFilter(Enum<ModbusIOTab.ModbusTypeFilter> filter);

    /**
     * The ALL, DIGITAL and REGISTER keys follow the Modbus filter accessor as separate no-argument
     * methods, each named exactly as its key.
     */
    @Key("ALL")
    String ALL();

    @Key("DIGITAL")
    String DIGITAL();

    @Key("REGISTER")
    String REGISTER();

    /**
     * The key begins "Directoy". The suggestion key below spells "directory" differently, so each
     * literal has to be kept exactly as written.
     */
    @Key("Directoy_is_not_empty")
    String directoyIsNotEmpty();

    @Key("directoryIsNotEmptySuggestion")
    String directoryIsNotEmptySuggestion();

    @Key("Disabled_network")
    String disabledNetwork();

    @Key("networkConnected")
    String networkConnected();

    @Key("networkNotConnected")
    String networkNotConnected();

    @Key("Distance")
    String Distance();

    @Key("Done")
    String Done();

    /**
     * There are three stop-related keys here, "EMERGENCY_STOPPED", "RobotEmergencyStop" and
     * "SystemEmergencyStop". Further down, "systemEmergencyStop" with a lowercase s is a fourth,
     * distinct key.
     */
    @Key("EMERGENCY_STOPPED")
    String emergencyStopped();

    @Key("RobotEmergencyStop")
    String RobotEmergencyStop();

    /**
     * SystemEmergencyStop() and the later systemEmergencyStop() differ only in the case of the
     * first letter. Java treats them as two methods, and they read two different keys.
     */
    @Key("SystemEmergencyStop")
    String SystemEmergencyStop();

    @Key("EUROMAP67_tab")
    String euromap67Tab();

    /**
     * The two IP-mask keys are long sentence-like literals. The method names copy them word for
     * word in camelCase, turning the digits "0" and "255" into parts of the identifier.
     */
    @Key("Each_class_in_the_ip_mask_must_be_a_number")
    String eachClassInTheIpMaskMustBeANumber();

    @Key("Each_class_in_the_ip_mask_must_be_between_0_to_255")
    String eachClassInTheIpMaskMustBeBetween0To255();

    @Key("Edit")
    String Edit();

    @Key("Empty_Program")
    String emptyProgram();

    @Key("Enable_Robot")
    String enableRobot();

    @Key("End_of_program")
    String endOfProgram();

    /**
     * none() reads "none", and None() further down reads "None". These are distinct keys and
     * distinct methods.
     */
    @Key("none")
    String none();

    @Key("CHANGE_PASSWORD_TITLE")
    String changePasswordTitle();

    @Key("operationalModePasswordTitle")
    String operationalModePasswordTitle();

    @Key("operationalModePasswordDescription")
    String operationalModePasswordDescription();

    @Key("Confirm_new_password")
    String confirmNewPassword();

    @Key("safetyPasswordSet")
    String safetyPasswordSet();

    @Key("safetyPasswordDescription")
    String safetyPasswordDescription();

    @Key("Enter_the_name_of_the_new_directory")
    String enterTheNameOfTheNewDirectory();

    @Key("Error")
    String Error();

    @Key("Error_Count_value_must_be_an_integer_above_2")
    String errorCountValueMustBeAnIntegerAbove2();

    /**
     * Parameters run (int min, int max, String unit), so a range from 1 to 50 is
     * errorDistanceValueRange(1, 50, unit). Swapping the two ints still compiles.
     */
    @Key("Error_Distance_Value_Range")
    String errorDistanceValueRange(int min, int max, String unit);

    @Key("Error_ParseError")
    String errorParseerror();

    @Key("Error_Please_enter_a_positive_integer")
    String errorPleaseEnterAPositiveInteger();

    /**
     * The blend value is passed as a String, so the number reaches this call already as text, in
     * whatever format and units the caller chose.
     */
    @Key("previousBlendIsTooNearForBlendValue")
    String previousBlendIsTooNearForBlendValue(String name, String value);

    @Key("subprogramContainsASubProgramCall")
    String subprogramContainsASubProgramCall(String name);

    @Key("subprogramContainsASubProgramCallSuggestion")
    String subprogramContainsASubProgramCallSuggestion(String name);

    /**
     * Here the unit sits between min and max: valueOutOfRange(0.0, "mm", 100.0). Because min and
     * max are both double, swapping them compiles without warning.
     */
    @Key("valueOutOfRange")
    String valueOutOfRange(double min, String unit, double max);

    /**
     * The value comes as a double together with its unit string. No minimum or maximum is passed.
     */
    @Key("invalidDecelerationValue")
    String invalidDecelerationValue(double value, String unit);

    /**
     * This mirrors valueOutOfRange with long instead of double, in the same min, unit, max order,
     * for example wholeNumberOutOfRange(1L, unit, 10L).
     */
    @Key("wholeNumberOutOfRange")
    String wholeNumberOutOfRange(long min, String unit, long max);

    @Key("Error_analog_output_range_amps")
    String errorAnalogOutputRangeAmps();

    @Key("Error_analog_output_range_volts")
    String errorAnalogOutputRangeVolts();

    @Key("Error_analog_input_range_amps")
    String errorAnalogInputRangeAmps();

    @Key("Error_analog_input_range_volts")
    String errorAnalogInputRangeVolts();

    /**
     * Unlike valueOutOfRange, the unit comes last here: errorBlendRange(min, max, unit). Callers
     * moving between the two range accessors must reorder their arguments.
     */
    @Key("Error_blend_range")
    String errorBlendRange(double min, double max, String unit);

    @Key("Error_loading")
    String errorLoading();

    @Key("Euler_angles")
    String eulerAngles();

    /**
     * The radians and degrees accessors have identical (double x, double y, double z) signatures.
     * A call to the wrong one still compiles, so the caller must pick the key that matches the
     * values it holds.
     */
    @Key("coordinatesAsRadiansXYZ")
    String coordinatesAsRadiansXYZ(double x, double y, double z);

    @Key("coordinatesAsDegreesXYZ")
    String coordinatesAsDegreesXYZ(double x, double y, double z);

    @Key("Exit")
    String Exit();

    @Key("ExpertPanel_editFile")
    String expertpanelEditfile();

    @Key("Expert_Mode")
    String expertMode();

    @Key("Failed_to_activate_real_robot")
    String failedToActivateRealRobot();

    @Key("Failed_to_activate_simulated_robot")
    String failedToActivateSimulatedRobot();

    @Key("Failed_to_load_installation")
    String failedToLoadInstallation();

    @Key("Program_node")
    String programNode();

    @Key("Installation_node")
    String installationNode();

    @Key("Installation_node_type")
    String installationNodeType();

    @Key("Script_node_line")
    String scriptNodeLine();

    @Key("Error_position")
    String errorPosition();

    /**
     * The line is passed as a String here but as an int in linePositionTitle below. The two
     * position texts expect different argument types for the same idea.
     */
    @Key("Line_position")
    String linePosition(String line);

    @Key("Line_position_title")
    String linePositionTitle(int line, String name);

    @Key("Play_from_beginning")
    String playFromBeginning();

    @Key("Play_from_selection")
    String playFromSelection();

    @Key("Play_from_selection_Not_Possible")
    String playFromSelectionNotPossible();

    /**
     * Parameters are (String name, int port). The next-but-one accessor,
     * AnalogInputRangeNowMapsToOther, has the same signature under its own key.
     */
    @Key("AnalogInputRangeRemoved")
    String AnalogInputRangeRemoved(String name, int port);

    @Key("AnalogInputRangeRemovedTitle")
    String AnalogInputRangeRemovedTitle();

    @Key("AnalogInputRangeNowMapsToOther")
    String AnalogInputRangeNowMapsToOther(String name, int port);

    @Key("failedToSaveInstallation")
    String failedToSaveInstallation();

    @Key("Feature")
    String Feature();

    @Key("FeaturesShortName")
    String FeaturesShortName();

    @Key("Features")
    String Features();

    @Key("URcap_features")
    String urcapFeatures();

    /**
     * The plane-teach keys form a run of Title and Description pairs for the first, second and
     * third point. They end with finalise and warning entries, and none of them takes an argument.
     */
    @Key("planeTeachTitle")
    String planeTeachTitle();

    @Key("planeTeachIntroTitle")
    String planeTeachIntroTitle();

    @Key("planeTeachIntroDescription")
    String planeTeachIntroDescription();

    @Key("planeTeachFirstPointTitle")
    String planeTeachFirstPointTitle();

    @Key("planeTeachFirstPointDescription")
    String planeTeachFirstPointDescription();

    @Key("planeTeachSecondPointTitle")
    String planeTeachSecondPointTitle();

    @Key("planeTeachSecondPointDescription")
    String planeTeachSecondPointDescription();

    @Key("planeTeachThirdPointTitle")
    String planeTeachThirdPointTitle();

    @Key("planeTeachThirdPointDescription")
    String planeTeachThirdPointDescription();

    @Key("planeTeachFinalise")
    String planeTeachFinalise();

    @Key("planeTeachWarningHeadline")
    String planeTeachWarningHeadline();

    @Key("planeTeachWarningText")
    String planeTeachWarningText();

    /**
     * File() has the same name as java.io.File, but the two do not clash, since one is a method
     * and the other a type.
     */
    @Key("File")
    String File();

    @Key("File_not_found")
    String fileNotFound();

    @Key("robotFileNotFound")
    String robotFileNotFound(String path);

    @Key("ifFileWasStoredOnExternalDeviceSuggestion")
    String ifFileWasStoredOnExternalDeviceSuggestion();

    @Key("Filename_")
    String filename();

    @Key("Filter_")
    String filter();

    @Key("Fit_program_to_new_TCP")
    String fitProgramToNewTcp();

    @Key("RecalculateMotions")
    String RecalculateMotions();

    @Key("SetTCP")
    String SetTCP();

    @Key("AvailableTCPs")
    String AvailableTCPs();

    @Key("SetAsDefault")
    String SetAsDefault();

    @Key("Position")
    String Position();

    @Key("Orientation")
    String Orientation();

    @Key("units")
    String units();

    @Key("CenterOfGravity")
    String CenterOfGravity();

    /**
     * The TCP teaching keys here are capitalised camelCase, and each method name equals its key.
     */
    @Key("TeachTCPPositionTitle")
    String TeachTCPPositionTitle();

    @Key("TeachTCPPositionDescription")
    String TeachTCPPositionDescription();

    @Key("TeachTCPOrientationTitle")
    String TeachTCPOrientationTitle();

    @Key("TeachTCPOrientationDescription")
    String TeachTCPOrientationDescription();

    @Key("CalculatedPosition")
    String CalculatedPosition();

    @Key("CalculatedOrientation")
    String CalculatedOrientation();

    @Key("SetPoint")
    String SetPoint();

    @Key("ModifyPoint")
    String ModifyPoint();

    /**
     * SetPointNumber and ModifyPointNumber take the point's int number. SetPoint and ModifyPoint
     * above take none.
     */
    @Key("SetPointNumber")
    String SetPointNumber(int number);

    @Key("ModifyPointNumber")
    String ModifyPointNumber(int number);

    @Key("MorePointsNeeded")
    String MorePointsNeeded();

    @Key("PointsNotSufficientlyDiverse")
    String PointsNotSufficientlyDiverse();

    @Key("FeatureNotSelected")
    String FeatureNotSelected();

    @Key("PointNotSet")
    String PointNotSet();

    @Key("Finish")
    String Finish();

    @Key("Found_index_data_on_USB_device")
    String foundIndexDataOnUsbDevice();

    @Key("Fourtyfive_degrees")
    String fourtyfiveDegrees();

    @Key("Frequency")
    String Frequency();

    @Key("From_")
    String from();

    @Key("GUI_MAIN_WINDOW_TITLE")
    String guiMainWindowTitle();

    @Key("Go_to_initialization_screen")
    String goToInitializationScreen();

    @Key("Save_Log")
    String saveLog();

    @Key("Go_to_problem")
    String goToProblem();

    @Key("NotNow")
    String NotNow();

    @Key("HI")
    String HI();

    @Key("Hide_details")
    String hideDetails();

    @Key("Halt_program_execution_at_this_popup")
    String haltProgramExecutionAtThisPopup();

    @Key("Hide_Folder_Program_Tree")
    String hideFolderProgramTree();

    @Key("Hostname_")
    String hostname();

    @Key("INITIALIZE_EXPLANATION")
    String initializeExplanation();

    @Key("INITIALIZE_ROBOT_TITLE")
    String initializeRobotTitle();

    @Key("INITIALIZE_robot")
    String initializeRobot();

    @Key("UpdatingJointFirmware")
    String UpdatingJointFirmware();

    /**
     * Both parameters are int in the order (attempt, maxAttempts), so the second attempt out of
     * three is UpdatingJointFirmwareWithAttempt(2, 3). Swapping them compiles.
     */
    @Key("UpdatingJointFirmwareWithAttempt")
    String UpdatingJointFirmwareWithAttempt(int attempt, int maxAttempts);

    @Key("INSTALLATION_DEFAULT_PROGRAM")
    String installationDefaultProgram();

    @Key("INSTALLATION_LOAD_SAVE_TITLE")
    String installationLoadSaveTitle();

    @Key("INSTALLATION_LOAD_SAVE_EXPLANATION")
    String installationLoadSaveExplanation();

    @Key("INSTALLATION_ROBOT_MOUNTING")
    String installationRobotMounting();

    @Key("INSTALLATION_ROBOT_MOUNTING_Tilt")
    String installationRobotMountingTilt();

    @Key("INSTALLATION_SETUP_TCP")
    String installationSetupTcp();

    /**
     * From here the INSTALLATION_ keys become methods prefixed with "installation", with inner
     * capitals lowered, as in installationTabAutoinitialize.
     */
    @Key("INSTALLATION_SAFETY_TITLE_PLAIN")
    String installationSafetyTitlePlain();

    @Key("INSTALLATION_TAB_GENERAL")
    String installationTabGeneral();

    @Key("preferencesHeader")
    String preferencesHeader();

    @Key("passwordHeader")
    String passwordHeader();

    @Key("systemHeader")
    String systemHeader();

    @Key("INSTALLATION_TAB_AutoInitialize")
    String installationTabAutoinitialize();

    @Key("INSTALLATION_TAB_Def_Program")
    String installationTabDefProgram();

    @Key("INSTALLATION_TAB_IO_Setup")
    String installationTabIoSetup();

    @Key("INSTALLATION_TAB_Load_Save")
    String installationTabLoadSave();

    @Key("INSTALLATION_TAB_Mounting")
    String installationTabMounting();

    @Key("INSTALLATION_TAB_Safety")
    String installationTabSafety();

    @Key("INSTALLATION_TAB_Installation_Variables")
    String installationTabInstallationVariables();

    @Key("INSTALLATION_TAB_Variables")
    String installationTabVariables();

    @Key("INSTALLATION_TAB_Settings")
    String installationTabSettings();

    @Key("INSTALLATION_TAB_TCP_Position")
    String installationTabTcpPosition();

    @Key("tcp")
    String tcp();

    /**
     * The TCP's name is passed as a String. The bare tcp() accessor above takes nothing.
     */
    @Key("tcpIsSetAsDefault")
    String tcpIsSetAsDefault(String name);

    @Key("startup")
    String startup();

    @Key("IO_Controller_Input")
    String ioControllerInput();

    @Key("IO_Controller_Output")
    String ioControllerOutput();

    @Key("IO_Tool_Input")
    String ioToolInput();

    @Key("IO_Tool_Output")
    String ioToolOutput();

    /**
     * IOFilter() keeps its key's capitals. The IOFilter_ variants below become iofilter-prefixed
     * lowercase methods.
     */
    @Key("IOFilter")
    String IOFilter();

    @Key("IOFilter_All")
    String iofilterAll();

    @Key("IOFilter_Digital")
    String iofilterDigital();

    @Key("IOFilter_Analog")
    String iofilterAnalog();

    @Key("IOFilter_Tool")
    String iofilterTool();

    @Key("IOFilter_Configurable")
    String iofilterConfigurable();

    @Key("IOFilter_Boolean")
    String iofilterBoolean();

    @Key("IOFilter_Integer")
    String iofilterInteger();

    @Key("IOFilter_Float")
    String iofilterFloat();

    @Key("IP_address")
    String ipAddress();

    @Key("Illegal_Name")
    String illegalName();

    @Key("Illegal_Value")
    String illegalValue();

    @Key("Illegal_variable_name")
    String illegalVariableName();

    @Key("In_Progress__")
    String inProgress();

    @Key("Init_Variables_has_to_be_the_top_line")
    String initVariablesHasToBeTheTopLine();

    @Key("initVariableCannotHaveChildNodes")
    String initVariableCannotHaveChildNodes();

    @Key("Initialize")
    String Initialize();

    @Key("Input_Names")
    String inputNames();

    @Key("Insert")
    String Insert();

    @Key("insertNode")
    String insertNode(String nodeName);

    @Key("Installation_Saved")
    String installationSaved();

    @Key("Installation_file")
    String installationFile();

    @Key("Installation_loading")
    String installationLoading();

    /**
     * The version is passed as a String rather than a number, so any version text the caller holds
     * can be given as is.
     */
    @Key("invalidProgramFileVersion")
    String invalidProgramFileVersion(String version);

    @Key("Invalid_program")
    String invalidProgram(String name);

    @Key("Item_thikness")
    String itemThikness();

    @Key("is")
    String is();

    /**
     * The JOINT_..._MODE keys form a set of joint-state labels, each read by a no-argument method.
     */
    @Key("JOINT_BOOTING_MODE")
    String jointBootingMode();

    @Key("JOINT_BACKDRIVE_MODE")
    String jointBackdriveMode();

    @Key("JOINT_BOOTLOADER_MODE")
    String jointBootloaderMode();

    @Key("JOINT_CALIBRATION_MODE")
    String jointCalibrationMode();

    @Key("JOINT_PART_D_CALIBRATION_ERROR_MODE")
    String jointPartDCalibrationErrorMode();

    @Key("JOINT_FAULT_MODE")
    String jointFaultMode();

    @Key("JOINT_IDLE_MODE")
    String jointIdleMode();

    @Key("JOINT_INITIALIZATION_MODE")
    String jointInitializationMode();

    @Key("JOINT_MODE_UNKNOWN")
    String jointModeUnknown();

    @Key("JOINT_MOTOR_INITIALISATION_MODE")
    String jointMotorInitialisationMode();

    @Key("JOINT_NOT_RESPONDING_MODE")
    String jointNotRespondingMode();

    @Key("JOINT_POWER_OFF_MODE")
    String jointPowerOffMode();

    @Key("JOINT_RUNNING_MODE")
    String jointRunningMode();

    /**
     * Seven joint-name keys, numbered 0 through 6, each have their own no-argument method. Nothing
     * here selects among them by index.
     */
    @Key("Joint_0_name")
    String joint0Name();

    @Key("Joint_1_name")
    String joint1Name();

    @Key("Joint_2_name")
    String joint2Name();

    @Key("Joint_3_name")
    String joint3Name();

    @Key("Joint_4_name")
    String joint4Name();

    @Key("Joint_5_name")
    String joint5Name();

    @Key("Joint_6_name")
    String joint6Name();

    /**
     * The parameter accepts only JointType constants, for the same Enum<E> reason as the Modbus
     * filter accessor. The six keys BASE through WRIST3 follow as separate methods.
     */
    @Key("joint")
    String joint(Enum<JointType> jointType);

    @Key("BASE")
    String BASE();

    @Key("SHOULDER")
    String SHOULDER();

    @Key("ELBOW")
    String ELBOW();

    @Key("WRIST1")
    String WRIST1();

    @Key("WRIST2")
    String WRIST2();

    @Key("WRIST3")
    String WRIST3();

    /**
     * The mode comes in as a String, not an enum, so the caller decides how the mode is spelled in
     * the text.
     */
    @Key("switchedSafetyMode")
    String switchedSafetyMode(String mode);

    @Key("safetySummaryExplanation")
    String safetySummaryExplanation();

    @Key("Euromap")
    String Euromap();

    @Key("SafetySys")
    String SafetySys();

    @Key("Undefined")
    String Undefined();

    @Key("TeachPendant")
    String TeachPendant();

    @Key("Joint_Speed")
    String jointSpeed();

    @Key("Keep_SubProgram_File_Updated_with_this_Program")
    String keepSubprogramFileUpdatedWithThisProgram();

    /**
     * "Metric_Units"/"US_Units" and "metric"/"imperial" are four distinct keys. Methods in the two
     * pairs are not interchangeable.
     */
    @Key("Metric_Units")
    String metricUnits();

    @Key("US_Units")
    String usUnits();

    @Key("metric")
    String metric();

    @Key("imperial")
    String imperial();

    @Key("LANGUAGE_Select")
    String languageSelect();

    @Key("systemLanguage")
    String systemLanguage();

    @Key("keyboardLanguage")
    String keyboardLanguage();

    @Key("LO")
    String LO();

    @Key("Legal_tab")
    String legalTab();

    @Key("Line")
    String Line();

    /**
     * List() shares its name with java.util.List, which is legal because method and type names do
     * not collide.
     */
    @Key("List")
    String List();

    @Key("Load")
    String Load();

    @Key("loadConfigurationFile")
    String loadConfigurationFile();

    @Key("saveConfigurationFile")
    String saveConfigurationFile();

    @Key("loadScriptFile")
    String loadScriptFile();

    @Key("saveScriptFile")
    String saveScriptFile();

    @Key("Load_Failed")
    String loadFailed();

    @Key("Load_File")
    String loadFile();

    @Key("Load_From_File")
    String loadFromFile();

    @Key("Load_Installation_")
    String loadInstallation();

    @Key("Load_Program")
    String loadProgram();

    @Key("Load_Program_to_Run")
    String loadProgramToRun();

    @Key("Load_a_different_installation_file")
    String loadADifferentInstallationFile();

    @Key("Load_robot_installation")
    String loadRobotInstallation();

    @Key("saveRobotInstallationTitle")
    String saveRobotInstallationTitle();

    @Key("Loop_always")
    String loopAlways();

    @Key("Loop_as_long_as_the_following_expression_is_true")
    String loopAsLongAsTheFollowingExpressionIsTrue();

    @Key("Loop_xxx")
    String loopXxx();

    @Key("loopCount")
    String loopCount();

    @Key("loopVariable")
    String loopVariable();

    @Key("loopForCount")
    String loopForCount();

    @Key("loopWhileTrue")
    String loopWhileTrue();

    @Key("Loops")
    String Loops();

    @Key("Manual")
    String Manual();

    @Key("Maximun_two_positions")
    String maximunTwoPositions();

    @Key("Message")
    String Message();

    @Key("Missing_Urcap")
    String missingUrcap();

    @Key("Missing_Urcaps")
    String missingUrcaps();

    @Key("Urcap_not_installed_Colon")
    String urcapNotInstalledColon();

    @Key("Urcaps_not_installed_Colon")
    String urcapsNotInstalledColon();

    /**
     * The missing URCap's name is the only argument. The singular and plural keys above it take
     * none.
     */
    @Key("Missing_Urcap_Name")
    String missingUrcapName(String name);

    @Key("Modbus_Unit_IP_Address")
    String modbusUnitIpAddress();

    @Key("Modbus_Slave_Address")
    String modbusSlaveAddress();

    @Key("Modbus_Signal_Address")
    String modbusSignalAddress();

    @Key("Modbus_Signal_Name")
    String modbusSignalName();

    @Key("Move")
    String Move();

    @Key("jumpToMountingTab")
    String jumpToMountingTab();

    @Key("jumpToTcpTab")
    String jumpToTcpTab();

    @Key("jumpToSafetyTab")
    String jumpToSafetyTab();

    @Key("Move_Joints")
    String moveJoints();

    @Key("Move_Tool")
    String moveTool();

    @Key("Move_robot_here")
    String moveRobotHere();

    @Key("Move_to_this_position")
    String moveToThisPosition();

    @Key("moveRobotOutOfRestrictionZone")
    String moveRobotOutOfRestrictionZone();

    @Key("NO_CONTROLLER")
    String noController();

    @Key("NO_FILE_SELECTED")
    String noFileSelected();

    @Key("Name_is_already_used")
    String nameIsAlreadyUsed();

    /**
     * Like previousBlendIsTooNearForBlendValue, this takes (String name, String value). The value
     * arrives as preformatted text.
     */
    @Key("nearestNeighborBlend")
    String nearestNeighborBlend(String name, String value);

    @Key("Network_detailed_settings")
    String networkDetailedSettings();

    @Key("New")
    String New();

    @Key("New_Name")
    String newName();

    @Key("New_program_heading")
    String newProgramHeading();

    @Key("Next")
    String Next();

    @Key("No")
    String No();

    @Key("No_Action")
    String noAction();

    @Key("No_node_selected")
    String noNodeSelected();

    @Key("No_run_from_here")
    String noRunFromHere();

    @Key("No_valid_updates_found")
    String noValidUpdatesFound();

    @Key("None")
    String None();

    @Key("Not_Connected_to_Controller_Please_Restart_Controller")
    String notConnectedToControllerPleaseRestartController();

    @Key("Not_a_Number")
    String notANumber();

    @Key("Not_a_program")
    String notAProgram(String name);

    @Key("Not_an_Installation_File")
    String notAnInstallationFile();

    @Key("Not_an_installation")
    String notAnInstallation(String name);

    @Key("errorMountingDoesNotMatchAccelerometerData")
    String errorMountingDoesNotMatchAccelerometerData();

    @Key("warningStayClearOfRobotWhenStarting")
    String warningStayClearOfRobotWhenStarting();

    /**
     * "OFF", "ON" and "START" here, and "Off", "On" and "Start" below, are six distinct keys.
     * Methods that differ only in case read different entries.
     */
    @Key("OFF")
    String OFF();

    @Key("OK")
    String OK();

    @Key("ON")
    String ON();

    @Key("START")
    String START();

    @Key("Off")
    String Off();

    @Key("On")
    String On();

    @Key("Start")
    String Start();

    @Key("Starting_Program")
    String startingProgram();

    @Key("Correcting_Program")
    String correctingProgram();

    @Key("Only_position_nodes_allowed_here")
    String onlyPositionNodesAllowedHere();

    @Key("Open")
    String Open();

    @Key("Output_Names")
    String outputNames();

    @Key("PLACEHOLDER_FUNCTION")
    String placeholderFunction();

    @Key("PLACEHOLDER_POSE")
    String placeholderPose();

    @Key("PLACEHOLDER_UNNAMED")
    String placeholderUnnamed();

    @Key("PLACEHOLDER_VARIABLE")
    String placeholderVariable();

    @Key("Paste")
    String Paste();

    @Key("Payload")
    String Payload();

    @Key("analogInput")
    String analogInput();

    @Key("analogOutput")
    String analogOutput();

    @Key("pleaseCheckIOConfigurationInControlBox")
    String pleaseCheckIOConfigurationInControlBox();

    @Key("IOActionNone")
    String IOActionNone();

    @Key("IOActionStart")
    String IOActionStart();

    @Key("IOActionStop")
    String IOActionStop();

    @Key("IOActionPause")
    String IOActionPause();

    @Key("IOActionFreedrive")
    String IOActionFreedrive();

    /**
     * Only the maximum and its unit are passed, as (double max, String unit). The minimum accessor
     * below takes (double min, String unit) under another key.
     */
    @Key("Payload_value_range")
    String payloadValueRange(double max, String unit);

    @Key("Payload_minimum_value")
    String payloadMinimumValue(double min, String unit);

    @Key("Perform_action_now")
    String performActionNow();

    @Key("PickSequence")
    String PickSequence();

    @Key("Pick_and_Place")
    String pickAndPlace();

    @Key("PlaceSequence")
    String PlaceSequence();

    @Key("Please_Select_an_Input_or_Output")
    String pleaseSelectAnInputOrOutput();

    @Key("Please_enter_comment")
    String pleaseEnterComment();

    @Key("Please_select_the_time")
    String pleaseSelectTheTime();

    @Key("SelectCurrentTime")
    String SelectCurrentTime();

    @Key("Please_select_todays_date")
    String pleaseSelectTodaysDate();

    @Key("SelectCurrentDate")
    String SelectCurrentDate();

    @Key("Time_format")
    String timeFormat();

    @Key("Date_format")
    String dateFormat();

    /**
     * A Java identifier cannot start with a digit, so the keys "12_hour" and "24_hour" are read by
     * _12Hour and _24Hour.
     */
    @Key("12_hour")
    String _12Hour();

    @Key("24_hour")
    String _24Hour();

    @Key("Please_enter_text_to_be_displayed_in_the_program_tree")
    String pleaseEnterTextToBeDisplayedInTheProgramTree();

    @Key("Please_select")
    String pleaseSelect();

    @Key("Please_select_language")
    String pleaseSelectLanguage();

    @Key("Please_select_units")
    String pleaseSelectUnits();

    @Key("selectYourNetworkMethod")
    String selectYourNetworkMethod();

    @Key("Please_specifiy_the_robot_position_for_this_waypoint")
    String pleaseSpecifiyTheRobotPositionForThisWaypoint();

    @Key("Please_specifiy_the_robot_position_for_this_feature")
    String pleaseSpecifiyTheRobotPositionForThisFeature();

    @Key("Please_wait")
    String pleaseWait();

    @Key("Point_1_to_2_interval_count")
    String point1To2IntervalCount();

    @Key("Point_2_to_3_interval_count")
    String point2To3IntervalCount();

    @Key("Point_3_to_4_interval_count")
    String point3To4IntervalCount();

    @Key("PolyScope_Robot_User_Interface")
    String polyscopeRobotUserInterface();

    @Key("Popup_type")
    String popupType();

    /**
     * Both line and column are Strings, unlike the int line in linePositionTitle.
     */
    @Key("Position_in_script")
    String positionInScript(String line, String column);

    @Key("Preferred_DNS_server")
    String preferredDnsServer();

    @Key("Preview_Popup")
    String previewPopup();

    @Key("Previous")
    String Previous();

    @Key("Program")
    String Program();

    @Key("programName")
    String programName(String name);

    @Key("Program_Loaded_Error")
    String programLoadedError();

    @Key("Program_Loops_Forever")
    String programLoopsForever();

    @Key("Program_Robot")
    String programRobot();

    @Key("Program_Structure_Editor_Title")
    String programStructureEditorTitle();

    @Key("Program_large_label")
    String programLargeLabel();

    @Key("Program_node_type_raw")
    String programNodeTypeRaw();

    @Key("Unsaved")
    String Unsaved();

    /**
     * The parameters are (String name, String path), both Strings, so swapping them compiles.
     * Callers must keep the name first.
     */
    @Key("Starting_program_log_message")
    String startingProgramLogMessage(String name, String path);

    @Key("Last_saved")
    String lastSaved();

    /**
     * The DefaultProgramFile_ and AutostartDefaultProgram_ keys become lowercased compound method
     * names such as defaultprogramfileTitle.
     */
    @Key("DefaultProgramFile_title")
    String defaultprogramfileTitle();

    @Key("DefaultProgramFile_explanation")
    String defaultprogramfileExplanation();

    @Key("DefaultProgramFile_checkbox")
    String defaultprogramfileCheckbox();

    @Key("AutostartDefaultProgram_warning")
    String autostartdefaultprogramWarning();

    @Key("DefaultProgramFile_select")
    String defaultprogramfileSelect();

    @Key("AutostartDefaultProgram_start_checkbox")
    String autostartdefaultprogramStartCheckbox();

    @Key("edge_to")
    String edgeTo();

    @Key("AutoInitialize_title")
    String autoinitializeTitle();

    @Key("AutoInitialize_explanation")
    String autoinitializeExplanation();

    @Key("AutoInitialize_warning")
    String autoinitializeWarning();

    @Key("Only_Remote_Control_Mode_Warning")
    String onlyRemoteControlModeWarning();

    @Key("AutoInitialize_checkbox")
    String autoinitializeCheckbox();

    @Key("when")
    String when();

    @Key("autoinitializeFailed")
    String autoinitializeFailed();

    @Key("programNotCompleteTitle")
    String programNotCompleteTitle();

    @Key("Program_not_complete_message")
    String programNotCompleteMessage();

    @Key("programNotCompleteSuggestion")
    String programNotCompleteSuggestion();

    /**
     * These Title, Message and Suggestion keys form a three-part set. Only the UndefinedExpression
     * message below takes an argument.
     */
    @Key("ExpressionNotWellDefined_Title")
    String expressionnotwelldefinedTitle();

    @Key("ExpressionNotWellDefined_Message")
    String expressionnotwelldefinedMessage();

    @Key("ExpressionNotWellDefined_Suggestion")
    String expressionnotwelldefinedSuggestion();

    @Key("UndefinedExpression_Title")
    String undefinedexpressionTitle();

    /**
     * The expression text is passed as a String.
     */
    @Key("UndefinedExpression_Message")
    String undefinedexpressionMessage(String expression);

    @Key("UndefinedExpression_Suggestion")
    String undefinedexpressionSuggestion();

    @Key("Program_status_running")
    String programStatusRunning();

    @Key("Program_status_paused")
    String programStatusPaused();

    @Key("Program_status_stopped")
    String programStatusStopped();

    @Key("Program_time_large")
    String programTimeLarge();

    @Key("Running")
    String Running();

    @Key("Paused")
    String Paused();

    @Key("Stopped")
    String Stopped();

    @Key("AutoStartWillBeEnabled")
    String AutoStartWillBeEnabled();

    @Key("AutoStartIsDisabled")
    String AutoStartIsDisabled();

    /**
     * The program's name is passed, while the two AutoStart status keys above take nothing.
     */
    @Key("AutoProgramStart")
    String AutoProgramStart(String name);

    @Key("AutoStartProgram")
    String AutoStartProgram();

    @Key("NoVariables")
    String NoVariables();

    @Key("Installation_Variables")
    String installationVariables();

    @Key("Variable_name_already_exists")
    String variableNameAlreadyExists();

    @Key("ShowWaypoints")
    String ShowWaypoints();

    @Key("Edit_Value")
    String editValue();

    @Key("Value_is_not_valid")
    String valueIsNotValid();

    @Key("Duplicate_variable_found")
    String duplicateVariableFound();

    @Key("One_or_more_of_the_program_variables_have_the_same_name_as_the_installation_variables")
    String oneOrMoreOfTheProgramVariablesHaveTheSameNameAsTheInstallationVariables();

    @Key("Please_choose_an_option_to_resolve_the_issue")
    String pleaseChooseAnOptionToResolveTheIssue();

    @Key("Use_installation_variables")
    String useInstallationVariables();

    @Key("Rename_program_variables")
    String renameProgramVariables();

    @Key("Create_new_installation_variable")
    String createNewInstallationVariable();

    @Key("Value")
    String Value();

    @Key("New_value")
    String newValue();

    @Key("Name")
    String Name();

    /**
     * The key "Name_name" is read by nameName and takes a name.
     */
    @Key("Name_name")
    String nameName(String name);

    @Key("RENAMEFILE")
    String RENAMEFILE();

    @Key("calibrateRobot")
    String calibrateRobot();

    @Key("confirmDeleteModbusUnitTitle")
    String confirmDeleteModbusUnitTitle();

    @Key("confirmDeleteModbusUnitExplanation")
    String confirmDeleteModbusUnitExplanation(String name);

    @Key("confirmDeleteModbusUnitAction")
    String confirmDeleteModbusUnitAction();

    @Key("confirmDeleteModbusSignalTitle")
    String confirmDeleteModbusSignalTitle();

    /**
     * The parameters are (String name, String signal). Since both are Strings, the order is fixed
     * only by this signature.
     */
    @Key("confirmDeleteModbusSignalExplanation")
    String confirmDeleteModbusSignalExplanation(String name, String signal);

    @Key("confirmDeleteModbusSignalAction")
    String confirmDeleteModbusSignalAction();

    @Key("REQUEST_Support")
    String requestSupport();

    @Key("maxSpeed")
    String maxSpeed();

    @Key("position")
    String position();

    @Key("advancedSettings")
    String advancedSettings();

    @Key("basicSettings")
    String basicSettings();

    @Key("selectSafetyLimitsMode")
    String selectSafetyLimitsMode();

    /**
     * The general-limits and label keys come in four parallel pairs, fullSpeed, default, lowSpeed
     * and verySafe. Each has a separate no-argument method.
     */
    @Key("fullSpeedGeneralLimits")
    String fullSpeedGeneralLimits();

    @Key("defaultGeneralLimits")
    String defaultGeneralLimits();

    @Key("lowSpeedGeneralLimits")
    String lowSpeedGeneralLimits();

    @Key("verySafeGeneralLimits")
    String verySafeGeneralLimits();

    @Key("fullSpeedLabel")
    String fullSpeedLabel();

    @Key("defaultLabel")
    String defaultLabel();

    @Key("lowSpeedLabel")
    String lowSpeedLabel();

    @Key("verySafeLabel")
    String verySafeLabel();

    @Key("unassigned")
    String unassigned();

    @Key("emergencyStop")
    String emergencyStop();

    @Key("reducedMode")
    String reducedMode();

    @Key("notReducedMode")
    String notReducedMode();

    @Key("safeGuardReset")
    String safeGuardReset();

    @Key("operationalModeInput")
    String operationalModeInput();

    @Key("threePositionEnablingInput")
    String threePositionEnablingInput();

    @Key("automaticModeSafeguardStopResetInput")
    String automaticModeSafeguardStopResetInput();

    @Key("automaticModeSafeguardStopInput")
    String automaticModeSafeguardStopInput();

    @Key("ModeSelectorWithout3PositionEnablingInputError")
    String ModeSelectorWithout3PositionEnablingInputError();

    @Key("SafeguardResetDisabledWarning")
    String SafeguardResetDisabledWarning();

    @Key("AutomaticModeSafeguardResetWarning")
    String AutomaticModeSafeguardResetWarning();

    @Key("AutomaticModeSafeguardStopReset_automaticallyAdded")
    String automaticmodesafeguardstopresetAutomaticallyadded();

    @Key("robotNotStopping")
    String robotNotStopping();

    @Key("robotMoving")
    String robotMoving();

    @Key("safeguardStop")
    String safeguardStop();

    /**
     * The key "systemEmergencyStop" is distinct from "SystemEmergencyStop" above. The two methods
     * differ only in the case of their first letter.
     */
    @Key("systemEmergencyStop")
    String systemEmergencyStop();

    /**
     * The safetyMode keys give one label per safety state, each with its own no-argument method.
     */
    @Key("safetyModeDisabled")
    String safetyModeDisabled();

    @Key("safetyModeNormal")
    String safetyModeNormal();

    @Key("safetyModeReduced")
    String safetyModeReduced();

    @Key("safetyModeBoth")
    String safetyModeBoth();

    @Key("safetyModeSafeguardStop")
    String safetyModeSafeguardStop();

    @Key("safetyModeProtectiveStop")
    String safetyModeProtectiveStop();

    @Key("safetyModeSystemEmergencyStop")
    String safetyModeSystemEmergencyStop();

    @Key("safetyModeRobotEmergencyStop")
    String safetyModeRobotEmergencyStop();

    @Key("safetyModeViolation")
    String safetyModeViolation();

    @Key("safetyModeFault")
    String safetyModeFault();

    @Key("safetyModeRecovery")
    String safetyModeRecovery();

    /**
     * The plane number is an int, so plane 2 is safetyPlaneDefaultName(2).
     */
    @Key("safetyPlaneDefaultName")
    String safetyPlaneDefaultName(int number);

    @Key("selectSafetyMode")
    String selectSafetyMode();

    @Key("safetyModeHasChangedTo")
    String safetyModeHasChangedTo();

    @Key("normalModeColumnHeader")
    String normalModeColumnHeader();

    @Key("faultMode")
    String faultMode();

    @Key("violationMode")
    String violationMode();

    @Key("recoveryMode")
    String recoveryMode();

    @Key("SafetyMessage")
    String SafetyMessage();

    /**
     * The "_G5" variant is a separate key from the plain one, and callers choose between them.
     */
    @Key("SAFETY_PASSWORD_MUST_BE_SET")
    String safetyPasswordMustBeSet();

    @Key("SAFETY_PASSWORD_MUST_BE_SET_G5")
    String safetyPasswordMustBeSetG5();

    @Key("confirmDeleteAdvancedSettingsTitle")
    String confirmDeleteAdvancedSettingsTitle();

    @Key("confirmDeleteAdvancedSettingsExplanation")
    String confirmDeleteAdvancedSettingsExplanation();

    @Key("confirmDeleteAdvancedSettingsAction")
    String confirmDeleteAdvancedSettingsAction();

    @Key("confirmApplySafetySettingsOrRevertTitle")
    String confirmApplySafetySettingsOrRevertTitle();

    @Key("confirmApplySafetySettingsOrRevertExplanation")
    String confirmApplySafetySettingsOrRevertExplanation();

    @Key("confirmApplySafetySettingsOrRevertAction")
    String confirmApplySafetySettingsOrRevertAction();

    @Key("confirmApplySafetySettingsOrRevertCancel")
    String confirmApplySafetySettingsOrRevertCancel();

    @Key("confirmApplySafetySettingsOrCancelTitle")
    String confirmApplySafetySettingsOrCancelTitle();

    @Key("confirmApplySafetySettingsOrCancelExplanation")
    String confirmApplySafetySettingsOrCancelExplanation();

    @Key("confirmApplySafetySettingsOrCancelAction")
    String confirmApplySafetySettingsOrCancelAction();

    @Key("confirmApplySafetySettingsOrCancelCancel")
    String confirmApplySafetySettingsOrCancelCancel();

    @Key("jointPositionLimitsIncompatibleWithRobotTypeTitle")
    String jointPositionLimitsIncompatibleWithRobotTypeTitle();

    @Key("jointPositionLimitsIncompatibleWithRobotTypeExplanation")
    String jointPositionLimitsIncompatibleWithRobotTypeExplanation();

    /**
     * The parameters are (String robotType, String limits). The weight-limits accessor further
     * down has the same shape under another key.
     */
    @Key("jointPositionLimitsInDefaultInstallationIncompatibleWithRobotTypeExplanation")
    String jointPositionLimitsInDefaultInstallationIncompatibleWithRobotTypeExplanation(String robotType, String limits);

    @Key("jointsVerification")
    String jointsVerification();

    @Key("weightLimitsIncompatibleWithRobotTypeTitle")
    String weightLimitsIncompatibleWithRobotTypeTitle();

    @Key("weightLimitsIncompatibleWithRobotTypeExplanation")
    String weightLimitsIncompatibleWithRobotTypeExplanation();

    @Key("weightLimitsInDefaultInstallationIncompatibleWithRobotTypeExplanation")
    String weightLimitsInDefaultInstallationIncompatibleWithRobotTypeExplanation(String robotType, String limits);

    @Key("Readings")
    String Readings();

    @Key("Real_Robot")
    String realRobot();

    @Key("Remember_pattern_position_between_program_runs")
    String rememberPatternPositionBetweenProgramRuns();

    @Key("Remove")
    String Remove();

    @Key("Remove_point")
    String removePoint();

    @Key("confirmRemoveThisCommand")
    String confirmRemoveThisCommand(String name);

    @Key("Rename")
    String Rename();

    @Key("Reset_to_defaults")
    String resetToDefaults();

    @Key("Restart_now")
    String restartNow();

    @Key("Restart_the_gui_for_language_settings_to_take_effect")
    String restartTheGuiForLanguageSettingsToTakeEffect();

    @Key("internal")
    String internal();

    @Key("external")
    String external();

    @Key("Robot")
    String Robot();

    @Key("robotConfiguration")
    String robotConfiguration();

    /**
     * The key "Robot_" with a trailing underscore is read by robot(String name). Robot() above
     * reads "Robot" with no argument.
     */
    @Key("Robot_")
    String robot(String name);

    @Key("Robot_Controller_")
    String robotController();

    @Key("Robot_Health")
    String robotHealth();

    @Key("Robot_View")
    String robotView();

    @Key("View")
    String View();

    @Key("World_feature")
    String worldFeature();

    @Key("Robot_is_alread_at_this_position")
    String robotIsAlreadAtThisPosition();

    @Key("Rotate_Robot_Base_Mounting")
    String rotateRobotBaseMounting();

    @Key("Run_program_from_start_")
    String runProgramFromStart();

    @Key("SAFETY_STOPPED")
    String safetyStopped();

    /**
     * The SETUP_ keys become lowercased compound methods such as setupLanguageselecttitle.
     * setupUnitsTitle reads a separate camelCase key.
     */
    @Key("SETUP_LanguageSelectTitle")
    String setupLanguageselecttitle();

    @Key("SETUP_UnitsSelectTitle")
    String setupUnitsselecttitle();

    @Key("setupUnitsTitle")
    String setupUnitsTitle();

    @Key("SETUP_SetTimeTitle")
    String setupSettimetitle();

    @Key("SETUP_SetDateTitle")
    String setupSetdatetitle();

    @Key("SHIFT")
    String SHIFT();

    @Key("SHIFT_KEY")
    String shiftKey();

    @Key("SIM_SECURITY_STOP")
    String simSecurityStop();

    @Key("SPLASH_LOADING")
    String splashLoading();

    @Key("START_CONTROLLER")
    String startController();

    @Key("RESTART_CONTROLLER")
    String restartController();

    @Key("UNLOCK_PROTECTIVE_STOP")
    String unlockProtectiveStop();

    @Key("GO_TO_RECOVERY_MODE")
    String goToRecoveryMode();

    @Key("Save")
    String Save();

    @Key("Save_As")
    String saveAs();

    @Key("Save_Error")
    String saveError();

    @Key("Save_SubProgram")
    String saveSubprogram();

    @Key("Save_program_")
    String saveProgram();

    /**
     * The key "Save_program_changes_" takes the program's name. The neighbouring save keys take
     * none.
     */
    @Key("Save_program_changes_")
    String saveProgramChanges(String name);

    @Key("Save_program_question")
    String saveProgramQuestion();

    @Key("Save_the_current_installation")
    String saveTheCurrentInstallation();

    @Key("safetyCheck")
    String safetyCheck();

    @Key("releaseProtectiveStop")
    String releaseProtectiveStop();

    @Key("SAFETY_TAB_LIMITS_BUBBLE_TITLE")
    String safetyTabLimitsBubbleTitle();

    @Key("SAFETY_TAB_JOINT_LIMITS")
    String safetyTabJointLimits();

    @Key("SAFETY_TAB_GENERAL_LIMITS")
    String safetyTabGeneralLimits();

    @Key("SAFETY_TAB_IO_SETUP")
    String safetyTabIoSetup();

    @Key("SAFETY_TAB_PASSWORD")
    String safetyTabPassword();

    @Key("SAFETY_TAB_BOUNDARIES")
    String safetyTabBoundaries();

    @Key("safetyTabPlanes")
    String safetyTabPlanes();

    @Key("safetyTabToolPosition")
    String safetyTabToolPosition();

    @Key("SAFETY_TAB_TOOL_ORIENTATION")
    String safetyTabToolOrientation();

    @Key("safetyTabToolDirection")
    String safetyTabToolDirection();

    @Key("SAFETY_TAB_MISC_SETUP")
    String safetyTabMiscSetup();

    @Key("SAFETY_PW_Set_safety_password")
    String safetyPwSetSafetyPassword();

    @Key("SAFETY_infinite_revolute_wrist3")
    String safetyInfiniteRevoluteWrist3();

    @Key("safetyPassword")
    String safetyPassword();

    @Key("incorrectSafetyPassword")
    String incorrectSafetyPassword();

    @Key("incorrectPassword")
    String incorrectPassword();

    @Key("SAFETY_limits_max_joint_speed")
    String safetyLimitsMaxJointSpeed();

    @Key("SAFETY_limits_range_joint_pos")
    String safetyLimitsRangeJointPos();

    @Key("SAFETY_limits_explain_joint_limits")
    String safetyLimitsExplainJointLimits();

    @Key("SAFETY_limits_explain_general_limits")
    String safetyLimitsExplainGeneralLimits();

    /**
     * The precision is an int. The next accessor covers the greater-than-one case without an
     * argument.
     */
    @Key("decimalPrecisionIsTooHigh")
    String decimalPrecisionIsTooHigh(int precision);

    @Key("decimalPrecisionGreaterThanOne")
    String decimalPrecisionGreaterThanOne();

    @Key("Script_Code")
    String scriptCode();

    @Key("fileEditor")
    String fileEditor();

    @Key("performSearch")
    String performSearch();

    @Key("search")
    String search();

    @Key("Searching_for_index_data_on_USB_device")
    String searchingForIndexDataOnUsbDevice();

    @Key("Protective_Stopped")
    String protectiveStopped();

    @Key("Select_IO")
    String selectIo();

    @Key("selected_IO")
    String selectedIo();

    @Key("Self_Reference")
    String selfReference();

    @Key("sequenceBeforeStart")
    String sequenceBeforeStart();

    @Key("sequenceAfterEnd")
    String sequenceAfterEnd();

    @Key("Set_initial_variable_values")
    String setInitialVariableValues();

    @Key("Set_PASSWORD")
    String setPassword();

    @Key("setOperationalModePassword")
    String setOperationalModePassword();

    @Key("Set_SAFETY_PASSWORD")
    String setSafetyPassword();

    @Key("applyPassword")
    String applyPassword();

    @Key("clearPassword")
    String clearPassword();

    @Key("passwordCleared")
    String passwordCleared();

    @Key("Set_this_point")
    String setThisPoint();

    @Key("Teach_this_plane")
    String teachThisPlane();

    @Key("Set_this_feature")
    String setThisFeature();

    @Key("Set_this_waypoint")
    String setThisWaypoint();

    @Key("Set_TIME")
    String setTime();

    @Key("Set_DATE")
    String setDate();

    @Key("ApplyAndRestart")
    String ApplyAndRestart();

    @Key("Set_to_value_from_previous_run")
    String setToValueFromPreviousRun();

    @Key("Setting_the_Tool_Center_Point")
    String settingTheToolCenterPoint();

    @Key("Setup_NETWORK")
    String setupNetwork();

    @Key("Setup_Robot")
    String setupRobot();

    @Key("Shut_Down_Robot")
    String shutDownRobot();

    @Key("Shared_Parameters")
    String sharedParameters();

    @Key("Hide_SubProgram_Tree")
    String hideSubprogramTree();

    @Key("Show_advanced_options")
    String showAdvancedOptions();

    @Key("confirmShutdownRobotTitle")
    String confirmShutdownRobotTitle();

    @Key("confirmShutdownRobotExplanation")
    String confirmShutdownRobotExplanation();

    @Key("confirmShutdownRobotAction")
    String confirmShutdownRobotAction();

    @Key("optionPowerOffTitle")
    String optionPowerOffTitle();

    @Key("optionPowerOffExplanation")
    String optionPowerOffExplanation();

    @Key("optionShutdown")
    String optionShutdown();

    @Key("optionRestart")
    String optionRestart();

    @Key("AdvancedViewScript")
    String AdvancedViewScript();

    @Key("AdvancedViewStackTrace")
    String AdvancedViewStackTrace();

    @Key("Simulated")
    String Simulated();

    @Key("SimulatedRobot")
    String SimulatedRobot();

    @Key("Simulation")
    String Simulation();

    /**
     * The program or node name is passed as a String.
     */
    @Key("singleStepNotPossibleUntilProgramIsFullyDefined")
    String singleStepNotPossibleUntilProgramIsFullyDefined(String name);

    @Key("confirmChangeMotionTitle")
    String confirmChangeMotionTitle();

    @Key("confirmChangeMotionExplanation")
    String confirmChangeMotionExplanation();

    @Key("confirmChangeMotionAction")
    String confirmChangeMotionAction();

    @Key("Special_Sequence")
    String specialSequence();

    @Key("Special_program_sequence_after_the_last_point")
    String specialProgramSequenceAfterTheLastPoint();

    @Key("Special_program_sequence_before_the_first_point")
    String specialProgramSequenceBeforeTheFirstPoint();

    @Key("Specify_the_new_name_for_the_file")
    String specifyTheNewNameForTheFile();

    @Key("Speed")
    String Speed();

    @Key("Square")
    String Square();

    @Key("Static_Address")
    String staticAddress();

    @Key("Stop_Program")
    String stopProgram();

    @Key("Stop_after_xxx")
    String stopAfterXxx();

    @Key("Stop_when_xxx")
    String stopWhenXxx();

    @Key("Structure")
    String Structure();

    @Key("SubProgram_file")
    String subprogramFile();

    @Key("Subnet_mask")
    String subnetMask();

    @Key("Suppress")
    String Suppress();

    @Key("CannotSuppressNode")
    String CannotSuppressNode();

    /**
     * The TAB_ keys become tab-prefixed camelCase methods. "fieldbus" and "tabCalibration" are
     * camelCase keys mixed into the same run.
     */
    @Key("TAB_AUTOMOVE")
    String tabAutomove();

    @Key("TAB_AUTOMOVE_TITLE")
    String tabAutomoveTitle();

    @Key("TAB_COMMAND")
    String tabCommand();

    @Key("TAB_GRAPHICS")
    String tabGraphics();

    @Key("TAB_INSTALLATION")
    String tabInstallation();

    @Key("fieldbus")
    String fieldbus();

    @Key("TAB_IO")
    String tabIo();

    @Key("TAB_LOG")
    String tabLog();

    @Key("TAB_MOVE")
    String tabMove();

    @Key("TAB_SETUP")
    String tabSetup();

    @Key("TAB_PROGRAM_CORRECTION")
    String tabProgramCorrection();

    @Key("TAB_PROGRAM_CORRECTION_EXIT")
    String tabProgramCorrectionExit();

    @Key("Exit_Program_Correction")
    String exitProgramCorrection();

    @Key("Exit_Program_Correction_Description")
    String exitProgramCorrectionDescription();

    @Key("TAB_PROGRAM")
    String tabProgram();

    @Key("tabCalibration")
    String tabCalibration();

    @Key("TAB_RUN")
    String tabRun();

    @Key("TAB_STRUCTURE")
    String tabStructure();

    @Key("TAB_VARIABLES")
    String tabVariables();

    @Key("TAB_HELP")
    String tabHelp();

    @Key("TCP_Coordinates")
    String tcpCoordinates();

    @Key("TestJoints")
    String TestJoints();

    @Key("ActiveTCP")
    String ActiveTCP();

    @Key("TITLE_SaveProgramAs")
    String titleSaveprogramas();

    /**
     * The TOKEN_ keys become token-prefixed methods. "TOKEN_ON_0V" becomes tokenOn0v, with the
     * digit in the middle, which is legal.
     */
    @Key("TOKEN_ANALOG_INPUT_ABBREV")
    String tokenAnalogInputAbbrev();

    @Key("TOKEN_ANALOG_OUTPUT_ABBREV")
    String tokenAnalogOutputAbbrev();

    @Key("TOKEN_DIGITAL_HI")
    String tokenDigitalHi();

    @Key("TOKEN_DIGITAL_INPUT_ABBREV")
    String tokenDigitalInputAbbrev();

    @Key("TOKEN_DIGITAL_LO")
    String tokenDigitalLo();

    @Key("TOKEN_DIGITAL_OUTPUT_ABBREV")
    String tokenDigitalOutputAbbrev();

    @Key("TOKEN_INPUT_ABBREV")
    String tokenInputAbbrev();

    @Key("TOKEN_OFF_OPEN")
    String tokenOffOpen();

    @Key("TOKEN_ON_0V")
    String tokenOn0v();

    @Key("TOKEN_OUTPUT_ABBREV")
    String tokenOutputAbbrev();

    @Key("to_use_in_programs")
    String toUseInPrograms();

    @Key("TOUCH_CALIBRATE_OK_AND_RESTART")
    String touchCalibrateOkAndRestart();

    @Key("TOUCH_CALIBRATE_POINT_PRECISELY")
    String touchCalibratePointPrecisely();

    @Key("TOUCH_CALIBRATE_STEADY_MESSAGE")
    String touchCalibrateSteadyMessage();

    @Key("TOUCH_CALIBRATE_TOO_FAR_AWAY")
    String touchCalibrateTooFarAway();

    @Key("The_Main_Program_cannot_be_removed")
    String theMainProgramCannotBeRemoved();

    @Key("The_Robot_Cannot_Proceed_with_Normal_Operation_")
    String theRobotCannotProceedWithNormalOperation();

    @Key("The_Robot_has_Changed_Mode")
    String theRobotHasChangedMode();

    @Key("The_name_Waypoint_is_reserved_for_undefined_positions")
    String theNameWaypointIsReservedForUndefinedPositions();

    @Key("The_name_is_the_same_as_the_current_program")
    String theNameIsTheSameAsTheCurrentProgram();

    @Key("chooseADifferentNameForTheSubProgram")
    String chooseADifferentNameForTheSubProgram();

    @Key("moveRobot")
    String moveRobot();

    @Key("robotInRecoveryMode")
    String robotInRecoveryMode();

    @Key("specifyWhenTheNextStackPositionIsReached")
    String specifyWhenTheNextStackPositionIsReached();

    @Key("The_payload_at_the_TCP_is")
    String thePayloadAtTheTcpIs();

    /**
     * The mass comes as a double and the unit as a String. The neighbouring thePayloadAtTheTcpIs
     * takes nothing.
     */
    @Key("tcpPayload")
    String tcpPayload(double mass, String unit);

    @Key("countingVariableUsedToTraverse")
    String countingVariableUsedToTraverse(String name);

    @Key("There_can_be_only_one_Init_Variables_node")
    String thereCanBeOnlyOneInitVariablesNode();

    @Key("thereCanBeOnlyOneBeforeStartNode")
    String thereCanBeOnlyOneBeforeStartNode();

    @Key("There_can_be_only_one_main_robot_program")
    String thereCanBeOnlyOneMainRobotProgram();

    @Key("programUsesInstallation")
    String programUsesInstallation(String name);

    @Key("confirmUnsavedInstallationChangesTitle")
    String confirmUnsavedInstallationChangesTitle();

    @Key("confirmUnsavedInstallationChangesExplanation")
    String confirmUnsavedInstallationChangesExplanation();

    @Key("confirmUnsavedInstallationChangesLoadAction")
    String confirmUnsavedInstallationChangesLoadAction();

    @Key("confirmUnsavedInstallationChangesCreateAction")
    String confirmUnsavedInstallationChangesCreateAction();

    @Key("confirmLoadProgramsInstallationTitle")
    String confirmLoadProgramsInstallationTitle();

    @Key("confirmLoadProgramsInstallationExplanation")
    String confirmLoadProgramsInstallationExplanation(String name);

    @Key("confirmLoadProgramsInstallationAction")
    String confirmLoadProgramsInstallationAction();

    @Key("confirmDeleteProgrammedPositionsTitle")
    String confirmDeleteProgrammedPositionsTitle();

    @Key("confirmDeleteProgrammedPositionsExplanation")
    String confirmDeleteProgrammedPositionsExplanation(String name);

    @Key("confirmDeleteProgrammedPositionsAction")
    String confirmDeleteProgrammedPositionsAction();

    @Key("This_section_cannot_be_altered")
    String thisSectionCannotBeAltered();

    @Key("This_node_cannot_be_pasted")
    String thisNodeCannotBePasted();

    @Key("This_node_sequence_is_locked_and_cannot_be_altered")
    String thisNodeSequenceIsLockedAndCannotBeAltered();

    @Key("Thread_Loops_Until_Stopped")
    String threadLoopsUntilStopped();

    @Key("robotAge")
    String robotAge();

    @Key("Days")
    String Days();

    @Key("Hours")
    String Hours();

    @Key("Minutes")
    String Minutes();

    @Key("Seconds")
    String Seconds();

    /**
     * The running time comes as one String, so any split into days, hours, minutes or seconds is
     * done before the call.
     */
    @Key("runningTime")
    String runningTime(String time);

    @Key("To_")
    String to();

    @Key("To_Initalization_Screen")
    String toInitalizationScreen();

    @Key("Toggle_Auto_Initialization")
    String toggleAutoInitialization();

    @Key("Tool")
    String Tool();

    @Key("Tool_Position")
    String toolPosition();

    @Key("Tool_Speed")
    String toolSpeed();

    @Key("Joint_Position")
    String jointPosition();

    /**
     * The speed and the deviation below arrive as Strings, already formatted by the caller.
     */
    @Key("maximumToolSpeed")
    String maximumToolSpeed(String speed);

    @Key("maximumDeviationBeforeRobotSecurityStop")
    String maximumDeviationBeforeRobotSecurityStop(String deviation);

    @Key("UNDEFINED_IN_BRACKETS")
    String undefinedInBrackets();

    @Key("UNIT_IP_x_x_x_x")
    String unitIpXXXX();

    @Key("Unknown")
    String Unknown();

    @Key("UPDATE_Robot")
    String updateRobot();

    @Key("Undo")
    String Undo();

    @Key("Universal_Robots_Program_files")
    String universalRobotsProgramFiles();

    @Key("PolyScope_Installation_Files")
    String polyscopeInstallationFiles();

    @Key("Update")
    String Update();

    @Key("UpdateRobotSoftwareExplanation")
    String UpdateRobotSoftwareExplanation();

    @Key("performUpdate")
    String performUpdate();

    @Key("Update_robot_software")
    String updateRobotSoftware();

    @Key("Updating_data")
    String updatingData();

    @Key("URCap_missing_statement")
    String urcapMissingStatement();

    @Key("URCap_missing_installation_statement")
    String urcapMissingInstallationStatement();

    @Key("URCap_missing_installation_suggestion")
    String urcapMissingInstallationSuggestion();

    @Key("URCaps_missing_installation_suggestion")
    String urcapsMissingInstallationSuggestion();

    @Key("URCaps_missing_installation_statement")
    String urcapsMissingInstallationStatement();

    @Key("URCaps_missing_popup_suggestion")
    String urcapsMissingPopupSuggestion();

    @Key("Install_Colon")
    String installColon();

    @Key("URCap_missing_install")
    String urcapMissingInstall();

    @Key("Remove_Colon")
    String removeColon();

    @Key("URCap_missing_remove")
    String urcapMissingRemove();

    @Key("Ignore_Colon")
    String ignoreColon();

    @Key("URCap_missing_ignore")
    String urcapMissingIgnore();

    @Key("Remove_from_Installation")
    String removeFromInstallation();

    @Key("Remove_from_Installation_Question")
    String removeFromInstallationQuestion();

    @Key("Has_been_removed_from_Installation")
    String hasBeenRemovedFromInstallation();

    @Key("URCap_missing_suggestion")
    String urcapMissingSuggestion();

    @Key("URCap_broken_statement")
    String urcapBrokenStatement();

    @Key("URCap_broken_suggestion")
    String urcapBrokenSuggestion();

    @Key("Use_Template")
    String useTemplate();

    @Key("confirmSetDefaultInstallationForProgramTitle")
    String confirmSetDefaultInstallationForProgramTitle();

    /**
     * This description key does not share the "...ForProgram" ending of the set's Title and Action
     * keys. The set is grouped only by where it is declared.
     */
    @Key("confirmSetDefaultInstallationOrUseItForNowDescription")
    String confirmSetDefaultInstallationOrUseItForNowDescription(String name, String installation);

    @Key("confirmSetDefaultInstallationForProgramAction")
    String confirmSetDefaultInstallationForProgramAction();

    @Key("cancelSetDefaultInstallationForProgramAction")
    String cancelSetDefaultInstallationForProgramAction();

    @Key("confirmLoadInstallationForProgramTitle")
    String confirmLoadInstallationForProgramTitle();

    @Key("confirmLoadInstallationForProgramExplanation")
    String confirmLoadInstallationForProgramExplanation();

    @Key("confirmLoadInstallationForProgramAction")
    String confirmLoadInstallationForProgramAction();

    @Key("UR_SoftwareVersion")
    String urSoftwareversion();

    @Key("User_Interface_")
    String userInterface();

    @Key("Variable")
    String Variable();

    @Key("Variables")
    String Variables();

    @Key("Version")
    String Version();

    @Key("Voltage")
    String Voltage();

    @Key("Volts")
    String Volts();

    @Key("Wait_for_Analog_Input")
    String waitForAnalogInput();

    @Key("Wait_for_Digital_Input")
    String waitForDigitalInput();

    @Key("Wait_for_ejector_to_stop_moving")
    String waitForEjectorToStopMoving();

    @Key("Warning")
    String Warning();

    @Key("Info")
    String Info();

    @Key("Warning_singlestep_failed")
    String warningSinglestepFailed();

    @Key("WelcomePanel_runProgram")
    String welcomepanelRunprogram();

    @Key("Wizards_tab")
    String wizardsTab();

    @Key("Wrong_password_")
    String wrongPassword();

    @Key("Yes")
    String Yes();

    @Key("Yes_Save")
    String yesSave();

    @Key("saveChanges")
    String saveChanges();

    @Key("continueWithoutSaving")
    String continueWithoutSaving();

    @Key("Yes_run_from_start")
    String yesRunFromStart();

    @Key("confirmDeletionOfFileTitle")
    String confirmDeletionOfFileTitle();

    /**
     * The delete and overwrite sets each take the file path only in their Explanation part.
     */
    @Key("confirmDeletionOfFileExplanation")
    String confirmDeletionOfFileExplanation(String path);

    @Key("confirmDeletionOfFileAction")
    String confirmDeletionOfFileAction();

    @Key("confirmOverwriteFileTitle")
    String confirmOverwriteFileTitle();

    @Key("confirmOverwriteFileExplanation")
    String confirmOverwriteFileExplanation(String path);

    @Key("confirmOverwriteFileAction")
    String confirmOverwriteFileAction();

    /**
     * The directory path is passed as a String.
     */
    @Key("failedToOpenDirectory")
    String failedToOpenDirectory(String path);

    @Key("You_cannot_copy_the_Main_Program")
    String youCannotCopyTheMainProgram();

    @Key("You_cannot_delete_the_Main_Program")
    String youCannotDeleteTheMainProgram();

    @Key("provideAValidIpAddressOfTheForm")
    String provideAValidIpAddressOfTheForm();

    @Key("invalidIpAddress")
    String invalidIpAddress();

    @Key("_No_Program_Selected_")
    String noProgramSelected();

    @Key("legal_notice")
    String legalNotice();

    /**
     * The key "loading..." contains dots, which a key string may hold even though a Java name
     * cannot, so the method is loading().
     */
    @Key("loading...")
    String loading();

    @Key("splashScreenLoading")
    String splashScreenLoading();

    @Key("theWorldsFirstInCollaborativeRobots")
    String theWorldsFirstInCollaborativeRobots();

    @Key("designedAndBuiltInDenmark")
    String designedAndBuiltInDenmark();

    @Key("new_dir")
    String newDir();

    @Key("selected")
    String selected();

    @Key("nodeMustBeAtTheTopLevel")
    String nodeMustBeAtTheTopLevel(String name);

    @Key("fileDoesNotExist")
    String fileDoesNotExist(String path);

    @Key("unexpectedlyFailedOnOpenFile")
    String unexpectedlyFailedOnOpenFile(String path);

    @Key("variableHasNoInitialValue")
    String variableHasNoInitialValue(String name);

    /**
     * The parameters are (String name, String command), with the node's name first.
     */
    @Key("mustBeAChildNodeOfMoveCommand")
    String mustBeAChildNodeOfMoveCommand(String name, String command);

    @Key("mustBeAChildNode")
    String mustBeAChildNode(String name);

    @Key("nodeIsNotAllowedHere")
    String nodeIsNotAllowedHere(String name);

    @Key("canOnlyAddCasesToSwitchNode")
    String canOnlyAddCasesToSwitchNode();

    /**
     * The case number is passed as an int, like theCaseGivenHasAlreadyBeenDefined, but under a
     * different key.
     */
    @Key("caseIsAlreadyTaken")
    String caseIsAlreadyTaken(int caseNumber);

    @Key("subprogramsMayNotCallOtherSubprograms")
    String subprogramsMayNotCallOtherSubprograms();

    @Key("variablePrefersToKeepValueFromLastRun")
    String variablePrefersToKeepValueFromLastRun(String name);

    @Key("xxx_times_using_variable")
    String xxxTimesUsingVariable();

    @Key("backupToUsbErrorTitle")
    String backupToUsbErrorTitle();

    @Key("USB_drive_not_found")
    String usbDriveNotFound();

    @Key("usbDriveNotFoundSuggestion")
    String usbDriveNotFoundSuggestion();

    @Key("BACKUP_TO_USB")
    String backupToUsb();

    @Key("Request_value_")
    String requestValue();

    @Key("Modbus")
    String Modbus();

    @Key("Modbus_client")
    String modbusClient();

    @Key("Inputs")
    String Inputs();

    @Key("Outputs")
    String Outputs();

    @Key("MODUBUS_IO_SETUP_TITLE")
    String modubusIoSetupTitle();

    @Key("Set")
    String Set();

    @Key("Signal_options")
    String signalOptions();

    @Key("You_cannot_move_before_start")
    String youCannotMoveBeforeStart();

    @Key("confirmKinemeticConversionTitle")
    String confirmKinemeticConversionTitle();

    @Key("confirmKinemeticConversionAction")
    String confirmKinemeticConversionAction();

    @Key("confirmLinearizedKinemeticInverseConversionExplanation")
    String confirmLinearizedKinemeticInverseConversionExplanation();

    @Key("confirmRoughKinemeticInverseConversionExplanation")
    String confirmRoughKinemeticInverseConversionExplanation();

    @Key("confirmForwardKinemeticConversionExplanation")
    String confirmForwardKinemeticConversionExplanation();

    @Key("confirmForwardMissingKinemeticConversionExplanation")
    String confirmForwardMissingKinemeticConversionExplanation();

    @Key("confirmForwardNotLinearaizedKinemeticConversionExplanation")
    String confirmForwardNotLinearaizedKinemeticConversionExplanation();

    @Key("Program_kinematics_conversion")
    String programKinematicsConversion();

    @Key("Program_kinematics_conversion_done")
    String programKinematicsConversionDone();

    @Key("Program_kinematics_conversion_not_done")
    String programKinematicsConversionNotDone();

    @Key("YesConvertProgram")
    String YesConvertProgram();

    @Key("NoDoNotConvertProgram")
    String NoDoNotConvertProgram();

    @Key("CancelKeepAsking")
    String CancelKeepAsking();

    @Key("Program_correction")
    String programCorrection();

    @Key("Program_correction_done")
    String programCorrectionDone();

    @Key("Program_correction_failed")
    String programCorrectionFailed();

    @Key("Program_correction_waypoints_skipped")
    String programCorrectionWaypointsSkipped();

    @Key("Program_correction_waypoints_skipped_plural")
    String programCorrectionWaypointsSkippedPlural();

    @Key("confirmCorrectProgramWaypointsTitle")
    String confirmCorrectProgramWaypointsTitle();

    @Key("confirmCorrectProgramWaypointsExplanation")
    String confirmCorrectProgramWaypointsExplanation();

    @Key("confirmCorrectProgramWaypointsAction")
    String confirmCorrectProgramWaypointsAction();

    @Key("kinematicsHasChanged")
    String kinematicsHasChanged();

    @Key("robotIsReplaced")
    String robotIsReplaced();

    @Key("reloadProgramSuggestion")
    String reloadProgramSuggestion();

    @Key("Set_to")
    String setTo();

    @Key("at_Program_Stop")
    String atProgramStop();

    @Key("Max")
    String Max();

    @Key("Min")
    String Min();

    @Key("High")
    String High();

    @Key("Low")
    String Low();

    @Key("IONone")
    String IONone();

    @Key("IOMaxWhenProgramNotRunning")
    String IOMaxWhenProgramNotRunning();

    @Key("IOMinWhenProgramNotRunning")
    String IOMinWhenProgramNotRunning();

    @Key("IOHighWhenProgramNotRunning")
    String IOHighWhenProgramNotRunning();

    @Key("IOLowWhenProgramNotRunning")
    String IOLowWhenProgramNotRunning();

    @Key("IOProgramRunning")
    String IOProgramRunning();

    @Key("IOProgramRunningAnalog")
    String IOProgramRunningAnalog();

    @Key("ContinuousPulse")
    String ContinuousPulse();

    /**
     * The minimum value arrives as a String, not a number.
     */
    @Key("MinimumPulseValue")
    String MinimumPulseValue(String value);

    /**
     * The link-features set mirrors the link-waypoint set: the Title and Explanation parts take a
     * name, while Action and Cancel do not.
     */
    @Key("confirmLinkFeaturesTitle")
    String confirmLinkFeaturesTitle(String name);

    @Key("confirmLinkFeaturesExplanation")
    String confirmLinkFeaturesExplanation(String name);

    @Key("confirmLinkFeaturesAction")
    String confirmLinkFeaturesAction();

    @Key("confirmLinkFeaturesCancel")
    String confirmLinkFeaturesCancel();

    @Key("Steps")
    String Steps();

    @Key("step")
    String step();

    @Key("EuromapTemplate")
    String EuromapTemplate();

    @Key("Euromap67")
    String Euromap67();

    @Key("Safety")
    String Safety();

    @Key("Status")
    String Status();

    @Key("Machine")
    String Machine();

    @Key("Control")
    String Control();

    @Key("Wait")
    String Wait();

    @Key("Take")
    String Take();

    @Key("Drop")
    String Drop();

    @Key("teachPendantAndEuromap67Label")
    String teachPendantAndEuromap67Label();

    @Key("teachPendantAndEuromap67Description")
    String teachPendantAndEuromap67Description();

    @Key("teachPendant")
    String teachPendant();

    @Key("Enable")
    String Enable();

    @Key("Disable")
    String Disable();

    @Key("An_analog_input_must_be_selected_first")
    String anAnalogInputMustBeSelectedFirst();

    @Key("Calibration_Files")
    String calibrationFiles();

    /**
     * The calibration file's path is passed as a String.
     */
    @Key("Error_Loading_Plate_Calibration_File")
    String errorLoadingPlateCalibrationFile(String path);

    @Key("Load_Calibration")
    String loadCalibration();

    @Key("Save_Calibration")
    String saveCalibration();

    @Key("Show_axes")
    String showAxes();

    @Key("Joggable")
    String Joggable();

    @Key("Track_program_execution")
    String trackProgramExecution();

    @Key("responseTime")
    String responseTime();

    @Key("noResponse")
    String noResponse();

    @Key("sendFailed")
    String sendFailed();

    @Key("failedConnects")
    String failedConnects();

    @Key("invalidPackets")
    String invalidPackets();

    @Key("connectionStatus")
    String connectionStatus();

    /**
     * The socketStatus keys give one label per connection state, each with its own no-argument
     * method.
     */
    @Key("socketStatusConnected")
    String socketStatusConnected();

    @Key("socketStatusConnecting")
    String socketStatusConnecting();

    @Key("socketStatusConnectionRefused")
    String socketStatusConnectionRefused();

    @Key("socketStatusNetDown")
    String socketStatusNetDown();

    @Key("socketStatusHostUnreach")
    String socketStatusHostUnreach();

    @Key("modbusSequentialMode")
    String modbusSequentialMode();

    @Key("avgResponseFreq")
    String avgResponseFreq();

    @Key("confirmFormatUsbDriveTitle")
    String confirmFormatUsbDriveTitle();

    @Key("confirmFormatUsbDriveExplanation")
    String confirmFormatUsbDriveExplanation();

    @Key("confirmFormatUsbDriveAction")
    String confirmFormatUsbDriveAction();

    @Key("FORMAT_USB_DONE")
    String formatUsbDone();

    @Key("formatUsbTitle")
    String formatUsbTitle();

    @Key("FORMAT_USB_PROBLEM")
    String formatUsbProblem();

    @Key("Circle_Move_description")
    String circleMoveDescription();

    @Key("Circle_Move_Fixed_description")
    String circleMoveFixedDescription();

    @Key("Circle_Move_Orientation")
    String circleMoveOrientation();

    @Key("Circle_Move_Select_Orientation")
    String circleMoveSelectOrientation();

    @Key("Circle_Move_Fixed_Orientation")
    String circleMoveFixedOrientation();

    @Key("Circle_Move_Unconstrained_Orientation")
    String circleMoveUnconstrainedOrientation();

    @Key("Could_not_remove_node")
    String couldNotRemoveNode();

    @Key("Could_not_insert_node")
    String couldNotInsertNode();

    @Key("nullNodeArgument")
    String nullNodeArgument();

    /**
     * The update file's path is passed as a String.
     */
    @Key("failedToUnpackUpdate")
    String failedToUnpackUpdate(String path);

    @Key("Force")
    String Force();

    @Key("Torque")
    String Torque();

    @Key("Type")
    String Type();

    @Key("address")
    String address();

    @Key("addModbusUnit")
    String addModbusUnit();

    @Key("refreshList")
    String refreshList();

    @Key("addNewSignal")
    String addNewSignal();

    @Key("deleteUnit")
    String deleteUnit();

    @Key("MaxModbusSignalCountReached")
    String MaxModbusSignalCountReached();

    @Key("ModbusUnit")
    String ModbusUnit();

    @Key("ModbusType")
    String ModbusType();

    @Key("Frame")
    String Frame();

    @Key("You_allready_have_this_version_installed")
    String youAllreadyHaveThisVersionInstalled();

    @Key("This_is_a_downgrade_Are_you_sure")
    String thisIsADowngradeAreYouSure();

    @Key("confirmDowngradeTitle")
    String confirmDowngradeTitle();

    @Key("confirmDowngradeExplanation")
    String confirmDowngradeExplanation();

    @Key("confirmDowngradeAction")
    String confirmDowngradeAction();

    @Key("confirmUpdateTitle")
    String confirmUpdateTitle();

    @Key("confirmUpdateExplanation")
    String confirmUpdateExplanation();

    @Key("confirmUpdateAction")
    String confirmUpdateAction();

    @Key("Joint_Positions")
    String jointPositions();

    @Key("Rotation_Vector_Rad")
    String rotationVectorRad();

    @Key("Rotation_Vector_Deg")
    String rotationVectorDeg();

    @Key("RPY_Rad")
    String rpyRad();

    @Key("RPY_Deg")
    String rpyDeg();

    @Key("Unreachable_pose")
    String unreachablePose();

    @Key("Unreachable_feature")
    String unreachableFeature();

    @Key("targetCloseToSafetyBoundary")
    String targetCloseToSafetyBoundary();

    @Key("targetViolatesSafetyBoundary")
    String targetViolatesSafetyBoundary();

    /**
     * addToVariable and subtractFromVariable each take three Strings (name, value, unit). Any
     * reordering compiles, so the argument order must follow this signature.
     */
    @Key("addToVariable")
    String addToVariable(String name, String value, String unit);

    @Key("subtractFromVariable")
    String subtractFromVariable(String name, String value, String unit);

    /**
     * The order is (newVersion, currentVersion). Both are Strings, so swapping them compiles but
     * mixes up the two versions.
     */
    @Key("updateVersionIsNotCompatibleWithCurrentVersion")
    String updateVersionIsNotCompatibleWithCurrentVersion(String newVersion, String currentVersion);

    /**
     * The parameters are (String name, String parent), naming the required node first and then its
     * parent.
     */
    @Key("missingRequiredNode")
    String missingRequiredNode(String name, String parent);

    @Key("maximumNumericValue")
    String maximumNumericValue(double max, String unit);

    /**
     * Unlike wholeNumberOutOfRange, the unit comes last here: minimumAndMaximumValue(1L, 10L,
     * unit).
     */
    @Key("minimumAndMaximumValue")
    String minimumAndMaximumValue(long min, long max, String unit);

    @Key("valueIsLargerThanInNormalMode")
    String valueIsLargerThanInNormalMode();

    @Key("valueIsSmallerThanInNormalMode")
    String valueIsSmallerThanInNormalMode();

    @Key("valueIsLargerThanInReducedMode")
    String valueIsLargerThanInReducedMode();

    @Key("valueIsSmallerThanInReducedMode")
    String valueIsSmallerThanInReducedMode();

    @Key("valueCannotBeGreaterThanMaximum")
    String valueCannotBeGreaterThanMaximum();

    @Key("valueCannotBeLessThanMinimum")
    String valueCannotBeLessThanMinimum();

    /**
     * The interval is a long, followed by its unit.
     */
    @Key("intervalToSmall")
    String intervalToSmall(long interval, String unit);

    /**
     * maximumTextLength and minimumTextLength take the limit as an int, for example
     * maximumTextLength(32).
     */
    @Key("maximumTextLength")
    String maximumTextLength(int length);

    @Key("minimumTextLength")
    String minimumTextLength(int length);

    @Key("fieldCannotBeBlank")
    String fieldCannotBeBlank();

    /**
     * Nine tolerance accessors follow in three families of three, all with the signature (double
     * tolerance, String unit). Only the choice of key distinguishes them, so picking the right
     * variant is the caller's job.
     */
    @Key("plusMinusTolerance")
    String plusMinusTolerance(double tolerance, String unit);

    @Key("plusTolerance")
    String plusTolerance(double tolerance, String unit);

    @Key("minusTolerance")
    String minusTolerance(double tolerance, String unit);

    @Key("plusMinusToleranceNoDecimals")
    String plusMinusToleranceNoDecimals(double tolerance, String unit);

    @Key("plusToleranceNoDecimals")
    String plusToleranceNoDecimals(double tolerance, String unit);

    @Key("minusToleranceNoDecimals")
    String minusToleranceNoDecimals(double tolerance, String unit);

    @Key("plusMinusToleranceOneDecimal")
    String plusMinusToleranceOneDecimal(double tolerance, String unit);

    @Key("plusToleranceOneDecimal")
    String plusToleranceOneDecimal(double tolerance, String unit);

    @Key("minusToleranceOneDecimal")
    String minusToleranceOneDecimal(double tolerance, String unit);

    @Key("unlimitedLimits")
    String unlimitedLimits();

    @Key("programMayNotBehaveDoToPre30VersionTitle")
    String programMayNotBehaveDoToPre30VersionTitle();

    @Key("programMayNotBehaveDoToPre30VersionExplanation")
    String programMayNotBehaveDoToPre30VersionExplanation();

    @Key("lock")
    String lock();

    @Key("unlock")
    String unlock();

    @Key("anUnexpectedErrorOccurredExplanation")
    String anUnexpectedErrorOccurredExplanation();

    @Key("anUnexpectedErrorOccurredSuggestion")
    String anUnexpectedErrorOccurredSuggestion();

    /**
     * RuntimeException() shares its name with java.lang.RuntimeException. Inside an implementing
     * class, a bare call to it invokes this method, while "new RuntimeException()" still builds
     * the exception.
     */
    @Key("RuntimeException")
    String RuntimeException();

    @Key("safetyChecksumChangeMessage")
    String safetyChecksumChangeMessage();

    @Key("safetySetupFailedTitle")
    String safetySetupFailedTitle();

    @Key("safetySetupFailedExplanation")
    String safetySetupFailedExplanation();

    @Key("safetySetupFailedSuggestion")
    String safetySetupFailedSuggestion();

    @Key("sn")
    String sn();

    @Key("tpsn")
    String tpsn();

    @Key("versionInfoUnavailable")
    String versionInfoUnavailable();

    @Key("PatentNotice")
    String PatentNotice(String patent);

    @Key("CopyrightNotice")
    String CopyrightNotice(String owner);

    @Key("RobotDoesNotSupport3PositionSwitchTitle")
    String RobotDoesNotSupport3PositionSwitchTitle();

    @Key("RobotDoesNotSupport3PositionSwitchText")
    String RobotDoesNotSupport3PositionSwitchText();

    @Key("ChecksumChangedForInstallationTitle")
    String ChecksumChangedForInstallationTitle();

    @Key("ChecksumChangedForInstallationText")
    String ChecksumChangedForInstallationText();

    /**
     * The key "3DView" starts with a digit, so the method is _3DView.
     */
    @Key("3DView")
    String _3DView();

    @Key("TargetPosition")
    String TargetPosition();

    @Key("noChildSupport")
    String noChildSupport();

    @Key("moveNodeConfirmationHeader")
    String moveNodeConfirmationHeader();

    @Key("moveNodeConfirmationMessage")
    String moveNodeConfirmationMessage();

    @Key("saveBeforeChangesTakeEffect")
    String saveBeforeChangesTakeEffect();

    @Key("Play")
    String Play();

    @Key("toolCenterPoint")
    String toolCenterPoint();

    /**
     * payload() reads "payload" and Payload() reads "Payload"; centerOfGravity and CenterOfGravity
     * are paired the same way. Each pair is two distinct keys.
     */
    @Key("payload")
    String payload();

    @Key("centerOfGravity")
    String centerOfGravity();

    @Key("payloadAndCenterOfGravity")
    String payloadAndCenterOfGravity();

    @Key("warningWhenLoadingVariableBaseHeader")
    String warningWhenLoadingVariableBaseHeader();

    @Key("warningWhenLoadingVariableBase")
    String warningWhenLoadingVariableBase();

    @Key("wizardPointSetPosition")
    String wizardPointSetPosition();

    @Key("wizardPointChangePosition")
    String wizardPointChangePosition();

    @Key("modifyPlaneFeature")
    String modifyPlaneFeature();

    @Key("Set_Digital_Output")
    String setDigitalOutput();

    @Key("Set_Analog_Output")
    String setAnalogOutput();

    @Key("COMMAND_WAIT")
    String commandWait();

    @Key("No_Wait")
    String noWait();

    @Key("Wait_xxx")
    String waitXxx();

    @Key("Tool_Acceleration")
    String toolAcceleration();

    @Key("smoothTransitionTitle")
    String smoothTransitionTitle();

    @Key("smoothTransitionDescription")
    String smoothTransitionDescription();

    @Key("smoothTransitionAffectedDescription")
    String smoothTransitionAffectedDescription();

    @Key("smoothTransitionInfoSafetyDescription")
    String smoothTransitionInfoSafetyDescription();

    @Key("smoothTransitionSafetySystemDescriptionG3")
    String smoothTransitionSafetySystemDescriptionG3();

    @Key("smoothTransitionSafetySystemDescriptionG5")
    String smoothTransitionSafetySystemDescriptionG5();

    @Key("smoothTransitionVelocity")
    String smoothTransitionVelocity();

    @Key("smoothTransitionTime")
    String smoothTransitionTime();

    @Key("smoothTransitionHardTransition")
    String smoothTransitionHardTransition();

    @Key("smoothTransitionSoftTransition")
    String smoothTransitionSoftTransition();

    @Key("timerDescription")
    String timerDescription();

    @Key("StartTimer")
    String StartTimer();

    @Key("StopTimer")
    String StopTimer();

    @Key("ResetTimer")
    String ResetTimer();

    @Key("Home")
    String Home();

    @Key("safeHome")
    String safeHome();

    @Key("safeHomeNodeDescription")
    String safeHomeNodeDescription();

    @Key("safeHomeSafetyConfiguredLongDesc")
    String safeHomeSafetyConfiguredLongDesc();

    @Key("safeHomeOutOfSync")
    String safeHomeOutOfSync();

    @Key("safeHomeNotSet")
    String safeHomeNotSet();

    @Key("safeHomeNotConfigured")
    String safeHomeNotConfigured();

    @Key("safeHomeOutputNotAssigned")
    String safeHomeOutputNotAssigned();

    @Key("safeHomeOutputDescription")
    String safeHomeOutputDescription();

    @Key("useJointAngles")
    String useJointAngles();

    @Key("zero_position")
    String zeroPosition();

    @Key("setPosition")
    String setPosition();

    @Key("editPosition")
    String editPosition();

    @Key("time")
    String time();

    @Key("jointAcceleration")
    String jointAcceleration();

    @Key("newInstallationDialogTitle")
    String newInstallationDialogTitle();

    @Key("newInstallationDialogDescription")
    String newInstallationDialogDescription();

    @Key("newInstallationDialogOptionKeep")
    String newInstallationDialogOptionKeep();

    @Key("newInstallationDialogOptionReset")
    String newInstallationDialogOptionReset();

    @Key("Until")
    String Until();

    @Key("Blend_with_radius")
    String blendWithRadius();

    @Key("Stop_at_this_point")
    String stopAtThisPoint();

    @Key("UntilStopCondition")
    String UntilStopCondition();

    @Key("UntilLongDescription")
    String UntilLongDescription();

    @Key("UntilExpression")
    String UntilExpression();

    @Key("UntilExpressionTitle")
    String UntilExpressionTitle();

    @Key("UntilExpressionDescription")
    String UntilExpressionDescription();

    @Key("UntilDistance")
    String UntilDistance();

    @Key("UntilDistanceTitle")
    String UntilDistanceTitle();

    @Key("UntilDistanceDescription")
    String UntilDistanceDescription();

    @Key("BlendRadiusWarning")
    String BlendRadiusWarning();

    @Key("UntilDistanceWarning")
    String UntilDistanceWarning();

    @Key("UntilReached")
    String UntilReached();

    @Key("UntilReachedWaypointSuppressed")
    String UntilReachedWaypointSuppressed();

    @Key("UntilReachedTitle")
    String UntilReachedTitle();

    @Key("UntilReachedWaypoint")
    String UntilReachedWaypoint();

    @Key("UntilReachedDescription")
    String UntilReachedDescription();

    @Key("UseDefaultDeceleration")
    String UseDefaultDeceleration();

    @Key("UseSharedDeceleration")
    String UseSharedDeceleration();

    @Key("UseCustomDeceleration")
    String UseCustomDeceleration();

    @Key("UntilActionDescription")
    String UntilActionDescription();

    /**
     * The name of the node that could not take the Until node is passed as a String.
     */
    @Key("CannotAddUntilNode")
    String CannotAddUntilNode(String name);

    @Key("UntilDistanceFormatWarningUS")
    String UntilDistanceFormatWarningUS();

    @Key("UntilDistanceFormatWarningMetric")
    String UntilDistanceFormatWarningMetric();

    @Key("untilToolContactTitle")
    String untilToolContactTitle();

    @Key("untilToolContactDescription")
    String untilToolContactDescription();

    @Key("sensitivity")
    String sensitivity();

    @Key("retractToContact")
    String retractToContact();

    @Key("reverseMovement")
    String reverseMovement();

    @Key("contact")
    String contact();

    @Key("robotStop")
    String robotStop();

    @Key("untilToolContact")
    String untilToolContact();

    @Key("toolContact")
    String toolContact();

    /**
     * The distance is a String here but a double in untilToolContactInfo below. The same quantity
     * is typed differently depending on the key.
     */
    @Key("retractOnContact")
    String retractOnContact(String distance, String unit);

    /**
     * The distance comes as a double and the unit as a String, for example
     * untilToolContactInfo(0.05, unit).
     */
    @Key("untilToolContactInfo")
    String untilToolContactInfo(double distance, String unit);

    @Key("untilIO")
    String untilIO();

    @Key("untilIOTitle")
    String untilIOTitle();

    @Key("untilIODescription")
    String untilIODescription();

    @Key("untilIODigitalInput")
    String untilIODigitalInput();

    @Key("untilIOAnalogInput")
    String untilIOAnalogInput();

    @Key("AddUntil")
    String AddUntil();

    @Key("AddAction")
    String AddAction();

    @Key("RemoveAction")
    String RemoveAction();

    @Key("ActionAdded")
    String ActionAdded();

    @Key("Deceleration")
    String Deceleration();

    @Key("AddActionDescription")
    String AddActionDescription();

    @Key("THIS_NODE_CANNOT_BE_INSERTED_HERE")
    String thisNodeCannotBeInsertedHere();

    @Key("AddMoveDirectionInsertionWarning")
    String AddMoveDirectionInsertionWarning();

    @Key("AddUntilDistanceWarning")
    String AddUntilDistanceWarning();

    @Key("AddUntilExpressionWarning")
    String AddUntilExpressionWarning();

    @Key("AddUntilWarning")
    String AddUntilWarning();

    @Key("AddUntilReachedWarning")
    String AddUntilReachedWarning();

    @Key("AddUntilIOWarning")
    String AddUntilIOWarning();

    @Key("ControlledBy")
    String ControlledBy();

    @Key("User")
    String User();

    @Key("limit")
    String limit();

    @Key("speedLimit")
    String speedLimit();

    @Key("speedScale")
    String speedScale();

    @Key("dragSliderUpOrDown")
    String dragSliderUpOrDown();

    @Key("dragSliderLeftOrRight")
    String dragSliderLeftOrRight();

    @Key("wizard")
    String wizard();

    /**
     * The installation's name is passed as a String.
     */
    @Key("installationChanged")
    String installationChanged(String name);

    @Key("template")
    String template();

    @Key("URCapDifferentVersion")
    String URCapDifferentVersion();

    @Key("URCapDifferentVersionTitle")
    String URCapDifferentVersionTitle();

    @Key("URCapOlderVersionDescriptionPart1")
    String URCapOlderVersionDescriptionPart1();

    @Key("URCapOlderVersionDescriptionPart2")
    String URCapOlderVersionDescriptionPart2();

    /**
     * The key "POPUP_Emergency_Stopped_ToProceed" becomes popupEmergencyStoppedToproceed, with the
     * final capital lowered. It takes a name.
     */
    @Key("POPUP_Emergency_Stopped_ToProceed")
    String popupEmergencyStoppedToproceed(String name);


    /**
     * Unlike the annotated accessors, get receives its key as a runtime String, so any key can be
     * asked for without a dedicated method. Its only parameter is the key, so no values can be
     * passed in with it.
     */
    String get(String key);

    /**
     * Returns whether a key is present. Checking it before get lets callers branch on presence
     * rather than depend on what get does for an unknown key.
     */
    boolean contains(String key);

    /**
     * Keys come back as an Iterable, which offers no size or membership test. Counting keys or
     * finding one means iterating, and contains exists for the membership case.
     */
    Iterable<String> getKeys();

}
