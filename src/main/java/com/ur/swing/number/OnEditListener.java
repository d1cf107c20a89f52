package com.ur.swing.number;

import java.util.EventListener;

/**
 * Told when the user starts editing a field.
 */
public interface OnEditListener extends EventListener {

    void requestEdit();
}
