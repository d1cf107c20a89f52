package gui.tools.localization;

import gui.tools.LanguagePack;

/** Translates a text key of the program's text bundle. */
public interface TranslationLookup {

    String getText(String key);

    /** Looks the key up in the current language pack; an unknown key comes back marked as "!key!". */
    class Default implements TranslationLookup {
        @Override
        public String getText(String key) {
            return LanguagePack.getTextResource().get(key);
        }
    }
}
