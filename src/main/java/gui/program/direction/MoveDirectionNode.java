/*
 * A program node that moves the tool along a chosen direction until one of its child stop
 * conditions fires. generateScriptCode defines a background thread that moves toward a point
 * computed from an origin feature, a direction pose and a distance. It then starts that thread and
 * writes a loop in which the until children emit their checks, with any distance-based one placed
 * last. The thread and the loop share a flag named after the node id: it is 0 before the move
 * starts, 1 while moving and 2 once the move returns. The feature reference, speed and
 * acceleration fall back to the enclosing motion-defining node when not set here.
 */
package gui.program.direction;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.program.nodes.until.MoveThreadScriptParams;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.polyscope.program.undoredo.CompoundProgramChange;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.util.Optional;
import com.ur.util.logging.Log;
import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.program.CommandPanel;

import gui.commandpanels.MoveDirectionCard;
import gui.program.MotionDefiningNode;
import gui.program.MoveChildNode;
import gui.program.services.geom.GeomFeatureReferenceBase;
import gui.program.until.UntilNode;
import gui.program.until.types.UntilDistanceNode;
import gui.tools.LanguagePack;

import java.util.Enumeration;

import javax.inject.Inject;
import javax.swing.tree.TreeNode;

/**
 * Node that captures a direction.
 */
public class MoveDirectionNode extends MoveChildNode {

  /**
   * Empty means the feature is inherited from the enclosing motion-defining node (see
   * resolveFeatureReference).
   */
  private Optional<GeomFeatureReferenceBase> featureReference = Optional.empty();
  /**
   * Starts as XPlus. It is made empty when an expression is chosen instead, and then
   * getDirectionPose reads the expression.
   */
  private Optional<DirectionsLookup.Direction> selectedDirection = Optional.of(DirectionsLookup.Direction.XPlus);
  private Optional<ExpressionBranchNode> expression = Optional.empty();
  /**
   * Empty means speed and acceleration come from the enclosing motion-defining node.
   */
  private Optional<ToolMotionParams> toolMotionParams = Optional.empty();

  /**
   * Distance given to calculate_point_to_move_towards when no distance-until child exists, so the
   * target lies far along the direction.
   */
  private static final double LARGE_DISTANCE = 1000.0;

  @Inject
  public MoveDirectionNode() {
    super(new ProgramNodeTypeImpl(true, true));
  }

  @Override
  public Class<? extends CommandPanel<? extends AbstractProgramNode>> getCardClass() {
    return MoveDirectionCard.class;
  }

  @Override
  public ScriptWriter generateScriptCode(ScriptWriter writer) {

    scriptBegin(writer);

    writer.writeProgramLabel(this);

    // Without children, only the label is written between scriptBegin and scriptEnd; no thread or
    // loop is written.
    if (getChildCount() > 0) {
      Optional<UntilDistanceNode> lowestDistanceNode = getLowestDistanceNode();
      generateMoveThreadCode(writer, lowestDistanceNode);
      generateChildrenWithDistance(writer);
    }

    scriptEnd(writer);

    return writer;
  }

  /**
   * Only defines the thread; generateChildrenWithDistance starts it. The thread is named
   * move_thread_<id>, for example move_thread_2 for node id 2.
   */
  public void generateMoveThreadCode(ScriptWriter writer, Optional<UntilDistanceNode> lowestDistanceNode) {
    final String suffix = Integer.toString(getId());
    final String moveThreadFlag = "move_thread_flag_" + suffix;
    // The flag is global so that the main-side loop can test it through the condition
    // "move_thread_flag_<id> > 1".
    writer.globalVariable(moveThreadFlag, "0");
    writer.defineThread("move_thread_" + suffix);
    // Each flag update runs in its own critical section, so the flag cannot be read
    // halfway through.
    writer.writeScript("enter_critical");
    writer.assign(moveThreadFlag, "1");
    writer.writeScript("exit_critical");

    // e.g. towardsPos = calculate_point_to_move_towards(<origin pose>, <direction pose>, 0.3)
    final String originPositionStr = resolveFeatureReference().dereference().getScriptCode();

    String directionPoseStr = getDirectionPose();
    // For example, distance children of 0.2 and 0.05 give 0.05; with none, the distance is 1000.0.
    double distance = lowestDistanceNode.isPresent()
        ? lowestDistanceNode.get().getDistance().asDouble() : LARGE_DISTANCE;

    writer.localVariable("towardsPos",
        String.format("calculate_point_to_move_towards(%s, %s, %s)",
            originPositionStr,
            directionPoseStr,
            distance
        ));

    ToolMotionParams resolvedToolParams = resolveToolMotionParams();

    // e.g. movel(towardsPos, 0.3, 0.4)
    Optional<String> blendRadius = getBlendRadius(lowestDistanceNode);
    // PROCESS_MOVE writes movep; any other motion type writes movel. Acceleration is passed before
    // speed.
    if (getMotionType() == MotionDefiningNode.MotionType.PROCESS_MOVE) {
      if (blendRadius.isPresent()) {
        writer.movep("towardsPos", String.valueOf(resolvedToolParams.accel), String.valueOf(resolvedToolParams.speed), blendRadius.get());
      } else {
        writer.movep("towardsPos", resolvedToolParams.accel, resolvedToolParams.speed);
      }
    } else {
      if (blendRadius.isPresent()) {
        writer.movel("towardsPos", String.valueOf(resolvedToolParams.accel), String.valueOf(resolvedToolParams.speed), blendRadius.get());
      } else {
        writer.movel("towardsPos", resolvedToolParams.accel, resolvedToolParams.speed);
      }
    }

    writer.writeScript("enter_critical");
    // Setting the flag to 2 after the move returns makes the until nodes' "> 1" condition true.
    writer.assign(moveThreadFlag, "2");
    writer.writeScript("exit_critical");

    writer.end();
  }

  /**
   * Writes the main-side code: it resets the flag, starts the move thread when allowed, then
   * writes a while-True loop holding the until checks.
   */
  public void generateChildrenWithDistance(ScriptWriter writer) {
    final String suffix = Integer.toString(getId());
    final String moveThreadFlag = "move_thread_flag_" + suffix;
    final String threadId = "move_thread_" + suffix;
    final String threadHandler = "move_thread_han_" + suffix;
    final String flagCondition = moveThreadFlag + " > 1";

    // e.g. move_thread_flag_2 = 0
    //      move_thread_han_2 = run move_thread_2()
    writer.assign(moveThreadFlag, "0");

    // The thread runs when there is no distance-until child, or when the lowest-distance one
    // reports isValidForMoveThread. Otherwise the until nodes are generated without the thread
    // handle and condition.
    if (shouldRunMoveThread()) {
      writer.runThread(threadHandler, threadId);
    }

    // e.g. while True:
    writer.whileTrue();

    // generate all the children except the 'until distance' if exists
    UntilNode distanceNodeNeedToBeLast = null;
    // Only UntilNode children emit code here. Non-distance ones are written in child order.
    for (int i = 0; i < getChildCount(); ++i) {

      AbstractProgramNode child = (AbstractProgramNode)getChildAt(i);
      if (child instanceof UntilNode) {
        UntilNode untilNode = (UntilNode) child;
        if (untilNode.getSelectedTypeNode() instanceof UntilDistanceNode) {
          // If several distance-until children exist, only the last one in child order is kept for
          // emission.
          distanceNodeNeedToBeLast = untilNode;
        } else {
          if (shouldRunMoveThread()) {
            untilNode.generateScriptCode(writer, new MoveThreadScriptParams(threadHandler, flagCondition));
          } else {
            untilNode.generateScriptCode(writer);
          }
        }
      }
    }

    // Emitted after all other until checks, so the distance check is last in the loop body.
    if (distanceNodeNeedToBeLast != null) {
      if (shouldRunMoveThread()) {
        distanceNodeNeedToBeLast.generateScriptCode(writer, new MoveThreadScriptParams(threadHandler, flagCondition));
      } else {
        distanceNodeNeedToBeLast.generateScriptCode(writer);
      }
    }

    // e.g. sync()
    writer.sync();
    // e.g. end
    writer.end();
  }

  /**
   * The enclosing motion-defining node decides whether generateMoveThreadCode writes movep or
   * movel.
   */
  public MotionDefiningNode.MotionType getMotionType() {
    MotionDefiningNode motionDefiningNode = (MotionDefiningNode) getNodeOfType(MotionDefiningNode.class);
    return motionDefiningNode.getMotionType();
  }

  /**
   * Walks up from the destination to the nearest MotionDefiningNode. Returns false if none is
   * found or if it is neither a linear nor a process move.
   */
  public boolean canInsert(TreeNode destinationNode) {
    // find the enclosing motion-defining node
    while (destinationNode != null && ! (destinationNode instanceof MotionDefiningNode)) {
      destinationNode = destinationNode.getParent();
    }
    if (destinationNode == null) return false;

    MotionDefiningNode motionDefiningNode = (MotionDefiningNode) destinationNode;
    if (!(motionDefiningNode.isLinearMove() || motionDefiningNode.isProcessMove())) return false;

    return true;
  }

  @Override
  public boolean isUndefined() {

    // Undefined when the expression is undefined, when an explicitly set feature dereferences to
    // null or to an undefined feature, or when the base class says so. An inherited feature is not
    // checked here.
    boolean isUndefined = expression.isPresent()
        ? expression.get().isUndefined() : false;

    if (featureReference.isPresent()) {
      GeomFeature feature = featureReference.get().dereference();
      isUndefined = (feature == null ? true : feature.isUndefined()) || isUndefined;
    }

    return isUndefined || super.isUndefined();
  }

  @Override
  public String toString() {
    // Produces text such as "Direction: <feature> <label>", or "Direction: <label>" when no
    // feature resolves. The contains(":") check detects whether a separator was already added, so
    // any colon in the earlier text also counts.
    String ret = LanguagePack.getCommandNamesResource().Direction();

    GeomFeatureReferenceBase optionalFeatureFrameRef = resolveFeatureReference();
    if (optionalFeatureFrameRef != null) {
      ret += ": " + optionalFeatureFrameRef.toString();
    }

    if (selectedDirection.isPresent()) {
      ret += ret.contains(":") ? " " + selectedDirection.get().label : ": " + selectedDirection.get().label;
    }

    return ret;
  }

  @ProgramNodeChange
  public void setFeatureReference(Optional<GeomFeatureReferenceBase> featureReference) {
    this.featureReference = featureReference;
  }

  public Optional<GeomFeatureReferenceBase> getFeatureReference() {
    return featureReference;
  }

  @ProgramNodeChange
  public void setExpression(Optional<ExpressionBranchNode> expression) {
    this.expression = expression;
  }

  public Optional<ExpressionBranchNode> getExpression() {
    return expression;
  }

  @ProgramNodeChange
  public void setSelectedDirection(Optional<DirectionsLookup.Direction> selectedDirection) {
    this.selectedDirection = selectedDirection;
  }

  public Optional<DirectionsLookup.Direction> getSelectedDirection() {
    return selectedDirection;
  }

  /**
   * Clearing the direction makes getDirectionPose read the new expression.
   */
  @CompoundProgramChange
  public void setExpressionCompound(Optional<ExpressionBranchNode> expression) {
    this.setExpression(expression);
    this.setSelectedDirection(Optional.empty());
  }

  /**
   * Mirror of setExpressionCompound: the expression is cleared so the fixed direction is used.
   */
  @CompoundProgramChange
  public void setDirectionCompound(Optional<DirectionsLookup.Direction> direction) {
    this.setExpression(Optional.empty());
    this.setSelectedDirection(direction);
  }

  /**
   * Linear scan over the children. The strict less-than keeps the first child among equal
   * distances, and the result is empty when no distance-until child exists.
   */
  private Optional<UntilDistanceNode> getLowestDistanceNode() {
    double lowestDistance = Double.MAX_VALUE;
    Optional<UntilDistanceNode> node = Optional.empty();
    Enumeration children = children();
    while (children.hasMoreElements()) {
      final Object child = children.nextElement();
      if (!(child instanceof UntilNode)) continue;

      UntilTypeNode childSelectedNode = ((UntilNode) child).getSelectedTypeNode();
      if (childSelectedNode.getType() != UntilTypeNode.Type.DISTANCE) continue;
      if (((UntilDistanceNode) childSelectedNode).getDistance().asDouble() < lowestDistance) {
        lowestDistance = ((UntilDistanceNode) childSelectedNode).getDistance().asDouble();
        node = Optional.of((UntilDistanceNode) childSelectedNode);
      }
    }
    return node;
  }

  private Optional<String> getBlendRadius(Optional<UntilDistanceNode> lowestDistanceNode) {
    // The radius is formatted with Double.toString, for example 0.01 becomes "0.01".
    return lowestDistanceNode.isPresent() && !lowestDistanceNode.get().isUseSharedBlendParameter()
        ? Optional.of(Double.toString(lowestDistanceNode.get().getBlendRadiusValue().asDouble()))
        : Optional.empty();
  }

  private boolean shouldRunMoveThread() {
    // Recomputes the lowest node on each call; generateChildrenWithDistance calls this once up
    // front and again for each until child it writes.
    Optional<UntilDistanceNode> untilDistanceNode = getLowestDistanceNode();
    if (!untilDistanceNode.isPresent()) return true;
    return untilDistanceNode.get().isValidForMoveThread();
  }

  @ProgramNodeChange
  public void setToolMotionParams(Optional<ToolMotionParams> toolMotionParams) {
    this.toolMotionParams = toolMotionParams;
  }

  public Optional<ToolMotionParams> getToolMotionParams() {
    return toolMotionParams;
  }

  /**
   * An explicit value wins. Otherwise a new pair is built from the parent's speed and acceleration
   * on each call.
   */
  public ToolMotionParams resolveToolMotionParams() {
    if (toolMotionParams.isPresent()) return toolMotionParams.get();

    MotionDefiningNode parentMotion = (MotionDefiningNode) getNodeOfType(MotionDefiningNode.class);
    return new ToolMotionParams(parentMotion.getSpeed(), parentMotion.getAcceleration());
  }

  /**
   * Order of lookup: the explicit reference, then the enclosing node's reference, then null when
   * no such node exists.
   */
  public GeomFeatureReferenceBase resolveFeatureReference() {
    if (featureReference.isPresent()) return featureReference.get();

    MotionDefiningNode motionDefiningNode = (MotionDefiningNode) getNodeOfType(MotionDefiningNode.class);
    return motionDefiningNode != null ? motionDefiningNode.getFeatureReference() : null;
  }

  public String getDirectionPose() {
    String directionPoseStr;

    // A selected direction takes precedence over the expression.
    if (getSelectedDirection().isPresent()) {
      directionPoseStr = selectedDirection.get().getPoseString();
    } else {
      directionPoseStr = expression.get().generateScriptCode();
    }
    return directionPoseStr;
  }

  /**
   * Immutable pair. The constructor takes speed first, while movel and movep receive accel first.
   */
  public static class ToolMotionParams {
    public final double speed;
    public final double accel;

    public ToolMotionParams(double speed, double accel) {
      this.speed = speed;
      this.accel = accel;
    }
  }

  /**
   * After super.clone, the expression is given its own clone so that edits to the copy's
   * expression tree do not affect this node. On any exception, the error is logged and null is
   * returned.
   */
  public MoveDirectionNode clone(){
    try {
      MoveDirectionNode currentNodeCopy = (MoveDirectionNode) super.clone();
      if (expression.isPresent()) {
        currentNodeCopy.expression = Optional.of(expression.get().clone());
      }
      return currentNodeCopy;
    } catch (Exception e) {
      Log.error("Cannot clone MoveDirectionNode", e);
    }

    return null;
  }
}
