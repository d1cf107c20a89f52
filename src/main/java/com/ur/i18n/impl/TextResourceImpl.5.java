package com.ur.i18n.impl;

import com.ur.i18n.TextResource;
import java.util.ResourceBundle;
import java.util.regex.Matcher;

// Getters that look up localized UI text in a resource bundle, falling back to built-in
// English defaults, and substitute numbers and names into placeholder text.
public class TextResourceImpl implements TextResource {

    /**
     * Source of the translated text; each getter reads one key from it. Any exception from a
     * lookup is swallowed and the English default is returned instead. That covers
     * MissingResourceException for an absent key, ClassCastException for a non-string entry, and
     * NullPointerException if this field is null. So the getters never throw from the lookup and
     * never return null. A missing key is not reported anywhere; the default simply appears.
     */
    private final ResourceBundle resource;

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
        String value = "45\u00c2\u00b0";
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

}
