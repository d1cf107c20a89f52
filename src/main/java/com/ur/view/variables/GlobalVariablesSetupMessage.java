package com.ur.view.variables;

import java.util.ArrayList;
import java.util.List;

/**
 * The script names of the running program's global variables, from position startIndex on; the names of
 * one program may come in several chunks. The list is mutable: VariablesServer keeps and extends it.
 */
public class GlobalVariablesSetupMessage extends ProgramMessage {
    public final int startIndex;
    public final List<String> variableNames;

    public GlobalVariablesSetupMessage(long timestamp, int startIndex, List<String> variableNames) {
        super(timestamp);
        this.startIndex = startIndex;
        this.variableNames = new ArrayList<String>(variableNames);
    }
}
