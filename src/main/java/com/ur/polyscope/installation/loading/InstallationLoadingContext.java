package com.ur.polyscope.installation.loading;

import javax.inject.Singleton;

/** Whether an installation is being loaded or created right now; screens skip per-change updates then. */
@Singleton
public class InstallationLoadingContext {
    private volatile boolean loading;

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}
