/*
 * Shows either one selected geometric feature or a whole container of features beside a 3D robot
 * canvas, with rename and delete buttons above and a flippable bottom panel for editing, viewing
 * or adding features. enter() stores the selection through updateSelectedFeature, subscribes to
 * arm updates and rebuilds the card through updateCard; exit() unsubscribes. While subscribed,
 * each arm value is queued to the canvas as a runnable that repositions the shown features and
 * redraws the robot. A selection of either accepted type sets one of viewableGeomFeature and
 * featureContainerNode and clears the other, and updateCard branches on which one is set.
 * Subclasses supply the edit and view cards, styling and graphics updates.
 */
package com.ur.view.geometric.feature;

import com.google.common.base.Functions;
import com.google.common.collect.Lists;
import com.ur.i18n.TextResource;
import com.ur.lang.react.Consumer;
import com.ur.lang.react.Recipe;
import com.ur.lang.react.RecipeHelper;
import com.ur.monitor.Source;
import com.ur.monitor.model.Arm;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.move.automove.AutoMoveHelper;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.viewfacade.monitor.PoweredOnRobotRequirement;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.visualizer.ProgramVisualization;
import com.ur.polyscope.visualizer.RobotCanvas3D;
import com.ur.polyscope.visualizer.RobotCanvas3DFactory;
import com.ur.polyscope.visualizer.camera.URCanvas3DFingerDragViewShifter;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.polyscope.visualizer.geom.ViewableGeomFeature;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.swing.CardPanel;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.flippable.FlippablePanel;
import com.ur.swing.text.TextFieldUtils;
import com.ur.swing.text.TextHolder;
import com.ur.swing.validation.ValidValuesValidator;
import com.ur.swing.validation.ValidationStrategy;
import com.ur.util.CollectionUtils;
import com.ur.util.swing.HTML;
import com.ur.view.help.HelpLoader;

import gui.geom.BaseView;
import gui.geom.GeomFeatureFactory;
import gui.geom.ToolView;
import gui.polyscope.setup.treenodes.SetupTreeContainer;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNodeContributed;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;
import gui.tools.dialogs.input.NameValidationFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Provider;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class FeaturesCardPanel extends CardPanel {
  /**
   * Used as Swing component names for the two buttons, so the buttons can be found by name.
   */
  public static final String DELETE_SELECTED_FEATURE = "GeomCardDeleteFeatureButton";
  public static final String RENAME_SELECTED_FEATURE = "GeomCardRenameFeatureButton";
  final NamingService namingService;
  final PoweredOnRobotRequirement poweredOnRobotRequirement;
  final Provider<SetupTreeContainer> provideTreeContainer;
  final TextResource textResource;
  final GeomFeatureFactory geomFeatureFactory;

  protected final AutoMoveHelper autoMoveHelper;

  /**
   * Set when a single feature is shown; null while a feature container is shown.
   */
  protected ViewableGeomFeature viewableGeomFeature = null;
  protected FlippablePanel flippableBottomPanel;
  protected JPanel graphicsPanel;
  protected JPanel northPanel;
  protected JButton deleteFeatureButton;
  protected JButton renameButton;
  protected JLabel nameOfFeature;
  protected RobotCanvas3D robotCanvas3D;
  protected ProgramVisualization programVisualizer;

  /**
   * Set when a feature container is shown; null while a single feature is shown.
   */
  private SetupFeatureContainerNode featureContainerNode = null;
  private final FeaturesLookup lookupService;
  private final RobotCanvas3DFactory robotCanvas3DFactory;
  private final InstallationComponentLookup installationLookupService;
  private final RecipeHelper recipeHelper = new RecipeHelper();

  FeaturesCardPanel(NamingService namingService,
                    FeaturesLookup lookupService,
                    PoweredOnRobotRequirement poweredOnRobotRequirement,
                    Provider<SetupTreeContainer> provideTreeContainer,
                    InstallationComponentLookup installationLookupService,
                    RobotCanvas3DFactory robotCanvas3DFactory,
                    TextResource textResource,
                    GeomFeatureFactory geomFeatureFactory,
                    AutoMoveHelper autoMoveHelper,
                    @Source(Arm.class)
                    Recipe<Arm> armRecipe) {
    this.namingService = namingService;
    this.lookupService = lookupService;
    this.poweredOnRobotRequirement = poweredOnRobotRequirement;
    this.provideTreeContainer = provideTreeContainer;
    this.installationLookupService = installationLookupService;
    this.robotCanvas3DFactory = robotCanvas3DFactory;
    this.textResource = textResource;
    this.geomFeatureFactory = geomFeatureFactory;
    this.autoMoveHelper = autoMoveHelper;
    // Registers ArmConsumer for arm values from armRecipe; values are delivered only between
    // subscribe in enter and unsubscribe in exit.
    recipeHelper.add(Arm.class, armRecipe,
                     new ArmConsumer());
    // initialize runs from this constructor, so the abstract hooks it reaches run before any
    // subclass constructor body.
    initialize();
  }

  private void initialize() {
    // Must come first: setupComponents adds the canvas component, and assignHelpIds, last, needs
    // the label and both buttons.
    initializeGraphics();
    setupButtons();
    setupComponents();
    assignHelpIds();
  }

  @Override
  public void enter(Object o) {
    // Drops whatever the previous selection drew before the new one is shown.
    programVisualizer.clearVisualization();
    updateSelectedFeature(o);
    robotCanvas3D.setVisible(true);
    // Subscribing before updateCard matters because updateCard reads the last arm value held by
    // recipeHelper.
    recipeHelper.subscribe(Arm.class);
    updateCard();
  }

  @Override
  public Object exit() {
    // Stops arm updates while the card is not shown; no value is handed back.
    recipeHelper.unsubscribe(Arm.class);
    return null;
  }

  /**
   * Objects of any other type leave the current selection unchanged.
   */
  public void updateSelectedFeature(Object o) {
    if (o instanceof ViewableGeomFeature) {
      enterViewableGeomFeature((ViewableGeomFeature)o);
    } else if (o instanceof SetupFeatureContainerNode) {
      enterSetupFeatureContainerNode((SetupFeatureContainerNode)o);
    }
  }

  protected abstract EditGeomFeatureCardPanel getEditPanel();
  protected abstract ViewGeomFeatureCardPanel getViewPanel();
  protected abstract void setButtonLookAndFeel();
  protected abstract void setComponentLookAndFeel();
  protected abstract void updateGraphics(boolean isBaseOrTool);

  protected abstract Class<? extends CardPanel> getFeatureEditCardClass();
  protected abstract Class<? extends CardPanel> getFeatureViewCardClass();

  private void updateCard() {
    if (viewableGeomFeature != null) {
      // Places the feature using the tool pose taken from the most recent arm value.
      viewableGeomFeature.setTransformAccordingToRobotState(((Arm)recipeHelper.lastProviderValue(Arm.class))
          .getTool()
          .getCartesianInfo()
          .getTool());
      nameOfFeature.setText(HTML.html(HTML.h1(viewableGeomFeature.toString())));
      boolean showRenameButton = true;

      // Base and tool features cannot be renamed or deleted; a feature whose parent is itself a
      // GeomFeature cannot be deleted either.
      boolean isBaseOrTool = viewableGeomFeature instanceof BaseView || viewableGeomFeature instanceof ToolView;
      if (isBaseOrTool) {
        showRenameButton = false;
      }

      updateGraphics(isBaseOrTool);

      renameButton.setVisible(showRenameButton);
      boolean showDeleteButton = true;
      if (viewableGeomFeature instanceof BaseView
          || viewableGeomFeature instanceof ToolView
          || viewableGeomFeature.getParent() instanceof GeomFeature) {
        showDeleteButton = false;
      }
      deleteFeatureButton.setVisible(showDeleteButton);
      // Contributed pose nodes get the read-only view card and both buttons hidden, overriding the
      // visibility chosen above, so this check must stay after those calls.
      if (viewableGeomFeature instanceof GeomPoseNodeContributed) {
        flippableBottomPanel.switchTo(getFeatureViewCardClass(), viewableGeomFeature);
        renameButton.setVisible(false);
        deleteFeatureButton.setVisible(false);
      } else {
        flippableBottomPanel.switchTo(getFeatureEditCardClass(), viewableGeomFeature);
      }
      // The card chosen by switchTo is entered with the feature so it can fill its fields.
      flippableBottomPanel.getCurrentCard().enter(viewableGeomFeature);
      // Visualization is attached on the canvas queue rather than here, like every other canvas
      // change in this class.
      robotCanvas3D.addQueue(new UpdateVisualizationRunnable());
    } else if (featureContainerNode != null) {
      // Only members that are ViewableGeomFeature are drawn; each gets its own queued
      // ShowFeatureRunnable.
      Collection<GeomFeature> features = featureContainerNode.getUniqueGeomNodes(true);
      for (ViewableGeomFeature each : CollectionUtils.filter(features, ViewableGeomFeature.class)) {
        robotCanvas3D.addQueue(new ShowFeatureRunnable(each));
      }
      nameOfFeature.setText(HTML.html(HTML.h1(featureContainerNode.toString())));
      renameButton.setVisible(false);
      deleteFeatureButton.setVisible(false);
      // A container shows the add-feature card instead of edit or view, and no rename or delete.
      flippableBottomPanel.switchTo(AddGeomFeatureCardPanel.class, featureContainerNode);
      flippableBottomPanel.getCurrentCard().enter(featureContainerNode);
    }
  }

  private void setupButtons() {
    // The whitelist is filled later by RenameFeatureAdapter, so names in it are accepted even if
    // already registered.
    ValidationStrategy validator = NameValidationFactory.getVariableNameValidatorWithWhiteList(namingService, GeomFeature.class,
                                                                                               textResource.variableNameAlreadyExists(),
                                                                                               textResource.illegalVariableName(),
                                                                                               "");
    deleteFeatureButton = new JButton(textResource.Delete());
    deleteFeatureButton.setName(DELETE_SELECTED_FEATURE);
    deleteFeatureButton.addActionListener(new DeleteFeatureAction());
    renameButton = new JButton();
    renameButton.setName(RENAME_SELECTED_FEATURE);
    // The adapter refreshes the whitelist on every press, so it matches the feature selected at
    // that moment.
    renameButton.addMouseListener(new RenameFeatureAdapter((ValidValuesValidator)validator));

    // Runs after both buttons exist so the subclass can style them.
    setButtonLookAndFeel();
    // The picker reads and writes the name through FeatureTextHolder, whose setText also handles
    // linking.
    TextFieldUtils.bindTextPicker(renameButton, new FeatureTextHolder(), validator);
  }

  protected void setupComponents() {
    flippableBottomPanel = new FlippablePanel();
    flippableBottomPanel.setCardParent(this);
    // Both cards are registered so updateCard can switch between the edit and view card classes.
    flippableBottomPanel.addCardPanel(getEditPanel());
    flippableBottomPanel.addCardPanel(getViewPanel());

    nameOfFeature = new JLabel();
    // Placeholder heading; updateCard replaces it with the selected name on every enter.
    nameOfFeature.setText(HTML.html(HTML.h1(LanguagePack.getCommandName("Point"))));

    northPanel = new JPanel();
    graphicsPanel = new JPanel(new BorderLayout());
    // Depends on initializeGraphics having already built robotCanvas3D.
    graphicsPanel.add(robotCanvas3D.getComponent());

    // Runs after the panels exist so the subclass can size and style them.
    setComponentLookAndFeel();

    JPanel bottomPanel = new JPanel();
    bottomPanel.setLayout(new BorderLayout());
    bottomPanel.add(flippableBottomPanel);
    bottomPanel.validate();

    this.add(northPanel, BorderLayout.NORTH);
    this.add(graphicsPanel, BorderLayout.CENTER);
    this.add(bottomPanel, BorderLayout.SOUTH);
  }

  protected void initializeGraphics() {
    robotCanvas3D = robotCanvas3DFactory.buildMetalRobot();
    robotCanvas3D.setDebugName("Features 3D Canvas");
    programVisualizer = new ProgramVisualization(robotCanvas3D);
    robotCanvas3D.setTransitionTime(0.5f);
    new URCanvas3DFingerDragViewShifter(robotCanvas3D);
  }

  protected void assignHelpIds(){
    HelpLoader.assignHelpId(nameOfFeature, "gui:installation_features");
    HelpLoader.assignHelpId(renameButton, "gui:installation_features_rename_button");
    HelpLoader.assignHelpId(deleteFeatureButton, "gui:installation_features_delete_button");
  }

  /**
   * A hidden sub-feature is replaced by its parent, so the card always shows the visible owner.
   */
  private void enterViewableGeomFeature(ViewableGeomFeature o) {
    if (o.isHiddenSubFeature()) {
      viewableGeomFeature = (ViewableGeomFeature)o.getParent();
    }else{
      viewableGeomFeature = o;
    }
    // Clearing the container makes updateCard take the single-feature branch.
    featureContainerNode = null;
  }

  private void enterSetupFeatureContainerNode(SetupFeatureContainerNode o) {
    featureContainerNode = o;
    viewableGeomFeature = null;
  }

  private class ArmConsumer implements Consumer<Arm> {
    @Override
    public void accept(Arm arm) {
      // Pose and joints are read at delivery time and applied later on the canvas queue.
      robotCanvas3D.addQueue(new UpdateGraphicsRunnable(arm.getTool().getCartesianInfo().getTool(),
                                                        arm.getActualJointsPosition()));
    }
  }

  private class RenameFeatureAdapter extends MouseAdapter {
    private final ValidValuesValidator validator;

    private RenameFeatureAdapter(ValidValuesValidator validator) {
      this.validator = validator;
    }

    public void mousePressed(MouseEvent e) {
      addValidValues();
    }
    private void addValidValues() {
      validator.setValidValues(getValidFeatureNames().toArray(new String[0]));
    }
  }

  /**
   * The current name is always allowed so keeping it passes validation; e.g. "Point_1" plus the
   * names of linkable features when the selection is linkable.
   */
  protected List<String> getValidFeatureNames() {
    List<String> featureNames = new ArrayList<String>();
    if (viewableGeomFeature != null) {
      featureNames.add(viewableGeomFeature.toString());
    }
    // isLinkable is asked even when no single feature is selected, with a null argument.
    if(getSetupFeatureContainerNode().isLinkable(viewableGeomFeature)) {
      featureNames.addAll(getNamesOfAllLinkableFeatures());
    }

    return featureNames;
  }

  /** Another linkable feature of that name, which the selected one is renamed to and so linked with; or null. */
  private GeomPoseNode getLinkableFeatureNamed(String name) {
    // An unchanged name or a non-linkable selection never links.
    if (name.equals(viewableGeomFeature.getName()) || !getSetupFeatureContainerNode().isLinkable(viewableGeomFeature)) {
      return null;
    }
    // The first other feature with exactly that name wins; the selection itself is skipped.
    for (GeomFeature each : getSetupFeatureContainerNode().getLinkableFeatures()) {
      if (each != viewableGeomFeature && name.equals(each.getName())) {
        return (GeomPoseNode) each;
      }
    }
    return null;
  }

  private Collection<? extends String> getNamesOfAllLinkableFeatures() {
    List<GeomFeature> linkableFeatures = getSetupFeatureContainerNode().getLinkableFeatures();
    // Names come from toString, not getName, and are produced lazily by a transformed view; addAll
    // in the caller copies them at that moment.
    return Lists.transform(linkableFeatures, Functions.toStringFunction());
  }

  private SetupFeatureContainerNode getSetupFeatureContainerNode() {
   return  installationLookupService.getComponent(SetupFeatureContainerNode.class);
  }

  private class DeleteFeatureAction implements ActionListener {
    public void actionPerformed(ActionEvent actionEvent) {
      // The name is deregistered before the feature leaves the tree; the selection fields are left
      // as they were.
      GeomFeature feature = viewableGeomFeature;
      namingService.deregisterNamedEntity(feature);
      provideTreeContainer.get().removeGeomFeature(feature);
    }
  }

  private class FeatureTextHolder implements TextHolder {

    public String getText() {
      return viewableGeomFeature.getName();
    }

    /**
     * The name of another linkable feature links the two once the user confirms. The name is set
     * first, then the heading is rebuilt from it, then the tree model is told to redraw the node's
     * label.
     */
    public void setText(String text) {
      GeomPoseNode linked = getLinkableFeatureNamed(text);
      // The dialog appears only when a link target exists; if the user does not confirm, nothing
      // changes.
      if (linked != null && URDialogCreator.confirmMessageDialog(new ConfirmationMessage(
          textResource.confirmLinkFeaturesTitle(text), textResource.confirmLinkFeaturesExplanation(text),
          textResource.confirmLinkFeaturesAction(), textResource.confirmLinkFeaturesCancel())) != DialogReturnValue.OK) {
        return;
      }
      viewableGeomFeature.setName(text);
      // Copies the linked feature's joint vector and pose onto the renamed one, so both share one
      // position.
      if (linked != null) {
        ((GeomPoseNode) viewableGeomFeature).setPosition(linked.getJointPositionVector(), linked.getPose());
      }
      updateCard();
      lookupService.getFeatureContainer().getTreeModel().nodeChanged(viewableGeomFeature);
    }
  }

  /**
   * All three sizes are set so the component keeps this size whichever of them a layout manager
   * honors.
   */
  protected void setSize(Component c, Dimension dimension) {
    c.setSize(dimension);
    c.setPreferredSize(dimension);
    c.setMaximumSize(dimension);
  }

  private class UpdateGraphicsRunnable implements Runnable {
    private Pose6d tool;
    private JointPositionVector jointPosition;

    public UpdateGraphicsRunnable(Pose6d tool, JointPositionVector jointPositionVector) {
      this.tool = tool;
      this.jointPosition = jointPositionVector;
    }

    /**
     * Reads the selection when it runs, not when queued, so it follows any change made in between.
     */
    public void run() {
      if (viewableGeomFeature != null) {
        viewableGeomFeature.setTransformAccordingToRobotState(tool);
      } else if (featureContainerNode != null) {
        for (GeomFeature each : featureContainerNode.getUniqueGeomNodes(true)) {
          if (each instanceof ViewableGeomFeature) {
            ViewableGeomFeature v = (ViewableGeomFeature)each;
            v.setTransformAccordingToRobotState(tool);
          }
        }
      }
      // The drawn robot is updated in either case, even with nothing selected.
      robotCanvas3D.updateTCP(tool);
      robotCanvas3D.setJointAngleVector(jointPosition);
    }
  }

  private class UpdateVisualizationRunnable implements Runnable {
    public void run() {
      // Local copy so the null check and both calls act on the same feature; null when a container
      // or nothing is selected.
      ViewableGeomFeature feature = viewableGeomFeature;
      if (feature == null) {
        return;
      }
      feature.setProgramVisualization(programVisualizer);
      feature.applyShowAxesChoice(programVisualizer);
    }
  }

  private class ShowFeatureRunnable implements Runnable {
    private final ViewableGeomFeature feature;

    public ShowFeatureRunnable(ViewableGeomFeature feature) {
      this.feature = feature;
    }
    public void run() {
      // Changes made while the visualization is attached are ignored, then the flag is reset
      // before the axes are shown.
      feature.setIgnoreChanges(true);
      feature.setProgramVisualization(programVisualizer);
      feature.setIgnoreChanges(false);
      feature.showTransformAxes(programVisualizer);
    }
  }
}
