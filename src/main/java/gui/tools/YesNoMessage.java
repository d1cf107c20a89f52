package gui.tools;

import com.ur.swing.dialog.OptionMessage;

import javax.swing.Icon;

/** An option message whose first option means yes and second means no. */
public class YesNoMessage extends OptionMessage {
    public YesNoMessage(String title, String message, Icon icon, String yesText, String noText, String cancelText) {
        super(title, message, icon, yesText, noText, cancelText);
    }
}
