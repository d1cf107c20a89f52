package com.ur.i18n.impl;

import com.ur.i18n.TextResource;
import com.ur.lang.resources.LocaleProvider;
import com.ur.lang.resources.UTF8Control;
import com.ur.monitor.model.JointType;
import com.ur.util.IterableEnumerationWrapper;
import com.ur.view.modbus.ModbusIOTab;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.regex.Matcher;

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


    //#########################
    // Confirmation Dialogs
    //#########################

    @Override
    public String infoInConfirmationDialogOfToolBoundaries() {
        // "&#8195;" is an em space character reference and "&nbsp;" a non-breaking space; together
        // they indent the bracketed vector on its own line. A deviation of 6.2832 is 2π rounded to
        // four places, one full turn, which the text names as an inactive limit.
        String result = "&nbsp; " +
                "Tool boundary represented as a vector and a deviation in radians:<br/> " +
                "&#8195;&#8195;&#8195; [vector.x, vector.y, vector.z, deviation] <br/> " +
                "&nbsp;&#8195; <i>Note</i>: [x, y, z, 6.2832] means that the limit is not active.";
        try {
            result = resource.getString("infoInConfirmationDialogOfToolBoundaries");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String infoInConfirmationDialogOfIOs() {
        String result = "&nbsp; Numbers represent I/O pairs. 255 represents a function which is disabled";
        try {
            result = resource.getString("infoInConfirmationDialogOfIOs");
        } catch (Exception e) {
        }
        return result;
    }

    //#########################
    // Power Up Dialog
    //#########################
    @Override
    public String robotPositionVerifiedCancel() {
        String result = "Power Off Robot";
        try {
            result = resource.getString("robotPositionVerifiedCancel");
        } catch (Exception e) {
        }
        return result;
    }




    @Override
    public String robotPositionVerifiedAction() {
        String result = "Robot Position Verified";
        try {
            result = resource.getString("robotPositionVerifiedAction");
        } catch (Exception e) {
        }
        return result;
    }




    @Override
    public String robotPositionVerificationTitle() {
        String result = "Robot Position Verification";
        try {
            result = resource.getString("robotPositionVerificationTitle");
        } catch (Exception e) {
        }
        return result;
    }




    @Override
    public String jointPositionsVerifedFromGraphics() {
        String result = "I confirm that this shows the real robot pose";
        try {
            result = resource.getString("jointPositionsVerifedFromGraphics");
        } catch (Exception e) {
        }
        return result;
    }




    //#########################
    // Keys
    //#########################
    @Override
    public String Approach() {
        String result = "Approach";
        try {
            result = resource.getString("Approach");
        } catch (Exception e) {
        }
        return result;
    }




    /**
     * The key differs from the method name in case and underscores ("Are_you_sure"). Keys must
     * match the bundle entries exactly, so renaming a method must leave its key string as it is.
     */
    @Override
    public String areYouSure() {
        String result = "Are you sure?";
        try {
            result = resource.getString("Are_you_sure");
        } catch (Exception e) {
        }
        return result;
    }





    @Override
    public String Auto() {
        String result = "Auto";
        try {
            result = resource.getString("Auto");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String axisAngles() {
        String result = "Axis angles";
        try {
            result = resource.getString("Axis_angles");
        } catch (Exception e) {
        }
        return result;
    }



    @Override
    public String BACK() {
        String result = "Back";
        try {
            result = resource.getString("BACK");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String backdriveVerticalHtml() {
        String result = "Freedrive";
        try {
            // The key names a vertical backdrive text while the default reads "Freedrive"; the
            // bundle entry under this key decides what is shown.
            result = resource.getString("Backdrive_vertical_html");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String backupFiles() {
        String result = "Backup Files";
        try {
            result = resource.getString("Backup_Files");
        } catch (Exception e) {
        }
        return result;
    }




    @Override
    public String basicTab() {
        String result = "Basic";
        try {
            result = resource.getString("Basic_tab");
        } catch (Exception e) {
        }
        return result;
    }






    @Override
    public String beforeSelected() {
        String result = "Before selected";
        try {
            result = resource.getString("beforeSelected");
        } catch (Exception e) {
        }
        return result;
    }




    @Override
    public String afterSelected() {
        String result = "After selected";
        try {
            result = resource.getString("afterSelected");
        } catch (Exception e) {
        }
        return result;
    }




    @Override
    public String setPlacementOfNode() {
        String result = "Set placement of node";
        try {
            result = resource.getString("setPlacementOfNode");
        } catch (Exception e) {
        }
        return result;
    }




    @Override
    public String Box() {
        String result = "Box";
        try {
            result = resource.getString("Box");
        } catch (Exception e) {
        }
        return result;
    }



    @Override
    public String Enabled() {
        String result = "Enabled";
        try {
            result = resource.getString("Enabled");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String Disabled() {
        String result = "Disabled";
        try {
            result = resource.getString("Disabled");
        } catch (Exception e) {
        }
        return result;
    }


    @Override
    public String operationalModeManualOnly() {
        String result = "Manual mode only";
        try {
            result = resource.getString("operationalModeManualOnly");
        } catch (Exception e) {
        }
        return result;
    }




    @Override
    public String calibrateScreen() {
        String result = "Calibrate Screen";
        try {
            // The key "CALIBRATE_screen" mixes upper and lower case; lookups are case-sensitive.
            result = resource.getString("CALIBRATE_screen");
        } catch (Exception e) {
        }
        return result;
    }




    /**
     * Distinct from the "Cancel" key further down; see there.
     */
    @Override
    public String CANCEL() {
        String result = "Cancel";
        try {
            result = resource.getString("CANCEL");
        } catch (Exception e) {
        }
        return result;
    }




    //##############################
    // Confusing GUI Texts
    //##############################
    @Override
    public String emptyNodeTitle() {
        String result = "Empty";
        try {
            result = resource.getString("emptyNodeTitle");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String programNodesFromFarLeftColumn() {
        String result = "Program nodes are found in the <b>Structure Column</b> at the far left. These are used to build up the program.";
        try {
            result = resource.getString("programNodesFromFarLeftColumn");
        } catch (Exception e) {
        }
        return result;
    }




    //##############################
    // Commands
    //##############################
    @Override
    public String commandCallSubroutine() {
        // A bundle entry replaces the whole default, markup included. A translation must therefore
        // carry its own <html> wrapper and tags, because nothing from the default string is kept.
        String result = "<html>"
        + "Choose which subroutine to call at this point at the program execution."
        + "</html>";
        try {
            result = resource.getString("COMMAND_CALL_SUBROUTINE");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The s, d and i parameter lines are the same as in commandStacking. Each text has its own
     * key, so a change to one in the bundle does not reach the other.
     */
    @Override
    public String commandDestacking() {
        String result = "<html>"
        + "Destacking, remove items one by one from a stack."
        + "<p>The stack is defined by the following of parameters:"
        + "<ul>"
        + "s: The starting position"
        + "<p>d: The direction of the stack"
        + "<p>i: The item thickness"
        + "</ul>"
        + "</html>";
try {
    result = resource.getString("COMMAND_DESTACKING");
} catch (Exception e) {
}
return result;
}


    @Override
    public String commandDirection() {
        String result = "<html>"
        + "A direction is given by the line between the TCP position of two waypoints."
        + "</html>";
        try {
            result = resource.getString("COMMAND_DIRECTION");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandElse() {
        String result = "<html>"
        + "This is what will happen in case none of the above<br/>"
        + "conditions are evaluated to true."
        + "</html>";
        try {
            result = resource.getString("COMMAND_ELSE");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandElseIf() {
        String result = "<html>"
        + "Depending on the state of the given sensor input or program variable, "
        + "the following lines will be executed, unless some of the if-statements above were executed."
        + "</html>";
        try {
            result = resource.getString("COMMAND_ELSE_IF");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Each Euromap67 text has its own key with mixed-case suffixes, for example
     * "COMMAND_EUROMAP67_Core_Pullers_In". The suffix case must match the bundle entry exactly.
     */
    @Override
    public String commandEuromap67CorePullersIn() {
        String result = "<html><h1>IMMI Core Pullers In</h1><html>";
        try {
            result = resource.getString("COMMAND_EUROMAP67_Core_Pullers_In");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandEuromap67CorePullersOut() {
        String result = "<html><h1>IMMI Core Pullers Out</h1><html>";
        try {
            result = resource.getString("COMMAND_EUROMAP67_Core_Pullers_Out");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandEuromap67EjectorBack() {
        String result = "<html><h1>IMMI Ejector Back</h1><html>";
        try {
            result = resource.getString("COMMAND_EUROMAP67_Ejector_Back");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandEuromap67EjectorForward() {
        String result = "<html><h1>IMMI Ejector Forward</h1><html>";
        try {
            result = resource.getString("COMMAND_EUROMAP67_Ejector_Forward");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandEuromap67FreeToMold() {
        String result = "<html><h1>IMMI Free to Mold</h1>" +
                "<p>The robot has left the molding area and the" +
                "<p>molding machine is free to open or close.<html>";
        try {
            result = resource.getString("COMMAND_EUROMAP67_Free_to_mold");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Unlike the other Euromap67 defaults, this one is plain text with no HTML wrapper.
     */
    @Override
    public String commandEuromap67StartupCheck() {
        String result = "IMMI Startup Check";
        try {
            result = resource.getString("COMMAND_EUROMAP67_Startup_Check");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandEuromap67WaitForItem() {
        String result = "<html><h1>IMMI Wait for Item</h1>" +
                "<p>Wait for the molding machine to finish a cycle" +
                "<p>and continue when the machine is open.<html>";
        try {
            result = resource.getString("COMMAND_EUROMAP67_Wait_for_Item");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandEvent() {
        String result = "<html>"
        + "An Event is similar to an Interrupt, however, in an event the execution of the main program "
        + "continues while the event code is being executed. While the event is being executed, new events "
        + "will have no effect."
        + "<p/><p>"
        + "Depending on the state of the given sensor input or program variable, "
        + "the following lines will be executed."
        + "<p></html>";
        try {
            result = resource.getString("COMMAND_EVENT");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandFolder() {
        String result = "<html>"
        + "A folder is simply a collection of program lines."
        + "</html>";
        try {
            result = resource.getString("COMMAND_FOLDER");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandHalt() {
        String result = "<html>"
        + "Program execution stops at this point."
        + "</html>";
        try {
            result = resource.getString("COMMAND_HALT");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandSwitch() {
        String result = "<html>"
        + "You can use a switch statement to control the flow of your program. These "
        + "can replace complex <b>If...Else If</b> statements and can test a range of "
        + "values for your expression"
        + "</html>";
        try {
            result = resource.getString("COMMAND_SWITCH");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The key "COMMAND_IF_STATEMEN" must stay spelled exactly as in the bundle; a changed key
     * silently yields the English default.
     */
    @Override
    public String commandIfStatemen() {
        String result = "<html>"
        + "Depending on the state of the given sensor input or program variable, "
        + "the following lines will be executed"
        + "</html>";
        try {
            result = resource.getString("COMMAND_IF_STATEMEN");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandInitialVariableValues() {
        String result = "<html><h1>Initial Variable Values</h1></html>";
        try {
            result = resource.getString("COMMAND_INITIAL_VARIABLE_VALUES");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandListOfPositions() {
        String result = "<html><h1>List of Positions</h1></html>";
        try {
            result = resource.getString("COMMAND_LIST_OF_POSITIONS");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandLoop() {
        String result = "<html>"
        + "Please select how many times the program in this loop should be executed."
        + "</html>";
        try {
            result = resource.getString("COMMAND_LOOP");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandPallet() {
        String result = "<html>"
        + "A pallet operation allows the robot to perform the same sequence of motions and actions at several different positions. This can be useful for palletizing or similar operations. A pallet operation consist of the following steps:<ul>"
        + "  <li>A <u>Program Sequence</u> to be performed at several positions"
        + " <li>The <u>Pattern</u>, either given as a list or as a lattice."
        + " <li>An optional <u>before start</u> sequence, that will be performed before the first position."
        + " <li>An optional <u>after end</u> sequence, that will be performed after the last position."
        + " </li>"
        + "</html>";
        try {
            result = resource.getString("COMMAND_PALLET");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandPopup() {
        String result = "<html>"
        + "Shows the message below on the screen, and waits for the user to dismiss the dialog. "
        + "</html>";
        try {
            result = resource.getString("COMMAND_POPUP");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandVariablePopup() {
        String result = "Shows the value of the selected variable, and waits for the user to dismiss the dialog.";
        try {
            result = resource.getString("COMMAND_VARIABLE_POPUP");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String popupTextInput() {
        String result = "Text";
        try {
            result = resource.getString("POPUP_TEXT_INPUT");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String popupVariableInput() {
        String result = "Variable";
        try {
            result = resource.getString("POPUP_VARIABLE_INPUT");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandPositionSequence() {
        String result = "<html>"
        + "What should the robot do at each position?<p>"
        + "<p>Tell the robot what to do at each position, by programming<p>"
        + "a sequence telling it what to do at one position.<p>"
        + "<p>The <u>anchor</u> position is per definition the new position."
        + "</html>";
        try {
            result = resource.getString("COMMAND_POSITION_SEQUENCE");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandProgram() {
        String result = "<html><ul>"
        + "<li>The window on the left shows the program-tree.<br>"
        + "<li>Use the <i>Next</i> and <i>Previous</i> buttons to navigate through<br>"
        + "the program-tree.<br>"
        + "<li>Use the <i>Structure</i>-tab  to modify the program-tree.</ul>"
        + "</p>"
        + "</html>";
        try {
            result = resource.getString("COMMAND_PROGRAM");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandScript() {
        String result = "<html>"
        + "Below you can enter text that will be executed as script code by the URController."
        + "<p>"
        + "</html>";
        try {
            result = resource.getString("COMMAND_SCRIPT");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandScriptLoad() {
        String result = "<html>"
        + "Script code will be included from the selected file:"
        + "</html>";
        try {
            result = resource.getString("COMMAND_SCRIPT_LOAD");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The caller's word goes where {sequence} stands: "waypoint" gives "Insert nodes to be
     * executed after the last waypoint." A null argument becomes the word "null" through the + ""
     * concatenation instead of throwing.
     */
    @Override
    public String commandSequenceAfterEnd(String sequence) {
        String result = "<html>"
        + "Insert nodes to be executed after the last {sequence}."
        + "</html>";
        try {
            // Substitution runs after the lookup, so a translated text is filled in too. The
            // bundle entry must contain the same {sequence} mark, or it is returned without the
            // value.
            result = resource.getString("COMMAND_SEQUENCE_AFTER_END");
        } catch (Exception e) {
        }
        try {
            // The braces are escaped because replaceAll reads its first argument as a regular
            // expression, where an unescaped "{" is rejected as an illegal repetition and the
            // catch below would hide that. The second argument is a replacement pattern as well,
            // so a "\" or "$" in the value is read as an escape or a group reference rather than
            // copied. Where that throws, the catch returns the text with {sequence} still in it.
            result = result.replaceAll("\\{sequence\\}", sequence + "");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandSequenceBeforeStart() {
        String result = "<html>"
        + "This sequence will execute before the first point."
        + "</html>";
        try {
            result = resource.getString("COMMAND_SEQUENCE_BEFORE_START");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandSequenceBeforeProgramStart() {
        String result = "<html>"
        + "This sequence will execute before the main program."
        + "</html>";
        try {
            result = resource.getString("COMMAND_SEQUENCE_BEFORE_PROGRAM_START");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Same scheme as the after-end text: "waypoint" gives "Insert nodes to be executed before the
     * first waypoint.", and null shows as "null".
     */
    @Override
    public String commandSequenceBeforeFirstPoint(String sequence) {
        String result = "<html>"
        + "Insert nodes to be executed before the first {sequence}."
        + "</html>";
        try {
            result = resource.getString("COMMAND_SEQUENCE_BEFORE_FIRST_POINT");
        } catch (Exception e) {
        }
        try {
            result = result.replaceAll("\\{sequence\\}", sequence + "");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Shares its parameter list with commandDestacking; see there.
     */
    @Override
    public String commandStacking() {
        String result = "<html>"
        + "For stacking items."
        + "<p>The stack is defined by the following of parameters:"
        + "<ul>"
        + "s: The starting position"
        + "<p>d: The direction of the stack"
        + "<p>i: The item thickness"
        + "</ul>"
        + "</html>";
try {
    result = resource.getString("COMMAND_STACKING");
} catch (Exception e) {
}
return result;
}


    @Override
    public String commandSubprogram() {
        String result = "<html>"
        + "A subprogram can either point to a file on disk, or can be contained in this program."
        + "</html>";
        try {
            result = resource.getString("COMMAND_SUBPROGRAM");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String commandThread() {
        String result = "<html>"
        + "A thread is a parallel program that runs along with the main program. "
        + "A thread can perform I/O, wait for signals, and set variables."
        + "<p/>"
        + "<p>"
        + "Useful for controlling other machines while the robot is running."
        + "</html>";
        try {
            result = resource.getString("COMMAND_THREAD");
        } catch (Exception e) {
        }
        return result;
    }



    @Override
    public String commandSimpleForce() {
        String result = "<html>"
        + "The program part under this force command will be run in force mode. "
        + "In force mode, the robot will be free in the direction of the selected feature to apply the specified force."
        + "<p/>"
        + "<p/>"
        + "Use the test button below in combination with the freedrive button on the Teach Pendant to test the force mode."
        + "</html>";
        try {
            result = resource.getString("COMMAND_SIMPLE_FORCE");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String continueButton() {
        String result = "Continue";
        try {
            result = resource.getString("CONTINUE_BUTTON");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String CREATEDIR() {
        String result = "Create Directory ...";
        try {
            result = resource.getString("CREATEDIR");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * "Cancel" here and "CANCEL" are two separate bundle keys, since ResourceBundle keys are
     * case-sensitive. Both default to "Cancel", but a translation may give them different text.
     */
    @Override
    public String Cancel() {
        String result = "Cancel";
        try {
            result = resource.getString("Cancel");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String cannotProceed() {
        String result = "Cannot Proceed";
        try {
            result = resource.getString("Cannot_Proceed");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String cannotDeleteSelectedNode() {
        String result = "Cannot delete selected node";
        try {
            result = resource.getString("Cannot_delete_selected_node");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String cannotInsertAncestorNode() {
        String result = "Cannot insert lines into themselves.";
        try {
            result = resource.getString("Cannot_insert_ancestor_node");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String cannotInsertXx() {
        String result = "Cannot insert";;
        try {
            // The key ends in "_xx" and the default has no placeholder, so nothing is substituted
            // into this text.
            result = resource.getString("Cannot_insert_xx");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String scriptFile() {
        String result = "File";
        try {
            result = resource.getString("Script_File");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String scriptLine() {
        String result = "Line";
        try {
            result = resource.getString("Script_Line");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String removeThisSwitchCase() {
        String result = "Remove this Switch case";
        try {
            result = resource.getString("Remove_this_switch_case");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String cannotLoadSubProgram() {
        String result = "Cannot load SubProgram";
        try {
            result = resource.getString("cannotLoadSubProgram");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String cannotLoadSubProgramThreads() {
        String result = "SubProgram Threads unsupported";
        try {
            result = resource.getString("cannotLoadSubProgramThreads");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The name is placed inside the quotes of the text: "Pick" gives "The SubProgram 'Pick'
     * contains one or more Threads which were not loaded."
     */
    @Override
    public String subprogramContainsThreads(String subProgramName) {
        String result = "The SubProgram '{subProgramName}' contains one or more Threads which were not loaded.";
        try {
            result = resource.getString("subprogramContainsThreads");
        } catch (Exception e) {
        }
        try {
            // Substitution is skipped only by the catch. A bundle text without the mark is
            // returned unchanged and without the name.
            result = result.replaceAll("\\{subProgramName\\}", subProgramName + "");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Example: "Pick" gives "Rename Variable in Pick?". A null name shows as "null".
     */
    @Override
    public String confirmMakeSubProgramsVariableUniqueTitle(String subProgramName) {
        String result = "Rename Variable in {subProgramName}?";
        try {
            result = resource.getString("confirmMakeSubProgramsVariableUniqueTitle");
        } catch (Exception e) {
        }
        try {
            result = result.replaceAll("\\{subProgramName\\}", subProgramName + "");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Only {variableName} is substituted; a translation that adds any other braced mark keeps it
     * as literal text.
     */
    @Override
    public String confirmMakeSubProgramsVariableUniqueExplanation(String variableName) {
        String result = "Variable '{variableName}' in the sub program already exists.<br><br>" +
                "Automatically renaming '{variableName}' in the sub program may cause other programs which use this sub program to malfunction.<br><br>" +
                "Choosing to cancel will ensure that the variable is loaded with the existing name, this can be changed manually at any time after loading.";
        try {
            result = resource.getString("confirmMakeSubProgramsVariableUniqueExplanation");
        } catch (Exception e) {
        }
        try {
            // replaceAll replaces every match, so both {variableName} marks in the text get the
            // value. For "count" the text starts "Variable 'count' in the sub program already
            // exists." A translated entry may use the mark any number of times, including none.
            result = result.replaceAll("\\{variableName\\}", variableName + "");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String confirmMakeSubProgramsVariableUniqueAction() {
        String result = "Rename Automatically";
        try {
            result = resource.getString("confirmMakeSubProgramsVariableUniqueAction");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String subProgramIsAlreadyLoaded() {
        String result = "The subprogram is already loaded.";
        try {
            result = resource.getString("subProgramIsAlreadyLoaded");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The key "Cannot_perform_load" differs from the method name. For "demo" the default gives
     * "The program demo could not be loaded."
     */
    @Override
    public String cannotPerformLoad(String fileName) {
        String result = "The program {fileName} could not be loaded.";
        try {
            result = resource.getString("Cannot_perform_load");
        } catch (Exception e) {
        }
        try {
            // Because the value is a replacement pattern, a backslash in a path is taken as an
            // escape and dropped: "dir\a" is shown as "dira". A trailing backslash or a "$" not
            // followed by a valid group makes replaceAll throw, and the placeholder then stays in
            // the text.
            result = result.replaceAll("\\{fileName\\}", fileName + "");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String cannotStep() {
        String result = "Cannot step";
        try {
            result = resource.getString("Cannot_step");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Example: "home" gives "Can't automove to home". Like the other placeholder getters, a failed
     * replacement leaves "{position}" in the text.
     */
    @Override
    public String cannotAutomoveToPosition(String position) {
        String result = "Can't automove to {position}";
        try {
            result = resource.getString("cannotAutomoveToPosition");
        } catch (Exception e) {
        }
        try {
            result = result.replaceAll("\\{position\\}", position + "");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String cannotAutomoveToUndefinedPosition() {
        String result = "Can't move to an undefined position";
        try {
            result = resource.getString("cannotAutomoveToUndefinedPosition");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The key has the same spelling as the method, "Caugt_unhandled_exception". Changing the
     * spelling here alone makes every locale fall back to the default text.
     */
    @Override
    public String caugtUnhandledException() {
        String result = "Caught unhandled Exception!";
        try {
            result = resource.getString("Caugt_unhandled_exception");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String confirmChangeInstallationTitle() {
        String result = "Change Installation?";
        try {
            result = resource.getString("confirmChangeInstallationTitle");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Example: "default" gives "Set this programs installation to active Installation 'default'."
     */
    @Override
    public String confirmChangeInstallationExplanation(String fileName) {
        String result = "Set this programs installation to active Installation '{fileName}'.";
        try {
            result = resource.getString("confirmChangeInstallationExplanation");
        } catch (Exception e) {
        }
        try {
            result = result.replaceAll("\\{fileName\\}", fileName + "");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String confirmChangeInstallationAction() {
        String result = "Change Installation";
        try {
            result = resource.getString("confirmChangeInstallationAction");
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String installationNotFoundPopupHeader() {
        String result = "Installation file for program not found";
        try {
            result = resource.getString("installationNotFoundPopupHeader");
        } catch (Exception e) {
        }
        return result;
    }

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



	/**
	 * System Emergency Stopped
	 */
	@Override
	public String SystemEmergencyStop() {
		// getString either returns or throws, so this initial value is always overwritten. The
		// catch puts the default back for a missing key (MissingResourceException), a non-string
		// value (ClassCastException) or any other lookup failure. An empty string stored in the
		// bundle is returned as is, not replaced by the default.
		String result = "System Emergency Stopped";
		try {
			result = resource.getString("SystemEmergencyStop");
		} catch(Exception x) {
			result = "System Emergency Stopped";
		}
		return result;
	}

	/**
	 * Euromap67
	 */
	@Override
	public String euromap67Tab() {
		String result = "Euromap67";
		try {
			// Keys do not follow the method names or one casing scheme, and lookups are
			// case-sensitive. This key must be spelled exactly as here in every bundle.
			result = resource.getString("EUROMAP67_tab");
		} catch(Exception x) {
			result = "Euromap67";
		}
		return result;
	}

	/**
	 * Each class in the ip mask must be a number.
	 */
	@Override
	public String eachClassInTheIpMaskMustBeANumber() {
		String result = "Each class in the ip mask must be a number.";
		try {
			result = resource.getString("Each_class_in_the_ip_mask_must_be_a_number");
		} catch(Exception x) {
			result = "Each class in the ip mask must be a number.";
		}
		return result;
	}

	/**
	 * Each class in the ip mask must be between 0 &lt;-&gt; 255
	 */
	@Override
	public String eachClassInTheIpMaskMustBeBetween0To255() {
		String result = "Each class in the ip mask must be between 0 <-> 255";
		try {
			result = resource.getString("Each_class_in_the_ip_mask_must_be_between_0_to_255");
		} catch(Exception x) {
			result = "Each class in the ip mask must be between 0 <-> 255";
		}
		return result;
	}

	/**
	 * Edit
	 */
	@Override
	public String Edit() {
		String result = "Edit";
		try {
			result = resource.getString("Edit");
		} catch(Exception x) {
			result = "Edit";
		}
		return result;
	}

	/**
	 * Empty Program
	 */
	@Override
	public String emptyProgram() {
		String result = "Empty Program";
		try {
			result = resource.getString("Empty_Program");
		} catch(Exception x) {
			result = "Empty Program";
		}
		return result;
	}

	/**
	 * Enable Robot
	 */
	@Override
	public String enableRobot() {
		String result = "Enable Robot";
		try {
			result = resource.getString("Enable_Robot");
		} catch(Exception x) {
			result = "Enable Robot";
		}
		return result;
	}

	/**
	 * End of program.
	 */
	@Override
	public String endOfProgram() {
		String result = "End of program.";
		try {
			result = resource.getString("End_of_program");
		} catch(Exception x) {
			result = "End of program.";
		}
		return result;
	}

	/**
	 * none
	 */
	@Override
	public String none() {
		String result = "none";
		try {
			result = resource.getString("none");
		} catch(Exception x) {
			result = "none";
		}
		return result;
	}

	/**
	 * System Password
	 */
	@Override
	public String changePasswordTitle() {
		String result = "System Password";
		try {
			result = resource.getString("CHANGE_PASSWORD_TITLE");
		} catch(Exception x) {
			result = "System Password";
		}
		return result;
	}

	/**
	 * Operational Mode Password
	 */
	@Override
	public String operationalModePasswordTitle() {
		String result = "Operational Mode Password";
		try {
			result = resource.getString("operationalModePasswordTitle");
		} catch(Exception x) {
			result = "Operational Mode Password";
		}
		return result;
	}

	/**
	 * The Operational Mode Password enables a password prompt when switching between automatic and manual modes. &lt;br/&gt;In Automatic Mode users are restricted to the Run, Initialize, Move, I/O and Log tabs.
	 */
	@Override
	public String operationalModePasswordDescription() {
		String result = "The Operational Mode Password enables a password prompt when switching between automatic and manual modes. <br/>In Automatic Mode users are restricted to the Run, Initialize, Move, I/O and Log tabs.";
		try {
			result = resource.getString("operationalModePasswordDescription");
		} catch(Exception x) {
			result = "The Operational Mode Password enables a password prompt when switching between automatic and manual modes. <br/>In Automatic Mode users are restricted to the Run, Initialize, Move, I/O and Log tabs.";
		}
		return result;
	}

	/**
	 * Confirm new password
	 */
	@Override
	public String confirmNewPassword() {
		String result = "Confirm new password";
		try {
			result = resource.getString("Confirm_new_password");
		} catch(Exception x) {
			result = "Confirm new password";
		}
		return result;
	}

	/**
	 * Safety password set
	 */
	@Override
	public String safetyPasswordSet() {
		String result = "Safety password set";
		try {
			result = resource.getString("safetyPasswordSet");
		} catch(Exception x) {
			result = "Safety password set";
		}
		return result;
	}

	/**
	 * The Safety password enables the setting of the safety parameters in the Installation
	 */
	@Override
	public String safetyPasswordDescription() {
		String result = "The Safety password enables the setting of the safety parameters in the Installation";
		try {
			result = resource.getString("safetyPasswordDescription");
		} catch(Exception x) {
			result = "The Safety password enables the setting of the safety parameters in the Installation";
		}
		return result;
	}

	/**
	 * Enter the name of the new directory
	 */
	@Override
	public String enterTheNameOfTheNewDirectory() {
		String result = "Enter the name of the new directory";
		try {
			result = resource.getString("Enter_the_name_of_the_new_directory");
		} catch(Exception x) {
			result = "Enter the name of the new directory";
		}
		return result;
	}

	/**
	 * Error
	 */
	@Override
	public String Error() {
		String result = "Error";
		try {
			result = resource.getString("Error");
		} catch(Exception x) {
			result = "Error";
		}
		return result;
	}

	/**
	 * Error: Count value must be an integer above 2
	 */
	@Override
	public String errorCountValueMustBeAnIntegerAbove2() {
		String result = "Error: Count value must be an integer above 2";
		try {
			result = resource.getString("Error_Count_value_must_be_an_integer_above_2");
		} catch(Exception x) {
			result = "Error: Count value must be an integer above 2";
		}
		return result;
	}

	/**
	 * Error: Distance must be between {min:int} and {max:int} {unit}.
	 */
	@Override
	public String errorDistanceValueRange(final int min,final int max,final String unit) {
		// Placeholders are literal tokens, type suffix included: "{min:int}" is filled, "{min}" is
		// not. A translation that drops a token silently leaves that value out. A token repeated
		// in the text is filled at every copy, since replaceAll replaces all matches.
		String result = "Error: Distance must be between {min:int} and {max:int} {unit}.";
		try {
			result = resource.getString("Error_Distance_Value_Range");
		} catch(Exception x) {
			result = "Error: Distance must be between {min:int} and {max:int} {unit}.";
		}
		// Replacements run in order on one string, and a failure stops the rest. In a replacement
		// string, '$' starts a group reference and '\' escapes the next character. A value such as
		// "$x" throws, and the catch then returns the text with only the earlier placeholders
		// filled.
		try {
			// Ints go in via Integer.toString, with no locale grouping. For example, -5 gives "-5"
			// and 10000 gives "10000".
			result = result.replaceAll("\\{min\\:int\\}", ""+min);
			result = result.replaceAll("\\{max\\:int\\}", ""+max);
			// String concatenation turns a null unit into the four letters "null" rather than
			// failing.
			result = result.replaceAll("\\{unit\\}", ""+unit);
		} catch(Exception xx) {
			// Parameter replacement failed
		} 
		return result;
	}

	/**
	 * ParseError
	 */
	@Override
	public String errorParseerror() {
		String result = "ParseError";
		try {
			result = resource.getString("Error_ParseError");
		} catch(Exception x) {
			result = "ParseError";
		}
		return result;
	}

	/**
	 * Error: Please enter a positive integer.
	 */
	@Override
	public String errorPleaseEnterAPositiveInteger() {
		String result = "Error: Please enter a positive integer.";
		try {
			result = resource.getString("Error_Please_enter_a_positive_integer");
		} catch(Exception x) {
			result = "Error: Please enter a positive integer.";
		}
		return result;
	}

	/**
	 * Error: Previous blend is too near for {distance} {unit} blend value.
	 */
	@Override
	public String previousBlendIsTooNearForBlendValue(final String distance,final String unit) {
		String result = "Error: Previous blend is too near for {distance} {unit} blend value.";
		try {
			result = resource.getString("previousBlendIsTooNearForBlendValue");
		} catch(Exception x) {
			result = "Error: Previous blend is too near for {distance} {unit} blend value.";
		}
		try {
			// distance arrives already as text and is inserted exactly as given, so its number
			// format is the caller's choice.
			result = result.replaceAll("\\{distance\\}", ""+distance);
			result = result.replaceAll("\\{unit\\}", ""+unit);
		} catch(Exception xx) {
			// Parameter replacement failed
		} 
		return result;
	}

	/**
	 * The SubProgram '{subProgramName}' contains one or more calls to other SubPrograms.
	 */
	@Override
	public String subprogramContainsASubProgramCall(final String subProgramName) {
		String result = "The SubProgram '{subProgramName}' contains one or more calls to other SubPrograms.";
		try {
			result = resource.getString("subprogramContainsASubProgramCall");
		} catch(Exception x) {
			result = "The SubProgram '{subProgramName}' contains one or more calls to other SubPrograms.";
		}
		try {
			// Program names are inserted through replaceAll. A name with '$' or '\' follows the
			// replacement rules noted in errorDistanceValueRange, and '$' followed by a letter
			// throws, leaving "{subProgramName}" unfilled.
			result = result.replaceAll("\\{subProgramName\\}", ""+subProgramName);
		} catch(Exception xx) {
			// Parameter replacement failed
		} 
		return result;
	}

	/**
	 * Open SubProgram '{subProgramName}' as the Main Program. Remove any contained SubPrograms. Save the modified program then try again to add the SubProgram as before.
	 */
	@Override
	public String subprogramContainsASubProgramCallSuggestion(final String subProgramName) {
		String result = "Open SubProgram '{subProgramName}' as the Main Program. Remove any contained SubPrograms. Save the modified program then try again to add the SubProgram as before.";
		try {
			result = resource.getString("subprogramContainsASubProgramCallSuggestion");
		} catch(Exception x) {
			result = "Open SubProgram '{subProgramName}' as the Main Program. Remove any contained SubPrograms. Save the modified program then try again to add the SubProgram as before.";
		}
		try {
			result = result.replaceAll("\\{subProgramName\\}", ""+subProgramName);
		} catch(Exception xx) {
			// Parameter replacement failed
		} 
		return result;
	}

	/**
	 * Value must be between {minimum:double} {units} and {maximum:double} {units}
	 */
	@Override
	public String valueOutOfRange(final double minimum,final String units,final double maximum) {
		String result = "Value must be between {minimum:double} {units} and {maximum:double} {units}";
		try {
			result = resource.getString("valueOutOfRange");
		} catch(Exception x) {
			result = "Value must be between {minimum:double} {units} and {maximum:double} {units}";
		}
		try {
			// Doubles go in via Double.toString, not a locale formatter. For example, 0.5 gives
			// "0.5", 10 gives "10.0" and 0.0001 gives "1.0E-4". This differs from the coordinate
			// methods, which use DecimalFormat.
			result = result.replaceAll("\\{minimum\\:double\\}", ""+minimum);
			// The default text holds "{units}" twice. One replaceAll fills both copies, so a
			// translation may use the token any number of times.
			result = result.replaceAll("\\{units\\}", ""+units);
			result = result.replaceAll("\\{maximum\\:double\\}", ""+maximum);
		} catch(Exception xx) {
			// Parameter replacement failed
		} 
		return result;
	}

	/**
	 * Deceleration cannot be less than acceleration of parent node: {acceleration:double}{units}
	 */
	@Override
	public String invalidDecelerationValue(final double acceleration,final String units) {
		// The default has no space between the number and the units. With 1.2 and "m/s²" it reads
		// "...parent node: 1.2m/s²", so any spacing must come from the bundle text or the units
		// string.
		String result = "Deceleration cannot be less than acceleration of parent node: {acceleration:double}{units}";
		try {
			result = resource.getString("invalidDecelerationValue");
		} catch(Exception x) {
			result = "Deceleration cannot be less than acceleration of parent node: {acceleration:double}{units}";
		}
		try {
			result = result.replaceAll("\\{acceleration\\:double\\}", ""+acceleration);
			result = result.replaceAll("\\{units\\}", ""+units);
		} catch(Exception xx) {
			// Parameter replacement failed
		} 
		return result;
	}

	/**
	 * Value must be between {minimum:long} {units} and {maximum:long} {units}
	 */
	@Override
	public String wholeNumberOutOfRange(final long minimum,final String units,final long maximum) {
		String result = "Value must be between {minimum:long} {units} and {maximum:long} {units}";
		try {
			result = resource.getString("wholeNumberOutOfRange");
		} catch(Exception x) {
			result = "Value must be between {minimum:long} {units} and {maximum:long} {units}";
		}
		try {
			// Longs use Long.toString, so the full value appears without grouping. For example,
			// 1000000 gives "1000000" and Long.MIN_VALUE prints all 19 digits with its sign.
			result = result.replaceAll("\\{minimum\\:long\\}", ""+minimum);
			result = result.replaceAll("\\{units\\}", ""+units);
			result = result.replaceAll("\\{maximum\\:long\\}", ""+maximum);
		} catch(Exception xx) {
			// Parameter replacement failed
		} 
		return result;
	}

	/**
	 * Error: Analog output must be between 4 mA and 20 mA.
	 */
	@Override
	public String errorAnalogOutputRangeAmps() {
		String result = "Error: Analog output must be between 4 mA and 20 mA.";
		try {
			result = resource.getString("Error_analog_output_range_amps");
		} catch(Exception x) {
			result = "Error: Analog output must be between 4 mA and 20 mA.";
		}
		return result;
	}

	/**
	 * Error: Analog output must be between 0 V and 10 V.
	 */
	@Override
	public String errorAnalogOutputRangeVolts() {
		String result = "Error: Analog output must be between 0 V and 10 V.";
		try {
			result = resource.getString("Error_analog_output_range_volts");
		} catch(Exception x) {
			result = "Error: Analog output must be between 0 V and 10 V.";
		}
		return result;
	}

	/**
	 * Error: Analog input must be between 4 mA and 20 mA.
	 */
	@Override
	public String errorAnalogInputRangeAmps() {
		String result = "Error: Analog input must be between 4 mA and 20 mA.";
		try {
			result = resource.getString("Error_analog_input_range_amps");
		} catch(Exception x) {
			result = "Error: Analog input must be between 4 mA and 20 mA.";
		}
		return result;
	}

	/**
	 * Error: Analog input must be between 0 V and 10 V.
	 */
	@Override
	public String errorAnalogInputRangeVolts() {
		String result = "Error: Analog input must be between 0 V and 10 V.";
		try {
			result = resource.getString("Error_analog_input_range_volts");
		} catch(Exception x) {
			result = "Error: Analog input must be between 0 V and 10 V.";
		}
		return result;
	}

	/**
	 * Error: Blend range is {minimum:double} to {maximum:double} {units}.
	 */
	@Override
	public String errorBlendRange(final double minimum,final double maximum,final String units) {
		String result = "Error: Blend range is {minimum:double} to {maximum:double} {units}.";
		try {
			result = resource.getString("Error_blend_range");
		} catch(Exception x) {
			result = "Error: Blend range is {minimum:double} to {maximum:double} {units}.";
		}
		try {
			result = result.replaceAll("\\{minimum\\:double\\}", ""+minimum);
			result = result.replaceAll("\\{maximum\\:double\\}", ""+maximum);
			result = result.replaceAll("\\{units\\}", ""+units);
		} catch(Exception xx) {
			// Parameter replacement failed
		} 
		return result;
	}

	/**
	 * Error loading
	 */
	@Override
	public String errorLoading() {
		String result = "Error loading";
		try {
			result = resource.getString("Error_loading");
		} catch(Exception x) {
			result = "Error loading";
		}
		return result;
	}

	/**
	 * Euler angles
	 */
	@Override
	public String eulerAngles() {
		String result = "Euler angles";
		try {
			result = resource.getString("Euler_angles");
		} catch(Exception x) {
			result = "Euler angles";
		}
		return result;
	}

	/**
	 * rx: {rxValue:double:##0.0000}, ry: {ryValue:double:##0.0000}, rz: {rzValue:double:##0.0000}
	 */
	@Override
	public String coordinatesAsRadiansXYZ(final double rxValue,final double ryValue,final double rzValue) {
		String result = "rx: {rxValue:double:##0.0000}, ry: {ryValue:double:##0.0000}, rz: {rzValue:double:##0.0000}";
		try {
			result = resource.getString("coordinatesAsRadiansXYZ");
		} catch(Exception x) {
			result = "rx: {rxValue:double:##0.0000}, ry: {ryValue:double:##0.0000}, rz: {rzValue:double:##0.0000}";
		}
		// Each value is formatted before insertion with DecimalFormat in the JVM default locale,
		// which rounds HALF_EVEN. For example, 3.14159265 gives "3.1416", and 1.5 gives "1.5000"
		// in an English locale or "1,5000" where the comma is the decimal separator. A tiny
		// negative such as -0.00001 keeps its sign as "-0.0000".
		try {
			{
					// A new DecimalFormat per value means no formatter instance is shared between
					// calls. This matters because DecimalFormat is not thread-safe.
					String rxValueformatted = new DecimalFormat("##0.0000").format(rxValue);
					// The pattern inside the token is only matched, never read. The output is
					// always formatted with "##0.0000" from the line above. A bundle that writes
					// the token with a different pattern gets that placeholder left unfilled, not
					// a different format.
					result = result.replaceAll("\\{rxValue\\:double\\:##0.0000\\}", ""+rxValueformatted);
			}
			{
					String ryValueformatted = new DecimalFormat("##0.0000").format(ryValue);
					result = result.replaceAll("\\{ryValue\\:double\\:##0.0000\\}", ""+ryValueformatted);
			}
			{
					String rzValueformatted = new DecimalFormat("##0.0000").format(rzValue);
					result = result.replaceAll("\\{rzValue\\:double\\:##0.0000\\}", ""+rzValueformatted);
			}
		} catch(Exception xx) {
			// Parameter replacement failed
		} 
		return result;
	}

	/**
	 * rx: {rxValue:double:##0.00}, ry: {ryValue:double:##0.00}, rz: {rzValue:double:##0.00}
	 */
	@Override
	public String coordinatesAsDegreesXYZ(final double rxValue,final double ryValue,final double rzValue) {
		String result = "rx: {rxValue:double:##0.00}, ry: {ryValue:double:##0.00}, rz: {rzValue:double:##0.00}";
		try {
			result = resource.getString("coordinatesAsDegreesXYZ");
		} catch(Exception x) {
			result = "rx: {rxValue:double:##0.00}, ry: {ryValue:double:##0.00}, rz: {rzValue:double:##0.00}";
		}
		try {
			{
					// "##0.00" rounds to two decimals and has no grouping separator. For example,
					// 90.456 gives "90.46", 1234.5 gives "1234.50" and 0.004 gives "0.00".
					String rxValueformatted = new DecimalFormat("##0.00").format(rxValue);
					// As with the radian variant, the bundle must copy "{rxValue:double:##0.00}"
					// exactly. The two methods' tokens differ only in the pattern, so a token
					// copied from the wrong entry is not filled.
					result = result.replaceAll("\\{rxValue\\:double\\:##0.00\\}", ""+rxValueformatted);
			}
			{
					String ryValueformatted = new DecimalFormat("##0.00").format(ryValue);
					result = result.replaceAll("\\{ryValue\\:double\\:##0.00\\}", ""+ryValueformatted);
			}
			{
					String rzValueformatted = new DecimalFormat("##0.00").format(rzValue);
					result = result.replaceAll("\\{rzValue\\:double\\:##0.00\\}", ""+rzValueformatted);
			}
		} catch(Exception xx) {
			// Parameter replacement failed
		} 
		return result;
	}

	/**
	 * Exit
	 */
	@Override
	public String Exit() {
		String result = "Exit";
		try {
			result = resource.getString("Exit");
		} catch(Exception x) {
			result = "Exit";
		}
		return result;
	}

	/**
	 * EDIT Text File
	 */
	@Override
	public String expertpanelEditfile() {
		String result = "EDIT Text File";
		try {
			result = resource.getString("ExpertPanel_editFile");
		} catch(Exception x) {
			result = "EDIT Text File";
		}
		return result;
	}

	/**
	 * Expert Mode
	 */
	@Override
	public String expertMode() {
		String result = "Expert Mode";
		try {
			result = resource.getString("Expert_Mode");
		} catch(Exception x) {
			result = "Expert Mode";
		}
		return result;
	}

	/**
	 * Failed to activate real robot
	 */
	@Override
	public String failedToActivateRealRobot() {
		String result = "Failed to activate real robot";
		try {
			result = resource.getString("Failed_to_activate_real_robot");
		} catch(Exception x) {
			result = "Failed to activate real robot";
		}
		return result;
	}

	/**
	 * Failed to activate simulated robot
	 */
	@Override
	public String failedToActivateSimulatedRobot() {
		String result = "Failed to activate simulated robot";
		try {
			result = resource.getString("Failed_to_activate_simulated_robot");
		} catch(Exception x) {
			result = "Failed to activate simulated robot";
		}
		return result;
	}

	/**
	 * Failed to load Installation
	 */
	@Override
	public String failedToLoadInstallation() {
		String result = "Failed to load Installation";
		try {
			result = resource.getString("Failed_to_load_installation");
		} catch(Exception x) {
			result = "Failed to load Installation";
		}
		return result;
	}

	/**
	 * Program node:
	 */
	@Override
	public String programNode() {
		String result = "Program node:";
		try {
			result = resource.getString("Program_node");
		} catch(Exception x) {
			result = "Program node:";
		}
		return result;
	}

	/**
	 * Installation node:
	 */
	@Override
	public String installationNode() {
		String result = "Installation node:";
		try {
			result = resource.getString("Installation_node");
		} catch(Exception x) {
			result = "Installation node:";
		}
		return result;
	}

	/**
	 * Installation node type:
	 */
	@Override
	public String installationNodeType() {
		String result = "Installation node type:";
		try {
			result = resource.getString("Installation_node_type");
		} catch(Exception x) {
			result = "Installation node type:";
		}
		return result;
	}

	/**
	 * Script node line:
	 */
	@Override
	public String scriptNodeLine() {
		String result = "Script node line:";
		try {
			result = resource.getString("Script_node_line");
		} catch(Exception x) {
			result = "Script node line:";
		}
		return result;
	}

	/**
	 * Error position:
	 */
	@Override
	public String errorPosition() {
		String result = "Error position:";
		try {
			result = resource.getString("Error_position");
		} catch(Exception x) {
			result = "Error position:";
		}
		return result;
	}

	/**
	 * line {line}
	 */
	@Override
	public String linePosition(final String line) {
		// The line arrives as text, so its numbering format is the caller's. A null becomes
		// "null".
		String result = "line {line}";
		try {
			result = resource.getString("Line_position");
		} catch(Exception x) {
			result = "line {line}";
		}
		try {
			result = result.replaceAll("\\{line\\}", ""+line);
		} catch(Exception xx) {
			// Parameter replacement failed
		} 
		return result;
	}

	/**
	 * {lineno:int}: {title:String}
	 */
	@Override
	public String linePositionTitle(final int lineno,final String title) {
		String result = "{lineno:int}: {title:String}";
		try {
			result = resource.getString("Line_position_title");
		} catch(Exception x) {
			result = "{lineno:int}: {title:String}";
		}
		try {
			// The int line number is inserted without grouping, so 1200 gives "1200: title". A
			// null title becomes "null".
			result = result.replaceAll("\\{lineno\\:int\\}", ""+lineno);
			result = result.replaceAll("\\{title\\:String\\}", ""+title);
		} catch(Exception xx) {
			// Parameter replacement failed
		} 
		return result;
	}

	/**
	 * Play from beginning
	 */
	@Override
	public String playFromBeginning() {
		String result = "Play from beginning";
		try {
			result = resource.getString("Play_from_beginning");
		} catch(Exception x) {
			result = "Play from beginning";
		}
		return result;
	}

	/**
	 * Play from selection
	 */
	@Override
	public String playFromSelection() {
		String result = "Play from selection";
		try {
			result = resource.getString("Play_from_selection");
		} catch(Exception x) {
			result = "Play from selection";
		}
		return result;
	}

	/**
	 * Not Possible
	 */
	@Override
	public String playFromSelectionNotPossible() {
		String result = "Not Possible";
		try {
			result = resource.getString("Play_from_selection_Not_Possible");
		} catch(Exception x) {
			result = "Not Possible";
		}
		return result;
	}

	/**
	 * The analog input range ({range:String}) for the controlbox input {port:int} is no longer supported, see the IO tab for the current setup
	 */
	@Override
	public String AnalogInputRangeRemoved(final String range,final int port) {
		// range is inserted as given and port as a plain decimal int. Both pass through the
		// replaceAll rules noted in errorDistanceValueRange.
		String result = "The analog input range ({range:String}) for the controlbox input {port:int} is no longer supported, see the IO tab for the current setup";
		try {
			result = resource.getString("AnalogInputRangeRemoved");
		} catch(Exception x) {
			result = "The analog input range ({range:String}) for the controlbox input {port:int} is no longer supported, see the IO tab for the current setup";
		}
		try {
			result = result.replaceAll("\\{range\\:String\\}", ""+range);
			result = result.replaceAll("\\{port\\:int\\}", ""+port);
		} catch(Exception xx) {
			// Parameter replacement failed
		} 
		return result;
	}

	/**
	 * Installation needs to be updated
	 */
	@Override
	public String AnalogInputRangeRemovedTitle() {
		String result = "Installation needs to be updated";
		try {
			result = resource.getString("AnalogInputRangeRemovedTitle");
		} catch(Exception x) {
			result = "Installation needs to be updated";
		}
		return result;
	}

	/**
	 * The analog input range ([0:5]V) for the {location:String} port {port:int} now maps by default to 0 to 10V
	 */
	@Override
	public String AnalogInputRangeNowMapsToOther(final String location,final int port) {
		// "[0:5]V" is ordinary text and is never replaced; only the brace tokens below are. Square
		// brackets here need no escaping because this string is the input to replaceAll, not the
		// pattern.
		String result = "The analog input range ([0:5]V) for the {location:String} port {port:int} now maps by default to 0 to 10V";
		try {
			result = resource.getString("AnalogInputRangeNowMapsToOther");
		} catch(Exception x) {
			result = "The analog input range ([0:5]V) for the {location:String} port {port:int} now maps by default to 0 to 10V";
		}
		try {
			result = result.replaceAll("\\{location\\:String\\}", ""+location);
			result = result.replaceAll("\\{port\\:int\\}", ""+port);
		} catch(Exception xx) {
			// Parameter replacement failed
		} 
		return result;
	}

	/**
	 * Failed to save Installation
	 */
	@Override
	public String failedToSaveInstallation() {
		String result = "Failed to save Installation";
		try {
			result = resource.getString("failedToSaveInstallation");
		} catch(Exception x) {
			result = "Failed to save Installation";
		}
		return result;
	}

	/**
	 * Feature
	 */
	@Override
	public String Feature() {
		String result = "Feature";
		try {
			result = resource.getString("Feature");
		} catch(Exception x) {
			result = "Feature";
		}
		return result;
	}

	/**
	 * Features
	 */
	@Override
	public String FeaturesShortName() {
		// This and Features() share the same English default but read different keys, so a bundle
		// can give the short label and the full label different wording.
		String result = "Features";
		try {
			result = resource.getString("FeaturesShortName");
		} catch(Exception x) {
			result = "Features";
		}
		return result;
	}

	/**
	 * Features
	 */
	@Override
	public String Features() {
		String result = "Features";
		try {
			result = resource.getString("Features");
		} catch(Exception x) {
			result = "Features";
		}
		return result;
	}

	/**
	 * URCap
	 */
	@Override
	public String urcapFeatures() {
		String result = "URCap";
		try {
			result = resource.getString("URcap_features");
		} catch(Exception x) {
			result = "URCap";
		}
		return result;
	}

	/**
	 * Plane Teach-in
	 */
	@Override
	public String planeTeachTitle() {
		String result = "Plane Teach-in";
		try {
			result = resource.getString("planeTeachTitle");
		} catch(Exception x) {
			result = "Plane Teach-in";
		}
		return result;
	}

	/**
	 * Plane
	 */
	@Override
	public String planeTeachIntroTitle() {
		String result = "Plane";
		try {
			result = resource.getString("planeTeachIntroTitle");
		} catch(Exception x) {
			result = "Plane";
		}
		return result;
	}

	/**
	 * &lt;p&gt;This wizard will assist you in creating a new plane using 3 positions&lt;/p&gt;&lt;br /&gt;&lt;p&gt;1 - Origin&lt;/p&gt;&lt;p&gt;2 - Positive X-axis&lt;/p&gt;&lt;p&gt;3 - Direction of Positive Y-axis&lt;/p&gt;&lt;p&gt;&lt;center&gt;Example:&lt;/center&gt;&lt;/p&gt;
	 */
	@Override
	public String planeTeachIntroDescription() {
		// The default carries HTML markup, and bundle values pass through unchanged. Whatever tags
		// the translated text holds reach the caller as written.
		String result = "<p>This wizard will assist you in creating a new plane using 3 positions</p><br /><p>1 - Origin</p><p>2 - Positive X-axis</p><p>3 - Direction of Positive Y-axis</p><p><center>Example:</center></p>";
		try {
			result = resource.getString("planeTeachIntroDescription");
		} catch(Exception x) {
			result = "<p>This wizard will assist you in creating a new plane using 3 positions</p><br /><p>1 - Origin</p><p>2 - Positive X-axis</p><p>3 - Direction of Positive Y-axis</p><p><center>Example:</center></p>";
		}
		return result;
	}

	/**
	 * Origin
	 */
	@Override
	public String planeTeachFirstPointTitle() {
		String result = "Origin";
		try {
			result = resource.getString("planeTeachFirstPointTitle");
		} catch(Exception x) {
			result = "Origin";
		}
		return result;
	}

	/**
	 * Set Position 1 to define the Origin
	 */
	@Override
	public String planeTeachFirstPointDescription() {
		String result = "Set Position 1 to define the Origin";
		try {
			result = resource.getString("planeTeachFirstPointDescription");
		} catch(Exception x) {
			result = "Set Position 1 to define the Origin";
		}
		return result;
	}

	/**
	 * Positive X-axis
	 */
	@Override
	public String planeTeachSecondPointTitle() {
		String result = "Positive X-axis";
		try {
			result = resource.getString("planeTeachSecondPointTitle");
		} catch(Exception x) {
			result = "Positive X-axis";
		}
		return result;
	}

	/**
	 * Set Position 2 to define the Positive X-axis
	 */
	@Override
	public String planeTeachSecondPointDescription() {
		String result = "Set Position 2 to define the Positive X-axis";
		try {
			result = resource.getString("planeTeachSecondPointDescription");
		} catch(Exception x) {
			result = "Set Position 2 to define the Positive X-axis";
		}
		return result;
	}

	/**
	 * Direction of Positive Y-axis
	 */
	@Override
	public String planeTeachThirdPointTitle() {
		String result = "Direction of Positive Y-axis";
		try {
			result = resource.getString("planeTeachThirdPointTitle");
		} catch(Exception x) {
			result = "Direction of Positive Y-axis";
		}
		return result;
	}

	/**
	 * Set Position 3 to define the direction of the Positive Y-axis
	 */
	@Override
	public String planeTeachThirdPointDescription() {
		String result = "Set Position 3 to define the direction of the Positive Y-axis";
		try {
			result = resource.getString("planeTeachThirdPointDescription");
		} catch(Exception x) {
			result = "Set Position 3 to define the direction of the Positive Y-axis";
		}
		return result;
	}

	/**
	 * Plane preview
	 */
	@Override
	public String planeTeachFinalise() {
		String result = "Plane preview";
		try {
			result = resource.getString("planeTeachFinalise");
		} catch(Exception x) {
			result = "Plane preview";
		}
		return result;
	}

	/**
	 * Overwrite edited plane
	 */
	@Override
	public String planeTeachWarningHeadline() {
		String result = "Overwrite edited plane";
		try {
			result = resource.getString("planeTeachWarningHeadline");
		} catch(Exception x) {
			result = "Overwrite edited plane";
		}
		return result;
	}

	/**
	 * This plane has been edited. Teaching this plane will overwrite the edited plane. Do you want to Continue teaching this plane?
	 */
	@Override
	public String planeTeachWarningText() {
		String result = "This plane has been edited. Teaching this plane will overwrite the edited plane. Do you want to Continue teaching this plane?";
		try {
			result = resource.getString("planeTeachWarningText");
		} catch(Exception x) {
			result = "This plane has been edited. Teaching this plane will overwrite the edited plane. Do you want to Continue teaching this plane?";
		}
		return result;
	}

	/**
	 * File
	 */
	@Override
	public String File() {
		String result = "File";
		try {
			result = resource.getString("File");
		} catch(Exception x) {
			result = "File";
		}
		return result;
	}

	/**
	 * File not found
	 */
	@Override
	public String fileNotFound() {
		String result = "File not found";
		try {
			result = resource.getString("File_not_found");
		} catch(Exception x) {
			result = "File not found";
		}
		return result;
	}

	/**
	 * Installation file {fileName} could not be found
	 */
	@Override
	public String robotFileNotFound(final String fileName) {
		// A file name with backslashes is altered by the replacement rules: "a\b" is inserted as
		// "ab". A trailing backslash throws, and the catch then returns the text with "{fileName}"
		// still in it.
		String result = "Installation file {fileName} could not be found";
		try {
			result = resource.getString("robotFileNotFound");
		} catch(Exception x) {
			result = "Installation file {fileName} could not be found";
		}
		try {
			result = result.replaceAll("\\{fileName\\}", ""+fileName);
		} catch(Exception xx) {
			// Parameter replacement failed
		} 
		return result;
	}

	/**
	 * If the file was stored on an external device, then re-connect the device and try again. If the file has been moved try moving the file back to the expected location.
	 */
	@Override
	public String ifFileWasStoredOnExternalDeviceSuggestion() {
		String result = "If the file was stored on an external device, then re-connect the device and try again. If the file has been moved try moving the file back to the expected location.";
		try {
			result = resource.getString("ifFileWasStoredOnExternalDeviceSuggestion");
		} catch(Exception x) {
			result = "If the file was stored on an external device, then re-connect the device and try again. If the file has been moved try moving the file back to the expected location.";
		}
		return result;
	}

	/**
	 * Filename:
	 */
	@Override
	public String filename() {
		String result = "Filename:";
		try {
			// The key ends in an underscore while the default ends in a colon. The bundle entry
			// must use "Filename_" exactly.
			result = resource.getString("Filename_");
		} catch(Exception x) {
			result = "Filename:";
		}
		return result;
	}

	/**
	 * Filter:
	 */
	@Override
	public String filter() {
		String result = "Filter:";
		try {
			result = resource.getString("Filter_");
		} catch(Exception x) {
			result = "Filter:";
		}
		return result;
	}

	/**
	 * Fit program to new TCP
	 */
	@Override
	public String fitProgramToNewTcp() {
		String result = "Fit program to new TCP";
		try {
			result = resource.getString("Fit_program_to_new_TCP");
		} catch(Exception x) {
			result = "Fit program to new TCP";
		}
		return result;
	}

	/**
	 * Recalculate motions
	 */
	@Override
	public String RecalculateMotions() {
		String result = "Recalculate motions";
		try {
			result = resource.getString("RecalculateMotions");
		} catch(Exception x) {
			result = "Recalculate motions";
		}
		return result;
	}

	/**
	 * Set TCP
	 */
	@Override
	public String SetTCP() {
		String result = "Set TCP";
		try {
			result = resource.getString("SetTCP");
		} catch(Exception x) {
			result = "Set TCP";
		}
		return result;
	}

	/**
	 * Available TCPs
	 */
	@Override
	public String AvailableTCPs() {
		String result = "Available TCPs";
		try {
			result = resource.getString("AvailableTCPs");
		} catch(Exception x) {
			result = "Available TCPs";
		}
		return result;
	}

	/**
	 * Set as default
	 */
	@Override
	public String SetAsDefault() {
		String result = "Set as default";
		try {
			result = resource.getString("SetAsDefault");
		} catch(Exception x) {
			result = "Set as default";
		}
		return result;
	}

	/**
	 * Position
	 */
	@Override
	public String Position() {
		String result = "Position";
		try {
			result = resource.getString("Position");
		} catch(Exception x) {
			result = "Position";
		}
		return result;
	}


    /**
     * Each getter names its key explicitly rather than deriving it from the method name. Renaming
     * a method therefore leaves the bundle key unchanged, and renaming a key needs the same change
     * in every bundle file.
     */
    @Override
    public String Orientation() {
        String value = "Orientation";
        try {
            value = resource.getString("Orientation");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String units() {
        // Keys are matched exactly, case included: this one is lowercase "units" while the default
        // text is capitalized.
        String value = "Units";
        try {
            value = resource.getString("units");
        } catch (Exception e) {
        }
        return value;
    }


    @Override
    public String CenterOfGravity() {
        String value = "Center of gravity";
        try {
            value = resource.getString("CenterOfGravity");
        } catch (Exception e) {
        }
        return value;
    }


    
    @Override
    public String TeachTCPPositionTitle() {
        String value = "Teach TCP Position";
        try {
            value = resource.getString("TeachTCPPositionTitle");
        } catch (Exception e) {
        }
        return value;
    }
    
    @Override
    public String TeachTCPPositionDescription() {
        String value = "Move the TCP to the same position from different angles.";
        try {
            value = resource.getString("TeachTCPPositionDescription");
        } catch (Exception e) {
        }
        return value;
    }
    
    @Override
    public String TeachTCPOrientationTitle() {
        String value = "Teach TCP Orientation";
        try {
            value = resource.getString("TeachTCPOrientationTitle");
        } catch (Exception e) {
        }
        return value;
    }
    
    @Override
    public String TeachTCPOrientationDescription() {
        String value = "Choose a feature and set a point with the tool pointing in the direction of the Z axis of the selected feature.";
        try {
            value = resource.getString("TeachTCPOrientationDescription");
        } catch (Exception e) {
        }
        return value;
    }

    
    @Override
    public String CalculatedPosition() {
        String value = "Calculated position";
        try {
            value = resource.getString("CalculatedPosition");
        } catch (Exception e) {
        }
        return value;
    }
    
    @Override
    public String CalculatedOrientation() {
        String value = "Calculated orientation";
        try {
            value = resource.getString("CalculatedOrientation");
        } catch (Exception e) {
        }
        return value;
    }
    
    @Override
    public String SetPoint() {
        String value = "Set point";
        try {
            value = resource.getString("SetPoint");
        } catch (Exception e) {
        }
        return value;
    }
    
    @Override
    public String ModifyPoint() {
        String value = "Modify point";
        try {
            value = resource.getString("ModifyPoint");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String SetPointNumber(int number) {
        // The bundle text must contain the exact token {number:int}, type suffix included. A token
        // spelled any other way stays literal in the output. Every occurrence is replaced, and
        // text without the token is returned unchanged, so a translation may omit or repeat the
        // number.
        String value = "Set point {number:int}";
        try {
            value = resource.getString("SetPointNumber");
        } catch (Exception e) {
        }
        try {
            // The pattern is a regular expression, so the braces are escaped. The replacement
            // needs no quoting because the decimal form of an int never contains $ or a backslash.
            // For example, 7 gives "Set point 7" and -1 gives "Set point -1"; the value is printed
            // as given, with no range check.
            value = value.replaceAll("\\{number\\:int\\}", "" + number);
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String ModifyPointNumber(int number) {
        String value = "Modify point {number:int}";
        try {
            value = resource.getString("ModifyPointNumber");
        } catch (Exception e) {
        }
        try {
            // Same token rules as SetPointNumber; 3 gives "Modify point 3".
            value = value.replaceAll("\\{number\\:int\\}", "" + number);
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String MorePointsNeeded() {
        String value = "More points are needed";
        try {
            value = resource.getString("MorePointsNeeded");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String PointsNotSufficientlyDiverse() {
        String value = "The points are not sufficiently diverse";
        try {
            value = resource.getString("PointsNotSufficientlyDiverse");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String FeatureNotSelected() {
        String value = "No feature has been selected";
        try {
            value = resource.getString("FeatureNotSelected");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String PointNotSet() {
        String value = "No reference point has been set";
        try {
            value = resource.getString("PointNotSet");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String Finish() {
        String value = "Finish";
        try {
            value = resource.getString("Finish");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String foundIndexDataOnUsbDevice() {
        String value = "Found index data on USB device.";
        try {
            // Keys in this class mix underscore, upper-case and camel-case styles. Copy each key
            // from the bundle exactly as written; the method name is no guide to it.
            value = resource.getString("Found_index_data_on_USB_device");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String fourtyfiveDegrees() {
        String value = "45\u00b0";
        try {
            value = resource.getString("Fourtyfive_degrees");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String Frequency() {
        String value = "Frequency [Hz]";
        try {
            value = resource.getString("Frequency");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String from() {
        // The colon is part of the returned text, so callers should not append another.
        String value = "From:";
        try {
            value = resource.getString("From_");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String guiMainWindowTitle() {
        String value = "Universal Robots Graphical Programming Environment";
        try {
            value = resource.getString("GUI_MAIN_WINDOW_TITLE");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String goToInitializationScreen() {
        String value = "Go to initialization screen";
        try {
            value = resource.getString("Go_to_initialization_screen");
        } catch (Exception e) {
        }

        return value;
    }

    @Override
    public String saveLog() {
        String value = "Save Log Report";
        try {
            value = resource.getString("Save_Log");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String goToProblem() {
        String value = "Go to problem";
        try {
            value = resource.getString("Go_to_problem");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String NotNow() {
        String value = "Not now";
        try {
            value = resource.getString("NotNow");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String HI() {
        String value = "HI";
        try {
            value = resource.getString("HI");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String hideDetails() {
        String value = "Hide details";
        try {
            value = resource.getString("Hide_details");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String haltProgramExecutionAtThisPopup() {
        String value = "Halt program execution at this popup";
        try {
            value = resource.getString("Halt_program_execution_at_this_popup");
        } catch (Exception e) {
        }

        return value;
    }

    @Override
    public String hideFolderProgramTree() {
        String value = "Hide Folder Program Tree";
        try {
            value = resource.getString("Hide_Folder_Program_Tree");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String hostname() {
        String value = "Hostname:";
        try {
            value = resource.getString("Hostname_");
        } catch (Exception e) {
        }
        return value;
    }
    @Override
    public String initializeExplanation() {
        String value = "Make sure that the installation and payload are correct and press the button with the green icon to initialize the robot.";
        try {
            value = resource.getString("INITIALIZE_EXPLANATION");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String initializeRobotTitle() {
        String value = "Initialize Robot";
        try {
            value = resource.getString("INITIALIZE_ROBOT_TITLE");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String initializeRobot() {
        // Same default text as initializeRobotTitle, but a separate key (INITIALIZE_robot versus
        // INITIALIZE_ROBOT_TITLE), so the two can be translated differently. Merging the getters
        // would drop one of the keys.
        String value = "Initialize Robot";
        try {
            value = resource.getString("INITIALIZE_robot");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String UpdatingJointFirmware() {
        String value = "Updating firmware";
        try {
            value = resource.getString("UpdatingJointFirmware");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String UpdatingJointFirmwareWithAttempt(int attempt, int maxAttempts) {
        // Both tokens carry the :int suffix. With attempt 2 and maxAttempts 5 the default becomes
        // "Updating firmware (attempt 2/5)". Each token is replaced by name, not position, so a
        // translation may put them in either order.
        String value = "Updating firmware (attempt {attempt:int}/{maxAttempts:int})";
        try {
            value = resource.getString("UpdatingJointFirmwareWithAttempt");
        } catch (Exception e) {
        }
        try {
            // Both replacements share one try block, so a failure in the first would skip the
            // second. Neither value is checked against the other: zero, negative values, or an
            // attempt above maxAttempts are printed as given.
            value = value.replaceAll("\\{attempt\\:int\\}", "" + attempt);
            value = value.replaceAll("\\{maxAttempts\\:int\\}", "" + maxAttempts);
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationDefaultProgram() {
        // The default is HTML markup. A translation under this key replaces it whole, so it has to
        // carry its own markup to render the same way.
        String value = "<html><h1>Set Default Program</h1></html>";
        try {
            value = resource.getString("INSTALLATION_DEFAULT_PROGRAM");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationLoadSaveTitle() {
        String value = "<html><h1>Load/Save Robot Installation to File</h1></html>";
        try {
            value = resource.getString("INSTALLATION_LOAD_SAVE_TITLE");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationLoadSaveExplanation() {
        String value = "<html>The Robot Installation covers all aspects of how the robot is placed in its working environment. It includes the mechanical mounting of the robot, electrical connections to other equipment, as well as all options on which the robot program depends. It does not include the program itself.</html>";
        try {
            value = resource.getString("INSTALLATION_LOAD_SAVE_EXPLANATION");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationRobotMounting() {
        String value = "<html><h1>Robot Mounting and Angle</h1></html>";
        try {
            value = resource.getString("INSTALLATION_ROBOT_MOUNTING");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationRobotMountingTilt() {
        String value = "<html><p><center> Tilt </center></html>";
        try {
            value = resource.getString("INSTALLATION_ROBOT_MOUNTING_Tilt");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationSetupTcp() {
        String value = "Tool Center Point";
        try {
            value = resource.getString("INSTALLATION_SETUP_TCP");
        } catch (Exception e) {
        }
        return value;
    }


    @Override
    public String installationSafetyTitlePlain() {
        String value = "Safety Configuration";
        try {
            value = resource.getString("INSTALLATION_SAFETY_TITLE_PLAIN");
        } catch (Exception e) {
        }
        return value;
    }


    @Override
    public String installationTabGeneral() {
        String value = "General";
        try {
            value = resource.getString("INSTALLATION_TAB_GENERAL");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String preferencesHeader() {
        String value = "Preferences";
        try {
            value = resource.getString("preferencesHeader");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String passwordHeader() {
        String value = "Password";
        try {
            value = resource.getString("passwordHeader");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String systemHeader() {
        String value = "System";
        try {
            value = resource.getString("systemHeader");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationTabAutoinitialize() {
        String value = "Auto Initialize";
        try {
            value = resource.getString("INSTALLATION_TAB_AutoInitialize");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationTabDefProgram() {
        String value = "Default Program";
        try {
            value = resource.getString("INSTALLATION_TAB_Def_Program");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationTabIoSetup() {
        String value = "I/O Setup";
        try {
            value = resource.getString("INSTALLATION_TAB_IO_Setup");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationTabLoadSave() {
        String value = "Load/Save";
        try {
            value = resource.getString("INSTALLATION_TAB_Load_Save");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationTabMounting() {
        String value = "Mounting";
        try {
            value = resource.getString("INSTALLATION_TAB_Mounting");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationTabSafety() {
        String value = "Safety";
        try {
            value = resource.getString("INSTALLATION_TAB_Safety");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationTabInstallationVariables() {
        String value = "Installation Variables";
        try {
            value = resource.getString("INSTALLATION_TAB_Installation_Variables");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationTabVariables() {
        String value = "Variables";
        try {
            value = resource.getString("INSTALLATION_TAB_Variables");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationTabSettings() {
        String value = "Settings";
        try {
            value = resource.getString("INSTALLATION_TAB_Settings");
        } catch (Exception e) {
        }
        return value;
    }


    @Override
    public String installationTabTcpPosition() {
        String value = "TCP Configuration";
        try {
            value = resource.getString("INSTALLATION_TAB_TCP_Position");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String tcp() {
        String value = "TCP";
        try {
            value = resource.getString("tcp");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String tcpIsSetAsDefault(String tcp) {
        // The bundle text must contain the exact token {tcp}; without it the name is not inserted
        // and the text comes back unchanged.
        String value = "{tcp} is set as default";
        try {
            value = resource.getString("tcpIsSetAsDefault");
        } catch (Exception e) {
        }
        try {
            // Matcher.quoteReplacement keeps $ and backslash in the name literal. Without it, a
            // name such as "tool$1" would be read as a group reference and throw "No group 1". The
            // catch would then return the template with {tcp} still in it. The +"" turns a null
            // argument into the text "null" instead of passing null to quoteReplacement.
            value = value.replaceAll("\\{tcp\\}", Matcher.quoteReplacement(tcp+""));
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String startup() {
        String value = "Startup";
        try {
            value = resource.getString("startup");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String ioControllerInput() {
        String value = "Controller Input";
        try {
            value = resource.getString("IO_Controller_Input");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String ioControllerOutput() {
        String value = "Controller Output";
        try {
            value = resource.getString("IO_Controller_Output");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String ioToolInput() {
        String value = "Tool Input";
        try {
            value = resource.getString("IO_Tool_Input");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String ioToolOutput() {
        String value = "Tool Output";
        try {
            value = resource.getString("IO_Tool_Output");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String IOFilter() {
        String value = "View";
        try {
            value = resource.getString("IOFilter");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String iofilterAll() {
        String value = "All";
        try {
            value = resource.getString("IOFilter_All");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String iofilterDigital() {
        String value = "Digital";
        try {
            value = resource.getString("IOFilter_Digital");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String iofilterAnalog() {
        String value = "Analog";
        try {
            value = resource.getString("IOFilter_Analog");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String iofilterTool() {
        String value = "Tool";
        try {
            value = resource.getString("IOFilter_Tool");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String iofilterConfigurable() {
        String value = "Configurable";
        try {
            value = resource.getString("IOFilter_Configurable");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String iofilterBoolean() {
        String value = "Boolean Register";
        try {
            value = resource.getString("IOFilter_Boolean");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String iofilterInteger() {
        String value = "Integer Register";
        try {
            value = resource.getString("IOFilter_Integer");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String iofilterFloat() {
        String value = "Float Register";
        try {
            value = resource.getString("IOFilter_Float");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String ipAddress() {
        String value = "IP address";
        try {
            value = resource.getString("IP_address");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String illegalName() {
        String value = "Illegal Name";
        try {
            value = resource.getString("Illegal_Name");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String illegalValue() {
        String value = "Illegal Value";
        try {
            value = resource.getString("Illegal_Value");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String illegalVariableName() {
        String value = "Illegal Variable Name";
        try {
            value = resource.getString("Illegal_variable_name");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String inProgress() {
        String value = "In Progress...";
        try {
            value = resource.getString("In_Progress__");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String initVariablesHasToBeTheTopLine() {
        String value = "Init Variables has to be the top line.";
        try {
            value = resource.getString("Init_Variables_has_to_be_the_top_line");
        } catch (Exception e) {
        }
        return value;
    }
    
    @Override
    public String initVariableCannotHaveChildNodes() {
        String value = "Cannot have child nodes on Init Variables node.";
        try {
            value = resource.getString("initVariableCannotHaveChildNodes");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String Initialize() {
        String value = "Initialize";
        try {
            value = resource.getString("Initialize");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String inputNames() {
        String value = "Input";
        try {
            value = resource.getString("Input_Names");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String Insert() {
        String value = "Insert";
        try {
            value = resource.getString("Insert");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String insertNode(String nodeType) {
        String value = "Insert {nodeType}";
        try {
            value = resource.getString("insertNode");
        } catch (Exception e) {
        }
        try {
            // Same quoting as tcpIsSetAsDefault: the node type is inserted literally, and a null
            // argument appears as "null".
            value = value.replaceAll("\\{nodeType\\}", Matcher.quoteReplacement(nodeType+""));
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationSaved() {
        String value = "Installation Saved";
        try {
            value = resource.getString("Installation_Saved");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationFile() {
        String value = "Installation file";
        try {
            value = resource.getString("Installation_file");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String installationLoading() {
        String value = "Installation loading";
        try {
            value = resource.getString("Installation_loading");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String invalidProgramFileVersion(String fileName) {
        // The default puts the name in single quotes, while invalidProgram does not. Each key's
        // translation decides its own punctuation.
        String value = "The selected program '{fileName}' is not a valid file version";
        try {
            value = resource.getString("invalidProgramFileVersion");
        } catch (Exception e) {
        }
        try {
            // Quoting matters for paths: a name like "C:\a.urp" keeps its backslash only because
            // the replacement is quoted.
            value = value.replaceAll("\\{fileName\\}", Matcher.quoteReplacement(fileName+""));
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String invalidProgram(String fileName) {
        String value = "The file {fileName} is not a valid program";
        try {
            // The key "Invalid_program" differs in style from the method name, and the token is
            // {fileName} with no type suffix.
            value = resource.getString("Invalid_program");
        } catch (Exception e) {
        }
        try {
            value = value.replaceAll("\\{fileName\\}", Matcher.quoteReplacement(fileName+""));
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String itemThikness() {
        String value = "Item thickness";
        try {
            // The key is spelled exactly as shown. It is matched literally, so it must stay
            // identical to the entry in every bundle.
            value = resource.getString("Item_thikness");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String is() {
        String value = "is";
        try {
            value = resource.getString("is");
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * The default label does not always repeat the mode word in the method name. For example, idle
     * shows READY, running shows OK, fault shows SHUTDOWN and not-responding shows CONNECTING. Get
     * a label from its getter, never by turning the method name into text.
     */
    @Override
    public String jointBootingMode() {
        String value = "BOOTING";
        try {
            value = resource.getString("JOINT_BOOTING_MODE");
        } catch (Exception e) {
        }
        return value;
    }



    @Override
    public String jointBackdriveMode() {
        String value = "BACKDRIVE";
        try {
            value = resource.getString("JOINT_BACKDRIVE_MODE");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String jointBootloaderMode() {
        String value = "BOOTLOADER";
        try {
            value = resource.getString("JOINT_BOOTLOADER_MODE");
        } catch (Exception e) {
        }
        return value;
    }



    @Override
    public String jointCalibrationMode() {
        String value = "CALIBRATION";
        try {
            value = resource.getString("JOINT_CALIBRATION_MODE");
        } catch (Exception e) {
        }
        return value;
    }



    @Override
    public String jointPartDCalibrationErrorMode() {
        // The default label SELFTEST ERROR shares no words with the method name or its key.
        String value = "SELFTEST ERROR";
        try {
            value = resource.getString("JOINT_PART_D_CALIBRATION_ERROR_MODE");
        } catch (Exception e) {
        }
        return value;
    }
    
    
    
    @Override
    public String jointFaultMode() {
        String value = "SHUTDOWN";
        try {
            value = resource.getString("JOINT_FAULT_MODE");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String jointIdleMode() {
        String value = "READY";
        try {
            value = resource.getString("JOINT_IDLE_MODE");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String jointInitializationMode() {
        String value = "INITIALIZATION";
        try {
            value = resource.getString("JOINT_INITIALIZATION_MODE");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String jointModeUnknown() {
        String value = "Unknown joint mode";
        try {
            value = resource.getString("JOINT_MODE_UNKNOWN");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String jointMotorInitialisationMode() {
        // The default label BRAKE RELEASE shares no words with the method name, and the key keeps
        // the spelling INITIALISATION.
        String value = "BRAKE RELEASE";
        try {
            value = resource.getString("JOINT_MOTOR_INITIALISATION_MODE");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String jointNotRespondingMode() {
        String value = "CONNECTING";
        try {
            value = resource.getString("JOINT_NOT_RESPONDING_MODE");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String jointPowerOffMode() {
        String value = "POWER OFF";
        try {
            value = resource.getString("JOINT_POWER_OFF_MODE");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String jointRunningMode() {
        String value = "OK";
        try {
            value = resource.getString("JOINT_RUNNING_MODE");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String joint0Name() {
        // Joint names are indexed from 0 at the base. The same index appears in the getter and in
        // the key: joint3Name reads Joint_3_name and defaults to "Wrist 1".
        String value = "Base";
        try {
            value = resource.getString("Joint_0_name");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String joint1Name() {
        String value = "Shoulder";
        try {
            value = resource.getString("Joint_1_name");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String joint2Name() {
        String value = "Elbow";
        try {
            value = resource.getString("Joint_2_name");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String joint3Name() {
        String value = "Wrist 1";
        try {
            value = resource.getString("Joint_3_name");
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String joint4Name() {
        String value = "Wrist 2";
        try {
            value = resource.getString("Joint_4_name");
        } catch (Exception e) {
        }
        return value;
    }

	/**
	 * Each plain accessor follows one order. It assigns the English fallback first and overwrites
	 * it only if getString returns normally. Keeping that assignment ahead of the try is what lets
	 * a failed lookup fall back rather than return null.
	 */
	public String joint5Name() {
		// The fallback matches WRIST3(), but the text is read from its own key, so a bundle may
		// give the two different wording.
		String result = "Wrist 3";
		try {
			result = resource.getString("Joint_5_name");
		}
		catch(Exception ignore) {}
		return result;
	}
	public String joint6Name() {
		String result = "Tool";
		try {
			result = resource.getString("Joint_6_name");
		}
		catch(Exception ignore) {}
		return result;
	}
	/**
	 * Two-stage lookup. It first reads the template under "joint", then reads the joint's display
	 * name under the key equal to joint.name(), and splices that name into the template.
	 */
	public String joint(Enum<JointType> joint) {
		// The fallback template is the placeholder alone. With no "joint" entry, the result is
		// therefore just the localized joint name.
		String result = "{joint:Enum<com.ur.monitor.model.JointType>}";
		try{
			result = resource.getString("joint");
		}
		catch(Exception ignore){}
		try{
			// The braces are escaped because replaceAll takes a regex, where "{" would otherwise
			// start a quantifier. If joint is null, or its name has no bundle entry, this step
			// throws and the template comes back with the placeholder still in it. The replacement
			// is a bundle value, so any "$" or "\" in it is read by replaceAll as a group
			// reference or escape.
			result = result.replaceAll("\\{joint\\:Enum<com.ur.monitor.model.JointType>\\}", resource.getString(joint.name()));
		}
		catch(Exception ignore){}
		return result;
	}
	public String BASE() {
		String result = "Base";
		try {
		result = resource.getString("BASE");
		}
		catch(Exception ignore){}
		return result;
	}
	public String SHOULDER() {
		String result = "Shoulder";
		try {
			result = resource.getString("SHOULDER");
		}
		catch(Exception ignore){}
		return result;
	}
	public String ELBOW() {
		String result = "Elbow";
		try {
			result = resource.getString("ELBOW");
		}
		catch(Exception ignore){}
		return result;
	}
	public String WRIST1() {
		String result = "Wrist 1";
		try {
			result = resource.getString("WRIST1");
		}
		catch(Exception ignore){}
		return result;
	}
	public String WRIST2() {
		String result = "Wrist 2";
		try {
			result = resource.getString("WRIST2");
		}
		catch(Exception ignore){}
		return result;
	}
	public String WRIST3() {
		String result = "Wrist 3";
		try {
			result = resource.getString("WRIST3");
		}
		catch(Exception ignore){}
		return result;
	}
	/**
	 * The template may come from the bundle, but the "{newMode}" placeholder text must stay
	 * exactly as written here, or the substitution below finds nothing and the template is
	 * returned unchanged.
	 */
	public String switchedSafetyMode(String newMode) {
		String result = "Safety Mode changed to {newMode}";
		try {
			result = resource.getString("switchedSafetyMode");
		}
		catch(Exception ignore){}
		try {
			// Appending "" turns a null argument into the text "null", so replaceAll never
			// receives a null replacement. A "$" or "\" in newMode is still interpreted. An
			// unmatched group reference such as "$1" throws, and the template is returned with
			// "{newMode}" unreplaced. The other placeholder methods below behave the same way.
			result = result.replaceAll("\\{newMode\\}", newMode+"");
		}
		catch(Exception ignore){}
		return result;
	}
	public String safetySummaryExplanation() {
		String result = "This table contains the values of the selected preset:";
		try {
			result = resource.getString("safetySummaryExplanation");
		}
		catch(Exception ignore){}
		return result;
	}
	public String Euromap() {
		String result = "Euromap";
		try {
			result = resource.getString("Euromap");
		}
		catch(Exception ignore){}
		return result;
	}
	public String SafetySys() {
		String result = "Safety";
		try {
			result = resource.getString("SafetySys");
		}
		catch(Exception ignore){}
		return result;
	}
	public String Undefined() {
		String result = "Undefined";
		try {
			result = resource.getString("Undefined");
		}
		catch(Exception ignore){}
		return result;
	}
	public String TeachPendant() {
		String result = "TeachPendant";
		try {
			result = resource.getString("TeachPendant");
		}
		catch(Exception ignore){}
		return result;
	}
	public String jointSpeed() {
		String result = "Joint Speed";
		try {
			result = resource.getString("Joint_Speed");
		}
		catch(Exception ignore){}
		return result;
	}
	public String keepSubprogramFileUpdatedWithThisProgram() {
		String result = "Keep SubProgram File Updated with this Program";
		try {
			result = resource.getString("Keep_SubProgram_File_Updated_with_this_Program");
		}
		catch(Exception ignore){}
		return result;
	}

	public String metricUnits() {
		String result = "Metric units";
		try {
			result = resource.getString("Metric_Units");
		}
		catch(Exception ignore){}
		return result;
	}
	public String usUnits() {
		String result = "U.S. customary";
		try {
			result = resource.getString("US_Units");
		}
		catch(Exception ignore){}
		return result;
	}
	public String metric() {
		String result = "Metric";
		try {
			result = resource.getString("metric");
		}
		catch(Exception ignore){}
		return result;
	}
	public String imperial() {
		String result = "Imperial";
		try {
			result = resource.getString("imperial");
		}
		catch(Exception ignore){}
		return result;
	}
	public String languageSelect() {
		String result = "Language";
		try {
			result = resource.getString("LANGUAGE_Select");
		}
		catch(Exception ignore){}
		return result;
	}
	public String systemLanguage() {
		String result = "System";
		try {
			result = resource.getString("systemLanguage");
		}
		catch(Exception ignore){}
		return result;
	}
	public String keyboardLanguage() {
		String result = "Keyboard";
		try {
			result = resource.getString("keyboardLanguage");
		}
		catch(Exception ignore){}
		return result;
	}
	public String LO() {
		String result = "LO";
		try {
			result = resource.getString("LO");
		}
		catch(Exception ignore){}
		return result;
	}
	public String legalTab() {
		String result = "Legal";
		try {
			result = resource.getString("Legal_tab");
		}
		catch(Exception ignore){}
		return result;
	}
	public String Line() {
		String result = "Line";
		try {
			result = resource.getString("Line");
		}
		catch(Exception ignore){}
		return result;
	}
	public String List() {
		String result = "List";
		try {
			result = resource.getString("List");
		}
		catch(Exception ignore){}
		return result;
	}
	public String Load() {
		String result = "Load";
		try {
			result = resource.getString("Load");
		}
		catch(Exception ignore){}
		return result;
	}
	public String loadConfigurationFile() {
		String result = "Load Configuration";
		try {
			result = resource.getString("loadConfigurationFile");
		}
		catch(Exception ignore){}
		return result;
	}
	public String saveConfigurationFile() {
		String result = "Save Configuration";
		try {
			result = resource.getString("saveConfigurationFile");
		}
		catch(Exception ignore){}
		return result;
	}
	public String loadScriptFile() {
		String result = "Load Script";
		try {
			result = resource.getString("loadScriptFile");
		}
		catch(Exception ignore){}
		return result;
	}
	
	public String saveScriptFile() {
		String result = "Save Script";
		try {
			result = resource.getString("saveScriptFile");
		}
		catch(Exception ignore){}
		return result;
	}
	public String loadFailed() {
		String result = "Load Failed";
		try {
			result = resource.getString("Load_Failed");
		}
		catch(Exception ignore){}
		return result;
	}
	public String loadFile() {
		String result = "Load File";
		try {
			result = resource.getString("Load_File");
		}
		catch(Exception ignore){}
		return result;
	}
	public String loadFromFile() {
		String result = "Load From File";
		try {
			result = resource.getString("Load_From_File");
		}
		catch(Exception ignore){}
		return result;
	}
	public String loadInstallation() {
		String result = "Load Installation";
		try {
			// The key ends with an underscore, unlike its neighbours. The bundle entry must match
			// it exactly, or the fallback is always used.
			result = resource.getString("Load_Installation_");
		}
		catch(Exception ignore){}
		return result;
	}
	public String loadProgram() {
		String result = "Load Program";
		try {
			result = resource.getString("Load_Program");
		}
		catch(Exception ignore){}
		return result;
	}
	public String loadProgramToRun() {
		String result = "Load Program to Run";
		try {
			result = resource.getString("Load_Program_to_Run");
		}
		catch(Exception ignore){}
		return result;
	}
	public String loadADifferentInstallationFile() {
		String result = "Load a different installation file";
		try {
			result = resource.getString("Load_a_different_installation_file");
		}
		catch(Exception ignore){}
		return result;
	}
	public String loadRobotInstallation() {
		String result = "Load Robot Installation";
		try {
			result = resource.getString("Load_robot_installation");
		}
		catch(Exception ignore){}
		return result;
	}
	public String saveRobotInstallationTitle() {
		String result = "Save Robot Installation";
		try {
			result = resource.getString("saveRobotInstallationTitle");
		}
		catch(Exception ignore){}
		return result;
	}
	public String loopAlways() {
		String result = "Loop always";
		try {
			result = resource.getString("Loop_always");
		}
		catch(Exception ignore){}
		return result;
	}
	public String loopAsLongAsTheFollowingExpressionIsTrue() {
		String result = "Loop as long as the following expression is true:";
		try {
			result = resource.getString("Loop_as_long_as_the_following_expression_is_true");
		}
		catch(Exception ignore){}
		return result;
	}
	public String loopXxx() {
		String result = "Loop";
		try {
			result = resource.getString("Loop_xxx");
		}
		catch(Exception ignore){}
		return result;
	}
	public String loopCount() {
		String result = "Loop count";
		try {
			result = resource.getString("loopCount");
		}
		catch(Exception ignore){}
		return result;
	}
	public String loopVariable() {
		String result = "Variable name";
		try {
			result = resource.getString("loopVariable");
		}
		catch(Exception ignore){}
		return result;
	}

	/**
	 * This fallback carries HTML markup, and a bundle value replaces it whole. Any markup callers
	 * depend on has to be present in each translation too.
	 */
	public String loopForCount() {
		String result = "Loop <b>X</b> times:";
		try {
			result = resource.getString("loopForCount");
		}
		catch(Exception ignore){}
		return result;
	}

	/**
	 * Same as loopForCount(): the italic markup is part of the text and is not added separately.
	 */
	public String loopWhileTrue() {
		String result = "Loop when expression is <i>True</i>";
		try {
			result = resource.getString("loopWhileTrue");
		}
		catch(Exception ignore){}
		return result;
	}
	public String Loops() {
		String result = "Loops";
		try {
			result = resource.getString("Loops");
		}
		catch(Exception ignore){}
		return result;
	}
	public String Manual() {
		String result = "Manual";
		try {
			result = resource.getString("Manual");
		}
		catch(Exception ignore){}
		return result;
	}
	public String maximunTwoPositions() {
		String result = "Maximum two positions.";
		try {
			result = resource.getString("Maximun_two_positions");
		}
		catch(Exception ignore){}
		return result;
	}
	public String Message() {
		String result = "Message";
		try {
			result = resource.getString("Message");
		}
		catch(Exception ignore){}
		return result;
	}
	public String missingUrcap() {
		String result = "Missing URCap";
		try {
			result = resource.getString("Missing_Urcap");
		}
		catch(Exception ignore){}
		return result;
	}
	public String missingUrcaps() {
		String result = "Missing URCaps";
		try {
			result = resource.getString("Missing_Urcaps");
		}
		catch(Exception ignore){}
		return result;
	}
	public String urcapNotInstalledColon() {
		String result = "URCap not installed:";
		try {
			result = resource.getString("Urcap_not_installed_Colon");
		}
		catch(Exception ignore){}
		return result;
	}
	public String urcapsNotInstalledColon() {
		String result = "URCaps not installed:";
		try {
			result = resource.getString("Urcaps_not_installed_Colon");
		}
		catch(Exception ignore){}
		return result;
	}
	/**
	 * With name "Gripper" and no bundle entry, the result is "Missing: Gripper". A null name
	 * yields "Missing: null".
	 */
	public String missingUrcapName(String name) {
		String result = "Missing: {name}";
		try{
			result = resource.getString("Missing_Urcap_Name");
		}
		catch(Exception ignore){}
		try{
			result = result.replaceAll("\\{name\\}", name+"");
		}
		catch(Exception ignore){}
		return result;
	}
	public String modbusUnitIpAddress() {
		String result = "MODBUS Unit IP Address";
		try {
			result = resource.getString("Modbus_Unit_IP_Address");
		}
		catch(Exception ignore){}
		return result;
	}
	public String modbusSlaveAddress() {
		String result = "MODBUS Slave Address";
		try {
			result = resource.getString("Modbus_Slave_Address");
		}
		catch(Exception ignore){}
		return result;
	}
	public String modbusSignalAddress() {
		String result = "MODBUS Signal Address";
		try {
			result = resource.getString("Modbus_Signal_Address");
		}
		catch(Exception ignore){}
		return result;
	}
	public String modbusSignalName() {
		String result = "MODBUS Signal Name";
		try {
			result = resource.getString("Modbus_Signal_Name");
		}
		catch(Exception ignore){}
		return result;
	}
	public String Move() {
		String result = "Move";
		try {
			result = resource.getString("Move");
		}
		catch(Exception ignore){}
		return result;
	}
	public String jumpToMountingTab() {
		String result = "Configure Mounting";
		try {
			result = resource.getString("jumpToMountingTab");
		}
		catch(Exception ignore){}
		return result;
	}
	public String jumpToTcpTab() {
		String result = "Configure TCP";
		try {
			result = resource.getString("jumpToTcpTab");
		}
		catch(Exception ignore){}
		return result;
	}
	public String jumpToSafetyTab() {
		String result = "Configure Safety";
		try {
			result = resource.getString("jumpToSafetyTab");
		}
		catch(Exception ignore){}
		return result;
	}
	
	public String moveJoints() {
		String result = "Move Joints";
		try {
			result = resource.getString("Move_Joints");
		}
		catch(Exception ignore){}
		return result;
	}
	public String moveTool() {
		String result = "Move Tool";
		try {
			result = resource.getString("Move_Tool");
		}
		catch(Exception ignore){}
		return result;
	}
	public String moveRobotHere() {
		String result = "Move here";
		try {
			result = resource.getString("Move_robot_here");
		}
		catch(Exception ignore){}
		return result;
	}
	public String moveToThisPosition() {
		String result = "Move to this position:";
		try {
			result = resource.getString("Move_to_this_position");
		}
		catch(Exception ignore){}
		return result;
	}
	public String moveRobotOutOfRestrictionZone(){
		String result = "Move the robot out of the restriction zone to activate the robot";
		try {
			result = resource.getString("moveRobotOutOfRestrictionZone");
		}
		catch(Exception ignore){}
		return result;
	}
	public String noController() {
		String result = "NO CONTROLLER";
		try {
			result = resource.getString("NO_CONTROLLER");
		}
		catch(Exception ignore){}
		return result;
	}
	public String noFileSelected() {
		String result = "<No File Selected>";
		try {
			result = resource.getString("NO_FILE_SELECTED");
		}
		catch(Exception ignore){}
		return result;
	}
	public String nameIsAlreadyUsed() {
		String result = "Name is already used.";
		try {
			result = resource.getString("Name_is_already_used");
		}
		catch(Exception ignore){}
		return result;
	}
	/**
	 * Two placeholders, filled radius first, then unit. With radius "5" and unit "mm" and no
	 * bundle entry, the result is "Nearest neighbour blend is 5 mm.".
	 */
	public String nearestNeighborBlend(String radius, String unit) {
		String result = "Nearest neighbour blend is {radius} {unit}.";
		try {
			result = resource.getString("nearestNeighborBlend");
		}
		catch(Exception ignore){}
		// Both substitutions share one try. If the unit replacement throws, the radius already
		// filled in is kept and "{unit}" stays literal. A translation that omits a placeholder is
		// not an error: replaceAll simply leaves the text as it is.
		try {
			result = result.replaceAll("\\{radius\\}", radius+"");
			result = result.replaceAll("\\{unit\\}", unit+"");
		}
		catch(Exception ignore){}
		return result;
	}
	public String networkDetailedSettings() {
		String result = "Network detailed settings:";
		try {
			result = resource.getString("Network_detailed_settings");
		}
		catch(Exception ignore){}
		return result;
	}
	public String New() {
		String result = "New";
		try {
			result = resource.getString("New");
		}
		catch(Exception ignore){}
		return result;
	}
	public String newName() {
		String result = "New Name";
		try {
			result = resource.getString("New_Name");
		}
		catch(Exception ignore){}
		return result;
	}
	/**
	 * The whole fallback is an HTML document fragment. A translation under this key must supply
	 * its own html, h1 and center tags, or the heading loses them.
	 */
	public String newProgramHeading() {
		String result = "<html><h1><center>New Program</center></h1></html>";
		try {
			result = resource.getString("New_program_heading");
		}
		catch(Exception ignore){}
		return result;
	}
	public String Next() {
		String result = "Next";
		try {
			result = resource.getString("Next");
		}
		catch(Exception ignore){}
		return result;
	}
	public String No() {
		String result = "No";
		try {
			result = resource.getString("No");
		}
		catch(Exception ignore){}
		return result;
	}
	public String noAction() {
		String result = "No Action";
		try {
			result = resource.getString("No_Action");
		}
		catch(Exception ignore){}
		return result;
	}
	public String noNodeSelected() {
		String result = "No node selected";
		try {
			result = resource.getString("No_node_selected");
		}
		catch(Exception ignore){}
		return result;
	}
	public String noRunFromHere() {
		String result = "No, run from here";
		try {
			result = resource.getString("No_run_from_here");
		}
		catch(Exception ignore){}
		return result;
	}
	public String noValidUpdatesFound() {
		String result = "No valid updates found.";
		try {
			result = resource.getString("No_valid_updates_found");
		}
		catch(Exception ignore){}
		return result;
	}
	public String None() {
		String result = "None";
		try {
			result = resource.getString("None");
		}
		catch(Exception ignore){}
		return result;
	}
	public String notConnectedToControllerPleaseRestartController() {
		String result = "Not Connected to Controller! Please Restart Controller.";
		try {
			result = resource.getString("Not_Connected_to_Controller_Please_Restart_Controller");
		}
		catch(Exception ignore){}
		return result;
	}
	public String notANumber() {
		String result = "Not a Number";
		try {
			result = resource.getString("Not_a_Number");
		}
		catch(Exception ignore){}
		return result;
	}
	/**
	 * With fileName "a.urp" and no bundle entry, the result is "The file a.urp is not a recognized
	 * program.".
	 */
	public String notAProgram(String fileName) {
		String result = "The file {fileName} is not a recognized program.";
		try {
			result = resource.getString("Not_a_program");
		}
		catch(Exception ignore){}
		try {
			result = result.replaceAll("\\{fileName\\}", fileName+"");
		}
		catch(Exception ignore){}
		return result;
	}
	public String notAnInstallationFile() {
		String result = "Not an Installation File";
		try {
			result = resource.getString("Not_an_Installation_File");
		}
		catch(Exception ignore){}
		return result;
	}
	/**
	 * Same substitution rules as the other placeholder methods. A null nameOfNode appears as
	 * "null".
	 */
	public String notAnInstallation(String nameOfNode) {
		String result = "Not an installation: {nameOfNode}";
		try {
			result = resource.getString("Not_an_installation");
		}
		catch(Exception ignore){}
		try {
			result = result.replaceAll("\\{nameOfNode\\}", nameOfNode+"");
		}
		catch(Exception ignore){}
		return result;
	}
	public String errorMountingDoesNotMatchAccelerometerData() {
		String result = "Incorrect robot mounting detected. Check the mounting settings in the installation";
		try {
			result = resource.getString("errorMountingDoesNotMatchAccelerometerData");
		}
		catch(Exception ignore){}
		return result;	}
	public String warningStayClearOfRobotWhenStarting() {
		String result = "Warning! Stand clear of the robot when starting it!";
		try {
			result = resource.getString("warningStayClearOfRobotWhenStarting");
		}
		catch(Exception ignore){}
		return result;	
	}
	/**
	 * OFF, Off, ON, On, START and Start are separate keys because bundle keys are case-sensitive.
	 * Each pair can therefore carry different wording or capitalization in a translation.
	 */
	public String OFF() {
		String result = "OFF";
		try {
			result = resource.getString("OFF");
		}
		catch(Exception ignore){}
		return result;
	}
	public String OK() {
		String result = "OK";
		try {
			result = resource.getString("OK");
		}
		catch(Exception ignore){}
		return result;
	}
	public String ON() {
		String result = "ON";
		try {
			result = resource.getString("ON");
		}
		catch(Exception ignore){}
		return result;
	}
	public String START() {
		String result = "START";
		try {
			result = resource.getString("START");
		}
		catch(Exception ignore){}
		return result;
	}
	public String Off() {
		String result = "Off";
		try {
			result = resource.getString("Off");
		}
		catch(Exception ignore){}
		return result;
	}
	public String On() {
		String result = "On";
		try {
			result = resource.getString("On");
		}
		catch(Exception ignore){}
		return result;
	}
	public String Start() {
		String result = "Start";
		try {
			result = resource.getString("Start");
		}
		catch(Exception ignore){}
		return result;
	}
	public String startingProgram() {
		String result = "Starting Program...";
		try {
			result = resource.getString("Starting_Program");
		}
		catch(Exception ignore){}
		return result;
	}
	public String correctingProgram() {
		String result = "Correcting Program...";
		try {
			result = resource.getString("Correcting_Program");
		}
		catch(Exception ignore){}
		return result;
	}
	public String onlyPositionNodesAllowedHere() {
		String result = "Only positions allowed here.";
		try {
			result = resource.getString("Only_position_nodes_allowed_here");
		}
		catch(Exception ignore){}
		return result;
	}
	public String Open() {
		String result = "Open";
		try {
			result = resource.getString("Open");
		}
		catch(Exception ignore){}
		return result;
	}
	public String outputNames() {
		String result = "Output";
		try {
			result = resource.getString("Output_Names");
		}
		catch(Exception ignore){}
		return result;
	}
	/**
	 * The angle brackets belong to the displayed text and are not markup. A translation is
	 * expected to keep its own bracketed form.
	 */
	public String placeholderFunction() {
		String result = "<Function>";
		try {
			result = resource.getString("PLACEHOLDER_FUNCTION");
		}
		catch(Exception ignore){}
		return result;
	}
	public String placeholderPose() {
		String result = "<Pose>";
		try {
			result = resource.getString("PLACEHOLDER_POSE");
		}
		catch(Exception ignore){}
		return result;
	}
	public String placeholderUnnamed() {
		String result = "<unnamed>";
		try {
			result = resource.getString("PLACEHOLDER_UNNAMED");
		}
		catch(Exception ignore){}
		return result;
	}
	public String placeholderVariable() {
		String result = "<Variable>";
		try {
			result = resource.getString("PLACEHOLDER_VARIABLE");
		}
		catch(Exception ignore){}
		return result;
	}
	public String Paste() {
		String result = "Paste";
		try {
			result = resource.getString("Paste");
		}
		catch(Exception ignore){}
		return result;
	}
	public String Payload() {
		String result = "Payload";
		try {
			result = resource.getString("Payload");
		}
		catch(Exception ignore){}
		return result;
	}
	public String analogInput() {
		String result = "Analog Input";
		try {
			result = resource.getString("analogInput");
		}
		catch(Exception ignore){}
		return result;
	}
	public String analogOutput() {
		String result = "Analog Output";
		try {
			result = resource.getString("analogOutput");
		}
		catch(Exception ignore){}
		return result;
	}
	public String pleaseCheckIOConfigurationInControlBox() {
		String result = "Before applying changes to this screen, please check the interior of the robot's Controlbox and see if the wiring is correct.";
		try {
			result = resource.getString("pleaseCheckIOConfigurationInControlBox");
		}
		catch(Exception ignore){}
		return result;
	}
	/**
	 * Same fallback text as None(), but looked up under its own key, so the I/O action label can
	 * be translated independently.
	 */
	public String IOActionNone() {
		String result = "None";
		try {
			result = resource.getString("IOActionNone");
		}
		catch(Exception ignore){}
		return result;
	}
	public String IOActionStart() {
		String result = "Start program";
		try {
			result = resource.getString("IOActionStart");
		}
		catch(Exception ignore){}
		return result;
	}
	public String IOActionStop() {
		String result = "Stop program";
		try {
			result = resource.getString("IOActionStop");
		}
		catch(Exception ignore){}
		return result;
	}
	public String IOActionPause() {
		String result = "Pause program";
		try {
			result = resource.getString("IOActionPause");
		}
		catch(Exception ignore){}
		return result;
	}
	public String IOActionFreedrive() {
		String result = "Freedrive";
		try {
			result = resource.getString("IOActionFreedrive");
		}
		catch(Exception ignore){}
		return result;
	}

	
	/**
	 * The default pattern is assigned first so it survives a failed lookup, and a bundle entry
	 * replaces it only when getString returns. Example: 3.0 and "kg" with the default pattern give
	 * "Maximum payload of 3.0 kg".
	 */
	public String payloadValueRange(double value, String units) {
		String result = "Maximum payload of {value:double} {units}";
		try {
			// The bundle entry needs the same "{value:double}" and "{units}" tokens as the
			// default. A token absent from the translation is not filled in, so that value never
			// appears in the text.
			result = this.resource.getString("Payload_value_range");
		} catch (Exception e) {
		}
		// Substitution runs on whichever pattern was kept, from the bundle or the default. The
		// braces are escaped because "{" is a quantifier in replaceAll's regex syntax.
		try {
			// StringBuilder.append(double) writes the Double.toString form with no locale
			// formatting or rounding, so 3 prints as "3.0" and 10000000 as "1.0E7".
			result = result.replaceAll("\\{value\\:double\\}", new StringBuilder().append(value).toString());
			// Appending a null String writes "null", so a null units argument shows up as that
			// word. The replacement text goes through replaceAll's replacement syntax, where "$"
			// and "\" are special. If that throws, the catch returns the text with earlier
			// substitutions applied and this and later tokens left as they were.
			result = result.replaceAll("\\{units\\}", new StringBuilder().append(units).toString());
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * This uses the same lookup and substitution as payloadValueRange under key
	 * "Payload_minimum_value". For example, 3.0 and "kg" give "Minimum payload of 3.0 kg".
	 */
	public String payloadMinimumValue(double value, String units) {
		String result = "Minimum payload of {value:double} {units}";
		try {
			result = this.resource.getString("Payload_minimum_value");
		} catch (Exception e) {
		}
		try {
			result = result.replaceAll("\\{value\\:double\\}", new StringBuilder().append(value).toString());
			result = result.replaceAll("\\{units\\}", new StringBuilder().append(units).toString());
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * In the plain getters from here on, the method name, the key and the default text are
	 * independent strings, and only the key decides which bundle entry is read. Renaming a method
	 * leaves the lookup unchanged. Editing a key falls back to the default until the bundle holds
	 * the new key.
	 */
	public String performActionNow() {
		String result = "Perform action now";
		try {
			result = this.resource.getString("Perform_action_now");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String PickSequence() {
		String result = "PickSequence";
		try {
			result = this.resource.getString("PickSequence");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String pickAndPlace() {
		String result = "Pick and Place";
		try {
			result = this.resource.getString("Pick_and_Place");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String PlaceSequence() {
		String result = "PlaceSequence";
		try {
			result = this.resource.getString("PlaceSequence");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String pleaseSelectAnInputOrOutput() {
		String result = "Please Select an Input or Output";
		try {
			result = this.resource.getString("Please_Select_an_Input_or_Output");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String pleaseEnterComment() {
		String result = "Please enter comment:";
		try {
			result = this.resource.getString("Please_enter_comment");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String pleaseSelectTheTime() {
		String result = "Please select the current time:";
		try {
			result = this.resource.getString("Please_select_the_time");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String SelectCurrentTime() {
		String result = "Select current time:";
		try {
			result = this.resource.getString("SelectCurrentTime");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String pleaseSelectTodaysDate() {
		String result = "Please select today's date:";
		try {
			result = this.resource.getString("Please_select_todays_date");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String SelectCurrentDate() {
		String result = "Select current date:";
		try {
			result = this.resource.getString("SelectCurrentDate");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String timeFormat() {
		String result = "Time format:";
		try {
			result = this.resource.getString("Time_format");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String dateFormat() {
		String result = "Date format:";
		try {
			result = this.resource.getString("Date_format");
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * The method names begin with an underscore because a Java identifier cannot start with a
	 * digit. The key itself does start with the digit.
	 */
	public String _12Hour() {
		String result = "12 hour";
		try {
			result = this.resource.getString("12_hour");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String _24Hour() {
		String result = "24 hour";
		try {
			result = this.resource.getString("24_hour");
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * The default is HTML markup. A translated entry needs the same markup to be displayed the
	 * same way.
	 */
	public String pleaseEnterTextToBeDisplayedInTheProgramTree() {
		String result = "<html>Please enter text to be displayed in the program tree:</html>";
		try {
			result = this.resource.getString("Please_enter_text_to_be_displayed_in_the_program_tree");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String pleaseSelect() {
		String result = "Please select";
		try {
			result = this.resource.getString("Please_select");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String pleaseSelectLanguage() {
		String result = "Please select language:";
		try {
			result = this.resource.getString("Please_select_language");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String pleaseSelectUnits() {
		String result = "Please select units:";
		try {
			result = this.resource.getString("Please_select_units");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String selectYourNetworkMethod() {
		String result = "Select your network method";
		try {
			result = this.resource.getString("selectYourNetworkMethod");
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * The key and the default text are spelled independently. The lookup matches the key exactly
	 * as written here, so it must stay identical to the bundle entry.
	 */
	public String pleaseSpecifiyTheRobotPositionForThisWaypoint() {
		String result = "<html>Please specify the robot position for this waypoint</html>";
		try {
			result = this.resource.getString("Please_specifiy_the_robot_position_for_this_waypoint");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String pleaseSpecifiyTheRobotPositionForThisFeature() {
		String result = "<html>Please specify the robot position for this feature</html>";
		try {
			result = this.resource.getString("Please_specifiy_the_robot_position_for_this_feature");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String pleaseWait() {
		String result = "Please wait ...";
		try {
			result = this.resource.getString("Please_wait");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String point1To2IntervalCount() {
		String result = "Point 1 to 2 interval count";
		try {
			result = this.resource.getString("Point_1_to_2_interval_count");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String point2To3IntervalCount() {
		String result = "Point 2 to 3 interval count";
		try {
			result = this.resource.getString("Point_2_to_3_interval_count");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String point3To4IntervalCount() {
		String result = "Point 3 to 4 interval count";
		try {
			result = this.resource.getString("Point_3_to_4_interval_count");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String polyscopeRobotUserInterface() {
		String result = "PolyScope Robot User Interface";
		try {
			result = this.resource.getString("PolyScope_Robot_User_Interface");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String popupType() {
		String result = "Popup type:";
		try {
			result = this.resource.getString("Popup_type");
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * Line and column arrive as strings and are inserted as given. For example, "12" and "5" give
	 * "Error position: line 12, column 5".
	 */
	public String positionInScript(String line, String column) {
		String result = "Error position: line {line}, column {column}";
		try {
			result = this.resource.getString("Position_in_script");
		} catch (Exception e) {
		}
		try {
			// The replacements run in sequence on the updated result. A line value that itself
			// contains "{column}" is therefore filled in by the next call as well.
			result = result.replaceAll("\\{line\\}", new StringBuilder().append(line).toString());
			result = result.replaceAll("\\{column\\}", new StringBuilder().append(column).toString());
		} catch (Exception e) {
		}
		return result;
	}
	
	public String preferredDnsServer() {
		String result = "Preferred DNS server:";
		try {
			result = this.resource.getString("Preferred_DNS_server");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String previewPopup() {
		String result = "Preview Popup";
		try {
			result = this.resource.getString("Preview_Popup");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String Previous() {
		String result = "Previous";
		try {
			result = this.resource.getString("Previous");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String Program() {
		String result = "Program";
		try {
			result = this.resource.getString("Program");
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * For example, "pick" gives "Program: pick". A null name gives "Program: null".
	 */
	public String programName(String programName) {
		String result = "Program: {programName}";
		try {
			result = this.resource.getString("programName");
		} catch (Exception e) {
		}
		try {
			result = result.replaceAll("\\{programName\\}", new StringBuilder().append(programName).toString());
		} catch (Exception e) {
		}
		return result;
	}
	
	public String programLoadedError() {
		String result = "Program Loaded Error";
		try {
			result = this.resource.getString("Program_Loaded_Error");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String programLoopsForever() {
		String result = "Program Loops Forever";
		try {
			result = this.resource.getString("Program_Loops_Forever");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String programRobot() {
		String result = "Program Robot";
		try {
			result = this.resource.getString("Program_Robot");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String programStructureEditorTitle() {
		String result = "<html><font size=+2><center> Program Structure Editor</center></font></html>";
		try {
			result = this.resource.getString("Program_Structure_Editor_Title");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String programLargeLabel() {
		String result = "<html><h1>Program: </h1></html>";
		try {
			result = this.resource.getString("Program_large_label");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String programNodeTypeRaw() {
		String result = "Program node type:";
		try {
			result = this.resource.getString("Program_node_type_raw");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String Unsaved() {
		String result = "Unsaved";
		try {
			result = this.resource.getString("Unsaved");
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * For example, "pick" and "saved" give "Program pick starting... (saved)".
	 */
	public String startingProgramLogMessage(String programName, String changeInfo) {
		String result = "Program {programName} starting... ({changeInfo})";
		try {
			result = this.resource.getString("Starting_program_log_message");
		} catch (Exception e) {
		}
		try {
			// The program name goes in first, so a name containing the text "{changeInfo}" is also
			// replaced with changeInfo by the next call.
			result = result.replaceAll("\\{programName\\}", new StringBuilder().append(programName).toString());
			result = result.replaceAll("\\{changeInfo\\}", new StringBuilder().append(changeInfo).toString());
		} catch (Exception e) {
		}
		return result;
	}
	
	public String lastSaved() {
		String result = "Last saved";
		try {
			result = this.resource.getString("Last_saved");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String defaultprogramfileTitle() {
		String result = "Default Program File";
		try {
			result = this.resource.getString("DefaultProgramFile_title");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String defaultprogramfileExplanation() {
		String result = "<html><p>Automatically load a default program when the robot is turned on</p></html>";
		try {
			result = this.resource.getString("DefaultProgramFile_explanation");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String defaultprogramfileCheckbox() {
		String result = "<html><p>Load default program:</p></html>";
		try {
			result = this.resource.getString("DefaultProgramFile_checkbox");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String autostartdefaultprogramWarning() {
		String result = "<html><p><i>If the Auto Initialize option below is enabled too, the robot can start moving on power up.</i></p></html>";
		try {
			result = this.resource.getString("AutostartDefaultProgram_warning");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String defaultprogramfileSelect() {
		String result = "Select Default Program";
		try {
			result = this.resource.getString("DefaultProgramFile_select");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String autostartdefaultprogramStartCheckbox() {
		String result = "<html><p>Auto Start the default program in the <i>Run Tab</i></p></html>";
		try {
			result = this.resource.getString("AutostartDefaultProgram_start_checkbox");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String edgeTo() {
		String result = "edge to";
		try {
			result = this.resource.getString("edge_to");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String autoinitializeTitle() {
		String result = "Auto Initialize";
		try {
			result = this.resource.getString("AutoInitialize_title");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String autoinitializeExplanation() {
		String result = "<html><p>Automatically initialize the robot if the arm is powered off</p></html>";
		try {
			result = this.resource.getString("AutoInitialize_explanation");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String autoinitializeWarning() {
		String result = "<html><p><i>The robot can move due to the brake releasing procedure.</i></p></html>";
		try {
			result = this.resource.getString("AutoInitialize_warning");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String onlyRemoteControlModeWarning() {
		String result = "<p><i>This is only available in Remote Control Mode.</i></p>";
		try {
			result = this.resource.getString("Only_Remote_Control_Mode_Warning");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String autoinitializeCheckbox() {
		String result = "<html><p>Auto brake release the robot</p></html>";
		try {
			result = this.resource.getString("AutoInitialize_checkbox");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String when() {
		String result = "When";
		try {
			result = this.resource.getString("when");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String autoinitializeFailed() {
		String result = "The auto brake release failed to execute";
		try {
			result = this.resource.getString("autoinitializeFailed");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String programNotCompleteTitle() {
		String result = "Unable to Run Program";
		try {
			result = this.resource.getString("programNotCompleteTitle");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String programNotCompleteMessage() {
		String result = "Program is not finished.";
		try {
			result = this.resource.getString("Program_not_complete_message");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String programNotCompleteSuggestion() {
		String result = "Complete the yellow program-nodes in order to run the program.";
		try {
			result = this.resource.getString("programNotCompleteSuggestion");
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * This has the same default text as undefinedexpressionTitle but reads a different key, so the
	 * two titles can be translated differently.
	 */
	public String expressionnotwelldefinedTitle() {
		String result = "Unable to use expression";
		try {
			result = this.resource.getString("ExpressionNotWellDefined_Title");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String expressionnotwelldefinedMessage() {
		String result = "Some subexpressions are undefined.";
		try {
			result = this.resource.getString("ExpressionNotWellDefined_Message");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String expressionnotwelldefinedSuggestion() {
		String result = "Make sure all referenced expressions are defined in the program tree.";
		try {
			result = this.resource.getString("ExpressionNotWellDefined_Suggestion");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String undefinedexpressionTitle() {
		String result = "Unable to use expression";
		try {
			result = this.resource.getString("UndefinedExpression_Title");
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * For example, "a" gives "The expression a is undefined". An expression text holding "$" or
	 * "\" is read as replacement syntax. If that throws, the message keeps the raw
	 * "{expressionText}" token.
	 */
	public String undefinedexpressionMessage(String expressionText) {
		String result = "The expression {expressionText} is undefined";
		try {
			result = this.resource.getString("UndefinedExpression_Message");
		} catch (Exception e) {
		}
		try {
			result = result.replaceAll("\\{expressionText\\}", new StringBuilder().append(expressionText).toString());
		} catch (Exception e) {
		}
		return result;
	}
	
	public String undefinedexpressionSuggestion() {
		String result = "Make sure that the installation is correctly defined and that the expression is correctly typed";
		try {
			result = this.resource.getString("UndefinedExpression_Suggestion");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String programStatusRunning() {
		String result = "Status: Running";
		try {
			result = this.resource.getString("Program_status_running");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String programStatusPaused() {
		String result = "Status: Paused";
		try {
			result = this.resource.getString("Program_status_paused");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String programStatusStopped() {
		String result = "Status: Stopped";
		try {
			result = this.resource.getString("Program_status_stopped");
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * The default shows "--:--:--" in place of a time. This getter never fills in an actual time.
	 */
	public String programTimeLarge() {
		String result = "<html><h1>Time: --:--:--</h1></html>";
		try {
			result = this.resource.getString("Program_time_large");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String Running() {
		String result = "Running";
		try {
			result = this.resource.getString("Running");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String Paused() {
		String result = "Paused";
		try {
			result = this.resource.getString("Paused");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String Stopped() {
		String result = "Stopped";
		try {
			result = this.resource.getString("Stopped");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String AutoStartWillBeEnabled() {
		String result = "<html>Auto program start will now be enabled. Do you also want to run the program?</html>";
		try {
			result = this.resource.getString("AutoStartWillBeEnabled");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String AutoStartIsDisabled() {
		String result = "<html>The auto program start functionality is disabled until the run button is pressed again.</html>";
		try {
			result = this.resource.getString("AutoStartIsDisabled");
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * The state is inserted inside the heading markup. For example, "Enabled" gives
	 * "<html><h1>Auto program start: Enabled</h1></html>".
	 */
	public String AutoProgramStart(String state) {
		String result = "<html><h1>Auto program start: {state}</h1></html>";
		try {
			result = this.resource.getString("AutoProgramStart");
		} catch (Exception e) {
		}
		try {
			result = result.replaceAll("\\{state\\}", new StringBuilder().append(state).toString());
		} catch (Exception e) {
		}
		return result;
	}
	
	public String AutoStartProgram() {
		String result = "Auto Start Program";
		try {
			result = this.resource.getString("AutoStartProgram");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String NoVariables() {
		String result = "No Variables";
		try {
			result = this.resource.getString("NoVariables");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String installationVariables() {
		String result = "<html><h1>Installation Variables</h1></html>";
		try {
			result = this.resource.getString("Installation_Variables");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String variableNameAlreadyExists() {
		String result = "Variable name already exists";
		try {
			result = this.resource.getString("Variable_name_already_exists");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String ShowWaypoints() {
		String result = "Show Waypoints";
		try {
			result = this.resource.getString("ShowWaypoints");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String editValue() {
		String result = "Edit Value";
		try {
			result = this.resource.getString("Edit_Value");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String valueIsNotValid() {
		String result = "This value is not valid";
		try {
			result = this.resource.getString("Value_is_not_valid");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String duplicateVariableFound() {
		String result = "Duplicate variable found";
		try {
			result = this.resource.getString("Duplicate_variable_found");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String oneOrMoreOfTheProgramVariablesHaveTheSameNameAsTheInstallationVariables() {
		String result = "One or more of the program variables have the same name as the installation variables.";
		try {
			result = this.resource.getString("One_or_more_of_the_program_variables_have_the_same_name_as_the_installation_variables");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String pleaseChooseAnOptionToResolveTheIssue() {
		String result = "Please choose an option to resolve the issue:";
		try {
			result = this.resource.getString("Please_choose_an_option_to_resolve_the_issue");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String useInstallationVariables() {
		String result = "Use installation variables";
		try {
			result = this.resource.getString("Use_installation_variables");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String renameProgramVariables() {
		String result = "Rename program variables";
		try {
			result = this.resource.getString("Rename_program_variables");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String createNewInstallationVariable() {
		String result = "Create new installation variable";
		try {
			result = this.resource.getString("Create_new_installation_variable");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String Value() {
		String result = "Value";
		try {
			result = this.resource.getString("Value");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String newValue() {
		String result = "New value";
		try {
			result = this.resource.getString("New_value");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String Name() {
		String result = "Name";
		try {
			result = this.resource.getString("Name");
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * For example, "tool" gives "&nbsp &nbsp Name: tool". The leading markup is returned as it
	 * stands in the pattern.
	 */
	public String nameName(String name) {
		String result = "&nbsp &nbsp Name: {name}";
		try {
			result = this.resource.getString("Name_name");
		} catch (Exception e) {
		}
		try {
			result = result.replaceAll("\\{name\\}", new StringBuilder().append(name).toString());
		} catch (Exception e) {
		}
		return result;
	}
	
	public String RENAMEFILE() {
		String result = "Rename ...";
		try {
			result = this.resource.getString("RENAMEFILE");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String calibrateRobot() {
		String result = "Calibrate Robot";
		try {
			result = this.resource.getString("calibrateRobot");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String confirmDeleteModbusUnitTitle() {
		String result = "Delete Configuration for MODBUS Unit?";
		try {
			result = this.resource.getString("confirmDeleteModbusUnitTitle");
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * The address is inserted between the quotes as given, and a null address gives 'null'. A
	 * bundle entry without "{ipAddress}" leaves the address out.
	 */
	public String confirmDeleteModbusUnitExplanation(String ipAddress) {
		String result = "Delete the MODBUS unit for IP '{ipAddress}' and all the MODBUS signals contained permanently.";
		try {
			result = this.resource.getString("confirmDeleteModbusUnitExplanation");
		} catch (Exception e) {
		}
		try {
			result = result.replaceAll("\\{ipAddress\\}", new StringBuilder().append(ipAddress).toString());
		} catch (Exception e) {
		}
		return result;
	}
	
	public String confirmDeleteModbusUnitAction() {
		String result = "Delete MODBUS Unit";
		try {
			result = this.resource.getString("confirmDeleteModbusUnitAction");
		} catch (Exception e) {
		}
		return result;
	}
	
	public String confirmDeleteModbusSignalTitle() {
		String result = "Delete Configuration for MODBUS Signal?";
		try {
			result = this.resource.getString("confirmDeleteModbusSignalTitle");
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * The name is substituted before the address. A name containing the text "{ipAddress}"
	 * therefore has that part replaced by the address too. If the name's replacement throws,
	 * neither token is filled in.
	 */
	public String confirmDeleteModbusSignalExplanation(String modbusName, String ipAddress) {
		String result = "Removes signal settings and options for MODBUS '{modbusName}' under IP '{ipAddress}' permanently.";
		try {
			result = this.resource.getString("confirmDeleteModbusSignalExplanation");
		} catch (Exception e) {
		}
		try {
			result = result.replaceAll("\\{modbusName\\}", new StringBuilder().append(modbusName).toString());
			result = result.replaceAll("\\{ipAddress\\}", new StringBuilder().append(ipAddress).toString());
		} catch (Exception e) {
		}
		return result;
	}

    /**
     * Each getter follows one pattern. It starts with the English default and overwrites it only
     * when getString returns normally. A new getter must keep that order, because assigning after
     * a failed lookup would lose the fallback.
     */
    @Override
    public String confirmDeleteModbusSignalAction()
    {
        String valueToReturn = "Delete MODBUS signal";
        try
        {
            valueToReturn = this.resource.getString("confirmDeleteModbusSignalAction");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * The bundle key "REQUEST_Support" differs from the method name. Renaming either one does not
     * rename the other.
     */
    @Override
    public String requestSupport()
    {
        String valueToReturn = "REQUEST Support";
        try
        {
            valueToReturn = this.resource.getString("REQUEST_Support");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String maxSpeed()
    {
        String valueToReturn = "Max. Speed";
        try
        {
            valueToReturn = this.resource.getString("maxSpeed");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String position()
    {
        String valueToReturn = "Position (Min/Max)";
        try
        {
            valueToReturn = this.resource.getString("position");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String advancedSettings()
    {
        String valueToReturn = "Advanced Settings...";
        try
        {
            valueToReturn = this.resource.getString("advancedSettings");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String basicSettings()
    {
        String valueToReturn = "Basic Settings...";
        try
        {
            valueToReturn = this.resource.getString("basicSettings");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String selectSafetyLimitsMode()
    {
        String valueToReturn = "Select Safety Preset:";
        try
        {
            valueToReturn = this.resource.getString("selectSafetyLimitsMode");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * The fallback contains HTML tags and an ordered list. A translated value replaces the whole
     * string, markup included, and is returned without any escaping.
     */
    @Override
    public String fullSpeedGeneralLimits()
    {
        String valueToReturn = "<b>Least restricted:</b> Intended to be used where there is little risk of the robot arm or its payload hitting a human, such as:<br><ol><li>Inside CNC machines</li><li>behind fences</li><li>hard-to-reach places</li></ol>";
        try
        {
            valueToReturn = this.resource.getString("fullSpeedGeneralLimits");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String defaultGeneralLimits()
    {
        String valueToReturn = "<b>Default:</b> Intended to be used where people are aware of the robot arm and its payload, and/or when application has no sharp edges and no pinching hazards";
        try
        {
            valueToReturn = this.resource.getString("defaultGeneralLimits");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String lowSpeedGeneralLimits()
    {
        String valueToReturn = "<b>Restricted:</b> Intended to be used where there is a big risk of the robot arm or its payload hitting a human, and the robot arm along with its payoad has no sharp edges";
        try
        {
            valueToReturn = this.resource.getString("lowSpeedGeneralLimits");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String verySafeGeneralLimits()
    {
        String valueToReturn = "<b>Very restricted:</b> Intended to be used where it is particularly dangerous for the robot arm or its payload to hit a human";
        try
        {
            valueToReturn = this.resource.getString("verySafeGeneralLimits");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String fullSpeedLabel()
    {
        String valueToReturn = "Least restricted";
        try
        {
            valueToReturn = this.resource.getString("fullSpeedLabel");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String defaultLabel()
    {
        String valueToReturn = "Default";
        try
        {
            valueToReturn = this.resource.getString("defaultLabel");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String lowSpeedLabel()
    {
        String valueToReturn = "Restricted";
        try
        {
            valueToReturn = this.resource.getString("lowSpeedLabel");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String verySafeLabel()
    {
        String valueToReturn = "Very restricted";
        try
        {
            valueToReturn = this.resource.getString("verySafeLabel");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String unassigned()
    {
        String valueToReturn = "Unassigned";
        try
        {
            valueToReturn = this.resource.getString("unassigned");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String emergencyStop()
    {
        String valueToReturn = "Emergency Stop";
        try
        {
            valueToReturn = this.resource.getString("emergencyStop");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String reducedMode()
    {
        String valueToReturn = "Reduced Mode";
        try
        {
            valueToReturn = this.resource.getString("reducedMode");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String notReducedMode()
    {
        String valueToReturn = "Not Reduced Mode";
        try
        {
            valueToReturn = this.resource.getString("notReducedMode");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String safeGuardReset()
    {
        String valueToReturn = "Safeguard Reset";
        try
        {
            valueToReturn = this.resource.getString("safeGuardReset");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String operationalModeInput()
    {
        String valueToReturn = "Operational Mode";
        try
        {
            valueToReturn = this.resource.getString("operationalModeInput");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String threePositionEnablingInput()
    {
        String valueToReturn = "3-Position Switch";
        try
        {
            valueToReturn = this.resource.getString("threePositionEnablingInput");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String automaticModeSafeguardStopResetInput()
    {
        String valueToReturn = "Automatic Mode Safeguard Reset";
        try
        {
            valueToReturn = this.resource.getString("automaticModeSafeguardStopResetInput");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String automaticModeSafeguardStopInput()
    {
        String valueToReturn = "Automatic Mode Safeguard Stop";
        try
        {
            valueToReturn = this.resource.getString("automaticModeSafeguardStopInput");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String ModeSelectorWithout3PositionEnablingInputError()
    {
        String valueToReturn = "Operational mode selector cannot be used without a 3-Position enabling device!";
        try
        {
            valueToReturn = this.resource.getString("ModeSelectorWithout3PositionEnablingInputError");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String SafeguardResetDisabledWarning()
    {
        String valueToReturn = "Without a Safeguard Reset input, the robot arm ceases to be Safeguard Stopped as soon as the Safeguard Stop input becomes high!";
        try
        {
            valueToReturn = this.resource.getString("SafeguardResetDisabledWarning");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String AutomaticModeSafeguardResetWarning()
    {
        String valueToReturn = "Automatic Mode Safeguard Reset is not added, no available inputs found.";
        try
        {
            valueToReturn = this.resource.getString("AutomaticModeSafeguardResetWarning");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * The method name and the key "AutomaticModeSafeguardStopReset_automaticallyAdded" differ in
     * case and wording. A search by method name will not find the key.
     */
    @Override
    public String automaticmodesafeguardstopresetAutomaticallyadded()
    {
        String valueToReturn = "Automatic Mode Safeguard Reset is added to avoid program auto resume.";
        try
        {
            valueToReturn = this.resource.getString("AutomaticModeSafeguardStopReset_automaticallyAdded");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String robotNotStopping()
    {
        String valueToReturn = "Robot Not Stopping";
        try
        {
            valueToReturn = this.resource.getString("robotNotStopping");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String robotMoving()
    {
        String valueToReturn = "Robot Moving";
        try
        {
            valueToReturn = this.resource.getString("robotMoving");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * Same default text as safetyModeSafeguardStop(), but a separate key. The two can be
     * translated differently.
     */
    @Override
    public String safeguardStop()
    {
        String valueToReturn = "Safeguard Stop";
        try
        {
            valueToReturn = this.resource.getString("safeguardStop");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * Same default text as safetyModeSystemEmergencyStop(), but a separate key
     * "systemEmergencyStop".
     */
    @Override
    public String systemEmergencyStop()
    {
        String valueToReturn = "System Emergency Stop";
        try
        {
            valueToReturn = this.resource.getString("systemEmergencyStop");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String safetyModeDisabled()
    {
        String valueToReturn = "Disabled";
        try
        {
            valueToReturn = this.resource.getString("safetyModeDisabled");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String safetyModeNormal()
    {
        String valueToReturn = "Normal";
        try
        {
            valueToReturn = this.resource.getString("safetyModeNormal");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String safetyModeReduced()
    {
        String valueToReturn = "Reduced";
        try
        {
            valueToReturn = this.resource.getString("safetyModeReduced");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String safetyModeBoth()
    {
        String valueToReturn = "Normal & Reduced";
        try
        {
            valueToReturn = this.resource.getString("safetyModeBoth");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String safetyModeSafeguardStop()
    {
        String valueToReturn = "Safeguard Stop";
        try
        {
            valueToReturn = this.resource.getString("safetyModeSafeguardStop");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String safetyModeProtectiveStop()
    {
        String valueToReturn = "Protective Stop";
        try
        {
            valueToReturn = this.resource.getString("safetyModeProtectiveStop");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String safetyModeSystemEmergencyStop()
    {
        String valueToReturn = "System Emergency Stop";
        try
        {
            valueToReturn = this.resource.getString("safetyModeSystemEmergencyStop");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String safetyModeRobotEmergencyStop()
    {
        String valueToReturn = "Robot Emergency Stop";
        try
        {
            valueToReturn = this.resource.getString("safetyModeRobotEmergencyStop");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String safetyModeViolation()
    {
        String valueToReturn = "Violation";
        try
        {
            valueToReturn = this.resource.getString("safetyModeViolation");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String safetyModeFault()
    {
        String valueToReturn = "Fault";
        try
        {
            valueToReturn = this.resource.getString("safetyModeFault");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String safetyModeRecovery()
    {
        String valueToReturn = "Recovery";
        try
        {
            valueToReturn = this.resource.getString("safetyModeRecovery");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * The placeholder is filled only after the lookup, so it is replaced in whichever text was
     * chosen, translated or default.
     */
    @Override
    public String safetyPlaneDefaultName(int planeNumber)
    {
        String valueToReturn = "Safety plane {planeNumber:int}";
        try
        {
            valueToReturn = this.resource.getString("safetyPlaneDefaultName");
        }
        catch (Exception e)
        {
        }
        // Substitution runs on the default text and on a translated value alike. A translation
        // only gets the number if it contains the exact marker "{planeNumber:int}". Otherwise it
        // is returned unchanged with no number in it.
        try
        {
            // An int has no '$' or '\', so this replacement cannot fail on the number itself. For
            // example, planeNumber 3 gives "Safety plane 3" and -1 gives "Safety plane -1". Every
            // occurrence of the marker is replaced.
            valueToReturn = valueToReturn.replaceAll("\\{planeNumber\\:int\\}", planeNumber + "");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String selectSafetyMode()
    {
        String valueToReturn = "Boundary restricts";
        try
        {
            valueToReturn = this.resource.getString("selectSafetyMode");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String safetyModeHasChangedTo()
    {
        String valueToReturn = "Safety Mode has changed to:";
        try
        {
            valueToReturn = this.resource.getString("safetyModeHasChangedTo");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String normalModeColumnHeader()
    {
        String valueToReturn = "Normal Mode";
        try
        {
            valueToReturn = this.resource.getString("normalModeColumnHeader");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String faultMode()
    {
        String valueToReturn = "Fault Mode";
        try
        {
            valueToReturn = this.resource.getString("faultMode");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String violationMode()
    {
        String valueToReturn = "Violation Mode";
        try
        {
            valueToReturn = this.resource.getString("violationMode");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String recoveryMode()
    {
        String valueToReturn = "Recovery Mode";
        try
        {
            valueToReturn = this.resource.getString("recoveryMode");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String SafetyMessage()
    {
        String valueToReturn = "Safety Message";
        try
        {
            valueToReturn = this.resource.getString("SafetyMessage");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * The key is written in upper case with underscores, "SAFETY_PASSWORD_MUST_BE_SET", unlike the
     * camel-case keys around it.
     */
    @Override
    public String safetyPasswordMustBeSet()
    {
        String valueToReturn = "Password has not been set. Define a password in the setup screen.";
        try
        {
            valueToReturn = this.resource.getString("SAFETY_PASSWORD_MUST_BE_SET");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * This is a separate key and text from safetyPasswordMustBeSet(). Callers choose which variant
     * to show, and a translation of one does not cover the other.
     */
    @Override
    public String safetyPasswordMustBeSetG5()
    {
        String valueToReturn = "Password has not been set. Tap 'Hamburger' menu and select 'Settings' to define a password.";
        try
        {
            valueToReturn = this.resource.getString("SAFETY_PASSWORD_MUST_BE_SET_G5");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String confirmDeleteAdvancedSettingsTitle()
    {
        String valueToReturn = "Switch to Simple Mode?";
        try
        {
            valueToReturn = this.resource.getString("confirmDeleteAdvancedSettingsTitle");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String confirmDeleteAdvancedSettingsExplanation()
    {
        String valueToReturn = "This will permanently remove the advanced settings, and will not be recoverable.";
        try
        {
            valueToReturn = this.resource.getString("confirmDeleteAdvancedSettingsExplanation");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String confirmDeleteAdvancedSettingsAction()
    {
        String valueToReturn = "Switch to Simple Mode";
        try
        {
            valueToReturn = this.resource.getString("confirmDeleteAdvancedSettingsAction");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String confirmApplySafetySettingsOrRevertTitle()
    {
        String valueToReturn = "Safety Configuration";
        try
        {
            valueToReturn = this.resource.getString("confirmApplySafetySettingsOrRevertTitle");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String confirmApplySafetySettingsOrRevertExplanation()
    {
        String valueToReturn = "<p>Safety Configuration is different than the one applied to the controller. Either apply safety changes or revert.</p><dl><dd><b>{@confirmApplySafetySettingsOrRevertAction}</b> Safety Configuration will be applied and the robot will restart</dd><dt/><dd><b>{@confirmApplySafetySettingsOrRevertCancel}</b> Revert changes to the last applied Safety Configuration</dd></dl>";
        try
        {
            valueToReturn = this.resource.getString("confirmApplySafetySettingsOrRevertExplanation");
        }
        catch (Exception e)
        {
        }
        // Both placeholders are filled from the bundle directly, not from the English fallbacks in
        // the matching getters below. If the resource is null or either key is missing, the
        // exception ends this block at that point. If the action key fails, the text is returned
        // with both "{@...}" markers still present. If only the cancel key fails, the action
        // marker is replaced and the cancel marker stays literal.
        try
        {
            // The action marker is replaced before the cancel marker. Swapping these two lines
            // changes which marker survives when a key is missing. The bundle value becomes a
            // regex replacement string, so a '$' or '\' inside the translated label is treated as
            // a group reference or an escape, not as plain text.
            valueToReturn = valueToReturn.replaceAll("\\{@confirmApplySafetySettingsOrRevertAction\\}", this.resource.getString("confirmApplySafetySettingsOrRevertAction"));
            valueToReturn = valueToReturn.replaceAll("\\{@confirmApplySafetySettingsOrRevertCancel\\}", this.resource.getString("confirmApplySafetySettingsOrRevertCancel"));
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * This English fallback is used only when this getter is called. The explanation text above
     * reads the key itself and never falls back to this string.
     */
    @Override
    public String confirmApplySafetySettingsOrRevertAction()
    {
        String valueToReturn = "Apply and restart";
        try
        {
            valueToReturn = this.resource.getString("confirmApplySafetySettingsOrRevertAction");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String confirmApplySafetySettingsOrRevertCancel()
    {
        String valueToReturn = "Revert Changes";
        try
        {
            valueToReturn = this.resource.getString("confirmApplySafetySettingsOrRevertCancel");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String confirmApplySafetySettingsOrCancelTitle()
    {
        String valueToReturn = "Safety Configuration";
        try
        {
            valueToReturn = this.resource.getString("confirmApplySafetySettingsOrCancelTitle");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * This works like the revert dialog, with its own keys. The default text says "reboot" where
     * the revert dialog says "restart".
     */
    @Override
    public String confirmApplySafetySettingsOrCancelExplanation()
    {
        String valueToReturn = "<p>Safety Configuration is different than the one applied to the controller. Either apply safety changes or cancel.</p><dl><dd><b>{@confirmApplySafetySettingsOrCancelAction}</b> Safety Configuration will be applied and the robot will reboot</dd><dt/><dd><b>{@confirmApplySafetySettingsOrCancelCancel}</b> Cancel this dialog to continue making modifications</dd></dl>";
        try
        {
            valueToReturn = this.resource.getString("confirmApplySafetySettingsOrCancelExplanation");
        }
        catch (Exception e)
        {
        }
        // This works the same way as the revert dialog above. The markers are filled straight from
        // the bundle, so a missing action or cancel key leaves the raw "{@...}" placeholder in the
        // returned text. The "Apply and restart" and "Cancel" fallbacks are never used here.
        try
        {
            valueToReturn = valueToReturn.replaceAll("\\{@confirmApplySafetySettingsOrCancelAction\\}", this.resource.getString("confirmApplySafetySettingsOrCancelAction"));
            valueToReturn = valueToReturn.replaceAll("\\{@confirmApplySafetySettingsOrCancelCancel\\}", this.resource.getString("confirmApplySafetySettingsOrCancelCancel"));
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * Same default text as confirmApplySafetySettingsOrRevertAction(), but a different key, so the
     * two dialogs can label the button differently.
     */
    @Override
    public String confirmApplySafetySettingsOrCancelAction()
    {
        String valueToReturn = "Apply and restart";
        try
        {
            valueToReturn = this.resource.getString("confirmApplySafetySettingsOrCancelAction");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String confirmApplySafetySettingsOrCancelCancel()
    {
        String valueToReturn = "Cancel";
        try
        {
            valueToReturn = this.resource.getString("confirmApplySafetySettingsOrCancelCancel");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String jointPositionLimitsIncompatibleWithRobotTypeTitle()
    {
        String valueToReturn = "Incompatible Safety Configuration";
        try
        {
            valueToReturn = this.resource.getString("jointPositionLimitsIncompatibleWithRobotTypeTitle");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String jointPositionLimitsIncompatibleWithRobotTypeExplanation()
    {
        String valueToReturn = "A joint position range limit defined in the Safety Configuration is not compatible with this robot type. This installation will not be loaded.";
        try
        {
            valueToReturn = this.resource.getString("jointPositionLimitsIncompatibleWithRobotTypeExplanation");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * Two placeholders, "{fileName}" and "{backupFileName}", are substituted after the lookup. A
     * translation missing either marker simply does not show that value.
     */
    @Override
    public String jointPositionLimitsInDefaultInstallationIncompatibleWithRobotTypeExplanation(String fileName, String backupFileName)
    {
        String valueToReturn = "A joint position range limit defined in the Safety Configuration in the '{fileName}' installation is not compatible with this robot type. The factory default installation will be loaded and a backup of this installation will be saved as '{backupFileName}'.";
        try
        {
            valueToReturn = this.resource.getString("jointPositionLimitsInDefaultInstallationIncompatibleWithRobotTypeExplanation");
        }
        catch (Exception e)
        {
        }
        // Both names are inserted as regex replacement strings. A '$' followed by a digit refers
        // to a capture group, and the pattern has none, so a name like "x$1.urp" throws. A
        // trailing backslash throws too. The catch then returns the text with that placeholder and
        // any later one unreplaced. Concatenating with "" turns a null name into the four letters
        // "null", for example "... in the 'null' installation ...".
        try
        {
            // The file name is replaced before the backup name. If replacing the file name throws,
            // the backup placeholder is skipped as well.
            valueToReturn = valueToReturn.replaceAll("\\{fileName\\}", fileName + "");
            valueToReturn = valueToReturn.replaceAll("\\{backupFileName\\}", backupFileName + "");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String jointsVerification()
    {
        String valueToReturn = "Joints Verification";
        try
        {
            valueToReturn = this.resource.getString("jointsVerification");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String weightLimitsIncompatibleWithRobotTypeTitle()
    {
        String valueToReturn = "Incompatible Safety Configuration";
        try
        {
            valueToReturn = this.resource.getString("weightLimitsIncompatibleWithRobotTypeTitle");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String weightLimitsIncompatibleWithRobotTypeExplanation()
    {
        String valueToReturn = "The maximum weight allowed is outside the range for the given robot type. This installation will not be loaded.";
        try
        {
            valueToReturn = this.resource.getString("weightLimitsIncompatibleWithRobotTypeExplanation");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * This is the weight-limit counterpart of the joint-position message above, with the same two
     * placeholders and substitution order.
     */
    @Override
    public String weightLimitsInDefaultInstallationIncompatibleWithRobotTypeExplanation(String fileName, String backupFileName)
    {
        String valueToReturn = "The maximum weight allowed is outside the range for the given robot type for the Safety Configuration in the '{fileName}' installation. The factory default installation will be loaded and a backup of this installation will be saved as '{backupFileName}'.";
        try
        {
            valueToReturn = this.resource.getString("weightLimitsInDefaultInstallationIncompatibleWithRobotTypeExplanation");
        }
        catch (Exception e)
        {
        }
        // This follows the same rules as the joint-position message. A null name becomes "null",
        // and a '$' or '\' in a name can abort the replacement and leave "{fileName}" or
        // "{backupFileName}" in the text. For example, fileName "a.urp" and backupFileName
        // "a_bak.urp" give "... in the 'a.urp' installation ... saved as 'a_bak.urp'."
        try
        {
            valueToReturn = valueToReturn.replaceAll("\\{fileName\\}", fileName + "");
            valueToReturn = valueToReturn.replaceAll("\\{backupFileName\\}", backupFileName + "");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String Readings()
    {
        String valueToReturn = "Readings";
        try
        {
            valueToReturn = this.resource.getString("Readings");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * The key is "Real_Robot", with an underscore and capitals. The keys from here on mostly
     * follow the words-with-underscores style.
     */
    @Override
    public String realRobot()
    {
        String valueToReturn = "Real Robot";
        try
        {
            valueToReturn = this.resource.getString("Real_Robot");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * The key says "pattern" but the English fallback says "traversal". A translation follows the
     * key, not this default.
     */
    @Override
    public String rememberPatternPositionBetweenProgramRuns()
    {
        String valueToReturn = "Remember traversal position between program runs";
        try
        {
            valueToReturn = this.resource.getString("Remember_pattern_position_between_program_runs");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String Remove()
    {
        String valueToReturn = "Remove";
        try
        {
            valueToReturn = this.resource.getString("Remove");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String removePoint()
    {
        String valueToReturn = "Remove point";
        try
        {
            valueToReturn = this.resource.getString("Remove_point");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * The "{command}" marker is replaced after the lookup, so a translated value must contain that
     * exact marker for the command to appear.
     */
    @Override
    public String confirmRemoveThisCommand(String command)
    {
        String valueToReturn = "Remove this {command}?";
        try
        {
            valueToReturn = this.resource.getString("confirmRemoveThisCommand");
        }
        catch (Exception e)
        {
        }
        // The command is used as a regex replacement. "Move" gives "Remove this Move?", and null
        // gives "Remove this null?". A '$' or '\' in the command can throw, and then the text is
        // returned with "{command}" still in it.
        try
        {
            valueToReturn = valueToReturn.replaceAll("\\{command\\}", command + "");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String Rename()
    {
        String valueToReturn = "Rename";
        try
        {
            valueToReturn = this.resource.getString("Rename");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String resetToDefaults()
    {
        String valueToReturn = "Reset to defaults";
        try
        {
            valueToReturn = this.resource.getString("Reset_to_defaults");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * The key is "Restart_now" but the fallback is just "Restart".
     */
    @Override
    public String restartNow()
    {
        String valueToReturn = "Restart";
        try
        {
            valueToReturn = this.resource.getString("Restart_now");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String restartTheGuiForLanguageSettingsToTakeEffect()
    {
        String valueToReturn = "Restart PolyScope for new settings to take effect";
        try
        {
            valueToReturn = this.resource.getString("Restart_the_gui_for_language_settings_to_take_effect");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String internal()
    {
        String valueToReturn = "Internal";
        try
        {
            valueToReturn = this.resource.getString("internal");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String external()
    {
        String valueToReturn = "External";
        try
        {
            valueToReturn = this.resource.getString("external");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * The key "Robot" is shared by no other getter. robot(String) uses "Robot_" and robotView()
     * uses "Robot_View", even though robotView() has the same "Robot" fallback.
     */
    @Override
    public String Robot()
    {
        String valueToReturn = "Robot";
        try
        {
            valueToReturn = this.resource.getString("Robot");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String robotConfiguration()
    {
        String valueToReturn = "Robot configuration";
        try
        {
            valueToReturn = this.resource.getString("robotConfiguration");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * This overload of Robot() takes a state string and fills the "{robotState}" marker.
     */
    @Override
    public String robot(String robotState)
    {
        String valueToReturn = "Robot state: {robotState}";
        try
        {
            // This key is "Robot_", distinct from the "Robot" key used by Robot() and the
            // "Robot_View" key used by robotView(). The three overloads and near-namesakes do not
            // share translations.
            valueToReturn = this.resource.getString("Robot_");
        }
        catch (Exception e)
        {
        }
        // For example, robotState "Running" gives "Robot state: Running". A null state gives
        // "Robot state: null". The same '$' and '\' rules as the other substitutions apply.
        try
        {
            valueToReturn = valueToReturn.replaceAll("\\{robotState\\}", robotState + "");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String robotController()
    {
        String valueToReturn = "Robot Controller:";
        try
        {
            valueToReturn = this.resource.getString("Robot_Controller_");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String robotHealth()
    {
        String valueToReturn = "Robot Health";
        try
        {
            valueToReturn = this.resource.getString("Robot_Health");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String robotView()
    {
        String valueToReturn = "Robot";
        try
        {
            valueToReturn = this.resource.getString("Robot_View");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String View()
    {
        String valueToReturn = "View";
        try
        {
            valueToReturn = this.resource.getString("View");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String worldFeature()
    {
        String valueToReturn = "World";
        try
        {
            valueToReturn = this.resource.getString("World_feature");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    /**
     * The key "Robot_is_alread_at_this_position" must be matched exactly as written in the bundle,
     * including its spelling.
     */
    @Override
    public String robotIsAlreadAtThisPosition()
    {
        String valueToReturn = "Note: Robot is already at this position!";
        try
        {
            valueToReturn = this.resource.getString("Robot_is_alread_at_this_position");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

    @Override
    public String rotateRobotBaseMounting()
    {
        String valueToReturn = "Rotate Robot Base Mounting";
        try
        {
            valueToReturn = this.resource.getString("Rotate_Robot_Base_Mounting");
        }
        catch (Exception e)
        {
        }
        return valueToReturn;
    }

	@Override
	public String runProgramFromStart() {
		String result = "Run program from start?";
		try {
			// The default is assigned first and is overwritten only if getString returns. An
			// absent key (MissingResourceException), a value that is not a String
			// (ClassCastException) and a null resource (NullPointerException) all end in the empty
			// catch. That way this getter, like every other one here, falls back to its English
			// text instead of throwing, and never returns null. A key present with an empty value
			// yields "", not the default.
			result = resource.getString("Run_program_from_start_");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyStopped() {
		String result = "Safety Stopped.";
		try {
			result = resource.getString("SAFETY_STOPPED");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setupLanguageselecttitle() {
		// The default carries its own <html><h1> markup. A bundle value replaces it whole, so any
		// markup in the result comes only from the text that is returned.
		String result = "<html><h1>Language Selection</h1></html>";
		try {
			result = resource.getString("SETUP_LanguageSelectTitle");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setupUnitsselecttitle() {
		String result = "<html><h1>Units Selection</h1></html>";
		try {
			result = resource.getString("SETUP_UnitsSelectTitle");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setupUnitsTitle() {
		String result = "Units";
		try {
			result = resource.getString("setupUnitsTitle");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setupSettimetitle() {
		String result = "<html><h1>Set Time</h1></html>";
		try {
			result = resource.getString("SETUP_SetTimeTitle");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setupSetdatetitle() {
		String result = "<html><h1>Set Date</h1></html>";
		try {
			result = resource.getString("SETUP_SetDateTitle");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String SHIFT() {
		String result = "Shift";
		try {
			// SHIFT and SHIFT_KEY are separate keys that share the default "Shift", so a locale
			// may label them differently. Pointing both methods at one key would discard one of
			// those translations.
			result = resource.getString("SHIFT");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String shiftKey() {
		String result = "Shift";
		try {
			result = resource.getString("SHIFT_KEY");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String simSecurityStop() {
		String result = "Simulated Protective Stop.";
		try {
			result = resource.getString("SIM_SECURITY_STOP");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String splashLoading() {
		// The HTML wrapper belongs to the default only. A translation supplies whatever markup it
		// contains.
		String result = "<html><h1>Loading, please wait ...</h1></html>";
		try {
			result = resource.getString("SPLASH_LOADING");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String startController() {
		String result = "Start";
		try {
			result = resource.getString("START_CONTROLLER");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String restartController() {
		String result = "Restart";
		try {
			result = resource.getString("RESTART_CONTROLLER");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String unlockProtectiveStop() {
		String result = "Unlock Protective Stop";
		try {
			result = resource.getString("UNLOCK_PROTECTIVE_STOP");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String goToRecoveryMode() {
		String result = "Go to Recovery Mode";
		try {
			result = resource.getString("GO_TO_RECOVERY_MODE");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String Save() {
		String result = "Save";
		try {
			result = resource.getString("Save");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String saveAs() {
		String result = "Save As";
		try {
			result = resource.getString("Save_As");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String saveError() {
		String result = "Save Error";
		try {
			result = resource.getString("Save_Error");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String saveSubprogram() {
		String result = "Save SubProgram";
		try {
			result = resource.getString("Save_SubProgram");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String saveProgram() {
		String result = "Save Program";
		try {
			// Keys are matched exactly and case-sensitively, and their spelling follows no single
			// scheme across this class. This one keeps its trailing underscore. Renaming a method
			// leaves its key unchanged, and changing a key string silently falls back to the
			// default for every locale.
			result = resource.getString("Save_program_");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String saveProgramChanges(String programName) {
		String result = "The program \"{programName}\" has been modified. Do you want to save your changes?";
		try {
			result = resource.getString("Save_program_changes_");
		} catch (Exception e) {
		}
		// The substitution runs after the lookup, so it fills the placeholder in the bundle text
		// and in the default alike. A translation must keep the exact token {programName}, or the
		// name is not inserted and the text is returned as it stands. The name is passed to
		// replaceAll as a regex replacement string, so a backslash or '$' in it is interpreted
		// rather than copied. If that throws, the catch returns the text with the token still in
		// place. Because of programName + "", a null name prints as "null", as in: The program
		// "null" has been modified.
		try { result = result.replaceAll("\\{programName\\}", programName + ""); } catch (Exception e) {}
		return result;
	}

	@Override
	public String saveProgramQuestion() {
		String result = "The program has not been saved. Do you want to save your changes?";
		try {
			result = resource.getString("Save_program_question");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String saveTheCurrentInstallation() {
		String result = "Save the current installation";
		try {
			result = resource.getString("Save_the_current_installation");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyCheck() {
		String result = "Safety check:";
		try {
			result = resource.getString("safetyCheck");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String releaseProtectiveStop() {
		String result = "Release Protective Stop";
		try {
			result = resource.getString("releaseProtectiveStop");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyTabLimitsBubbleTitle() {
		String result = "Active Limits";
		try {
			result = resource.getString("SAFETY_TAB_LIMITS_BUBBLE_TITLE");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyTabJointLimits() {
		String result = "Joint Limits";
		try {
			result = resource.getString("SAFETY_TAB_JOINT_LIMITS");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyTabGeneralLimits() {
		String result = "General Limits";
		try {
			result = resource.getString("SAFETY_TAB_GENERAL_LIMITS");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyTabIoSetup() {
		String result = "Safety I/O";
		try {
			result = resource.getString("SAFETY_TAB_IO_SETUP");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyTabPassword() {
		String result = "Safety Password";
		try {
			result = resource.getString("SAFETY_TAB_PASSWORD");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyTabBoundaries() {
		String result = "Boundaries";
		try {
			result = resource.getString("SAFETY_TAB_BOUNDARIES");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyTabPlanes() {
		String result = "Planes";
		try {
			result = resource.getString("safetyTabPlanes");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyTabToolPosition() {
		String result = "Tool Position";
		try {
			result = resource.getString("safetyTabToolPosition");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyTabToolOrientation() {
		String result = "Tool Orientation";
		try {
			result = resource.getString("SAFETY_TAB_TOOL_ORIENTATION");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyTabToolDirection() {
		String result = "Tool Direction";
		try {
			result = resource.getString("safetyTabToolDirection");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyTabMiscSetup() {
		String result = "Miscellaneous";
		try {
			result = resource.getString("SAFETY_TAB_MISC_SETUP");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyPwSetSafetyPassword() {
		// Shares the default "Safety Password" with safetyTabPassword(), yet each is translated
		// under its own key.
		String result = "Safety Password";
		try {
			result = resource.getString("SAFETY_PW_Set_safety_password");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyInfiniteRevoluteWrist3() {
		String result = "Unrestricted range for Wrist 3";
		try {
			result = resource.getString("SAFETY_infinite_revolute_wrist3");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyPassword() {
		String result = "Safety password";
		try {
			result = resource.getString("safetyPassword");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String incorrectSafetyPassword() {
		String result = "Safety password given is not correct.";
		try {
			result = resource.getString("incorrectSafetyPassword");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String incorrectPassword() {
		String result = "Invalid password given, please try again.";
		try {
			result = resource.getString("incorrectPassword");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyLimitsMaxJointSpeed() {
		String result = "Maximum speed";
		try {
			result = resource.getString("SAFETY_limits_max_joint_speed");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyLimitsRangeJointPos() {
		String result = "Position range";
		try {
			result = resource.getString("SAFETY_limits_range_joint_pos");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyLimitsExplainJointLimits() {
		// The default is wrapped in <html> tags. A translated value is used as is, with or without
		// that wrapper.
		String result = "<html>Each of the following joint limits can be configured independently:</html>";
		try {
			result = resource.getString("SAFETY_limits_explain_joint_limits");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String safetyLimitsExplainGeneralLimits() {
		String result = "General robot limits:";
		try {
			result = resource.getString("SAFETY_limits_explain_general_limits");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String decimalPrecisionIsTooHigh(int numberOfPlaces) {
		String result = "High precision values will be rounded to {numberOfPlaces:int} decimal places";
		try {
			result = resource.getString("decimalPrecisionIsTooHigh");
		} catch (Exception e) {
		}
		// The token includes ":int", so a translation must carry {numberOfPlaces:int} word for
		// word. A bare {numberOfPlaces} would be left untouched. An int only converts to digits
		// with an optional leading '-', so nothing in the replacement is read as regex syntax. For
		// 3 the default reads: High precision values will be rounded to 3 decimal places.
		try { result = result.replaceAll("\\{numberOfPlaces\\:int\\}", numberOfPlaces + ""); } catch (Exception e) {}
		return result;
	}

	@Override
	public String decimalPrecisionGreaterThanOne() {
		String result = "High precision values will be rounded to one decimal place";
		try {
			result = resource.getString("decimalPrecisionGreaterThanOne");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String scriptCode() {
		String result = "Script Code";
		try {
			result = resource.getString("Script_Code");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String fileEditor() {
		String result = "File Editor";
		try {
			result = resource.getString("fileEditor");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String performSearch() {
		String result = "Search...";
		try {
			result = resource.getString("performSearch");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String search() {
		String result = "Search";
		try {
			result = resource.getString("search");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String searchingForIndexDataOnUsbDevice() {
		String result = "Searching for index data on USB device.";
		try {
			result = resource.getString("Searching_for_index_data_on_USB_device");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String protectiveStopped() {
		String result = "Protective Stopped";
		try {
			result = resource.getString("Protective_Stopped");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String selectIo() {
		String result = "Select an I/O to configure";
		try {
			result = resource.getString("Select_IO");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String selectedIo() {
		String result = "Selected I/O:";
		try {
			result = resource.getString("selected_IO");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String selfReference() {
		String result = "Self Reference";
		try {
			result = resource.getString("Self_Reference");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String sequenceBeforeStart() {
		String result = "Sequence before start";
		try {
			result = resource.getString("sequenceBeforeStart");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String sequenceAfterEnd() {
		String result = "Sequence after end";
		try {
			result = resource.getString("sequenceAfterEnd");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setInitialVariableValues() {
		String result = "Set Initial Variable Values";
		try {
			result = resource.getString("Set_initial_variable_values");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setPassword() {
		String result = "Set Password";
		try {
			result = resource.getString("Set_PASSWORD");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setOperationalModePassword() {
		String result = "Mode";
		try {
			result = resource.getString("setOperationalModePassword");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setSafetyPassword() {
		String result = "Safety";
		try {
			result = resource.getString("Set_SAFETY_PASSWORD");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String applyPassword() {
		String result = "Apply";
		try {
			result = resource.getString("applyPassword");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String clearPassword() {
		String result = "Clear";
		try {
			result = resource.getString("clearPassword");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String passwordCleared() {
		String result = "Password has been cleared";
		try {
			result = resource.getString("passwordCleared");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setThisPoint() {
		String result = "Set Point";
		try {
			result = resource.getString("Set_this_point");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String teachThisPlane() {
		String result = "Teach this plane";
		try {
			result = resource.getString("Teach_this_plane");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setThisFeature() {
		String result = "Set Feature";
		try {
			result = resource.getString("Set_this_feature");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setThisWaypoint() {
		String result = "Set Waypoint";
		try {
			result = resource.getString("Set_this_waypoint");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setTime() {
		String result = "Time";
		try {
			result = resource.getString("Set_TIME");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setDate() {
		String result = "Date";
		try {
			result = resource.getString("Set_DATE");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String ApplyAndRestart() {
		String result = "Apply and Restart";
		try {
			result = resource.getString("ApplyAndRestart");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setToValueFromPreviousRun() {
		String result = "Keep value from previous run";
		try {
			result = resource.getString("Set_to_value_from_previous_run");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String settingTheToolCenterPoint() {
		String result = "Setting the Tool Center Point";
		try {
			result = resource.getString("Setting_the_Tool_Center_Point");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setupNetwork() {
		String result = "Network";
		try {
			result = resource.getString("Setup_NETWORK");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String setupRobot() {
		String result = "Setup Robot";
		try {
			result = resource.getString("Setup_Robot");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String shutDownRobot() {
		String result = "Shutdown Robot";
		try {
			result = resource.getString("Shut_Down_Robot");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String sharedParameters() {
		String result = "Shared Parameters";
		try {
			result = resource.getString("Shared_Parameters");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String hideSubprogramTree() {
		String result = "Hide Subprogram Tree";
		try {
			result = resource.getString("Hide_SubProgram_Tree");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String showAdvancedOptions() {
		String result = "Show advanced options";
		try {
			result = resource.getString("Show_advanced_options");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String confirmShutdownRobotTitle() {
		String result = "Shutdown robot?";
		try {
			result = resource.getString("confirmShutdownRobotTitle");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String confirmShutdownRobotExplanation() {
		String result = "Will cause the program state to be saved and the robot to be powered off.";
		try {
			result = resource.getString("confirmShutdownRobotExplanation");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String confirmShutdownRobotAction() {
		// Shares the default "Shutdown Robot" with shutDownRobot() under a separate key.
		String result = "Shutdown Robot";
		try {
			result = resource.getString("confirmShutdownRobotAction");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String optionPowerOffTitle() {
		String result = "Shutdown";
		try {
			result = resource.getString("optionPowerOffTitle");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String optionPowerOffExplanation() {
		String result = "Program state will be saved before restarting/powering off the robot.";
		try {
			result = resource.getString("optionPowerOffExplanation");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String optionShutdown() {
		String result = "Power off";
		try {
			result = resource.getString("optionShutdown");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String optionRestart() {
		// optionRestart and restartController both default to "Restart" from separate keys.
		String result = "Restart";
		try {
			result = resource.getString("optionRestart");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String AdvancedViewScript() {
		String result = "Advanced view (script)";
		try {
			result = resource.getString("AdvancedViewScript");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String AdvancedViewStackTrace() {
		String result = "Advanced view (stack trace)";
		try {
			result = resource.getString("AdvancedViewStackTrace");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String Simulated() {
		String result = "Simulated";
		try {
			result = resource.getString("Simulated");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String SimulatedRobot() {
		String result = "Simulated";
		try {
			// SimulatedRobot shares the default "Simulated" with Simulated() but reads its own
			// key, so the two may differ once translated.
			result = resource.getString("SimulatedRobot");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String Simulation() {
		String result = "Simulation";
		try {
			result = resource.getString("Simulation");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String singleStepNotPossibleUntilProgramIsFullyDefined(String programName) {
		String result = "Singlestep not possible until '{programName}' is fully defined.";
		try {
			result = resource.getString("singleStepNotPossibleUntilProgramIsFullyDefined");
		} catch (Exception e) {
		}
		// The placeholder is filled after the lookup, so translated and default texts behave the
		// same. The translation must keep {programName} exactly. A null name appears as the text
		// "null". A backslash or '$' in the name is read as replacement syntax, and if that
		// throws, the token is left unreplaced. For example, with the name "main" the default
		// becomes: Singlestep not possible until 'main' is fully defined.
		try { result = result.replaceAll("\\{programName\\}", programName + ""); } catch (Exception e) {}
		return result;
	}

	@Override
	public String confirmChangeMotionTitle() {
		String result = "Continue to Change Motion?";
		try {
			result = resource.getString("confirmChangeMotionTitle");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String confirmChangeMotionExplanation() {
		String result = "Some positions cannot be translated, and will become undefined.";
		try {
			result = resource.getString("confirmChangeMotionExplanation");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String confirmChangeMotionAction() {
		String result = "Change Motion";
		try {
			result = resource.getString("confirmChangeMotionAction");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String specialSequence() {
		String result = "Special Sequence";
		try {
			result = resource.getString("Special_Sequence");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String specialProgramSequenceAfterTheLastPoint() {
		String result = "Sequence after end";
		try {
			// Same default as sequenceAfterEnd(), but read from its own key.
			result = resource.getString("Special_program_sequence_after_the_last_point");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String specialProgramSequenceBeforeTheFirstPoint() {
		// Same default as sequenceBeforeStart(), but a different key, so translations can diverge.
		String result = "Sequence before start";
		try {
			result = resource.getString("Special_program_sequence_before_the_first_point");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String specifyTheNewNameForTheFile() {
		String result = "Specify the new name for the file";
		try {
			result = resource.getString("Specify_the_new_name_for_the_file");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String Speed() {
		String result = "Speed";
		try {
			result = resource.getString("Speed");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String Square() {
		String result = "Square";
		try {
			result = resource.getString("Square");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String staticAddress() {
		String result = "Static Address";
		try {
			result = resource.getString("Static_Address");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String stopProgram() {
		String result = "Stop Program";
		try {
			result = resource.getString("Stop_Program");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String stopAfterXxx() {
		String result = "Stop after";
		try {
			result = resource.getString("Stop_after_xxx");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String stopWhenXxx() {
		String result = "Stop when";
		try {
			result = resource.getString("Stop_when_xxx");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String Structure() {
		String result = "Structure";
		try {
			result = resource.getString("Structure");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String subprogramFile() {
		String result = "SubProgram file";
		try {
			result = resource.getString("SubProgram_file");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String subnetMask() {
		String result = "Subnet mask:";
		try {
			result = resource.getString("Subnet_mask");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String Suppress() {
		String result = "Suppress";
		try {
			result = resource.getString("Suppress");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String CannotSuppressNode() {
		String result = "This node cannot be suppressed";
		try {
			result = resource.getString("CannotSuppressNode");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String tabAutomove() {
		String result = "Automove";
		try {
			result = resource.getString("TAB_AUTOMOVE");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String tabAutomoveTitle() {
		// This default keeps its HTML heading markup. A bundle value replaces the whole string,
		// markup included.
		String result = "<html><h1>Move Robot into Position.</h1></html>";
		try {
			result = resource.getString("TAB_AUTOMOVE_TITLE");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String tabCommand() {
		String result = "Command";
		try {
			result = resource.getString("TAB_COMMAND");
		} catch (Exception e) {
		}
		return result;
	}

	
	// ===================================================================================================
	//                             METHODS
	// ===================================================================================================
	
	@Override
	public String tabGraphics() {
		// The default is assigned before the lookup so it survives when the lookup fails. Changing
		// this text changes only the fallback, not any translated bundle.
		String result = "Graphics";
		try {
			// Any exception from the lookup is swallowed and the English default is returned. This
			// covers a missing key (MissingResourceException), a non-string value
			// (ClassCastException) and a null bundle (NullPointerException). The method never
			// throws and never returns null. Every accessor below follows this same pattern.
			result = resource.getString("TAB_GRAPHICS");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tabInstallation() {
		String result = "Installation";
		try {
			result = resource.getString("TAB_INSTALLATION");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String fieldbus() {
		String result = "Fieldbus";
		try {
			// Bundle keys are case-sensitive. This key is lowercase, unlike the TAB_* keys around
			// it, and must stay exactly "fieldbus" to match the bundle.
			result = resource.getString("fieldbus");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tabIo() {
		String result = "I/O";
		try {
			result = resource.getString("TAB_IO");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tabLog() {
		String result = "Log";
		try {
			result = resource.getString("TAB_LOG");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tabMove() {
		String result = "Move";
		try {
			result = resource.getString("TAB_MOVE");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tabSetup() {
		String result = "Settings";
		try {
			result = resource.getString("TAB_SETUP");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tabProgramCorrection() {
		String result = "Program Correction";
		try {
			result = resource.getString("TAB_PROGRAM_CORRECTION");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tabProgramCorrectionExit() {
		String result = "Exit";
		try {
			result = resource.getString("TAB_PROGRAM_CORRECTION_EXIT");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String exitProgramCorrection() {
		String result = "Exit Program Correction?";
		try {
			result = resource.getString("Exit_Program_Correction");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String exitProgramCorrectionDescription() {
		// This long sentence is returned as a single line. Any wrapping is left to whatever
		// displays it.
		String result = "Leaving Program Correction unloads currently loaded programs but does not destroy the correction model.";
		try {
			result = resource.getString("Exit_Program_Correction_Description");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tabProgram() {
		String result = "Program";
		try {
			result = resource.getString("TAB_PROGRAM");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tabCalibration() {
		String result = "Calibration";
		try {
			// The key is "tabCalibration" in camel case, not TAB_CALIBRATION. Renaming it to match
			// the neighbouring keys would break the lookup and fall back to English.
			result = resource.getString("tabCalibration");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tabRun() {
		String result = "Run";
		try {
			result = resource.getString("TAB_RUN");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tabStructure() {
		String result = "Structure";
		try {
			result = resource.getString("TAB_STRUCTURE");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tabVariables() {
		String result = "Variables";
		try {
			result = resource.getString("TAB_VARIABLES");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tabHelp() {
		String result = "Help";
		try {
			result = resource.getString("TAB_HELP");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tcpCoordinates() {
		String result = "TCP Coordinates";
		try {
			result = resource.getString("TCP_Coordinates");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String TestJoints() {
		String result = "Test joints";
		try {
			result = resource.getString("TestJoints");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String ActiveTCP() {
		String result = "Active TCP";
		try {
			result = resource.getString("ActiveTCP");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String titleSaveprogramas() {
		String result = "Save Program As";
		try {
			result = resource.getString("TITLE_SaveProgramAs");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tokenAnalogInputAbbrev() {
		String result = "<An.Input>";
		try {
			result = resource.getString("TOKEN_ANALOG_INPUT_ABBREV");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tokenAnalogOutputAbbrev() {
		String result = "<An.Output>";
		try {
			result = resource.getString("TOKEN_ANALOG_OUTPUT_ABBREV");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tokenDigitalHi() {
		String result = "High";
		try {
			result = resource.getString("TOKEN_DIGITAL_HI");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tokenDigitalInputAbbrev() {
		String result = "<Di.Input>";
		try {
			result = resource.getString("TOKEN_DIGITAL_INPUT_ABBREV");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tokenDigitalLo() {
		String result = "Low";
		try {
			result = resource.getString("TOKEN_DIGITAL_LO");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tokenDigitalOutputAbbrev() {
		String result = "<Di.Output>";
		try {
			result = resource.getString("TOKEN_DIGITAL_OUTPUT_ABBREV");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tokenInputAbbrev() {
		String result = "<Input>";
		try {
			result = resource.getString("TOKEN_INPUT_ABBREV");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tokenOffOpen() {
		String result = "Off";
		try {
			result = resource.getString("TOKEN_OFF_OPEN");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tokenOn0v() {
		String result = "On";
		try {
			result = resource.getString("TOKEN_ON_0V");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String tokenOutputAbbrev() {
		String result = "<Output>";
		try {
			result = resource.getString("TOKEN_OUTPUT_ABBREV");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String toUseInPrograms() {
		String result = "to use in programs";
		try {
			result = resource.getString("to_use_in_programs");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String touchCalibrateOkAndRestart() {
		String result = "Good, now press OK to set the calibration values and restart the interface.";
		try {
			result = resource.getString("TOUCH_CALIBRATE_OK_AND_RESTART");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String touchCalibratePointPrecisely() {
		String result = "Point very precisely in the center of the blue cross.";
		try {
			result = resource.getString("TOUCH_CALIBRATE_POINT_PRECISELY");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String touchCalibrateSteadyMessage() {
		String result = "Hold the pointer steady a little longer.";
		try {
			result = resource.getString("TOUCH_CALIBRATE_STEADY_MESSAGE");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String touchCalibrateTooFarAway() {
		String result = "Point is too far away.";
		try {
			result = resource.getString("TOUCH_CALIBRATE_TOO_FAR_AWAY");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String theMainProgramCannotBeRemoved() {
		String result = "The Main Program cannot be removed.";
		try {
			result = resource.getString("The_Main_Program_cannot_be_removed");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String theRobotCannotProceedWithNormalOperation() {
		String result = "The Robot Cannot Proceed with Normal Operation:";
		try {
			// The trailing underscore in the key pairs with the trailing colon in the text. The
			// key has to be kept exactly, underscore included.
			result = resource.getString("The_Robot_Cannot_Proceed_with_Normal_Operation_");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String theRobotHasChangedMode() {
		String result = "The Robot has Changed Mode";
		try {
			result = resource.getString("The_Robot_has_Changed_Mode");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String theNameWaypointIsReservedForUndefinedPositions() {
		String result = "The name 'Waypoint' is reserved for undefined positions.";
		try {
			result = resource.getString("The_name_Waypoint_is_reserved_for_undefined_positions");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String theNameIsTheSameAsTheCurrentProgram() {
		String result = "The name is the same as the current program.";
		try {
			result = resource.getString("The_name_is_the_same_as_the_current_program");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String chooseADifferentNameForTheSubProgram() {
		String result = "Make the name of the sub program different from the main program.";
		try {
			result = resource.getString("chooseADifferentNameForTheSubProgram");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String moveRobot() {
		String result = "Move Robot";
		try {
			result = resource.getString("moveRobot");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String robotInRecoveryMode() {
		// This is a single string with two sentences. A translation replaces the whole text, not
		// each sentence separately.
		String result = "The robot has switched into recovery mode due to a violation of one or more safety limits. To proceed, move the robot within safety limits.";
		try {
			result = resource.getString("robotInRecoveryMode");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String specifyWhenTheNextStackPositionIsReached() {
		String result = "The next position is found when:";
		try {
			result = resource.getString("specifyWhenTheNextStackPositionIsReached");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String thePayloadAtTheTcpIs() {
		String result = "The payload at the TCP is";
		try {
			result = resource.getString("The_payload_at_the_TCP_is");
		} catch (Exception e) {}
		return result;
	}
	
	/**
	 * Returns the payload as "<weight> <unit>". A translation may reorder the two placeholders or
	 * add words around them, because each is replaced by its name, not by its position.
	 */
	@Override
	public String tcpPayload(double payloadWeight, String unit) {
		String result = "{payloadWeight:double:##0.00} {unit}";
		try {
			result = resource.getString("tcpPayload");
		} catch (Exception e) {}
		// This is a separate try from the lookup, so a missing key still gets its placeholders
		// filled in the built-in default. If the first replaceAll throws, the second is skipped
		// and "{unit}" stays in the text.
		try {
			// DecimalFormat("##0.00") always prints exactly two decimals and at least one integer
			// digit, rounding HALF_EVEN, so 1.5 gives "1.50", 0.125 gives "0.12", 0.135 gives
			// "0.14" and 1234.5 gives "1234.50". The separator follows the default locale, so it
			// may be a comma instead of a dot.
			String payloadWeightformatted = new DecimalFormat("##0.00").format(payloadWeight);
			// The pattern must match the placeholder text exactly, including the format suffix
			// ":double:##0.00". A translation that writes the placeholder any other way keeps it
			// as is, and the raw placeholder then shows up in the output.
			result = result.replaceAll("\\{payloadWeight\\:double\\:##0.00\\}", ""+payloadWeightformatted);
			// replaceAll reads '$' and '\' in the replacement as group syntax. A unit such as "$x"
			// throws, the catch swallows it, and the placeholder is left in place. A null unit
			// becomes the text "null".
			result = result.replaceAll("\\{unit\\}", ""+unit);
		} catch (Exception e) {  }
		return result;
	}
	
	/**
	 * The default wraps the variable in single quotes. A translation decides its own quoting,
	 * because the quotes are not added here.
	 */
	@Override
	public String countingVariableUsedToTraverse(String variable) {
		String result = "The counting variable '{variable}' used for traversing";
		try {
			result = resource.getString("countingVariableUsedToTraverse");
		} catch (Exception e) {}
		try {
			// Prefixing with "" turns a null argument into the literal text "null" instead of
			// throwing. Every occurrence of "{variable}" is replaced, so a translation may use it
			// more than once.
			result = result.replaceAll("\\{variable\\}", ""+variable);
		} catch (Exception e) {  }
		return result;
	}
	
	@Override
	public String thereCanBeOnlyOneInitVariablesNode() {
		String result = "There can be only one Init Variables node.";
		try {
			result = resource.getString("There_can_be_only_one_Init_Variables_node");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String thereCanBeOnlyOneBeforeStartNode() {
		String result = "There can be only one Before Start node before main program.";
		try {
			result = resource.getString("thereCanBeOnlyOneBeforeStartNode");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String thereCanBeOnlyOneMainRobotProgram() {
		String result = "There can be only one main robot program.";
		try {
			result = resource.getString("There_can_be_only_one_main_robot_program");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String programUsesInstallation(String fileName) {
		String result = "This program uses installation: {fileName}";
		try {
			result = resource.getString("programUsesInstallation");
		} catch (Exception e) {}
		try {
			// Only "{fileName}" is replaced. Any other brace text in a translation is returned
			// unchanged.
			result = result.replaceAll("\\{fileName\\}", ""+fileName);
		} catch (Exception e) {  }
		return result;
	}
	
	@Override
	public String confirmUnsavedInstallationChangesTitle() {
		String result = "Unsaved Installation Changes";
		try {
			result = resource.getString("confirmUnsavedInstallationChangesTitle");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String confirmUnsavedInstallationChangesExplanation() {
		String result = "There are currently unsaved changes to the Installation. If you continue these changes will be lost.";
		try {
			result = resource.getString("confirmUnsavedInstallationChangesExplanation");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String confirmUnsavedInstallationChangesLoadAction() {
		String result = "Load Installation";
		try {
			result = resource.getString("confirmUnsavedInstallationChangesLoadAction");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String confirmUnsavedInstallationChangesCreateAction() {
		String result = "Create Installation";
		try {
			result = resource.getString("confirmUnsavedInstallationChangesCreateAction");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String confirmLoadProgramsInstallationTitle() {
		String result = "Load installation of the program";
		try {
			result = resource.getString("confirmLoadProgramsInstallationTitle");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String confirmLoadProgramsInstallationExplanation(String fileName) {
		String result = "Do you want to unload the current installation and replace it with the installation '{fileName}' of the program?";
		try {
			result = resource.getString("confirmLoadProgramsInstallationExplanation");
		} catch (Exception e) {}
		try {
			// The default quotes the file name. The quoting in a translated string is up to that
			// string, because nothing is added here.
			result = result.replaceAll("\\{fileName\\}", ""+fileName);
		} catch (Exception e) {  }
		return result;
	}
	
	@Override
	public String confirmLoadProgramsInstallationAction() {
		String result = "Load Programs Installation";
		try {
			result = resource.getString("confirmLoadProgramsInstallationAction");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String confirmDeleteProgrammedPositionsTitle() {
		String result = "Change to a New Pattern Type?";
		try {
			result = resource.getString("confirmDeleteProgrammedPositionsTitle");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String confirmDeleteProgrammedPositionsExplanation(String patternType) {
		String result = "Changing the pattern type will delete any positions programmed in the {patternType} Pattern.";
		try {
			result = resource.getString("confirmDeleteProgrammedPositionsExplanation");
		} catch (Exception e) {}
		try {
			// The pattern type is inserted verbatim. It is not looked up or translated here, so
			// the caller passes whatever text should appear.
			result = result.replaceAll("\\{patternType\\}", ""+patternType);
		} catch (Exception e) {  }
		return result;
	}
	
	@Override
	public String confirmDeleteProgrammedPositionsAction() {
		String result = "Change Pattern Type";
		try {
			result = resource.getString("confirmDeleteProgrammedPositionsAction");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String thisSectionCannotBeAltered() {
		String result = "This section cannot be altered";
		try {
			result = resource.getString("This_section_cannot_be_altered");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String thisNodeCannotBePasted() {
		String result = "This node cannot be pasted";
		try {
			result = resource.getString("This_node_cannot_be_pasted");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String thisNodeSequenceIsLockedAndCannotBeAltered() {
		String result = "This node sequence is locked and cannot be altered";
		try {
			result = resource.getString("This_node_sequence_is_locked_and_cannot_be_altered");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String threadLoopsUntilStopped() {
		String result = "Loops Forever";
		try {
			// The key name and the English default differ in wording ("Until Stopped" versus
			// "Forever"). Only the key links this method to the bundle.
			result = resource.getString("Thread_Loops_Until_Stopped");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String robotAge() {
		String result = "Robot Age";
		try {
			result = resource.getString("robotAge");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String Days() {
		String result = "Days";
		try {
			result = resource.getString("Days");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String Hours() {
		String result = "Hours";
		try {
			result = resource.getString("Hours");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String Minutes() {
		String result = "Minutes";
		try {
			result = resource.getString("Minutes");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String Seconds() {
		String result = "Seconds";
		try {
			result = resource.getString("Seconds");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String runningTime(String timeStamp) {
		String result = "Time: {timeStamp}";
		try {
			result = resource.getString("runningTime");
		} catch (Exception e) {}
		try {
			// The time stamp arrives already formatted as a string, and this method applies no
			// time formatting of its own.
			result = result.replaceAll("\\{timeStamp\\}", ""+timeStamp);
		} catch (Exception e) {  }
		return result;
	}
	
	@Override
	public String to() {
		String result = "To:";
		try {
			// The key "To_" ends in an underscore, and the English text ends in a colon. The
			// method name differs from the key.
			result = resource.getString("To_");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String toInitalizationScreen() {
		String result = "To Initialization Screen";
		try {
			// The key spells "Initalization" as it stands. It must match the bundle entry exactly
			// even though the default text spells it differently.
			result = resource.getString("To_Initalization_Screen");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String toggleAutoInitialization() {
		String result = "Toggle Auto Initialization";
		try {
			result = resource.getString("Toggle_Auto_Initialization");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String Tool() {
		String result = "Tool";
		try {
			result = resource.getString("Tool");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String toolPosition() {
		String result = "Tool Position";
		try {
			result = resource.getString("Tool_Position");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String toolSpeed() {
		String result = "Tool Speed";
		try {
			result = resource.getString("Tool_Speed");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String jointPosition() {
		String result = "Joint Position";
		try {
			result = resource.getString("Joint_Position");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String maximumToolSpeed(String axis) {
		String result = "Maximum Tool Speed for {axis} axis";
		try {
			result = resource.getString("maximumToolSpeed");
		} catch (Exception e) {}
		try {
			// The axis name is inserted as given. A null axis yields "null", as in the other
			// placeholder methods.
			result = result.replaceAll("\\{axis\\}", ""+axis);
		} catch (Exception e) {  }
		return result;
	}
	
	@Override
	public String maximumDeviationBeforeRobotSecurityStop(String axis) {
		String result = "Maximum deviation for {axis} axis before Protective Stop";
		try {
			result = resource.getString("maximumDeviationBeforeRobotSecurityStop");
		} catch (Exception e) {}
		try {
			// This behaves the same as maximumToolSpeed. If the translation lacks "{axis}",
			// replaceAll changes nothing and the text is returned without the axis.
			result = result.replaceAll("\\{axis\\}", ""+axis);
		} catch (Exception e) {  }
		return result;
	}
	
	@Override
	public String undefinedInBrackets() {
		String result = "<UNDEFINED>";
		try {
			result = resource.getString("UNDEFINED_IN_BRACKETS");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String unitIpXXXX() {
		// "x.x.x.x" is literal text and is never filled in. This method takes no argument, so no
		// address is inserted here.
		String result = "IP: x.x.x.x";
		try {
			result = resource.getString("UNIT_IP_x_x_x_x");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String Unknown() {
		String result = "Unknown";
		try {
			result = resource.getString("Unknown");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String updateRobot() {
		String result = "Update";
		try {
			// This uses its own key, "UPDATE_Robot", separate from the "Update" key below. The two
			// can translate differently even though both English defaults are "Update".
			result = resource.getString("UPDATE_Robot");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String Undo() {
		String result = "Undo";
		try {
			result = resource.getString("Undo");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String universalRobotsProgramFiles() {
		String result = "Acme Automation Program files";
		try {
			// The key name does not match the English default text, so only the key ties this
			// method to the bundle.
			result = resource.getString("Universal_Robots_Program_files");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String polyscopeInstallationFiles() {
		String result = "PolyScope Installation Files";
		try {
			result = resource.getString("PolyScope_Installation_Files");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String Update() {
		String result = "Update";
		try {
			// This is distinct from updateRobot(): the same English default but a separate key.
			result = resource.getString("Update");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String UpdateRobotSoftwareExplanation() {
		// The <html> tags are part of the string itself. A translation must include them too if it
		// is to render the same way. The escaped quotes are literal quote marks around the button
		// text.
		String result = "<html>Please plug in a USB stick and then click \"Search...\" to see a list of possible updates</html>";
		try {
			result = resource.getString("UpdateRobotSoftwareExplanation");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String performUpdate() {
		// The trailing ellipsis is part of the text and is not added by the caller.
		String result = "Update...";
		try {
			result = resource.getString("performUpdate");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String updateRobotSoftware() {
		String result = "Update robot software";
		try {
			result = resource.getString("Update_robot_software");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String updatingData() {
		String result = "Updating data";
		try {
			result = resource.getString("Updating_data");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String urcapMissingStatement() {
		String result = "This program node uses a URCap which is missing in the setup of the robot.";
		try {
			result = resource.getString("URCap_missing_statement");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String urcapMissingInstallationStatement() {
		String result = "This installation contains a URCap which is missing in the setup of the robot.";
		try {
			result = resource.getString("URCap_missing_installation_statement");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String urcapMissingInstallationSuggestion() {
		String result = "To resolve the issue, choose one of the following actions:";
		try {
			result = resource.getString("URCap_missing_installation_suggestion");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String urcapsMissingInstallationSuggestion() {
		String result = "You can either ignore or resolve by installing the URCaps or remove them from the installation.";
		try {
			result = resource.getString("URCaps_missing_installation_suggestion");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String urcapsMissingInstallationStatement() {
		String result = "This installation contains URCaps which are missing in the setup of the robot.";
		try {
			result = resource.getString("URCaps_missing_installation_statement");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String urcapsMissingPopupSuggestion() {
		String result = "For more details go to the Installation tab.";
		try {
			result = resource.getString("URCaps_missing_popup_suggestion");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String installColon() {
		String result = "Install:";
		try {
			result = resource.getString("Install_Colon");
		} catch (Exception e) {}
		return result;
	}
	
	@Override
	public String urcapMissingInstall() {
		String result = "You can use this functionality, but need to install the URCap from the Setup screen.";
		try {
			result = resource.getString("URCap_missing_install");
		} catch (Exception e) {}
		return result;
	}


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


    /**
     * Pattern used by every getter below: start from the English default and overwrite it only if
     * the bundle yields a value. A missing key throws MissingResourceException and a non-string
     * value throws ClassCastException. Both are caught and leave the default, so these getters
     * never throw and never return null.
     */
    @Override
    public String YesConvertProgram() {
        String result = "Convert program";
        try {
            // The key must match the property name in the bundle files character for character. A
            // key that no longer matches raises no error: every locale silently shows the English
            // default instead.
            result = resource.getString("YesConvertProgram");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String NoDoNotConvertProgram() {
        String result = "Do not convert program";
        try {
            result = resource.getString("NoDoNotConvertProgram");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String CancelKeepAsking() {
        String result = "Ask later";
        try {
            result = resource.getString("CancelKeepAsking");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * The key here is "Program_correction", not the method name. The bundle files are matched by
     * this string, so renaming the method must leave the key as written.
     */
    @Override
    public String programCorrection() {
        String result = "Program correction";
        try {
            result = resource.getString("Program_correction");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String programCorrectionDone() {
        String result = "Program correction done" + "Please test before saving";
        try {
            result = resource.getString("Program_correction_done");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String programCorrectionFailed() {
        String result = "Program correction failed";
        try {
            result = resource.getString("Program_correction_failed");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String programCorrectionWaypointsSkipped() {
        String result = "The following waypoint may need manual adjustment as it could not be corrected:";
        try {
            result = resource.getString("Program_correction_waypoints_skipped");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String programCorrectionWaypointsSkippedPlural() {
        String result = "The following waypoints may need manual adjustment as they could not be corrected:";
        try {
            result = resource.getString("Program_correction_waypoints_skipped_plural");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String confirmCorrectProgramWaypointsTitle() {
        String result = "Correct Program Waypoints?";
        try {
            result = resource.getString("confirmCorrectProgramWaypointsTitle");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String confirmCorrectProgramWaypointsExplanation() {
        String result = "Do you want to correct the program waypoints";
        try {
            result = resource.getString("confirmCorrectProgramWaypointsExplanation");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String confirmCorrectProgramWaypointsAction() {
        String result = "Correct Waypoints";
        try {
            result = resource.getString("confirmCorrectProgramWaypointsAction");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String kinematicsHasChanged() {
        String result = "The Kinematics of the robot has changed";
        try {
            result = resource.getString("kinematicsHasChanged");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String robotIsReplaced() {
        String result = "The robot arm or some of it joints have been replaced";
        try {
            result = resource.getString("robotIsReplaced");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String reloadProgramSuggestion() {
        String result = "If a program is loaded it should be reloaded";
        try {
            result = resource.getString("reloadProgramSuggestion");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * The key differs from the method name ("Set_to"). Lookups are case-sensitive and exact, so
     * only this spelling finds the translation.
     */
    @Override
    public String setTo() {
        String result = "Set to";
        try {
            result = resource.getString("Set_to");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * The key is "at_Program_Stop", with its own capitalisation. Keys are not derived from method
     * names anywhere in this class.
     */
    @Override
    public String atProgramStop() {
        String result = "when program is not running";
        try {
            result = resource.getString("at_Program_Stop");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Max() {
        String result = "Max";
        try {
            result = resource.getString("Max");
        } catch (Exception ex) {
        }
        return result;

    }

    @Override
    public String Min() {
        String result = "Min";
        try {
            result = resource.getString("Min");
        } catch (Exception ex) {
        }
        return result;

    }

    @Override
    public String High() {
        String result = "High";
        try {
            result = resource.getString("High");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Low() {
        String result = "Low";
        try {
            result = resource.getString("Low");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String IONone() {
        String result = "None";
        try {
            result = resource.getString("IONone");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String IOMaxWhenProgramNotRunning() {
        String result = "Max when not running";
        try {
            result = resource.getString("IOMaxWhenProgramNotRunning");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String IOMinWhenProgramNotRunning() {
        String result = "Min when not running";
        try {
            result = resource.getString("IOMinWhenProgramNotRunning");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String IOHighWhenProgramNotRunning() {
        String result = "High when not running";
        try {
            result = resource.getString("IOHighWhenProgramNotRunning");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String IOLowWhenProgramNotRunning() {
        String result = "Low when not running";
        try {
            result = resource.getString("IOLowWhenProgramNotRunning");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String IOProgramRunning() {
        String result = "High when running-low when stopped";
        try {
            result = resource.getString("IOProgramRunning");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String IOProgramRunningAnalog() {
        String result = "Max when running-min when stopped";
        try {
            result = resource.getString("IOProgramRunningAnalog");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String ContinuousPulse() {
        String result = "Continuous pulse when running";
        try {
            result = resource.getString("ContinuousPulse");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Returns the pulse-time message with every "{val}" replaced by val. A translation that drops
     * or renames the "{val}" token still loads, but then shows no value at all.
     */
    @Override
    public String MinimumPulseValue(String val) {
        String result = "Pulse time must be greater than or equal to {val}s";
        try {
            result = resource.getString("MinimumPulseValue");
        } catch (Exception ex) {
        }
        // Substitution runs after the lookup, so it applies to the translated text as well as to
        // the default.
        try {
            // replaceAll reads its first argument as a regex, hence the escaped braces. It reads
            // its second argument as a replacement in which '$' and '\' are special. A val such as
            // "$1" or one ending in '\' makes it throw, and the catch then returns the text with
            // "{val}" still in it. "" + val turns null into the word "null":
            // MinimumPulseValue(null) gives "Pulse time must be greater than or equal to nulls".
            result = result.replaceAll("\\{val\\}", "" + val);
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Returns the dialog title with every "{featureName}" replaced by the argument. The same token
     * must survive in every translation.
     */
    @Override
    public String confirmLinkFeaturesTitle(String featureName) {
        String result = "Link to Feature '{featureName}'";
        try {
            result = resource.getString("confirmLinkFeaturesTitle");
        } catch (Exception ex) {
        }
        try {
            // Same replacement rules as in MinimumPulseValue. A feature name containing '$' or '\'
            // leaves "{featureName}" unreplaced instead of failing the dialog, and null becomes
            // "null".
            result = result.replaceAll("\\{featureName\\}", "" + featureName);
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Builds the link-features explanation. "{featureName}" becomes the argument, and the two
     * "{@...}" tokens become the bundle's labels for the confirm and cancel actions, so the text
     * names the same buttons the dialog shows.
     */
    @Override
    public String confirmLinkFeaturesExplanation(String featureName) {
        // The "{@...}" tokens are not arguments. They are filled from other bundle keys below, so
        // translations must keep all three tokens literally.
        String result = "<p>A feature with the same name already exists. Duplicating the name will cause these features to be linked and this feature will assume the position of feature '{featureName}'. Any changes made to the position after will then affect both features.</p>"
                + " <dl>"
                + " <p>If this feature is already used in the program this may cause the program to run differently than expected.</p>"
                + " <dl><dd><b>{@confirmLinkFeaturesAction}</b> will cause any previous position information to be lost </dd><dt/>" + "<dd><b>{@confirmLinkFeaturesCancel}</b> will retain the feature's current name and position</dd></dl>";
        try {
            result = resource.getString("confirmLinkFeaturesExplanation");
        } catch (Exception ex) {
        }
        // The three replacements share one try and run in this order. If the first throws, no
        // token is replaced. If the lookup of "confirmLinkFeaturesAction" throws, "{featureName}"
        // is already replaced but both "{@...}" tokens stay in the text. If only the cancel lookup
        // throws, just "{@confirmLinkFeaturesCancel}" remains.
        try {
            // The feature name is substituted before the "{@...}" tokens. A name that itself
            // contains "{@confirmLinkFeaturesAction}" therefore has that part replaced by the
            // action label too.
            result = result.replaceAll("\\{featureName\\}", "" + featureName);
            // These labels come straight from the bundle rather than through
            // confirmLinkFeaturesAction() and confirmLinkFeaturesCancel(). The English defaults
            // "Link Feature" and "Cancel" are therefore never used here, and with those keys
            // missing the raw tokens are shown. A label containing '$' or '\' is read as a
            // replacement pattern as well.
            result = result.replaceAll("\\{@confirmLinkFeaturesAction\\}", resource.getString("confirmLinkFeaturesAction"));
            result = result.replaceAll("\\{@confirmLinkFeaturesCancel\\}", resource.getString("confirmLinkFeaturesCancel"));
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String confirmLinkFeaturesAction() {
        String result = "Link Feature";
        try {
            result = resource.getString("confirmLinkFeaturesAction");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String confirmLinkFeaturesCancel() {
        String result = "Cancel";
        try {
            result = resource.getString("confirmLinkFeaturesCancel");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Steps() {
        String result = "Steps";
        try {
            result = resource.getString("Steps");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String step() {
        String result = "step";
        try {
            result = resource.getString("step");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String EuromapTemplate() {
        String result = "E67 Template";
        try {
            result = resource.getString("EuromapTemplate");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Euromap67() {
        String result = "Euromap67";
        try {
            result = resource.getString("Euromap67");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Safety() {
        String result = "Safety";
        try {
            result = resource.getString("Safety");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Status() {
        String result = "Status";
        try {
            result = resource.getString("Status");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Machine() {
        String result = "Machine";
        try {
            result = resource.getString("Machine");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Control() {
        String result = "Control";
        try {
            result = resource.getString("Control");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Wait() {
        String result = "Wait";
        try {
            result = resource.getString("Wait");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Take() {
        String result = "Take";
        try {
            result = resource.getString("Take");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Drop() {
        String result = "Drop";
        try {
            result = resource.getString("Drop");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String teachPendantAndEuromap67Label() {
        String result = "Select available hardware";
        try {
            result = resource.getString("teachPendantAndEuromap67Label");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * The default is wrapped in "<html>" with italic markup. A translation has to carry the same
     * tags to be rendered the same way.
     */
    @Override
    public String teachPendantAndEuromap67Description() {
        String result = "<html><i>For safety reasons the robot will not start if the selection below does not reflect the connected hardware</i></html>";
        try {
            result = resource.getString("teachPendantAndEuromap67Description");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String teachPendant() {
        String result = "Teach Pendant";
        try {
            result = resource.getString("teachPendant");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Enable() {
        String result = "Enable";
        try {
            result = resource.getString("Enable");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Disable() {
        String result = "Disable";
        try {
            result = resource.getString("Disable");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String anAnalogInputMustBeSelectedFirst() {
        String result = "An analog input must be selected first";
        try {
            result = resource.getString("An_analog_input_must_be_selected_first");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String calibrationFiles() {
        String result = "Calibration Files";
        try {
            result = resource.getString("Calibration_Files");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Returns the message with every "{fileName}" replaced by the argument. File names and paths
     * can contain '$' or '\', which make replaceAll throw; the placeholder then stays in the text.
     * A null name shows as "null".
     */
    @Override
    public String errorLoadingPlateCalibrationFile(String fileName) {
        String result = "The file '{fileName}' is not a valid plate calibration file";
        try {
            result = resource.getString("Error_Loading_Plate_Calibration_File");
        } catch (Exception ex) {
        }

        // Done after the lookup so the translated text gets the file name too. A translation
        // without "{fileName}" shows no name.
        try {
            result = result.replaceAll("\\{fileName\\}", "" + fileName);
        } catch (Exception ex) {
        }

        return result;
    }

    @Override
    public String loadCalibration() {
        String result = "Load Calibration";
        try {
            result = resource.getString("Load_Calibration");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String saveCalibration() {
        String result = "Save Calibration";
        try {
            result = resource.getString("Save_Calibration");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String showAxes() {
        String result = "Show axes";
        try {
            result = resource.getString("Show_axes");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Joggable() {
        String result = "Joggable";
        try {
            result = resource.getString("Joggable");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String trackProgramExecution() {
        String result = "Track program execution";
        try {
            result = resource.getString("Track_program_execution");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String responseTime() {
        String result = "Response time [ms]";
        try {
            result = resource.getString("responseTime");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String noResponse() {
        String result = "Timeouts";
        try {
            result = resource.getString("noResponse");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String sendFailed() {
        String result = "Requests failed";
        try {
            result = resource.getString("sendFailed");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String failedConnects() {
        String result = "Reconnect count";
        try {
            result = resource.getString("failedConnects");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String invalidPackets() {
        String result = "Modbus packet errors";
        try {
            result = resource.getString("invalidPackets");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String connectionStatus() {
        String result = "Connection status";
        try {
            result = resource.getString("connectionStatus");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String socketStatusConnected() {
        String result = "connected";
        try {
            result = resource.getString("socketStatusConnected");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String socketStatusConnecting() {
        String result = "connecting";
        try {
            result = resource.getString("socketStatusConnecting");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String socketStatusConnectionRefused() {
        String result = "connection refused";
        try {
            result = resource.getString("socketStatusConnectionRefused");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String socketStatusNetDown() {
        String result = "no network connection";
        try {
            result = resource.getString("socketStatusNetDown");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String socketStatusHostUnreach() {
        String result = "no route to server";
        try {
            result = resource.getString("socketStatusHostUnreach");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String modbusSequentialMode() {
        String result = "Sequential mode";
        try {
            result = resource.getString("modbusSequentialMode");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String avgResponseFreq() {
        String result = "Actual freq.";
        try {
            result = resource.getString("avgResponseFreq");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String confirmFormatUsbDriveTitle() {
        String result = "Auto Format USB Drive?";
        try {
            result = resource.getString("confirmFormatUsbDriveTitle");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String confirmFormatUsbDriveExplanation() {
        String result = "Unable to read USB Drive. Selecting 'Format USB Drive' will erase any data currently saved on the USB Drive. Once completed, it will be usable for loading and saving of files. This may take a few minutes";
        try {
            result = resource.getString("confirmFormatUsbDriveExplanation");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String confirmFormatUsbDriveAction() {
        String result = "Format USB Drive";
        try {
            result = resource.getString("confirmFormatUsbDriveAction");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * This key is upper case with underscores, unlike most neighbours. Because lookups are
     * case-sensitive, "formatUsbDone" would miss and fall back to English without any error.
     */
    @Override
    public String formatUsbDone() {
        String result = "Done formatting, USB stick is ready for use";
        try {
            result = resource.getString("FORMAT_USB_DONE");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String formatUsbTitle() {
        String result = "Format USB";
        try {
            result = resource.getString("formatUsbTitle");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Upper-case key, like FORMAT_USB_DONE above. It must stay in this exact form.
     */
    @Override
    public String formatUsbProblem() {
        String result = "There was a problem formatting the USB stick.";
        try {
            result = resource.getString("FORMAT_USB_PROBLEM");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * The default is HTML with "<br/>" line breaks between the paragraphs. Translations under
     * "Circle_Move_description" need the same markup to keep that layout.
     */
    @Override
    public String circleMoveDescription() {
        String result = "<html>A circle move is made using three waypoints: the waypoint preceding the CircleMove node, waypoint (1), the ViaPoint (2) and the EndPoint (3).<br/><br/>"
                + "When in unconstrained mode:<br/>"
                + "The orientation from the start point will transform to the orientation of the EndPoint." + "</html>";
        try {
            result = resource.getString("Circle_Move_description");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Same text as circleMoveDescription up to the mode paragraph. The two messages use separate
     * keys, so each bundle has to update both when the shared part changes.
     */
    @Override
    public String circleMoveFixedDescription() {
        String result = "<html>A circle move is made using three waypoints: the waypoint preceding the CircleMove node, waypoint (1), the ViaPoint (2) and the EndPoint (3).<br/><br/>"
                + "When in fixed mode:<br/>"
                + "The orientation of this movement is defined by the start point of the robot "
                + "thus the robot will keep that orientation relative to the circle through the via and end points of the movement.</html>";
        try {
            result = resource.getString("Circle_Move_Fixed_description");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String circleMoveOrientation() {
        String result = "Orientation";
        try {
            result = resource.getString("Circle_Move_Orientation");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String circleMoveSelectOrientation() {
        String result = "Select mode for orientation relative to the circle";
        try {
            result = resource.getString("Circle_Move_Select_Orientation");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String circleMoveFixedOrientation() {
        String result = "Fixed";
        try {
            result = resource.getString("Circle_Move_Fixed_Orientation");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String circleMoveUnconstrainedOrientation() {
        String result = "Unconstrained";
        try {
            result = resource.getString("Circle_Move_Unconstrained_Orientation");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String couldNotRemoveNode() {
        String result = "Could not remove node";
        try {
            result = resource.getString("Could_not_remove_node");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String couldNotInsertNode() {
        String result = "Could not insert node";
        try {
            result = resource.getString("Could_not_insert_node");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String nullNodeArgument() {
        String result = "Invalid empty node found";
        try {
            result = resource.getString("nullNodeArgument");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * The default carries a "<br/>" break before the placeholder. Translations must keep
     * "{fileName}" for the name to appear.
     */
    @Override
    public String failedToUnpackUpdate(String fileName) {
        String result = "There was a problem unpacking the update file: <br/>"
                + " {fileName}";
        try {
            result = resource.getString("failedToUnpackUpdate");
        } catch (Exception ex) {
        }
        try {
            // Same rules as the other substitutions: every occurrence is replaced, '$' or '\' in
            // the name leaves the placeholder, and null becomes "null".
            result = result.replaceAll("\\{fileName\\}", "" + fileName);
        } catch (Exception ex) {
        }

        return result;
    }

    @Override
    public String Force() {
        String result = "Force";
        try {
            result = resource.getString("Force");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Torque() {
        String result = "Torque";
        try {
            result = resource.getString("Torque");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Type() {
        String result = "Type";
        try {
            result = resource.getString("Type");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String address() {
        String result = "Address";
        try {
            result = resource.getString("address");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String addModbusUnit() {
        String result = "Add MODBUS Unit";
        try {
            result = resource.getString("addModbusUnit");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String refreshList() {
        String result = "Refresh List";
        try {
            result = resource.getString("refreshList");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String addNewSignal() {
        String result = "Add New Signal";
        try {
            result = resource.getString("addNewSignal");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String deleteUnit() {
        String result = "Delete Unit";
        try {
            result = resource.getString("deleteUnit");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * The limit 56 is written into the text rather than substituted. Each translation carries its
     * own copy, so changing the limit means editing every bundle as well as this default.
     */
    @Override
    public String MaxModbusSignalCountReached() {
        String result = "Maximum number of MODBUS signals reached (56): cannot add signal";
        try {
            result = resource.getString("MaxModbusSignalCountReached");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String ModbusUnit() {
        String result = "MODBUS unit";
        try {
            result = resource.getString("ModbusUnit");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String ModbusType() {
        String result = "MODBUS type";
        try {
            result = resource.getString("ModbusType");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String Frame() {
        String result = "Frame";
        try {
            result = resource.getString("Frame");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * The key keeps its exact spelling from the bundle files. Changing it here alone would make
     * every locale show the English default.
     */
    @Override
    public String youAllreadyHaveThisVersionInstalled() {
        String result = "This update is the installed version!";
        try {
            result = resource.getString("You_allready_have_this_version_installed");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * The key drops the punctuation of the message, "This_is_a_downgrade_Are_you_sure". Only this
     * form is found in the bundles.
     */
    @Override
    public String thisIsADowngradeAreYouSure() {
        String result = "This is a downgrade! Are you sure?";
        try {
            result = resource.getString("This_is_a_downgrade_Are_you_sure");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String confirmDowngradeTitle() {
        String result = "Install Software Downgrade?";
        try {
            result = resource.getString("confirmDowngradeTitle");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String confirmDowngradeExplanation() {
        String result = "Installing an older version will remove functionality from the PolyScope.";
        try {
            result = resource.getString("confirmDowngradeExplanation");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Same default text as confirmUpdateAction, but a separate key, so a locale can word the
     * downgrade and update buttons differently.
     */
    @Override
    public String confirmDowngradeAction() {
        String result = "Install Software";
        try {
            result = resource.getString("confirmDowngradeAction");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String confirmUpdateTitle() {
        String result = "Install Software Update?";
        try {
            result = resource.getString("confirmUpdateTitle");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String confirmUpdateExplanation() {
        String result = "Installing the software update will take a few minutes to complete.";
        try {
            result = resource.getString("confirmUpdateExplanation");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String confirmUpdateAction() {
        String result = "Install Software";
        try {
            result = resource.getString("confirmUpdateAction");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String jointPositions() {
        String result = "Joint Positions";
        try {
            result = resource.getString("Joint_Positions");
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public String rotationVectorRad() {
        String result = "Rotation Vector [rad]";
        try {
            result = resource.getString("Rotation_Vector_Rad");
        } catch (Exception ex) {
        }
        return result;
    }
    /**
     * Shared pattern for the plain getters: start from the default and overwrite it only if the
     * bundle lookup succeeds. The lookup uses the bundle key, not the method name. The key must
     * match exactly, including case and underscores.
     */
    public String rotationVectorDeg() {
        String result = "Rotation Vector [\u00b0]";
        try {
            result = this.resource.getString("Rotation_Vector_Deg");
        } catch (Exception e) {
        }
        return result;
    }
    public String rpyRad() {
        String result = "RPY [rad]";
        try {
            result = this.resource.getString("RPY_Rad");
        } catch (Exception e) {
        }
        return result;
    }
    public String rpyDeg() {
        String result = "RPY [\u00b0]";
        try {
            result = this.resource.getString("RPY_Deg");
        } catch (Exception e) {
        }
        return result;
    }
    public String unreachablePose() {
        String result = "Unreachable pose";
        try {
            result = this.resource.getString("Unreachable_pose");
        } catch (Exception e) {
        }
        return result;
    }
    public String unreachableFeature() {
        String result = "Feature is out of reach";
        try {
            result = this.resource.getString("Unreachable_feature");
        } catch (Exception e) {
        }
        return result;
    }
    public String targetCloseToSafetyBoundary() {
        String result = "Position close to active safety boundary";
        try {
            result = this.resource.getString("targetCloseToSafetyBoundary");
        } catch (Exception e) {
        }
        return result;
    }
    public String targetViolatesSafetyBoundary() {
        String result = "Position violates active safety boundary";
        try {
            result = this.resource.getString("targetViolatesSafetyBoundary");
        } catch (Exception e) {
        }
        return result;
    }
    /**
     * Template methods run in two stages. First pick the template (the bundle value or the
     * default), then fill in the placeholders. A translated template must carry the same tokens
     * verbatim, or a token is left in the output as literal text.
     */
    public String addToVariable(final String variable, final String currentValue, final String units) {
        String result = "Add to {variable} = {currentValue} {units}";
        try {
            result = this.resource.getString("addToVariable");
        } catch (Exception exception) {
        } 
        // In the replacement text, '$' and '\' are special to replaceAll, so an argument
        // containing them can throw. The catch then returns the replacements done so far, with
        // this and every later placeholder still unfilled.
        try {
            // replaceAll reads its first argument as a regex, hence the escaped braces. It
            // replaces every occurrence, so a template may use a token more than once. A null
            // argument becomes the text "null" through StringBuilder.append.
            result = result.replaceAll("\\{variable\\}", new StringBuilder().append(variable).toString());
            // Each step runs over the text already filled in. A variable value that itself
            // contains "{currentValue}" or "{units}" is therefore also replaced by the later
            // steps.
            result = result.replaceAll("\\{currentValue\\}", new StringBuilder().append(currentValue).toString());
            result = result.replaceAll("\\{units\\}", new StringBuilder().append(units).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String subtractFromVariable(final String variable, final String currentValue, final String units) {
        String result = "Subtract from {variable} = {currentValue} {units}";
        try {
            result = this.resource.getString("subtractFromVariable");
        } catch (Exception exception) {
        } 
        try {
            result = result.replaceAll("\\{variable\\}", new StringBuilder().append(variable).toString());
            result = result.replaceAll("\\{currentValue\\}", new StringBuilder().append(currentValue).toString());
            result = result.replaceAll("\\{units\\}", new StringBuilder().append(units).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String updateVersionIsNotCompatibleWithCurrentVersion(final String newVersion, final String currentVersion) {
        String result = "The update version {newVersion} is not compatible with the current version {currentVersion}.";
        try {
            result = this.resource.getString("updateVersionIsNotCompatibleWithCurrentVersion");
        } catch (Exception exception) {
        } 
        try {
            result = result.replaceAll("\\{newVersion\\}", new StringBuilder().append(newVersion).toString());
            result = result.replaceAll("\\{currentVersion\\}", new StringBuilder().append(currentVersion).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String missingRequiredNode(final String node, final String requiredNode) {
        String result = "{node} without {requiredNode}";
        try {
            result = this.resource.getString("missingRequiredNode");
        } catch (Exception exception) {
        } 
        try {
            result = result.replaceAll("\\{node\\}", new StringBuilder().append(node).toString());
            result = result.replaceAll("\\{requiredNode\\}", new StringBuilder().append(requiredNode).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    /**
     * The token includes the format spec ":double:##0". A translation must keep that spec exactly,
     * or the formatted value never appears.
     */
    public String maximumNumericValue(final double value, final String unit) {
        String result = "max: {value:double:##0} {unit}";
        try {
            result = this.resource.getString("maximumNumericValue");
        } catch (Exception exception) {
        } 
        try {
            // "##0" gives at least one integer digit, no fraction and no grouping, with half-even
            // rounding. For example, 2.5 becomes "2", 3.5 becomes "4", 1234.0 becomes "1234" and
            // -7.0 becomes "-7".
            String valueformatted = new DecimalFormat("##0").format(value);
            result = result.replaceAll("\\{value\\:double\\:##0\\}", new StringBuilder().append(valueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    /**
     * Long values append as plain digits with a leading '-' when negative, e.g. 10 and 250 give
     * "10" and "250". They cannot contain '$' or '\', so only the unit can make replaceAll throw
     * here.
     */
    public String minimumAndMaximumValue(final long minimum, final long maximum, final String unit) {
        String result = "{minimum:long} \u2014 {maximum:long} {unit}";
        try {
            result = this.resource.getString("minimumAndMaximumValue");
        } catch (Exception exception) {
        } 
        try {
            result = result.replaceAll("\\{minimum\\:long\\}", new StringBuilder().append(minimum).toString());
            result = result.replaceAll("\\{maximum\\:long\\}", new StringBuilder().append(maximum).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String valueIsLargerThanInNormalMode() {
        String result = "Note: This value is larger than for Normal Mode.";
        try {
            result = this.resource.getString("valueIsLargerThanInNormalMode");
        } catch (Exception e) {
        }
        return result;
    }
    public String valueIsSmallerThanInNormalMode() {
        String result = "Note: This value is smaller than for Normal Mode.";
        try {
            result = this.resource.getString("valueIsSmallerThanInNormalMode");
        } catch (Exception e) {
        }
        return result;
    }
    public String valueIsLargerThanInReducedMode() {
        String result = "Note: Value is larger than in Reduced Mode.";
        try {
            result = this.resource.getString("valueIsLargerThanInReducedMode");
        } catch (Exception e) {
        }
        return result;
    }
    public String valueIsSmallerThanInReducedMode() {
        String result = "Note: Value is smaller than in Reduced Mode.";
        try {
            result = this.resource.getString("valueIsSmallerThanInReducedMode");
        } catch (Exception e) {
        }
        return result;
    }
    public String valueCannotBeGreaterThanMaximum() {
        String result = "Value cannot be greater than given maximum value.";
        try {
            result = this.resource.getString("valueCannotBeGreaterThanMaximum");
        } catch (Exception e) {
        }
        return result;
    }
    public String valueCannotBeLessThanMinimum() {
        String result = "Value cannot be less than given minimum value.";
        try {
            result = this.resource.getString("valueCannotBeLessThanMinimum");
        } catch (Exception e) {
        }
        return result;
    }
    /**
     * minIntervalSize is inserted as plain digits, e.g. 5 with unit "mm" gives "Size of interval
     * must be at least 5 mm" from the default template.
     */
    public String intervalToSmall(final long minIntervalSize, final String unit) {
        String result = "Size of interval must be at least {minIntervalSize:long} {unit}";
        try {
            result = this.resource.getString("intervalToSmall");
        } catch (Exception exception) {
        } 
        try {
            result = result.replaceAll("\\{minIntervalSize\\:long\\}", new StringBuilder().append(minIntervalSize).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    /**
     * The default wraps the number in single quotes. With 40 it gives "Maximum of '40'
     * characters."
     */
    public String maximumTextLength(final int maximumLength) {
        String result = "Maximum of '{maximumLength:int}' characters.";
        try {
            result = this.resource.getString("maximumTextLength");
        } catch (Exception exception) {
        } 
        try {
            result = result.replaceAll("\\{maximumLength\\:int\\}", new StringBuilder().append(maximumLength).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String minimumTextLength(final int minimumLength) {
        String result = "Minimum of '{minimumLength:int}' characters.";
        try {
            result = this.resource.getString("minimumTextLength");
        } catch (Exception exception) {
        } 
        try {
            result = result.replaceAll("\\{minimumLength\\:int\\}", new StringBuilder().append(minimumLength).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String fieldCannotBeBlank() {
        String result = "Field cannot be empty.";
        try {
            result = this.resource.getString("fieldCannotBeBlank");
        } catch (Exception e) {
        }
        return result;
    }
    /**
     * The sign comes from the template, not from the value. The number is formatted to exactly two
     * decimals before it is inserted.
     */
    public String plusMinusTolerance(final double numericValue, final String unit) {
        String result = "\u00b1{numericValue:double:##0.00} {unit}";
        try {
            result = this.resource.getString("plusMinusTolerance");
        } catch (Exception exception) {
        } 
        try {
            // "##0.00" always shows two decimals, with half-even rounding: 0.125 gives "0.12" and
            // 3.0 gives "3.00". A DecimalFormat built from a pattern alone uses the default
            // locale's symbols, so the separator may be a comma, e.g. "0,12".
            String numericValueformatted = new DecimalFormat("##0.00").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0.00\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String plusTolerance(final double numericValue, final String unit) {
        // A negative value keeps its own minus after the template's plus: -3.0 with unit "mm"
        // gives "+-3.00 mm".
        String result = "+{numericValue:double:##0.00} {unit}";
        try {
            result = this.resource.getString("plusTolerance");
        } catch (Exception exception) {
        } 
        try {
            String numericValueformatted = new DecimalFormat("##0.00").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0.00\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String minusTolerance(final double numericValue, final String unit) {
        // The minus here is literal template text, so a negative value produces a doubled sign:
        // -3.0 with unit "mm" gives "--3.00 mm".
        String result = "-{numericValue:double:##0.00} {unit}";
        try {
            result = this.resource.getString("minusTolerance");
        } catch (Exception exception) {
        } 
        try {
            String numericValueformatted = new DecimalFormat("##0.00").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0.00\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    /**
     * The NoDecimals variants round half-even to whole numbers: 0.5 gives "0", 1.5 gives "2" and
     * 2.5 gives "2". The token must end in ":##0" to match.
     */
    public String plusMinusToleranceNoDecimals(final double numericValue, final String unit) {
        String result = "\u00b1{numericValue:double:##0} {unit}";
        try {
            result = this.resource.getString("plusMinusToleranceNoDecimals");
        } catch (Exception exception) {
        } 
        try {
            String numericValueformatted = new DecimalFormat("##0").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String plusToleranceNoDecimals(final double numericValue, final String unit) {
        String result = "+{numericValue:double:##0} {unit}";
        try {
            result = this.resource.getString("plusToleranceNoDecimals");
        } catch (Exception exception) {
        } 
        try {
            String numericValueformatted = new DecimalFormat("##0").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String minusToleranceNoDecimals(final double numericValue, final String unit) {
        String result = "-{numericValue:double:##0} {unit}";
        try {
            result = this.resource.getString("minusToleranceNoDecimals");
        } catch (Exception exception) {
        } 
        try {
            String numericValueformatted = new DecimalFormat("##0").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    /**
     * The OneDecimal variants always show one decimal, with half-even rounding: 0.25 gives "0.2",
     * 0.75 gives "0.8" and 4.0 gives "4.0".
     */
    public String plusMinusToleranceOneDecimal(final double numericValue, final String unit) {
        String result = "\u00b1{numericValue:double:##0.0} {unit}";
        try {
            result = this.resource.getString("plusMinusToleranceOneDecimal");
        } catch (Exception exception) {
        } 
        try {
            // The decimal separator follows the default locale, as in the two-decimal variants.
            String numericValueformatted = new DecimalFormat("##0.0").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0.0\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String plusToleranceOneDecimal(final double numericValue, final String unit) {
        String result = "+{numericValue:double:##0.0} {unit}";
        try {
            result = this.resource.getString("plusToleranceOneDecimal");
        } catch (Exception exception) {
        } 
        try {
            String numericValueformatted = new DecimalFormat("##0.0").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0.0\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String minusToleranceOneDecimal(final double numericValue, final String unit) {
        String result = "-{numericValue:double:##0.0} {unit}";
        try {
            result = this.resource.getString("minusToleranceOneDecimal");
        } catch (Exception exception) {
        } 
        try {
            String numericValueformatted = new DecimalFormat("##0.0").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0.0\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String unlimitedLimits() {
        String result = "Unlimited";
        try {
            result = this.resource.getString("unlimitedLimits");
        } catch (Exception e) {
        }
        return result;
    }
    public String programMayNotBehaveDoToPre30VersionTitle() {
        String result = "Old Programs May Not Behave";
        try {
            result = this.resource.getString("programMayNotBehaveDoToPre30VersionTitle");
        } catch (Exception e) {
        }
        return result;
    }
    public String programMayNotBehaveDoToPre30VersionExplanation() {
        String result = "Programs written in a version prior to 3.0 may not behave as expected. Run them with care.";
        try {
            result = this.resource.getString("programMayNotBehaveDoToPre30VersionExplanation");
        } catch (Exception e) {
        }
        return result;
    }
    public String lock() {
        String result = "Lock";
        try {
            result = this.resource.getString("lock");
        } catch (Exception e) {
        }
        return result;
    }
    public String unlock() {
        String result = "Unlock";
        try {
            result = this.resource.getString("unlock");
        } catch (Exception e) {
        }
        return result;
    }
    public String anUnexpectedErrorOccurredExplanation() {
        String result = "An unknown error occurred when trying to perform the requested action.";
        try {
            result = this.resource.getString("anUnexpectedErrorOccurredExplanation");
        } catch (Exception e) {
        }
        return result;
    }
    public String anUnexpectedErrorOccurredSuggestion() {
        String result = "If other issues are occurring try resolving them first, otherwise try performing the action again.";
        try {
            result = this.resource.getString("anUnexpectedErrorOccurredSuggestion");
        } catch (Exception e) {
        }
        return result;
    }
    public String RuntimeException() {
        String result = "An error occurred in the running program";
        try {
            result = this.resource.getString("RuntimeException");
        } catch (Exception e) {
        }
        return result;
    }
    public String safetyChecksumChangeMessage() {
        String result = "Safety checksum changed to:";
        try {
            result = this.resource.getString("safetyChecksumChangeMessage");
        } catch (Exception e) {
        }
        return result;
    }
    public String safetySetupFailedTitle() {
        String result = "Safety Configuration setup failed";
        try {
            result = this.resource.getString("safetySetupFailedTitle");
        } catch (Exception e) {
        }
        return result;
    }
    public String safetySetupFailedExplanation() {
        String result = "Safety Configuration setup failed during initialization of the SCB";
        try {
            result = this.resource.getString("safetySetupFailedExplanation");
        } catch (Exception e) {
        }
        return result;
    }
    public String safetySetupFailedSuggestion() {
        String result = "Remove all custom electronics and restart the robot";
        try {
            result = this.resource.getString("safetySetupFailedSuggestion");
        } catch (Exception e) {
        }
        return result;
    }
/**
 * This and the following getters read the field without "this."; the behaviour is the same as
 * above.
 */
public String sn(){
	String result = "S/N:";
	try {
		result = resource.getString("sn");
	} catch (Exception e) {
	}
	return result;
}    
public String tpsn(){
	String result = "Teach Pendant S/N:";
	try {
		result = resource.getString("tpsn");
	} catch (Exception e) {
	}
	return result;
}
public String versionInfoUnavailable() {
    String result = "<version info not available>";
    try {
        result = resource.getString("versionInfoUnavailable");
    } catch (Exception e) {
    }
    return result;
}
/**
 * The number is a String inserted as-is, with no formatting. A '$' or '\' in it is subject to the
 * same replaceAll rules as above.
 */
public String PatentNotice(final String number) {
    String result = "Covered by U.S. Patent No. {number}";
    try {
        result = resource.getString("PatentNotice");
    } catch (Exception e) {
    }
    try {
        result = result.replaceAll("\\{number\\}", new StringBuilder().append(number).toString());
    } catch (Exception e) {
    }
    return result;
}

public String CopyrightNotice(final String yearRange) {
    String result = "Copyright \u00a9 {yearRange} - Acme Example Ltd";
    try {
        result = resource.getString("CopyrightNotice");
    } catch (Exception e) {
    }
    try {
        result = result.replaceAll("\\{yearRange\\}", new StringBuilder().append(yearRange).toString());
    } catch (Exception e) {
    }
    return result;
}
public String RobotDoesNotSupport3PositionSwitchTitle() {
    String result = "Installation adapted";
    try {
        result = resource.getString("RobotDoesNotSupport3PositionSwitchTitle");
    } catch (Exception e) {
    }
    return result;
}

public String RobotDoesNotSupport3PositionSwitchText() {
    String result = "This robot does not support 3-Position Switch and Operational Modes, these settings will be lost.";
    try {
        result = resource.getString("RobotDoesNotSupport3PositionSwitchText");
    } catch (Exception e) {
    }
    return result;
}

public String ChecksumChangedForInstallationTitle() {
    String result = "Safety Checksum may change";
    try {
        result = resource.getString("ChecksumChangedForInstallationTitle");
    } catch (Exception e) {
    }
    return result;
}

public String ChecksumChangedForInstallationText() {
    String result = "The Safety Configuration file format has been automatically updated. The Safety Configuration remains the same, but the Safety Checksum may be different.";
    try {
        result = resource.getString("ChecksumChangedForInstallationText");
    } catch (Exception e) {
    }
    return result;
}
/**
 * A Java identifier cannot start with a digit, hence the leading underscore. The bundle key itself
 * is "3DView".
 */
public String _3DView() {
    String result = "3D View";
    try {
        result = resource.getString("3DView");
    } catch (Exception e) {
    }
    return result;
}
public String TargetPosition() {
    // The default carries HTML markup. A bundle value replaces the whole string, so any markup
    // must also be present in the translation.
    String result = "<center>The robot is now at the target position. Press 'Continue'.</center>";
    try {
        result = resource.getString("TargetPosition");
    } catch (Exception e) {
    }
    return result;
}
public String noChildSupport() {
	String result = "This node does not allow children";
	try {
		result = resource.getString("noChildSupport");
	} catch (Exception e) {
	}
	return result;
}
public String moveNodeConfirmationHeader() {
	String result = "Change MoveP structure?";
	try {
		result = resource.getString("moveNodeConfirmationHeader");
	} catch (Exception e) {
	}
	return result;
}
public String moveNodeConfirmationMessage() {
	// The whole message, including the html tags and the line break, comes from the bundle when
	// the key exists.
	String result = "<html>A CircleMove must always be preceeded by a waypoint under the same MoveP.<br/>CircleMove is undefined until you add a preceding Waypoint.<html>";
	try {
		result = resource.getString("moveNodeConfirmationMessage");
	} catch (Exception e) {
	}
	return result;
}
public String saveBeforeChangesTakeEffect() {
	String result = "Changes do not take effect until saving the installation";
	try {
		result = resource.getString("saveBeforeChangesTakeEffect");
	} catch (Exception e) {
	}
	return result;
}
public String Play() {
	String result = "Play";
	try {
		result = resource.getString("Play");
	} catch (Exception e) {
	}
	return result;
}
public String toolCenterPoint() {
	String result = "Tool Center Point";
	try {
		result = resource.getString("toolCenterPoint");
	} catch (Exception e) {
	}
	return result;
}
public String payload() {
	String result = "Payload";
	try {
		result = resource.getString("payload");
	} catch (Exception e) {
	}
	return result;
}
public String centerOfGravity() {
	String result = "Center of Gravity";
	try {
		result = resource.getString("centerOfGravity");
	} catch (Exception e) {
	}
	return result;
}
public String payloadAndCenterOfGravity() {
	String result = "Payload and Center of Gravity";
	try {
		result = resource.getString("payloadAndCenterOfGravity");
	} catch (Exception e) {
	}
	return result;
}
public String warningWhenLoadingVariableBaseHeader() {
    String result = "Loading Variable Base";
    try {
        result = resource.getString("warningWhenLoadingVariableBaseHeader");
    } catch (Exception e) {
    }
    return result;
}
public String warningWhenLoadingVariableBase() {
    String result = "<b>Warning</b><br>The installation contains a variable base which is no longer supported. Programs that previously used the variable base, may change behaviour!";
    try {
        result = resource.getString("warningWhenLoadingVariableBase");
    } catch (Exception e) {
    }
    return result;
}
public String wizardPointSetPosition()
{
	String result = "Set Position";
	try {
		result = resource.getString("wizardPointSetPosition");
	} catch (Exception e) {
	}
	return result;
}
public String wizardPointChangePosition()
{
	String result = "Change Position";
	try {
		result = resource.getString("wizardPointChangePosition");
	} catch (Exception e) {
	}
	return result;
}
public String modifyPlaneFeature()
{
	String result = "Teach this Plane";
	try {
		result = resource.getString("modifyPlaneFeature");
	} catch (Exception e) {
	}
	return result;
}
public String setDigitalOutput()
{
	String result = "Set Digital Output";
	try {
		result = resource.getString("Set_Digital_Output");
	} catch (Exception e) {
	}
	return result;
}
public String setAnalogOutput()
{
	String result = "Set Analog Output";
	try {
		result = resource.getString("Set_Analog_Output");
	} catch (Exception e) {
	}
	return result;
}
/**
 * The bundle key is "COMMAND_WAIT", in a different case style from the method name.
 */
public String commandWait()
{
	String result = "<html>Please select what should trigger the robot's next action;</html>";
	try {
		result = resource.getString("COMMAND_WAIT");
	} catch (Exception e) {
	}
	return result;
}
public String noWait()
{
	String result = "No Wait";
	try {
		result = resource.getString("No_Wait");
	} catch (Exception e) {
	}
	return result;
}
/**
 * The bundle key is "Wait_xxx" as written.
 */
public String waitXxx()
{
	String result = "Wait";
	try {
		result = resource.getString("Wait_xxx");
	} catch (Exception e) {
	}
	return result;
}
public String toolAcceleration()
{
	String result = "Tool Acceleration";
	try {
		result = resource.getString("Tool_Acceleration");
	} catch (Exception e) {
	}
	return result;
}

	@Override
	public String smoothTransitionTitle() {
		String result = "Smooth Transition";
		// The initial assignment is the fallback, and the empty catch is what keeps it when the
		// key is absent or the lookup fails. All plain accessors below follow this same pattern.
		try {
			result = resource.getString("smoothTransitionTitle");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String smoothTransitionDescription() {
		String result = "The Smooth Transition feature is used to avoid high accelerations and decelerations when the robot is transitioning between Safety Modes.";
		try {
			result = resource.getString("smoothTransitionDescription");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String smoothTransitionAffectedDescription() {
		String result = "The affected transitions are: Safeguard Stop, Reduced Mode Input, Reduced Mode Trigger Planes and release of a 3-Position Enabling Device.";
		try {
			result = resource.getString("smoothTransitionAffectedDescription");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String smoothTransitionInfoSafetyDescription() {
		String result = "Emergency Stop time and distance is not affected by this feature setting.";
		try {
			result = resource.getString("smoothTransitionInfoSafetyDescription");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String smoothTransitionSafetySystemDescriptionG3() {
		// The 0.5s figure is part of the text itself, so changing it means updating this fallback
		// and every bundle entry for the key.
		String result = "The safety system ensures the robot stops or reaches Reduced Mode safety limits within 0.5s";
		try {
			result = resource.getString("smoothTransitionSafetySystemDescriptionG3");
		} catch (Exception exception) {
		}
		return result;
	}
	
	@Override
	public String smoothTransitionSafetySystemDescriptionG5() {
		String result = "The safety system ensures the robot stops within the safety stopping time and stopping distance.";
		try {
			result = resource.getString("smoothTransitionSafetySystemDescriptionG5");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String smoothTransitionVelocity() {
		String result = "V = Velocity";
		try {
			result = resource.getString("smoothTransitionVelocity");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String smoothTransitionTime() {
		String result = "T = Time";
		try {
			result = resource.getString("smoothTransitionTime");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String smoothTransitionHardTransition() {
		String result = "Hard";
		try {
			result = resource.getString("smoothTransitionHardTransition");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String smoothTransitionSoftTransition() {
		String result = "Soft";
		try {
			result = resource.getString("smoothTransitionSoftTransition");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String timerDescription() {
		String result = "Measures the time. The time measured appears in the variable";
		try {
			result = resource.getString("timerDescription");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String StartTimer() {
		String result = "Start";
		try {
			result = resource.getString("StartTimer");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String StopTimer() {
		String result = "Stop";
		try {
			result = resource.getString("StopTimer");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String ResetTimer() {
		String result = "Reset";
		try {
			result = resource.getString("ResetTimer");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String Home()
	{
		String result =  "Home";
		try {
			result = resource.getString("Home");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String safeHome()
	{
		String result =  "Safe Home";
		try {
			result = resource.getString("safeHome");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String safeHomeNodeDescription()
	{
		String result =  "Move to the Home Position defined in the installation";
		try {
			result = resource.getString("safeHomeNodeDescription");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String safeHomeSafetyConfiguredLongDesc()
	{
		String result = "The Home Position is configured in Safety";
		try {
			result = resource.getString("safeHomeSafetyConfiguredLongDesc");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String safeHomeOutOfSync()
	{
		String result = "The Home Position is out of sync with the Safety Configuration";
		try {
			result = resource.getString("safeHomeOutOfSync");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String safeHomeNotSet()
	{
		String result =  "Safe Home Position is not configured";
		try {
			result = resource.getString("safeHomeNotSet");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String safeHomeNotConfigured()
	{
		String result =  "Not configured";
		try {
			result = resource.getString("safeHomeNotConfigured");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String safeHomeOutputNotAssigned()
	{
		String result = "Not assigned";
		try {
			result = resource.getString("safeHomeOutputNotAssigned");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String safeHomeOutputDescription()
	{
		String result =  "Assign Output to the Safe Home position in the Safety Configuration";
		try {
			result = resource.getString("safeHomeOutputDescription");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String useJointAngles() {
		String result = "Use joint angles";
		try {
			result = resource.getString("useJointAngles");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String zeroPosition() {
		String result = "Zero Position";
		try {
			// The key is "zero_position", not the method name.
			result = resource.getString("zero_position");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String setPosition() {
		String result = "Set Position";
		try {
			result = resource.getString("setPosition");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String editPosition() {
		String result = "Edit Position";
		try {
			result = resource.getString("editPosition");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String time() {
		String result = "Time";
		try {
			result = resource.getString("time");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String jointAcceleration() {
		String result = "Joint Acceleration";
		try {
			result = resource.getString("jointAcceleration");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String newInstallationDialogTitle() {
		String result = "New Installation";
		try {
			result = resource.getString("newInstallationDialogTitle");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String newInstallationDialogDescription() {
		String result = "Would you like to keep the current Safety Configuration or reset to default?";
		try {
			result = resource.getString("newInstallationDialogDescription");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String newInstallationDialogOptionKeep() {
		String result = "Keep";
		try {
			result = resource.getString("newInstallationDialogOptionKeep");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String newInstallationDialogOptionReset() {
		String result = "Reset";
		try {
			result = resource.getString("newInstallationDialogOptionReset");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String Until(){
		String result =  "Until";
		try {
			result = resource.getString("Until");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String blendWithRadius()
	{
		String result = "Blend with radius";
		try {
			// The key uses underscores and a capital B: "Blend_with_radius".
			result = resource.getString("Blend_with_radius");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String stopAtThisPoint()
	{
		String result = "Stop at this point";
		try {
			// The key is "Stop_at_this_point", with underscores.
			result = resource.getString("Stop_at_this_point");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UntilStopCondition(){
		String result =  "Specify the stop condition";
		try {
			result = resource.getString("UntilStopCondition");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UntilLongDescription(){
		String result =  "The robot will move in the selected direction <b>Until</b> the stop condition is reached";
		try {
			result = resource.getString("UntilLongDescription");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UntilExpression()
	{
		String result =  "Until expression";
		try {
			result = resource.getString("UntilExpression");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UntilExpressionTitle(){
		String result =  "Until - Expression";
		try {
			result = resource.getString("UntilExpressionTitle");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UntilExpressionDescription(){
		
		String result = "Enter the <b>Until</b> text that will be executed as script code by the URController";
		try {
			result = resource.getString("UntilExpressionDescription");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UntilDistance(){
		String result =  "Until distance";
		try {
			result = resource.getString("UntilDistance");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UntilDistanceTitle(){
		String result =  "Until - Distance";
		try {
			result = resource.getString("UntilDistanceTitle");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UntilDistanceDescription(){
		String result = "The robot will move <b>Until</b> the distance is reached";
		try {
			result = resource.getString("UntilDistanceDescription");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String BlendRadiusWarning()
	{
		String result =  "Blend radius cannot be greater than distance";
		try {
			result = resource.getString("BlendRadiusWarning");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UntilDistanceWarning()
	{
		String result =  "Distance should be greater than 0";
		try {
			result = resource.getString("UntilDistanceWarning");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UntilReached()
	{
		String result = "Until reached";
		try {
			result = resource.getString("UntilReached");
		} catch (Exception exception) {
		}
		return result;
	}
	
	@Override
	public String UntilReachedWaypointSuppressed()
	{
		String result = "Until reached waypoint";
		try {
			result = resource.getString("UntilReachedWaypointSuppressed");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UntilReachedTitle()
	{
		String result = "Until - Reached";
		try {
			result = resource.getString("UntilReachedTitle");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UntilReachedWaypoint()
	{
		String result =  "Until Reached Waypoint";
		try {
			result = resource.getString("UntilReachedWaypoint");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String  UntilReachedDescription()
	{
		String result = "If the Waypoint is reached, the robot will perform the action";
		try {
			result = resource.getString("UntilReachedDescription");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UseDefaultDeceleration() {
		String result = "Use Default Deceleration";
		try {
			result = resource.getString("UseDefaultDeceleration");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UseSharedDeceleration() {
		String result = "Use Shared Deceleration";
		try
		{
			result = resource.getString("UseSharedDeceleration");
		}catch(Exception exception)
		{}
		return result;
	}

	@Override
	public String UseCustomDeceleration() {
		String result = "Use Custom Deceleration";
		try {
			result = resource.getString("UseCustomDeceleration");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UntilActionDescription()
	{
		String result = "If an Action is added this will be executed when the Until condition is reached";
		try {
			result = resource.getString("UntilActionDescription");
		} catch (Exception exception) {
		}
		return result;
	}
	
	/**
	 * The text is a template with an {UntilNodeType} placeholder. Substitution runs on a bundle
	 * entry just as on the fallback, so a translation must spell the placeholder exactly or the
	 * braces are shown and the argument is dropped.
	 */
	@Override
	public String CannotAddUntilNode(final String UntilNodeType)
	{
		String result = "Cannot add another {UntilNodeType} node under the current parent.";
		try {
			result = resource.getString("CannotAddUntilNode");
		} catch (Exception exception) {
		}
		try {
			// Appending "" turns a null argument into the text "null". replaceAll reads '$' and
			// '\' in the replacement as group references and escapes, so a type name containing
			// them can throw; the catch then returns the template with the placeholder left in.
			result = result.replaceAll("\\{UntilNodeType\\}", UntilNodeType+"");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UntilDistanceFormatWarningUS() {
		String result = "High precision values must be rounded to 3 decimal places.";
		try {
			result = resource.getString("UntilDistanceFormatWarningUS");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String UntilDistanceFormatWarningMetric() {
		String result = "High precision values must be whole numbers.";
		try {
			result = resource.getString("UntilDistanceFormatWarningMetric");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String untilToolContactTitle() {
		String result = "Until - Tool contact";
		try {
			result = resource.getString("untilToolContactTitle");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String untilToolContactDescription() {
		String result = "The robot will move <b>Until</b> an impact is detected to the tool. The robot will stop with the defined deceleration.";
		try {
			result = resource.getString("untilToolContactDescription");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String sensitivity() {
		String result = "Sensitivity";
		try {
			result = resource.getString("sensitivity");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String retractToContact() {
		String result = "Move to contact point";
		try {
			result = resource.getString("retractToContact");
		} catch (Exception exception) {
		}
		return result;
	}


	@Override
	public String reverseMovement() {
		String result = "Distance from contact point";
		try {
			result = resource.getString("reverseMovement");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String contact() {
		String result = "Contact";
		try {
			result = resource.getString("contact");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String robotStop() {
		String result = "Robot stop";
		try {
			result = resource.getString("robotStop");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String untilToolContact() {

		String result = "Until contact";
		try {
			result = resource.getString("untilToolContact");
		} catch (Exception exception) {
		}
		return result;
	}


	@Override
	public String toolContact()
	{
		String result = "Tool Contact";
		try {
			result = resource.getString("toolContact");
		} catch (Exception exception) {
		}
		return result;
	}

	/**
	 * Two placeholders are filled in turn, e.g. "5" and "mm" give "Retract 5 mm". A null argument
	 * appears as "null".
	 */
	@Override
	public String retractOnContact(final String distanceValue, final String unit)
	{
		String result = "Retract {distanceValue} {unit}";
		try {
			result = resource.getString("retractOnContact");
		} catch (Exception exception) {
		}
		try {
			// Both replacements share one try. If the second throws, the first substitution is
			// kept and "{unit}" stays literal in the result.
			result = result.replaceAll("\\{distanceValue\\}", distanceValue+"");
			result = result.replaceAll("\\{unit\\}", unit+"");
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * The speed is formatted here rather than by the caller. For example, 250.0 and "mm/s" give
	 * "Tool speed less than 250.0 mm/s is recommended to detect a contact".
	 */
	@Override
	public String untilToolContactInfo(final double speed, final String unit) {
		String result = "Tool speed less than {speed:double:##0.0} {unit} is recommended to detect a contact";
		try {
			result = resource.getString("untilToolContactInfo");
		} catch (Exception exception) {
		}
		try {
			// "##0.0" gives exactly one decimal and at least one integer digit, with no grouping.
			// For example, 1234.56 -> "1234.6" and 0.04 -> "0.0", and 0.25 -> "0.2" because
			// DecimalFormat rounds half-even by default. The decimal separator follows the default
			// locale, so a comma can appear.
			final String speedformatted = new DecimalFormat("##0.0").format(speed);
			// The pattern must match the whole placeholder, including the ":double:##0.0" part. A
			// bundle entry that writes the placeholder differently leaves it unreplaced.
			result = result.replaceAll("\\{speed\\:double\\:##0.0\\}", speedformatted+"");
			result = result.replaceAll("\\{unit\\}", unit+"");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String untilIO(){
		String result = "I/O Input";
		try {
			result = resource.getString("untilIO");
		} catch (Exception exception) {
		}
		return result;
	}
	
	@Override
	public String untilIOTitle(){
		
		String result = "Until - I/O Input";
		try {
			result = resource.getString("untilIOTitle");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String untilIODescription(){
		String result = "Please select what should trigger robot <b>Until</b> stop;";
		try {
			result = resource.getString("untilIODescription");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String untilIODigitalInput(){
		String result =  "Until Digital Input";
		try {
			result = resource.getString("untilIODigitalInput");
		} catch (Exception exception) {
		}
		return result;
	}
	
	@Override
	public String untilIOAnalogInput(){
		String result =  "Until Analog Input ";
		try {
			result = resource.getString("untilIOAnalogInput");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String AddUntil()
	{
		String result = "Add Until";
		try {
			result = resource.getString("AddUntil");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String AddAction()
	{
		String result = "Add Action";
		try {
			result = resource.getString("AddAction");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String RemoveAction()
	{
		String result =  "Remove Action";
		try {
			result = resource.getString("RemoveAction");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String ActionAdded()
	{
		String result = "Action Added";
		try {
			result = resource.getString("ActionAdded");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String Deceleration()
	{
		String result =  "Deceleration";
		try {
			result = resource.getString("Deceleration");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String AddActionDescription()
	{
		String result = "The action will happen if the until condition is reached";
		try {
			result = resource.getString("AddActionDescription");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String thisNodeCannotBeInsertedHere()
	{
		String result = "This node cannot be inserted here";
		try {
			// The key is upper case: "THIS_NODE_CANNOT_BE_INSERTED_HERE".
			result = resource.getString("THIS_NODE_CANNOT_BE_INSERTED_HERE");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String AddMoveDirectionInsertionWarning()
	{
		String result =  "It is only allowed to insert a Direction node inside a MoveL or MoveP";
		try {
			result = resource.getString("AddMoveDirectionInsertionWarning");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String AddUntilDistanceWarning()
	{
		String result =  "It is only allowed to insert an Until distance node inside a Direction";
		try {
			result = resource.getString("AddUntilDistanceWarning");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String AddUntilExpressionWarning()
	{
		String result =  "It is only allowed to insert an Until expression node inside a Direction or Waypoint";
		try {
			result = resource.getString("AddUntilExpressionWarning");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String AddUntilWarning()
	{
		String result =  "It is only allowed to insert an Until node inside a Direction or Waypoint";
		try {
			result = resource.getString("AddUntilWarning");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String AddUntilReachedWarning()
	{
		String result =  "It is only allowed to insert an Until Reached inside a Waypoint";
		try {
			result = resource.getString("AddUntilReachedWarning");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String AddUntilIOWarning()
	{
		String result =  "It is only allowed to insert an Until I/O input node inside a Direction or Waypoint";
		try {
			result = resource.getString("AddUntilIOWarning");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String ControlledBy() {
		String result = "Controlled by:";
		try {
			result = resource.getString("ControlledBy");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String User() {
		String result = "User";
		try {
			result = resource.getString("User");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String limit() {
		String result = "Limit";
		try {
			result = resource.getString("limit");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String speedLimit() {
		String result =  "Speed Limit";
		try {
			result = resource.getString("speedLimit");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String speedScale() {
		String result =  "Speed Scale";
		try {
			result = resource.getString("speedScale");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String dragSliderUpOrDown() {
		String result =  "Drag up or down";
		try {
			result = resource.getString("dragSliderUpOrDown");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String dragSliderLeftOrRight() {
		String result = "Drag left or right";
		try {
			result = resource.getString("dragSliderLeftOrRight");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String wizard() {
		String result =  "Wizard";
		try {
			result = resource.getString("wizard");
		} catch (Exception exception) {
		}
		return result;
	}

	/**
	 * The title replaces {title:String} in either the fallback or the bundle text, and a null
	 * title appears as "null". A '$' or '\' in the title can make replaceAll throw, which leaves
	 * the placeholder in the message.
	 */
	@Override
	public String installationChanged(final String title) {
		String result = "The installation contains a '{title:String}' configuration from an older URCap version. The configuration has been adapted to the URCap version on this robot.";
		try {
			result = resource.getString("installationChanged");
		} catch (Exception exception) {
		}
		try {
			result = result.replaceAll("\\{title\\:String\\}", title+"");
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public String template() {
		String result =  "Template";
		try {
			result = resource.getString("template");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String URCapDifferentVersion() {
		String result =  "This URCap is already installed in a different version. "
				+ "Only the newest version will be active.";
		try {
			result = resource.getString("URCapDifferentVersion");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String URCapDifferentVersionTitle() {
		String result =  "URCap Installation";
		try {
			result = resource.getString("URCapDifferentVersionTitle");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String URCapOlderVersionDescriptionPart1() {
		String result =  "This URCap has not been started since there is a newer version installed on the system.";
		try {
			result = resource.getString("URCapOlderVersionDescriptionPart1");
		} catch (Exception exception) {
		}
		return result;
	}

	@Override
	public String URCapOlderVersionDescriptionPart2() {
		String result =  "To activate this URCap again, please uninstall all newer versions of this URCap and restart PolyScope.";
		try {
			result = resource.getString("URCapOlderVersionDescriptionPart2");
		} catch (Exception exception) {
		}
		return result;
	}

	/**
	 * The result is HTML, and errorMessage is inserted verbatim inside it, so any markup in the
	 * message is rendered. A '$' or '\' in the message can make replaceAll throw, which leaves
	 * "{errorMessage}" in the text.
	 */
	@Override
	public String popupEmergencyStoppedToproceed(final String errorMessage) {
		String result = "<html>{errorMessage}<p>To Proceed:<ol><li>Release Emergency Stop Button.</li><li>Start Robot.</li></ol></p></html>";
		try {
			// The key is "POPUP_Emergency_Stopped_ToProceed", with a capital P, while the method
			// name ends in "Toproceed".
			result = resource.getString("POPUP_Emergency_Stopped_ToProceed");
		} catch (Exception exception) {
		}
		try {
			result = result.replaceAll("\\{errorMessage\\}", errorMessage+"");
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * This is a raw lookup by key with no built-in English text. A missing key returns the key
	 * between exclamation marks, e.g. "foo" -> "!foo!", so gaps show up on screen instead of
	 * failing. A null key makes getString throw, which is caught here and yields "!null!".
	 */
	@Deprecated
	@Override
	public String get(String key) {
		try {
			return resource.getString(key);
		} catch (Exception e) {
			return "!" + key + "!";
		}
	}

	/**
	 * Unlike get, nothing is caught here: ResourceBundle.containsKey throws NullPointerException
	 * for a null key. It also reports keys found only in parent bundles.
	 */
	@Override
	public boolean contains(String key) {
		return resource.containsKey(key);
	}

	/**
	 * The keys come from ResourceBundle.getKeys, which includes keys of parent bundles as well as
	 * this one.
	 */
	@Override
	public Iterable<String> getKeys() {
		return new IterableEnumerationWrapper(resource.getKeys());
	}

	/**
	 * This returns a new wrapper around defaultResource on every call. Lookups through it use the
	 * same English fallbacks, so only the strings present in that bundle differ.
	 */
	public TextResource getDefaultLocale() {
		return new TextResourceImpl(defaultResource);
	}

}
