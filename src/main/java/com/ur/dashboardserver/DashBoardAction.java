package com.ur.dashboardserver;

/** One dashboard command: the server hands a line to the first action that can handle it. */
public interface DashBoardAction {
    boolean canHandleMessage(String input);

    /** The reply written back to the client. */
    String execute(String inputLine);
}
