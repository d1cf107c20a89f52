/*
 * Edits the program tree by moving, deleting, inserting, suppressing, unsuppressing, cutting,
 * copying and pasting nodes, and keeps the selection updated through the lookup service. Every
 * tree-changing path enables the defined cache before touching the tree and disables it in a
 * finally block. Placement and removal are delegated to injected insert and remove strategies. An
 * IF node is handled together with the else-if and else siblings that follow it, so moves,
 * deletes, suppression and copy act on the whole chain. The public mutating methods are marked as
 * compound program changes, while copying is marked to ignore program changes.
 */
package com.ur.view.domain.program.services.impl;

import com.ur.lang.StringUtils;
import com.ur.polyscope.program.cache.DefinedCache;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.polyscope.program.undoredo.CompoundProgramChange;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.polyscope.viewfacade.naming.NamedEntityCollection;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.reference.ReferenceOwner;
import com.ur.util.logging.Log;
import com.ur.view.action.programnode.ProgramTreeClipboard;

import gui.commandpanels.ControlProgramTreeStructure;
import gui.installation.naming.VariableNameClashResolver;
import gui.installation.services.ProgramLookupService;
import gui.polyscope.program.InsertNodeStrategy;
import gui.polyscope.program.InsertNodeStrategy.AfterPlacementStrategy;
import gui.polyscope.program.InsertNodeStrategy.BeforePlacementStrategy;
import gui.polyscope.program.InsertNodeStrategy.MoveAfterInsertStrategy;
import gui.polyscope.program.InsertNodeStrategy.MoveBeforeInsertStrategy;
import gui.polyscope.program.RemoveNodeStrategy;
import gui.program.EntityFactory;
import gui.program.IfNode;
import gui.program.MainProgram;
import gui.program.PlaceholderNode;
import gui.program.ProgramRootNode;
import gui.program.SuppressedNode;
import gui.program.services.ProgramReferenceService;
import gui.program.switchnode.SwitchNode;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.inject.Inject;
import javax.swing.tree.TreeNode;

public class EditProgramServiceImpl implements EditProgramService {

	private final EntityFactory entityFactory;
	private final ProgramTreeClipboard programTreeClipboard;
	private ProgramLookupService lookupService;

	private RemoveNodeStrategy removeNodeStrategy;
	private BeforePlacementStrategy beforePlacementStrategy;
	private AfterPlacementStrategy afterPlacementStrategy;
	/**
	 * Receives the same injected instance as moveBeforeStrategy; replaceNode uses it to place
	 * replacement nodes in front of the node they replace.
	 */
	private MoveBeforeInsertStrategy replaceInsertStrategy;
	private MoveBeforeInsertStrategy moveBeforeStrategy;
	private MoveAfterInsertStrategy moveAfterStrategy;
	private final NamingService namingService;
	private final ControlProgramTreeStructure controlProgramTreeStructure;
	/**
	 * Invoked after every paste to resolve variable name clashes that pasted nodes may introduce.
	 */
	private final VariableNameClashResolver variableNameClassResolver;
	private ProgramReferenceService programReferenceService;
	
	/**
	 * Enabled only for the duration of a tree edit and disabled in a finally block, so an
	 * exception during the edit cannot leave it enabled.
	 */
	private DefinedCache programNodeDefinedCache;

	@Inject
	public EditProgramServiceImpl(ProgramLookupService lookupService, NamingService namingService, EntityFactory entityFactory, ProgramTreeClipboard programTreeClipboard, BeforePlacementStrategy beforePlacementStrategy, AfterPlacementStrategy afterPlacementStrategy
			, MoveBeforeInsertStrategy moveBeforeStrategy, MoveAfterInsertStrategy moveAfterStrategy, RemoveNodeStrategy removeNodeStrategy
			, ControlProgramTreeStructure controlProgramTreeStructure, VariableNameClashResolver variableNameClashResolver, ProgramReferenceService programReferenceService, DefinedCache programNodeDefinedCache) {
		this.lookupService = lookupService;
		this.namingService = namingService;
		this.entityFactory = entityFactory;
		this.programTreeClipboard = programTreeClipboard;
		this.beforePlacementStrategy = beforePlacementStrategy;
		this.afterPlacementStrategy = afterPlacementStrategy;
		this.replaceInsertStrategy = moveBeforeStrategy;
		this.moveBeforeStrategy = moveBeforeStrategy;
		this.moveAfterStrategy = moveAfterStrategy;
		this.removeNodeStrategy = removeNodeStrategy;
		this.controlProgramTreeStructure = controlProgramTreeStructure;
		this.variableNameClassResolver = variableNameClashResolver;
		this.programReferenceService = programReferenceService;
		this.programNodeDefinedCache = programNodeDefinedCache;
	}
	
	@CompoundProgramChange
	@Override
	public void moveNodeUp(AbstractProgramNode toBeMovedNode) {
		moveSelectedNode(toBeMovedNode, Direction.UP);
	}

	@CompoundProgramChange
	@Override
	public void moveNodeDown(AbstractProgramNode toBeMovedNode) {
		moveSelectedNode(toBeMovedNode, Direction.DOWN);
	}

	/**
	 * Moves the node one slot among its siblings by choosing the neighbour at the target index as
	 * a pivot. Moving up inserts before that pivot, moving down inserts after it. For example, an
	 * IF at index 2 with an else-if at 3 and an else at 4 moving down gets index 3 + 2 = 5, so the
	 * chain lands after child 5. Moving up from index 2 uses child 1 as the pivot.
	 */
	private void moveSelectedNode(AbstractProgramNode toBeMovedNode, Direction moveDirection) {
		if (toBeMovedNode instanceof IfNode) {
			// An else or else-if is redirected to its master IF node so the chain moves as a unit.
			toBeMovedNode = ((IfNode) toBeMovedNode).getMasterIfNode();
		}
		
		if (toBeMovedNode.getParent() instanceof SwitchNode) {
			// Switch cases can't be rearranged by the user!
			return;
		}
			
		AbstractProgramNode parentNode = (AbstractProgramNode) toBeMovedNode.getParent();

		int currentIndex = parentNode.getIndex(toBeMovedNode);
		int index = moveDirection == Direction.UP ? currentIndex - 1 : currentIndex + 1;
		
		List<AbstractProgramNode> toBeMoved = new ArrayList<AbstractProgramNode>();
		toBeMoved.add(toBeMovedNode);
		
		// The following else-if and else branches are added after the IF, so they are reinserted
		// in their original order behind it.
		if (toBeMovedNode instanceof IfNode) {
			List<AbstractProgramNode> elseIfsAndElse = ((IfNode) toBeMovedNode).calculateElseIfsAndElse();
			toBeMoved.addAll(elseIfsAndElse);
			
			if (moveDirection == Direction.DOWN) {
				index += elseIfsAndElse.size();
			}
		}

		try {
			programNodeDefinedCache.enable();

			// A first child moving up or a last child moving down falls outside this range, so
			// nothing moves, but the node is still reselected below.
			if (index >= 0 && index < parentNode.getChildCount()) {
				AbstractProgramNode pivot = (AbstractProgramNode) parentNode.getChildAt(index);
				
				putNodes(toBeMoved, pivot, moveDirection == Direction.DOWN ? moveAfterStrategy : moveBeforeStrategy);
			}
		}
		finally {
			programNodeDefinedCache.disable();
		}

		toBeMovedNode.setSelected();
	}
	
	/**
	 * Only the first node is placed with the given strategy relative to the pivot. Each later node
	 * is placed after the node placed just before it, which keeps the list order, so IF, else-if,
	 * else stay in sequence.
	 */
	private void putNodes(List<AbstractProgramNode> nodes, AbstractProgramNode pivot, InsertNodeStrategy initialStrategy) {
		for (int i = 0; i < nodes.size(); i++) {
			AbstractProgramNode each = nodes.get(i);
			
			InsertNodeStrategy strategy = i  == 0 ? initialStrategy : moveAfterStrategy;

			strategy.insert(each, pivot);
			pivot = each;
		}
	}

	/**
	 * Suppressed wrappers in the subtree are unpacked first, so the node removed is the real
	 * content. Returns the removed nodes, meaning the node plus its dependent else branches, or
	 * null when deletion is refused.
	 */
	@CompoundProgramChange
	@Override
	public Collection<AbstractProgramNode> deleteNode(AbstractProgramNode toDelete) {
		try {
			programNodeDefinedCache.enable();

			return doDeleteNode(unsuppressAll(toDelete));
		}
		finally {
			programNodeDefinedCache.disable();
		}
	}

	private Collection<AbstractProgramNode> doDeleteNode(AbstractProgramNode nodeToDelete) {
		// Refusal returns null without changing the selection. isDeletable may already have shown
		// a dialog.
		if (!isDeletable(nodeToDelete)) {
			return null;
		}
		// The selection moves away before removal, so it never points at a node that is about to
		// leave the tree.
		selectPreviousNode(nodeToDelete);

		Collection<AbstractProgramNode> dependentNodes = getAllDependentNodes(nodeToDelete);

		deleteAll(dependentNodes);
		
		return dependentNodes;
	}

	private void deleteAll(Collection<AbstractProgramNode> nodesToDelete) {
		for (AbstractProgramNode each : nodesToDelete) {
			removeNodeStrategy.removeNode(each);
		}
	}

	/**
	 * A null or detached node fails with a log entry. Otherwise every dependent node must pass the
	 * remove strategy. The first one that fails shows its message, but only if the message is not
	 * empty, and stops the check.
	 */
	private boolean isDeletable(AbstractProgramNode programNode) {
		if (programNode == null || programNode.getParent() == null) {
			Log.error("Node given was either null or parent was null");
			return false;
		}
		
		Collection<AbstractProgramNode> dependentNodes = getAllDependentNodes(programNode);
		for (AbstractProgramNode each : dependentNodes) {
			
			if (!(removeNodeStrategy.isRemovable(each))) {
				String errorMessage = removeNodeStrategy.getErrorMessage(each);
				
				if (!StringUtils.isNullOrEmpty(errorMessage)) {
					URDialogCreator.showMessageDialog(errorMessage);
				}
				
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Picks the previous sibling, otherwise the previous node in tree order. If there is none, or
	 * that node is the program root, it falls back to the root's first child. That node is then
	 * selected and scrolled into view.
	 */
	private void selectPreviousNode(AbstractProgramNode node) {
		AbstractProgramNode previousNode = (AbstractProgramNode) node.getPreviousSibling();

		if (previousNode == null) {
			previousNode = (AbstractProgramNode) node.getPreviousNode();
		}

		if (previousNode == null || previousNode == lookupService.getProgramRootNode()) {
			Log.warning("Node given does not have a previous node");
			previousNode = (AbstractProgramNode) lookupService.getProgramRootNode().getFirstChild();
		}

		lookupService.setSelectedNode(previousNode);
		
		controlProgramTreeStructure.makeVisible(previousNode);
	}

	@Override
	public void setSelected(AbstractProgramNode nodeToSelect) {
		lookupService.setSelectedNode(nodeToSelect);
	}

	@Override
	public AbstractProgramNode getSelected() {
		return lookupService.getSelectedNode();
	}

	/**
	 * The result always starts with the node itself. For an IF of type IF, the following siblings
	 * are scanned and kept while each one is a non-IF IfNode or a suppressed wrapper around one.
	 * The scan stops at the first other node. For example, siblings [IF, else-if, suppressed else,
	 * wait] yield the first three.
	 */
	private List<AbstractProgramNode> getAllDependentNodes(AbstractProgramNode programNode) {
		List<AbstractProgramNode> result = new ArrayList<AbstractProgramNode>();
		result.add(programNode);

		if (isStartingIfNode(programNode)) {
			IfNode ifNode = (IfNode) programNode;
			TreeNode programNodesParent = programNode.getParent();
			
			for (int i = programNodesParent.getIndex(ifNode) + 1; i < ifNode.getSiblingCount(); i++) {
				AbstractProgramNode nextSibling = (AbstractProgramNode) programNodesParent.getChildAt(i);
				if (isDependentIfNode(nextSibling)) {
					result.add(nextSibling);
				} else if (nextSibling instanceof SuppressedNode && isDependentIfNode(((SuppressedNode) nextSibling).getSuppressedNode())) {
					result.add(nextSibling);
				} else {
					break;
				}
			}
		}

		return result;
	}

	@CompoundProgramChange
	@Override
	public boolean insertNodeAfter(AbstractProgramNode newNodeToInsert, AbstractProgramNode afterThisNode) {
		return insertNewNode(newNodeToInsert, afterThisNode, afterPlacementStrategy);
	}

	@CompoundProgramChange
	@Override
	public boolean insertNodeBefore(AbstractProgramNode newNodeToInsert, AbstractProgramNode beforeThisNode) {
		return insertNewNode(newNodeToInsert, beforeThisNode, beforePlacementStrategy);
	}

	/**
	 * When insertion fails, the node's name registrations and, if flagged, its owned references
	 * are released, so a rejected node leaves nothing registered.
	 */
	private boolean insertNewNode(AbstractProgramNode newNodeToInsert, AbstractProgramNode beforeOrAfterThisNode, InsertNodeStrategy insertNodeStrategy) {
		try {
			programNodeDefinedCache.enable();

			boolean isInserted = insertNode(newNodeToInsert, beforeOrAfterThisNode, insertNodeStrategy);
			if (!isInserted) {
				cleanUp(newNodeToInsert);
			}

			return isInserted;
		}
		finally {
			programNodeDefinedCache.disable();	
		}
	}

	/**
	 * Deregisters every named entity in the subtree. It then clears the owned references of each
	 * ReferenceOwner in preorder, which includes the node itself, but only when the node is
	 * flagged to unregister references on delete.
	 */
	private void cleanUp(AbstractProgramNode programNode) {
		NamedEntityCollection programEntities = (NamedEntityCollection) programNode.getProgramEntitiesInSubtree(new NamedEntityCollection());
		namingService.deregisterNamedEntities(programEntities);
		
		// Nodes wrapped by suppressNode have this flag cleared, so their references survive the
		// removal of the original during suppression.
		if (!programNode.isUnregisterProgramReferencesOnDelete()) {
			return;
		}
	
		Enumeration<?> descendants = programNode.preorderEnumeration();
	
		while (descendants.hasMoreElements()) {
			Object node = descendants.nextElement();
	
			if (node instanceof ReferenceOwner) {
				programReferenceService.setOwnedReferences((ReferenceOwner) node, Collections.emptyList());
			}
		}
	}

	private boolean insertNode(AbstractProgramNode newNodeToInsert, AbstractProgramNode beforeOrAfterThisNode, InsertNodeStrategy insertNodeStrategy) {
		// The root is attached before insertion so the strategy sees the node inside the current
		// program.
		ProgramRootNode.setProgramRoot(lookupService.getProgramRootNode(), newNodeToInsert);

		boolean isInserted = true;
		try {
			isInserted = insertNodeStrategy.insert(newNodeToInsert, beforeOrAfterThisNode);
		}
		catch (RuntimeException e) {
			Log.error("Inserting program node failed: " + e);
			isInserted = false;
		}
		
		return isInserted;
	}

	/**
	 * Matches any IfNode whose type is not IF, which covers the branches that belong to a
	 * preceding IF.
	 */
	private boolean isDependentIfNode(AbstractProgramNode nextSibling) {
		if (nextSibling instanceof IfNode && !isStartingIfNode(nextSibling)) {
			return true;
		}
		return false;
	}

	private boolean isStartingIfNode(AbstractProgramNode programNode) {
		if (programNode instanceof IfNode && ((IfNode) programNode).getType() == IfNode.Type.IF) {
			return true;
		}
		return false;
	}

	/**
	 * Works recursively. A SuppressedNode is unpacked and replaced in the tree by its content, and
	 * then the children of each unpacked node are processed. For any other node only its children
	 * are processed. Returns the node now standing at the original position, or null for null
	 * input.
	 */
	private AbstractProgramNode unsuppressAll(AbstractProgramNode nodeToUnsuppress) {
		if (nodeToUnsuppress == null) {
			return null;
		}

		AbstractProgramNode unSuppressedNode = nodeToUnsuppress;
		if (nodeToUnsuppress instanceof SuppressedNode) {
			List<AbstractProgramNode> unsuppressedNodes = unsuppressNode(nodeToUnsuppress);
			
			unSuppressedNode = replaceNode(nodeToUnsuppress, unsuppressedNodes);
			
			for (AbstractProgramNode node : unsuppressedNodes) {
				unsuppressChildren(node);
			}
		}
		else {
			unsuppressChildren(nodeToUnsuppress);
		}

		return unSuppressedNode;
	}

	private void unsuppressChildren(AbstractProgramNode node) {
		int childCount = node.getChildCount();
		if (childCount <= 0) {
			return;
		}

		for (int i = 0; i < childCount; i++) {
			TreeNode treeNode = node.getChildAt(i);
			if (treeNode instanceof AbstractProgramNode) {
				unsuppressAll((AbstractProgramNode) treeNode);
			}
		}
	}

	/**
	 * A detached node, the MainProgram or the program root is returned unchanged. Each new node is
	 * inserted before the current node, so they appear in list order ahead of it. For example,
	 * with the node at index 3 and new nodes [A, B]: A lands at 3, B at 4 and the node at 5. After
	 * the node is deleted, child 3 is A.
	 */
	private AbstractProgramNode replaceNode(AbstractProgramNode currentNode, List<AbstractProgramNode> newNodes) {
		AbstractProgramNode parent = (AbstractProgramNode) currentNode.getParent();
		if (parent == null || currentNode instanceof MainProgram || currentNode instanceof ProgramRootNode) {
			return currentNode;
		}

		int index = parent.getIndex(currentNode);

		boolean insertionSucceeded = true;
		for (AbstractProgramNode each : newNodes) {
			// The &= keeps every insertion attempted while remembering whether any of them failed.
			// The original is deleted only if all succeeded.
			insertionSucceeded &= replaceInsertStrategy.insert(each, currentNode);
		}
		if (insertionSucceeded) {
			doDeleteNode(currentNode);
		}

		// doDeleteNode changes the selection itself, so the node at the original index is
		// reselected here and returned.
		AbstractProgramNode programNodeToSelect = (AbstractProgramNode) parent.getChildAt(index);
		
		setSelected(programNodeToSelect);
		
		return programNodeToSelect;
	}

	@CompoundProgramChange
	@Override
	public AbstractProgramNode suppressNode(AbstractProgramNode nodeToSuppress) {
		if (!nodeToSuppress.isSuppressible()) {
			return nodeToSuppress;
		}

		try {
			programNodeDefinedCache.enable();

			List<AbstractProgramNode> suppressedNodes;
			if (nodeToSuppress instanceof SuppressedNode) {
				suppressedNodes = unsuppressNode(nodeToSuppress);
			}
			else {
				suppressedNodes = new ArrayList<AbstractProgramNode>();

				for (AbstractProgramNode each : getAllDependentNodes(nodeToSuppress)) {
				suppressedNodes.add(entityFactory.createSuppressedNode(each));
				// Clearing this flag keeps the wrapped node's references registered when the
				// original is deleted by replaceNode.
				each.setUnregisterProgramReferencesOnDelete(false);
				}
			}

			return replaceNode(nodeToSuppress, suppressedNodes);
		}
		finally {
			programNodeDefinedCache.disable();
		}
	}

	@Override
	public boolean addNode(AbstractProgramNode nodeToAdd, AbstractProgramNode parentNode) {
		// An empty parent gets a placeholder first, so insertNodeAfter has an anchor. Otherwise
		// the node goes after the last child.
		if (parentNode.getChildCount() == 0) {
			PlaceholderNode placeholderNode = entityFactory.createPlaceholderNode();
			parentNode.add(placeholderNode);

			return insertNodeAfter(nodeToAdd, placeholderNode);
		}

		AbstractProgramNode lastChildNode = getLastChild(parentNode);
		return insertNodeAfter(nodeToAdd, lastChildNode);
	}

	private AbstractProgramNode getLastChild(AbstractProgramNode parentNode) {
		return (AbstractProgramNode) parentNode.getLastChild();
	}

	/**
	 * Restores the flag on each unpacked node, so a later delete does release its references.
	 */
	private List<AbstractProgramNode> unsuppressNode(AbstractProgramNode nodeToSuppress) {
		List<AbstractProgramNode> suppressedNodes = entityFactory.unpackSuppressedNode((SuppressedNode) nodeToSuppress);
		for (AbstractProgramNode each : suppressedNodes) {
			each.setUnregisterProgramReferencesOnDelete(true);
		}

		return suppressedNodes;
	}

	@CompoundProgramChange
	@Override
	public void cutToClipboard(AbstractProgramNode programNode) {
		// Deletability is checked before copying, so a refused cut leaves the clipboard untouched.
		// deleteNode checks again after unsuppressing.
		if (!isDeletable(programNode)) {
			return;
		}
		
		copyToClipboard(programNode);
		deleteNode(programNode);
	}

	@IgnoreProgramChanges
	@Override
	public void copyToClipboard(AbstractProgramNode programNode) {
		if (!isCopyable(programNode)) {
			return;
		}
		
		// The clipboard receives the node together with its dependent else branches, so pasting an
		// IF brings its chain along.
		programTreeClipboard.setAll(getAllDependentNodes(programNode));
	}

	private boolean isCopyable(AbstractProgramNode programNode) {
		if (programNode instanceof MainProgram) {
			URDialogCreator.showErrorDialog(LanguagePack.getTextResource().Error(), LanguagePack.getTextResource().youCannotCopyTheMainProgram(), "");
			
			return false;
		}
		
		return true;
	}

	@CompoundProgramChange
	@Override
	public AbstractProgramNode pasteNodeBefore(AbstractProgramNode beforeThisNode) {
		List<AbstractProgramNode> nodesOnClipboard = programTreeClipboard.getAll();
	 	return pasteNode(beforeThisNode, beforePlacementStrategy, nodesOnClipboard);
	}

	
	@CompoundProgramChange
	@Override
	public AbstractProgramNode pasteNodeAfter(AbstractProgramNode afterThisNode) {
		List<AbstractProgramNode> nodesOnClipboard = programTreeClipboard.getAll();
	 
	 	return pasteNode(afterThisNode, afterPlacementStrategy, nodesOnClipboard);
	}

	/**
	 * The first pasted node is selected only if it actually reached the tree. Name clashes are
	 * resolved even when insertion stopped early. Returns the first clipboard node, or null when
	 * the clipboard is empty.
	 */
	private AbstractProgramNode pasteNode(AbstractProgramNode currentSelection, InsertNodeStrategy initialStrategy, List<AbstractProgramNode> nodesOnClipboard) {
		AbstractProgramNode toSelect;
		try {
			programNodeDefinedCache.enable();

			// The initial strategy places the first node relative to the selection, and every
			// later node goes after the one pasted before it.
			toSelect = insertNodes(initialStrategy, afterPlacementStrategy, nodesOnClipboard, currentSelection);
			
			if (toSelect != null && toSelect.getParent() != null) {
				toSelect.setSelected();
			}
			
			variableNameClassResolver.resolveNameClash();
		}
		finally {
			programNodeDefinedCache.disable();
		}
		
		return toSelect;
	}
	
	/**
	 * Program counters in every clipboard subtree are refreshed before any node is inserted.
	 */
	private AbstractProgramNode insertNodes(InsertNodeStrategy initialInsertStrategy, InsertNodeStrategy insertStrategy, List<AbstractProgramNode> nodesOnClipboard, AbstractProgramNode currentSelection) {
		for (AbstractProgramNode node : nodesOnClipboard) {
			updateProgramCounters(node);
		}
		
		insertNodes(nodesOnClipboard, currentSelection, initialInsertStrategy, insertStrategy);
		return nodesOnClipboard.size() > 0 ? nodesOnClipboard.get(0) : null;
	}
	
	/**
	 * Walks the whole subtree. For a suppressed child it descends into the wrapped node rather
	 * than into the wrapper.
	 */
	private void updateProgramCounters(AbstractProgramNode node) {
		if (node instanceof UpdateInternalVariables) {
			((UpdateInternalVariables)node).updateProgramCounters(entityFactory, namingService);
		}

		for (int i=0 ; i < node.getChildCount() ; i++) {
			TreeNode child = node.getChildAt(i);
			
			if (child instanceof SuppressedNode) {
				updateProgramCounters(((SuppressedNode)child).getSuppressedNode());
			} else if (child instanceof AbstractProgramNode) {
				updateProgramCounters((AbstractProgramNode)child);
			}	
		}
	}
	
	/**
	 * Each inserted node becomes the anchor for the next one. The first failed insertion ends the
	 * loop, so the remaining nodes are not inserted.
	 */
	private void insertNodes(List<AbstractProgramNode> nodes, AbstractProgramNode currentSelection, InsertNodeStrategy initialInsertStrategy, InsertNodeStrategy insertStrategy) {
		InsertNodeStrategy currentStrategy = initialInsertStrategy;

		for (AbstractProgramNode each : nodes) {
			ProgramRootNode.setProgramRoot(lookupService.getProgramRootNode(), each);

			boolean isInserted = currentStrategy.insert(each, currentSelection);
			if (!isInserted) {
				return;
			}

			currentSelection = each;
			
			currentStrategy = insertStrategy;
		}
	}

	private enum Direction {
		UP, DOWN
	}

}
