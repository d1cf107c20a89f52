package com.ur.i18n.impl;

import com.ur.i18n.TextResource;
import java.util.ResourceBundle;

/*
 * Text getters that look up UI strings in the resource bundle, falling back to
 * built-in default text when a lookup fails, and that substitute named
 * placeholders in some of the texts.
 */
public class TextResourceImpl implements TextResource {
    /**
     * Every getter reads its text from this bundle. getString throws when the key is missing or
     * the value is not a String, and a null bundle gives a NullPointerException. Each getter
     * catches all of these and keeps its built-in default. Nothing is logged, so a misspelled key
     * shows up only as the default English text. An entry set to the empty string is returned as
     * it is; the default is used only when the lookup throws.
     */
    private final ResourceBundle resource;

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
}
