/*
 * Holds the teach pendant type reported by the controller and shares it through a static
 * broadcaster. The static block seeds STANDARD so that last() always has a value and subscribers
 * to recipe() start with one.
 */
package com.ur.polyscope.controllerinterface;

import com.ur.lang.react.Broadcaster;
import com.ur.lang.react.Recipe;
import com.ur.view.constants.dev.TPType;

/** Facts about the robot's equipment the controller streams beside the robot state. */
public class AdditionalInfo {
    private static final Broadcaster<AdditionalInfo> BROADCASTER = new Broadcaster<AdditionalInfo>();
    private static final Recipe<AdditionalInfo> RECIPE = new Recipe<AdditionalInfo>(BROADCASTER);

    static {
        BROADCASTER.next(new AdditionalInfo(TPType.STANDARD));
    }

    private final TPType teachPendantType;

    public AdditionalInfo(TPType teachPendantType) {
        this.teachPendantType = teachPendantType;
    }

    public TPType getTeachPendantType() {
        return teachPendantType;
    }

    public static Recipe<AdditionalInfo> recipe() {
        return RECIPE;
    }

    static void publish(AdditionalInfo info) {
        // A value is passed on only when the type differs from the last one broadcast. Repeated
        // state lines with the same type are dropped.
        if (info.teachPendantType != BROADCASTER.last().teachPendantType) {
            BROADCASTER.next(info);
        }
    }
}
