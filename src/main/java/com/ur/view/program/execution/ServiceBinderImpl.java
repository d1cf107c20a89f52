/*
 * Registers ProgramExecutor as the ProgramStateHolder and declares two extension points. On load
 * it makes the DashBoard stop action go to the executor and starts the dashboard server on the
 * configured port.
 */
package com.ur.view.program.execution;

import com.ur.dashboardserver.DashBoardAction;
import com.ur.dashboardserver.DashboardServer;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.program.ProgramStateHolder;
import com.ur.polyscope.viewfacade.monitor.PlayProgramRequirement;
import com.ur.util.logging.Log;
import com.ur.view.Settings;
import com.ur.view.program.ProgramExecutor;

import gui.polyscope.DashBoard;

import java.io.IOException;

/** Binds program execution; load() lets the DashBoard stop programs and starts the dashboard server. */
public class ServiceBinderImpl implements ServicesBinder {

    @Override
    public void bind(Binder binder) {
        binder.bindClass(ProgramStateHolder.class, ProgramExecutor.class);
        binder.declareExtensionPoint(DashBoardAction.class);
        binder.declareExtensionPoint(PlayProgramRequirement.class);
    }

    @Override
    public void load(Builder builder) {
        // This instance is fetched once and captured by the stopper, so DashBoard stops go through
        // the executor the builder provides.
        final ProgramExecutor executor = builder.get(ProgramExecutor.class);
        DashBoard.setProgramStopper(new Runnable() {
            @Override
            public void run() {
                executor.stopProgram();
            }
        });
        // A failure to start is only logged, so loading goes on without the dashboard server.
        try {
            builder.get(DashboardServer.class).start(Settings.getDashboardPort());
        } catch (IOException e) {
            Log.error("Dashboard server could not start on port " + Settings.getDashboardPort(), e);
        }
    }
}
