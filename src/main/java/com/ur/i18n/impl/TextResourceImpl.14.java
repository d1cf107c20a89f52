package com.ur.i18n.impl;

import com.ur.i18n.TextResource;
import com.ur.util.IterableEnumerationWrapper;

import java.text.DecimalFormat;
import java.util.ResourceBundle;

/**
 * Localized UI strings. Every accessor starts from a built-in English text and replaces it with
 * the bundle entry for a fixed key. Any exception from the lookup, such as
 * MissingResourceException for an absent key, keeps the English text, so these accessors never
 * return null. Keys are case-sensitive and several differ from the method name, so renaming a key
 * in a bundle silently reverts that string to English.
 */
public class TextResourceImpl implements TextResource {

	/**
	 * resource answers every lookup; defaultResource is read only by getDefaultLocale.
	 * ResourceBundle.getString also searches the bundle's parent chain before it fails.
	 */
	private final ResourceBundle resource, defaultResource;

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
