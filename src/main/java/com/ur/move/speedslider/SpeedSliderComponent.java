package com.ur.move.speedslider;

import com.ur.polyscope.installation.IgnorePersistence;
import com.ur.polyscope.installation.InstallationComponent;

/** Whether the run screen shows the speed slider; stored as an attribute of the installation element. */
public final class SpeedSliderComponent implements InstallationComponent, IgnorePersistence {
    private final boolean showSpeedSlider;

    public SpeedSliderComponent() {
        this(true);
    }

    public SpeedSliderComponent(boolean showSpeedSlider) {
        this.showSpeedSlider = showSpeedSlider;
    }

    public boolean isShowSpeedSlider() {
        return showSpeedSlider;
    }
}
