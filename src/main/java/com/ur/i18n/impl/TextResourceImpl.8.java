package com.ur.i18n.impl;

import com.ur.i18n.TextResource;
import java.util.ResourceBundle;

/**
 * Getter methods that look up localized UI strings in a resource bundle, falling back
 * to built-in English text when a key is missing, and substitute placeholders in some
 * messages.
 */
public class TextResourceImpl implements TextResource
{
    /**
     * Every getter below reads this bundle inside a try block that catches Exception. A null
     * bundle, a missing key or a non-string value all end the same way: the getter silently
     * returns its built-in English text. No lookup failure ever reaches the caller, and nothing is
     * logged.
     */
    private final ResourceBundle resource;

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
}
