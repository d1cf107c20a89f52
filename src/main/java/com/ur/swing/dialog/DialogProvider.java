package com.ur.swing.dialog;

import com.ur.swing.ApplicationFrameProvider;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.swing.JDialog;
import javax.swing.JFrame;

/** New dialogs owned by the application frame, or ownerless while there is none. */
public class DialogProvider implements Provider<JDialog> {
    private final Provider<JFrame> frameProvider;

    @Inject
    public DialogProvider(ApplicationFrameProvider frameProvider) {
        this.frameProvider = frameProvider;
    }

    @Override
    public JDialog get() {
        return new JDialog(frameProvider.get());
    }
}
