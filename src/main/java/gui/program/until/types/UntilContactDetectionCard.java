/*
 * Swing card for editing the tool-contact condition, working with UntilContactDetectionPresenter
 * as a view. The presenter pushes model state in through updateView. User edits go through
 * UpdateModel listeners, which rebuild a deceleration from the radio buttons and number field and
 * hand the retraction flag, the distance and the deceleration to presenter.updateModel. The
 * updating flag mutes those listeners while updateView sets the widgets, so programmatic changes
 * are not sent back as edits. The deceleration field switches between linear and angular units and
 * validators, depending on whether the current node moves in Cartesian space.
 */
package gui.program.until.types;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.polyscope.valueobjects.Acceleration;
import com.ur.polyscope.valueobjects.AngularAcceleration;
import com.ur.polyscope.valueobjects.Length;
import com.ur.polyscope.valueobjects.converters.UnitsValueConverterFactory;
import com.ur.resources.IllustrationImageResource;
import com.ur.swing.FormBuilder.PanelConstraints;
import com.ur.swing.ViewContext;
import com.ur.swing.WidgetFactory;
import com.ur.swing.number.Mode;
import com.ur.swing.number.NumberField;
import com.ur.swing.validation.ValidationStrategy;

import gui.program.until.UntilNode;
import gui.program.until.deceleration.UntilDeceleration;
import gui.program.until.deceleration.UntilDecelerationCustom;
import gui.program.until.deceleration.UntilDecelerationShared;
import gui.program.validation.MoveNodeValidationStrategyProvider;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.swingx.VerticalLayout;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class UntilContactDetectionCard extends UntilTypeCard implements UntilContactDetectionView {
    private final UntilContactDetectionPresenter presenter;
    private final ViewContext viewContext;
    private final MoveNodeValidationStrategyProvider validationStrategyProvider;
    private final List<UntilNodeContribution> untilNodeContributions;
    private final JComboBox untilNodesComboBox;
    private JCheckBox useRetractionCheckBox;
    private NumberField reverseMovementNumberField;
    private NumberField decelerationNumberField;
    /**
     * Set to true only for the duration of updateView; UpdateModel.updateModel returns early while
     * it is set.
     */
    private boolean updating;
    private JRadioButton useSharedDecelerationRadioButton;
    private JRadioButton useCustomDecelerationRadioButton;
    private ButtonGroup decelerationButtonGroup;

   /**
    * The combo box is created before initComponents because initUntilPanel lays it out, and all
    * widgets exist before the card is handed to the presenter through setView.
    */
   @Inject
   public UntilContactDetectionCard(UntilContactDetectionPresenter presenter, ViewContext viewContext, MoveNodeValidationStrategyProvider validationStrategyProvider, Set<UntilNodeContribution> untilNodeContributions) {
      super(viewContext);
      this.decelerationButtonGroup = new ButtonGroup();
      this.presenter = presenter;
      this.viewContext = viewContext;
      this.validationStrategyProvider = validationStrategyProvider;
      this.untilNodeContributions = this.getUntilConditionOptions(untilNodeContributions);
      this.untilNodesComboBox = this.createUntilTypeComboBox();
      this.initComponents();
      viewContext.getHelpIdAssigner().assignHelpId(this, "gui:command_until_contact");
      presenter.setView(this);
   }

   /**
    * Every setter below can fire a listener; the updating flag stops those calls from reaching
    * presenter.updateModel.
    */
   public void updateView(boolean useRetraction, Length distance, UntilDeceleration untilDeceleration) {
      this.updating = true;
      this.useRetractionCheckBox.setSelected(useRetraction);
      // The distance is editable only while retraction is selected, but its value is shown either
      // way.
      this.reverseMovementNumberField.setEnabled(useRetraction);
      this.reverseMovementNumberField.setValue(distance);
      this.updateDecelerationField(untilDeceleration);
      this.updating = false;
   }

   /**
    * The presenter receives the node before the base class enters it.
    */
   public void enter(Object node) {
      this.presenter.setModel((UntilNode)node);
      super.enter(node);
   }

   /**
    * Refreshes the fields from the presenter, then selects TOOL_CONTACT_DETECTION in the
    * until-type combo box.
    */
   protected void updateCard() {
      this.presenter.updateView();
      this.setUntilNodeComboBoxModel(this.untilNodesComboBox, UntilTypeNode.Type.TOOL_CONTACT_DETECTION, this.untilNodeContributions);
   }

   /**
    * initContactPointComponents must run before initSettingsPanel, which places the checkbox and
    * distance field. The deceleration widgets are created inside initSettingsPanel.
    */
   protected void initComponents() {
      WidgetFactory factory = this.viewContext.createWidgetFactory();
      TextResource text = this.viewContext.getTextResource(TextResource.class);
      this.initContactPointComponents(text, factory);
      JPanel untilPanel = this.initUntilPanel(this.untilNodesComboBox);
      JPanel explanationPanel = this.initTextPanel(text);
      JPanel settingsPanel = this.initSettingsPanel(text, factory);
      this.setLayout(new VerticalLayout());
      this.add(untilPanel);
      this.add(explanationPanel);
      this.add(settingsPanel);
   }

   private JPanel initSettingsPanel(TextResource text, WidgetFactory factory) {
      Box decelerationBox = this.initDecelerationsComponents(factory);
      JPanel explanation = new ExplanationDiagram(text);
      // Places the retraction checkbox and illustration first, then the distance label and field,
      // then the shared and custom radio buttons and the indented deceleration field.
      JPanel settingsPanel = this.viewContext.createFormBuilder().component(this.useRetractionCheckBox, new PanelConstraints[]{PanelConstraints.SPAN_3_COLUMNS}).component(explanation, new PanelConstraints[]{PanelConstraints.SPAN_3_COLUMNS, PanelConstraints.SPAN_5_ROWS}).end().label(text.reverseMovement(), new PanelConstraints[]{PanelConstraints.INDENT, PanelConstraints.SPAN_3_COLUMNS}).end().component(this.reverseMovementNumberField, new PanelConstraints[]{PanelConstraints.INDENT, PanelConstraints.SPAN_2_COLUMNS}).end().end().end().end().component(this.useSharedDecelerationRadioButton, new PanelConstraints[]{PanelConstraints.SPAN_6_COLUMNS}).end().component(this.useCustomDecelerationRadioButton, new PanelConstraints[]{PanelConstraints.SPAN_6_COLUMNS}).end().component(decelerationBox, new PanelConstraints[]{PanelConstraints.SPAN_2_COLUMNS}).getPanel();
      settingsPanel.setBorder(new EmptyBorder(0, 10, 0, 10));
      return settingsPanel;
   }

   private JPanel initTextPanel(TextResource text) {
      // The info text includes the recommended maximum speed and its unit, both fixed when
      // UntilContactDetection is loaded.
      JPanel textPanel = this.viewContext.createFormBuilder().description(text.untilToolContactDescription(), new PanelConstraints[]{PanelConstraints.SPAN_6_COLUMNS, PanelConstraints.SPAN_2_ROWS}).end(2).description(text.untilToolContactInfo(UntilContactDetection.RECOMMENDED_MAX_SPEED, UntilContactDetection.RECOMMENDED_MAX_SPEED_UNIT), new PanelConstraints[]{PanelConstraints.SPAN_6_COLUMNS}).end().description(text.UntilActionDescription(), new PanelConstraints[]{PanelConstraints.SPAN_6_COLUMNS, PanelConstraints.SPAN_2_ROWS}).end(2).getPanel();
      textPanel.setBorder(new EmptyBorder(0, 10, 0, 10));
      return textPanel;
   }

   private void initContactPointComponents(TextResource text, WidgetFactory factory) {
      // Each widget gets its own UpdateModel instance, but every instance runs the same
      // updateModel against the outer card.
      this.reverseMovementNumberField = factory.createNumberField(new UntilContactDetectionCard.UpdateModel(), UnitsValueConverterFactory.getLengthConverter());
      this.reverseMovementNumberField.setUnitWidth(85);
      this.reverseMovementNumberField.setName("reverseMovement.UntilContactDetectionView");
      this.useRetractionCheckBox = factory.createCheckBox(text.retractToContact());
      this.useRetractionCheckBox.addChangeListener(new UntilContactDetectionCard.UpdateModel());
      this.useRetractionCheckBox.setName("retraction.UntilContactDetectionView");
   }

   /**
    * The button group keeps the two radio buttons mutually exclusive. The 36-pixel strut indents
    * the deceleration field under the custom option, and PositiveNumbers mode restricts its input.
    */
   private Box initDecelerationsComponents(WidgetFactory factory) {
      this.useSharedDecelerationRadioButton = new JRadioButton(this.viewContext.getTextResource(TextResource.class).UseSharedDeceleration());
      this.useSharedDecelerationRadioButton.addActionListener(new UntilContactDetectionCard.UpdateModel());
      this.useSharedDecelerationRadioButton.setName("useDefaultDecelerationButton.UntilContactDetectionView");
      this.useCustomDecelerationRadioButton = new JRadioButton(this.viewContext.getTextResource(TextResource.class).UseCustomDeceleration());
      this.useCustomDecelerationRadioButton.addActionListener(new UntilContactDetectionCard.UpdateModel());
      this.useCustomDecelerationRadioButton.setName("useCustomDecelerationButton.UntilContactDetectionView");
      this.decelerationButtonGroup.add(this.useSharedDecelerationRadioButton);
      this.decelerationButtonGroup.add(this.useCustomDecelerationRadioButton);
      this.decelerationNumberField = factory.createNumberField(new UntilContactDetectionCard.UpdateModel(), UnitsValueConverterFactory.getAccelerationConverter());
      this.decelerationNumberField.setUnitWidth(85);
      this.decelerationNumberField.setMode(Mode.PositiveNumbers);
      this.decelerationNumberField.setName("deceleration.UntilContactDetectionView");
      Box decelerationBox = Box.createHorizontalBox();
      decelerationBox.add(Box.createHorizontalStrut(36));
      decelerationBox.add(this.decelerationNumberField);
      return decelerationBox;
   }

   /**
    * Sets the converter and validator before the value, so the value is shown in the unit that
    * matches the movement type. getNode() must not be null here.
    */
   private void updateDecelerationField(UntilDeceleration untilDeceleration) {
      if (this.getNode().isCartesianMovement()) {
         this.decelerationNumberField.setValueConverter(UnitsValueConverterFactory.getAccelerationConverter());
         this.decelerationNumberField.setErrorValidationStrategy(new ValidationStrategy[]{this.validationStrategyProvider.getCartesianJointAccelerationLimitValidator()});
         this.decelerationNumberField.setValue(untilDeceleration.getCartesianDeceleration());
      } else {
         this.decelerationNumberField.setValueConverter(UnitsValueConverterFactory.getAngularAccelerationConverter());
         this.decelerationNumberField.setErrorValidationStrategy(new ValidationStrategy[]{this.validationStrategyProvider.getJointAccelerationLimitValidator()});
         this.decelerationNumberField.setValue(untilDeceleration.getAngularDeceleration());
      }

      // A SHARED deceleration selects the shared button; any other type selects custom.
      this.updateRadioButtons(untilDeceleration.getType() == UntilDeceleration.Type.SHARED);
   }

   /**
    * The field is editable only for a custom deceleration; with a shared one it only displays the
    * value.
    */
   private void updateRadioButtons(boolean isUseSharedDeceleration) {
      this.useSharedDecelerationRadioButton.setSelected(isUseSharedDeceleration);
      this.useCustomDecelerationRadioButton.setSelected(!isUseSharedDeceleration);
      this.decelerationNumberField.setEnabled(!isUseSharedDeceleration);
   }

   private class UpdateModel implements ActionListener, ChangeListener {
      private UpdateModel() {
      }

      public void actionPerformed(ActionEvent e) {
         this.updateModel();
      }

      public void stateChanged(ChangeEvent e) {
         this.updateModel();
      }

      /**
       * Rebuilds the whole model state from the widgets on every change, rather than applying just
       * the changed field.
       */
      private void updateModel() {
         if (UntilContactDetectionCard.this.updating) {
            return;
         }

         UntilDeceleration untilDeceleration;
         // Shared wins regardless of what the number field holds; the shared deceleration is bound
         // to the card's current node.
         if (UntilContactDetectionCard.this.useSharedDecelerationRadioButton.isSelected()) {
            untilDeceleration = new UntilDecelerationShared(UntilContactDetectionCard.this.getNode());
         } else if (UntilContactDetectionCard.this.getNode().isCartesianMovement()) {
            untilDeceleration = new UntilDecelerationCustom((Acceleration)UntilContactDetectionCard.this.decelerationNumberField.getValue());
         } else {
            untilDeceleration = new UntilDecelerationCustom((AngularAcceleration)UntilContactDetectionCard.this.decelerationNumberField.getValue());
         }

         // The distance is passed even when retraction is unchecked, and the presenter receives
         // both values.
         UntilContactDetectionCard.this.presenter.updateModel(UntilContactDetectionCard.this.useRetractionCheckBox.isSelected(), (Length)UntilContactDetectionCard.this.reverseMovementNumberField.getValue(), untilDeceleration);
      }
   }

   /**
    * Labels sit at fixed pixel offsets to the right of the illustration, at 15, 60 and 105 pixels
    * down, to line up with its parts.
    */
   private class ExplanationDiagram extends JPanel {
      ExplanationDiagram(TextResource text) {
         this.setLayout(new AbsoluteLayout());
         this.add(new JLabel(IllustrationImageResource.moveToolContactDescription()), new AbsoluteConstraints(8, 0));
         this.add(new JLabel(text.Distance()), new AbsoluteConstraints(190, 15));
         this.add(new JLabel(text.contact()), new AbsoluteConstraints(190, 60));
         this.add(new JLabel(text.robotStop()), new AbsoluteConstraints(190, 105));
      }
   }
}
