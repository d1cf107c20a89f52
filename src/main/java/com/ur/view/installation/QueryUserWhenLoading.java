package com.ur.view.installation;

/** The questions PerformLoadInstallation puts to the user while loading an installation. */
public interface QueryUserWhenLoading {

    /** True when the user accepts the loaded installation's safety settings. */
    boolean askToApplySafety();

    void askToUseInstallationInCurrentProgram();
}
