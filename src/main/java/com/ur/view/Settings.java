package com.ur.view;

import com.ur.swing.LanguageConfiguration.SupportedLanguage;

/** User settings, read from system properties (-Dpolyscope.…) with defaults. */
public final class Settings {

    public enum UnitSystem {
        METRIC, US;

        public boolean isUS() {
            return this == US;
        }
    }

    private Settings() {
    }

    /** polyscope.language: en (default), de, ...; an unknown value gives English. */
    public static SupportedLanguage getLanguage() {
        try {
            return SupportedLanguage.valueOf(System.getProperty("polyscope.language", "en").trim().toLowerCase());
        } catch (IllegalArgumentException e) {
            return SupportedLanguage.en;
        }
    }

    /** polyscope.englishProgramming: command names stay English whatever the language. */
    public static boolean getIsUsingEnglishProgramming() {
        return Boolean.getBoolean("polyscope.englishProgramming");
    }

    /** polyscope.units: metric (default) or us. */
    public static UnitSystem getUnits() {
        return "us".equalsIgnoreCase(System.getProperty("polyscope.units", "metric").trim())
                ? UnitSystem.US : UnitSystem.METRIC;
    }

    /** polyscope.suppressBackup: save programs without keeping .oldN copies. */
    public static boolean getSuppressBackup() {
        return Boolean.getBoolean("polyscope.suppressBackup");
    }

    /** polyscope.controller.host: where the robot controller listens (default localhost). */
    public static String getControllerHost() {
        return System.getProperty("polyscope.controller.host", "localhost");
    }

    /** polyscope.dashboard.port: port of the dashboard server (default 29999). */
    public static int getDashboardPort() {
        return Integer.getInteger("polyscope.dashboard.port", 29999);
    }

    /** polyscope.controller.port: the controller's command port (default 30002). */
    public static int getControllerPort() {
        return Integer.getInteger("polyscope.controller.port", 30002);
    }

    /** polyscope.controller.statePort: the port the controller streams its state on (default 30003). */
    public static int getControllerStatePort() {
        return Integer.getInteger("polyscope.controller.statePort", 30003);
    }
}
