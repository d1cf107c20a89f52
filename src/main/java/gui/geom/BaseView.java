package gui.geom;

import com.ur.monitor.model.Pose6d;

import gui.tools.LanguagePack;

import javax.inject.Singleton;

/** The robot base frame: always defined, at the origin. Its name is the language-free key. */
@Singleton
public class BaseView extends JoggableGeomFeature {
    public static final String NAME = "Joint_0_name";

    public BaseView() {
        super(NAME);
        setPose(new Pose6d(0, 0, 0, 0, 0, 0));
    }

    @Override
    public void setName(String name) {
        // the base keeps its key; only its shown text is translated
    }

    @Override
    public String toString() {
        return LanguagePack.getTextResource().joint0Name();
    }
}
