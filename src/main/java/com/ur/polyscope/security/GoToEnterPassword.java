/*
 * Shows a modal password prompt for one lock and reports the outcome to a listener.
 * PasswordManager judges whether the entry is correct.
 */
package com.ur.polyscope.security;

import com.ur.swing.SwingUtil;

import javax.inject.Inject;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

/** Asks for a lock's password and tells the listener whether it was right. */
public class GoToEnterPassword {
    private final PasswordManager passwordManager;

    @Inject
    public GoToEnterPassword(PasswordManager passwordManager) {
        this.passwordManager = passwordManager;
    }

    public void requestPassword(final PasswordManager.Lock lock, final PasswordLoginListener listener) {
        // requestPassword returns at once. The dialog and both listener calls run later on the
        // Swing event thread.
        SwingUtil.invokeLater(new Runnable() {
            @Override
            public void run() {
                JPasswordField field = new JPasswordField(16);
                // The dialog is titled with the lock's enum name, such as "SAFETY".
                int answer = JOptionPane.showConfirmDialog(null, field, lock.name(),
                        JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
                // Cancel or closing the dialog counts as a failure. A lock with no stored password
                // accepts any entry.
                if (answer == JOptionPane.OK_OPTION && passwordManager.isPasswordCorrect(lock, field.getPassword())) {
                    listener.onLoginSuccess();
                } else {
                    listener.onLoginFailure();
                }
            }
        });
    }
}
