/*
 * Builds the Swing panel that edits a program tree's structure. Tabs of insert buttons each create
 * a node and pass it to insertNode, which reads the before/after combo box and delegates the
 * placement to EditProgramService. Edit buttons (move, copy, cut, paste, delete, suppress) also
 * delegate to that service or to the root's ProgramSelectionModel. The constructor builds the
 * widgets. Method injection then adds contributed node factories as buttons on the wizards or
 * urcaps tab. On each entry, enter() shows or hides the euromap67 tab to match the Immi component
 * and disables or restores every widget for read-only programs.
 */
package gui.polyscope.program;

import com.ur.i18n.CommandNamesResource;
import com.ur.i18n.TextResource;
import com.ur.polyscope.immi.Immi;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.polyscope.program.nodes.ProgramSelectionModel;
import com.ur.polyscope.program.undoredo.CompoundProgramChange;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.viewfacade.program.ProgramReadonlyService;
import com.ur.resources.ImageResource;
import com.ur.swing.CardPanel;
import com.ur.swing.SwingUtil;
import com.ur.swing.dialog.ErrorMessage;
import com.ur.swing.help.HelpIdAssigner;
import com.ur.util.Optional;
import com.ur.view.help.HelpLoader;
import com.ur.view.polyscope.module.programs.ProgramContributionProvider;
import com.ur.view.polyscope.module.programs.ProgramModule;

import gui.installation.services.ProgramLookupService;
import gui.program.AssignmentNode;
import gui.program.EntityFactory;
import gui.program.MainProgram;
import gui.program.MoveNode;
import gui.program.ProgramRootNode;
import gui.program.StackNode;
import gui.program.TimerNode;
import gui.program.position.WaypointNode;
import gui.tools.DialogCreator;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

/**
 * One injected instance holds all widget and tab state, so the euromap67 tab and
 * componentsDisabled carry over from one enter() call to the next.
 */
@Singleton
public class StructureTab extends CardPanel implements ProgramFactorySite {

    /**
     * Each ADD_ constant is set with setName on its matching built-in insert button in
     * initComponents, which gives the button a fixed name that does not depend on its translated
     * text.
     */
    public static final String ADD_WAYPOINT = "structureTab.AddWaypoint";
    public static final String ADD_MOVE = "structureTab.AddMove";
    public static final String ADD_SET = "structureTab.AddSet";
    public static final String ADD_WAIT = "structureTab.AddWait";
    public static final String ADD_FOLDER = "structureTab.AddFolder";
    public static final String ADD_COMMENT = "structureTab.AddComment";
    public static final String ADD_HALT = "structureTab.AddHalt";
    public static final String ADD_POPUP = "structureTab.AddPopup";
    public static final String ADD_LOOP = "structureTab.AddLoop";
    public static final String ADD_SCRIPT_CODE = "structureTab.AddScriptCode";
    public static final String ADD_ASSIGNMENT = "structureTab.AddAssignment";
    public static final String ADD_SUB_PROGRAM = "structureTab.AddSubProgram";
    public static final String ADD_IF_ELSE = "structureTab.AddIfElse";
    public static final String ADD_EVENT = "structureTab.AddEvent";
    public static final String ADD_THREAD = "structureTab.AddThread";
    public static final String ADD_SWITCH = "structureTab.AddSwitch";
    public static final String ADD_TIMER = "structureTab.AddTimer";
    public static final String ADD_MOVE_DIRECTION = "structureTab.AddMoveDirection";
    public static final String ADD_PALLET = "structureTab.AddPallet";
    public static final String ADD_SEEK = "structureTab.AddSeek";
    public static final String ADD_FORCE = "structureTab.AddForce";


    /**
     * These seven names go on the seven euromap67 buttons, which are named after their listeners
     * are attached. Unlike the ADD_ names above, they use a dotted E67 prefix.
     */
    public static final String ADD_E67_STARTUP_CHECK = "structureTab.E67.StartupCheck";
    public static final String ADD_E67_EJECTOR_BACK = "structureTab.E67.EjectorBack";
    public static final String ADD_E67_PULL_IN = "structureTab.E67.PullIn";
    public static final String ADD_E67_FREE_TO_MOULD = "structureTab.E67.FreeToMould";
    public static final String ADD_E67_WAIT_FOR_ITEM = "structureTab.E67.WaitForItem";
    public static final String ADD_E67_PULL_OUT = "structureTab.E67.PullOut";
    public static final String ADD_E67_EJECTOR_FORWARD = "structureTab.E67.EjectorForward";

    /**
     * Name given to insertTabbedPanel, prefixed with the fully qualified class name.
     */
    public static final String TABBED_PANEL = StructureTab.class.getName() + ".tabbedPanel";

    /**
     * Name set on deleteButton; URCAPS_TAB below is set on the urcapsTab panel itself, not on the
     * scroll pane that wraps it.
     */
    public static final String DELETE_NODE = "structureTab.delete";
    public static final String URCAPS_TAB = "structureTab.UrcapsTab";

    private final NamingService namingService;
    private final InstallationComponentLookup installationLookupService;
    private final EntityFactory entityFactory;
    private final ProgramReadonlyService programReadonlyService;
    private final EditProgramService editProgramService;
    private final DialogCreator dialogCreator;
    private final HelpIdAssigner helpIdAssigner;
    /**
     * These two strategies are the only items in the placement combo box. insertNode and
     * pasteButtonActionPerformed compare the selection with beforePlacementStrategy using equals,
     * so any other selection means "after".
     */
    private final InsertNodeStrategy.BeforePlacementStrategy beforePlacementStrategy;
    private final InsertNodeStrategy.AfterPlacementStrategy afterPlacementStrategy;
    /**
     * Gives access to the program root, from which getProgram reads the ProgramSelectionModel used
     * by cut, copy, delete and the sub program button.
     */
    private ProgramLookupService lookupService;
    /**
     * Holds the euromap67 panel even while its tab is removed and euromap67Tab is null, so enter()
     * can put the same panel, with its buttons and listeners, back without rebuilding it.
     */
    private JPanel euromap67TabReference = null;

    /**
     * Components switched off by the read-only pass in enter(); the next writable entry re-enables
     * exactly these and empties the list.
     */
    private List<Component> componentsDisabled =  new ArrayList<>();

    /**
     * initComponents must run before assignHelpIds, because the widget fields stay null until it
     * assigns them. The euromap67 panel must be copied into euromap67TabReference before the check
     * below may null euromap67Tab, otherwise enter() would have nothing to restore.
     */
    @Inject
    StructureTab(ProgramLookupService lookupService,
            NamingService namingService,
            InstallationComponentLookup installationLookupService,
            InsertNodeStrategy.BeforePlacementStrategy beforePlacementStrategy,
            InsertNodeStrategy.AfterPlacementStrategy afterPlacementStrategy,
            EntityFactory entityFactory,
            ProgramReadonlyService programReadonlyService,
            EditProgramService editProgramService,
            DialogCreator dialogCreator,
            HelpIdAssigner helpIdAssigner) {
        this.lookupService = lookupService;
        this.namingService = namingService;
        this.installationLookupService = installationLookupService;
        this.beforePlacementStrategy = beforePlacementStrategy;
        this.afterPlacementStrategy = afterPlacementStrategy;
        this.entityFactory = entityFactory;
        this.programReadonlyService = programReadonlyService;
        this.editProgramService = editProgramService;
        this.dialogCreator = dialogCreator;
        this.helpIdAssigner = helpIdAssigner;
        initComponents();
        assignHelpIds();
        // At this point euromap67Tab always refers to the panel created in initComponents, because
        // that method builds the panel whether or not the module is enabled.
        euromap67TabReference = euromap67Tab;

        // initComponents only added the tab when the module is present and enabled. For a disabled
        // module the remove therefore finds no tab, and nulling the field is what marks the tab as
        // absent for enter(). The same holds when the module is absent.
        Optional<Immi> euromap67 = installationLookupService.get(Immi.class);
        if (!euromap67.isPresent() || !euromap67.get().isEnabled()) {
            insertTabbedPanel.remove(euromap67Tab);
            euromap67Tab = null;
        }
        // Second help pass. The first pass ran while euromap67Tab was still non-null, so it always
        // covered the euromap67 buttons. In this pass the euromap67 block runs only when the tab
        // was kept.
        assignHelpIds();
    }

    /**
     * Under javax.inject rules this method runs after the constructor, so the tabs already exist
     * when the provider hands factories back through addProgramNodeFactory. The filler step runs
     * afterwards so that it counts any urcaps buttons just added.
     */
    @Inject
    public void setProgramContributionProvider(ProgramContributionProvider provider){
        provider.contributeToProgramFactory(StructureTab.this);
        fillAtleastFourRowsUrcaps();
    }

    /**
     * Turns one contributed factory into an insert button. Deprecated and non-user-insertable
     * factories get no button. Third-party factories go to the urcaps tab; all others go to the
     * wizards tab. The button creates a new node on every click, not once when the button is made.
     */
    @Override
    public void addProgramNodeFactory(final ProgramModule.ContributableProgramNodeFactory factory){

        if (factory.isDeprecated() || factory.isNonUserInsertable()) {
            return;
        }
        String title = factory.getTitle();
        JButton button = new JButton(title);
        // Contributed buttons are named by their title, so two factories with the same title would
        // give two buttons with the same name.
        button.setName(title);
        button.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                AbstractProgramNode programNode = factory.createNode();
                // A factory that returns null leaves the program unchanged and shows nothing.
                if (programNode != null) {
                    // A placeholder child is added only when the node type allows children and the
                    // node came without any. A factory node that already has children is inserted
                    // unchanged, and a leaf type never gets one.
                    if (programNode.getNodeType().isChildrenAllowed()) {
                        if (hasNoChildren(programNode)) {
                            programNode.add(entityFactory.createPlaceholderNode());
                        }
                    }
                    insertNode(programNode);
                }
            }
        });

        // On the other path the button goes ahead of the fillers in wizardsTab. With pallet, seek,
        // force and the three fillers, the count is 6, so the index is 3, right after force. A
        // second contributed button then goes in at 4, after the first.
        if (factory.isThirdParty()) {
            // The urcaps tab is inserted once, on the first third-party factory. Index 3 is valid
            // because initComponents always adds basic, advanced and wizards as tabs 0 to 2, so
            // the urcaps tab lands just after wizards and ahead of a euromap67 tab that is already
            // present.
            if (!urCapTabAdded) {
                insertTabbedPanel.insertTab(
                            LanguagePack.getTextResource().urcapsInstallationTabTitle(),
                            null,
                            urcapsTabScrollPane,
                            "",
                            3);
                urCapTabAdded = true;
            }
            // 200 by 40 matches the filler labels from fillAtleastFourRowsUrcaps, so real buttons
            // and empty cells get the same preferred size in the scrolling grid.
            Dimension size = new Dimension(200, 40);
            button.setPreferredSize(size);
            urcapsTab.add(button);
        }
        else {
            // insert ahead of the three filler panels at the end of the wizards tab
            wizardsTab.add(button, wizardsTab.getComponentCount() - 3);
        }
    }

    /**
     * Reads the node's children enumeration; true when the first hasMoreElements call returns
     * false.
     */
    private boolean hasNoChildren(AbstractProgramNode programNode) {
        return !programNode.children().hasMoreElements();
    }

    /**
     * urcapsTab has two columns and grows by rows, so padding it to 8 components gives at least
     * four rows. With 3 contributed buttons the loop runs from 3 to 7 and adds 5 empty labels.
     * With 8 or more components it adds nothing. A button added after this call is appended after
     * the labels.
     */
    public void fillAtleastFourRowsUrcaps(){
        for (int i = urcapsTab.getComponentCount(); i < 8; i++) {
            JLabel comp = new JLabel();
            comp.setPreferredSize(new Dimension(200, 40));
            urcapsTab.add(comp);
        }
    }

    /**
     * Item order matters: the combo box defaults to the last item, which is
     * afterPlacementStrategy.
     */
    private DefaultComboBoxModel makeNewBeforeAfterComboBoxModel() {
        return new DefaultComboBoxModel(
                new InsertNodeStrategy[] {beforePlacementStrategy, afterPlacementStrategy});
    }

    /**
     * Runs every time the card is entered. It reads the Immi component afresh, so the euromap67
     * tab follows the module's enabled state without a rebuild. It then applies or undoes the
     * read-only lock.
     */
    @Override
    public void enter(Object o) {
        super.enter(o);

        Optional<Immi> euromap67 = installationLookupService.get(Immi.class);
        if (euromap67.isPresent()&&euromap67.get().isEnabled()) {
            // A null euromap67Tab means the tab is not shown. Checking it keeps repeated entries
            // from adding a second euromap67 tab.
            if (euromap67Tab == null) {
                // addTab appends at the end, so a restored euromap67 tab sits after the urcaps tab
                // if that tab was added meanwhile. The empty string is the tab's tooltip.
                euromap67Tab = euromap67TabReference;
                insertTabbedPanel.addTab(LanguagePack.getTextResource().euromap67Tab(),
                        null,
                        euromap67Tab,
                        new String());
                // Uses the static HelpLoader rather than helpIdAssigner, with the same id that
                // assignHelpIds uses for this panel.
                HelpLoader.assignHelpId(euromap67Tab, "gui:euromap67_program_structures");
            }
        } else {
            // When the tab is already absent, euromap67Tab is null and the remove matches no tab;
            // nulling keeps the field marking the tab as absent.
            insertTabbedPanel.remove(euromap67Tab);
            euromap67Tab = null;
        }

        if (programReadonlyService.isReadonly()) {
            // Disables the whole panel recursively and passes componentsDisabled to collect what
            // it switched off.
            SwingUtil.setEnabledRecursive(this, false, componentsDisabled);
        } else {
            // Only the collected components are re-enabled. Clearing the list afterwards means a
            // later read-only entry starts from an empty list and the next writable entry does not
            // touch stale entries.
            if (componentsDisabled.size() > 0) {
                SwingUtil.setEnabledComponents(componentsDisabled, true);
                componentsDisabled.clear();
            }
        }
    }

    /**
     * Returns the displayed, translated title of the selected tab. It relies on a tab being
     * selected; a selected index of -1 would make getTitleAt throw. This is met here because three
     * tabs are always present.
     */
    String getActiveTab() {
        return insertTabbedPanel.getTitleAt(insertTabbedPanel.getSelectedIndex());
    }

    /**
     * Matches by displayed title, so it pairs with getActiveTab in the same language. The first
     * match wins, and an unknown title leaves the current selection as it is.
     */
    void setActiveTab(String name) {
        for (int i = 0; i < insertTabbedPanel.getTabCount(); i++) {
            if(name.equals(insertTabbedPanel.getTitleAt(i))) {
                insertTabbedPanel.setSelectedIndex(i);
                break;
            }

        }
    }

    /**
     * Exposes the scroll pane that wraps urcapsTab, which is the component inserted as the urcaps
     * tab.
     */
    JScrollPane getURCapTabScrollPanel() {
        return urcapsTabScrollPane;
    }

    /**
     * Every field used here must already be assigned by initComponents, or the assigner receives
     * null components.
     */
    private void assignHelpIds() {
        helpIdAssigner.assignHelpId(titleLabel, "gui:structuretab");
        helpIdAssigner.assignHelpId(moveUpButton, "gui:structuretab_cutcopypaste");
        helpIdAssigner.assignHelpId(moveDownButton, "gui:structuretab_cutcopypaste");
        helpIdAssigner.assignHelpId(copyButton, "gui:structuretab_cutcopypaste");
        helpIdAssigner.assignHelpId(cutButton, "gui:structuretab_cutcopypaste");
        helpIdAssigner.assignHelpId(deleteButton, "gui:structuretab_cutcopypaste");
        helpIdAssigner.assignHelpId(assignmentButton, "gui:command_assignment");
        helpIdAssigner.assignHelpId(commentButton, "gui:command_comment");
        helpIdAssigner.assignHelpId(haltButton, "gui:command_halt");
        helpIdAssigner.assignHelpId(ifButton, "gui:command_if_condition");
        helpIdAssigner.assignHelpId(ioActionButton, "gui:command_action");
        helpIdAssigner.assignHelpId(loopButton, "gui:command_loop");
        helpIdAssigner.assignHelpId(moveButton, "gui:command_move");
        helpIdAssigner.assignHelpId(pasteButton, "gui:structuretab_cutcopypaste");
        helpIdAssigner.assignHelpId(popupButton, "gui:command_popup");
        helpIdAssigner.assignHelpId(scriptCodeButton, "gui:command_script");
        helpIdAssigner.assignHelpId(suppressButton, "gui:command_suppress");
        helpIdAssigner.assignHelpId(waitButton, "gui:command_wait");
        helpIdAssigner.assignHelpId(waypointButton, "gui:command_waypoint");
        helpIdAssigner.assignHelpId(subProgramButton, "gui:command_subprog");
        helpIdAssigner.assignHelpId(folderButton, "gui:command_folder");
        helpIdAssigner.assignHelpId(threadButton, "gui:command_thread");
        helpIdAssigner.assignHelpId(eventButton, "gui:command_event");
        helpIdAssigner.assignHelpId(switchButton, "gui:command_switch_condition");
        helpIdAssigner.assignHelpId(timerButton, "gui:command_timer");
        helpIdAssigner.assignHelpId(forceButton, "gui:force_mode_overall");
        helpIdAssigner.assignHelpId(stackButton, "gui:command_seek");
        helpIdAssigner.assignHelpId(palletButton, "gui:command_pallet");
        helpIdAssigner.assignHelpId(moveDirectionButton, "gui:command_direction");
        // euromap67Tab is null only after the constructor or enter() removed the tab, so the
        // euromap67 ids are set only while the panel is in use.
        if (euromap67Tab != null) {
            helpIdAssigner.assignHelpId(startupCheckButton, "gui:euromap67_startupCheck");
            helpIdAssigner.assignHelpId(freeToMouldButton, "gui:euromap67_structure_freeToMould");
            helpIdAssigner.assignHelpId(e67WaitForitemButton, "gui:euromap67_structure_waitForItem");
            helpIdAssigner.assignHelpId(ejectorForwardButton, "gui:euromap67_structure_ejectorForward");
            helpIdAssigner.assignHelpId(ejectorBackButton, "gui:euromap67_structure_ejectorBack");
            helpIdAssigner.assignHelpId(pullersForwardButton, "gui:euromap67_structure_CorePullOut");
            helpIdAssigner.assignHelpId(pullersBackButton, "gui:euromap67_structure_CorePullIn");
            helpIdAssigner.assignHelpId(euromap67Tab, "gui:euromap67_program_structures");
        }
    }

    @Override
    public String toString() {
        // Fixed English text that does not depend on the language pack.
        return "Structure";
    }

    /**
     * Insert a new node before or after the selected node.
     *
     * @param newNode The node to be inserted
     */
    public void insertNode(final AbstractProgramNode newNode) {
        // The model holds only the two injected strategies, so the cast matches. Unless the user
        // changed it, the selection is the "after" default that initComponents sets.
        InsertNodeStrategy strategy = (InsertNodeStrategy) beforeOrAfterStrategy.getSelectedItem();
        if (strategy.equals(beforePlacementStrategy)) {
            // The reference node is always the service's current selection, not the node from the
            // root's ProgramSelectionModel that cut and copy use.
            editProgramService.insertNodeBefore(newNode, editProgramService.getSelected());
        } else {
            editProgramService.insertNodeAfter(newNode, editProgramService.getSelected());
        }
    }

    @CompoundProgramChange
    private void createAndInsertMoveNode() {
        insertNode(createMoveNode());
    }

    @IgnoreProgramChanges
    private AbstractProgramNode createMoveNode() {
        MoveNode node = entityFactory.createMoveNode();
        WaypointNode wpNode = (WaypointNode) node.getChildAt(0);
        // The name comes from the naming service, keyed by the WaypointNode class and its default
        // name, so repeated inserts ask for a new unique waypoint name each time.
        wpNode.setName(namingService.makeUniqueName(WaypointNode.class, WaypointNode.DEFAULT_NAME));
        return node;
    }

    @CompoundProgramChange
    private void createAndInsertWaypoint() {
        insertNode(createWaypointNode());
    }

    /**
     * Same naming rule as the waypoint created inside a move node, so standalone and nested
     * waypoints draw from the same set of names.
     */
    @IgnoreProgramChanges
    private AbstractProgramNode createWaypointNode() {
        WaypointNode node = entityFactory.createWaypointNode();
        node.setName(namingService.makeUniqueName(WaypointNode.class, WaypointNode.DEFAULT_NAME));
        return node;
    }

    @CompoundProgramChange
    public void suppressNode(AbstractProgramNode currentNode) {
        if (currentNode.isSuppressible()) {
            editProgramService.suppressNode(currentNode);
        } else {
            dialogCreator.showErrorDialog(new ErrorMessage(
                    LanguagePack.getTextResource().Suppress(),
                    LanguagePack.getTextResource().CannotSuppressNode()), null);
        }
    }

    @CompoundProgramChange
    void cutToClipboard(AbstractProgramNode programNode) {
        editProgramService.cutToClipboard(programNode);
    }

    @CompoundProgramChange
    void moveSelectedNodeUp() {
        editProgramService.moveNodeUp(editProgramService.getSelected());
    }

    @CompoundProgramChange
    void moveSelectedNodeDown() {
        editProgramService.moveNodeDown(editProgramService.getSelected());
    }

    @IgnoreProgramChanges
    void copyToClipboard(AbstractProgramNode programNode) {
        editProgramService.copyToClipboard(programNode);
    }

    /**
     * Root of the program tree, read from the lookup service on each call rather than cached.
     */
    private ProgramRootNode getProgram() {
        return lookupService.getProgramRootNode();
    }

    @IgnoreProgramChanges
    private AssignmentNode createAssignmentNodeWithVariable() {
        AssignmentNode result = entityFactory.createAssignmentNode();
        result.setVariableWithoutChangeNotification(entityFactory.createVariable());
        return result;
    }

    @IgnoreProgramChanges
    private TimerNode createTimerNodeWithVariable() {
        TimerNode timerNode = entityFactory.createTimerNode();
        timerNode.setVariableWithoutChangeNotification(entityFactory.createTimerVariable());

        return timerNode;
    }

    @IgnoreProgramChanges
    private StackNode createStackNodeWithVariable() {
        StackNode result = entityFactory.createStackNode();
        result.setFoundPoseVariable(entityFactory.createPoseVariable());
        return result;
    }

    /**
     * Builds every widget and wires every listener. Order matters: the three standard tabs are
     * added first, at indexes 0 to 2, which the urcaps insert at index 3 relies on. The wizard
     * fillers are added last so that contributed buttons can be inserted ahead of them.
     */
    private void initComponents() {
        TextResource textResource = LanguagePack.getTextResource();
        CommandNamesResource commandResource = LanguagePack.getCommandNamesResource();

        JPanel titlePanel = new JPanel();
        titleLabel = new JLabel();
        JPanel editorPanel = new JPanel();
        // The euromap67 buttons and, further down, their panel are always built, whether the
        // module is enabled or not. Only adding the tab depends on the module.
        startupCheckButton = new JButton();
        e67WaitForitemButton = new JButton();
        ejectorBackButton = new JButton();
        ejectorForwardButton = new JButton();
        pullersBackButton = new JButton();
        pullersForwardButton = new JButton();
        freeToMouldButton = new JButton();

        setLayout(new BorderLayout());

        // Alignment 0 is FlowLayout.LEFT, with 10 pixel gaps around the title.
        titlePanel.setLayout(new FlowLayout(0, 10, 10));

        titleLabel.setText(textResource.programStructureEditorTitle());
        titlePanel.add(titleLabel);

        add(titlePanel, BorderLayout.NORTH);

        // With a null layout nothing is arranged automatically, so every child of editorPanel is
        // placed through setBounds.
        editorPanel.setLayout(null);

        add(editorPanel, BorderLayout.CENTER);

        // The Insert label sits at y 45, just above the tab pane at y 63. The Edit label at y 330
        // sits above the edit buttons.
        JLabel lblInsert = new JLabel(textResource.Insert());
        lblInsert.setBounds(12, 45, 133, 15);
        editorPanel.add(lblInsert);

        JLabel lblEdit = new JLabel(textResource.Edit());
        lblEdit.setBounds(12, 330, 119, 15);
        editorPanel.add(lblEdit);

        // The edit buttons form two rows, at y 350 and y 388, in columns at x 30, 180 and 320,
        // each 133 by 26. Suppress alone takes a fourth column, at x 467 in the first row.
        moveUpButton = new JButton();
        moveUpButton.setBounds(30, 350, 133, 26);
        moveUpButton.setMargin(new Insets(2, 5, 2, 5));
        editorPanel.add(moveUpButton);

        moveUpButton.setIcon(ImageResource.gtkGoUp());
        moveUpButton.setText(textResource.Move());

        moveDownButton = new JButton();
        moveDownButton.setMargin(new Insets(2, 5, 2, 5));
        moveDownButton.setBounds(30, 388, 133, 26);
        editorPanel.add(moveDownButton);

        moveDownButton.setIcon(ImageResource.gtkGoDown());
        moveDownButton.setText(textResource.Move());

        copyButton = new JButton();
        copyButton.setBounds(180, 350, 133, 26);
        editorPanel.add(copyButton);

        copyButton.setText(textResource.Copy());

        cutButton = new JButton();
        cutButton.setBounds(180, 388, 133, 26);
        editorPanel.add(cutButton);

        cutButton.setText(textResource.Cut());

        pasteButton = new JButton();
        pasteButton.setBounds(320, 350, 133, 26);
        editorPanel.add(pasteButton);

        pasteButton.setText(textResource.Paste());

        deleteButton = new JButton();
        deleteButton.setBounds(320, 388, 133, 26);
        deleteButton.setName(DELETE_NODE);
        deleteButton.setText(textResource.Delete());
        editorPanel.add(deleteButton);

        suppressButton = new JButton();
        suppressButton.setBounds(467, 350, 133, 26);
        editorPanel.add(suppressButton);

        suppressButton.setText(textResource.Suppress());

        // The tab pane's bounds, 550 by 247 at (30, 63), fix its drawn size inside the null-layout
        // editor panel.
        insertTabbedPanel = new JTabbedPane();
        insertTabbedPanel.setBounds(30, 63, 550, 247);
        insertTabbedPanel.setName(TABBED_PANEL);
        editorPanel.add(insertTabbedPanel);

        moveButton = new JButton();
        waypointButton = new JButton();
        waitButton = new JButton();
        ioActionButton = new JButton();
        popupButton = new JButton();
        haltButton = new JButton();
        commentButton = new JButton();
        folderButton = new JButton();
        loopButton = new JButton();
        subProgramButton = new JButton();
        assignmentButton = new JButton();
        ifButton = new JButton();
        scriptCodeButton = new JButton();
        eventButton = new JButton();
        threadButton = new JButton();
        timerButton = new JButton();
        palletButton = new JButton();
        stackButton = new JButton();
        // Empty panels that hold wizard grid cells; addProgramNodeFactory relies on them being the
        // last three components.
        JPanel wizardFiller1 = new JPanel();
        JPanel wizardFiller2 = new JPanel();
        JPanel wizardFiller3 = new JPanel();

        JPanel basicTab = new JPanel();
        basicTab.setBorder(new EmptyBorder(10,10,10,10));
        // The basic tab's 4 by 2 grid fits its eight buttons exactly: move, waypoint, wait, I/O
        // action, popup, halt, comment and folder.
        basicTab.setLayout(new GridLayout(4, 2, 10, 10));
        JPanel advancedTab = new JPanel();
        advancedTab.setBorder(new EmptyBorder(10,10,10,10));
        // GridLayout with a fixed row count derives its columns as (n + rows - 1) / rows. For the
        // ten advanced buttons that is (10 + 3) / 4 = 3, so this tab shows 4 rows of 3 columns,
        // and the last row holds one button.
        advancedTab.setLayout(new GridLayout(4, 2, 10, 10));
        wizardsTab = new JPanel();

        wizardsTab.setBorder(new EmptyBorder(10,10,10,10));
        // The fillers keep two columns here. Pallet, seek, force and three fillers give (6 + 3) /
        // 4 = 2 columns. The three buttons alone would give (3 + 3) / 4 = 1 column, with each
        // button stretched to full width.
        wizardsTab.setLayout(new GridLayout(4, 2, 10, 10));
        euromap67Tab = new JPanel();
        euromap67Tab.setBorder(new EmptyBorder(10,10,10,10));
        // Seven euromap67 buttons give (7 + 3) / 4 = 2 columns in four rows, with one empty cell.
        euromap67Tab.setLayout(new GridLayout(4, 2, 10, 10));

        urcapsTab = new JPanel();
        urcapsTab.setName(URCAPS_TAB);
        urcapsTab.setBorder(new EmptyBorder(10,10,10,10));
        // Zero rows and two columns make the grid grow downward. Inside a scroll pane with no
        // horizontal bar, extra contributed buttons scroll vertically instead of widening the tab.
        urcapsTab.setLayout(new GridLayout(0, 2, 10, 10));
        urcapsTabScrollPane = new JScrollPane(urcapsTab,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        urcapsTabScrollPane.setBorder(new EmptyBorder(0,0,0,0));

        insertTabbedPanel.setPreferredSize(new Dimension(382, 238));
        insertTabbedPanel.addTab(textResource.basicTab(), basicTab);
        insertTabbedPanel.addTab(textResource.advancedTab(), advancedTab);
        insertTabbedPanel.addTab(textResource.wizardsTab(), wizardsTab);
        // Adds the euromap67 tab only when the module is present and enabled; the constructor and
        // enter() keep it in step with the module later.
        Optional<Immi> euromap67Module = installationLookupService.get(Immi.class);
        if (euromap67Module.isPresent()&&euromap67Module.get().isEnabled()) {
            insertTabbedPanel.addTab(textResource.euromap67Tab(), euromap67Tab);
        }

        // The built-in insert buttons below all follow one pattern: set the translated text, set
        // the ADD_ name, and on click build a node and pass it to insertNode.
        moveButton.setText(commandResource.Move());

        moveButton.setName(ADD_MOVE);
        moveButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                // Routed through createAndInsertMoveNode so that creating and inserting the node
                // run in their annotated methods.
                createAndInsertMoveNode();
            }
        });

        basicTab.add(moveButton);

        waypointButton.setText(commandResource.Waypoint());
        waypointButton.setName(ADD_WAYPOINT);
        waypointButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                createAndInsertWaypoint();
            }
        });

        basicTab.add(waypointButton);

        waitButton.setText(commandResource.Wait());
        waitButton.setName(ADD_WAIT);
        waitButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                // Wait, script, switch and direction nodes are created inline; the other buttons
                // go through named handler methods.
                insertNode(entityFactory.createWaitNode());
            }
        });

        basicTab.add(waitButton);

        ioActionButton.setText(commandResource.iOAction());
        ioActionButton.setName(ADD_SET);
        ioActionButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                ioActionButtonActionPerformed();
            }
        });

        basicTab.add(ioActionButton);

        popupButton.setText(commandResource.Popup());
        popupButton.setName(ADD_POPUP);
        popupButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                popupButtonActionPerformed();
            }
        });

        basicTab.add(popupButton);

        haltButton.setText(commandResource.Halt());
        haltButton.setName(ADD_HALT);
        haltButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                haltButtonActionPerformed();
            }
        });

        basicTab.add(haltButton);

        commentButton.setText(commandResource.Comment());
        commentButton.setName(ADD_COMMENT);
        commentButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                commentButtonActionPerformed();
            }
        });

        basicTab.add(commentButton);

        folderButton.setText(commandResource.Folder());
        folderButton.setName(ADD_FOLDER);
        folderButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                folderButtonActionPerformed();
            }
        });

        basicTab.add(folderButton);

        loopButton.setText(commandResource.Loop());
        loopButton.setName(ADD_LOOP);
        loopButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                loopButtonActionPerformed();
            }
        });

        advancedTab.add(loopButton);

        subProgramButton.setText(commandResource.SubProg());
        subProgramButton.setName(ADD_SUB_PROGRAM);
        subProgramButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                // The handler chooses between a sub program node and a call node depending on
                // where the current node sits.
                subProgramButtonActionPerformed();
            }
        });

        advancedTab.add(subProgramButton);

        assignmentButton.setText(commandResource.Assignment());
        assignmentButton.setName(ADD_ASSIGNMENT);
        assignmentButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                assignmentButtonActionPerformed();
            }
        });

        advancedTab.add(assignmentButton);

        ifButton.setText(commandResource.ifElse());
        ifButton.setName(ADD_IF_ELSE);
        ifButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                ifButtonActionPerformed();
            }
        });

        advancedTab.add(ifButton);

        scriptCodeButton.setText(commandResource.scriptCode());
        scriptCodeButton.setName(ADD_SCRIPT_CODE);
        scriptCodeButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                insertNode(entityFactory.createScriptNode());
            }
        });

        advancedTab.add(scriptCodeButton);

        eventButton.setText(commandResource.Event());
        eventButton.setName(ADD_EVENT);
        eventButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                eventButtonActionPerformed();
            }
        });

        advancedTab.add(eventButton);

        threadButton.setText(commandResource.Thread());
        threadButton.setName(ADD_THREAD);
        threadButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                threadButtonActionPerformed();
            }
        });

        advancedTab.add(threadButton);

        timerButton.setText(commandResource.Timer());
        timerButton.setName(ADD_TIMER);
        timerButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                timerButtonActionPerformed();
            }
        });

        advancedTab.add(timerButton);

        // Switch and direction buttons get their text from the JButton constructor rather than
        // from setText.
        switchButton = new JButton(commandResource.Switch());
        switchButton.setName(ADD_SWITCH);
        switchButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                insertNode(entityFactory.createSwitch());
            }
        });

        advancedTab.add(switchButton);

        moveDirectionButton = new JButton(commandResource.Direction());
        moveDirectionButton.setName(ADD_MOVE_DIRECTION);
        moveDirectionButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                insertNode(entityFactory.createMoveDirectionNode());
            }
        });

        advancedTab.add(moveDirectionButton);

        palletButton.setText(commandResource.Pallet());
        palletButton.setName(ADD_PALLET);
        palletButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                palletButtonActionPerformed();
            }
        });

        // Pallet, seek and force are added before the fillers, which must stay last in the wizards
        // tab.
        wizardsTab.add(palletButton);

        stackButton.setText(commandResource.Seek());
        stackButton.setName(ADD_SEEK);
        stackButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                stackButtonActionPerformed();
            }
        });

        wizardsTab.add(stackButton);

        forceButton = new JButton();
        forceButton.setText(commandResource.Force());
        forceButton.setName(ADD_FORCE);
        forceButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                forceButtonActionPerformed();
            }
        });

        wizardsTab.add(forceButton);
        wizardsTab.add(wizardFiller1);
        wizardsTab.add(wizardFiller2);
        wizardsTab.add(wizardFiller3);

        // Listeners and names are attached even when the euromap67 tab is not shown, so enter()
        // can later add the stored panel ready to use.
        startupCheckButton.setText(commandResource.e67StartupCheck());
        startupCheckButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                startupCheckButtonActionPerformed();
            }
        });
        startupCheckButton.setName(ADD_E67_STARTUP_CHECK);

        euromap67Tab.add(startupCheckButton);

        e67WaitForitemButton.setText(commandResource.e67WaitForItem());
        e67WaitForitemButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                e67WaitForitemButtonActionPerformed();
            }
        });
        e67WaitForitemButton.setName(ADD_E67_WAIT_FOR_ITEM);

        euromap67Tab.add(e67WaitForitemButton);

        ejectorBackButton.setText(commandResource.e67EjectorBack());
        ejectorBackButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                ejectorBackButtonActionPerformed();
            }
        });
        ejectorBackButton.setName(ADD_E67_EJECTOR_BACK);

        euromap67Tab.add(ejectorBackButton);

        ejectorForwardButton.setText(commandResource.e67EjectorForward());
        ejectorForwardButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                ejectorForwardButtonActionPerformed();
            }
        });
        ejectorForwardButton.setName(ADD_E67_EJECTOR_FORWARD);


        euromap67Tab.add(ejectorForwardButton);

        pullersBackButton.setText(commandResource.e67CorePullIn());
        pullersBackButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                pullersBackButtonActionPerformed();
            }
        });
        pullersBackButton.setName(ADD_E67_PULL_IN);

        euromap67Tab.add(pullersBackButton);

        pullersForwardButton.setText(commandResource.e67CorePullOut());
        pullersForwardButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                pullersForwardButtonActionPerformed();
            }
        });
        pullersForwardButton.setName(ADD_E67_PULL_OUT);

        euromap67Tab.add(pullersForwardButton);

        freeToMouldButton.setText(commandResource.e67FreeToMould());
        freeToMouldButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                freeToMouldButtonActionPerformed();
            }
        });
        freeToMouldButton.setName(ADD_E67_FREE_TO_MOULD);

        euromap67Tab.add(freeToMouldButton);

        // Top strip at (12, 9), 611 by 42, holding the placement label and the before/after combo
        // box.
        JPanel panel = new JPanel();
        panel.setBounds(12, 9, 611, 42);
        editorPanel.add(panel);
        panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 5));

        JLabel setPlacementOfNode = new JLabel(textResource.setPlacementOfNode());
        panel.add(setPlacementOfNode);

        beforeOrAfterStrategy = new JComboBox();
        panel.add(beforeOrAfterStrategy);
        beforeOrAfterStrategy.setModel(makeNewBeforeAfterComboBoxModel());
        beforeOrAfterStrategy.setBorder(new EmptyBorder(0, 10, 0, 5));
        // getItemCount() - 1 is 1, which selects afterPlacementStrategy, so new nodes go after the
        // selection by default.
        beforeOrAfterStrategy.setSelectedIndex(beforeOrAfterStrategy.getItemCount()-1);

        // The edit listeners are attached here, at the end, after the edit buttons were built near
        // the start of the method.
        suppressButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                suppressButtonActionPerformed();
            }
        });

        deleteButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                deleteButtonActionPerformed();
            }
        });

        pasteButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                pasteButtonActionPerformed();
            }
        });

        cutButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cutButtonActionPerformed();
            }
        });

        copyButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                copyButtonActionPerformed();
            }
        });

        moveDownButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                moveDownButtonActionPerformed();
            }
        });

        moveUpButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                moveUpButtonActionPerformed();
            }
        });
    }

    /**
     * Comment, halt, loop and the other simple handlers below each create one node from the
     * factory and pass it straight to insertNode.
     */
    private void commentButtonActionPerformed() {
        insertNode(entityFactory.createCommentNode());
    }

    private void haltButtonActionPerformed() {
        insertNode(entityFactory.createHaltNode());

    }

    private void loopButtonActionPerformed() {
        insertNode(entityFactory.createLoopNode());

    }

    /**
     * Paste uses the same before/after choice as insertNode, with the service's current selection
     * as the reference node.
     */
    @CompoundProgramChange
    void pasteButtonActionPerformed() {

        InsertNodeStrategy initialStrategy = (InsertNodeStrategy) beforeOrAfterStrategy.getSelectedItem();

        if (initialStrategy.equals(beforePlacementStrategy)) {
            editProgramService.pasteNodeBefore(editProgramService.getSelected());
        } else {
            editProgramService.pasteNodeAfter(editProgramService.getSelected());
        }
    }

    private void suppressButtonActionPerformed() {
        suppressNode(editProgramService.getSelected());
    }

    private void cutButtonActionPerformed() {
        // Cut and copy read the current node from the root's ProgramSelectionModel, whereas move,
        // delete and suppress use editProgramService.getSelected().
        AbstractProgramNode currentNode = getProgram().getComponent(ProgramSelectionModel.class).getCurrentNode();
        cutToClipboard(currentNode);
    }

    private void moveUpButtonActionPerformed() {
        moveSelectedNodeUp();
    }

    private void moveDownButtonActionPerformed() {
        moveSelectedNodeDown();
    }

    private void deleteButtonActionPerformed() {
        // The MainProgram guard tests the ProgramSelectionModel's current node, and the deletion
        // in the else branch acts on editProgramService.getSelected().
        if (getProgram().getComponent(ProgramSelectionModel.class).getCurrentNode() instanceof MainProgram) {
            // Shows the error through the static URDialogCreator, not the injected dialogCreator
            // that suppressNode uses.
            URDialogCreator.showErrorDialog(
                    LanguagePack.getTextResource().Delete(),
                    LanguagePack.getTextResource().youCannotDeleteTheMainProgram(),
                    "");
        } else {
            editProgramService.deleteNode(editProgramService.getSelected());
        }
    }

    private void ioActionButtonActionPerformed() {
        insertNode(entityFactory.createSetNode());

    }

    private void popupButtonActionPerformed() {
        insertNode(entityFactory.createPopupNode());
    }

    private void copyButtonActionPerformed() {
        copyToClipboard(getProgram().getComponent(ProgramSelectionModel.class).getCurrentNode());
    }

    private void subProgramButtonActionPerformed() {
        // Example: with a node directly under the program root selected, a new sub program node is
        // inserted next to it. With a node inside the main program selected, a call sub program
        // node is inserted instead.
        AbstractProgramNode pn = getProgram().getComponent(ProgramSelectionModel.class).getCurrentNode();

        // Compares by reference: the current node's parent must be the very root node that
        // ProgramRootNode.get returns for that node.
        if (pn.getParent() == ProgramRootNode.get(pn)) {
            insertNode(entityFactory.createSubProgramNode());
        } else {
            insertNode(entityFactory.createCallSubProgramNode());
        }
    }

    private void ifButtonActionPerformed() {
        insertNode(entityFactory.createIfNode());
    }

    private void assignmentButtonActionPerformed() {
        // The node reaches insertNode with its variable already attached.
        insertNode(createAssignmentNodeWithVariable());
    }

    private void timerButtonActionPerformed() {
        insertNode(createTimerNodeWithVariable());
    }

    private void folderButtonActionPerformed() {
        insertNode(entityFactory.createFolderNode());
    }

    private void threadButtonActionPerformed() {
        insertNode(entityFactory.createThreadNode());
    }

    private void eventButtonActionPerformed() {
        insertNode(entityFactory.createEventNode());
    }

    private void palletButtonActionPerformed() {
        insertNode(entityFactory.createPalletNode());
    }

    private void stackButtonActionPerformed() {
        // The stack node reaches insertNode with its found-pose variable already set.
        insertNode(createStackNodeWithVariable());
    }

    private void forceButtonActionPerformed() {
        insertNode(entityFactory.createForceNode());
    }

    private void e67WaitForitemButtonActionPerformed() {
        insertNode(entityFactory.createWaitForItemNode());
    }

    private void freeToMouldButtonActionPerformed() {
        insertNode(entityFactory.createFreeToMouldNode());
    }

    private void ejectorBackButtonActionPerformed() {
        insertNode(entityFactory.createEjectorBackNode());
    }

    private void ejectorForwardButtonActionPerformed() {
        insertNode(entityFactory.createEjectorForwardNode());
    }

    private void pullersBackButtonActionPerformed() {
        insertNode(entityFactory.createCorePullersInNode());
    }

    private void pullersForwardButtonActionPerformed() {
        insertNode(entityFactory.createCorePullersOutNode());
    }

    private void startupCheckButtonActionPerformed() {
        insertNode(entityFactory.createStartupCheckNode());
    }

    /**
     * Null while the euromap67 tab is not shown; enter() restores it from euromap67TabReference.
     */
    private JPanel euromap67Tab;
    /**
     * Its last three components must stay the fillers, because addProgramNodeFactory inserts at
     * getComponentCount() - 3.
     */
    private JPanel wizardsTab;
    private JPanel urcapsTab;
    /**
     * Starts false, so the urcaps tab appears only after the first third-party factory is added.
     */
    private boolean urCapTabAdded;
    private JScrollPane urcapsTabScrollPane;
    private JButton assignmentButton;
    private JButton timerButton;
    private JButton commentButton;
    private JButton copyButton;
    private JButton cutButton;
    private JButton deleteButton;
    private JButton e67WaitForitemButton;
    private JButton ejectorBackButton;
    private JButton ejectorForwardButton;
    private JButton eventButton;
    private JButton folderButton;
    private JButton freeToMouldButton;
    private JButton haltButton;
    private JButton ifButton;
    private JTabbedPane insertTabbedPanel;
    private JButton ioActionButton;
    private JButton loopButton;
    private JButton moveButton;
    private JButton moveDownButton;
    private JButton moveUpButton;
    private JButton palletButton;
    private JButton pasteButton;
    /**
     * Raw combo box that holds only the two InsertNodeStrategy values; its selection decides where
     * insert and paste place nodes.
     */
    private JComboBox beforeOrAfterStrategy;
    private JButton popupButton;
    private JButton pullersBackButton;
    private JButton pullersForwardButton;
    private JButton scriptCodeButton;
    private JButton stackButton;
    private JButton startupCheckButton;
    private JButton subProgramButton;
    private JButton suppressButton;
    private JButton threadButton;
    private JLabel titleLabel;
    private JButton waitButton;
    private JButton waypointButton;
    private JButton moveDirectionButton;
    private JButton switchButton;
    private JButton forceButton;
    // End of variables declaration
}
