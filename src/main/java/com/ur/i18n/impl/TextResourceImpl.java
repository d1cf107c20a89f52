package com.ur.i18n.impl;

import com.ur.i18n.TextResource;
import com.ur.lang.resources.LocaleProvider;
import com.ur.lang.resources.UTF8Control;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Every getter follows one pattern: start from an English literal, replace it with the bundle
 * entry for a fixed key, and swallow any exception. So no getter throws, and each returns a
 * non-null string even when the key is absent from every bundle.
 */
public class TextResourceImpl implements TextResource {
    /**
     * Bundle base name taken from the path after its last "resources/" (10 characters long),
     * giving "i18n/text/ur_gui_text". The literal must keep that segment: if it were missing,
     * lastIndexOf would return -1 and the cut would start at index 9.
     */
    private final String fileName = "/home/docker/com.ur.view.polyscope/src/main/resources/i18n/text/ur_gui_text"
            .substring("/home/docker/com.ur.view.polyscope/src/main/resources/i18n/text/ur_gui_text"
            .lastIndexOf("resources/") + 10);

    private final ResourceBundle resource;
    /**
     * Loaded from Locale.ROOT only, so it holds the base bundle's entries whatever the locale is.
     */
    private final ResourceBundle defaultResource;

    /**
     * The provider's locale is read once here; a later change of locale in the provider does not
     * affect this instance.
     */
    public TextResourceImpl(LocaleProvider provider) {
        this(provider.getLocale());
    }

    /**
     * Both getBundle calls throw MissingResourceException if no bundle exists for the base name,
     * so construction fails instead of falling back to the literals. The root bundle is loaded
     * first, so a missing base bundle fails before the localized lookup.
     */
    public TextResourceImpl(Locale locale) {
        defaultResource = ResourceBundle.getBundle(fileName, Locale.ROOT, new UTF8Control());
        // A key missing from the localized bundle is looked up through its parent chain down to
        // the base bundle before getString throws.
        resource = ResourceBundle.getBundle(fileName, locale, new UTF8Control());
    }

    // Uses the same bundle for both the localized and the default texts
    private TextResourceImpl(ResourceBundle defaultBundle) {
        defaultResource = defaultBundle;
        resource = defaultBundle;
    }

    @Override
    public String activePayloadExplanation() {
        // The literal is used only when the key is absent from the whole bundle chain or its value
        // is not a String. In either case getString throws and the catch keeps this text.
        String result = "Active Payload is used to temporarily overwrite the Installation Payload.";
        try {
            result = resource.getString("activePayloadExplanation");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String activePayload() {
        String result = "Active Payload";
        try {
            result = resource.getString("activePayload");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String installationPayload() {
        String result = "Installation Payload";
        try {
            result = resource.getString("installationPayload");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String connectedToController() {
        String result = "Connected to Controller";
        try {
            // Keys use mixed styles (upper case, underscores, camel case) and do not always match
            // the method name. The key string here must match the bundle exactly, and renaming it
            // in one place only silently falls back to the literal.
            result = resource.getString("CONNECTED_TO_CONTROLLER");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String disconnectedFromController() {
        String result = "Disconnected from Controller";
        try {
            result = resource.getString("DISCONNECTED_FROM_CONTROLLER");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String toolComm() {
        String result = "Analog Communication Interface";
        try {
            result = resource.getString("toolComm");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String toolCommInstallDetail() {
        String result = "The Tool Communication Interface allows communication with the tool without external wiring";
        try {
            result = resource.getString("toolCommInstallDetail");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String toolCommInstallWarning() {
        String result = "Enabling this feature will disable the tool's analog inputs";
        try {
            result = resource.getString("toolCommInstallWarning");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String toolCommIOInfo() {
        String result = "Values are displayed while Tool Communication Interface is enabled";
        try {
            result = resource.getString("toolCommIOInfo");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String parity() {
        String result = "Parity";
        try {
            result = resource.getString("parity");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String stopBits() {
        String result = "Stop Bits";
        try {
            result = resource.getString("stopBits");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String baudRate() {
        String result = "Baud Rate";
        try {
            result = resource.getString("baudRate");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String rxIdleChars() {
        String result = "RX Idle Chars";
        try {
            result = resource.getString("rxIdleChars");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String txIdleChars() {
        String result = "TX Idle Chars";
        try {
            result = resource.getString("txIdleChars");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String toolCommIOValueConflict() {
        String result = "Active Value :";
        try {
            result = resource.getString("toolCommIOValueConflict");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String toolMode() {
        String result = "Digital Output Mode";
        try {
            result = resource.getString("toolMode");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String toolModeInstallDetails() {
        String result = "Tool Digital Output mode is defined based on the tool attached";
        try {
            result = resource.getString("toolModeInstallDetails");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String toolModeInstallWarning() {
        String result = "Setting the tool voltage to 24V may damage attached equipment if it is only configured to 12V";
        try {
            result = resource.getString("toolModeInstallWarning");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String enableToolCommunication() {
        String result = "Enable tool communication";
        try {
            result = resource.getString("enableToolCommunication");
        } catch (Exception e) {}

        return result;
    }

    /**
     * Fills every "{pin:int}" in the text with the decimal pin number; for example, pin 1 gives
     * "Digital Output 1" with the default text.
     */
    @Override
    public String toolOutputMode(int pin) {
        String result = "Digital Output {pin:int}";
        try {
            result = resource.getString("toolOutputMode");
        } catch (Exception e) {}
        // Kept as a separate try so that the placeholder is still filled in the literal default
        // when the bundle lookup has failed. If a translation omits the placeholder, the text is
        // returned unchanged.
        try {
            // Braces are escaped because replaceAll takes a regular expression. The replacement is
            // only digits and an optional minus sign, so it never contains the '$' or '\' that
            // replaceAll treats specially.
            result = result.replaceAll("\\{pin\\:int\\}", pin+"");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String outputMode() {
        String result = "Standard Output";
        try {
            result = resource.getString("outputMode");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String powerMode() {
        String result = "Dual Pin Power";
        try {
            result = resource.getString("powerMode");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String toolIOTab() {
        String result = "Tool I/O";
        try {
            result = resource.getString("toolIOTab");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String About() {
        String result = "About";
        try {
            result = resource.getString("About");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String Action() {
        String result = "Action";
        try {
            result = resource.getString("Action");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String ActionInProgram() {
        String result = "Action in program";
        try {
            result = resource.getString("ActionInProgram");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String Add() {
        String result = "Add";
        try {
            result = resource.getString("Add");
        } catch (Exception e) {}

        return result;
    }

    /**
     * Fills every "{nodeType}" with the argument. A null argument becomes the text "null" through
     * the string concatenation.
     */
    @Override
    public String addNode(String nodeType) {
        String result = "Add {nodeType}";
        try {
            result = resource.getString("addNode");
        } catch (Exception e) {}
        // Separate try so the literal default still gets its placeholder filled when the lookup
        // fails.
        try {
            // replaceAll reads '$' and '\' in the replacement as group references and escapes. A
            // nodeType containing them may be altered or make replaceAll throw; in that case the
            // catch returns the text with "{nodeType}" still in it.
            result = result.replaceAll("\\{nodeType\\}", nodeType+"");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String removeNode(String nodeType) {
        String result = "Remove {nodeType}";
        try {
            result = resource.getString("removeNode");
        } catch (Exception e) {}
        try {
            // Same substitution rules as in addNode apply to the nodeType argument.
            result = result.replaceAll("\\{nodeType\\}", nodeType+"");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String noSuchChild(String nodeType) {
        String result = "No such child {nodeType}";
        try {
            result = resource.getString("noSuchChild");
        } catch (Exception e) {}
        try {
            // Same substitution rules as in addNode apply to the nodeType argument.
            result = result.replaceAll("\\{nodeType\\}", nodeType+"");
        } catch (Exception e) {}

        return result;
    }

    /**
     * Key spelling differs from the method name, so both must be kept in step with the bundle by
     * hand.
     */
    @Override
    public String addBeforeStartSequence() {
        String result = "Add BeforeStart Sequence";
        try {
            result = resource.getString("Add_Before_Start_Sequence");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String addNewPoint() {
        String result = "Add new point";
        try {
            result = resource.getString("Add_new_point");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String advancedTab() {
        String result = "Advanced";
        try {
            result = resource.getString("Advanced_tab");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String afterProgramLoadedError() {
        String result = "After Program Loaded Error";
        try {
            result = resource.getString("After_Program_Loaded_Error");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String allFiles() {
        String result = "All Files";
        try {
            result = resource.getString("All_Files");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String alreadyOpen() {
        String result = "Already open";
        try {
            result = resource.getString("Already_open");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String alternativeDnsServer() {
        String result = "Alternative DNS server:";
        try {
            result = resource.getString("Alternative_DNS_server");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String Analog() {
        String result = "Analog";
        try {
            result = resource.getString("Analog");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String anchorPosition() {
        String result = "Anchor position";
        try {
            result = resource.getString("Anchor_position");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String Angle() {
        String result = "Angle";
        try {
            result = resource.getString("Angle");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String applySettings() {
        String result = "Apply";
        try {
            result = resource.getString("Apply_settings");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String noSelection() {
        String result = "No Selection";
        try {
            result = resource.getString("noSelection");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String explanation() {
        String result = "Explanation";
        try {
            result = resource.getString("explanation");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String suggestion() {
        String result = "Suggestion";
        try {
            result = resource.getString("suggestion");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String details() {
        String result = "Details";
        try {
            result = resource.getString("details");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String pleaseSelectEntry() {
        String result = "Select an event from the Date Log to see more information.";
        try {
            result = resource.getString("pleaseSelectEntry");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String dateLog() {
        String result = "Date Log";
        try {
            result = resource.getString("dateLog");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapsInstallationTabTitle() {
        String result = "URCaps";
        try {
            result = resource.getString("urcapsInstallationTabTitle");
        } catch (Exception e) {}

        return result;
    }

    /**
     * Has the same default as the installation tab title but its own key, so the two titles can be
     * translated differently.
     */
    @Override
    public String urcapsConfigurationTabTitle() {
        String result = "URCaps";
        try {
            result = resource.getString("urcapsConfigurationTabTitle");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String activeURCaps() {
        String result = "Active URCaps";
        try {
            result = resource.getString("activeURCaps");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String installURCap() {
        String result = "Install URCap";
        try {
            result = resource.getString("installURCap");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String uninstallURCap() {
        String result = "Uninstall URCap";
        try {
            result = resource.getString("uninstallURCap");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String URCap() {
        String result = "URCap";
        try {
            result = resource.getString("URCap");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String URCapColon() {
        String result = "URCap:";
        try {
            result = resource.getString("URCapColon");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapFiles() {
        String result = "URCap Files";
        try {
            result = resource.getString("URCap_Files");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapInformation() {
        String result = "URCap Information";
        try {
            result = resource.getString("URCap_Information");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapName() {
        String result = "URCap name";
        try {
            result = resource.getString("URCap_Name");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapNameColon() {
        String result = "URCap name:";
        try {
            result = resource.getString("URCap_Name_Colon");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapVersion() {
        String result = "Version";
        try {
            result = resource.getString("URCap_Version");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapDeveloper() {
        String result = "URCap Developer:";
        try {
            result = resource.getString("URCap_Developer");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapContactinfo() {
        String result = "Contact Info";
        try {
            result = resource.getString("URCap_ContactInfo");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapLicensetype() {
        String result = "License Type";
        try {
            result = resource.getString("URCap_LicenseType");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapLicense() {
        String result = "License";
        try {
            result = resource.getString("URCap_License");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapCopyright() {
        String result = "Copyright";
        try {
            result = resource.getString("URCap_Copyright");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapDescription() {
        String result = "Description";
        try {
            result = resource.getString("URCap_Description");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapRestartrequired() {
        String result = "The changes require a restart to take effect.";
        try {
            result = resource.getString("URCap_RestartRequired");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapErrorheader() {
        String result = "There is an error with the URCap that contributes this node.";
        try {
            result = resource.getString("URCap_ErrorHeader");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapErrorcontact() {
        String result = "Please contact your URCap provider about this issue.";
        try {
            result = resource.getString("URCap_ErrorContact");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapUnhandledexception() {
        String result = "Unhandled exception in URCap";
        try {
            result = resource.getString("URCap_UnhandledException");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String urcapSelectfile() {
        String result = "Select URCap to install";
        try {
            result = resource.getString("URCap_SelectFile");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String inactiveURCaps() {
        String result = "Inactive URCaps";
        try {
            result = resource.getString("inactiveURCaps");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String clearName() {
        String result = "Clear";
        try {
            result = resource.getString("Clear_name");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String confirmResolveSafetyErrorsTitle() {
        String result = "Unresolved Errors in Safety";
        try {
            result = resource.getString("confirmResolveSafetyErrorsTitle");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String errorsInSafetySetup() {
        String result = "The current setup of the Safety Configuration has errors. This issue can be resolved by reverting the changes made or fixing the errors.";
        try {
            result = resource.getString("errorsInSafetySetup");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String confirmResolveSafetyErrorsExplanation() {
        String result = "<p>{@errorsInSafetySetup}</p><dl><dd><b>{@confirmResolveSafetyErrorsAction}</b> Resolve the issues marked in the Safety Configuration before leaving the Installation Tab</dd><dt/><dd><b>{@confirmResolveSafetyErrorsCancel}</b> Revert changes made back to the last applied Safety Configuration</dd></dl>";
        try {
            result = resource.getString("confirmResolveSafetyErrorsExplanation");
        } catch (Exception e) {}
        // The placeholder values come straight from the bundle, not from the getters, so their
        // literal defaults are not used here. The replacements run in order, and the first missing
        // key stops the rest. For example, if only "confirmResolveSafetyErrorsAction" is missing,
        // the first placeholder is filled and the last two stay as raw "{@...}" text.
        try {
            // Bundle values are used as replaceAll replacements, so a '$' or '\' in a translated
            // entry is read as a group reference or escape rather than literal text.
            result = result.replaceAll("\\{@errorsInSafetySetup\\}", resource.getString("errorsInSafetySetup"));
            result = result.replaceAll("\\{@confirmResolveSafetyErrorsAction\\}", resource.getString("confirmResolveSafetyErrorsAction"));
            result = result.replaceAll("\\{@confirmResolveSafetyErrorsCancel\\}", resource.getString("confirmResolveSafetyErrorsCancel"));
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String confirmResolveSafetyErrorsAction() {
        String result = "Resolve Safety Errors";
        try {
            result = resource.getString("confirmResolveSafetyErrorsAction");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String confirmResolveSafetyErrorsCancel() {
        String result = "Revert Changes";
        try {
            result = resource.getString("confirmResolveSafetyErrorsCancel");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String confirmChangesToTheSettingsTitle() {
        String result = "Confirmation of applied Safety Configuration";
        try {
            result = resource.getString("confirmChangesToTheSettingsTitle");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String confirmChangesToTheSettingsAction() {
        String result = "Confirm Safety Configuration";
        try {
            result = resource.getString("confirmChangesToTheSettingsAction");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String confirmChangesToTheSettingsCancel() {
        String result = "Decline";
        try {
            result = resource.getString("confirmChangesToTheSettingsCancel");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String confirmUnsavedChangesTitle() {
        String result = "Unsaved Changes";
        try {
            result = resource.getString("confirmUnsavedChangesTitle");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String confirmUnsavedChangesExplanation() {
        String result = "There are changes in the editor which have not been saved. Exiting now will cause these changes to be lost.";
        try {
            result = resource.getString("confirmUnsavedChangesExplanation");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String confirmUnsavedChangesAction() {
        String result = "Exit without saving";
        try {
            result = resource.getString("confirmUnsavedChangesAction");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String confirmConvertSafetyToG5Title() {
        String result = "Safety Configuration from an older Robot";
        try {
            result = resource.getString("confirmConvertSafetyToG5Title");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String confirmConvertSafetyToG5Explanation() {
        // The default is HTML and ends with a colon because a list of affected settings is
        // expected to follow it.
        String result = "<p>The installation contains a Safety Configuration from an older robot version. To use it, it needs to be adapted to this robot's version.</p><p></p><p>Adapting the safety will affect the following settings:</p>";
        try {
            result = resource.getString("confirmConvertSafetyToG5Explanation");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String confirmConvertSafetyToG5Action() {
        String result = "Adapt Safety Configuration";
        try {
            result = resource.getString("confirmConvertSafetyToG5Action");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String confirmConvertSafetyToG5Cancel() {
        String result = "Use Current Configuration";
        try {
            result = resource.getString("confirmConvertSafetyToG5Cancel");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String errorInSafetySetupTitle() {
        String result = "Unresolved Errors in Safety";
        try {
            result = resource.getString("errorInSafetySetupTitle");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String errorInSafetySetupExplanation() {
        String result = "The current setup of the Safety Configuration has errors. Errors must be resolved before leaving the Installation Tab, or you can reload the Installation from disk.";
        try {
            result = resource.getString("errorInSafetySetupExplanation");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String errorInRenameFileName() {
        String result = "Error";
        try {
            result = resource.getString("errorInRenameFileName");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String errorInRenameFileNameExplanation() {
        String result = "A file with the given name already exists";
        try {
            result = resource.getString("errorInRenameFileNameExplanation");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String errorInRenameDirectoryName() {
        String result = "Error";
        try {
            result = resource.getString("errorInRenameDirectoryName");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String errorInRenameDirectoryNameExplanation() {
        String result = "A directory with the given name already exists";
        try {
            result = resource.getString("errorInRenameDirectoryNameExplanation");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String errorChecksumFailedWhenLoadingSafetySettingsTitle() {
        String result = "Safety Checksum Failed";
        try {
            result = resource.getString("errorChecksumFailedWhenLoadingSafetySettingsTitle");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String errorChecksumFailedWhenLoadingSafetySettingsExplanation() {
        String result = "When loading the Installation, it was determined that the Safety Configuration was corrupted. This creates a safety risk and the loading will not be allowed to proceed. The previous or factory default installation will be loaded.";
        try {
            result = resource.getString("errorChecksumFailedWhenLoadingSafetySettingsExplanation");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String firmwareUpdateFailureTitle() {
        String result = "Firmware Update Has Failed";
        try {
            result = resource.getString("firmwareUpdateFailureTitle");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String firmwareUpdateFailureExplanation() {
        String result = "Firmware could not be updated.";
        try {
            result = resource.getString("firmwareUpdateFailureExplanation");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String firmwareUpdateFailureSuggestion() {
        String result = "The file system on the flash card may be corrupt. Please contact technical support.";
        try {
            result = resource.getString("firmwareUpdateFailureSuggestion");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String firmwareUpdateSuccessMessage() {
        String result = "Firmware has been updated successfully.";
        try {
            result = resource.getString("firmwareUpdateSuccessMessage");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String applyingSafetySettingsToController() {
        String result = "Applying Safety Configuration";
        try {
            result = resource.getString("applyingSafetySettingsToController");
        } catch (Exception e) {}

        return result;
    }

    @Override
    public String infoInConfirmationDialogOfBoundaries() {
        // The default is an HTML fragment (entities and line breaks), and the bundle entry
        // replacing it must keep the same markup to render alike. Each plane is written as four
        // numbers: the normal's x, y and z, followed by the distance from the origin in meters.
        String result = "&nbsp; Planes represented in Hessian normal form. Distance from origin is in meters: <br/> &#8195;&#8195;&#8195; [normal.x, normal.y, normal.z, origin distance] <br/> &nbsp;&#8195; <i>Note</i>: [0, 0, 0, 0] represents a non-active plane.";
        try {
            result = resource.getString("infoInConfirmationDialogOfBoundaries");
        } catch (Exception e) {}

        return result;
    }

}
