/*
 * Makes the validators for the names of script variables. A name must match LEGAL_NAME, must not
 * be a script keyword, and must not be used by another entity of the given type. NameValidator
 * checks all three and picks the error text. The two factory methods wrap it, either to let the
 * name being edited keep its own name or to accept a whitelist of names.
 */
package gui.tools.dialogs.input;

import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.swing.TextProvider;
import com.ur.swing.validation.ValidValuesValidator;
import com.ur.swing.validation.ValidationStrategy;
import com.ur.view.polyscope.ReservedNames;

import gui.tools.LanguagePack;

import java.util.Arrays;

/**
 * Validators for names that become script variables: a letter or '_' then letters, digits or '_',
 * no script keyword, and not taken by another entity of the type.
 */
public final class NameValidationFactory {
    /**
     * For example "_speed2" matches, while "2speed" and "my-var" do not.
     */
    private static final String LEGAL_NAME = "[A-Za-z_][A-Za-z0-9_]*";

    private NameValidationFactory() {
    }

    /** The current name (from currentName) stays valid, so renaming to itself is allowed. */
    public static ValidationStrategy getVariableNameValidator(final TextProvider currentName,
            NamingService namingService, Class<?> type) {
        // The error texts come from the current language pack at the moment the validator is
        // created.
        final ValidationStrategy names = new NameValidator(namingService, type,
                LanguagePack.getTextResource().variableNameAlreadyExists(),
                LanguagePack.getTextResource().illegalVariableName());
        return new ValidationStrategy() {
            @Override
            public boolean isValid(String text) {
                // && binds tighter than ||. So a name passes if it equals the current name and is
                // legal, even though the naming service reports it as used, or if NameValidator
                // accepts it. For example, a variable "speed" being renamed to "speed" passes.
                return text != null && text.equals(currentName.getText()) && isLegal(text) || names.isValid(text);
            }

            @Override
            public String getErrorMessage(String text) {
                // An invalid name always fails NameValidator too, so asking NameValidator for the
                // text gives its illegal-name or name-exists message.
                return isValid(text) ? null : names.getErrorMessage(text);
            }
        };
    }

    /** The whitelisted names are always valid; callers refill the whitelist as the edited item changes. */
    public static ValidationStrategy getVariableNameValidatorWithWhiteList(NamingService namingService, Class<?> type,
            String nameExistsMessage, String illegalNameMessage, String... whiteList) {
        ValidValuesValidator result = new ValidValuesValidator(
                new NameValidator(namingService, type, nameExistsMessage, illegalNameMessage));
        // An empty varargs call leaves no whitelist, so only NameValidator decides.
        result.setValidValues(whiteList);
        return result;
    }

    static boolean isLegal(String name) {
        // The keyword list is read again on each call. A keyword such as a script reserved word
        // matches the pattern and is rejected only here.
        return name.matches(LEGAL_NAME) && !Arrays.asList(ReservedNames.getAllKeywords()).contains(name);
    }

    private static class NameValidator implements ValidationStrategy {
        private final NamingService namingService;
        private final Class<?> type;
        private final String nameExistsMessage;
        private final String illegalNameMessage;

        NameValidator(NamingService namingService, Class<?> type, String nameExistsMessage, String illegalNameMessage) {
            this.namingService = namingService;
            this.type = type;
            this.nameExistsMessage = nameExistsMessage;
            this.illegalNameMessage = illegalNameMessage;
        }

        @Override
        public boolean isValid(String text) {
            // The order keeps a null or illegal name from ever reaching the naming service.
            return text != null && isLegal(text) && !namingService.isNameUsed(type, text);
        }

        @Override
        public String getErrorMessage(String text) {
            // An illegal name gets the illegal-name message even when the naming service also
            // reports it as used.
            if (text == null || !isLegal(text)) {
                return illegalNameMessage;
            }
            return namingService.isNameUsed(type, text) ? nameExistsMessage : null;
        }
    }
}
