/*
 * Registers with DashBoard when it is built, so that each program later set there, null included,
 * is handed to every module the provider lists at that moment.
 */
package gui.polyscope.contribution;

import com.ur.view.polyscope.module.programs.ProgramContributionProvider;
import com.ur.view.polyscope.module.programs.ProgramModule;

import gui.polyscope.DashBoard;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Tells the program modules when the loaded program is replaced. */
@Singleton
public class ProgramContributionEventNotifier {

    @Inject
    ProgramContributionEventNotifier(ProgramContributionProvider provider) {
        DashBoard.addProgramListener(program -> {
            // The module list is fetched again on each change, so modules added later are told as
            // well.
            for (ProgramModule each : provider.getModules()) {
                each.programChanged(program);
            }
        });
    }
}
