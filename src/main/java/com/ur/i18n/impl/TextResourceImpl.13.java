package com.ur.i18n.impl;

import com.ur.i18n.TextResource;

import java.text.DecimalFormat;
import java.util.ResourceBundle;

/**
 * Resource-backed text getters. Each getter reads its text from the resource bundle,
 * falling back to a built-in default, and fills in any placeholders it is given.
 */
public class TextResourceImpl implements TextResource {

    /**
     * The bundle every getter reads from. Any exception from a lookup is swallowed and the getter
     * returns its built-in English default instead. That covers a key missing from the bundle, a
     * value under the key that is not a string, and a null bundle.
     */
    private final ResourceBundle resource;
    /**
     * Shared pattern for the plain getters: start from the default and overwrite it only if the
     * bundle lookup succeeds. The lookup uses the bundle key, not the method name. The key must
     * match exactly, including case and underscores.
     */
    public String rotationVectorDeg() {
        String result = "Rotation Vector [\u00c2\u00b0]";
        try {
            result = this.resource.getString("Rotation_Vector_Deg");
        } catch (Exception e) {
        }
        return result;
    }
    public String rpyRad() {
        String result = "RPY [rad]";
        try {
            result = this.resource.getString("RPY_Rad");
        } catch (Exception e) {
        }
        return result;
    }
    public String rpyDeg() {
        String result = "RPY [\u00c2\u00b0]";
        try {
            result = this.resource.getString("RPY_Deg");
        } catch (Exception e) {
        }
        return result;
    }
    public String unreachablePose() {
        String result = "Unreachable pose";
        try {
            result = this.resource.getString("Unreachable_pose");
        } catch (Exception e) {
        }
        return result;
    }
    public String unreachableFeature() {
        String result = "Feature is out of reach";
        try {
            result = this.resource.getString("Unreachable_feature");
        } catch (Exception e) {
        }
        return result;
    }
    public String targetCloseToSafetyBoundary() {
        String result = "Position close to active safety boundary";
        try {
            result = this.resource.getString("targetCloseToSafetyBoundary");
        } catch (Exception e) {
        }
        return result;
    }
    public String targetViolatesSafetyBoundary() {
        String result = "Position violates active safety boundary";
        try {
            result = this.resource.getString("targetViolatesSafetyBoundary");
        } catch (Exception e) {
        }
        return result;
    }
    /**
     * Template methods run in two stages. First pick the template (the bundle value or the
     * default), then fill in the placeholders. A translated template must carry the same tokens
     * verbatim, or a token is left in the output as literal text.
     */
    public String addToVariable(final String variable, final String currentValue, final String units) {
        String result = "Add to {variable} = {currentValue} {units}";
        try {
            result = this.resource.getString("addToVariable");
        } catch (Exception exception) {
        } 
        // In the replacement text, '$' and '\' are special to replaceAll, so an argument
        // containing them can throw. The catch then returns the replacements done so far, with
        // this and every later placeholder still unfilled.
        try {
            // replaceAll reads its first argument as a regex, hence the escaped braces. It
            // replaces every occurrence, so a template may use a token more than once. A null
            // argument becomes the text "null" through StringBuilder.append.
            result = result.replaceAll("\\{variable\\}", new StringBuilder().append(variable).toString());
            // Each step runs over the text already filled in. A variable value that itself
            // contains "{currentValue}" or "{units}" is therefore also replaced by the later
            // steps.
            result = result.replaceAll("\\{currentValue\\}", new StringBuilder().append(currentValue).toString());
            result = result.replaceAll("\\{units\\}", new StringBuilder().append(units).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String subtractFromVariable(final String variable, final String currentValue, final String units) {
        String result = "Subtract from {variable} = {currentValue} {units}";
        try {
            result = this.resource.getString("subtractFromVariable");
        } catch (Exception exception) {
        } 
        try {
            result = result.replaceAll("\\{variable\\}", new StringBuilder().append(variable).toString());
            result = result.replaceAll("\\{currentValue\\}", new StringBuilder().append(currentValue).toString());
            result = result.replaceAll("\\{units\\}", new StringBuilder().append(units).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String updateVersionIsNotCompatibleWithCurrentVersion(final String newVersion, final String currentVersion) {
        String result = "The update version {newVersion} is not compatible with the current version {currentVersion}.";
        try {
            result = this.resource.getString("updateVersionIsNotCompatibleWithCurrentVersion");
        } catch (Exception exception) {
        } 
        try {
            result = result.replaceAll("\\{newVersion\\}", new StringBuilder().append(newVersion).toString());
            result = result.replaceAll("\\{currentVersion\\}", new StringBuilder().append(currentVersion).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String missingRequiredNode(final String node, final String requiredNode) {
        String result = "{node} without {requiredNode}";
        try {
            result = this.resource.getString("missingRequiredNode");
        } catch (Exception exception) {
        } 
        try {
            result = result.replaceAll("\\{node\\}", new StringBuilder().append(node).toString());
            result = result.replaceAll("\\{requiredNode\\}", new StringBuilder().append(requiredNode).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    /**
     * The token includes the format spec ":double:##0". A translation must keep that spec exactly,
     * or the formatted value never appears.
     */
    public String maximumNumericValue(final double value, final String unit) {
        String result = "max: {value:double:##0} {unit}";
        try {
            result = this.resource.getString("maximumNumericValue");
        } catch (Exception exception) {
        } 
        try {
            // "##0" gives at least one integer digit, no fraction and no grouping, with half-even
            // rounding. For example, 2.5 becomes "2", 3.5 becomes "4", 1234.0 becomes "1234" and
            // -7.0 becomes "-7".
            String valueformatted = new DecimalFormat("##0").format(value);
            result = result.replaceAll("\\{value\\:double\\:##0\\}", new StringBuilder().append(valueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    /**
     * Long values append as plain digits with a leading '-' when negative, e.g. 10 and 250 give
     * "10" and "250". They cannot contain '$' or '\', so only the unit can make replaceAll throw
     * here.
     */
    public String minimumAndMaximumValue(final long minimum, final long maximum, final String unit) {
        String result = "{minimum:long} \u00e2\u0080\u0094 {maximum:long} {unit}";
        try {
            result = this.resource.getString("minimumAndMaximumValue");
        } catch (Exception exception) {
        } 
        try {
            result = result.replaceAll("\\{minimum\\:long\\}", new StringBuilder().append(minimum).toString());
            result = result.replaceAll("\\{maximum\\:long\\}", new StringBuilder().append(maximum).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String valueIsLargerThanInNormalMode() {
        String result = "Note: This value is larger than for Normal Mode.";
        try {
            result = this.resource.getString("valueIsLargerThanInNormalMode");
        } catch (Exception e) {
        }
        return result;
    }
    public String valueIsSmallerThanInNormalMode() {
        String result = "Note: This value is smaller than for Normal Mode.";
        try {
            result = this.resource.getString("valueIsSmallerThanInNormalMode");
        } catch (Exception e) {
        }
        return result;
    }
    public String valueIsLargerThanInReducedMode() {
        String result = "Note: Value is larger than in Reduced Mode.";
        try {
            result = this.resource.getString("valueIsLargerThanInReducedMode");
        } catch (Exception e) {
        }
        return result;
    }
    public String valueIsSmallerThanInReducedMode() {
        String result = "Note: Value is smaller than in Reduced Mode.";
        try {
            result = this.resource.getString("valueIsSmallerThanInReducedMode");
        } catch (Exception e) {
        }
        return result;
    }
    public String valueCannotBeGreaterThanMaximum() {
        String result = "Value cannot be greater than given maximum value.";
        try {
            result = this.resource.getString("valueCannotBeGreaterThanMaximum");
        } catch (Exception e) {
        }
        return result;
    }
    public String valueCannotBeLessThanMinimum() {
        String result = "Value cannot be less than given minimum value.";
        try {
            result = this.resource.getString("valueCannotBeLessThanMinimum");
        } catch (Exception e) {
        }
        return result;
    }
    /**
     * minIntervalSize is inserted as plain digits, e.g. 5 with unit "mm" gives "Size of interval
     * must be at least 5 mm" from the default template.
     */
    public String intervalToSmall(final long minIntervalSize, final String unit) {
        String result = "Size of interval must be at least {minIntervalSize:long} {unit}";
        try {
            result = this.resource.getString("intervalToSmall");
        } catch (Exception exception) {
        } 
        try {
            result = result.replaceAll("\\{minIntervalSize\\:long\\}", new StringBuilder().append(minIntervalSize).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    /**
     * The default wraps the number in single quotes. With 40 it gives "Maximum of '40'
     * characters."
     */
    public String maximumTextLength(final int maximumLength) {
        String result = "Maximum of '{maximumLength:int}' characters.";
        try {
            result = this.resource.getString("maximumTextLength");
        } catch (Exception exception) {
        } 
        try {
            result = result.replaceAll("\\{maximumLength\\:int\\}", new StringBuilder().append(maximumLength).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String minimumTextLength(final int minimumLength) {
        String result = "Minimum of '{minimumLength:int}' characters.";
        try {
            result = this.resource.getString("minimumTextLength");
        } catch (Exception exception) {
        } 
        try {
            result = result.replaceAll("\\{minimumLength\\:int\\}", new StringBuilder().append(minimumLength).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String fieldCannotBeBlank() {
        String result = "Field cannot be empty.";
        try {
            result = this.resource.getString("fieldCannotBeBlank");
        } catch (Exception e) {
        }
        return result;
    }
    /**
     * The sign comes from the template, not from the value. The number is formatted to exactly two
     * decimals before it is inserted.
     */
    public String plusMinusTolerance(final double numericValue, final String unit) {
        String result = "\u00c2\u00b1{numericValue:double:##0.00} {unit}";
        try {
            result = this.resource.getString("plusMinusTolerance");
        } catch (Exception exception) {
        } 
        try {
            // "##0.00" always shows two decimals, with half-even rounding: 0.125 gives "0.12" and
            // 3.0 gives "3.00". A DecimalFormat built from a pattern alone uses the default
            // locale's symbols, so the separator may be a comma, e.g. "0,12".
            String numericValueformatted = new DecimalFormat("##0.00").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0.00\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String plusTolerance(final double numericValue, final String unit) {
        // A negative value keeps its own minus after the template's plus: -3.0 with unit "mm"
        // gives "+-3.00 mm".
        String result = "+{numericValue:double:##0.00} {unit}";
        try {
            result = this.resource.getString("plusTolerance");
        } catch (Exception exception) {
        } 
        try {
            String numericValueformatted = new DecimalFormat("##0.00").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0.00\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String minusTolerance(final double numericValue, final String unit) {
        // The minus here is literal template text, so a negative value produces a doubled sign:
        // -3.0 with unit "mm" gives "--3.00 mm".
        String result = "-{numericValue:double:##0.00} {unit}";
        try {
            result = this.resource.getString("minusTolerance");
        } catch (Exception exception) {
        } 
        try {
            String numericValueformatted = new DecimalFormat("##0.00").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0.00\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    /**
     * The NoDecimals variants round half-even to whole numbers: 0.5 gives "0", 1.5 gives "2" and
     * 2.5 gives "2". The token must end in ":##0" to match.
     */
    public String plusMinusToleranceNoDecimals(final double numericValue, final String unit) {
        String result = "\u00c2\u00b1{numericValue:double:##0} {unit}";
        try {
            result = this.resource.getString("plusMinusToleranceNoDecimals");
        } catch (Exception exception) {
        } 
        try {
            String numericValueformatted = new DecimalFormat("##0").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String plusToleranceNoDecimals(final double numericValue, final String unit) {
        String result = "+{numericValue:double:##0} {unit}";
        try {
            result = this.resource.getString("plusToleranceNoDecimals");
        } catch (Exception exception) {
        } 
        try {
            String numericValueformatted = new DecimalFormat("##0").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String minusToleranceNoDecimals(final double numericValue, final String unit) {
        String result = "-{numericValue:double:##0} {unit}";
        try {
            result = this.resource.getString("minusToleranceNoDecimals");
        } catch (Exception exception) {
        } 
        try {
            String numericValueformatted = new DecimalFormat("##0").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    /**
     * The OneDecimal variants always show one decimal, with half-even rounding: 0.25 gives "0.2",
     * 0.75 gives "0.8" and 4.0 gives "4.0".
     */
    public String plusMinusToleranceOneDecimal(final double numericValue, final String unit) {
        String result = "\u00c2\u00b1{numericValue:double:##0.0} {unit}";
        try {
            result = this.resource.getString("plusMinusToleranceOneDecimal");
        } catch (Exception exception) {
        } 
        try {
            // The decimal separator follows the default locale, as in the two-decimal variants.
            String numericValueformatted = new DecimalFormat("##0.0").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0.0\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String plusToleranceOneDecimal(final double numericValue, final String unit) {
        String result = "+{numericValue:double:##0.0} {unit}";
        try {
            result = this.resource.getString("plusToleranceOneDecimal");
        } catch (Exception exception) {
        } 
        try {
            String numericValueformatted = new DecimalFormat("##0.0").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0.0\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String minusToleranceOneDecimal(final double numericValue, final String unit) {
        String result = "-{numericValue:double:##0.0} {unit}";
        try {
            result = this.resource.getString("minusToleranceOneDecimal");
        } catch (Exception exception) {
        } 
        try {
            String numericValueformatted = new DecimalFormat("##0.0").format(numericValue);
            result = result.replaceAll("\\{numericValue\\:double\\:##0.0\\}", new StringBuilder().append(numericValueformatted).toString());
            result = result.replaceAll("\\{unit\\}", new StringBuilder().append(unit).toString());
        } catch (Exception exception) {
        } 
        return result;
    }
    public String unlimitedLimits() {
        String result = "Unlimited";
        try {
            result = this.resource.getString("unlimitedLimits");
        } catch (Exception e) {
        }
        return result;
    }
    public String programMayNotBehaveDoToPre30VersionTitle() {
        String result = "Old Programs May Not Behave";
        try {
            result = this.resource.getString("programMayNotBehaveDoToPre30VersionTitle");
        } catch (Exception e) {
        }
        return result;
    }
    public String programMayNotBehaveDoToPre30VersionExplanation() {
        String result = "Programs written in a version prior to 3.0 may not behave as expected. Run them with care.";
        try {
            result = this.resource.getString("programMayNotBehaveDoToPre30VersionExplanation");
        } catch (Exception e) {
        }
        return result;
    }
    public String lock() {
        String result = "Lock";
        try {
            result = this.resource.getString("lock");
        } catch (Exception e) {
        }
        return result;
    }
    public String unlock() {
        String result = "Unlock";
        try {
            result = this.resource.getString("unlock");
        } catch (Exception e) {
        }
        return result;
    }
    public String anUnexpectedErrorOccurredExplanation() {
        String result = "An unknown error occurred when trying to perform the requested action.";
        try {
            result = this.resource.getString("anUnexpectedErrorOccurredExplanation");
        } catch (Exception e) {
        }
        return result;
    }
    public String anUnexpectedErrorOccurredSuggestion() {
        String result = "If other issues are occurring try resolving them first, otherwise try performing the action again.";
        try {
            result = this.resource.getString("anUnexpectedErrorOccurredSuggestion");
        } catch (Exception e) {
        }
        return result;
    }
    public String RuntimeException() {
        String result = "An error occurred in the running program";
        try {
            result = this.resource.getString("RuntimeException");
        } catch (Exception e) {
        }
        return result;
    }
    public String safetyChecksumChangeMessage() {
        String result = "Safety checksum changed to:";
        try {
            result = this.resource.getString("safetyChecksumChangeMessage");
        } catch (Exception e) {
        }
        return result;
    }
    public String safetySetupFailedTitle() {
        String result = "Safety Configuration setup failed";
        try {
            result = this.resource.getString("safetySetupFailedTitle");
        } catch (Exception e) {
        }
        return result;
    }
    public String safetySetupFailedExplanation() {
        String result = "Safety Configuration setup failed during initialization of the SCB";
        try {
            result = this.resource.getString("safetySetupFailedExplanation");
        } catch (Exception e) {
        }
        return result;
    }
    public String safetySetupFailedSuggestion() {
        String result = "Remove all custom electronics and restart the robot";
        try {
            result = this.resource.getString("safetySetupFailedSuggestion");
        } catch (Exception e) {
        }
        return result;
    }
/**
 * This and the following getters read the field without "this."; the behaviour is the same as
 * above.
 */
public String sn(){
	String result = "S/N:";
	try {
		result = resource.getString("sn");
	} catch (Exception e) {
	}
	return result;
}    
public String tpsn(){
	String result = "Teach Pendant S/N:";
	try {
		result = resource.getString("tpsn");
	} catch (Exception e) {
	}
	return result;
}
public String versionInfoUnavailable() {
    String result = "<version info not available>";
    try {
        result = resource.getString("versionInfoUnavailable");
    } catch (Exception e) {
    }
    return result;
}
/**
 * The number is a String inserted as-is, with no formatting. A '$' or '\' in it is subject to the
 * same replaceAll rules as above.
 */
public String PatentNotice(final String number) {
    String result = "Covered by U.S. Patent No. {number}";
    try {
        result = resource.getString("PatentNotice");
    } catch (Exception e) {
    }
    try {
        result = result.replaceAll("\\{number\\}", new StringBuilder().append(number).toString());
    } catch (Exception e) {
    }
    return result;
}

public String CopyrightNotice(final String yearRange) {
    String result = "Copyright \u00c2\u00a9 {yearRange} - Acme Example Ltd";
    try {
        result = resource.getString("CopyrightNotice");
    } catch (Exception e) {
    }
    try {
        result = result.replaceAll("\\{yearRange\\}", new StringBuilder().append(yearRange).toString());
    } catch (Exception e) {
    }
    return result;
}
public String RobotDoesNotSupport3PositionSwitchTitle() {
    String result = "Installation adapted";
    try {
        result = resource.getString("RobotDoesNotSupport3PositionSwitchTitle");
    } catch (Exception e) {
    }
    return result;
}

public String RobotDoesNotSupport3PositionSwitchText() {
    String result = "This robot does not support 3-Position Switch and Operational Modes, these settings will be lost.";
    try {
        result = resource.getString("RobotDoesNotSupport3PositionSwitchText");
    } catch (Exception e) {
    }
    return result;
}

public String ChecksumChangedForInstallationTitle() {
    String result = "Safety Checksum may change";
    try {
        result = resource.getString("ChecksumChangedForInstallationTitle");
    } catch (Exception e) {
    }
    return result;
}

public String ChecksumChangedForInstallationText() {
    String result = "The Safety Configuration file format has been automatically updated. The Safety Configuration remains the same, but the Safety Checksum may be different.";
    try {
        result = resource.getString("ChecksumChangedForInstallationText");
    } catch (Exception e) {
    }
    return result;
}
/**
 * A Java identifier cannot start with a digit, hence the leading underscore. The bundle key itself
 * is "3DView".
 */
public String _3DView() {
    String result = "3D View";
    try {
        result = resource.getString("3DView");
    } catch (Exception e) {
    }
    return result;
}
public String TargetPosition() {
    // The default carries HTML markup. A bundle value replaces the whole string, so any markup
    // must also be present in the translation.
    String result = "<center>The robot is now at the target position. Press 'Continue'.</center>";
    try {
        result = resource.getString("TargetPosition");
    } catch (Exception e) {
    }
    return result;
}
public String noChildSupport() {
	String result = "This node does not allow children";
	try {
		result = resource.getString("noChildSupport");
	} catch (Exception e) {
	}
	return result;
}
public String moveNodeConfirmationHeader() {
	String result = "Change MoveP structure?";
	try {
		result = resource.getString("moveNodeConfirmationHeader");
	} catch (Exception e) {
	}
	return result;
}
public String moveNodeConfirmationMessage() {
	// The whole message, including the html tags and the line break, comes from the bundle when
	// the key exists.
	String result = "<html>A CircleMove must always be preceeded by a waypoint under the same MoveP.<br/>CircleMove is undefined until you add a preceding Waypoint.<html>";
	try {
		result = resource.getString("moveNodeConfirmationMessage");
	} catch (Exception e) {
	}
	return result;
}
public String saveBeforeChangesTakeEffect() {
	String result = "Changes do not take effect until saving the installation";
	try {
		result = resource.getString("saveBeforeChangesTakeEffect");
	} catch (Exception e) {
	}
	return result;
}
public String Play() {
	String result = "Play";
	try {
		result = resource.getString("Play");
	} catch (Exception e) {
	}
	return result;
}
public String toolCenterPoint() {
	String result = "Tool Center Point";
	try {
		result = resource.getString("toolCenterPoint");
	} catch (Exception e) {
	}
	return result;
}
public String payload() {
	String result = "Payload";
	try {
		result = resource.getString("payload");
	} catch (Exception e) {
	}
	return result;
}
public String centerOfGravity() {
	String result = "Center of Gravity";
	try {
		result = resource.getString("centerOfGravity");
	} catch (Exception e) {
	}
	return result;
}
public String payloadAndCenterOfGravity() {
	String result = "Payload and Center of Gravity";
	try {
		result = resource.getString("payloadAndCenterOfGravity");
	} catch (Exception e) {
	}
	return result;
}
public String warningWhenLoadingVariableBaseHeader() {
    String result = "Loading Variable Base";
    try {
        result = resource.getString("warningWhenLoadingVariableBaseHeader");
    } catch (Exception e) {
    }
    return result;
}
public String warningWhenLoadingVariableBase() {
    String result = "<b>Warning</b><br>The installation contains a variable base which is no longer supported. Programs that previously used the variable base, may change behaviour!";
    try {
        result = resource.getString("warningWhenLoadingVariableBase");
    } catch (Exception e) {
    }
    return result;
}
public String wizardPointSetPosition()
{
	String result = "Set Position";
	try {
		result = resource.getString("wizardPointSetPosition");
	} catch (Exception e) {
	}
	return result;
}
public String wizardPointChangePosition()
{
	String result = "Change Position";
	try {
		result = resource.getString("wizardPointChangePosition");
	} catch (Exception e) {
	}
	return result;
}
public String modifyPlaneFeature()
{
	String result = "Teach this Plane";
	try {
		result = resource.getString("modifyPlaneFeature");
	} catch (Exception e) {
	}
	return result;
}
public String setDigitalOutput()
{
	String result = "Set Digital Output";
	try {
		result = resource.getString("Set_Digital_Output");
	} catch (Exception e) {
	}
	return result;
}
public String setAnalogOutput()
{
	String result = "Set Analog Output";
	try {
		result = resource.getString("Set_Analog_Output");
	} catch (Exception e) {
	}
	return result;
}
/**
 * The bundle key is "COMMAND_WAIT", in a different case style from the method name.
 */
public String commandWait()
{
	String result = "<html>Please select what should trigger the robot's next action;</html>";
	try {
		result = resource.getString("COMMAND_WAIT");
	} catch (Exception e) {
	}
	return result;
}
public String noWait()
{
	String result = "No Wait";
	try {
		result = resource.getString("No_Wait");
	} catch (Exception e) {
	}
	return result;
}
/**
 * The bundle key is "Wait_xxx" as written.
 */
public String waitXxx()
{
	String result = "Wait";
	try {
		result = resource.getString("Wait_xxx");
	} catch (Exception e) {
	}
	return result;
}
public String toolAcceleration()
{
	String result = "Tool Acceleration";
	try {
		result = resource.getString("Tool_Acceleration");
	} catch (Exception e) {
	}
	return result;
}
}
