package gui.program.until.types;

import com.ur.polyscope.valueobjects.Length;

import gui.program.until.deceleration.UntilDeceleration;

/** What UntilContactDetectionPresenter shows: whether to retract, how far, and the deceleration. */
public interface UntilContactDetectionView {
    void updateView(boolean useRetraction, Length distance, UntilDeceleration untilDeceleration);
}
