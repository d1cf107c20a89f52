package com.ur.view.program;

import com.ur.util.logging.Log;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.FocusEvent;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Singleton;
import javax.swing.text.JTextComponent;

/**
 * Development aid (feature toggle "reportFocusableTextfields"): on a touch screen text is typed
 * through pop-up keyboards, so a text field that takes keyboard focus is a fault. Each such field
 * is logged once, with its name and place in the component tree, when it first gains focus.
 */
@Singleton
public class ReportTextFieldsThatAreFocusable {
    private final Set<Component> reported = Collections.newSetFromMap(new WeakHashMap<Component, Boolean>());

    public ReportTextFieldsThatAreFocusable() {
        Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
            @Override
            public void eventDispatched(AWTEvent event) {
                if (event.getID() == FocusEvent.FOCUS_GAINED && event.getSource() instanceof JTextComponent) {
                    report((JTextComponent) event.getSource());
                }
            }
        }, AWTEvent.FOCUS_EVENT_MASK);
    }

    void report(JTextComponent field) {
        if (field.isFocusable() && field.isEditable() && reported.add(field)) {
            Log.warning("Focusable text field: " + path(field));
        }
    }

    static String path(Component component) {
        StringBuilder path = new StringBuilder();
        for (Component each = component; each != null; each = each.getParent()) {
            path.insert(0, (path.length() == 0 ? "" : " > ")).insert(0, each.getName() != null ? each.getName()
                    : each.getClass().getSimpleName());
        }
        return path.toString();
    }
}
