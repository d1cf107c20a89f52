/*
 * Resolves name clashes between a program's own variables and the installation's variables.
 * Setting an installation renames the clashing variables in the dashboard's program. Loading a
 * program may instead ask the user, through a dialog, whether to rename or to substitute
 * references to the installation variables. clashing finds the affected variables, and resolve
 * applies one action to each. The static providers must be injected before either static method is
 * called.
 */
package com.ur.view.domain.installation.impl;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.domain.PostSetInstallation;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.program.variables.Variable;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamedEntityCollection;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.variables.InstallationVariableReference;
import com.ur.view.variables.domain.InstallationVariables;

import gui.installation.VariableNameConflictAction;
import gui.polyscope.DashBoard;
import gui.program.ProgramRootNode;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Program variables named like an installation variable are renamed, or (when the user picks it
 * on a program load) replaced by the installation variable.
 * The static form gets its services by static injection (InstallationServiceBinding).
 */
public class ResolveNameOnInstallationOrProgramLoad implements PostSetInstallation {
    @Inject
    private static Provider<RobotInstallationSite> installationSite;
    @Inject
    private static Provider<NamingService> naming;

    @Override
    public void postLoad(Installation installation) {
        // Setting an installation never prompts; its clashes are always renamed.
        resolve(DashBoard.getProgram(), installation, VariableNameConflictAction.RENAME_PROGRAM_VARIABLES);
    }

    public static void postLoadProgram(ProgramRootNode program, boolean withUserVariableNameClashResolution) {
        Installation installation = installationSite.get().getInstallation();
        // The dialog shows only when it is asked for and at least one clash exists; otherwise the
        // clashes are renamed.
        if (!withUserVariableNameClashResolution || clashing(program, installation).isEmpty()) {
            resolve(program, installation, VariableNameConflictAction.RENAME_PROGRAM_VARIABLES);
        } else {
            // An action other than the two handled below leaves every clash unchanged.
            resolve(program, installation,
                    URDialogCreator.popupInstallationVariablesNameClashUserActionDialog(LanguagePack.getTextResource()));
        }
    }

    private static void resolve(ProgramRootNode program, Installation installation, VariableNameConflictAction action) {
        List<NamedEntity> clashing = clashing(program, installation);
        if (clashing.isEmpty()) {
            return;
        }
        InstallationVariables variables = installation.getComponent(InstallationVariables.class);
        NamingService namingService = naming.get();
        for (NamedEntity each : clashing) {
            if (action == VariableNameConflictAction.USE_INSTALLATION_VARIABLES) {
                // Each clashing variable is replaced in the program by a reference to the
                // installation variable of the same name.
                program.substituteReference(each, new InstallationVariableReference(each.getName(), namingService));
            } else if (action == VariableNameConflictAction.RENAME_PROGRAM_VARIABLES) {
                String base = each.getName();
                String name = base;
                // Tries base_1, base_2 and so on until neither an installation variable nor a
                // registered entity of the same class has the name; if x_1 is taken, x becomes
                // x_2.
                for (int i = 1; variables.getInstallationVariableByName(name) != null
                        || namingService.isNameUsed(each.getClass(), name); i++) {
                    name = base + "_" + i;
                }
                each.setName(name);
                // Registering at once makes the new name count as taken for later clashes.
                namingService.registerNamedEntity(each);
            }
        }
    }

    /** The program's own variables whose names an installation variable has. */
    private static List<NamedEntity> clashing(ProgramRootNode program, Installation installation) {
        List<NamedEntity> result = new ArrayList<NamedEntity>();
        // A null installation, or one without a variables component, yields no clashes, and so
        // does a null program.
        InstallationVariables variables = installation == null ? null : installation.getComponent(InstallationVariables.class);
        if (program == null || variables == null) {
            return result;
        }
        NamedEntityCollection entities = (NamedEntityCollection) program.getProgramEntitiesInSubtree(new NamedEntityCollection());
        for (NamedEntity each : entities.filterByType(Variable.class).getFilteredCollection()) {
            // References to installation variables are skipped, so entries that were already
            // substituted are not reported again.
            if (!(each instanceof InstallationVariableReference) && variables.getInstallationVariableByName(each.getName()) != null) {
                result.add(each);
            }
        }
        return result;
    }
}
