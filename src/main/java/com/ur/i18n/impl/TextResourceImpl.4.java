package com.ur.i18n.impl;

import com.ur.i18n.TextResource;

import java.text.DecimalFormat;
import java.util.ResourceBundle;

/**
 * Localized text accessors that look up resource strings by key, falling back to built-in defaults, and fill in
 * placeholders with values.
 */
public class TextResourceImpl implements TextResource {

	/**
	 * The bundle is the only source of translated text. Each accessor reads one fixed key and
	 * falls back to the English literal written in its catch. The key strings are the contract
	 * with the bundle files: if a key is renamed here or there, that text quietly reverts to
	 * English with no error.
	 */
	private final ResourceBundle resource;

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

}
