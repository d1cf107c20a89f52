/*
 * Every list method of the base class is overridden to return an empty list, so each model holds
 * just its placeholder and longIONames returns false, while getFunctions still lists the script
 * functions.
 */
package gui.tools.dialogs;

import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.polyscope.visualizer.geom.GeomFeature;

import gui.program.position.WaypointNode;

import java.util.Collections;
import java.util.List;

/** Content for an editor outside any program or installation: only placeholders and functions. */
public class EmptyExpressionContentProvider extends ExpressionContentProvider {

    public EmptyExpressionContentProvider() {
        // The five collaborators stay null; in the base class only the overridden list methods
        // read them.
        super(null, null, null, null, null);
    }

    @Override
    protected List<Pin> inputs() {
        return Collections.emptyList();
    }

    @Override
    protected List<Pin> outputs() {
        return Collections.emptyList();
    }

    @Override
    protected List<Object> variables() {
        return Collections.emptyList();
    }

    @Override
    protected List<GeomFeature> features() {
        return Collections.emptyList();
    }

    @Override
    protected List<WaypointNode> waypoints() {
        return Collections.emptyList();
    }
}
