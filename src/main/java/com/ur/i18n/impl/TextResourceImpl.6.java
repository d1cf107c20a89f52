package com.ur.i18n.impl;

import com.ur.i18n.TextResource;
import com.ur.monitor.model.JointType;
import java.util.ResourceBundle;

/**
 * Accessors that look up display strings from a resource bundle, falling back
 * to built-in English text when a key is missing.
 */
public class TextResourceImpl implements TextResource{
	/**
	 * Every accessor reads from this bundle and none writes to it. Each lookup sits inside a catch
	 * of Exception, so a null bundle, a missing key or a non-string value all end the same way:
	 * the accessor returns its built-in English text instead of failing.
	 */
	private final ResourceBundle resource;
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

}
