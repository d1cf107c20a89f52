package gui.polyscope.program;

import com.ur.polyscope.program.PlaceholderOperationService;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.viewfacade.naming.NamedEntityCollection;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.reference.ReferenceOwner;

import gui.program.MainProgram;
import gui.program.services.ProgramReferenceService;
import gui.tools.LanguagePack;

import java.util.Collections;
import java.util.Enumeration;

import javax.inject.Inject;

/**
 * Takes a node out of the program tree. An emptied parent gets its placeholder back. A node that
 * is gone for good (its unregister flag set; not one moved into a suppressed wrapper) also gives
 * up its names and references.
 */
public class RemoveNodeStrategy {
    private final PlaceholderOperationService placeholders;
    private final NamingService namingService;
    private final ProgramReferenceService referenceService;

    @Inject
    public RemoveNodeStrategy(PlaceholderOperationService placeholders, NamingService namingService, ProgramReferenceService referenceService) {
        this.placeholders = placeholders;
        this.namingService = namingService;
        this.referenceService = referenceService;
    }

    /** Only nodes in a tree, and not the main program or a program root. */
    public boolean isRemovable(AbstractProgramNode node) {
        return node != null && node.getParent() != null && !(node instanceof MainProgram);
    }

    /** Why the node may not be removed. */
    public String getErrorMessage(AbstractProgramNode node) {
        if (node instanceof MainProgram) {
            return LanguagePack.getTextResource().theMainProgramCannotBeRemoved();
        }
        return LanguagePack.getTextResource().cannotDeleteSelectedNode();
    }

    public void removeNode(AbstractProgramNode node) {
        AbstractProgramNode parent = (AbstractProgramNode) node.getParent();
        if (parent == null) {
            return;
        }
        node.getProgramTreeModel().removeNodeFromParent(node);
        placeholders.addPlaceholderIfEmpty(parent);
        if (!node.isUnregisterProgramReferencesOnDelete()) {
            return;
        }
        namingService.deregisterNamedEntities((NamedEntityCollection) node.getProgramEntitiesInSubtree(new NamedEntityCollection()));
        for (Enumeration<?> nodes = node.preorderEnumeration(); nodes.hasMoreElements();) {
            Object each = nodes.nextElement();
            if (each instanceof ReferenceOwner) {
                referenceService.setOwnedReferences((ReferenceOwner) each, Collections.emptyList());
            }
        }
    }
}
