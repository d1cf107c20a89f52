/*
 * Declares the command-name texts as one accessor per name, each tagged with a @Key whose value
 * equals the method name, plus raw lookup by key and the list of available keys.
 */
package com.ur.i18n;

import com.ur.lang.resources.Key;

/** Names of the program commands, as shown in the program tree and on the command buttons. */
public interface CommandNamesResource {
    @Key("Move")
    String Move();

    @Key("Waypoint")
    String Waypoint();

    @Key("Wait")
    String Wait();

    @Key("iOAction")
    String iOAction();

    @Key("Popup")
    String Popup();

    @Key("Halt")
    String Halt();

    @Key("Comment")
    String Comment();

    @Key("Folder")
    String Folder();

    @Key("Loop")
    String Loop();

    @Key("SubProg")
    String SubProg();

    /**
     * This key is spelled exactly as written here and is distinct from the SubProg key; it must
     * match the bundle entry character for character or the lookup misses.
     */
    @Key("SubProgam")
    String SubProgam();

    @Key("Assignment")
    String Assignment();

    @Key("ifElse")
    String ifElse();

    @Key("scriptCode")
    String scriptCode();

    @Key("Event")
    String Event();

    @Key("Thread")
    String Thread();

    @Key("Timer")
    String Timer();

    @Key("Switch")
    String Switch();

    @Key("Direction")
    String Direction();

    @Key("Until")
    String Until();

    @Key("Pallet")
    String Pallet();

    @Key("Seek")
    String Seek();

    @Key("Force")
    String Force();

    @Key("Home")
    String Home();

    @Key("MoveJ")
    String MoveJ();

    @Key("HI")
    String HI();

    @Key("LO")
    String LO();

    @Key("geomPoint")
    String geomPoint();

    @Key("geomLine")
    String geomLine();

    @Key("geomPlane")
    String geomPlane();

    @Key("e67StartupCheck")
    String e67StartupCheck();

    @Key("e67WaitForItem")
    String e67WaitForItem();

    @Key("e67EjectorBack")
    String e67EjectorBack();

    @Key("e67EjectorForward")
    String e67EjectorForward();

    @Key("e67CorePullIn")
    String e67CorePullIn();

    @Key("e67CorePullOut")
    String e67CorePullOut();

    @Key("e67FreeToMould")
    String e67FreeToMould();

    @Key("waypointVariableName")
    String waypointVariableName();

    @Key("timerVariableName")
    String timerVariableName();

    /**
     * Looks up any key directly, including keys that have no accessor in this interface.
     */
    String get(String key);

    /**
     * The keys that get can be called with.
     */
    Iterable<String> getKeys();
}
