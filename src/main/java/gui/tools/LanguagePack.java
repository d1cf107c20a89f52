/*
 * Holds the process-wide localized text, command-name and enum resources in static fields. It
 * exposes them both through dependency injection and through static getters. The static
 * initializer builds them from Settings, setLanguage rebuilds all three, and the getters read
 * whatever the fields hold at call time. Helpers built on these derive default variable names,
 * reserved command names and translated Swing texts.
 */
package gui.tools;

import com.ur.i18n.CommandNamesResource;
import com.ur.i18n.EnumsResource;
import com.ur.i18n.TextResource;
import com.ur.i18n.impl.CommandNamesResourceImpl;
import com.ur.i18n.impl.EnumsResourceImpl;
import com.ur.i18n.impl.TextResourceImpl;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.NamingUtils;
import com.ur.lang.resources.LocaleProvider;
import com.ur.swing.LanguageConfiguration;
import com.ur.util.logging.Log;
import com.ur.view.Settings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class LanguagePack implements ServicesBinder {

    private static TextResource textBundle = null;
    private static CommandNamesResource commandNamesBundle = null;
    private static EnumsResource enumsBundle = null;

    static {
        // Runs when the class is initialized, so bind and the static getters see resources for the
        // configured language.
        setLanguage(Settings.getLanguage(), Settings.getIsUsingEnglishProgramming());
    }

    /**
     * Binds the language resources for dependency injection
     *
     * @param binder
     */
    @Override
    public void bind(final Binder binder) {
        // The instances current at bind time are bound; a later setLanguage replaces the static
        // fields but not these bindings.
        binder.bindInstance(TextResource.class, textBundle);
        binder.bindInstance(CommandNamesResource.class, commandNamesBundle);
        // Unlike the other bindings, this provider reads Settings on every call, so its locale
        // follows Settings rather than the last setLanguage.
        binder.bindInstance(LocaleProvider.class, new LocaleProvider() {
                        @Override
                        public Locale getLocale() {
                            return Settings.getLanguage().getLocale();
                        }});
        binder.bindInstance(EnumsResource.class, enumsBundle);
    }

    @Override
    public void load(Builder builder) {
    }    
    
    /**
     * A locale provider fixed at construction, used by setLanguage to build the bundles for one
     * language.
     */
    public static class LanguageFileReaderLocaleProvider implements LocaleProvider {

        private final Locale locale;
        
        LanguageFileReaderLocaleProvider(Locale localeRegion) {
            this.locale = localeRegion;
        }

        @Override
        public Locale getLocale() {            
            return locale;
        }
        
    }

    public static void setLanguage(LanguageConfiguration.SupportedLanguage language, boolean programInEnglish) {
        // Also switches the log-entry language pack to the same locale.
        com.ur.log.logentry.LanguagePack.setLanguage(language.getLocale());
        Locale set = language.getLocale();
        LanguageFileReaderLocaleProvider localeProvider = new LanguageFileReaderLocaleProvider(set);

        textBundle = new TextResourceImpl(localeProvider);
        commandNamesBundle = new CommandNamesResourceImpl(localeProvider);
        enumsBundle = new EnumsResourceImpl(localeProvider);
	    // When programming in English, only command names switch to the resource's default-locale
	    // variant; text and enums stay in the chosen language.
	    if(programInEnglish) {
	        commandNamesBundle = ((CommandNamesResourceImpl)commandNamesBundle).getDefaultLocale();
        }
    }

    public static void testingForceEnglish() {
        // Setting the JVM default locale affects every locale-sensitive call in the process, not
        // only these bundles.
        Locale.setDefault(Locale.ENGLISH);
        setLanguage(LanguageConfiguration.SupportedLanguage.en, true);
    }

    @Deprecated
    public static CommandNamesResource getCommandNamesResource() {
        return LanguagePack.commandNamesBundle;
    }

    public static String getDefaultWaypointName() {
        // Taken from the current command-names bundle, so it follows the programming-language
        // choice; the timer name below goes through the same two steps.
        String r = getCommandNamesResource().waypointVariableName();
        r = NamingUtils.replaceSpacesWithUnderscores(r);
        r = NamingUtils.truncateNameToSupportNumbering(r);
        return r;
    }

    public static String getDefaultTimerName() {
        String result = getCommandNamesResource().timerVariableName();
        result = NamingUtils.replaceSpacesWithUnderscores(result);
        result = NamingUtils.truncateNameToSupportNumbering(result);
        return result;
    }

    @Deprecated
    public static String getCommandName(String key) {
        return commandNamesBundle.get(key);
    }

    @Deprecated
    public static TextResource getTextResource() {
        return textBundle;
    }

    public static ConfirmationMessageProvider getConfirmationMessages() {
        // A new provider on each call, bound to the text bundle current at that moment.
        return new ConfirmationMessageProvider(textBundle);
    }
    
    public static ErrorMessageProvider getErrorMessages() {
        return new ErrorMessageProvider(textBundle);
    }    

    @Deprecated
    public static String getText(String key) {
        // A null key logs a warning with a stack trace, only when DEBUG is enabled, and returns an
        // empty string without consulting the bundle.
        if (key == null) {
            if (Log.canLog(Log.Level.DEBUG)) {
                Log.warning("Key was given that was null", new Exception());
            }
            return "";
        }
        return textBundle.get(key);
    }

    /**
     * Retrieves all current localized command names and the default waypoint and timer names.
     * @return An ArrayList of all current reserved command names in the current language.
     */
    public static Collection<String> getReservedCommandNames() {
        ArrayList<String> translatedCommandNames = new ArrayList<String>();

        // Any exception stops collection and is logged, and the names gathered so far are
        // returned, so callers can receive a partial list.
        try {
            for(String each : commandNamesBundle.getKeys()) {
                translatedCommandNames.add(commandNamesBundle.get(each));
            }
            translatedCommandNames.add(getDefaultWaypointName());
            translatedCommandNames.add(getDefaultTimerName());
        } catch(Exception e) {
             Log.error("Failed to get all translated strings", e);
        }
        return translatedCommandNames;
    }

    public static void translateJText(JLabel label) {
        // The label's current text serves as the lookup key, so a second call looks up the already
        // translated text.
        label.setText(getText(label.getText()));
    }

    public static void translateJText(JButton button) {
        button.setText(getText(button.getText()));
    }

    public static void translateJText(JPanel panel) {
        // The panel must carry a TitledBorder: any other border makes the cast throw
        // ClassCastException, and a null border makes getTitle throw NullPointerException.
        TitledBorder tb = ((TitledBorder) panel.getBorder());
        tb.setTitle(getText(tb.getTitle()));
    }
}
