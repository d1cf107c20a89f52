/*
 * Represents a named sub program inside the program tree: the node's children are the sub
 * program's body, and a separate ProgramRootNode holds the same body for loading from and saving
 * to a file. setSubProgramRootNodeAndMoveNodes brings a root in. It first adjusts the root by
 * renaming clashing waypoints and reconciling variables with the main program, then stores it, and
 * then moves the root's main-program children under this node. getSubProgramRootNode works the
 * other way: it rebuilds the cached root from clones of the current children. The cached root, the
 * name kept in sync onto it, and a replaceable ConfirmationResolver for dialogs are shared by
 * these paths, and generateScriptCode writes the body as one script function.
 */
package gui.program;

import com.ur.i18n.TextResource;
import com.ur.polyscope.geomfeature.ProgramFeature;
import com.ur.polyscope.program.PlaceholderOperationService;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramModel;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.program.undoredo.CompoundProgramChange;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.polyscope.program.undoredo.ProgramEntitiesChange;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.scriptconverter.ScriptConverter;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.viewfacade.aspects.IgnoreNameChanges;
import com.ur.polyscope.viewfacade.aspects.NameChange;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamedEntityCollection;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.reference.Reference;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.dialog.ErrorMessage;
import com.ur.swing.dialog.WarningMessage;
import com.ur.util.IterableEnumerationWrapper;
import com.ur.util.logging.Log;
import com.ur.view.domain.program.services.impl.UpdateInternalVariables;
import com.ur.view.program.CommandPanel;
import com.ur.view.program.CommandPanelProvider;
import com.ur.view.program.subprogramnode.SubProgramCard;
import com.ur.view.variables.core.ProgramVariable;
import com.ur.view.variables.core.Variable;

import gui.installation.naming.VariableNameClashResolver;
import gui.installation.services.LookupServiceFacade;
import gui.polyscope.DashBoard;
import gui.program.services.GeomFeatureVariable;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.inject.Inject;

/**
 * Acts as a hideable node: while keepHidden is true, isTreeExpandable returns false, so the body
 * cannot be expanded in the tree.
 */
public class SubProgramNode extends AbstractProgramNode implements Cloneable, CommandPanelProvider, UpdateInternalVariables, NamedEntity, HideableNode {


    private static final long serialVersionUID = 4131L;

    private final EntityFactory entityFactory;
    private final transient NamingService namingService;
    private final SubProgramAdjustmentSupport adjustmentSupport;
    private VariableNameClashResolver variableNameClashResolver;
    /**
     * A value of -1 means no jump is written; generateScriptCode emits a jump_to_label line only
     * when this is greater than -1.
     */
    private int jumpToLabel = -1;

    /**
     * Every warning and every conflict question raised while adjusting a sub program goes through
     * this interface, so setConfirmationResolver can swap the dialogs for another implementation.
     */
    public interface ConfirmationResolver {
        void showError(ErrorMessage message);
        void showWarning(WarningMessage message);
        DialogReturnValue resolveConflict(ConfirmationMessage message);
    }

    /**
     * Transient lazy cache of the sub program's root. It is created on first use by
     * getSubProgramRootNode and has its main program rebuilt on every such call.
     */
    private transient ProgramRootNode subProgramRootNode = null;

    private String name;
    private File file;

    private boolean keepHidden = false;
    private boolean keepSynchronized = false;
    private ProgramRootNodeSave programRootNodeSave;
    /**
     * The default resolver shows each message as a modal dialog through URDialogCreator.
     */
    private ConfirmationResolver resolver = new ConfirmationResolver() {
        @Override
        public void showError(ErrorMessage message) {
            URDialogCreator.showErrorDialog(message);
        }

        @Override
        public void showWarning(WarningMessage message) {
            URDialogCreator.showWarningDialog(message);
        }

        @Override
        public DialogReturnValue resolveConflict(ConfirmationMessage message) {
            return URDialogCreator.confirmMessageDialog(message);
        }
    };

    @Inject
    public SubProgramNode(NamingService namingService,
                          SubProgramAdjustmentSupport adjustmentSupport,
                          EntityFactory entityFactory,
                          VariableNameClashResolver variableNameClashResolver,
                          ProgramRootNodeSave programRootNodeSave) {
        super(new ProgramNodeTypeImpl(true, true));
        this.adjustmentSupport = adjustmentSupport;
        this.variableNameClashResolver = variableNameClashResolver;
        // Both the name and the node type name start as the localized default. Nothing here makes
        // the name unique; clear and updateProgramCounters do that.
        name = LanguagePack.getCommandNamesResource().SubProgam();
        setNodeTypeName(LanguagePack.getCommandNamesResource().SubProgam());

        this.namingService = namingService;
        this.entityFactory = entityFactory;


        this.programRootNodeSave = programRootNodeSave;
    }


    @Override
    public boolean isOfSort(ProgramNodeSort sort) {
        // Only TOP_LEVEL is accepted, and every other sort returns false.
        if(sort == ProgramNodeSort.TOP_LEVEL) return true;
        return false;
    }


    /**
     * Sets the cache directly, without the name sync that setSubProgramRootNode performs.
     */
    void forTestingSetProgramRootNode(ProgramRootNode subProgramRootNode) {
        this.subProgramRootNode = subProgramRootNode;
    }

    void setConfirmationResolver(ConfirmationResolver resolver) {
        this.resolver = resolver;
    }
    
    /**
     * Remove the children of this sub program by setting root program node of the sub program to be an empty program
     * Remove the body of this sub program node
     *
     */
    @CompoundProgramChange
    public void clear() {
        // The file is dropped and an empty root is installed, so all children are removed and the
        // placeholder is added. The node also gets a fresh unique default name.
        this.setFile(null);
        ProgramRootNode newProgramRootNode = entityFactory.createProgramRootNode();
        String newName = LanguagePack.getCommandNamesResource().SubProgam();
        // A unique name is requested among SubProgramNode entities, so clearing several sub
        // programs does not give them the same default name.
        String newUniqueName = namingService.makeUniqueName(SubProgramNode.class, newName);
        setName(newUniqueName);
        // setSubProgramRootNode names the root after this node again, so the root carries the new
        // unique name either way.
        newProgramRootNode.setName(getName());
        this.setSubProgramRootNodeAndMoveNodes(newProgramRootNode);
        // An empty root moves no nodes, so this step puts a placeholder in the node when it has no
        // children left.
        LookupServiceFacade.get(PlaceholderOperationService.class).addPlaceholderIfEmpty(this);
        setKeepHidden(false);
    }

    /**
     * Get the name of the sub program
     * @return name
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Sets the name of the sub program.
     * @param newName
     */
    @Override
    @NameChange
    @ProgramNodeChange
    public void setName(final String newName) {
        this.name = newName;
        //Make sure the label on all my old previous actual execution program nodes reflects any change of name
        for (AbstractProgramNode p : getPrevExecutionProgramNodes()) {
            p.textHasChanged();
        }

        this.textHasChanged();
    }

    public String getScriptName() {
        // The display name is turned into a variable name and then into script code, so the result
        // can differ from getName, for example when the name contains spaces.
        return ScriptConverter.toScriptCode(namingService.toVariableName(getName()), false);
    }

    /**
     * Return the file associated with this sub program node, if any
     * @return file
     */
    public File getFile() { return file; }

    /**
     * Set the file associated with this sub program node
     * @param file
     */
    @ProgramNodeChange
    public void setFile(File file) {
        this.file = file;
    }

    @CompoundProgramChange
    public void setFileAndName(File file) {
        this.setFile(file);
        // A null file only clears the stored file; the current name stays as it is.
        if(file != null) {
            ProgramRootNode subRootNode = getSubProgramRootNode();
            FileManagementProgramComponent fileManagementComponent = subRootNode.getComponent(FileManagementProgramComponent.class);
            // The root's file-management component stores the file's directory and returns the
            // name taken from the file, which becomes the root's name.
            String fileName =  fileManagementComponent.setDirectoryAndExtractName(file);
            subRootNode.setName(fileName);
            // The file-derived name is made unique among sub programs before it becomes this
            // node's name. The root keeps the raw file name until it is next synced.
            String uniqueSubProgramName = namingService.makeUniqueName(SubProgramNode.class, subRootNode.getName());
            this.setName(uniqueSubProgramName);
        }
    }


    public boolean isKeepSynchronizedWithDisk() { return keepSynchronized; }
    @Override
    public boolean getKeepHidden() { return keepHidden; }

    @Override
    @ProgramNodeChange
    public void setKeepHidden(boolean keepHidden) {
        // The field is written only when the value actually changes.
        if (keepHidden != this.keepHidden) {
            this.keepHidden = keepHidden;
        }
    }

    @ProgramNodeChange
    public void setKeepSynchronizedWithDisk(boolean sync) {
        // Same pattern as setKeepHidden: the flag is written only on a change.
        if (sync != keepSynchronized) {
            keepSynchronized = sync;
        }
    }

    /**
     * Create a program root node version of the sub program
     * @return program root node
     */
    public ProgramRootNode getSubProgramRootNode() {
        // The root is created lazily, and the same object is reused on every later call.
        if (subProgramRootNode == null)
		{
        	subProgramRootNode = entityFactory.createProgramRootNode();
		}
		// Each call renames the root and refills its main program from scratch. Any reference
		// obtained from an earlier call therefore sees the new contents, and calling this method
		// always changes the cached root.
		subProgramRootNode.setName(getName()); //make sure name is syncronised
        // Remove all nodes from the program root's main program
        subProgramRootNode.getMainProgram().removeAllChildren();

        // Add all my children to the subProgramRootNode main program
        try {
            // The static cloning flag is set around the clone loop and cleared in finally, so an
            // exception thrown while cloning cannot leave it set.
            ProgramRootNode.setSubTreeCloning(true);
            for (int i = 0; i < getChildCount(); i++) {
                final AbstractProgramNode pn = (AbstractProgramNode) getChildAt(i);
                // Placeholders are skipped, so the root holds only real program nodes, and an
                // empty sub program yields an empty main program.
                if (!(pn instanceof PlaceholderNode))
                    subProgramRootNode.getMainProgram().add(pn.clone());
            }
        } finally {
            ProgramRootNode.setSubTreeCloning(false);
        }
        return subProgramRootNode;
    }

    /**
     * Replaces the cache without touching the children and gives the root this node's name.
     * Callers that also need the tree updated use setSubProgramRootNodeAndMoveNodes.
     */
    public void setSubProgramRootNode(final ProgramRootNode subProgramRootNode) {
        this.subProgramRootNode = subProgramRootNode;
        this.subProgramRootNode.setName(getName());
    }

    private WarningMessage subProgramContainsThreads(String subProgramName) {
        TextResource textBundle = LanguagePack.getTextResource();
        final WarningMessage w = new WarningMessage(
                textBundle.cannotLoadSubProgramThreads(),
                textBundle.subprogramContainsThreads(subProgramName)
                );
        return w;
    }

    /**
     * Set the root node of the sub program
     * @param subProgramRootNode
     */
    @CompoundProgramChange
    @ProgramEntitiesChange
    public void setSubProgramRootNodeAndMoveNodes(ProgramRootNode subProgramRootNode) {

        // Adjusting comes first, so renamed waypoints and substituted variables are already in the
        // root's nodes when those nodes join the tree.
        adjust(subProgramRootNode);

        setSubProgramRootNode(subProgramRootNode);

        ProgramModel treeModel = getProgramTreeModel();
        //Remove existing sub programs nodes
        while (getChildCount() > 0 && !(getChildAt(0) instanceof PlaceholderNode)) {
            treeModel.removeNodeFromParent((AbstractProgramNode)getChildAt(0));
        }
 
        //Move program nodes to sub program
        int childIndex = 0;
        // The loop runs once per original child and always takes the current first child, because
        // removeFromParent moves the next one to the front. For example, children A, P (a
        // placeholder) and B give A at index 0, P dropped, and B at index 1, both placed ahead of
        // any placeholder that was kept.
        for (int i = subProgramRootNode.getMainProgram().getChildCount(); i > 0; i--) {
            AbstractProgramNode pn = (AbstractProgramNode) subProgramRootNode.getMainProgram().getFirstChild();
            pn.removeFromParent();
            if (!(pn instanceof PlaceholderNode)) {
                treeModel.insertNodeInto(pn, this, childIndex);
                childIndex++;
            }
        }

        // Execution flow is recomputed only after all the nodes are in place, and then name
        // clashes across the installation are resolved.
        UpdateExecutionFlowComponent.updateExecutionFlow(this);
        variableNameClashResolver.resolveNameClash();

        // Threads in the loaded root are never moved into the tree; the user is only warned that
        // the sub program contains them.
        if (!subProgramRootNode.getThreads().isEmpty()) {
            resolver.showWarning(subProgramContainsThreads(subProgramRootNode.getName()));
        }
    }

    /**
     * Prepare the program root node and its subprograms (if any) for binding to the tree.
     * Prior to adjusting, the subtrees that are about to be adjusted are checked for contained sub programs;
     * if there are any, the program is left unadjusted.
     * @param subProgramRootNode the program to adjust.
     */
    @IgnoreProgramChanges
    @IgnoreNameChanges
    protected void adjust(ProgramRootNode subProgramRootNode) {
        // When the support reports contained sub programs, both the waypoint fixes and the
        // variable reconciliation are skipped, and the root is used as it is.
        if(adjustmentSupport.hasContainedSubPrograms(subProgramRootNode, resolver)) {
            return;
        }

        // The waypoint names already used around this node are collected first, so the incoming
        // waypoints can be renamed away from them.
        adjustmentSupport.fixWaypointNamesAlreadyInUse(this, subProgramRootNode, adjustmentSupport.buildSetOfWaypointNames(this));
        resolveVariableNamesAgainstMainProgram(subProgramRootNode);
    }

    private void resolveVariableNamesAgainstMainProgram(ProgramRootNode subProgramRootNode) {

        NamedEntityCollection entityCollection = new NamedEntityCollection();
        // Gathers every named entity in the incoming root; only its variables are examined below.
        subProgramRootNode.getProgramEntitiesInSubtree(entityCollection);

        NamedEntityCollection mainProgramVars = new NamedEntityCollection();
        // Walks the top-level nodes of this node's program root, skipping this node, so the
        // current body of this sub program is not counted as part of the main program.
        for (AbstractProgramNode each : new IterableEnumerationWrapper<AbstractProgramNode>((Enumeration<AbstractProgramNode>) ProgramRootNode.get(this).children())) {
            if(each != this) each.getProgramEntitiesInSubtree(mainProgramVars);
        }
        mainProgramVars = mainProgramVars.filterByType(Variable.class);
        
        ArrayList<String> subProgVarNamesTested = new ArrayList<String>();
        
        for ( NamedEntity variableReferencingObject : entityCollection.filterByType(Variable.class).getFilteredCollection()) {
            Variable varInSubProgram = (Variable) variableReferencingObject;
            // Each clashing name is handled only once. A name is recorded only when it clashes, so
            // names that do not clash are checked again each time they appear.
            if (!subProgVarNamesTested.contains(varInSubProgram.getName())) {
                // 1. Test for name clash with variables from the main program
                // A global geom feature will resolve to a program variable which we must also address.
                boolean programFeatureVariable =     varInSubProgram instanceof GeomFeatureVariable
                                                  && ((GeomFeatureVariable)varInSubProgram).dereference() instanceof ProgramFeature;
                // Only program variables and geometric-feature variables that resolve to a program
                // feature are reconciled. Other variable kinds with a matching name are left
                // untouched.
                if (   mainProgramVars.contains(varInSubProgram)
                    && (varInSubProgram instanceof ProgramVariable || programFeatureVariable)) {
                        // Ok, so we have a name clash
                        String commonName = varInSubProgram.getName();
                        subProgVarNamesTested.add(commonName);
                
                Variable variable;
                // Program-feature variables are always renamed without asking. For other variables
                // the user is asked: OK creates a uniquely named copy, and any other answer makes
                // the sub program share the main program's variable of that name.
                if(programFeatureVariable || DialogReturnValue.OK == getResolveNameConflictApproach(commonName)) {

                // Create and populate entity collection with all the other names (variables, waypoints, programs, ...) in the entire program.
                NamedEntityCollection entitiesToSearch = new NamedEntityCollection();
                // Names from the whole program and from the incoming root are searched together,
                // so the generated name is unique in both.
                this.getEntitiesInProgramSubtree(entitiesToSearch);
                subProgramRootNode.getProgramEntitiesInSubtree(entitiesToSearch);

                // Now ensure that the name does not clash with another name
                String newName = namingService.makeUniqueName(varInSubProgram.getClass(), commonName, entitiesToSearch);
                variable = createVariable(varInSubProgram, newName);
                        }
                else {
                    variable = (Variable) mainProgramVars.get(commonName) ;
                        }
                

                // The sub program's references to its own variable are pointed at the chosen
                // variable, which is either the renamed copy or the main program's variable.
                subProgramRootNode.substituteReference((Reference) varInSubProgram, (Reference) variable);
                    }
                }
            }
        }
        
        /**
         * When this node is not attached to a program root, nothing is added, and uniqueness is
         * then checked only against the incoming root.
         */
        private void getEntitiesInProgramSubtree(NamedEntityCollection entitiesToSearch) {
            final ProgramRootNode rootNode = ProgramRootNode.get(this);
            if (rootNode != null) {
                rootNode.getProgramEntitiesInSubtree(entitiesToSearch);
            }
        }

        private Variable createVariable(Variable varInSubProgram, String newName) {
            Variable variable;
            // A timer is recognized by the presence of the TimerVariable property key.
            // Geometric-feature variables get their own kind, and everything else becomes a plain
            // variable.
            if (varInSubProgram instanceof ProgramVariable && ((ProgramVariable) varInSubProgram).getProperties().containsKey("TimerVariable")) {
                variable = entityFactory.createTimerVariable(newName);
            } else if (varInSubProgram instanceof GeomFeatureVariable) {
                variable = entityFactory.createGeomFeatureVariable(newName);
            } else {
                variable = entityFactory.createVariable(newName);
        }
        // The init expression is cloned, so the new variable does not share an expression tree
        // with the variable it replaces.
        if(varInSubProgram instanceof ProgramVariable && ((ProgramVariable)varInSubProgram).hasInitExpression()) {
            ((ProgramVariable)variable).setInitExpressionNode(((ProgramVariable)varInSubProgram).getInitExpression().getExpression().clone());
        }
            return variable;
        }

        
        public ConfirmationMessage confirmRenameVariableInSubProgram(String subProgramName, String commonName) {
            TextResource textBundle = LanguagePack.getTextResource();
            ConfirmationMessage m = new ConfirmationMessage(
                    textBundle.confirmMakeSubProgramsVariableUniqueTitle(subProgramName),
                    textBundle.confirmMakeSubProgramsVariableUniqueExplanation(commonName),
                    textBundle.confirmMakeSubProgramsVariableUniqueAction(),
                    textBundle.Cancel()
            );
            return m;
        }
        
        private DialogReturnValue getResolveNameConflictApproach(String commonName) {
            DialogReturnValue answer = DialogReturnValue.CANCEL;
            // During auto-loading no dialog is shown and CANCEL is returned, so clashing variables
            // are merged into the main program's variables.
            if (!DashBoard.autoLoadingNoPopups) {
                answer = resolver.resolveConflict(confirmRenameVariableInSubProgram(getName(), commonName));
            }
            return answer;
        }


    public boolean hasChildren() {
        // Returns false only when the sole child is a placeholder. With zero children the check
        // short-circuits before getFirstChild and returns true.
        return !(getChildCount() == 1 && getFirstChild() instanceof PlaceholderNode);
    }

    @Override
    public boolean isTreeExpandable() {
        return !keepHidden;
    }
    
    /**
     * Load the sub program associated with this node
     */
    public void loadFile() {
        try {
            // A null result leaves the node unchanged. Any exception is logged and swallowed, so
            // callers get no failure signal.
            ProgramRootNode prn = ProgramRootNodeLoad.loadSubProgram(getFile());
            if(prn != null) setSubProgramRootNodeAndMoveNodes(prn);
        } catch(Exception e) {
            Log.error("", e);
        }
    }

    /**
     * Saves the sub program associated with this node
     */
    public void saveFile() {
        // Saves a snapshot built from the current children through getSubProgramRootNode. Save
        // errors are only logged.
        ProgramRootNode programRootNode = getSubProgramRootNode();
        try {
            programRootNodeSave.actualSave(programRootNode, getFile());
        } catch (Exception e) {
            Log.error("Unexpected exception while saving file", e);
        }
    }


    @Override
    public Class<? extends CommandPanel<SubProgramNode>> getCardClass() {
        return SubProgramCard.class;
    }

    @Override
    public SubProgramNode clone() {
        // shallow copy the node
        SubProgramNode newNode = (SubProgramNode)super.clone();
        newNode.setName(name);
        if(getFile() != null)
            newNode.setFile(new File(getFile().toString()));
        if(subProgramRootNode != null)
            newNode.subProgramRootNode = getSubProgramRootNode().clone();
        else
            newNode.subProgramRootNode = null;
        return newNode;
    }
    
    @Override
    public String toString() {
        return getName();
    }

    @Override
    public void setId(int id) {
        // After this node's id is set, the preorder walk resets the id of every descendant to -1
        // and skips only this node itself.
        super.setId(id);
        // Ensure there are no sub program node id clashes
        

        Enumeration<?> e = preorderEnumeration();
        while (e.hasMoreElements()) {
            AbstractProgramNode node = (AbstractProgramNode) e.nextElement();
            // Dont remove our own id.
            if (node != this) {
                node.setId(-1);
            }
        }

    }


    @Override
    public ScriptWriter generateScriptCode(final ScriptWriter writer) {
        scriptBegin(writer);
        // The readable name is written as a comment only when it differs from the function name
        // used in the script.
        if(!getName().equals(getScriptName())) writer.comment(getName());
        writer.defineFunction(getScriptName());
        // The jump is written at the start of the function body, before this node's program label
        // and its children.
        if(jumpToLabel > -1) {
            writer.appendLine("jump_to_label(" + jumpToLabel + ")");
        }
        // The label is written only when an id has been assigned, and setId leaves all descendants
        // at -1.
        if(this.getId() != -1){
            writer.writeProgramLabel(this);
        }
        writer.writeChildren(children);
        writer.end();
        scriptEnd(writer);
        return writer;
    }

    @Override
    public boolean sameAs(NamedEntity entityToCompareTo) {
        // Identity is a fast path. Otherwise the names must match, and the other entity must be a
        // SubProgramNode with an equal root.
        if (this == entityToCompareTo) {
            return true;
        }
        if (!this.getName().equals(entityToCompareTo.getName())) {
            return false;
        }
        boolean entitiesAreEqual = false;
        if (entityToCompareTo instanceof SubProgramNode) {
            SubProgramNode spnToCompare = (SubProgramNode) entityToCompareTo;
            // This node's root is rebuilt from its children, but the other node's cached field is
            // compared as it stands, without being rebuilt.
            if (this.getSubProgramRootNode().equals(spnToCompare.subProgramRootNode)) {
                entitiesAreEqual = true;

            }
        }
        return entitiesAreEqual;
    }

	@Override
	public void updateProgramCounters(final EntityFactory entityFactory, final NamingService namingService) {
		// Sub programs can easily have the same names in the tree, so make sure the name is unique among other nodes of the same type.
		setName(namingService.makeUniqueName(SubProgramNode.class, name));
		
	}

    public void setJumpToLabel(int jumpToLabel) {
        // Any value below 0 turns off the jump line in generateScriptCode.
        this.jumpToLabel = jumpToLabel;
    }

    @Override
    public boolean canPauseOnNode() {
        // Pausing is never allowed on a sub program node itself.
        return false;
    }

}
