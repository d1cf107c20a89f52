/*
 * Edit card for a joggable feature that adds a "Variable" checkbox to the inherited panel and
 * routes the change-position button by feature type: pose nodes open MoveTab, plane nodes open a
 * plane teach wizard with a callback that updates the node. enter keeps the feature and syncs the
 * checkbox. The checkbox listener writes the choice back to the feature and registers its name
 * again, except while the inherited updating flag is set.
 */
package com.ur.view.geometric.feature;

import com.ur.i18n.TextResource;
import com.ur.move.MoveTab;
import com.ur.move.automove.AutoMoveHelper;
import com.ur.polyscope.viewfacade.monitor.PoweredOnRobotRequirement;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.visualizer.ProgramVisualization;
import com.ur.view.help.HelpLoader;

import gui.geom.GeomFeatureFactory;
import gui.geom.JoggableGeomFeature;
import gui.geom.ToolView;
import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.tools.LanguagePack;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

public class G3EditGeomFeatureCardPanel extends EditGeomFeatureCardPanel {

  private GeomFeatureFactory geomFeatureFactory;
  private JCheckBox variableCheckBox;

  G3EditGeomFeatureCardPanel(ProgramVisualization programVisualizer, NamingService namingService,
                                    PoweredOnRobotRequirement poweredOnRobotRequirement, TextResource textResource,
                                    AutoMoveHelper autoMoveHelper, GeomFeatureFactory geomFeatureFactory) {
    super(programVisualizer, namingService, poweredOnRobotRequirement, textResource,  autoMoveHelper);
    this.geomFeatureFactory = geomFeatureFactory;
    // init creates the checkbox, so it must run before its help id is assigned.
    init();
    assignVariableHelpId();
  }

  private void assignVariableHelpId(){
    HelpLoader.assignHelpId(variableCheckBox, "gui:geom_edit_variable");
  }

  @Override
  public void enter(Object o) {
    // Any other object keeps the previously shown feature.
    if (o instanceof JoggableGeomFeature) {
      joggableGeomFeature = (JoggableGeomFeature)o;
    }
    if (joggableGeomFeature != null) {
      updateVariableCheckbox();
    }
  }

  private void updateVariableCheckbox() {
    variableCheckBox.setSelected(joggableGeomFeature.isVariable());
    disableVariableCheckBoxForToolFeature();
    updateCard();
  }

  private void disableVariableCheckBoxForToolFeature() {
    // Enabled except for a tool feature that is not variable; e.g. a non-variable ToolView gets a
    // disabled box, a variable one an enabled box.
    variableCheckBox.setEnabled(!(joggableGeomFeature instanceof ToolView) || joggableGeomFeature.isVariable());
  }

  protected void init() {
    variableCheckBox = new JCheckBox();
    variableCheckBox.setText(LanguagePack.getText("Variable"));
    variableCheckBox.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        variableCheckBoxItemStateChanged();
      }
    });
    // jPanel1 comes from the parent card, so the checkbox sits among its controls.
    jPanel1.add(variableCheckBox);
  }

  public void setVariableVisible(boolean isVisible) {
    variableCheckBox.setVisible(isVisible);
  }

  @Override
  protected void changePositionButtonActionPerformed(ActionEvent evt) {
    if (joggableGeomFeature instanceof GeomPoseNode) {
      // Other feature types do nothing on this button.
      stackCurrentCardAndSwitchTo(MoveTab.class, joggableGeomFeature);
    } else if (joggableGeomFeature instanceof GeomPlaneNode) {
      GeomPlaneNode planeNode = (GeomPlaneNode)joggableGeomFeature;
      flipManager.stackCurrentCardAndSwitchTo(G3PlaneTeachWizardPanelWrapper.class,
                                              new UpdatePlaneNodeCallback(geomFeatureFactory, planeNode));
    }
  }

  private void variableCheckBoxItemStateChanged() {
    // Skipped while the inherited updating flag is set.
    if (!updating) {
      joggableGeomFeature.setIsVariable(variableCheckBox.isSelected(), true);
      // Registers the feature's name again after its variable state changes.
      namingService.registerNamedEntity(joggableGeomFeature);
      disableVariableCheckBoxForToolFeature();
    }
  }
}
