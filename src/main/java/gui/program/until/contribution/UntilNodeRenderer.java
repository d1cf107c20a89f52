/*
 * Builds the icon and the one-line label that the program tree shows for an until node.
 * isSupported accepts only UntilNode instances. getText reads the node's selected type node and
 * dispatches on its type to one private formatter per condition kind, and each formatter casts to
 * the matching subtype. The two IO formatters share generateDisplayable, which joins a command
 * name, a pin name, a comparison sign and a value. Both length formatters go through one unit
 * converter, so distances show in the current length unit.
 */
package gui.program.until.contribution;

import com.ur.i18n.CommandNamesResource;
import com.ur.i18n.TextResource;
import com.ur.lang.StringUtils;
import com.ur.polyscope.pin.PinReference;
import com.ur.polyscope.program.commandview.ProgramTreeNodeRenderer;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.polyscope.valueobjects.Length;
import com.ur.polyscope.valueobjects.converters.UnitsValueConverterFactory;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.resources.ImageResource;
import com.ur.swing.units.ValueConverter;
import com.ur.util.Optional;
import com.ur.view.Settings;

import gui.program.until.UntilNode;
import gui.program.until.types.AnalogPinReference;
import gui.program.until.types.UntilContactDetection;
import gui.program.until.types.UntilDistanceNode;
import gui.program.until.types.UntilExpressionNode;
import gui.program.until.types.UntilIONode;
import gui.program.until.types.UntilReachedWaypointNode;
import gui.tools.LanguagePack;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.swing.Icon;

public class UntilNodeRenderer implements ProgramTreeNodeRenderer {

    /**
     * Shared by the distance and tool-contact labels: it turns a model Length into a display
     * string in the current unit and supplies the unit label appended after the number.
     */
    private final ValueConverter<String, Length> lengthConverter = UnitsValueConverterFactory.getLengthConverter();

    private TextResource text;

    private CommandNamesResource names;
    
    @Inject
    public UntilNodeRenderer(TextResource text, CommandNamesResource names) {
        this.text = text;
        this.names = names;
    }


    @Override
    public boolean isSupported(AbstractProgramNode programNode) {
        return programNode instanceof UntilNode;
    }

    @Override
    public Icon getIcon(AbstractProgramNode node, boolean isNodeDefined) {
        // A defined node gets the normal until icon; an undefined one gets the undefined variant.
        return isNodeDefined ? ImageResource.programUntil() : ImageResource.programUntilUndefined();
    }

   
    
    @Override
    public String getText(AbstractProgramNode node, boolean isNodeDefined) {
        // The cast throws ClassCastException for any node that is not an UntilNode, so this must
        // only be reached for nodes that isSupported accepted.
        UntilNode untilNode = (UntilNode) node;

        UntilTypeNode selectedTypeNode = untilNode.getSelectedTypeNode();

        // Each case casts the selected type node to the subtype that matches its type, so the type
        // and the node class must agree. NONE shows only the plain command name.
        switch (selectedTypeNode.getType()) {
            case NONE:
                return names.Until();
            case EXPRESSION:
                return getStringForUntilExpression((UntilExpressionNode) selectedTypeNode);
            case DISTANCE:
                return getStringForDistance((UntilDistanceNode) selectedTypeNode);
            case TOOL_CONTACT_DETECTION:
                return getStringForToolContact((UntilContactDetection) selectedTypeNode);
            case REACHED_WAYPOINT:
                return getStringForReachedWaypoint((UntilReachedWaypointNode) selectedTypeNode);
            case IO:
                return getStringForUntilIO((UntilIONode) selectedTypeNode);
            default:
                return "Unknown type:";
        }
    }

    private String getStringForUntilExpression(UntilExpressionNode expressionNode) {
        StringBuffer buffer = new StringBuffer();
        // The expression writes its own text into the buffer; the label is the expression title, a
        // space, then that text.
        expressionNode.getExpression().generateText(buffer);
        return new StringBuilder().append(text.UntilExpression()).append(" ").append(buffer.toString()).toString();
    }

    private String getStringForUntilIO(UntilIONode ioNode) {
        UntilIONode.IOType ioType = ioNode.getIOType();

        // Only digital and analog inputs get a detailed label; any other IO type falls back to the
        // plain until text.
        switch (ioType) {
        case DIGITAL_INPUT:
            return getDigitalInputDisplayable(ioNode);
        case ANALOG_INPUT:
            return getAnalogInputDisplayable(ioNode);
        default:
            return text.Until();
        }
    }

    
    private String getAnalogInputDisplayable(UntilIONode ioNode) {
        if (ioNode.getAnalogPinReference().isPresent()) {

            // Any comparison other than GREATER_THAN prints as "<". The threshold goes through
            // Double.toString, so 2.5 prints as "2.5" and 3 as "3.0", giving a label such as
            // "<until text> <pin>>2.5".
            return generateDisplayable(ioNode.getAnalogPinReference().get().getPinReference(), text.Until(),
                    ioNode.getAnalogPinReference().get().getComparision() == AnalogPinReference.Comparision.GREATER_THAN ? ">" : "<",
                    Double.toString(ioNode.getAnalogPinReference().get().getValue()));
            
        } else {
            return text.Until();
        }
    }


    private String getDigitalInputDisplayable(UntilIONode ioNode) {
        if (ioNode.getDigitalPinReference().isPresent()) {

            // A true value prints as HI and false as LO. The label then reads "<until text>
            // <pin>=HI".
            String hiOrLow = ioNode.getDigitalPinReference().get().getValue() ? LanguagePack.getCommandNamesResource().HI()
                    : LanguagePack.getCommandNamesResource().LO();

            return generateDisplayable(ioNode.getDigitalPinReference().get().getPinReference(), text.Until(), "=", hiOrLow);
        } else {
            return text.Until();
        }
    }

    private String getStringForDistance(UntilDistanceNode distanceNode) {
        // The comparison is by reference, so only the EMPTY_DISTANCE constant itself yields the
        // bare distance title.
        if (distanceNode.getDistance() == UntilDistanceNode.EMPTY_DISTANCE) {
            return text.UntilDistance();
        }
        
        // The model distance is taken as metres and then converted to a display string in the
        // current unit.
        Length distance = Length.from(distanceNode.getDistance().asDouble(), Length.Unit.M);
        String formattedValue = lengthConverter.fromModel(distance);
        
        // A whole number drops its decimals. Otherwise US units keep three places and metric keeps
        // two. Metric 0.1 becomes "0.10" here, then "0.1" after trailing zeros are stripped below.
        if(Double.parseDouble(formattedValue) % 1 == 0){
            formattedValue = String.format("%.0f", Double.parseDouble(formattedValue));
        }else if(Settings.getUnits().isUS()) {
            formattedValue = String.format("%.3f", Double.parseDouble(formattedValue));
        }else{
            formattedValue = String.format("%.2f", Double.parseDouble(formattedValue));
        }
        
        // String.format follows the default locale and may emit a comma separator, which
        // BigDecimal cannot parse. The comma is swapped to a period, trailing zeros are stripped,
        // and the comma is restored, so "12,50" becomes "12,5". toPlainString keeps "100" from
        // turning into "1E+2".
        if(formattedValue.contains(",")){
            formattedValue = new BigDecimal(formattedValue.replace(',','.')).stripTrailingZeros().toPlainString().replace('.', ',');
        }else{
            formattedValue = new BigDecimal(formattedValue).stripTrailingZeros().toPlainString();
        }
        
        String unit = lengthConverter.getUnit();

        // Produces "<distance title>: <value> <unit>".
        return new StringBuilder().append(text.UntilDistance()).append(": ").append(formattedValue).append(" ")
                .append(unit).toString();
    }

    private String getStringForToolContact(UntilContactDetection contactDetection) {

        UntilContactDetection.RetractOnContact contact = contactDetection.retractOnContact();

        // Compared by reference: with no retraction the label is only the tool-contact title.
        if (contact == UntilContactDetection.NO_RETRACTION) {
            return text.untilToolContact();
        }

        Length distance = contact.distance();
        


        // The retract distance is converted to a display string, parsed back to a double and
        // re-rendered with the converter's own number format. retractOnContact then places the
        // value and the unit into its phrase.
        String formattedValue = lengthConverter.getFormat().format(Double.parseDouble(lengthConverter.fromModel(distance)));
        
        return new StringBuilder().append(text.untilToolContact()).append(": ").append(text.retractOnContact(formattedValue, lengthConverter.getUnit())).toString();
    }

    private String getStringForReachedWaypoint(UntilReachedWaypointNode reachedWaypointNode) {
        // With a waypoint parent the label names that waypoint; otherwise a fixed
        // suppressed-waypoint text is shown.
        if (reachedWaypointNode.hasWaypointParent()) {
            return new StringBuilder().append(text.UntilReached()).append(": ").append(reachedWaypointNode.getWaypointName())
                    .toString();
        } else {
            return text.UntilReachedWaypointSuppressed();
        }

    }
    
    /**
     * The pin name is chosen in this order: the reference key when the pin no longer dereferences,
     * the short name when the defined name is null or blank, and otherwise the defined name. The
     * comparison is appended with no spaces around it, and an absent reference yields only the
     * command name.
     */
    private String generateDisplayable(Optional<PinReference> pinReference, String commandName, String comparison, String rightHandSide) {
        if (pinReference.isPresent()) {
            Pin<?> pin = pinReference.get().dereference();
            String pinName;
            if (pin == null) { //pin might not exist e.g. if pin configuration changes
                pinName = pinReference.get().getKey();
            } else if (StringUtils.isNullOrOnlyWhitespace(pin.getDefinedName())) {
                pinName = pin.getShortName();
            } else {
                pinName = pin.getDefinedName();
            }

            return new StringBuilder().append(commandName).append(" ")
                    .append(pinName).append(comparison).append(rightHandSide).toString();   
        } else {
            return commandName;
        }
    }

}
