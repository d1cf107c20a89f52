/*
 * Maps each enum constant to one fixed string and hands out all of those strings as a single
 * array. Each constant passes its string to the constructor, which stores it in the keyword field
 * that getKeyword returns. On its first call, getAllKeywords builds the array by walking values()
 * in declaration order. It keeps that array in the static cached field and returns the same array
 * on every later call. The trailing notes on constants are plain comments, so no kind, group or
 * deprecation mark is stored or returned.
 */
package com.ur.view.polyscope;

/**
 * Every constant's string is fixed when the constant is declared. The list of strings that
 * getAllKeywords hands out grows only by adding a constant here.
 */
public enum ReservedNames 
{
    /**
     * These entries head the list, so their strings come first in the getAllKeywords array. Each
     * string is stored exactly as written. Any lookup against these strings matches only this
     * exact spelling.
     */
    DEF("def"),                                     //    function
    SEC("sec"),                                     //    function
    END("end"),                                     //    function
    RETURN("return"),                               //    function
    JUMP("jump"),                                   //    action
    IF("if"),                                       //    condition
    ELIF("elif"),                                   //    condition
    ELSE("else"),                                   //    condition
    WHILE("while"),                                 //    condition
    BREAK("break"),
    CONTINUE("continue"),
    PAUSE("pause"),                                 //    action
    HALT("halt"),                                   //    action
    AND("and"),                                     //    bool operator
    OR("or"),                                       //    bool operator
    XOR("xor"),                                     //    bool operator
    NOT("not"),                                     //    bool operator
    /**
     * True, False and None are the only strings with a capital first letter. Every other constant
     * here maps to an all lower-case string.
     */
    TRUE("True"),
    FALSE("False"),
    NONE("None"),
    THREAD("thread"),                               //    function
    RUN("run"),                                     //    function
    KILL("kill"),                                   //    function
    JOIN("join"),                                   //    function
    /**
     * These constants and the block just above carry no kind note after them. That has no effect
     * on the code, because the note is never stored; only the quoted string reaches getKeyword.
     */
    ENTER_CRITICAL("enter_critical"),
    EXIT_CRITICAL("exit_critical"),
    LOCAL("local"),
    GLOBAL("global"),

    /**
     * From here on, the enum name of each constant is its string in upper case. For example,
     * MOVEL_REL holds "movel_rel". A new constant should keep to that form, because nothing in the
     * code derives one from the other.
     */
    MOVEJ("movej"),                                 //    action
    MOVEL("movel"),                                 //    action
    MOVEL_REL("movel_rel"),                         //    action
    MOVEC("movec"),                                 //    action
    MOVEP("movep"),                                 //    action
    SPEEDJ("speedj"),                               //    action
    SPEEDL("speedl"),                               //    action
    STOPJ("stopj"),                                 //    action
    STOPL("stopl"),                                 //    action
    SET_POS("set_pos"),                             //    action
    SLEEP("sleep"),                                 //    action
    TEXTMSG("textmsg"),                             //    action
    VARMSG("varmsg"),                               //    action
    POPUP("popup"),                                 //    action
    
    /**
     * Entries marked deprecated are still ordinary constants. They appear in the getAllKeywords
     * array just like any other entry.
     */
    SET_ANALOG_INPUTRANGE("set_analog_inputrange"), //    action  (deprecated)
    
    SET_STANDARD_ANALOG_INPUT_DOMAIN("set_standard_analog_input_domain"), //    action 
    SET_TOOL_ANALOG_INPUT_DOMAIN("set_tool_analog_input_domain"),         //    action 
    SET_ANALOG_OUTPUTDOMAIN("set_analog_outputdomain"),                   //    action 
    SET_TOOL_VOLTAGE("set_tool_voltage"),                                 //    action 
    SET_PAYLOAD("set_payload"),                                           //    action 
    SET_TCP("set_tcp"),                                                   //    action 
    
    /**
     * Each of these strings is spelled out in full in its own constant. The array returned by
     * getAllKeywords holds one element per constant, in this order.
     */
    SET_RUNSTATE_GP_BOOLEAN_OUTPUT_TO_VALUE("set_runstate_gp_boolean_output_to_value"), //    action
    SET_RUNSTATE_GP_INTEGER_OUTPUT_TO_VALUE("set_runstate_gp_integer_output_to_value"), //    action
    SET_RUNSTATE_GP_FLOAT_OUTPUT_TO_VALUE("set_runstate_gp_float_output_to_value"),     //    action
    RESET_RUNSTATE_GP("reset_runstate_gp"),                               //    action
    SET_RUNSTATE_OUTPUTS("set_runstate_outputs"),                         //    action
    SET_RUNSTATE_OUTPUT_TO_VALUE("set_runstate_output_to_value"),         //    action
    SET_RUNSTATE_STANDARD_DIGITAL_OUTPUTS("set_runstate_standard_digital_outputs"),             //    action
    SET_RUNSTATE_STANDARD_DIGITAL_OUTPUT_TO_VALUE("set_runstate_standard_digital_output_to_value"), //    action
    SET_RUNSTATE_TOOL_DIGITAL_OUTPUTS("set_runstate_tool_digital_outputs"),                     //    action
    SET_RUNSTATE_TOOL_DIGITAL_OUTPUT_TO_VALUE("set_runstate_tool_digital_output_to_value"),     //    action
    SET_RUNSTATE_CONFIGURABLE_DIGITAL_OUTPUTS("set_runstate_configurable_digital_outputs"),     //    action
    SET_RUNSTATE_CONFIGURABLE_DIGITAL_OUTPUT_TO_VALUE("set_runstate_configurable_digital_output_to_value"), //    action
    SET_RUNSTATE_STANDARD_ANALOG_OUTPUTS("set_runstate_standard_analog_outputs"),               //    action
    SET_RUNSTATE_STANDARD_ANALOG_OUTPUT_TO_VALUE("set_runstate_standard_analog_output_to_value"), //    action
    SET_GRAVITY("set_gravity"),                                           //    action 
    
    /**
     * Position in this declaration is the only order the code keeps. getAllKeywords lists
     * "get_forward_kin" right after "set_gravity" simply because it is declared next.
     */
    GET_FORWARD_KIN("get_forward_kin"),                                   //    function 
    GET_INVERSE_KIN("get_inverse_kin"),                                   //    function 
    GET_NUMERICAL_INVERSE_KIN("get_numerical_inverse_kin"),               //    function
    INTERPOLATE_POSE("interpolate_pose"),                                 //    function
    POSE_DIST("pose_dist"),                                               //    function
    POSE_ADD("pose_add"),                                                 //    function 
    POSE_SUB("pose_sub"),                                                 //    function 
    POSE_TRANS("pose_trans"),                                             //    function 
    POSE_INV("pose_inv"),                                                 //    function
    INV("inv"),                                                           //    function
    TRANSPOSE("transpose"),                                               //    function
    
    /**
     * Socket and modbus strings follow one another in declaration order. Grouping them under a
     * blank line changes nothing in the array, since blank lines and comments are not seen by
     * values().
     */
    RANDOM("random"),                                                     //    function
    SOCKET_OPEN("socket_open"),                                           //    function
    SOCKET_CLOSE("socket_close"),                                         //    function
    SOCKET_GET_VAR("socket_get_var"),                                     //    function
    SOCKET_SET_VAR("socket_set_var"),                                     //    function
    SOCKET_SEND_BYTE("socket_send_byte"),                                 //    function
    SOCKET_SEND_INT("socket_send_int"),                                   //    function
    SOCKET_SEND_STRING("socket_send_string"),                             //    function
    SOCKET_READ_ASCII_FLOAT("socket_read_ascii_float"),                   //    function
    SOCKET_READ_BINARY_INTEGER("socket_read_binary_integer"),             //    function
    SOCKET_READ_BYTE_LIST("socket_read_byte_list"),                       //    function
    MODBUS_ADD_SIGNAL("modbus_add_signal"),                               //    function
    MODBUS_DELETE_SIGNAL("modbus_delete_signal"),                         //    function
    MODBUS_GET_SIGNAL_STATUS("modbus_get_signal_status"),                 //    function
    MODBUS_SET_OUTPUT_SIGNAL("modbus_set_output_signal"),                 //    action
    MODBUS_SEND_CUSTOM_COMMAND("modbus_send_custom_command"),             //    action
    MODBUS_SET_OUTPUT_REGISTER("modbus_set_output_register"),             //    action
    MODBUS_SET_RUNSTATE_DEPENDENT_CHOICE("modbus_set_runstate_dependent_choice"), //    action
    MODBUS_SET_SIGNAL_UPDATE_FREQUENCY("modbus_set_signal_update_frequency"),   //    action
    MODBUS_REQUEST_UPDATE_SIGNAL_VALUE("modbus_request_update_signal_value"),       //    action
    MODBUS_SET_DIGITAL_INPUT_ACTION("modbus_set_digital_input_action"),           //    action
    
    /**
     * "force" and "force_mode" are separate constants with separate strings. Neither is treated as
     * a prefix of the other, since each is kept whole.
     */
    FLOOR("floor"),                                                    //    function
    NORM("norm"),                                                      //    function
    SYNC("sync"),                                                      //    function
    FORCE("force"),                                                    //    function
    
    /**
     * The note after a constant, whether function or action, is documentation only. For example,
     * DEBUGMSG and TEXTMSG carry different notes, yet both are handled by the same constructor and
     * getter.
     */
    GET_JOINT_TEMP("get_joint_temp"),                                  //    function
    GET_CONTROLLER_TEMP("get_controller_temp"),                        //    function
    GET_JOINT_POSITIONS("get_joint_positions"),                        //    function
    GET_JOINT_SPEEDS("get_joint_speeds"),                              //    function
    GET_JOINT_TORQUES("get_joint_torques"),                            //    function
    GET_TCP_FORCE("get_tcp_force"),                                    //    function
    GET_TCP_SPEED("get_tcp_speed"),                                    //    function
    GET_TCP_POWER("get_tcp_power"),                                    //    function
    GET_ROBOT_POWER("get_robot_power"),                                //    function
    DEBUGMSG("debugmsg"),                                              //    function 
    POWERDOWN("powerdown"),                                            //    function
    SERVOL("servol"),                                                  //    function
    SERVOJ("servoj"),                                                  //    function
    SERVOC("servoc"),                                                  //    function
    TRACKA("tracka"),                                                  //    function
    /**
     * These four constants have no kind note, and the code treats them the same as the noted ones.
     */
    REQUEST_INTEGER_FROM_PRIMARY_CLIENT("request_integer_from_primary_client"),
    REQUEST_FLOAT_FROM_PRIMARY_CLIENT("request_float_from_primary_client"),
    REQUEST_BOOLEAN_FROM_PRIMARY_CLIENT("request_boolean_from_primary_client"),
    REQUEST_STRING_FROM_PRIMARY_CLIENT("request_string_from_primary_client"),
    /**
     * Each deprecated string sits next to its standard counterpart, such as "set_digital_in"
     * beside "set_standard_digital_in". Both are kept, so both appear in the array.
     */
    SET_DIGITAL_OUT("set_digital_out"),                                //    function
    SET_STANDARD_DIGITAL_OUT("set_standard_digital_out"),              //    function
    GET_DIGITAL_OUT("get_digital_out"),                                //    function
    GET_STANDARD_DIGITAL_OUT("get_standard_digital_out"),              //    function
    SET_DIGITAL_IN("set_digital_in"),                                  //    function (deprecated) 
    SET_STANDARD_DIGITAL_IN("set_standard_digital_in"),                //    function
    GET_DIGITAL_IN("get_digital_in"),                                  //    function (deprecated)
    GET_STANDARD_DIGITAL_IN("get_standard_digital_in"),                //    function
    SET_INPUT_ACTIONS_TO_DEFAULT("set_input_actions_to_default"),      //    function
    SET_STANDARD_DIGITAL_INPUT_ACTION("set_standard_digital_input_action"),
    SET_GP_BOOLEAN_INPUT_ACTION("set_gp_boolean_input_action"),
    SET_TOOL_DIGITAL_INPUT_ACTION("set_tool_digital_input_action"),    //    function
    SET_CONFIGURABLE_DIGITAL_INPUT_ACTION("set_configurable_digital_input_action"),
    SET_TOOL_DIGITAL_OUTPUT_MODE("set_tool_digital_output_mode"),      //    function
    GET_TOOL_DIGITAL_OUTPUT_MODE("get_tool_digital_output_mode"),      //    function
    SET_TOOL_OUTPUT_MODE("set_tool_output_mode"),                      //    function
    GET_TOOL_OUTPUT_MODE("get_tool_output_mode"),                      //    function
    SET_TOOL_DIGITAL_OUT("set_tool_digital_out"),                      //    function
    GET_TOOL_DIGITAL_OUT("get_tool_digital_out"),                      //    function
    SET_TOOL_DIGITAL_IN("set_tool_digital_in"),                        //    function (deprecated)
    GET_TOOL_DIGITAL_IN("get_tool_digital_in"),                        //    function
    GET_TOOL_ANALOG_IN("get_tool_analog_in"),                          //    function
    GET_TOOL_CURRENT("get_tool_current"),                              //    function
    SET_CONFIGURABLE_DIGITAL_OUT("set_configurable_digital_out"),      //    function
    GET_CONFIGURABLE_DIGITAL_OUT("get_configurable_digital_out"),      //    function
    SET_CONFIGURABLE_DIGITAL_IN("set_configurable_digital_in"),        //    function (deprecated)
    GET_CONFIGURABLE_DIGITAL_IN("get_configurable_digital_in"),        //    function
    SET_ANALOG_OUT("set_analog_out"),                                  //    function (deprecated)
    SET_STANDARD_ANALOG_OUT("set_standard_analog_out"),                //    function
    GET_ANALOG_OUT("get_analog_out"),                                  //    function (deprecated)
    GET_STANDARD_ANALOG_OUT("get_standard_analog_out"),                //    function
    GET_ANALOG_IN("get_analog_in"),                                    //    function (deprecated)
    GET_STANDARD_ANALOG_IN("get_standard_analog_in"),                  //    function
    
    /**
     * Deprecated markers here, as elsewhere, leave the constant in values() and in the cached
     * array.
     */
    SET_FLAG("set_flag"),                                              //    function (deprecated)
    GET_FLAG("get_flag"),                                              //    function (deprecated)
    PATHJ("pathj"),                                                    //    action
    SET_TCP_WRENCH("set_tcp_wrench"),                                  //    function
   
    /**
     * Three different strings are kept for list length. Each is a separate element of the array,
     * not an alias of another.
     */
    GET_LIST_LENGTH("get_list_length"),                                //    function
    LENGTH("length"),                                                  //    function
    SIZE("size"),                                                      //    function

    /**
     * Declaration order also fixes each constant's ordinal, which is its index in values() and so
     * its slot in the getAllKeywords array. Inserting a constant above shifts every later slot by
     * one.
     */
    GET_EUROMAP_INPUT("get_euromap_input"),                            //    function
    GET_EUROMAP_OUTPUT("get_euromap_output"),                          //    function
    SET_EUROMAP_OUTPUT("set_euromap_output"),                          //    action
    SET_EUROMAP_RUNSTATE_DEPENDENT_CHOICE("set_euromap_runstate_dependent_choice"), //    function
    
    /**
     * Names such as "sin" and "log" are kept here as plain strings. The enum does no parsing and
     * applies no meaning to them.
     */
    SQRT("sqrt"),                                                      //    function
    CEIL("ceil"),                                                      //    function
    POW("pow"),                                                        //    function
    SIN("sin"),                                                        //    function
    COS("cos"),                                                        //    function
    TAN("tan"),                                                        //    function
    ASIN("asin"),                                                      //    function
    ACOS("acos"),                                                      //    function
    ATAN("atan"),                                                      //    function
    ATAN2("atan2"),                                                    //    function
    LOG("log"),                                                        //    function

    /**
     * Digits are allowed in both the enum name and the string, as in D2R with "d2r".
     */
    D2R("d2r"),                                                        //    function
    R2D("r2d"),                                                        //    function
    
    FORCE_MODE("force_mode"),                                          //    action
    FORCE_MODE_SET_DAMPING("force_mode_set_damping"),                  //    action
    FORCE_MODE_SET_GAIN_SCALING("force_mode_set_gain_scaling"),        //    action
    
    TOOL_POSE("tool_pose"),                                            //    function
    
    /**
     * The strings are returned unchanged. Whatever the name suggests, no conversion is done by
     * this code.
     */
    BINARY_LIST_TO_INTEGER("binary_list_to_integer"),                  //    function
    INTEGER_TO_BINARY_LIST("integer_to_binary_list"),                  //    function
    POINT_DIST("point_dist"),                                          //    function 
    
    /**
     * This block adds one constant per register string. The length of the getAllKeywords array
     * equals the total count of constants, because createCache sizes it from values().length.
     */
    READ_REGISTER("read_register"),                                                 //    function
    WRITE_REGISTER("write_register"),                                               //    function
    READ_INPUT_BOOLEAN_REGISTER("read_input_boolean_register"),                     //    function
    READ_OUTPUT_BOOLEAN_REGISTER("read_output_boolean_register"),                   //    function
    WRITE_OUTPUT_BOOLEAN_REGISTER("write_output_boolean_register"),                 //    function
    READ_INPUT_INTEGER_REGISTER("read_input_integer_register"),                     //    function
    READ_OUTPUT_INTEGER_REGISTER("read_output_integer_register"),                   //    function
    WRITE_OUTPUT_INTEGER_REGISTER("write_output_integer_register"),                 //    function
    READ_INPUT_FLOAT_REGISTER("read_input_float_register"),                         //    function
    READ_OUTPUT_FLOAT_REGISTER("read_output_float_register"),                       //    function
    WRITE_OUTPUT_FLOAT_REGISTER("write_output_float_register"),                     //    function
    
    /**
     * Constants keep the place where they are declared even when they belong to a topic declared
     * earlier. "socket_read_string" is declared here, not beside the other socket entries.
     */
    RTDE_SET_WATCHDOG("rtde_set_watchdog"),                          //    function 
    SOCKET_READ_STRING("socket_read_string"),                        //    function
    SOCKET_READ_LINE("socket_read_line"),                            //    function
    SOCKET_SEND_LINE("socket_send_line"),                            //    function
    END_FORCE_MODE("end_force_mode"),                                //    function
    SEND_JOINT_REGULATION_PARAMETER("send_joint_regulation_parameter"),   //  function
    GET_TOOL_ACCELEROMETER_READING("get_tool_accelerometer_reading"),//    function
    JOINT_TORQUE_MODE("joint_torque_mode"),
    END_JOINT_TORQUE_MODE("end_joint_torque_mode"),
    
    /**
     * Actual and target variants are two separate constants each, so each pair adds two strings to
     * the array.
     */
    GET_ACTUAL_JOINT_POSITIONS("get_actual_joint_positions"),       //    function
    GET_TARGET_JOINT_POSITIONS("get_target_joint_positions"),       //    function
    GET_ACTUAL_JOINT_SPEEDS("get_actual_joint_speeds"),             //    function
    GET_TARGET_JOINT_SPEEDS("get_target_joint_speeds"),             //    function
    GET_ACTUAL_TCP_POSE("get_actual_tcp_pose"),                     //    function
    GET_TARGET_TCP_POSE("get_target_tcp_pose"),                     //    function
    GET_TARGET_WAYPOINT("get_target_waypoint"),                     //    function
    GET_ACTUAL_TCP_SPEED("get_actual_tcp_speed"),                   //    function
    GET_TARGET_TCP_SPEED("get_target_tcp_speed"),                   //    function
    
    /**
     * These four port strings follow the same one-constant, one-string rule as every entry above.
     */
    READ_PORT_BIT("read_port_bit"),                                 //    function
    READ_PORT_REGISTER("read_port_register"),                       //    function
    WRITE_PORT_BIT("write_port_bit"),                               //    function
    WRITE_PORT_REGISTER("write_port_register"),                     //    function
    
    /**
     * Both the deprecated conveyor entries below and the current ones here remain in the list.
     */
    TRACK_CONVEYOR_LINEAR("track_conveyor_linear"),                 //    action
    TRACK_CONVEYOR_CIRCULAR("track_conveyor_circular"),             //    action
    STOP_CONVEYOR_TRACKING("stop_conveyor_tracking"),               //    action
    
    SET_CONVEYOR_TICK_COUNT("set_conveyor_tick_count"),             //    function (deprecated)
    CONVEYOR_PULSE_DECODE("conveyor_pulse_decode"),                 //    function (deprecated)
    GET_CONVEYOR_TICK_COUNT("get_conveyor_tick_count"),             //    function (deprecated)
    
    /**
     * Some start and end pairs, such as "teach_mode" and "end_teach_mode", are separate constants.
     * No link between them is kept.
     */
    TEACH_MODE("teach_mode"),                                       //    action
    FREEDRIVE_MODE("freedrive_mode"),                               //    action
    END_TEACH_MODE("end_teach_mode"),                               //    action
    END_FREEDRIVE_MODE("end_freedrive_mode"),                       //    action
    RESET_REVOLUTION_COUNTER("reset_revolution_counter"),           //    function
    RPC_FACTORY("rpc_factory"),                                     //    action
    RPC_STUB("rpc_stub"),                                           //    function
    IS_WITHIN_SAFETY_LIMITS("is_within_safety_limits"),

    /**
     * From here onward most constants carry no kind note. The getter and the array treat them
     * exactly like the noted constants above.
     */
    CMA_TICK("cma_tick"),
    CMA_TOCK("cma_tock"),
    CMA_MIN("cma_min"),
    CMA_MAX("cma_max"),
    CMA_AVG("cma_avg"),
    CMA_RESET("cma_reset"),
    
    /**
     * "assert" and "assert_equals" are distinct strings, each stored whole.
     */
    ASSERT("assert"),
    ASSERT_EQUALS("assert_equals"),
    POSITION_DEVIATION_WARNING("position_deviation_warning"),
    IS_STEADY("is_steady"),
    
    SET_JOINT_PARAM("set_joint_param"),
    
    /**
     * Enum names here keep their digits, for example ROTVEC2RPY with "rotvec2rpy".
     */
    ROTVEC2RPY("rotvec2rpy"),
    RPY2ROTVEC("rpy2rotvec"),
    GET_ACTUAL_TOOL_FLANGE_POSE("get_actual_tool_flange_pose"),
    ENABLE_EXTERNAL_FT_SENSOR("enable_external_ft_sensor"), 

    BLOCKING_USLEEP("blocking_usleep"),
    SET_PAYLOAD_MASS("set_payload_mass"),
    SET_PAYLOAD_COG("set_payload_cog"),
    ZERO_FTSENSOR("zero_ftsensor"),
    PROTECTIVE_STOP("protective_stop"),
    WRENCH_TRANS("wrench_trans"),

    SET_TOOL_COMMUNICATION("set_tool_communication"),

    GET_TCP_OFFSET("get_tcp_offset"),
    SET_SAFETY_MODE_TRANSITION_HARDNESS("set_safety_mode_transition_hardness"),

    
    GET_STEPTIME("get_steptime"),
    GET_TARGET_PAYLOAD("get_target_payload"),
    GET_TARGET_PAYLOAD_COG("get_target_payload_cog"),    

    /**
     * String helpers follow the same lower-case, underscore-joined spelling used throughout the
     * list.
     */
    STR_CAT("str_cat"),
    STR_AT("str_at"), 
    STR_LEN("str_len"),
    STR_EMPTY("str_empty"),
    STR_FIND("str_find"),
    STR_SUB("str_sub"),
    TO_STR("to_str"),
    TO_NUM("to_num"),

    /**
     * Each encoder string is a separate element in getAllKeywords, in the order declared.
     */
    ENCODER_ENABLE_PULSE_DECODE("encoder_enable_pulse_decode"),
    ENCODER_ENABLE_SET_TICK_COUNT("encoder_enable_set_tick_count"),
    ENCODER_SET_TICK_COUNT("encoder_set_tick_count"),
    ENCODER_GET_TICK_COUNT("encoder_get_tick_count"),
    ENCODER_UNWIND_DELTA_TICK_COUNT("encoder_unwind_delta_tick_count"),
    
    JUMP_TO_LABEL("jump_to_label"),
    TOOL_CONTACT("tool_contact"), 
    GET_ACTUAL_JOINT_POSITIONS_HISTORY("get_actual_joint_positions_history"),
    NORMALIZE("normalize"),
    
    /**
     * Get and set variants are separate constants, so each adds its own string.
     */
    SET_MAX_TORQUE_FRACTION("set_max_torque_fraction"),
    GET_MAX_TORQUE_FRACTION("get_max_torque_fraction"),
    SET_MAX_X_AXIS_LINK_TORQUE("set_max_x_axis_link_torque"),
    GET_MAX_X_AXIS_LINK_TORQUE("get_max_x_axis_link_torque"),
    
    SCREW_DRIVING("screw_driving"),
    END_SCREW_DRIVING("end_screw_driving"),

    /**
     * Six path-offset entries add six strings, kept in the order written.
     */
    PATH_OFFSET_SET_MAX_OFFSET("path_offset_set_max_offset"),
    PATH_OFFSET_DISABLE("path_offset_disable"),
    PATH_OFFSET_ENABLE("path_offset_enable"),
    PATH_OFFSET_SET_ALPHA_FILTER("path_offset_set_alpha_filter"),
    PATH_OFFSET_GET("path_offset_get"),
    PATH_OFFSET_SET("path_offset_set"),

    GET_TARGET_TCP_POSE_ALONG_PATH("get_target_tcp_pose_along_path"),
    GET_TARGET_TCP_SPEED_ALONG_PATH("get_target_tcp_speed_along_path"),

    SET_TARGET_PAYLOAD("set_target_payload"),
    GET_TARGET_PAYLOAD_INERTIA("get_target_payload_inertia"),
    FT_RTDE_INPUT_ENABLE("ft_rtde_input_enable"),
    PAUSE_ON_ERROR_CODE("pause_on_error_code"),
    /**
     * This is the last constant, so the semicolon after it ends the list. A new constant must go
     * before this line, or the semicolon must move after the new one. Otherwise the fields below
     * are read as misplaced constants.
     */
    INKOGNITO("inkognito");

    
    /**
     * Stays null until getAllKeywords first runs, then holds the one shared array. Callers get
     * this same array object each time, so writing into it changes what every later caller sees.
     */
    private static String[] cached = null;

    /**
     * Set once in the constructor and only read afterwards, through getKeyword.
     */
    private String keyword;
    
    /**
     * Enum constructors run once per constant when the enum class is initialised. Each constant's
     * string is fixed at that point.
     */
    ReservedNames(String keyword)
    {
        this.keyword = keyword;
    }

    /**
     * Returns the string given in this constant's declaration. For example, INKOGNITO.getKeyword()
     * gives "inkognito".
     */
    public String getKeyword()
    {
        return this.keyword;
    }
    
    /**
     * Returns every constant's string in declaration order, so element 0 is "def" and the last
     * element is "inkognito". Only the first call builds the array; after that, the field is
     * returned as is.
     */
    public static String[] getAllKeywords()
    {
        // The null check is what makes the build happen once. Without it, each call would allocate
        // and fill a fresh array.
        if (cached == null)
        {
            cached = createCache();
        }
        
        return cached;
    }
    
    /**
     * Fills a new array with one string per constant. Each keyword's index in the array matches
     * the ordinal of its constant.
     */
    private static String[] createCache()
    {
        // Java's values() returns a new copy of the constants on each call, in declaration order.
        // Its length here equals the count of constants, so the loop below fills every slot with
        // none left null.
        String[] result = new String[ReservedNames.values().length];   
        int index = 0;
        
        // index rises by one per constant, from 0 up to length minus 1. It therefore never passes
        // the end of result, because this loop walks the same constants that sized the array.
        for (ReservedNames each : ReservedNames.values())
        {
            result[index] = each.getKeyword();
            ++index;
        }
        return result;
    }
}
