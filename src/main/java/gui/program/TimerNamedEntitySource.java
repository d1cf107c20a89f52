/*
 * Collects the distinct timer variables referenced by TimerNodes in the current program, walking
 * its tree in preorder, so that these names show up as already taken.
 */
package gui.program;

import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamedEntitySource;

import gui.polyscope.DashBoard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

/** The timer variables of the loaded program, so no other entity takes their names. */
public class TimerNamedEntitySource implements NamedEntitySource {

    @Override
    public Collection<? extends NamedEntity> getNamedEntities() {
        List<NamedEntity> timers = new ArrayList<>();
        ProgramRootNode program = DashBoard.getProgram();
        // With no program loaded, an empty list is returned rather than null.
        if (program == null) {
            return timers;
        }
        for (Enumeration<?> e = program.preorderEnumeration(); e.hasMoreElements();) {
            Object node = e.nextElement();
            // Nodes without a variable are skipped. contains compares by equals, so several timer
            // nodes that share one variable list it only once.
            if (node instanceof TimerNode && ((TimerNode) node).getVariable() != null
                    && !timers.contains(((TimerNode) node).getVariable())) {
                timers.add(((TimerNode) node).getVariable());
            }
        }
        return timers;
    }
}
