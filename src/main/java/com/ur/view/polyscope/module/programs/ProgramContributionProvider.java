package com.ur.view.polyscope.module.programs;

import gui.polyscope.program.ProgramFactorySite;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The program modules: those bound in the injector and those registered from bundles. */
@Singleton
public class ProgramContributionProvider {
    private final List<ProgramModule> modules = new CopyOnWriteArrayList<>();

    @Inject
    ProgramContributionProvider(Set<ProgramModule> boundModules) {
        modules.addAll(boundModules);
    }

    public void addModule(ProgramModule module) {
        modules.add(module);
    }

    public List<ProgramModule> getModules() {
        return modules;
    }

    /** Hands every module's node factories to the site. */
    public void contributeToProgramFactory(ProgramFactorySite site) {
        for (ProgramModule module : modules) {
            for (ProgramModule.ContributableProgramNodeFactory each : module.getProgramNodeFactories()) {
                site.addProgramNodeFactory(each);
            }
        }
    }
}
