package com.ur.swing;

import java.util.EventListener;

/**
 * Told when a picker closes, whether it was applied or cancelled.
 */
public interface CloseListener extends EventListener {

    void onClose();
}
