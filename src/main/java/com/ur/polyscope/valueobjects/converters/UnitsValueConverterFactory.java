/*
 * Builds converters whose display unit follows the units setting: inches for US units, millimetres
 * otherwise. The angular acceleration converter always uses degrees.
 */
package com.ur.polyscope.valueobjects.converters;

import com.ur.polyscope.valueobjects.Acceleration;
import com.ur.polyscope.valueobjects.AngularAcceleration;
import com.ur.polyscope.valueobjects.Length;
import com.ur.polyscope.valueobjects.Speed;
import com.ur.swing.units.ValueConverter;
import com.ur.view.Settings;

/** Converters between the value objects and field text in the units the settings choose (mm or inch). */
public final class UnitsValueConverterFactory {

    private UnitsValueConverterFactory() {
    }

    private static boolean us() {
        // The setting is read at the moment a converter is built, so an existing converter keeps
        // the unit it was made with.
        return Settings.getUnits().isUS();
    }

    public static ValueConverter<String, Length> getLengthConverter() {
        // With mm, a length of 0.1 SI shows as "100". With inches it shows as "3.937008" (0.1 /
        // 0.0254, rounded to six decimals).
        final Length.Unit u = us() ? Length.Unit.INCH : Length.Unit.MM;
        return new UnitValueConverter<Length>(us() ? "in" : "mm", us() ? "#.###" : "#.##",
                l -> l.getIn(u), v -> Length.from(v, u));
    }

    public static ValueConverter<String, Speed> getSpeedConverter() {
        final Speed.Unit u = us() ? Speed.Unit.INCH_S : Speed.Unit.MM_S;
        // Speeds use the same choice, mm/s or in/s. The pattern has three decimals in inches and
        // two in millimetres.
        return new UnitValueConverter<Speed>(us() ? "in/s" : "mm/s", us() ? "#.###" : "#.##",
                s -> s.getIn(u), v -> Speed.from(v, u));
    }

    public static ValueConverter<String, Acceleration> getAccelerationConverter() {
        final Acceleration.Unit u = us() ? Acceleration.Unit.INCH_S2 : Acceleration.Unit.MM_S2;
        return new UnitValueConverter<Acceleration>(us() ? "in/s²" : "mm/s²", us() ? "#.###" : "#.##",
                a -> a.getIn(u), v -> Acceleration.from(v, u));
    }

    public static ValueConverter<String, AngularAcceleration> getAngularAccelerationConverter() {
        // Independent of the units setting: π SI shows as "180".
        return new UnitValueConverter<AngularAcceleration>("°/s²", "#.##",
                a -> a.getIn(AngularAcceleration.Unit.DEG_S2), v -> AngularAcceleration.from(v, AngularAcceleration.Unit.DEG_S2));
    }
}
