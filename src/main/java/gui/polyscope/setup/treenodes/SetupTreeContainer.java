/*
 * Owns the setup screen's tree model and keeps the order of its top-level nodes. Six fixed nodes
 * are inserted at construction, and the replaceTopLevel methods place further nodes relative to
 * those nodes' current positions, first removing an earlier node of the same exact class.
 * Contribution nodes from InstallationContributionsProvider go just before a marker node and are
 * tracked in a list, so they can be removed and re-inserted when an installation loads or a
 * contribution changes. Those updates arrive only after activateInstallationListener registers the
 * two listeners.
 */
package gui.polyscope.setup.treenodes;

import com.ur.lang.PrimitiveUtils;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationStateListener;
import com.ur.polyscope.installation.loading.InstallationLoadingContext;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.polyscope.visualizer.viewfacade.ISetupTreeContainer;
import com.ur.swing.SwingUtil;
import com.ur.util.event.EventNotificationService;
import com.ur.view.modbus.SetupModbusTreeNode;
import com.ur.view.polyscope.module.UIInstallationNode;
import com.ur.view.polyscope.module.installation.InstallationContributionsProvider;

import gui.installation.ContributionStateListener;
import gui.installation.RobotInstallationLookupService;
import gui.polyscope.setup.treenodes.geom.GeomLineNode;
import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

@Singleton
public class SetupTreeContainer implements ISetupTreeContainer {

	private final DefaultMutableTreeNode setupTreeRoot;  
	private final transient DefaultTreeModel setupTreeModel;
	private final FixedNodes fixedNodes;
	/**
	 * This is the top-level node before which contribution nodes are inserted. It starts as the
	 * load/save node and becomes the default-program node once one is placed.
	 */
	private DefaultMutableTreeNode UIInstallationNodesMarker;
	/**
	 * Holds the contribution nodes currently in the tree, so removeUIInstallationNodes takes out
	 * exactly these and leaves fixed or replaced nodes alone.
	 */
	private List<UIInstallationNode> uiInstallationNodes = new ArrayList<UIInstallationNode>();
	private InstallationContributionsProvider installationContributionsProvider;
	private final RobotInstallationSite robotInstallationSite;
	private InstallationLoadingContext installationLoadingContext;

	@Inject
	protected SetupTreeContainer(@Named("setup-tcp-position") DefaultMutableTreeNode setupTcpPosition, RobotInstallationLookupService robotInstallationLookupService, InstallationContributionsProvider installationContributionsProvider, RobotInstallationSite robotInstallationSite, InstallationLoadingContext installationLoadingContext) {
		this.installationContributionsProvider = installationContributionsProvider;
		this.robotInstallationSite = robotInstallationSite;
		this.installationLoadingContext = installationLoadingContext;
		setupTreeRoot = new DefaultMutableTreeNode(); 
		setupTreeModel = new DefaultTreeModel(setupTreeRoot);
		// This must follow the root and model assignments, because the inner FixedNodes
		// constructor inserts into those outer fields and sets the marker that the next line
		// reads.
		fixedNodes = new FixedNodes(setupTcpPosition, robotInstallationLookupService);
		
		insertUIInstallationNodes();		
	}

	private final InstallationStateListener installationStateListener = 
			new InstallationStateListener.Template() 
	{
		@Override
		public void installationLoaded(Installation installation) {
			updateUIInstallationNodes();
		}

		@Override
		public void installationModified() {
			// Modifications are ignored while a load is in progress, because installationLoaded
			// rebuilds the contribution nodes once the load ends. nodeChanged on the root reports
			// only the root's own display, not a structure change.
			if( ! installationLoadingContext.isLoading()) {
				setupTreeModel.nodeChanged(setupTreeRoot);
			}
		}
	};
	
	private final ContributionStateListener contributionStateListener =
			new ContributionStateListener() 
	{
		@Override public void preContributionModified() {};
		@Override
		public void contributionModified() {
			updateUIInstallationNodes();
		}
		
		@Override
		public void postContributionModified() { }
	};
	
	private void updateUIInstallationNodes() {
		// Removal and re-insertion run as one Runnable handed to SwingUtil.invokeAndWait, so the
		// contribution list is emptied before it is rebuilt and no node is listed twice.
		SwingUtil.invokeAndWait(new Runnable() {
			@Override public void run() {
				removeUIInstallationNodes();
				insertUIInstallationNodes();
			}
		});
	}
	
	public void activateInstallationListener() {
		// This is not called from the constructor, so until it runs, neither installation loads
		// nor contribution changes update the tree.
		EventNotificationService.register(this, InstallationStateListener.class, installationStateListener);
		EventNotificationService.register(this, ContributionStateListener.class, contributionStateListener);
	}

	public DefaultTreeModel getSetupTreeModel() {
		return setupTreeModel;
	}

	public void replaceTopLevelSafetyNode(DefaultMutableTreeNode node) {		
		// The node is inserted at the variables node's current index, so it lands just before the
		// variables node, for example at index 2 in the initial layout.
		replaceTopLevelNode(node, fixedNodes.getVariablesIndex());		
	}

	public void replaceTopLevelFeatureNode(SetupFeatureContainerNode node) {
		node.setTreeModel(setupTreeModel);
		// The node goes directly after the modbus node, at index 4 in the initial layout, which
		// pushes smooth transition and the nodes after it down one place.
		replaceTopLevelNode(node, fixedNodes.getModbusIndex() + 1);
	}

	public void replaceTopLevelSettingsNode(SetupSettingsTreeNode node) {
		// Only the first settings node is kept, and a later one is ignored rather than swapped in.
		// The -1 index passes through the same bounding in replaceTopLevelNode.
		if(containAny(SetupSettingsTreeNode.class))
			return;
		
		replaceTopLevelNode(node, -1);
	}

	public void replaceTopLevelIONode(DefaultMutableTreeNode node) {
		// The node goes after mounting. With mounting at 1, the I/O node goes to 2 and pushes
		// variables and every node after it down one place.
		replaceTopLevelNode(node, fixedNodes.getMountingIndex() + 1);
	}
	
	public void replaceTopLevelDefaultProgramNode(DefaultMutableTreeNode node) {
		// The node takes the load/save node's slot, so it sits just before load/save. It also
		// becomes the marker, so contributions inserted later land before it.
		replaceTopLevelNode(node, fixedNodes.getLoadSaveIndex());
		UIInstallationNodesMarker = node;
	}

	private void replaceTopLevelNode(DefaultMutableTreeNode node, int index) {
		// The search covers the whole tree and compares exact classes, so an instance of a
		// subclass does not count as a match. Only the first match in breadth-first order is
		// removed, and only if it still has a parent.
		if(containAny(node.getClass())) {
			DefaultMutableTreeNode findNodeByType = findNodeByType(node.getClass());
			if(findNodeByType.getParent() != null) {
				setupTreeModel.removeNodeFromParent(findNodeByType);
			}
		}
		// The caller computes the index before the old node is removed. PrimitiveUtils.between
		// relates that index to the range from 0 to the current child count before the insert.
		int indexToInsert = PrimitiveUtils.between(index, 0, setupTreeModel.getChildCount(setupTreeRoot));
		insertNodeAt(node, indexToInsert);
	}
	
	public void insertUIInstallationNodes() {
		List<UIInstallationNode> nodes = installationContributionsProvider.getUIInstallationNodes();
		int UIInstallationNodeIndex = setupTreeRoot.getIndex(UIInstallationNodesMarker);
		// Each insert pushes the marker down one place, so incrementing keeps the next node just
		// before it. For example, with the marker at 5 and contributions A and B, A goes to 5, B
		// to 6 and the marker to 7.
		for(UIInstallationNode node : nodes) {
			insertNodeAt(node, UIInstallationNodeIndex);
			uiInstallationNodes.add(node);
			UIInstallationNodeIndex++;
		}
	}
	
	private void insertNodeAt(DefaultMutableTreeNode node, int index) {
		setupTreeModel.insertNodeInto(node, setupTreeRoot, index);
		// reload fires a structure change from the root in addition to the insert event, so views
		// rebuild the whole tree after every single insert.
		setupTreeModel.reload();
	}
	
	public void removeUIInstallationNodes() {
		for(UIInstallationNode each : uiInstallationNodes) {
			setupTreeModel.removeNodeFromParent(each);
		}
		uiInstallationNodes.clear();
		setupTreeModel.reload();
	}

	/**
	 * Compares exact runtime classes with ==, and the root itself is visited as well.
	 */
	public boolean containAny(Class<?> type) {
		if (setupTreeRoot == null) return false;
		for(Enumeration<?> e = setupTreeRoot.breadthFirstEnumeration(); e.hasMoreElements(); ) {
			DefaultMutableTreeNode current = (DefaultMutableTreeNode) e.nextElement();
			if(current.getClass() == type) 
			{ 
				return true; 
			}
		}
		return false;
	}

	private DefaultMutableTreeNode findNodeByType(Class<? extends DefaultMutableTreeNode> type) {
		if (setupTreeRoot == null) return null;
		for(Enumeration<?> e = setupTreeRoot.breadthFirstEnumeration(); e.hasMoreElements(); ) {		
			DefaultMutableTreeNode current = (DefaultMutableTreeNode) e.nextElement();
			if(current.getClass() == type) return current;
		}
		return null;
	}

	/**
	 * This is an inner class so it can insert into the outer model. Its getters return live
	 * indices from getIndex, which follow the shifts caused by later inserts and removals rather
	 * than the positions 0 to 5 used here.
	 */
	private class FixedNodes {
		private final SetupLoadSaveInstallationTreeNode setupLoadSaveInstallationTreeNode;
		private final SetupMountingTreeNode setupMountingTreeNode;
		private final SetupInstallationVariablesTreeNode setupInstallationVariablesTreeNode;
		private final SetupModbusTreeNode setupModbusTreeNode;

		public FixedNodes(DefaultMutableTreeNode setupTcpPosition, RobotInstallationLookupService robotInstallationLookupService) {
			super();
			this.setupMountingTreeNode = new SetupMountingTreeNode();
			this.setupInstallationVariablesTreeNode = new SetupInstallationVariablesTreeNode(robotInstallationLookupService);
			this.setupModbusTreeNode = new SetupModbusTreeNode(robotInstallationLookupService);
			SetupSmoothTransitionNode setupSmoothTransitionNode = new SetupSmoothTransitionNode();
			this.setupLoadSaveInstallationTreeNode = new SetupLoadSaveInstallationTreeNode();
			setupTreeModel.insertNodeInto(setupTcpPosition, setupTreeRoot, 0);
			setupTreeModel.insertNodeInto(setupMountingTreeNode, setupTreeRoot, 1);
			setupTreeModel.insertNodeInto(setupInstallationVariablesTreeNode, setupTreeRoot, 2); // 0 is the tcp position node...used as a fixed reference
			setupTreeModel.insertNodeInto(setupModbusTreeNode, setupTreeRoot, 3);
			setupTreeModel.insertNodeInto(setupSmoothTransitionNode, setupTreeRoot, 4);
			setupTreeModel.insertNodeInto(setupLoadSaveInstallationTreeNode, setupTreeRoot, 5);
			setupTreeModel.reload();
			// Because the marker starts at load/save, contributions first appear between the
			// smooth-transition node and the load/save node.
			UIInstallationNodesMarker = setupLoadSaveInstallationTreeNode;
		}
		
		public int getModbusIndex() {
			return setupTreeRoot.getIndex(setupModbusTreeNode);
		}

		public int getLoadSaveIndex() {
			return setupTreeRoot.getIndex(setupLoadSaveInstallationTreeNode);
		}

		public int getMountingIndex() {
			return setupTreeRoot.getIndex(setupMountingTreeNode);
		}

		public int getVariablesIndex() {
			return setupTreeRoot.getIndex(setupInstallationVariablesTreeNode);
		}
	}

	@Override
	@Deprecated
	public SetupFeatureContainerNode getFeatureContainerNode() {
		// The container is read from the current installation on each call, not from the tree. The
		// geometry methods below therefore act on whichever installation is loaded at that moment
		// and pass its boolean results straight through.
		return robotInstallationSite.getInstallation().getComponent(SetupFeatureContainerNode.class);
	}


	public boolean insertGeomNode(GeomPoseNode newNode) {
		return getFeatureContainerNode().insertGeomNode(newNode);
	}

	public boolean insertGeomPlaneNodeWithPoints(GeomPlaneNode planeNode, GeomPoseNode point1, GeomPoseNode point2, GeomPoseNode point3) {
		return getFeatureContainerNode().insertGeomPlaneNodeWithPoints(planeNode, point1, point2, point3);
	}

	public boolean insertGeomLineNodeBetweenPoints(GeomLineNode lineNode, GeomPoseNode point1, GeomPoseNode point2) {
		return getFeatureContainerNode().insertGeomLineNodeBetweenPoints(lineNode, point1, point2);
	}

	public void removeGeomFeature(GeomFeature nodeToRemove) {
		getFeatureContainerNode().removeGeomFeature(nodeToRemove);
	}
}
