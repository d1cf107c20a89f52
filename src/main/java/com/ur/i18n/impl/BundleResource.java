package com.ur.i18n.impl;

import com.ur.lang.resources.UTF8Control;

import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;

/** A localized bundle over its root bundle; a text missing from both keeps its literal. */
abstract class BundleResource {

    private final ResourceBundle resource;
    private final ResourceBundle defaultResource;

    /** Throws MissingResourceException when the root bundle does not exist. */
    BundleResource(String baseName, Locale locale) {
        defaultResource = ResourceBundle.getBundle(baseName, Locale.ROOT, new UTF8Control());
        resource = ResourceBundle.getBundle(baseName, locale, new UTF8Control());
    }

    BundleResource(ResourceBundle bundle) {
        defaultResource = bundle;
        resource = bundle;
    }

    ResourceBundle getDefaultBundle() {
        return defaultResource;
    }

    String text(String key, String literal) {
        return resource.containsKey(key) ? resource.getString(key) : literal;
    }

    public String get(String key) {
        try {
            return resource.getString(key);
        } catch (Exception e) {
            return "!" + key + "!";
        }
    }

    public Iterable<String> getKeys() {
        return Collections.list(resource.getKeys());
    }
}
