package com.ur.view.variables.flightrecorder;

import com.ur.polyscope.flightrecorder.FlightRecorderProbe;
import com.ur.view.variables.VariableMessageConsumer;
import com.ur.view.variables.VariableUpdateStatistics;

/** Reports how many global-variables updates of the controller were applied and how many were rejected. */
public class GlobalVariablesProbe implements FlightRecorderProbe {
    @Override
    public String getName() {
        return "GlobalVariables";
    }

    @Override
    public String sample() {
        VariableUpdateStatistics statistics = VariableMessageConsumer.getStatistics();
        return "updates parsed=" + statistics.getParsed() + " rejected=" + statistics.getRejected();
    }
}
