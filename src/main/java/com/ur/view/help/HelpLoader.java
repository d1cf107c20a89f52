package com.ur.view.help;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;
import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Static access to help for code without injection. Ids assigned before the HelpManager is
 * injected are kept and handed over on injection.
 */
public final class HelpLoader {
    private static final Map<Component, String> pending = new WeakHashMap<Component, String>();
    private static HelpManager helpManager;
    private static File versionSite;

    private HelpLoader() {
    }

    @Inject
    public static synchronized void setHelpManager(HelpManager manager) {
        helpManager = manager;
        for (Map.Entry<Component, String> each : pending.entrySet()) {
            manager.assignHelpId(each.getKey(), each.getValue());
        }
        pending.clear();
    }

    public static synchronized void assignHelpId(Component component, String helpId) {
        if (helpManager != null) {
            helpManager.assignHelpId(component, helpId);
        } else if (helpId == null) {
            pending.remove(component);
        } else {
            pending.put(component, helpId);
        }
    }

    /** The help id moves from a replaced component to the one replacing it. */
    public static void updatePairInHelpMap(Component oldComponent, Component newComponent, String helpId) {
        if (oldComponent != null) {
            assignHelpId(oldComponent, null);
        }
        assignHelpId(newComponent, helpId);
    }

    /** Picks the help texts of this version: the file -Dpolyscope.help, default ~/help/help.properties. */
    public static synchronized void setVersionSite() {
        versionSite = new File(System.getProperty("polyscope.help",
                System.getProperty("user.home") + File.separator + "help" + File.separator + "help.properties"));
    }

    public static synchronized File getVersionSite() {
        if (versionSite == null) {
            setVersionSite();
        }
        return versionSite;
    }

    /**
     * Lays the help pane over the frame: F1 turns help mode on, and the next click shows the help
     * of the component under it instead of pressing it.
     */
    public static void setOverlaidHelpPainFor(final JFrame frame) {
        final JPanel pane = new JPanel();
        pane.setOpaque(false);
        pane.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                pane.setVisible(false);
                Point p = SwingUtilities.convertPoint(pane, e.getPoint(), frame.getContentPane());
                Component target = SwingUtilities.getDeepestComponentAt(frame.getContentPane(), p.x, p.y);
                if (helpManager != null) {
                    helpManager.showHelpFor(target == null ? frame.getContentPane() : target);
                }
            }
        });
        frame.setGlassPane(pane);
        JComponent root = frame.getRootPane();
        root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), "help");
        root.getActionMap().put("help", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                pane.setVisible(!pane.isVisible());
            }
        });
    }
}
