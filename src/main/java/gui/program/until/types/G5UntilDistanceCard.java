/*
 * Builds the same distance-based until editing form as the other card variant, with a different
 * layout. The until-type selector sits in its own panel from initUntilPanel, and the rest of the
 * form is built as a separate content panel with a themed separator. Both panels are stacked
 * vertically on this card. The inherited fields are assigned here, so initComponents must run
 * before they are read. The distance field runs BlendRadiusUpdate, the number fields and radio
 * buttons carry UpdateModel listeners, and the blend radius field is enabled only while the blend
 * button is chosen.
 */
package gui.program.until.types;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.valueobjects.converters.UnitsValueConverterFactory;
import com.ur.swing.FormBuilder;
import com.ur.swing.ViewContext;
import com.ur.swing.WidgetFactory;
import com.ur.swing.g5.G5LookAndFeel;
import com.ur.swing.number.Mode;
import com.ur.swing.units.Units;
import com.ur.swing.validation.ValidationFactory;
import com.ur.view.Settings;

import gui.program.validation.WaypointNodeValidationStrategyProvider;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.util.Set;

import javax.inject.Inject;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.jdesktop.swingx.VerticalLayout;

public class G5UntilDistanceCard extends UntilDistanceCard {

    @Inject
    public G5UntilDistanceCard(UntilDistancePresenter presenter,
            WaypointNodeValidationStrategyProvider nodeValidationStrategyProvider, ViewContext viewContext,
            Set<UntilNodeContribution> untilNodeContributions) {
        super(presenter, nodeValidationStrategyProvider, viewContext, untilNodeContributions);
    }

    @Override
    public void initComponents() {
        TextResource resource = viewContext.getTextResource(TextResource.class);
        WidgetFactory widgetFactory = viewContext.createWidgetFactory();

        distanceLabel = new JLabel(resource.Distance());
        // An UpdateModel listener is handed to the field when it is created. Input is limited to
        // positive numbers, an empty field gives a warning with no message, and the error check
        // comes from createDistanceValidationStrategy.
        distanceNumberField = widgetFactory.createNumberField(new UpdateModel());
        distanceNumberField.setName(DISTANCE_VALUE);
        distanceNumberField.setUnitWidth(55);
        distanceNumberField.setMode(Mode.PositiveNumbers);
        distanceNumberField.setWarningValidationStrategy(ValidationFactory.getCannotBeEmptyValidatorNoErrorMessage());
        distanceNumberField.setErrorValidationStrategy(createDistanceValidationStrategy());
        distanceNumberField.setValueConverter(UnitsValueConverterFactory.getLengthConverter());
        // BlendRadiusUpdate runs whenever the distance field fires an action.
        distanceNumberField.addActionListener(new BlendRadiusUpdate());

        blendRadiusField = widgetFactory.createNumberField(new UpdateModel());
        blendRadiusField.setUnit(Units.getText().unitMm());
        blendRadiusField.setName(BLEND_RADIUS);
        blendRadiusField.setMode(Mode.PositiveNumbers);
        // The field starts disabled at 0.0 to match the stop button, which is selected by default.
        blendRadiusField.setEnabled(false);
        blendRadiusField.setValue(0.0);
        blendRadiusField.setValueConverter(UnitsValueConverterFactory.getLengthConverter());

        // Both fields drop trailing zeros: US units show up to three decimals and metric up to
        // two, so 12.0 displays as "12" and 12.5 as "12.5".
        DecimalFormat usForamt = new DecimalFormat("#.###");
        DecimalFormat metricFormat = new DecimalFormat("#.##");
        if (Settings.getUnits().isUS()) {
            distanceNumberField.setFormat(usForamt);
            blendRadiusField.setFormat(usForamt);
        } else {
            distanceNumberField.setFormat(metricFormat);
            blendRadiusField.setFormat(metricFormat);
        }

        stopRadioButton = new JRadioButton(resource.stopAtThisPoint());
        // The stop button starts selected, which keeps the initial state consistent with the
        // disabled radius field.
        stopRadioButton.setSelected(true);
        stopRadioButton.setName(STOP_BUTTON);
        blendRadioButton = new JRadioButton(resource.blendWithRadius());
        blendRadioButton.setName(BLEND_BUTTON);

        Box blendBox = Box.createHorizontalBox();
        // The 36-pixel strut indents the radius field so it sits under the blend button.
        blendBox.add(Box.createHorizontalStrut(36));
        blendBox.add(blendRadiusField);

        // Builds the header panel from the inherited until-type combo box; it is stacked above the
        // content panel below.
        JPanel untilPanel = initUntilPanel(untilNodesComboBox);

        // getPanel returns the built form rather than placing it on the card, so it can be stacked
        // under the header. The second description spans two rows.
        JPanel contentPanel = viewContext.createFormBuilder()
                .description(resource.UntilDistanceDescription(), FormBuilder.PanelConstraints.SPAN_7_COLUMNS).end()
                .description(resource.UntilActionDescription(), FormBuilder.PanelConstraints.SPAN_7_COLUMNS, FormBuilder.PanelConstraints.SPAN_2_ROWS).end(3)
                
                .label(distanceLabel, FormBuilder.PanelConstraints.SPAN_4_COLUMNS).end()
                .component(distanceNumberField, FormBuilder.PanelConstraints.SPAN_2_COLUMNS).end(6)

                .component(widgetFactory.createSeparator(G5LookAndFeel.BETWEEN_CARD_COLOR), FormBuilder.PanelConstraints.SPAN_COLUMNS).end()

                .component(stopRadioButton, FormBuilder.PanelConstraints.SPAN_4_COLUMNS).end()
                .component(blendRadioButton, FormBuilder.PanelConstraints.SPAN_4_COLUMNS).end()
                .component(blendBox, FormBuilder.PanelConstraints.SPAN_2_COLUMNS)
                .end().getPanel();
        
                // VerticalLayout stacks the children in the order they are added, so the header
                // comes first and the form second.
                setLayout(new VerticalLayout());
                
                add(untilPanel);
                add(contentPanel);

        ButtonGroup stopOrBlendButtonGroup = new ButtonGroup();
        // Adding both buttons to one group makes them mutually exclusive. Each button has two
        // listeners: one toggles the radius field, and the other runs UpdateModel.
        stopOrBlendButtonGroup.add(stopRadioButton);
        stopRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // Choosing stop only disables the radius field; the value it holds is left
                // untouched.
                blendRadiusField.setEnabled(false);
            }
        });
        stopRadioButton.addActionListener(new UpdateModel());

        stopOrBlendButtonGroup.add(blendRadioButton);
        blendRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // Choosing blend re-enables the radius field so a radius can be entered.
                blendRadiusField.setEnabled(true);
            }
        });
        blendRadioButton.addActionListener(new UpdateModel());
    }

}
