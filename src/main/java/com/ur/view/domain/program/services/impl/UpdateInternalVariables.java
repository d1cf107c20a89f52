package com.ur.view.domain.program.services.impl;

import com.ur.polyscope.viewfacade.naming.NamingService;

import gui.program.EntityFactory;

/** A node that renews its own names and counters when a copy of it is pasted into the program. */
public interface UpdateInternalVariables {
    void updateProgramCounters(EntityFactory entityFactory, NamingService namingService);
}
