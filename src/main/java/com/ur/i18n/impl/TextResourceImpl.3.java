package com.ur.i18n.impl;

import com.ur.i18n.TextResource;
import com.ur.view.modbus.ModbusIOTab;
import java.util.ResourceBundle;

/**
 * Overridden text accessors that look up localized strings in the resource bundle,
 * falling back to built-in English text, and fill in placeholders where needed.
 */
public class TextResourceImpl implements TextResource {

    /**
     * Every accessor reads this bundle on each call. Nothing is cached, so a lookup always sees
     * what the bundle holds at that moment. This field is only ever read, never assigned, within
     * the accessors.
     */
    private final ResourceBundle resource;

    /**
     * Every accessor below follows this pattern. The English fallback is assigned first and is
     * replaced only when getString succeeds. Every exception from the lookup is swallowed, whether
     * it comes from a missing key or anything else. getString either returns a string or throws,
     * so these methods never throw and never return null.
     */
    @Override
    public String installationNotFoundAutomaticModePopupDescription() {
        String result = "Installation file could not be found. You cannot load the program before it is present or a new installation is created in manual mode.";
        try {
            // The key must match the bundle entry exactly. It is not derived from the method name,
            // and many keys below differ from their method names in case, underscores or spelling.
            result = resource.getString("installationNotFoundAutomaticModePopupDescription");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String installationNotFoundManualModePopupDescription() {
        String result = "Installation file could not be found. Would you like to use the currently loaded installation?";
        try {
            result = resource.getString("installationNotFoundManualModePopupDescription");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String confirmCustomizedSafetyLimitsWillBeLostTitle() {
        String result = "Clear Customized General Limits";
        try {
            result = resource.getString("confirmCustomizedSafetyLimitsWillBeLostTitle");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String confirmCustomizedSafetyLimitsWillBeLostExplanation() {
        String result = "The general limits have been customized. Switching to basic mode will force these customized settings to be lost. If you continue by clicking 'Clear Limits' then the general limits will be reverted to default factory settings.";
        try {
            result = resource.getString("confirmCustomizedSafetyLimitsWillBeLostExplanation");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String confirmCustomizedSafetyLimitsWillBeLostAction() {
        String result = "Clear Limits";
        try {
            result = resource.getString("confirmCustomizedSafetyLimitsWillBeLostAction");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String warningSafetyLimitsCannotBeChangedTitle() {
        String result = "Cannot Clear Customized General Limits";
        try {
            result = resource.getString("warningSafetyLimitsCannotBeChangedTitle");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String warningSafetyLimitsCannotBeChangedExplanation() {
        String result = "The customization of general limits cannot be modified when Safety Configuration is locked.";
        try {
            result = resource.getString("warningSafetyLimitsCannotBeChangedExplanation");
        }catch (Exception err) {}


        return result;
    }

    /**
     * A translation must keep the whole token "{caseNumber:int}", type tag included, or the number
     * is not inserted. Example: caseNumber 3 with the fallback gives "The case 3 has already been
     * defined for this switch statement". Negative numbers are inserted with their minus sign.
     */
    @Override
    public String theCaseGivenHasAlreadyBeenDefined(int caseNumber) {
        String result = "The case {caseNumber:int} has already been defined for this switch statement";
        try {
            result = resource.getString("theCaseGivenHasAlreadyBeenDefined");
        }catch (Exception err) {}

        try {
            // replaceAll takes a regular expression, which is why the braces are escaped. Escaping
            // the colon does not change the match. A template without the token comes back
            // unchanged. The int is turned into digits only, so this replacement cannot be
            // affected by special characters.
            result = result.replaceAll("\\{caseNumber\\:int\\}", caseNumber + "");
        }catch(Exception err) {}


        return result;
    }

    @Override
    public String caseNumber() {
        String result = "Case number";
        try {
            result = resource.getString("caseNumber");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String changeGraphics() {
        String result = "Change graphics";
        try {
            result = resource.getString("Change_graphics");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String changeMotions() {
        String result = "Change motions";
        try {
            result = resource.getString("Change_motions");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String changeThisPosition() {
        String result = "Change this Position";
        try {
            result = resource.getString("Change_this_Position");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String teachThisPoint() {
        String result = "Teach this point";
        try {
            result = resource.getString("Teach_this_point");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String changeThisWaypoint() {
        String result = "Change this Waypoint";
        try {
            result = resource.getString("Change_this_waypoint");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String editWaypoint() {
        String result = "Edit Waypoint";
        try {
            result = resource.getString("Edit_waypoint");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String changeThisFeature() {
        String result = "Change this feature";
        try {
            result = resource.getString("Change_this_feature");
        }catch (Exception err) {}


        return result;
    }

    /**
     * The fallback is wrapped in <html> tags. A bundle entry replaces the entire string, so
     * whether the localized text carries the same markup depends on the translation alone.
     */
    @Override
    public String changeType() {
        String result = "<html>Change type</html>";
        try {
            result = resource.getString("Change_type");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String changedInstallation() {
        String result = "Changed Installation";
        try {
            result = resource.getString("Changed_installation");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String checkExpressionContinuously() {
        String result = "Check expression continuously";
        try {
            result = resource.getString("Check_expression_continuously");
        }catch (Exception err) {}


        return result;
    }

    /**
     * The fallback is HTML and contains escaped double quotes around the script command names. A
     * translation replaces it whole, including the markup and quotes.
     */
    @Override
    public String checkExpressionContinuouslyHelpText() {
        String result = "<html>Use a \"stopl()\" or \"stopj()\" script command to ramp down the motion if you experience Protective Stops when the continuously evaluated if ends</html>";
        try {
            result = resource.getString("Check_expression_continuously_help_text");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String checkForCollisions() {
        String result = "Check for Collisions";
        try {
            result = resource.getString("Check_for_Collisions");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String Clear() {
        String result = "Clear";
        try {
            result = resource.getString("Clear");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String confirmClearLogTitle() {
        String result = "Clear Log";
        try {
            result = resource.getString("confirmClearLogTitle");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String confirmClearLogExplanation() {
        String result = "This clears the log from the view. All log entries are backed up to disk.";
        try {
            result = resource.getString("confirmClearLogExplanation");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String confirmClearLogAction() {
        String result = "Clear Log Entries";
        try {
            result = resource.getString("confirmClearLogAction");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String titleExporterrorreport() {
        String result = "Save Report As";
        try {
            result = resource.getString("TITLE_ExportErrorReport");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String errorReportExportTitle() {
        String result = "Error";
        try {
            result = resource.getString("errorReportExportTitle");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String reportNotAvailable() {
        String result = "Report is no longer available";
        try {
            result = resource.getString("Report_not_available");
        }catch (Exception err) {}


        return result;
    }

    /**
     * The path is passed to replaceAll as the replacement string. replaceAll treats '$' and '\' in
     * it as group references and escapes instead of copying them. If that makes replaceAll throw,
     * the catch keeps the template with "{path}" still in it. A null path is inserted as the text
     * "null". Example: "/data/r.zip" gives "Could not write report to file '/data/r.zip'".
     */
    @Override
    public String cantSaveReportFile(String path) {
        String result = "Could not write report to file '{path}'";
        try {
            result = resource.getString("Cant_save_report_file");
        }catch (Exception err) {}

        try {
            // A template that lacks "{path}" is returned unchanged. The path is then silently
            // dropped from the message.
            result = result.replaceAll("\\{path\\}", path + "");
        }catch(Exception err) {}


        return result;
    }

    @Override
    public String zipFileFilter() {
        String result = "Compressed files";
        try {
            result = resource.getString("Zip_file_filter");
        }catch (Exception err) {}


        return result;
    }

    /**
     * The placeholder is {reportId}, even though the English text labels the value a report date.
     * A translation must use {reportId} to get the value. Example: "abc" gives "... Report date:
     * abc". The same replacement rules as for file paths apply to the argument.
     */
    @Override
    public String reportGeneratedInfoLine(String reportId) {
        String result = "Status report generated, go to log tab. Report date: {reportId}";
        try {
            result = resource.getString("Report_generated_info_line");
        }catch (Exception err) {}

        try {
            result = result.replaceAll("\\{reportId\\}", reportId + "");
        }catch(Exception err) {}


        return result;
    }

    @Override
    public String confirmLoadSubProgramTitle() {
        String result = "Load a New SubProgram?";
        try {
            result = resource.getString("confirmLoadSubProgramTitle");
        }catch (Exception err) {}


        return result;
    }

    /**
     * The name goes through the same regex replacement as above, so '$' and '\' in it are
     * interpreted, not copied. Example: "Main" gives "Loading another SubProgram will make any and
     * all changes made in 'Main' to be lost." A null name is inserted as "null".
     */
    @Override
    public String confirmLoadSubProgramExplanation(String subProgramName) {
        String result = "Loading another SubProgram will make any and all changes made in '{subProgramName}' to be lost.";
        try {
            result = resource.getString("confirmLoadSubProgramExplanation");
        }catch (Exception err) {}

        try {
            result = result.replaceAll("\\{subProgramName\\}", subProgramName + "");
        }catch(Exception err) {}


        return result;
    }

    @Override
    public String confirmLoadSubProgramAction() {
        String result = "Load SubProgram";
        try {
            result = resource.getString("confirmLoadSubProgramAction");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String confirmClearSubProgramTitle() {
        String result = "Clear SubProgram?";
        try {
            result = resource.getString("confirmClearSubProgramTitle");
        }catch (Exception err) {}


        return result;
    }

    /**
     * This follows the same substitution rules as confirmLoadSubProgramExplanation. A translation
     * must keep the {subProgramName} token for the name to appear.
     */
    @Override
    public String confirmClearSubProgramExplanation(String subProgramName) {
        String result = "Clearing the SubProgram will make any and all changes made in '{subProgramName}' to be lost.";
        try {
            result = resource.getString("confirmClearSubProgramExplanation");
        }catch (Exception err) {}

        try {
            result = result.replaceAll("\\{subProgramName\\}", subProgramName + "");
        }catch(Exception err) {}


        return result;
    }

    @Override
    public String confirmClearSubProgramAction() {
        String result = "Clear SubProgram";
        try {
            result = resource.getString("confirmClearSubProgramAction");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String clearExpression() {
        String result = "Clear Expression";
        try {
            result = resource.getString("Clear_Expression");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String clearSubprogram() {
        String result = "Clear SubProgram";
        try {
            result = resource.getString("Clear_SubProgram");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String Close() {
        String result = "Close";
        try {
            result = resource.getString("Close");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String commentOnThisSuppressedNode() {
        String result = "Comment on this suppressed node";
        try {
            result = resource.getString("Comment_on_this_suppressed_node");
        }catch (Exception err) {}


        return result;
    }

    /**
     * The fallback differs from the key text "Controller". Without a bundle entry, the English
     * fallback is returned as written.
     */
    @Override
    public String Controller() {
        String result = "URControl";
        try {
            result = resource.getString("Controller");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String controllerIsNotConnected() {
        String result = "Controller is not connected.";
        try {
            result = resource.getString("Controller_is_not_connected");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String Copy() {
        String result = "Copy";
        try {
            result = resource.getString("Copy");
        }catch (Exception err) {}


        return result;
    }

    /**
     * The name is inserted between quotes in the title. Example: "P1" gives "Link to Waypoint
     * 'P1'". If the replacement throws, the title keeps the "{waypointName}" token.
     */
    @Override
    public String confirmLinkWaypointTitle(String waypointName) {
        String result = "Link to Waypoint '{waypointName}'";
        try {
            result = resource.getString("confirmLinkWaypointTitle");
        }catch (Exception err) {}

        try {
            result = result.replaceAll("\\{waypointName\\}", waypointName + "");
        }catch(Exception err) {}


        return result;
    }

    /**
     * The substitutions below run in order inside one try. The waypoint name goes first, then the
     * two {@...} tokens. Those tokens are filled straight from the bundle, not through
     * confirmLinkWaypointAction() or confirmLinkWaypointCancel(), so their English fallbacks are
     * never used here. If the action key is missing, the exception skips the cancel replacement as
     * well. The name substitution already applied is kept, and both {@...} tokens stay literal in
     * the returned text.
     */
    @Override
    public String confirmLinkWaypointExplanation(String waypointName) {
        String result = "<p>A waypoint with the same name already exists in the program. Duplicating the name will cause these waypoints to be linked and this waypoint will assume the position of waypoint '{waypointName}'. Any changes made to the position after will then affect both waypoints.</p> <dl><dd><b>{@confirmLinkWaypointAction}</b> will cause any previous position information to be lost </dd><dt/><dd><b>{@confirmLinkWaypointCancel}</b> will retain the waypoint's current name and position</dd></dl>";
        try {
            result = resource.getString("confirmLinkWaypointExplanation");
        }catch (Exception err) {}

        try {
            // This runs before the {@...} replacements. So a waypoint name that itself contains
            // one of those tokens is expanded by the following lines too.
            result = result.replaceAll("\\{waypointName\\}", waypointName + "");
            result = result.replaceAll("\\{@confirmLinkWaypointAction\\}", resource.getString("confirmLinkWaypointAction"));
            // This line runs only if the previous lookup succeeded. Otherwise the cancel token
            // remains in the text.
            result = result.replaceAll("\\{@confirmLinkWaypointCancel\\}", resource.getString("confirmLinkWaypointCancel"));
        }catch(Exception err) {}


        return result;
    }

    @Override
    public String confirmLinkWaypointAction() {
        String result = "Link Waypoint";
        try {
            result = resource.getString("confirmLinkWaypointAction");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String confirmLinkWaypointCancel() {
        String result = "Cancel";
        try {
            result = resource.getString("confirmLinkWaypointCancel");
        }catch (Exception err) {}


        return result;
    }


    @Override
    public String confirmRequestShutdownTitle() {
        String result = "Continue with Shutdown?";
        try {
            result = resource.getString("confirmRequestShutdownTitle");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String confirmRequestShutdownExplanation() {
        String result = "A request is being made to shutdown the robot to apply changes.";
        try {
            result = resource.getString("confirmRequestShutdownExplanation");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String confirmRequestShutdownAction() {
        String result = "Shutdown Robot";
        try {
            result = resource.getString("confirmRequestShutdownAction");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String couldNotCheckExpressionControllerNotResponding() {
        String result = "Could not check expression! Controller not responding.";
        try {
            result = resource.getString("Could_not_check_expression__Controller_not_responding");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String unableToSaveProgram() {
        String result = "Unable to Save Program";
        try {
            result = resource.getString("unableToSaveProgram");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String unableToSaveScriptFile() {
        String result = "Unable to save script file";
        try {
            result = resource.getString("unableToSaveScriptFile");
        }catch (Exception err) {}


        return result;
    }

    /**
     * The file name is substituted by regex replacement, with the same handling of '$', '\' and
     * null as in cantSaveReportFile. Example: "prog.urp" gives "Could not save file 'prog.urp'".
     */
    @Override
    public String couldNotSaveFile(String fileName) {
        String result = "Could not save file '{fileName}'";
        try {
            result = resource.getString("Could_not_save_file");
        }catch (Exception err) {}

        try {
            result = result.replaceAll("\\{fileName\\}", fileName + "");
        }catch(Exception err) {}


        return result;
    }

    /**
     * This uses the same {fileName} token and replacement rules as couldNotSaveFile, but reads its
     * own bundle key. The two messages can therefore be translated independently.
     */
    @Override
    public String couldNotSaveProgramFileExplanation(String fileName) {
        String result = "Could not save program to file '{fileName}'.";
        try {
            result = resource.getString("couldNotSaveProgramFileExplanation");
        }catch (Exception err) {}

        try {
            result = result.replaceAll("\\{fileName\\}", fileName + "");
        }catch(Exception err) {}


        return result;
    }

    /**
     * This also uses the {fileName} token. The English text ends with a period, which a
     * translation controls, since the bundle entry replaces the whole string.
     */
    @Override
    public String couldNotSaveInstallationVariables(String fileName) {
        String result = "Could not save Installation Variables to file '{fileName}'.";
        try {
            result = resource.getString("couldNotSaveInstallationVariables");
        }catch (Exception err) {}

        try {
            result = result.replaceAll("\\{fileName\\}", fileName + "");
        }catch(Exception err) {}


        return result;
    }

    @Override
    public String ensureSelectedSaveDirectoryExists() {
        String result = "Ensure the selected save directory exists. If it is an external storage device, then verify it is attached.";
        try {
            result = resource.getString("ensureSelectedSaveDirectoryExists");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String createNew() {
        String result = "Create New";
        try {
            result = resource.getString("Create_New");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String Current() {
        String result = "Current";
        try {
            result = resource.getString("Current");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String currentDirectory() {
        String result = "Current Directory:";
        try {
            result = resource.getString("Current_directory_");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String Cut() {
        String result = "Cut";
        try {
            result = resource.getString("Cut");
        }catch (Exception err) {}


        return result;
    }

    /**
     * DELETEFILE and Delete share the English fallback "Delete" but read separate keys. A
     * translation may word them differently.
     */
    @Override
    public String DELETEFILE() {
        String result = "Delete";
        try {
            result = resource.getString("DELETEFILE");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String DHCP() {
        String result = "DHCP";
        try {
            result = resource.getString("DHCP");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String defaultGateway() {
        String result = "Default gateway:";
        try {
            result = resource.getString("Default_gateway");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String Delete() {
        String result = "Delete";
        try {
            result = resource.getString("Delete");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String backspace() {
        String result = "Backspace";
        try {
            result = resource.getString("backspace");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String tab() {
        String result = "Tab";
        try {
            result = resource.getString("tab");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String submit() {
        String result = "Submit";
        try {
            result = resource.getString("submit");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String enter() {
        String result = "Enter";
        try {
            result = resource.getString("enter");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String deleteFileError() {
        String result = "Delete file error";
        try {
            result = resource.getString("Delete_file_error");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String confirmDeleteVariableTitle() {
        String result = "Delete Selected Installation Variable?";
        try {
            result = resource.getString("confirmDeleteVariableTitle");
        }catch (Exception err) {}


        return result;
    }

    /**
     * The token has no surrounding quotes in the fallback. Example: "count" gives "This will cause
     * programs which use count to no longer function. Also, any data assigned will be lost."
     */
    @Override
    public String confirmDeleteVariableExplanation(String installationVar) {
        String result = "This will cause programs which use {installationVar} to no longer function. Also, any data assigned will be lost.";
        try {
            result = resource.getString("confirmDeleteVariableExplanation");
        }catch (Exception err) {}

        try {
            result = result.replaceAll("\\{installationVar\\}", installationVar + "");
        }catch(Exception err) {}


        return result;
    }

    @Override
    public String confirmDeleteVariableAction() {
        String result = "Delete Variable";
        try {
            result = resource.getString("confirmDeleteVariableAction");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String Description() {
        String result = "Description";
        try {
            result = resource.getString("Description");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String Developer() {
        String result = "Developer";
        try {
            result = resource.getString("Developer");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String Digital() {
        String result = "Digital";
        try {
            result = resource.getString("Digital");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String digitalInput() {
        String result = "Digital Input";
        try {
            result = resource.getString("Digital_Input");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String digitalOutput() {
        String result = "Digital Output";
        try {
            result = resource.getString("Digital_Output");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String toolDigitalInput() {
        String result = "Tool Digital Input";
        try {
            result = resource.getString("Tool_Digital_Input");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String toolDigitalOutput() {
        String result = "Tool Digital Output";
        try {
            result = resource.getString("Tool_Digital_Output");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String toolAnalogInput() {
        String result = "Tool Analog Input";
        try {
            result = resource.getString("Tool_Analog_Input");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String configurableInput() {
        String result = "Configurable Input";
        try {
            result = resource.getString("configurableInput");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String configurableOutput() {
        String result = "Configurable Output";
        try {
            result = resource.getString("configurableOutput");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String registerInput() {
        String result = "Register Input";
        try {
            result = resource.getString("Register_Input");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String registerOutput() {
        String result = "Register Output";
        try {
            result = resource.getString("Register_Output");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String Register() {
        String result = "Register";
        try {
            result = resource.getString("Register");
        }catch (Exception err) {}


        return result;
    }

    /**
     * The fallback template here is only the placeholder. With no "ModbusTypeFilter" entry, the
     * result is therefore just the localized text for the constant. The constant's name() is used
     * directly as a bundle key, for example a constant named DIGITAL reads key "DIGITAL". This
     * bypasses the English fallbacks of the matching accessors below. If that lookup throws, or
     * the argument is null, the caller gets the raw placeholder text back.
     */
    @Override
    public String ModbusTypeFilter(Enum<ModbusIOTab.ModbusTypeFilter> ModbusTypeFilter) {
        // The default text is the placeholder itself. An unreplaced result therefore shows this
        // token to the user unchanged.
        String result = "{ModbusTypeFilter:Enum<com.ur.view.modbus.ModbusIOTab.ModbusTypeFilter>}";
        try {
            result = resource.getString("ModbusTypeFilter");
        } catch (Exception err) {}


        try {
            // In this pattern the dots are unescaped, so each matches any character. The angle
            // brackets are literal. A translation must contain the full token exactly for the
            // substitution to happen.
            result = result.replaceAll("\\{ModbusTypeFilter\\:Enum<com.ur.view.modbus.ModbusIOTab.ModbusTypeFilter>\\}", resource.getString(ModbusTypeFilter.name()));
        } catch(Exception err) {}


        return result;
    }

    /**
     * This key, and the two that follow, are also read by ModbusTypeFilter(...) through a
     * constant's name() whenever a constant has the same name. Renaming a key here changes what
     * that method finds.
     */
    @Override
    public String ALL() {
        String result = "All";
        try {
            result = resource.getString("ALL");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String DIGITAL() {
        String result = "Digital";
        try {
            result = resource.getString("DIGITAL");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String REGISTER() {
        String result = "Register";
        try {
            result = resource.getString("REGISTER");
        }catch (Exception err) {}


        return result;
    }

    /**
     * The key is spelled "Directoy_is_not_empty". Lookups succeed only while the bundle uses that
     * exact spelling.
     */
    @Override
    public String directoyIsNotEmpty() {
        String result = "Directory is not empty";
        try {
            result = resource.getString("Directoy_is_not_empty");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String directoryIsNotEmptySuggestion() {
        // A translation replaces this sentence entirely. The English text has no placeholder.
        String result = "Remove all contained filed and subdirectories before continuing";
        try {
            result = resource.getString("directoryIsNotEmptySuggestion");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String disabledNetwork() {
        String result = "Disabled network";
        try {
            result = resource.getString("Disabled_network");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String networkConnected() {
        String result = "Network is connected";
        try {
            result = resource.getString("networkConnected");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String networkNotConnected() {
        String result = "Not connected to network!";
        try {
            result = resource.getString("networkNotConnected");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String Distance() {
        String result = "Distance";
        try {
            result = resource.getString("Distance");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String Done() {
        String result = "Done";
        try {
            result = resource.getString("Done");
        }catch (Exception err) {}


        return result;
    }

    /**
     * The key is upper case with an underscore, unlike the method name. Only the exact key
     * "EMERGENCY_STOPPED" is looked up.
     */
    @Override
    public String emergencyStopped() {
        String result = "Emergency Stopped";
        try {
            result = resource.getString("EMERGENCY_STOPPED");
        }catch (Exception err) {}


        return result;
    }

    @Override
    public String RobotEmergencyStop() {
        String result = "Robot Emergency Stopped";
        try {
            result = resource.getString("RobotEmergencyStop");
        }catch (Exception err) {}


        return result;
    }


}
