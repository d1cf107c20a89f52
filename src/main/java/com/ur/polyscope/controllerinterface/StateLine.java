/*
 * Splits one state line on whitespace into key=value pairs, then builds a RobotState or an
 * AdditionalInfo from them. Missing keys give defaults, but a malformed number or an unknown enum
 * name throws. For example, "state joints=0,1,2,3,4,5 power=true" gives joints, power on, no
 * program running and safety NORMAL.
 */
package com.ur.polyscope.controllerinterface;

import com.ur.monitor.RobotState;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.view.constants.dev.SafetyMode;
import com.ur.view.constants.dev.TPType;

import java.util.HashMap;
import java.util.Map;

/**
 * One line of the controller's state stream: "state joints=q1,..,q6 tool=x,..,rz tcp=x,..,rz
 * program=STOPPED|PLAYING|PAUSED power=true safety=NORMAL tp=STANDARD".
 */
final class StateLine {
    private final Map<String, String> fields = new HashMap<String, String>();

    StateLine(String line) {
        // Words with no '=' or a leading '=' are skipped, which drops the "state" prefix. A later
        // duplicate key replaces an earlier one.
        for (String word : line.trim().split("\\s+")) {
            int eq = word.indexOf('=');
            if (eq > 0) {
                fields.put(word.substring(0, eq), word.substring(eq + 1));
            }
        }
    }

    RobotState toRobotState() {
        RobotState state = new RobotState();
        // hasReceivedPositionData is set only when joints are present.
        if (fields.containsKey("joints")) {
            state.jointPosition = new JointPositionVector(numbers("joints"));
            state.hasReceivedPositionData = true;
        }
        state.tool = fields.containsKey("tool") ? new Pose6d(numbers("tool")) : state.tool;
        state.tcpOffset = fields.containsKey("tcp") ? new Pose6d(numbers("tcp")) : state.tcpOffset;
        String program = fields.get("program");
        // An absent program, or STOPPED, leaves both running and paused false.
        state.programRunning = "PLAYING".equals(program);
        state.programPaused = "PAUSED".equals(program);
        // Boolean.parseBoolean returns false for null, so a missing power key means power off.
        state.robotPowerOn = Boolean.parseBoolean(fields.get("power"));
        // SafetyMode.valueOf throws IllegalArgumentException for an unknown name.
        state.safetyMode = fields.containsKey("safety") ? SafetyMode.valueOf(fields.get("safety")) : SafetyMode.NORMAL;
        return state;
    }

    AdditionalInfo toAdditionalInfo() {
        return new AdditionalInfo(fields.containsKey("tp") ? TPType.valueOf(fields.get("tp")) : TPType.STANDARD);
    }

    private double[] numbers(String key) {
        // "0.1,0.2" gives {0.1, 0.2}. The number of values is not checked here.
        String[] parts = fields.get(key).split(",");
        double[] values = new double[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Double.parseDouble(parts[i]);
        }
        return values;
    }
}
