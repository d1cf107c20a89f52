/*
 * Builds the panel for a message dialog: an icon and the text in the centre, and a row of buttons,
 * each tied to a DialogReturnValue that the dialog hands back when it is clicked. Three public
 * constructors lead into a private one, which adds an optional suggestion and chooses between the
 * OK and stop buttons. The fourth makes two buttons with free labels instead. The right-hand
 * button is kept in okButton so that setOKButtonText can relabel it after the panel is built.
 */
package gui.tools.dialogs;

import com.ur.i18n.TextResource;
import com.ur.swing.dialog.AbstractURDialogPanel;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.dialog.MessageDialogType;
import com.ur.swing.dialog.URDialogType;

import gui.tools.LanguagePack;

import java.awt.BorderLayout;

import javax.swing.JButton;

/**
 * A message, warning or error with an OK button (the right-hand one), optionally a stop button, or
 * two free buttons returning LEFT_BUTTON and RIGHT_BUTTON.
 */
public class MessageDialogPanel extends AbstractURDialogPanel {
    /**
     * The two-button constructor also gives this name to its right-hand button, so tests find that
     * button under the OK name.
     */
    public static final String OK_BUTTON = "rightArrowKey.MessageDialogPanel";
    public static final String LEFT_BUTTON = "leftArrowKey.MessageDialogPanel";
    public static final String STOP_BUTTON = "stopProgram.MessageDialogPanel";

    private JButton okButton;

    public MessageDialogPanel(String message, MessageDialogType type) {
        this(message, null, type);
    }

    public MessageDialogPanel(String message, String suggestion, MessageDialogType type) {
        this(message, suggestion, type, true, false);
    }

    /** Stop returns CANCEL. Without either button an OK button is shown. */
    public MessageDialogPanel(String message, MessageDialogType type, boolean showContinueButton, boolean showStopButton) {
        this(message, null, type, showContinueButton, showStopButton);
    }

    public MessageDialogPanel(MessageDialogType type, String message, String leftButtonText, String rightButtonText) {
        super(URDialogType.MESSAGE);
        add(createMessage(type.getIcon(), message), BorderLayout.CENTER);
        // okButton holds the right-hand button here too, so setOKButtonText relabels it even
        // though it returns RIGHT_BUTTON, not OK.
        okButton = createButton(rightButtonText, OK_BUTTON, DialogReturnValue.RIGHT_BUTTON);
        addButtons(createButton(leftButtonText, LEFT_BUTTON, DialogReturnValue.LEFT_BUTTON), okButton);
    }

    private MessageDialogPanel(String message, String suggestion, MessageDialogType type, boolean showOk, boolean showStop) {
        super(URDialogType.MESSAGE);
        String text = message;
        // A null or empty suggestion leaves the message as it is; otherwise it follows after two
        // HTML line breaks.
        if (suggestion != null && !suggestion.isEmpty()) {
            text = message + "<br><br>" + suggestion;
        }
        add(createMessage(type.getIcon(), text), BorderLayout.CENTER);
        TextResource tr = LanguagePack.getTextResource();
        JButton stop = showStop ? createButton(tr.stopProgram(), STOP_BUTTON, DialogReturnValue.CANCEL) : null;
        // With showOk false and showStop false this still makes an OK button, so the dialog always
        // has some way to close. With only stop requested, okButton stays null.
        if (showOk || !showStop) {
            okButton = createButton(tr.OK(), OK_BUTTON, DialogReturnValue.OK);
        }
        addButtons(stop, okButton);
    }

    /**
     * Does nothing on a stop-only panel, where no OK button was made.
     */
    public void setOKButtonText(String text) {
        if (okButton != null) {
            okButton.setText(text);
        }
    }
}
