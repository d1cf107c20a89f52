/*
 * Prepares a subprogram tree before it is inserted into a host program. It rejects subprograms
 * that call subprograms themselves and renames waypoints whose names clash with the host's.
 * buildSetOfWaypointNames collects the host's waypoint names, and fixWaypointNamesAlreadyInUse
 * then walks the subprogram against that map. It updates the map as it goes, so clashes between
 * waypoints inside the subprogram are caught too.
 */
package gui.program;

import com.ur.i18n.TextResource;
import com.ur.move.Position;
import com.ur.move.PositionReference;
import com.ur.polyscope.viewfacade.naming.NamedEntityCollection;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.swing.dialog.ErrorMessage;
import com.ur.util.logging.Log;

import gui.program.position.WaypointNode;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SubProgramAdjustmentSupport {

    private final NamingService namingService;
    private final TextResource textResource;

    @Inject
    public SubProgramAdjustmentSupport(NamingService namingService, TextResource textResource) {
        this.namingService = namingService;
        this.textResource = textResource;
    }

    public ErrorMessage subProgramContainsSubProgram(String subProgramName) {
        return new ErrorMessage(textResource.cannotLoadSubProgram(), textResource.subprogramContainsASubProgramCall(subProgramName), textResource.subprogramContainsASubProgramCallSuggestion(subProgramName));
    }

    /**
     * Only the root's direct children are checked; on the first SubProgramNode found, the error is
     * shown through the resolver and true is returned.
     */
    public boolean hasContainedSubPrograms(ProgramRootNode subProgramRootNode, SubProgramNode.ConfirmationResolver resolver) {
        for (int i = 0; i < subProgramRootNode.getChildCount(); i++) {
            if (subProgramRootNode.getChildAt(i) instanceof SubProgramNode) {
                resolver.showError(subProgramContainsSubProgram(subProgramRootNode.getName()));
                return true;
            }
        }
        return false;
    }

    public void fixWaypointNamesAlreadyInUse(SubProgramNode currentNode, ProgramRootNode subProgramRootNode, Map<String, Position> prNamesMap) {
        Enumeration<?> en = subProgramRootNode.preorderEnumeration();
        while (en.hasMoreElements()) {
            Object o = en.nextElement();
            if (o instanceof PositionReference) {
                PositionReference pr = (PositionReference) o;
                Position mappedNode = prNamesMap.get(pr.getName());
                // A name is changed when it is mapped to a different position, or when the naming
                // service already has it for a waypoint; a name that maps to an equal position is
                // kept, and the reference shares the mapped Position.
                if (isSamePosition(pr, mappedNode) || this.namingService.isNameUsed(WaypointNode.class, pr.getName())) {
                    changeNameOfMatchingNode(currentNode, subProgramRootNode, pr);
                }
                // The name is recorded after any rename, so a later reference with the same name
                // in the subprogram is compared against this one's position.
                prNamesMap.put(pr.getName(), pr.getPositionReference());
            }
        }
    }

    /**
     * Unique names are chosen against the host program's entities (when currentNode has a root)
     * and the subprogram's own entities, so the new name collides with neither.
     */
    private void changeNameOfMatchingNode(SubProgramNode currentNode, ProgramRootNode subProgramRootNode, PositionReference pr) {
        NamedEntityCollection usedNames = new NamedEntityCollection();
        ProgramRootNode rootNode = ProgramRootNode.get(currentNode);
        if (rootNode != null) {
            rootNode.getProgramEntitiesInSubtree(usedNames);
        }
        subProgramRootNode.getProgramEntitiesInSubtree(usedNames);
        String newName = this.namingService.makeUniqueName(pr.getClass(), pr.getName(), usedNames);
        pr.setName(newName);
    }

    // Returns true when the name is already mapped to a different position (a naming conflict);
    // when the positions match, the reference is shared instead.
    private static boolean isSamePosition(PositionReference pr, Position mappedNode) {
        if (mappedNode == null) {
            return false;
        }
        try {
            // Joint vectors within 0.001 count as the same position; any exception is logged and
            // treated as no conflict.
            boolean positionsEqual = mappedNode.getJointPositionVector().epsilonEquals(pr.getJointPositionVector(), 0.001);
            if (positionsEqual) {
                pr.setPositionReference(mappedNode);
                return false;
            }
            return true;
        } catch (Exception e) {
            Log.error("Exception caught: ", e);
            return false;
        }
    }

    /**
     * If two waypoints share a name, the one later in preorder wins in the map.
     */
    public Map<String, Position> buildSetOfWaypointNames(SubProgramNode currentNode) {
        Map<String, Position> prNamesMap = new HashMap<>();
        Enumeration<?> en = ProgramRootNode.get(currentNode).preorderEnumeration();
        while (en.hasMoreElements()) {
            Object o = en.nextElement();
            if (o instanceof PositionReference) {
                PositionReference prNode = (PositionReference) o;
                prNamesMap.put(prNode.getName(), prNode.getPositionReference());
            }
        }
        return prNamesMap;
    }
}
