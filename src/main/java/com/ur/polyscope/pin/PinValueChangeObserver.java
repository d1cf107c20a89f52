package com.ur.polyscope.pin;

import com.ur.polyscope.viewfacade.pin.Pin;

import java.util.Map;

/** Listeners for new pin values, by kind. */
public interface PinValueChangeObserver {

    interface Digital {
        enum Value {
            LOW, HIGH;

            /** 0 is LOW, anything else HIGH. */
            public static Value fromInt(int value) {
                return value == 0 ? LOW : HIGH;
            }
        }

        void digitalInputChanged(Map<Pin<?>, Value> values);
    }
}
