/*
 * Supplies command names for the locale of the injected provider. Each accessor passes its bundle
 * key and an English literal to the inherited text method, which returns the bundle entry when the
 * localized bundle has the key and the literal otherwise. A private single-bundle construction
 * backs getDefaultLocale, so the same accessors can be read against the root bundle alone. get and
 * getKeys are inherited from BundleResource.
 */
package com.ur.i18n.impl;

import com.ur.i18n.CommandNamesResource;
import com.ur.lang.resources.LocaleProvider;

import java.util.ResourceBundle;

/** Each name comes from the command-names bundle, or else from its English literal. */
public class CommandNamesResourceImpl extends BundleResource implements CommandNamesResource {

    /**
     * Both the root bundle and the locale-specific bundle are loaded under this base name through
     * UTF8Control.
     */
    static final String BUNDLE = "i18n/commandnames/ur_gui_commandnames";

    public CommandNamesResourceImpl(LocaleProvider provider) {
        // The locale is read once, here, so a later change of the provider's locale does not
        // affect an existing instance.
        super(BUNDLE, provider.getLocale());
    }

    private CommandNamesResourceImpl(ResourceBundle bundle) {
        // The one bundle serves as both the localized and the default bundle, so text and get look
        // only in it.
        super(bundle);
    }

    /** The same names read from the root (English) bundle only. */
    public CommandNamesResource getDefaultLocale() {
        // Each call builds a new instance, but it wraps the already loaded root bundle rather than
        // reloading it.
        return new CommandNamesResourceImpl(getDefaultBundle());
    }

    @Override
    public String Move() {
        return text("Move", "Move");
    }

    @Override
    public String Waypoint() {
        return text("Waypoint", "Waypoint");
    }

    @Override
    public String Wait() {
        return text("Wait", "Wait");
    }

    @Override
    public String iOAction() {
        // The key and the literal differ here: when the bundle has no iOAction entry, the name
        // shown is "Set".
        return text("iOAction", "Set");
    }

    @Override
    public String Popup() {
        return text("Popup", "Popup");
    }

    @Override
    public String Halt() {
        return text("Halt", "Halt");
    }

    @Override
    public String Comment() {
        return text("Comment", "Comment");
    }

    @Override
    public String Folder() {
        return text("Folder", "Folder");
    }

    @Override
    public String Loop() {
        return text("Loop", "Loop");
    }

    @Override
    public String SubProg() {
        return text("SubProg", "SubProg");
    }

    @Override
    public String SubProgam() {
        // The fallback text reads "SubProgram", while the key keeps its own spelling.
        return text("SubProgam", "SubProgram");
    }

    @Override
    public String Assignment() {
        return text("Assignment", "Assignment");
    }

    @Override
    public String ifElse() {
        // When the bundle lacks the ifElse key, this falls back to "If".
        return text("ifElse", "If");
    }

    @Override
    public String scriptCode() {
        return text("scriptCode", "Script");
    }

    @Override
    public String Event() {
        return text("Event", "Event");
    }

    @Override
    public String Thread() {
        return text("Thread", "Thread");
    }

    @Override
    public String Timer() {
        return text("Timer", "Timer");
    }

    @Override
    public String Switch() {
        return text("Switch", "Switch");
    }

    @Override
    public String Direction() {
        return text("Direction", "Direction");
    }

    @Override
    public String Until() {
        return text("Until", "Until");
    }

    @Override
    public String Pallet() {
        return text("Pallet", "Pallet");
    }

    @Override
    public String Seek() {
        return text("Seek", "Seek");
    }

    @Override
    public String Force() {
        return text("Force", "Force");
    }

    @Override
    public String Home() {
        return text("Home", "Home");
    }

    @Override
    public String MoveJ() {
        return text("MoveJ", "MoveJ");
    }

    @Override
    public String HI() {
        return text("HI", "HI");
    }

    @Override
    public String LO() {
        return text("LO", "LO");
    }

    @Override
    public String geomPoint() {
        // The geom keys fall back to the bare shape name, for example geomPoint gives "Point" and
        // geomLine gives "Line".
        return text("geomPoint", "Point");
    }

    @Override
    public String geomLine() {
        return text("geomLine", "Line");
    }

    @Override
    public String geomPlane() {
        return text("geomPlane", "Plane");
    }

    @Override
    public String e67StartupCheck() {
        return text("e67StartupCheck", "Startup Check");
    }

    @Override
    public String e67WaitForItem() {
        return text("e67WaitForItem", "Wait for Item");
    }

    @Override
    public String e67EjectorBack() {
        return text("e67EjectorBack", "Ejector Back");
    }

    @Override
    public String e67EjectorForward() {
        return text("e67EjectorForward", "Ejector Forward");
    }

    @Override
    public String e67CorePullIn() {
        return text("e67CorePullIn", "Core Pull In");
    }

    @Override
    public String e67CorePullOut() {
        return text("e67CorePullOut", "Core Pull Out");
    }

    @Override
    public String e67FreeToMould() {
        return text("e67FreeToMould", "Free to Mould");
    }

    @Override
    public String waypointVariableName() {
        // Without a bundle entry this returns the same text as Waypoint(), although the two use
        // separate keys.
        return text("waypointVariableName", "Waypoint");
    }

    @Override
    public String timerVariableName() {
        // The fallback is lowercase "timer", unlike the capitalized fallback of Timer().
        return text("timerVariableName", "timer");
    }
}
