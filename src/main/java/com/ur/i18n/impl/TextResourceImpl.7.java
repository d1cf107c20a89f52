package com.ur.i18n.impl;

import com.ur.i18n.TextResource;
import java.util.ResourceBundle;

// Getters that look up localized UI and message strings in the resource bundle, with
// fallback defaults, and fill in placeholder values where a message needs them.
public class TextResourceImpl implements TextResource {
	/**
	 * Every getter reads this bundle inside a try block. A null bundle, a missing key or a
	 * non-string entry all raise exceptions that are caught, and the getter then returns its
	 * built-in English default.
	 */
	private final ResourceBundle resource;
	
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
}
