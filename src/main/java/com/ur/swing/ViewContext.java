package com.ur.swing;

import com.google.inject.Injector;
import com.ur.swing.help.HelpIdAssigner;

import javax.inject.Inject;

/**
 * What a view needs to build itself: text resources, fonts, help ids, widget and form builders.
 */
public class ViewContext {

    private final Injector injector;
    private final URFontFactory fontFactory;
    private final HelpIdAssigner helpIdAssigner;

    @Inject
    public ViewContext(Injector injector, URFontFactory fontFactory, HelpIdAssigner helpIdAssigner) {
        this.injector = injector;
        this.fontFactory = fontFactory;
        this.helpIdAssigner = helpIdAssigner;
    }

    /** The bound text resource of the given type, e.g. TextResource or CommandNamesResource. */
    public <T> T getTextResource(Class<T> resourceType) {
        return injector.getInstance(resourceType);
    }

    public URFontFactory getFontFactory() {
        return fontFactory;
    }

    public HelpIdAssigner getHelpIdAssigner() {
        return helpIdAssigner;
    }

    public WidgetFactory createWidgetFactory() {
        return new WidgetFactory();
    }

    public FormBuilder createFormBuilder() {
        return new FormBuilder(fontFactory);
    }
}
