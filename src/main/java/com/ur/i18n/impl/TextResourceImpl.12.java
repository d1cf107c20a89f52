package com.ur.i18n.impl;

import com.ur.i18n.TextResource;
import java.util.ResourceBundle;

// Text lookups that read from a resource bundle, with English defaults and
// placeholder substitution for some messages.
public class TextResourceImpl implements TextResource {

    /**
     * The bundle every getter reads. Any exception from it, including the NullPointerException
     * from calling getString on a null bundle, is caught inside each getter, so the getter still
     * returns its English default.
     */
    private final ResourceBundle resource;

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
}
