package com.ur.swing;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.ur.i18n.CommandNamesResource;
import com.ur.i18n.TextResource;

import gui.tools.LanguagePack;

import java.awt.Component;
import java.awt.Container;

/** Cards and screens in tests: an English view context, and components found by name. */
public final class SwingTestSupport {
    private SwingTestSupport() {
    }

    public static ViewContext englishViewContext() {
        LanguagePack.testingForceEnglish();
        return new ViewContext(Guice.createInjector(new AbstractModule() {
            @Override
            protected void configure() {
                bind(TextResource.class).toInstance(LanguagePack.getTextResource());
                bind(CommandNamesResource.class).toInstance(LanguagePack.getCommandNamesResource());
            }
        }), new URFontFactoryImpl(), (component, id) -> { });
    }

    /** The first component inside the container with that name; null when there is none. */
    public static Component find(Container container, String name) {
        for (Component each : GuiUtilities.getComponentsOfType(Component.class, container)) {
            if (name.equals(each.getName())) {
                return each;
            }
        }
        return null;
    }
}
