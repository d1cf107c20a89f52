/*
 * Holds the settings of a force-mode program node and turns them into robot script. Four six-entry
 * arrays (selection, wrench, motion error limits, force speed limits) are indexed with translation
 * in entries 0–2 and rotation in 3–5. In simple mode the compliant axis follows the referenced
 * geometry feature: entry 1 for a line, entry 2 otherwise. Both `generateScriptCode` and
 * `getForceTestScriptCode` run `startForceMode`, which lets the injected `Extension` append script
 * before `forceMode` is written from the arrays and the feature's frame.
 */
package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.program.undoredo.CompoundProgramChange;
import com.ur.polyscope.program.undoredo.ProgramEntitiesChange;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.program.ForceType;
import com.ur.view.program.CommandPanel;
import com.ur.view.program.CommandPanelProvider;

import gui.commandpanels.ForceCard;
import gui.installation.services.LookupServiceFacade;
import gui.polyscope.setup.treenodes.geom.GeomLineNode;
import gui.program.services.ProgramReferenceService;
import gui.program.services.geom.GeomFeatureReference;
import gui.tools.LanguagePack;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

public class ForceNode extends AbstractProgramNode implements CommandPanelProvider
{
  private static final double DEFAULT_MAX_FORCE_CONTROL_TRANSLATION_SPEED = 0.15;
  private static final double DEFAULT_MAX_FORCE_CONTROL_ROTATION_SPEED =
    Math.PI/3.0;

  private static final double DEFAULT_MAX_MOTION_CONTROL_TRANSLATION_ERROR = 0.1;
  private static final double DEFAULT_MAX_MOTION_CONTROL_ORIENTATION_ERROR =
    Math.PI/9.0;

  /**
   * The defaults are all-zero selection and wrench; the static block fills the two limit arrays
   * per translation and rotation half.
   */
  private static final int[] DEFAULT_SELECTION_VECTOR = new int[6];
  private static final double[] DEFAULT_WRENCH = new double[6];
  private static final double[] DEFAULT_LIMITS_MOTION = new double[6];
  private static final double[] DEFAULT_LIMITS_FORCE = new double[6];

  private final Extension extension;
  private ForceType forceType;
  private GeomFeatureReference feature_reference;
  /**
   * Per-axis compliance flag. `getLimits` treats exactly 1 as compliant and anything else as
   * motion-controlled.
   */
  private int[] selection_vector = new int[6];
  private double[] force_mode_wrench = new double[6];
  private double[] limits_motion = new double[6];
  private double[] limits_force = new double[6];

  static
  {
    Arrays.fill(DEFAULT_SELECTION_VECTOR, 0);
    Arrays.fill(DEFAULT_WRENCH, 0);

    // Entries i and i+3 pair a translation axis with its rotation axis, so three passes fill all
    // six entries.
    for (int i = 0; i < 3; i++)
    {
      DEFAULT_LIMITS_MOTION[i] = DEFAULT_MAX_MOTION_CONTROL_TRANSLATION_ERROR;
      DEFAULT_LIMITS_MOTION[i+3] = DEFAULT_MAX_MOTION_CONTROL_ORIENTATION_ERROR;

      DEFAULT_LIMITS_FORCE[i] = DEFAULT_MAX_FORCE_CONTROL_TRANSLATION_SPEED;
      DEFAULT_LIMITS_FORCE[i+3] = DEFAULT_MAX_FORCE_CONTROL_ROTATION_SPEED;
    }
  }

  @Inject
  public ForceNode(ProgramReferenceService programReferenceService, Extension extension)
  {
    super(new ProgramNodeTypeImpl(true, true));
    // Assigned before the selection vector is built, because `getDefaultCompliantAxis` reads it to
    // choose which entry gets 1.
    feature_reference =
      programReferenceService.getGeomFeatureReference("Joint_0_name");
    this.extension = extension;
    forceType = ForceType.SIMPLE;
    setNodeTypeName(LanguagePack.getCommandNamesResource().Force());
    copyArray(DEFAULT_SELECTION_VECTOR, selection_vector);
    selection_vector[getDefaultCompliantAxis()] = 1;
    copyArray(DEFAULT_WRENCH, force_mode_wrench);
    copyArray(DEFAULT_LIMITS_MOTION, limits_motion);
    copyArray(DEFAULT_LIMITS_FORCE, limits_force);
  }

  @CompoundProgramChange
  public void setForceTypeAndAdjustValues(ForceType forceType)
  {
    /*
     * Reset the compliance errors when switching back to simple
     */
    if (this.forceType != forceType)
    {
      /*
       * set the selection vector to axial selection
       */
      if (forceType == ForceType.SIMPLE)
      {
        // The force on the current compliant axis is read before the wrench is reset, then written
        // back. For example, a wrench of [0,0,10,0,0,0] with axis 2 stays [0,0,10,0,0,0], while
        // the off-axis entries and both limit arrays go back to their defaults.
        int axis = getDefaultCompliantAxis();
        setSelectionVector(DEFAULT_SELECTION_VECTOR);
        setSelection(axis, 1);
        double simple_force = force_mode_wrench[getDefaultCompliantAxis()];
        setWrenchVector(DEFAULT_WRENCH);
        setWrench(axis, simple_force);
        setMotionControlErrorLimits(DEFAULT_LIMITS_MOTION);
        setForceControlSpeedLimits(DEFAULT_LIMITS_FORCE);
      }

      // The type changes last, after the values are adjusted, and only when it differs. Switching
      // to a non-simple type keeps every value as it was.
      setForceType(forceType);
    }
  }

  public boolean get_is_advanced()
  {
    boolean isAdvanced = false;

    // Any type other than SIMPLE counts as advanced.
    if (forceType != ForceType.SIMPLE)
      isAdvanced = true;

    return isAdvanced;
  }

  public ForceType getForceType()
  {
    return forceType;
  }

  @ProgramNodeChange
  public void setForceType(ForceType value)
  {
    // Listeners are notified only on a real change, so setting the same type twice does no redraw.
    if (forceType != value)
    {
      forceType = value;
      textHasChanged();
    }
  }

  public int getSelection(int index)
  {
    // An index outside 0–5 is logged and 0 is returned instead of an exception being thrown.
    return indexOK(index, selection_vector) ?
                  selection_vector[index] :
                  indexOutOfRange(index);
  }

  public int[] getSelectionVector()
  {
    // Returns a copy, so callers cannot modify the node's array through the result.
    return copyArray(selection_vector, new int[6]);
  }

  @ProgramNodeChange
  public void setSelection(int index, int selection)
  {
    if (indexOK(index, selection_vector))
    {
      if (selection_vector[index] != selection)
      {
        selection_vector[index] = selection;
        textHasChanged();
      }
    }
    else
      indexOutOfRange(index);
  }

  @ProgramNodeChange
  public void setSelectionVector(int[] selectionVector)
  {
    // Copies the first six entries; the caller's array is not kept, and a shorter array makes
    // `System.arraycopy` throw.
    copyArray(selectionVector, selection_vector);
  }

  public double getWrench(int index)
  {
    // The `int` 0 from `indexOutOfRange` widens to 0.0 here.
    return indexOK(index, force_mode_wrench) ?
                  force_mode_wrench[index] :
                  indexOutOfRange(index);
  }

  public double[] getWrenchVector()
  {
    return copyArray(force_mode_wrench, new double[6]);
  }

  @ProgramNodeChange
  public void setWrench(int index, double wrench)
  {
    if (indexOK(index, force_mode_wrench))
    {
      if (force_mode_wrench[index] != wrench)
      {
        force_mode_wrench[index] = wrench;
      }
    }
    else
      indexOutOfRange(index);
  }

  @ProgramNodeChange
  public void setWrenchVector(double[] wrenchVector)
  {
    copyArray(wrenchVector, force_mode_wrench);
  }

  public double getMotionControlErrorLimit(int index)
  {
    return indexOK(index, limits_motion) ?
                  limits_motion[index] :
                  indexOutOfRange(index);
  }

  public double[] getMotionControlErrorLimits()
  {
    return copyArray(limits_motion, new double[6]);
  }

  @ProgramNodeChange
  public void setMotionControlErrorLimit(int index, double limit)
  {
    // A negative value is dropped silently, with no log, before the index is checked.
    if (limit < 0)
      return; // negative limits are ignored

    if (indexOK(index, limits_motion))
    {
      if (limits_motion[index] != limit)
      {
        limits_motion[index] = limit;
      }
    }
    else
      indexOutOfRange(index);
  }

  @ProgramNodeChange
  public void setMotionControlErrorLimits(double[] limits)
  {
    // If any entry is negative, the whole array is ignored and the stored limits stay unchanged,
    // not just that entry.
    for (double limit : limits)
    {
      if (limit < 0)
        return; // negative limits are ignored
    }
    copyArray(limits, limits_motion);
  }

  public double getForceControlSpeedLimit(int index)
  {
    return indexOK(index, limits_force) ?
                  limits_force[index] :
                  indexOutOfRange(index);
  }

  public double[] getForceControlSpeedLimits()
  {
    return copyArray(limits_force, new double[6]);
  }

  @ProgramNodeChange
  public void setForceControlSpeedLimit(int index, double limit)
  {
    if (limit < 0)
      return; // negative limits are ignored

    if (indexOK(index, limits_force))
    {
      if (limits_force[index] != limit)
      {
        limits_force[index] = limit;
      }
    }
    else
      indexOutOfRange(index);
  }

  @ProgramNodeChange
  public void setForceControlSpeedLimits(double[] limits)
  {
    for (double limit : limits)
    {
      if (limit < 0)
        return; // negative limits are ignored
    }

    copyArray(limits, limits_force);
  }

  public GeomFeatureReference getFeatureReference()
  {
    return feature_reference;
  }

  @ProgramNodeChange
  @ProgramEntitiesChange
  public void setFeatureReference(GeomFeatureReference newFeatureReference)
  {
    // If the new reference does not resolve, no axis adjustment is made, but the reference is
    // still replaced below.
    GeomFeature newFeature = newFeatureReference.dereference();
    if (newFeature != null)
    {
      /* when user changes reference, if the selection vector is default,
       * it needs to be updated.  If the force tab is on advanced, don't
       * touch the selection vector until they set that themselves
       */
      if (!get_is_advanced())
      {
        if (newFeature instanceof GeomLineNode)
        {
          // Moving from a non-line to a line shifts compliance and force from entry 2 to entry 1.
          // For example, a wrench of [0,0,5,…] with selection [0,0,1,…] becomes [0,5,0,…] with
          // [0,1,0,…]. Line-to-line changes nothing.
          if (!(feature_reference.dereference() instanceof GeomLineNode))
          {
            selection_vector[1] = 1;
            selection_vector[2] = 0;
            force_mode_wrench[1] = force_mode_wrench[2];
            force_mode_wrench[2] = 0.0;
          }
        }
        else if (feature_reference.dereference() instanceof GeomLineNode)
        {
          selection_vector[2] = 1;
          selection_vector[1] = 0;
          force_mode_wrench[2] = force_mode_wrench[1];
          force_mode_wrench[1] = 0.0;
        }
      }
    }

    feature_reference = newFeatureReference;
    textHasChanged();
  }

  /**
   * Returns true when any setting differs from what simple mode would produce: a non-default
   * limit, a selection other than a single 1 on the default axis, or a nonzero force off that
   * axis. The force on the default axis may take any value.
   */
  public boolean hasAdvancedSettings()
  {
    boolean noAdvancedEditingHasBeenMade = true;

    for (int i = 0; i < 3; i++)
    {
      // Each pass checks one translation entry and its matching rotation entry in both limit
      // arrays.
      if (limits_motion[i] != DEFAULT_MAX_MOTION_CONTROL_TRANSLATION_ERROR ||
           limits_force[i] != DEFAULT_MAX_FORCE_CONTROL_TRANSLATION_SPEED ||
           limits_motion[i+3] != DEFAULT_MAX_MOTION_CONTROL_ORIENTATION_ERROR ||
           limits_force[i+3] != DEFAULT_MAX_FORCE_CONTROL_ROTATION_SPEED)
      {
        noAdvancedEditingHasBeenMade = false;
        break;
      }
    }

    int defaultAxis = getDefaultCompliantAxis();

    if (noAdvancedEditingHasBeenMade)
    {
      for (int i = 0; i < 6; i++)
      {
        int expectedSelection = (i == defaultAxis) ? 1 : 0;
        if (selection_vector[i] != expectedSelection)
        {
          noAdvancedEditingHasBeenMade = false;
          break;
        }
      }
    }

    if (noAdvancedEditingHasBeenMade)
    {
      for (int i = 0; i < 6; i++)
      {
        if (i != defaultAxis && force_mode_wrench[i] != 0.)
          noAdvancedEditingHasBeenMade = false;
      }
    }

    return !noAdvancedEditingHasBeenMade;
  }

  @Override
  public Class<? extends CommandPanel<ForceNode>> getCardClass()
  {
    return ForceCard.class;
  }

  @Override
  protected void getInternalProgramEntities(Collection<Object> collector)
  {
    // A null reference is skipped, so collectors never receive a null entity.
    if (feature_reference != null)
      collector.add(feature_reference);

    super.getInternalProgramEntities(collector);
  }

  protected boolean doSubstituteReference(Object originalEntity, Object replacementEntity)
  {
    boolean handled = false;

    // The match is by identity, so only this exact reference object is swapped. Any other entity
    // is left for the caller to handle, and false is returned.
    if (originalEntity == feature_reference && replacementEntity instanceof GeomFeatureReference)
    {
      feature_reference = (GeomFeatureReference)replacementEntity;
      handled = true;
    }

    return handled;
  }

  @Override
  public String toString()
  {
    return LanguagePack.getCommandNamesResource().Force();
  }

  @Override
  protected boolean canChildrenStartFromSelection()
  {
    return false;
  }

  @Override
  protected boolean canChildrenPauseOnNode()
  {
    return false;
  }

  @Override
  public ScriptWriter generateScriptCode(ScriptWriter script)
  {
    // Script order matters: label, a short sleep, force mode on, the children's script, then force
    // mode off, so every child runs under this node's force settings.
    scriptBegin(script);

    script.writeProgramLabel(this);
    script.sleep(0.020);
    startForceMode(script, false);
    script.writeChildren(children);
    script.endForceMode();

    scriptEnd(script);
    return script;
  }

  private void startForceMode(ScriptWriter script, boolean is_test_script)
  {
    // Extension script is written first, so it runs before `forceMode` takes effect.
    extension.appendPreForceModeScript(script);

    script.forceMode(
      getForceModeScriptCode(is_test_script),
      selection_vector,
      force_mode_wrench,
      getScriptIntValueForForceType(),
      getLimits());
  }

  private int getScriptIntValueForForceType()
  {
    // SIMPLE and FRAME share a script value. An unknown type is logged and gives -1, which is
    // still passed on to `forceMode`.
    switch (forceType)
    {
      case SIMPLE:
      case FRAME:
        return 2;

      case POINT:
        return 1;

      case MOTION:
        return 3;

      default:
        Log.error("Invalid force node forceType = " + forceType);
        return -1;
    }
  }

  public String getForceModeScriptCode(boolean is_test_script)
  {
    GeomFeature force_reference = this.feature_reference.dereference();
    // A variable feature is named by its script variable, so the value is read at run time. A test
    // script, or a fixed feature, uses the feature's own script code. A reference that does not
    // resolve makes this throw, which is why `getForceTestScriptCode` checks for null first.
    if (!force_reference.isVariable() || is_test_script)
      return force_reference.getForceModeScriptCode();
    else
      return LookupServiceFacade.get(ProgramReferenceService.class).getGeomFeatureVariable(force_reference).getScriptName();
  }

  private double[] getLimits()
  {
    double[] limits = new double[6];
    for (int i = 0; i < 6; i++)
    {
      // For each axis this picks a speed limit when compliant, else an error limit. For example,
      // selection [0,0,1,0,0,0] with default limits gives [0.1, 0.1, 0.15, π/9, π/9, π/9].
      limits[i] = selection_vector[i] == 1 ?
                    limits_force[i] :
                    limits_motion[i];
    }
    return limits;
  }

  @Override
  public boolean isUndefined()
  {
    // A node whose feature no longer resolves counts as undefined, in addition to the base class's
    // checks.
    return super.isUndefined() || feature_reference.dereference() == null;
  }

  @Override
  public ForceNode clone()
  {
    ForceNode clone = (ForceNode)super.clone();

    // The arrays are reallocated here so that edits to the clone are not seen by the original.
    clone.selection_vector = new int[6];
    System.arraycopy(selection_vector, 0, clone.selection_vector, 0, 6);

    clone.force_mode_wrench = new double[6];
    System.arraycopy(force_mode_wrench, 0, clone.force_mode_wrench, 0, 6);

    clone.limits_motion = new double[6];
    System.arraycopy(limits_motion, 0, clone.limits_motion, 0, 6);

    clone.limits_force = new double[6];
    System.arraycopy(limits_force, 0, clone.limits_force, 0, 6);

    return clone;
  }

  public int getDefaultCompliantAxis()
  {
    // Gives 1 when there is no reference or it resolves to a line, and 2 otherwise, including when
    // the reference does not resolve.
    int axis = 1;

    if (feature_reference != null)
    {
      GeomFeature ref = feature_reference.dereference();
      axis = ref instanceof GeomLineNode ? 1 : 2;
    }

    return axis;
  }

  public String getForceTestScriptCode()
  {
    GeomFeature feature = feature_reference.dereference();
    // An empty result stands for no test program when the feature is unresolved, since
    // `startForceMode` needs the feature.
    if (feature == null)
      return "";

    ScriptWriter script = new ScriptWriter();
    script.defineFunction("forceTestProgram");
    startForceMode(script, true);
    // The loop only syncs, which holds force mode active. The first `end` closes the loop and the
    // second closes `forceTestProgram`.
    script.whileTrue();
    script.sync();
    script.end();
    script.end();

    return script.generateScript();
  }

  private int[] copyArray(int[] source, int[] destination)
  {
    // Copies `destination.length` elements, so `source` must be at least that long or
    // `System.arraycopy` throws.
    System.arraycopy(source, 0, destination, 0, destination.length);
    return destination;
  }

  private double[] copyArray(double[] source, double[] destination)
  {
    System.arraycopy(source, 0, destination, 0, destination.length);
    return destination;
  }

  private boolean indexOK(int index, double[] array)
  {
    return index >= 0 && index < array.length;
  }

  private boolean indexOK(int index, int[] array)
  {
    return index >= 0 && index < array.length;
  }

  private int indexOutOfRange(int index)
  {
    // A new exception is passed to the log only to record a stack trace; nothing is thrown.
    Log.error("Supplied index " + index + " is out of range.", new IndexOutOfBoundsException());
    return 0;
  }

  /**
   * Hook injected into the node to write extra script right before force mode starts.
   */
  public interface Extension
  {
    void appendPreForceModeScript(ScriptWriter script);

    /**
     * No-op implementation for nodes that need no extra script.
     */
    Extension NULL = new Extension()
    {
      public void appendPreForceModeScript(ScriptWriter script) { }
    };
  }
}
