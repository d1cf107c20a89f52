package com.ur.view.gui.impl;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.swing.extensible.ExtensionPointServiceBinder;

import gui.main.CommandCards;
import gui.main.ExtensibleMainPanel;
import gui.main.ProgramTree;
import gui.main.OnStartup;

/** Binds the main window: the extension points its parts read (empty when nothing is contributed). */
public class GuiServiceBinder implements ServicesBinder {
    @Override
    public void bind(Binder binder) {
        binder.declareExtensionPoint(OnStartup.class);
        ExtensionPointServiceBinder.registerExtensionPoints(binder, ExtensibleMainPanel.class, CommandCards.class,
            ProgramTree.class);
    }

    @Override
    public void load(Builder builder) {
    }
}
