/*
 * Lays out an EXCEPTION dialog: an error-icon message naming the thread and the exception at the
 * top, the full stack trace in a read-only scroll area below it, and a Close button returning
 * CLOSE. A save-log button appears only with a robot message.
 */
package gui.tools.dialogs;

import com.ur.i18n.TextResource;
import com.ur.log.GoToLog;
import com.ur.log.logentry.robotmessage.RobotMessage;
import com.ur.swing.dialog.AbstractURDialogPanel;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.dialog.URDialogType;

import gui.tools.LanguagePack;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * An unhandled exception with its stack trace. "Save log" shows the robot message in the log, and
 * closes the dialog when that worked; Close returns CLOSE.
 */
public class ExceptionDialogPanel extends AbstractURDialogPanel {

    public ExceptionDialogPanel(Thread thread, Throwable exception, RobotMessage robotMessage) {
        // With AlwaysFalseGoToLog, pressing the save-log button never closes the dialog.
        this(thread, exception, robotMessage, new AlwaysFalseGoToLog());
    }

    public ExceptionDialogPanel(Thread thread, Throwable exception, final RobotMessage robotMessage, final GoToLog goToLog) {
        super(URDialogType.EXCEPTION);
        TextResource tr = LanguagePack.getTextResource();
        // A null thread just drops the prefix; otherwise the header reads like "main:
        // java.lang.IllegalStateException: busy", using the exception's toString.
        String threadName = thread == null ? "" : thread.getName() + ": ";
        add(createMessage(UIManager.getIcon("OptionPane.errorIcon"), threadName + exception), BorderLayout.NORTH);

        StringWriter trace = new StringWriter();
        exception.printStackTrace(new PrintWriter(trace));
        JTextArea traceArea = new JTextArea(trace.toString());
        traceArea.setEditable(false);
        JScrollPane scroll = new JScrollPane(traceArea);
        // Fixes the preferred size at 500 by 200 pixels, so a long trace scrolls inside the area
        // instead of enlarging the dialog.
        scroll.setPreferredSize(new Dimension(500, 200));
        add(scroll, BorderLayout.CENTER);

        JButton saveLog = null;
        if (robotMessage != null) {
            saveLog = new JButton(tr.saveLog());
            saveLog.setName("saveLog.ExceptionDialogPanel");
            saveLog.addActionListener(e -> {
                // The dialog stays open when the log could not be shown.
                if (goToLog.goToLog(robotMessage)) {
                    buttonPressed(DialogReturnValue.CLOSE);
                }
            });
        }
        addButtons(saveLog, createButton(tr.Close(), "close.ExceptionDialogPanel", DialogReturnValue.CLOSE));
    }
}
