/*
 * Holds the shared state of a robot move node: motion type, position type, separate joint and
 * Cartesian speed and acceleration, a blend radius, a geometric feature reference and a TCP
 * reference. The generic speed and acceleration accessors route to the joint pair or the Cartesian
 * pair depending on whether the motion is a joint move, so both pairs are kept but only one is in
 * use at a time. Changing the motion type, position type or TCP settings refreshes the execution
 * flow, and text changes also reach descendants in some cases. setFeatureReference runs inside two
 * nested around advices, undo/redo outermost and entities change inside, before the field is
 * assigned. The node reports itself undefined when a required feature or a set TCP reference does
 * not resolve.
 */
package gui.program;

import com.ur.lang.EqualsUtil;
import com.ur.move.viewfacade.MoveMotionDefiningNode;
import com.ur.polyscope.application.DomainComponent;
import com.ur.polyscope.internaltcp.core.MoveTcpReference;
import com.ur.polyscope.internaltcp.domain.TCPReference;
import com.ur.polyscope.platform.api.GenerationService;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.program.nodes.move.PositionType;
import com.ur.polyscope.program.undoredo.CompoundProgramChange;
import com.ur.polyscope.program.undoredo.ProgramEntitiesChange;
import com.ur.polyscope.program.undoredo.ProgramEntitiesChangeAspect;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.program.undoredo.ProgramUndoRedoAspect;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.polyscope.visualizer.viewfacade.IMotionDefiningNode;
import com.ur.util.Predicate;
import com.ur.view.hmc.HMC;
import com.ur.view.program.CommandPanelProvider;
import com.ur.view.variables.core.Variable;

import gui.main.Activator;
import gui.program.direction.MoveDirectionNode;
import gui.program.services.ProgramReferenceService;
import gui.program.services.geom.GeomFeatureReferenceBase;

import java.util.Collection;
import java.util.Enumeration;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * MotionDefiningNode class
 * <p>
 * Defines a node for moving the robot
 */
public abstract class MotionDefiningNode extends AbstractProgramNode implements CommandPanelProvider,
    SpeedValueNode, AccelerationValueNode, MoveMotionDefiningNode, IMotionDefiningNode {
  private static final long serialVersionUID = 55L;

  /**
   * Default blend radius, applied at construction, by resetToDefaults and by the getter whenever
   * the stored value is zero.
   */
  public static final double SHARED_PROCESS_MOVE_BLEND_RADIUS_DEFAULT = .025;

  /**
   * Source of the default joint and Cartesian speed and acceleration, read in the constructor and
   * again in resetToDefaults; both are transient, so serialization skips them.
   */
  protected final transient JointConfigurationSettings jointConfigurationSettings;
  protected final transient ToolConfigurationSettings toolConfigurationSettings;
  /**
   * Resolves the initial feature reference by name in the constructor and maps dereferenced
   * features to program variables.
   */
  private final ProgramReferenceService programReferenceService;

  // Components of node
  private MotionType motionType;
  /**
   * Only a JOINT_MOVE may hold JOINT_ANGLES; setPositionType and setMotionType both keep that
   * rule.
   */
  private PositionType positionType;
  /**
   * Joint speed and acceleration are used only while the motion type is JOINT_MOVE.
   */
  private double jointSpeed;
  private double jointAcceleration;
  /**
   * Cartesian speed and acceleration are used for LINEAR_MOVE and PROCESS_MOVE.
   */
  private double cartesianSpeed;
  private double cartesianAcceleration;

  private double sharedProcessMoveBlendRadius = SHARED_PROCESS_MOVE_BLEND_RADIUS_DEFAULT;

  private GeomFeatureReferenceBase featureReference = null;
  /**
   * Starts true, so a new node with no TCP reference is not treated as ignoring the TCP.
   */
  private boolean useActiveTCP = true;
  private TCPReference tcpReference = null;

  /**
   * JOINT_MOVE is the only type isCartesianMotion treats as non-Cartesian.
   */
  public enum MotionType {
    JOINT_MOVE,
    LINEAR_MOVE,
    PROCESS_MOVE;
  }

  /**
   * Injected entry point; creates a joint move with all defaults.
   */
  @Inject
  MotionDefiningNode(ProgramReferenceService programReferenceService,
      JointConfigurationSettings jointConfigurationSettings,
      ToolConfigurationSettings toolConfigurationSettings) {
    this(programReferenceService, jointConfigurationSettings, toolConfigurationSettings, MotionType.JOINT_MOVE);
  }

  MotionDefiningNode(ProgramReferenceService programReferenceService, JointConfigurationSettings jointConfigurationSettings,
      MotionType motionType, ToolConfigurationSettings toolConfigurationSettings, double cartesianSpeed) {
    // The delegated constructor first sets cartesianSpeed to the tool default, so the explicit
    // value must be assigned afterwards or it would be overwritten.
    this(programReferenceService, jointConfigurationSettings, toolConfigurationSettings, motionType);
    this.cartesianSpeed = cartesianSpeed;
  }

  MotionDefiningNode(ProgramReferenceService programReferenceService, JointConfigurationSettings jointConfigurationSettings,
      ToolConfigurationSettings toolConfigurationSettings, MotionType motionType) {
    // Main constructor: every other constructor ends up here to fill in the defaults.
    super(new ProgramNodeTypeImpl(true, true));

    this.programReferenceService = programReferenceService;
    this.jointConfigurationSettings = jointConfigurationSettings;
    this.toolConfigurationSettings = toolConfigurationSettings;

    // Set default values of the node
    this.motionType = motionType;
    // CARTESIAN_POSE is valid for every motion type, so it is a safe starting point whatever
    // motionType was passed.
    this.positionType = PositionType.CARTESIAN_POSE;
    this.jointSpeed = jointConfigurationSettings.getVJointDefault();
    this.jointAcceleration = jointConfigurationSettings.getAJointDefault();
    this.cartesianSpeed = toolConfigurationSettings.getVToolDefault();
    this.cartesianAcceleration = toolConfigurationSettings.getAToolDefault();

    // Set feature reference to joint 0
    this.featureReference = programReferenceService.getGeomFeatureReference("Joint_0_name");
  }

  /**
   * The default speed and acceleration values are based on whether the
   * motion is a joint move or a cartesian one
   */
  @CompoundProgramChange
  public void resetToDefaults() {
    // Only the pair that is currently in use is reset; for a linear move the joint speed and
    // acceleration keep their old values, while the blend radius is always reset.
    if (this.isCartesianMotion()) {
      this.setCartesianSpeed(toolConfigurationSettings.getVToolDefault());
      this.setCartesianAcceleration(toolConfigurationSettings.getAToolDefault());
    } else {
      this.setJointSpeed(jointConfigurationSettings.getVJointDefault());
      this.setJointAcceleration(jointConfigurationSettings.getAJointDefault());
    }

    this.setSharedProcessMoveBlendRadius(SHARED_PROCESS_MOVE_BLEND_RADIUS_DEFAULT);
  }

  /**
   * @return the motion type: JOINT_MOVE, LINEAR_MOVE or PROCESS_MOVE
   */
  public MotionType getMotionType() {
    return this.motionType;
  }

  /**
   * @param newMotionType
   *          the motion type: JOINT_MOVE, LINEAR_MOVE or PROCESS_MOVE
   */
  @CompoundProgramChange
  @ProgramNodeChange
  public void setMotionType(MotionType newMotionType) {
    // Setting the same type again does nothing, so no flow update or text refresh happens.
    if (this.motionType != newMotionType) {
      this.motionType = newMotionType;

      // A linear or process move cannot keep JOINT_ANGLES; for example, switching a JOINT_MOVE
      // with JOINT_ANGLES to LINEAR_MOVE leaves it with CARTESIAN_POSE.
      if (this.motionType == MotionType.PROCESS_MOVE || this.motionType == MotionType.LINEAR_MOVE) {
        if (this.positionType == PositionType.JOINT_ANGLES) {
          this.setPositionType(PositionType.CARTESIAN_POSE);
        }
      }
      // Runs after the position type has been corrected, so the flow update sees both new values,
      // and then every descendant's text is refreshed as well.
      UpdateExecutionFlowComponent.updateExecutionFlow(this);
      textHasChanged();
      updateChildren(this);
    }
  }

  /**
   * Get the Position type
   *
   * @return the position type: JOINT_ANGLES or CARTESIAN_POSE
   */
  public PositionType getPositionType() {
    return this.positionType;
  }

  /**
   * Set the Position type
   *
   * @param type
   *          the position type: JOINT_ANGLES or CARTESIAN_POSE
   */
  @ProgramNodeChange
  public void setPositionType(PositionType type) {
    // A change is accepted only if it differs from the current value and is either CARTESIAN_POSE
    // or JOINT_ANGLES on a joint move; for example, JOINT_ANGLES on a LINEAR_MOVE is silently
    // ignored, with no flow update.
    if (this.positionType != type &&
        (type == PositionType.CARTESIAN_POSE || (type == PositionType.JOINT_ANGLES && this.motionType == MotionType.JOINT_MOVE))) {
      this.positionType = type;
      UpdateExecutionFlowComponent.updateExecutionFlow(this);
      textHasChanged();
    }
  }

  /**
   * Switching to JOINT_MOVE is refused when the first predicate finds a MoveDirectionNode among
   * this node or its descendants; the second predicate tests for nodes that are not
   * motion-defining. Any other target type is always allowed.
   */
  public boolean canSetMotionType(MotionType newMotionType) {
    if (newMotionType == MotionType.JOINT_MOVE) {
      return !isNodeOrDescendantNodesMatching(new Predicate<AbstractProgramNode>() {
        @Override
        public boolean test(AbstractProgramNode programNode) {
          return programNode instanceof MoveDirectionNode;
        }
      }, new Predicate<AbstractProgramNode>() {
        @Override
        public boolean test(AbstractProgramNode programNode) {
          return !(programNode instanceof MotionDefiningNode);
        }
      });

    } else {
      return true;
    }
  }

  /**
   * @return true if the motion is not of type JOINT_MOVE
   */
  @Override
  public boolean isCartesianMotion() {
    // Both LINEAR_MOVE and PROCESS_MOVE count as Cartesian.
    return motionType != MotionType.JOINT_MOVE;
  }

  /**
   * @return speed
   */
  @Override
  public double getSpeed() {
    // For example, a PROCESS_MOVE returns cartesianSpeed even if jointSpeed holds a different
    // value.
    return isCartesianMotion() ? getCartesianSpeed() : getJointSpeed();
  }

  /**
   * @param speed
   *          speed
   */
  @Override
  public void setSpeed(double speed) {
    // Writes only the field for the current motion type, so the value is lost from view if the
    // type later changes.
    if (isCartesianMotion()) {
      setCartesianSpeed(speed);
    } else {
      setJointSpeed(speed);
    }
  }

  @Override
  public double getJointSpeed() {
    return jointSpeed;
  }

  /**
   * @param jointSpeed
   *          joint speed
   */
  @Override
  @ProgramNodeChange
  public void setJointSpeed(double jointSpeed) {
    if (this.jointSpeed != jointSpeed) {
      this.jointSpeed = jointSpeed;
    }
  }

  @Override
  public double getCartesianSpeed() {
    return cartesianSpeed;
  }

  /**
   * @param cartesianSpeed
   *          Cartesian speed
   */
  @Override
  @ProgramNodeChange
  public void setCartesianSpeed(double cartesianSpeed) {
    if (this.cartesianSpeed != cartesianSpeed) {
      this.cartesianSpeed = cartesianSpeed;
    }
  }

  /**
   * @return acceleration
   */
  @Override
  public double getAcceleration() {
    // Same routing as getSpeed, applied to acceleration.
    return isCartesianMotion() ? getCartesianAcceleration() : getJointAcceleration();
  }

  /**
   * @param acceleration
   */
  @Override
  public void setAcceleration(double acceleration) {
    if (isCartesianMotion()) {
      setCartesianAcceleration(acceleration);
    } else {
      setJointAcceleration(acceleration);
    }
  }

  @Override
  public double getJointAcceleration() {
    return jointAcceleration;
  }

  /**
   * @param jointAcceleration
   *          joint acceleration
   */
  @Override
  @ProgramNodeChange
  public void setJointAcceleration(double jointAcceleration) {
    if (this.jointAcceleration != jointAcceleration) {
      this.jointAcceleration = jointAcceleration;
    }
  }

  @Override
  public double getCartesianAcceleration() {
    return cartesianAcceleration;
  }

  /**
   * @param cartesianAcceleration
   *          Cartesian acceleration
   */
  @Override
  @ProgramNodeChange
  public void setCartesianAcceleration(double cartesianAcceleration) {
    if (this.cartesianAcceleration != cartesianAcceleration) {
      this.cartesianAcceleration = cartesianAcceleration;
    }
  }

  /**
   * @return the GeomFeatureReference
   */
  public GeomFeatureReferenceBase getFeatureReference() {
    return this.featureReference;
  }

  /**
   * @param featureReference
   * new feature reference where the robot should move to, or from where it should move relative to.
   */
  @ProgramEntitiesChange
  @ProgramNodeChange
  public void setFeatureReference(GeomFeatureReferenceBase featureReference) {
    // Woven by hand as WaypointNode.setPositionNodeType: undo (C17) around entities change (C15).
    JoinPoint joinPoint = Factory.makeJP(setFeatureReferenceStaticPart, this, this, featureReference);
    // The undo/redo advice receives closure 17; proceeding runs aroundBody16, which hands closure
    // 15 to the entities-change advice, and proceeding there runs aroundBody14, where the
    // assignment happens. Both closures share the single join point built above.
    ProgramUndoRedoAspect.aspectOf().aroundAnnotatedMethod(
        new MotionDefiningNode$AjcClosure17(new Object[]{this, featureReference, joinPoint}).linkClosureAndJoinPoint(69648));
  }

  /**
   * Built once at class initialisation; they describe setFeatureReference so that each call can
   * create a join point for the advice.
   */
  private static final Factory ajcFactory = new Factory("MotionDefiningNode.java", MotionDefiningNode.class);
  private static final JoinPoint.StaticPart setFeatureReferenceStaticPart = ajcFactory.makeSJP("method-execution",
      ajcFactory.makeMethodSig("1", "setFeatureReference", "gui.program.MotionDefiningNode",
          "gui.program.services.geom.GeomFeatureReferenceBase", "featureReference", "", "void"), 351);

  /**
   * Middle layer: it runs inside the undo/redo advice and wraps the entities-change advice around
   * the actual body.
   */
  static final void setFeatureReference_aroundBody16(MotionDefiningNode _this, GeomFeatureReferenceBase featureReference,
      JoinPoint thisJoinPoint) {
    ProgramEntitiesChangeAspect.aspectOf().aroundAnnotatedMethod(
        new MotionDefiningNode$AjcClosure15(new Object[]{_this, featureReference, thisJoinPoint}).linkClosureAndJoinPoint(69648));
  }

  /**
   * Innermost body: it assigns without an equality check, so every call refreshes this node's
   * text, and on G3 also the text of all descendants.
   */
  static final void setFeatureReference_aroundBody14(MotionDefiningNode _this, GeomFeatureReferenceBase featureReference,
      JoinPoint thisJoinPoint) {
    _this.featureReference = featureReference;
    _this.textHasChanged();
    if (Activator.getGeneration() == GenerationService.Generation.G3) {
      _this.updateChildren(_this);
    }
  }

  /**
   * Depth-first recursion that refreshes the text of every descendant but not of the node passed
   * in; recursion depth matches tree depth.
   */
  private void updateChildren(AbstractProgramNode node) {
    Enumeration children = node.children();
    AbstractProgramNode n;
    while (children.hasMoreElements()) {
      n = (AbstractProgramNode) children.nextElement();
      n.textHasChanged();
      updateChildren(n);
    }
  }

  /**
   * If the feature reference (when one is needed) or the tcp reference is undefined, node is undefined.
   *
   * @return true if the feature reference or tcp reference is undefined, or the node is otherwise undefined.
   */
  @Override
  public boolean isUndefined() {
    // Outside G3 a feature is required only for CARTESIAN_POSE; on G3 it is required for any
    // non-joint motion, whatever the position type. For example, a JOINT_MOVE with CARTESIAN_POSE
    // needs a feature outside G3 but not on G3.
    boolean shouldHaveFeatureReference = positionType == PositionType.CARTESIAN_POSE;
    if (Activator.getGeneration() == GenerationService.Generation.G3) { // Also when JOINT_ANGLES and Process move
      shouldHaveFeatureReference = isCartesianMotion();
    }

    if (shouldHaveFeatureReference) {
      // A missing reference, a reference that does not resolve, and a resolved feature that is
      // itself undefined all make the node undefined.
      boolean featureIsUndefined = getDereferencedGeomFeature() == null || getDereferencedGeomFeature().isUndefined();
      if (featureIsUndefined) {
        return true;
      }
    }

    // A TCP is referenced but no longer resolves.
    if (tcpReference != null && tcpReference.dereference() == null) {
      return true;
    }
    // With its own references in order, the node falls back to the base class checks.
    return super.isUndefined();
  }

  public boolean isUseActiveTCP() {
    return useActiveTCP;
  }

  @ProgramNodeChange
  @ProgramEntitiesChange
  public void setUseActiveTCP(boolean useActiveTCP) {
    // A change clears HMC and updates the execution flow, but unlike setTcpReference it does not
    // refresh the text.
    if (this.useActiveTCP != useActiveTCP) {
      this.useActiveTCP = useActiveTCP;
      updateExecutionGraph();
    }
  }

  /**
   * The TCP is ignored only when the active TCP is not used and no TCP reference resolves.
   */
  public boolean isIgnoreTCP() {
    return !isUseActiveTCP() && !hasValidTCP();
  }

  public boolean hasValidTCP() {
    return tcpReference != null && tcpReference.dereference() != null;
  }

  /**
   * Builds a new value on each call from the current flag and reference; setTcp expects the same
   * shape back.
   */
  public DomainComponent getTcp() {
    return new MoveTcpReference(isUseActiveTCP(), getTcpReference());
  }

  @CompoundProgramChange
  public void setTcp(DomainComponent domainComponent) {
    // The cast fails for any DomainComponent that is not a MoveTcpReference; the reference is set
    // before the flag, and both changes form one compound program change.
    MoveTcpReference moveTcpReference = (MoveTcpReference) domainComponent;
    setTcpReference(moveTcpReference.getTcpReference());
    setUseActiveTCP(moveTcpReference.isUseActiveTCP());
  }

  @CompoundProgramChange
  public void setTCPSettings(TCPReference tcpReference, boolean useActiveTCP) {
    // Same order as setTcp: reference first, then flag, as one compound change.
    setTcpReference(tcpReference);
    setUseActiveTCP(useActiveTCP);
  }

  @Override
  public TCPReference getTcpReference() {
    return tcpReference;
  }

  @ProgramNodeChange
  @ProgramEntitiesChange
  public void setTcpReference(TCPReference tcpReference) {
    // Assigns only when EqualsUtil reports a difference; the execution graph is then updated
    // before the text is refreshed.
    if (!EqualsUtil.equals(this.tcpReference, tcpReference)) {
      this.tcpReference = tcpReference;
      updateExecutionGraph();
      this.textHasChanged();
    }
  }

  private void updateExecutionGraph() {
    // HMC is cleared before the flow is recomputed.
    HMC.clearHMC();
    UpdateExecutionFlowComponent.updateExecutionFlow(this);
  }

  /**
   * @return the variable of the selected geom feature, as given by the program reference service.
   */
  public Variable getFeatureVariable() {
    // When the feature reference is missing or does not resolve, the service is called with null.
    return programReferenceService.getGeomFeatureVariable(getDereferencedGeomFeature());
  }

  /**
   * @return true if the feature reference resolves to a feature
   */
  public boolean hasDereferencedGeomFeature() {
    return this.getDereferencedGeomFeature() != null;
  }

  public GeomFeature getDereferencedGeomFeature() {
    GeomFeatureReferenceBase featureReference = this.getFeatureReference();
    // A null reference yields null instead of throwing, which every caller that tests for null
    // relies on.
    return featureReference == null ? null : featureReference.dereference();
  }

  /**
   * @return true if the selected geom feature is a variable.
   */
  public boolean selectedFeatureIsVariable() {
    GeomFeature geomFeature = this.getDereferencedGeomFeature();
    // No resolved feature counts as not a variable.
    return geomFeature == null ? false : geomFeature.isVariable();
  }

  public Variable getVariableFeature() {
    // Returns null unless the resolved feature is a variable.
    return selectedFeatureIsVariable() ? programReferenceService.getGeomFeatureVariable(getDereferencedGeomFeature()) : null;
  }

  public double getSharedProcessMoveBlendRadius() {
    // Zero is treated as unset: it is replaced by the default and stored, so after
    // setSharedProcessMoveBlendRadius(0) this returns 0.025.
    if (sharedProcessMoveBlendRadius == 0) {
      sharedProcessMoveBlendRadius = SHARED_PROCESS_MOVE_BLEND_RADIUS_DEFAULT;
    }
    return this.sharedProcessMoveBlendRadius;
  }

  /**
   * @param sharedProcessMoveBlendRadius
   * Sets the blend factor which will be used between the moves in the trace.
   */
  @ProgramNodeChange
  public void setSharedProcessMoveBlendRadius(double sharedProcessMoveBlendRadius) {
    if (this.sharedProcessMoveBlendRadius != sharedProcessMoveBlendRadius) {
      this.sharedProcessMoveBlendRadius = sharedProcessMoveBlendRadius;
    }
  }

  @Override
  protected void getInternalProgramEntities(Collection<Object> programEntities) {
    // The feature reference is added even when null, while the TCP reference is added only when
    // set; the base class then adds its own entities.
    programEntities.add(featureReference);
    if (tcpReference != null) {
      programEntities.add(tcpReference);
    }
    super.getInternalProgramEntities(programEntities);
  }

  /**
   * Matches by identity, not equals. The feature and TCP references can both be replaced in one
   * call, and a substitute of the wrong type is ignored. Returns true if any field was replaced.
   */
  protected boolean doSubstituteReference(Object original, Object substitute) {
    boolean result = false;
    if (this.featureReference == original) {
      if (substitute instanceof GeomFeatureReferenceBase) {
        this.featureReference = (GeomFeatureReferenceBase) substitute;
        result = true;
      }
    }

    if (this.tcpReference == original) {
      if (substitute instanceof TCPReference) {
        this.tcpReference = (TCPReference) substitute;
        result = true;
      }
    }
    return result;
  }

  public MotionDefiningNode cloneMotionDefiningNode() {
    // super.clone() reaches the base class, not the clone override below, so the two methods do
    // not call each other in a loop.
    return (MotionDefiningNode) super.clone();
  }

  /**
   * @return True if the move type is a joint move
   */
  public boolean isJointMove() {
    return this.getMotionType() == MotionType.JOINT_MOVE;
  }

  /**
   * @return True if the move type is not a joint move
   */
  public boolean isNotJointMove() {
    return !isJointMove();
  }

  /**
   * @return True if the move type is a linear move
   */
  public boolean isLinearMove() {
    return this.getMotionType() == MotionType.LINEAR_MOVE;
  }

  /**
   * @return True if the move type is not a linear move
   */
  public boolean isNotLinearMove() {
    return !isLinearMove();
  }

  /**
   * @return True if the move type is a process move
   */
  public boolean isProcessMove() {
    return this.getMotionType() == MotionType.PROCESS_MOVE;
  }

  /**
   * @return True if the move type is not a process move
   */
  public boolean isNotProcessMove() {
    return !isProcessMove();
  }

  @Override
  public AbstractProgramNode clone() {
    return this.cloneMotionDefiningNode();
  }
}
