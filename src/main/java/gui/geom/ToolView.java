package gui.geom;

import com.ur.monitor.model.Pose6d;

import gui.tools.LanguagePack;

import javax.inject.Singleton;

/** The tool frame: follows the robot's tool pose; in the script it is the actual TCP pose. */
@Singleton
public class ToolView extends JoggableGeomFeature {
    public static final String NAME = "Joint_6_name";

    public ToolView() {
        super(NAME);
        setPose(new Pose6d(0, 0, 0, 0, 0, 0));
    }

    @Override
    public void setName(String name) {
    }

    @Override
    public void setTransformAccordingToRobotState(Pose6d toolPose) {
        if (toolPose != null) {
            setPose(toolPose);
        }
    }

    @Override
    public String getScriptCode() {
        return "get_actual_tcp_pose()";
    }

    @Override
    public String toString() {
        return LanguagePack.getTextResource().joint6Name();
    }
}
