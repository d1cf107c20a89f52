package gui.polyscope;

import com.ur.polyscope.viewfacade.program.ProgramUiControl;

/** Bound for ProgramUiControl by the domain binder. */
public class ProgramUiControlImpl implements ProgramUiControl {
}
