package com.ur.i18n.impl;

import com.ur.i18n.TextResource;
import java.util.ResourceBundle;

/**
 * Localized text accessors that read strings from the resource bundle, with
 * fallback defaults and placeholder substitution.
 */
public class TextResourceImpl implements TextResource
{
    /**
     * Bundle that every accessor reads. Each lookup sits in its own try block, so any exception
     * leaves the hardcoded English default in place. That covers a missing key
     * (MissingResourceException), a non-string value (ClassCastException) or a null bundle
     * (NullPointerException), and no accessor ever throws. A key that is present but maps to an
     * empty string returns the empty string, not the default.
     */
    private final ResourceBundle resource;

    /* removeColon() */
    @Override
    public String removeColon() {
      // The default is assigned before the lookup so that a failed getString never overwrites it.
      // Keep this order when adding accessors.
      String result = "Remove:";
      try {
        // Bundle keys do not follow the method names. Each key must match the bundle entry
        // exactly, including case, underscores and trailing punctuation such as "User_Interface_"
        // or "loading...".
        result = resource.getString("Remove_Colon");
      } catch (Exception e) {
      }
      return result;
    }
    /* ignoreColon() */
    @Override
    public String ignoreColon() {
      String result = "Ignore:";
      try {
        result = resource.getString("Ignore_Colon");
      } catch (Exception e) {
      }
      return result;
    }
    /* removeFromInstallation() */
    @Override
    public String removeFromInstallation() {
      String result = "Remove from Installation";
      try {
        result = resource.getString("Remove_from_Installation");
      } catch (Exception e) {
      }
      return result;
    }
    /* removeFromInstallationQuestion() */
    @Override
    public String removeFromInstallationQuestion() {
      String result = "Do you want to remove this URCap from the Installation ?";
      try {
        result = resource.getString("Remove_from_Installation_Question");
      } catch (Exception e) {
      }
      return result;
    }
    /* hasBeenRemovedFromInstallation() */
    @Override
    public String hasBeenRemovedFromInstallation() {
      String result = "URCap has been removed from the Installation.";
      try {
        result = resource.getString("Has_been_removed_from_Installation");
      } catch (Exception e) {
      }
      return result;
    }
    /* urcapMissingSuggestion() */
    @Override
    public String urcapMissingSuggestion() {
      String result = "You must either install the URCap or modify the program to work without the URCap.";
      try {
        result = resource.getString("URCap_missing_suggestion");
      } catch (Exception e) {
      }
      return result;
    }
    /* urcapBrokenStatement() */
    @Override
    public String urcapBrokenStatement() {
      String result = "This program node has lost its configuration.";
      try {
        result = resource.getString("URCap_broken_statement");
      } catch (Exception e) {
      }
      return result;
    }
    /* urcapBrokenSuggestion() */
    @Override
    public String urcapBrokenSuggestion() {
      String result = "You must correct the program in order for it to work again. Either install the URCap and reconfigure the node or modify the program to work without the URCap.";
      try {
        result = resource.getString("URCap_broken_suggestion");
      } catch (Exception e) {
      }
      return result;
    }
    /* useTemplate() */
    @Override
    public String useTemplate() {
      String result = "Use Template";
      try {
        result = resource.getString("Use_Template");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmSetDefaultInstallationForProgramTitle() */
    @Override
    public String confirmSetDefaultInstallationForProgramTitle() {
      String result = "Update Program Installation?";
      try {
        result = resource.getString("confirmSetDefaultInstallationForProgramTitle");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmSetDefaultInstallationOrUseItForNowDescription(String loadedInstFile,String prgInstFile) */
    @Override
    public String confirmSetDefaultInstallationOrUseItForNowDescription(final String loadedInstFile, final String prgInstFile) {
      // The default uses {loadedInstFile} twice, and replaceAll fills every occurrence. The two
      // {@...} tokens are filled with other bundle entries, not with arguments.
      String result = "<p>The loaded installation '<b>{loadedInstFile}</b>' is different to the program installation '<b>{prgInstFile}</b>'.</p> <dl><dd><b>{@confirmSetDefaultInstallationForProgramAction}</b> Update the program to use '{loadedInstFile}'.</dd><dt/><dd><b>{@cancelSetDefaultInstallationForProgramAction}</b> Do not update the program.</dd></dl>";
      try {
        result = resource.getString("confirmSetDefaultInstallationOrUseItForNowDescription");
      } catch (Exception e) {
      }
      // All four replacements share one try block, so the first exception skips the rest and keeps
      // what was already substituted. For example, if the bundle lacks
      // "confirmSetDefaultInstallationForProgramAction", both file names are filled in but both
      // {@...} tokens stay literal in the text.
      try {
        // String.valueOf turns a null argument into the text "null". The argument is used as a
        // regex replacement string, where '$' and '\' are special. A name like
        // "cell$1.installation" throws because there is no group 1, and the exception is caught,
        // leaving {loadedInstFile} and every later token unreplaced.
        result = result.replaceAll("\\{loadedInstFile\\}", String.valueOf(loadedInstFile));
        // Runs after the first replacement, so a loadedInstFile value that itself contains
        // "{prgInstFile}" is also rewritten here.
        result = result.replaceAll("\\{prgInstFile\\}", String.valueOf(prgInstFile));
        // These two tokens read the bundle directly with no English fallback, unlike
        // confirmSetDefaultInstallationForProgramAction(). A missing key throws, and the exception
        // is caught by the shared block.
        result = result.replaceAll("\\{@confirmSetDefaultInstallationForProgramAction\\}", resource.getString("confirmSetDefaultInstallationForProgramAction"));
        result = result.replaceAll("\\{@cancelSetDefaultInstallationForProgramAction\\}", resource.getString("cancelSetDefaultInstallationForProgramAction"));
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmSetDefaultInstallationForProgramAction() */
    @Override
    public String confirmSetDefaultInstallationForProgramAction() {
      String result = "Update program";
      try {
        result = resource.getString("confirmSetDefaultInstallationForProgramAction");
      } catch (Exception e) {
      }
      return result;
    }
    /* cancelSetDefaultInstallationForProgramAction() */
    @Override
    public String cancelSetDefaultInstallationForProgramAction() {
      String result = "Use for now";
      try {
        result = resource.getString("cancelSetDefaultInstallationForProgramAction");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmLoadInstallationForProgramTitle() */
    @Override
    public String confirmLoadInstallationForProgramTitle() {
      String result = "Load Installation for Program?";
      try {
        result = resource.getString("confirmLoadInstallationForProgramTitle");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmLoadInstallationForProgramExplanation() */
    @Override
    public String confirmLoadInstallationForProgramExplanation() {
      String result = "<p>The installation loaded is different than the one this program uses.</p> <p>This will unload the active Installation and load the Installation this program uses.</p>";
      try {
        result = resource.getString("confirmLoadInstallationForProgramExplanation");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmLoadInstallationForProgramAction() */
    @Override
    public String confirmLoadInstallationForProgramAction() {
      String result = "Load Installation";
      try {
        result = resource.getString("confirmLoadInstallationForProgramAction");
      } catch (Exception e) {
      }
      return result;
    }
    /* urSoftwareversion() */
    @Override
    public String urSoftwareversion() {
      // Default text and key differ in wording; only the key decides what a translation must
      // supply.
      String result = "Northwind Automation Software:";
      try {
        result = resource.getString("UR_SoftwareVersion");
      } catch (Exception e) {
      }
      return result;
    }
    /* userInterface() */
    @Override
    public String userInterface() {
      String result = "User Interface:";
      try {
        result = resource.getString("User_Interface_");
      } catch (Exception e) {
      }
      return result;
    }
    /* Variable() */
    @Override
    public String Variable() {
      String result = "Variable";
      try {
        result = resource.getString("Variable");
      } catch (Exception e) {
      }
      return result;
    }
    /* Variables() */
    @Override
    public String Variables() {
      String result = "Variables";
      try {
        result = resource.getString("Variables");
      } catch (Exception e) {
      }
      return result;
    }
    /* Version() */
    @Override
    public String Version() {
      String result = "Version";
      try {
        result = resource.getString("Version");
      } catch (Exception e) {
      }
      return result;
    }
    /* Voltage() */
    @Override
    public String Voltage() {
      String result = "Voltage";
      try {
        result = resource.getString("Voltage");
      } catch (Exception e) {
      }
      return result;
    }
    /* Volts() */
    @Override
    public String Volts() {
      String result = "Volts";
      try {
        result = resource.getString("Volts");
      } catch (Exception e) {
      }
      return result;
    }
    /* waitForAnalogInput() */
    @Override
    public String waitForAnalogInput() {
      String result = "Wait for";
      try {
        result = resource.getString("Wait_for_Analog_Input");
      } catch (Exception e) {
      }
      return result;
    }
    /* waitForDigitalInput() */
    @Override
    public String waitForDigitalInput() {
      String result = "Wait for Digital Input";
      try {
        result = resource.getString("Wait_for_Digital_Input");
      } catch (Exception e) {
      }
      return result;
    }
    /* waitForEjectorToStopMoving() */
    @Override
    public String waitForEjectorToStopMoving() {
      String result = "Wait for ejector to stop moving";
      try {
        result = resource.getString("Wait_for_ejector_to_stop_moving");
      } catch (Exception e) {
      }
      return result;
    }
    /* Warning() */
    @Override
    public String Warning() {
      String result = "Warning";
      try {
        result = resource.getString("Warning");
      } catch (Exception e) {
      }
      return result;
    }
    /* Info() */
    @Override
    public String Info() {
      String result = "Info";
      try {
        result = resource.getString("Info");
      } catch (Exception e) {
      }
      return result;
    }
    /* warningSinglestepFailed() */
    @Override
    public String warningSinglestepFailed() {
      String result = "Warning: Singlestep failed";
      try {
        result = resource.getString("Warning_singlestep_failed");
      } catch (Exception e) {
      }
      return result;
    }
    /* welcomepanelRunprogram() */
    @Override
    public String welcomepanelRunprogram() {
      String result = "Run Program";
      try {
        result = resource.getString("WelcomePanel_runProgram");
      } catch (Exception e) {
      }
      return result;
    }
    /* wizardsTab() */
    @Override
    public String wizardsTab() {
      String result = "Wizards";
      try {
        result = resource.getString("Wizards_tab");
      } catch (Exception e) {
      }
      return result;
    }
    /* wrongPassword() */
    @Override
    public String wrongPassword() {
      String result = "Wrong password!";
      try {
        result = resource.getString("Wrong_password_");
      } catch (Exception e) {
      }
      return result;
    }
    /* Yes() */
    @Override
    public String Yes() {
      String result = "Yes";
      try {
        result = resource.getString("Yes");
      } catch (Exception e) {
      }
      return result;
    }
    /* yesSave() */
    @Override
    public String yesSave() {
      String result = "Yes, Save";
      try {
        result = resource.getString("Yes_Save");
      } catch (Exception e) {
      }
      return result;
    }
    /* saveChanges() */
    @Override
    public String saveChanges() {
      String result = "Save changes";
      try {
        result = resource.getString("saveChanges");
      } catch (Exception e) {
      }
      return result;
    }
    /* continueWithoutSaving() */
    @Override
    public String continueWithoutSaving() {
      String result = "Discard changes";
      try {
        result = resource.getString("continueWithoutSaving");
      } catch (Exception e) {
      }
      return result;
    }
    /* yesRunFromStart() */
    @Override
    public String yesRunFromStart() {
      String result = "Yes, run from start";
      try {
        result = resource.getString("Yes_run_from_start");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmDeletionOfFileTitle() */
    @Override
    public String confirmDeletionOfFileTitle() {
      String result = "Delete Selected File?";
      try {
        result = resource.getString("confirmDeletionOfFileTitle");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmDeletionOfFileExplanation(String fileName) */
    @Override
    public String confirmDeletionOfFileExplanation(final String fileName) {
      String result = "Deleting '{fileName}' permanently erases the file from the system and will not be recoverable.";
      try {
        result = resource.getString("confirmDeletionOfFileExplanation");
      } catch (Exception e) {
      }
      // Substitution runs on whichever text won above, bundle or default. A translation must
      // therefore keep the exact token {fileName} or the name never appears.
      try {
        // fileName is a regex replacement, so a '$' or '\' in it can throw. The exception is
        // caught and the message is returned with {fileName} still in it.
        result = result.replaceAll("\\{fileName\\}", String.valueOf(fileName));
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmDeletionOfFileAction() */
    @Override
    public String confirmDeletionOfFileAction() {
      String result = "Delete File";
      try {
        result = resource.getString("confirmDeletionOfFileAction");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmOverwriteFileTitle() */
    @Override
    public String confirmOverwriteFileTitle() {
      String result = "Overwrite Existing File?";
      try {
        result = resource.getString("confirmOverwriteFileTitle");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmOverwriteFileExplanation(String existingFileName) */
    @Override
    public String confirmOverwriteFileExplanation(final String existingFileName) {
      String result = "Saving over existing file '{existingFileName}' will replace the file and make it unrecoverable.";
      try {
        result = resource.getString("confirmOverwriteFileExplanation");
      } catch (Exception e) {
      }
      try {
        // Same replacement rules as the other file-name messages: null becomes "null", and a '$'
        // or '\' in the name can leave {existingFileName} unreplaced.
        result = result.replaceAll("\\{existingFileName\\}", String.valueOf(existingFileName));
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmOverwriteFileAction() */
    @Override
    public String confirmOverwriteFileAction() {
      String result = "Overwrite File";
      try {
        result = resource.getString("confirmOverwriteFileAction");
      } catch (Exception e) {
      }
      return result;
    }
    /* failedToOpenDirectory(String reason) */
    @Override
    public String failedToOpenDirectory(final String reason) {
      String result = "Failed to open the selected directory: {reason}";
      try {
        result = resource.getString("failedToOpenDirectory");
      } catch (Exception e) {
      }
      try {
        // reason is usually free text such as an exception message. A '$' or '\' in it can make
        // replaceAll throw, in which case the literal {reason} is shown.
        result = result.replaceAll("\\{reason\\}", String.valueOf(reason));
      } catch (Exception e) {
      }
      return result;
    }
    /* youCannotCopyTheMainProgram() */
    @Override
    public String youCannotCopyTheMainProgram() {
      String result = "You cannot copy the Main Program";
      try {
        result = resource.getString("You_cannot_copy_the_Main_Program");
      } catch (Exception e) {
      }
      return result;
    }
    /* youCannotDeleteTheMainProgram() */
    @Override
    public String youCannotDeleteTheMainProgram() {
      String result = "You cannot delete the Main Program.";
      try {
        result = resource.getString("You_cannot_delete_the_Main_Program");
      } catch (Exception e) {
      }
      return result;
    }
    /* provideAValidIpAddressOfTheForm() */
    @Override
    public String provideAValidIpAddressOfTheForm() {
      String result = "The IP address entered must be of the form ###.###.###.###, (i.e. 192.168.1.25)";
      try {
        result = resource.getString("provideAValidIpAddressOfTheForm");
      } catch (Exception e) {
      }
      return result;
    }
    /* invalidIpAddress() */
    @Override
    public String invalidIpAddress() {
      String result = "Invalid IP Address";
      try {
        result = resource.getString("invalidIpAddress");
      } catch (Exception e) {
      }
      return result;
    }
    /* noProgramSelected() */
    @Override
    public String noProgramSelected() {
      // Angle brackets are part of the default text itself, not a placeholder, and nothing is
      // substituted into it.
      String result = "<No Program Selected>";
      try {
        result = resource.getString("_No_Program_Selected_");
      } catch (Exception e) {
      }
      return result;
    }
    /* legalNotice() */
    @Override
    public String legalNotice() {
      // The default is an HTML fragment, so callers get markup rather than plain text, and a
      // bundle value replaces the whole fragment.
      String result = "<html><h2>Legal Notices</h2></html>";
      try {
        result = resource.getString("legal_notice");
      } catch (Exception e) {
      }
      return result;
    }
    /* loading() */
    @Override
    public String loading() {
      String result = "loading ...";
      try {
        // The key contains literal dots. ResourceBundle does not interpret them, so the bundle
        // entry must be spelled "loading..." exactly.
        result = resource.getString("loading...");
      } catch (Exception e) {
      }
      return result;
    }
    /* splashScreenLoading() */
    @Override
    public String splashScreenLoading() {
      String result = "Loading";
      try {
        result = resource.getString("splashScreenLoading");
      } catch (Exception e) {
      }
      return result;
    }
    /* theWorldsFirstInCollaborativeRobots() */
    @Override
    public String theWorldsFirstInCollaborativeRobots() {
      // The default carries an HTML bold tag around "#1". No substitution is done, so '#' is plain
      // text here.
      String result = "THE WORLD'S <b>#1</b> IN COLLABORATIVE ROBOTS";
      try {
        result = resource.getString("theWorldsFirstInCollaborativeRobots");
      } catch (Exception e) {
      }
      return result;
    }
    /* designedAndBuiltInDenmark() */
    @Override
    public String designedAndBuiltInDenmark() {
      String result = "Designed and Built in Denmark";
      try {
        result = resource.getString("designedAndBuiltInDenmark");
      } catch (Exception e) {
      }
      return result;
    }
    /* newDir() */
    @Override
    public String newDir() {
      String result = "new dir";
      try {
        result = resource.getString("new_dir");
      } catch (Exception e) {
      }
      return result;
    }
    /* selected() */
    @Override
    public String selected() {
      String result = "selected";
      try {
        result = resource.getString("selected");
      } catch (Exception e) {
      }
      return result;
    }
    /* nodeMustBeAtTheTopLevel(String nodeName) */
    @Override
    public String nodeMustBeAtTheTopLevel(final String nodeName) {
      String result = "{nodeName} must be at the top level";
      try {
        result = resource.getString("nodeMustBeAtTheTopLevel");
      } catch (Exception e) {
      }
      try {
        // A nodeName containing '$' or '\' can make replaceAll throw. The exception is caught and
        // the template is returned with {nodeName} intact.
        result = result.replaceAll("\\{nodeName\\}", String.valueOf(nodeName));
      } catch (Exception e) {
      }
      return result;
    }
    /* fileDoesNotExist(String fileName) */
    @Override
    public String fileDoesNotExist(final String fileName) {
      String result = "File '{fileName}' does not exist.";
      try {
        result = resource.getString("fileDoesNotExist");
      } catch (Exception e) {
      }
      try {
        result = result.replaceAll("\\{fileName\\}", String.valueOf(fileName));
      } catch (Exception e) {
      }
      return result;
    }
    /* unexpectedlyFailedOnOpenFile(String reason) */
    @Override
    public String unexpectedlyFailedOnOpenFile(final String reason) {
      String result = "File unexpectedly failed to open: {reason}";
      try {
        result = resource.getString("unexpectedlyFailedOnOpenFile");
      } catch (Exception e) {
      }
      try {
        // Same replacement rules as failedToOpenDirectory: null reason gives "null", and special
        // replacement characters leave {reason} in the message.
        result = result.replaceAll("\\{reason\\}", String.valueOf(reason));
      } catch (Exception e) {
      }
      return result;
    }
    /* variableHasNoInitialValue(String variable) */
    @Override
    public String variableHasNoInitialValue(final String variable) {
      String result = "The variable {variable} has no initial value";
      try {
        result = resource.getString("variableHasNoInitialValue");
      } catch (Exception e) {
      }
      try {
        // The variable name goes through the regex replacement rules, so a name with '$' or '\'
        // leaves {variable} unreplaced.
        result = result.replaceAll("\\{variable\\}", String.valueOf(variable));
      } catch (Exception e) {
      }
      return result;
    }
    /* mustBeAChildNodeOfMoveCommand(String node,String moveNode) */
    @Override
    public String mustBeAChildNodeOfMoveCommand(final String node, final String moveNode) {
      // Two placeholders are filled in a fixed order, first {node} and then {moveNode}.
      String result = "{node} has to be under a {moveNode}.";
      try {
        result = resource.getString("mustBeAChildNodeOfMoveCommand");
      } catch (Exception e) {
      }
      try {
        // Because {node} is filled first, a node value that contains the text "{moveNode}" is
        // rewritten again by the next line.
        result = result.replaceAll("\\{node\\}", String.valueOf(node));
        // Shares the try block with the line above. If the {node} replacement throws, {moveNode}
        // is left unreplaced as well.
        result = result.replaceAll("\\{moveNode\\}", String.valueOf(moveNode));
      } catch (Exception e) {
      }
      return result;
    }
    /* mustBeAChildNode(String node) */
    @Override
    public String mustBeAChildNode(final String node) {
      String result = "{node} not allowed at top level.";
      try {
        result = resource.getString("mustBeAChildNode");
      } catch (Exception e) {
      }
      try {
        // Same replacement rules as the other node messages: null gives "null", and a '$' or '\'
        // leaves {node} in place.
        result = result.replaceAll("\\{node\\}", String.valueOf(node));
      } catch (Exception e) {
      }
      return result;
    }
    /* nodeIsNotAllowedHere(String nodeType) */
    @Override
    public String nodeIsNotAllowedHere(final String nodeType) {
      String result = "{nodeType} not allowed here.";
      try {
        result = resource.getString("nodeIsNotAllowedHere");
      } catch (Exception e) {
      }
      try {
        // nodeType goes through the regex replacement rules, so unusual characters can leave the
        // token {nodeType} unreplaced.
        result = result.replaceAll("\\{nodeType\\}", String.valueOf(nodeType));
      } catch (Exception e) {
      }
      return result;
    }
    /* canOnlyAddCasesToSwitchNode() */
    @Override
    public String canOnlyAddCasesToSwitchNode() {
      String result = "Can only add cases to a Switch.";
      try {
        result = resource.getString("canOnlyAddCasesToSwitchNode");
      } catch (Exception e) {
      }
      return result;
    }
    /* caseIsAlreadyTaken(int value) */
    @Override
    public String caseIsAlreadyTaken(final int value) {
      // The placeholder name includes ":int", so a translated template must spell the token
      // exactly as "{value:int}" for the number to be inserted.
      String result = "The switch case {value:int} is already defined.";
      try {
        result = resource.getString("caseIsAlreadyTaken");
      } catch (Exception e) {
      }
      try {
        // The int is turned into decimal digits, with a leading '-' when negative, and contains no
        // '$' or '\', so this replacement cannot throw. For example, value -3 gives "The switch
        // case -3 is already defined."
        result = result.replaceAll("\\{value\\:int\\}", "" +value);
      } catch (Exception e) {
      }
      return result;
    }
    /* subprogramsMayNotCallOtherSubprograms() */
    @Override
    public String subprogramsMayNotCallOtherSubprograms() {
      String result = "Subprograms may not contain calls to other subprograms";
      try {
        result = resource.getString("subprogramsMayNotCallOtherSubprograms");
      } catch (Exception e) {
      }
      return result;
    }
    /* variablePrefersToKeepValueFromLastRun(String variable) */
    @Override
    public String variablePrefersToKeepValueFromLastRun(final String variable) {
      String result = "{variable} prefers to keep value from last run";
      try {
        result = resource.getString("variablePrefersToKeepValueFromLastRun");
      } catch (Exception e) {
      }
      try {
        // Same replacement rules as variableHasNoInitialValue. The token must appear as {variable}
        // in any translation.
        result = result.replaceAll("\\{variable\\}", String.valueOf(variable));
      } catch (Exception e) {
      }
      return result;
    }
    /* xxxTimesUsingVariable() */
    @Override
    public String xxxTimesUsingVariable() {
      // This text is a fragment with no placeholder. This method inserts no count or variable name
      // itself.
      String result = "times, using variable:";
      try {
        result = resource.getString("xxx_times_using_variable");
      } catch (Exception e) {
      }
      return result;
    }
    /* backupToUsbErrorTitle() */
    @Override
    public String backupToUsbErrorTitle() {
      String result = "Backup to USB failed!";
      try {
        result = resource.getString("backupToUsbErrorTitle");
      } catch (Exception e) {
      }
      return result;
    }
    /* urcapMissingRemove() */
    @Override
    public String urcapMissingRemove() {
      // Plain text with no placeholders, returned unchanged from whichever source supplied it.
      String result = "The warning disappears and the installation no longer keeps the information of this URCap including contributed entities (e.g. TCPs).";
      try {
        result = resource.getString("URCap_missing_remove");
      } catch (Exception e) {
      }
      return result;
    }
    /* urcapMissingIgnore() */
    @Override
    public String urcapMissingIgnore() {
      String result = "You keep the URCap information, but are unable to run programs that rely on this URCap.";
      try {
        result = resource.getString("URCap_missing_ignore");
      } catch (Exception e) {
      }
      return result;
    }
    /* usbDriveNotFound() */
    @Override
    public String usbDriveNotFound() {
      String result = "USB drive not found";
      try {
        result = resource.getString("USB_drive_not_found");
      } catch (Exception e) {
      }
      return result;
    }
    /* usbDriveNotFoundSuggestion() */
    @Override
    public String usbDriveNotFoundSuggestion() {
      String result = "If the USB device is plugged in, try closing the 'File Chooser' and perform the steps again. Or try removing the device and connecting it again.";
      try {
        result = resource.getString("usbDriveNotFoundSuggestion");
      } catch (Exception e) {
      }
      return result;
    }
    /* backupToUsb() */
    @Override
    public String backupToUsb() {
      String result = "Backup to USB";
      try {
        result = resource.getString("BACKUP_TO_USB");
      } catch (Exception e) {
      }
      return result;
    }
    /* requestValue() */
    @Override
    public String requestValue() {
      String result = "Request value";
      try {
        result = resource.getString("Request_value_");
      } catch (Exception e) {
      }
      return result;
    }
    /* Modbus() */
    @Override
    public String Modbus() {
      // Modbus() and modbusClient() share the same default text. They differ only in key, so they
      // render identically unless the bundle gives them different values.
      String result = "MODBUS";
      try {
        result = resource.getString("Modbus");
      } catch (Exception e) {
      }
      return result;
    }
    /* modbusClient() */
    @Override
    public String modbusClient() {
      String result = "MODBUS";
      try {
        result = resource.getString("Modbus_client");
      } catch (Exception e) {
      }
      return result;
    }
    /* Inputs() */
    @Override
    public String Inputs() {
      String result = "Inputs";
      try {
        result = resource.getString("Inputs");
      } catch (Exception e) {
      }
      return result;
    }
    /* Outputs() */
    @Override
    public String Outputs() {
      String result = "Outputs";
      try {
        result = resource.getString("Outputs");
      } catch (Exception e) {
      }
      return result;
    }
    /* modubusIoSetupTitle() */
    @Override
    public String modubusIoSetupTitle() {
      // HTML wrapper in the default, so a bundle entry for this key replaces the markup as well as
      // the words.
      String result = "<html><h1>MODBUS client IO Setup</h1></html>";
      try {
        result = resource.getString("MODUBUS_IO_SETUP_TITLE");
      } catch (Exception e) {
      }
      return result;
    }
    /* Set() */
    @Override
    public String Set() {
      String result = "Set";
      try {
        result = resource.getString("Set");
      } catch (Exception e) {
      }
      return result;
    }
    /* signalOptions() */
    @Override
    public String signalOptions() {
      String result = "I/O tab control";
      try {
        result = resource.getString("Signal_options");
      } catch (Exception e) {
      }
      return result;
    }
    /* youCannotMoveBeforeStart() */
    @Override
    public String youCannotMoveBeforeStart() {
      String result = "You cannot move the before start sequence";
      try {
        result = resource.getString("You_cannot_move_before_start");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmKinemeticConversionTitle() */
    @Override
    public String confirmKinemeticConversionTitle() {
      String result = "Program Kinematics Conversion?";
      try {
        result = resource.getString("confirmKinemeticConversionTitle");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmKinemeticConversionAction() */
    @Override
    public String confirmKinemeticConversionAction() {
      String result = "Convert Program Kinematics";
      try {
        result = resource.getString("confirmKinemeticConversionAction");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmLinearizedKinemeticInverseConversionExplanation() */
    @Override
    public String confirmLinearizedKinemeticInverseConversionExplanation() {
      String result = "Some calibration data of the joints has changed. Do you want to convert the program?";
      try {
        result = resource.getString("confirmLinearizedKinemeticInverseConversionExplanation");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmRoughKinemeticInverseConversionExplanation() */
    @Override
    public String confirmRoughKinemeticInverseConversionExplanation() {
      String result = "Some calibration data of the joints has changed. Do you want to make a rough conversion? A manual adjustment can be necessary afterwards, depending on the quality of the previous and current kinematics calibration.";
      try {
        result = resource.getString("confirmRoughKinemeticInverseConversionExplanation");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmForwardKinemeticConversionExplanation() */
    @Override
    public String confirmForwardKinemeticConversionExplanation() {
      String result = "The kinematics calibration has changed. Do you want to convert the program?";
      try {
        result = resource.getString("confirmForwardKinemeticConversionExplanation");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmForwardMissingKinemeticConversionExplanation() */
    @Override
    public String confirmForwardMissingKinemeticConversionExplanation() {
      // Same default as confirmForwardNotLinearaizedKinemeticConversionExplanation(); only the
      // bundle key tells the two cases apart.
      String result = "This program was made for a different robot. Overwrite to this robot instead?";
      try {
        result = resource.getString("confirmForwardMissingKinemeticConversionExplanation");
      } catch (Exception e) {
      }
      return result;
    }
    /* confirmForwardNotLinearaizedKinemeticConversionExplanation() */
    @Override
    public String confirmForwardNotLinearaizedKinemeticConversionExplanation() {
      String result = "This program was made for a different robot. Overwrite to this robot instead?";
      try {
        result = resource.getString("confirmForwardNotLinearaizedKinemeticConversionExplanation");
      } catch (Exception e) {
      }
      return result;
    }
    /* programKinematicsConversion() */
    @Override
    public String programKinematicsConversion() {
      String result = "Program Kinematics Conversion";
      try {
        result = resource.getString("Program_kinematics_conversion");
      } catch (Exception e) {
      }
      return result;
    }
    /* programKinematicsConversionDone() */
    @Override
    public String programKinematicsConversionDone() {
      // Returned verbatim from the bundle or the default; no spacing or punctuation is adjusted
      // here.
      String result = "The current kinematics information has been applied.To save the adjustment, save the program.";
      try {
        result = resource.getString("Program_kinematics_conversion_done");
      } catch (Exception e) {
      }
      return result;
    }
    /* programKinematicsConversionNotDone() */
    @Override
    public String programKinematicsConversionNotDone() {
      String result = "The program has not been converted.To accept this permanently, save the program.";
      try {
        result = resource.getString("Program_kinematics_conversion_not_done");
      } catch (Exception e) {
      }
      return result;
    }

}
