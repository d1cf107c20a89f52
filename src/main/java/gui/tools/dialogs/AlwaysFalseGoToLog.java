package gui.tools.dialogs;

import com.ur.log.GoToLog;
import com.ur.log.logentry.robotmessage.RobotMessage;

/** Used until the log screen is known: it never opens the log, so log buttons leave dialogs open. */
public class AlwaysFalseGoToLog implements GoToLog {
    @Override
    public boolean goToLog(RobotMessage robotMessage) {
        return false;
    }
}
