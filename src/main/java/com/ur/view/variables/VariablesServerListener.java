package com.ur.view.variables;

import com.ur.polyscope.viewfacade.program.ProgramEventListener;

/** Clears the shown robot variables when another program is loaded or created; its run will report its own. */
class VariablesServerListener extends ProgramEventListener.Template {
    private final VariablesServer variablesServer;

    VariablesServerListener(VariablesServer variablesServer) {
        this.variablesServer = variablesServer;
    }

    @Override
    public void onPostNewProgram() {
        variablesServer.clear();
    }
}
