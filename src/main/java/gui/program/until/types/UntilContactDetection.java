/*
 * Models the tool-contact "until" condition by holding a retraction setting and a deceleration,
 * and turns them into robot script. setParent stores the owning node and rebinds a shared
 * deceleration to it. generateScriptCode reads that node, so setParent has to run before any
 * script is generated. The script asks tool_contact for the number of steps to back up. When that
 * count is positive it may kill the move thread, stops with the deceleration, and may retract with
 * movel or movej depending on whether the parent moves in Cartesian space, then emits the parent's
 * until actions.
 */
package gui.program.until.types;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.program.nodes.until.MoveThreadScriptParams;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.valueobjects.Acceleration;
import com.ur.polyscope.valueobjects.AngularAcceleration;
import com.ur.polyscope.valueobjects.Length;
import com.ur.polyscope.valueobjects.Speed;
import com.ur.polyscope.valueobjects.converters.UnitsValueConverterFactory;
import com.ur.util.Optional;

import gui.program.until.UntilNode;
import gui.program.until.deceleration.UntilDeceleration;
import gui.program.until.deceleration.UntilDecelerationCustom;
import gui.program.until.deceleration.UntilDecelerationShared;

import org.apache.commons.lang3.ObjectUtils;

public class UntilContactDetection implements UntilTypeNode {

  /**
   * Recognised by reference (==) in the script writers, toString and the persistence strategy, so
   * a new instance with an infinite length is not treated as "no retraction".
   */
  public static final RetractOnContact NO_RETRACTION = new RetractOnContact(Length.INFINITE);
  /**
   * Used when the constructor gets a null retraction: zero extra distance, so the script moves
   * back only to the recorded contact pose.
   */
  public static final RetractOnContact DEFAULT_RETRACTION = new RetractOnContact(Length.ZERO);
  public static final String RECOMMENDED_MAX_SPEED_UNIT =
      UnitsValueConverterFactory.getSpeedConverter().getUnit();
  /**
   * Value is in SI speed units, as passed to Speed.from with Speed.Unit.SI in
   * getSpeedValueForDisplay.
   */
  protected static final double MAX_SPEED = 0.1;
  /**
   * Computed once at class load in the speed unit reported by the converter factory, and shown
   * next to RECOMMENDED_MAX_SPEED_UNIT in the card's info text.
   */
  public static final double RECOMMENDED_MAX_SPEED = getSpeedValueForDisplay(MAX_SPEED);
  private final RetractOnContact retractToAvoidClamping;
  private UntilNode untilNode;
  private UntilDeceleration deceleration;

  /**
   * A null acceleration falls back to UntilDeceleration.DEFAULT_SPEED_DECELERATION, which is
   * wrapped as a custom deceleration.
   */
  public UntilContactDetection(RetractOnContact retractToAvoidClamping, Acceleration decelerationAcceleration) {
    this(retractToAvoidClamping, new UntilDecelerationCustom(
        ObjectUtils.defaultIfNull(decelerationAcceleration, UntilDeceleration.DEFAULT_SPEED_DECELERATION)));
  }

  /**
   * Angular counterpart: a null value falls back to DEFAULT_ANGLE_DECELERATION, wrapped as a
   * custom deceleration.
   */
  public UntilContactDetection(RetractOnContact retractToAvoidClamping,
        AngularAcceleration decelerationAngularAcceleration) {
    this(retractToAvoidClamping, new UntilDecelerationCustom(ObjectUtils
        .defaultIfNull(decelerationAngularAcceleration, UntilDeceleration.DEFAULT_ANGLE_DECELERATION)));
  }

  /**
   * A null retraction becomes DEFAULT_RETRACTION, and a null deceleration becomes a shared one.
   */
  public UntilContactDetection(RetractOnContact retractOnContact, UntilDeceleration deceleration) {
    this.retractToAvoidClamping = ObjectUtils.defaultIfNull(retractOnContact, DEFAULT_RETRACTION);
    // untilNode is not known yet here; setParent rebinds a shared deceleration to the actual node
    this.deceleration = ObjectUtils.defaultIfNull(deceleration, new UntilDecelerationShared(this.untilNode));
  }

  @Override
  public boolean isUndefined() {
    return false;
  }

  @Override
  public UntilNode getParent() {
    return this.untilNode;
  }

  @Override
  public void setParent(com.ur.polyscope.program.nodes.until.UntilNode untilNode) {
    this.untilNode = (UntilNode) untilNode;
    // Only a shared deceleration depends on the parent node, so only that kind is recreated; a
    // custom one is kept unchanged.
    if (this.deceleration instanceof UntilDecelerationShared) {
      this.deceleration = new UntilDecelerationShared((UntilNode) untilNode);
    }
  }

  @Override
  public UntilTypeNode.Type getType() {
    return UntilTypeNode.Type.TOOL_CONTACT_DETECTION;
  }

  @Override
  public String toString() {
    return new StringBuilder().append("{UntilNode: {type: \"ToolContactDetectin\", deceleration: ").append(this.deceleration.toString()).append(
        ", ").append(retractOnContact()).append("}}").toString();
  }

  /**
   * Equality uses only the retraction and the deceleration; the parent node is ignored.
   */
  public boolean equals(Object obj) {
    if ((obj instanceof UntilContactDetection)) {
      UntilContactDetection other = (UntilContactDetection) obj;
      if ((EqualsUtil.equals(this.retractToAvoidClamping, other.retractToAvoidClamping)) &&
          (EqualsUtil.equals(this.deceleration, other.deceleration))) {
        return true;
      }
      return false;
    }

    return false;
  }

  /**
   * Reuses the same RetractOnContact and deceleration objects, which keeps NO_RETRACTION's
   * identity. The parent is not copied, so the copy needs setParent before generating script.
   */
  @Override
  public UntilTypeNode clone() {
    return new UntilContactDetection(this.retractToAvoidClamping, this.deceleration);
  }

  public double getDeceleration() {
    throw new RuntimeException("We shouldn't use this method");
  }

  public void setDeceleration(double deceleration) {}

  public RetractOnContact retractOnContact() {
    return this.retractToAvoidClamping;
  }

  @Override
  public String generateScriptCode(Optional<MoveThreadScriptParams> optional) {
    ScriptWriter writer = new ScriptWriter();
    // The target TCP speed serves both as the contact direction for tool_contact and as the
    // retraction direction read in writeBodyOfScript.
    writer.localVariable("targetTcpDirection", "get_target_tcp_speed()");
    writer.localVariable("stepsToRetract", "tool_contact(direction=targetTcpDirection)");
    // This block is closed by writer.end() below, so the stop, the retraction and the until
    // actions run only after contact is detected.
    writer.ifCondition("stepsToRetract > 0");
    if (optional.isPresent()) {
      writer.killThread(optional.get().threadHandle);
    }
    // The parent must be set here. Cartesian moves pass the linear deceleration to movel, and
    // joint moves pass the angular one to movej.
    if (this.untilNode.isCartesianMovement()) {
      this.deceleration.generateStopScript(writer, this.untilNode);
      retractOnContact().generateScriptWithMoveL(this.deceleration.getCartesianDeceleration(), writer);
    } else {
      this.deceleration.generateStopScript(writer, this.untilNode);
      retractOnContact().generateScriptWithMoveJ(this.deceleration.getAngularDeceleration(), writer);
    }

    this.untilNode.generateUntilActionsScript(writer);
    writer.end();
    return writer.generateScript();
  }

  /**
   * Builds an SI Speed, formats it with the display converter and parses the text back. For this
   * to work, the converter's output must be a plain decimal number.
   */
  private static double getSpeedValueForDisplay(double value) {
    String s = UnitsValueConverterFactory.getSpeedConverter().fromModel(Speed.from(value, Speed.Unit.SI));
    return Double.parseDouble(s);
  }

  public UntilDeceleration getUntilDeceleration() {
    return this.deceleration;
  }

  public static class RetractOnContact {
    private Length distanceInLength;

    public RetractOnContact(Length distanceInLength) {
      this.distanceInLength = distanceInLength;
    }

    public Length distance() {
      return this.distanceInLength;
    }

    /**
     * Uses the acceleration in SI units and a fixed speed of 0.1 for the joint move back to
     * retractTo.
     */
    public void generateScriptWithMoveJ(AngularAcceleration angle, ScriptWriter writer) {
      if (this == UntilContactDetection.NO_RETRACTION) {
        return;
      }

      writeBodyOfScript(writer);
      writer.appendLine(new StringBuilder().append("movej(retractTo, a=").append(angle.getIn(AngularAcceleration.Unit.SI)).append(", v=0.1)")
          .toString());
    }

    public void generateScriptWithMoveL(Acceleration decelerationAcceleration, ScriptWriter writer) {
      if (this == UntilContactDetection.NO_RETRACTION) {
        return;
      }

      writeBodyOfScript(writer);
      writer.movel("retractTo", new StringBuilder().append(decelerationAcceleration.getIn(Acceleration.Unit.SI)).toString(), "0.1");
    }

    /**
     * Looks stepsToRetract samples back in the joint history to find the contact pose, then
     * offsets it along the normalized motion direction by the distance. For example, distance
     * 0.005 m and direction [0.2,0,0] give p[0.005,0,0,0,0,0], which pose_sub applies to
     * contactPose.
     */
    private void writeBodyOfScript(ScriptWriter writer) {
      writer.localVariable("backTrackMovement", "get_actual_joint_positions_history(stepsToRetract)");
      writer.localVariable("contactPose", "get_forward_kin(backTrackMovement)");
      writer.localVariable("posDir", "[targetTcpDirection[0],targetTcpDirection[1],targetTcpDirection[2]]");
      writer.localVariable("retractTo", "contactPose");
      // Guards against a near-zero direction, where normalize has no meaningful result; in that
      // case retractTo stays at contactPose.
      writer.ifCondition("norm(posDir) > 1e-6");
      writer.localVariable("normalizedPosDir", "normalize(posDir)");
      writer.localVariable("additionalRetraction", new StringBuilder().append("p[normalizedPosDir[0] * ").append(this.distanceInLength
          .getIn(Length.Unit.SI)).append(", ").append("normalizedPosDir[1] * ").append(this.distanceInLength.getIn(Length.Unit.SI)).append(", ")
          .append("normalizedPosDir[2] * ").append(this.distanceInLength.getIn(Length.Unit.SI)).append(", ").append("0, 0, 0]").toString());
      writer.assign("retractTo", "pose_sub(contactPose, additionalRetraction)");
      writer.end();
    }

    /**
     * Compares distances only.
     */
    public boolean equals(Object obj) {
      RetractOnContact other = (RetractOnContact) obj;
      return EqualsUtil.equals(this.distanceInLength, other.distanceInLength);
    }

    public String toString() {
      return new StringBuilder().append("retraction: ").append(UntilContactDetection.NO_RETRACTION == this ? "\"no retraction\"" :
          this.distanceInLength).toString();
    }
  }
}
