/*
 * Loads the enum-text bundle for the provider's locale; texts are read through the inherited get
 * and getKeys.
 */
package com.ur.i18n.impl;

import com.ur.i18n.EnumsResource;
import com.ur.lang.resources.LocaleProvider;

public class EnumsResourceImpl extends BundleResource implements EnumsResource {

    static final String BUNDLE = "i18n/enums/ur_gui_enums";

    public EnumsResourceImpl(LocaleProvider provider) {
        super(BUNDLE, provider.getLocale());
    }
}
