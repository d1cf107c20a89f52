package gui.program.services;

import com.ur.polyscope.visualizer.viewfacade.VisualizerMotionData;

/** The program's motion data the graphics tabs hand the 3D view (bound by ProgramServiceBinding). */
public class MotionData implements VisualizerMotionData {
}
