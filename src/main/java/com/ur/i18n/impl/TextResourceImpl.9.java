package com.ur.i18n.impl;

import com.ur.i18n.TextResource;
import java.util.ResourceBundle;

// Getters that look up localized UI texts in the resource bundle, falling back to built-in
// English defaults, and substitute placeholders in some of them.
public class TextResourceImpl implements TextResource{

	/**
	 * A ResourceBundle serves a single locale and this reference is final, so one instance answers
	 * in one language for its whole life. Each getter looks its key up again on every call, and
	 * getString also searches the bundle's parent chain before giving up.
	 */
	private final ResourceBundle resource;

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

}
