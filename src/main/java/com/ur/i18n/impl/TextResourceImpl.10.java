package com.ur.i18n.impl;

import com.ur.i18n.TextResource;

import java.text.DecimalFormat;
import java.util.ResourceBundle;

// Localized text accessors: each reads a string from the resource bundle, falls back to a built-in
// English default, and fills in named placeholders where needed.
public class TextResourceImpl implements TextResource {
	
	// ===================================================================================================
	//                             CONSTRUCT
	// ===================================================================================================
	
	private final ResourceBundle resource;
	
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

}
