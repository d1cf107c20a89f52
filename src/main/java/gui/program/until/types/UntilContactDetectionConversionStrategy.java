/*
 * Saves and loads the tool-contact node as string and double attributes. marshal writes the
 * retraction as NONE or a distance, and writes both deceleration values only for a custom
 * deceleration. unmarshal reverses this: NONE maps back to the NO_RETRACTION instance, and the
 * presence of the decelerationAcceleration attribute decides between a custom and a shared
 * deceleration. unmarshal also registers the result as the selected type on the parent node.
 */
package gui.program.until.types;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.nodes.until.UntilNode;
import com.ur.polyscope.program.nodes.until.persistence.UntilTypeConversionStrategy;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.polyscope.valueobjects.Acceleration;
import com.ur.polyscope.valueobjects.AngularAcceleration;
import com.ur.polyscope.valueobjects.Length;

import gui.program.until.deceleration.UntilDeceleration;
import gui.program.until.deceleration.UntilDecelerationCustom;
import gui.program.until.deceleration.UntilDecelerationShared;

public class UntilContactDetectionConversionStrategy implements UntilTypeConversionStrategy {
    public static final String NONE = "NONE";
    public static final String RETRACTION = "retraction";
    public static final String DECELERATION_SPEED = "decelerationAcceleration";
    public static final String DECELERATION_ANGLE = "decelerationAngularAcceleration";

   public void marshal(UntilTypeNode untilTypeNode, PersistWriter persistWriter) {
      UntilContactDetection node = (UntilContactDetection)untilTypeNode;
      // NONE is chosen by identity with NO_RETRACTION; any other retraction is written as its
      // distance's double, for example "0.005", which unmarshal reads back as SI metres.
      persistWriter.addAttribute("retraction", node.retractOnContact() == UntilContactDetection.NO_RETRACTION ? NONE : new StringBuilder().append(node.retractOnContact().distance().asDouble()).append("").toString());
      UntilDeceleration deceleration = node.getUntilDeceleration();
      // A shared deceleration writes no deceleration attributes, and that absence is what
      // unmarshal uses to rebuild a shared one.
      if(deceleration.getType() == UntilDeceleration.Type.CUSTOM) {
         persistWriter.addAttribute(DECELERATION_SPEED, node.getUntilDeceleration().getCartesianDeceleration().asDouble());
         persistWriter.addAttribute(DECELERATION_ANGLE, node.getUntilDeceleration().getAngularDeceleration().asDouble());
      }

   }

   public UntilTypeNode unmarshal(PersistReader persistReader, UntilNode untilNode) {
      String retractValue = persistReader.getStringAttribute(RETRACTION);
      // Any value other than NONE must parse as a double, or parseDouble throws
      // NumberFormatException.
      UntilContactDetection.RetractOnContact retractOnContact = retractValue.equals(NONE)?UntilContactDetection.NO_RETRACTION:new UntilContactDetection.RetractOnContact(Length.from(Double.parseDouble(retractValue), Length.Unit.SI));
      UntilContactDetection result;
      Acceleration decelerationAcceleration;
      AngularAcceleration decelerationAngularAcceleration;
      // Only the linear attribute is checked; the angular attribute is then read on the assumption
      // that marshal wrote both together.
      if(persistReader.hasOneOfAttributes(new String[]{DECELERATION_SPEED})) {
         decelerationAcceleration = Acceleration.from(persistReader.getDoubleAttribute(DECELERATION_SPEED), Acceleration.Unit.SI);
         decelerationAngularAcceleration = AngularAcceleration.from(persistReader.getDoubleAttribute(DECELERATION_ANGLE), AngularAcceleration.Unit.SI);
         result = new UntilContactDetection(retractOnContact, new UntilDecelerationCustom(decelerationAcceleration, decelerationAngularAcceleration));
      } else {
         // The shared deceleration is bound to the parent node given here, and the result is then
         // set as that node's selected type before being returned.
         result = new UntilContactDetection(retractOnContact, new UntilDecelerationShared((gui.program.until.UntilNode) untilNode));
      }

      ((gui.program.until.UntilNode) untilNode).setSelectedTypeNode(result);
      return result;
   }

   public UntilTypeNode.Type getType() {
      return UntilTypeNode.Type.TOOL_CONTACT_DETECTION;
   }
}
