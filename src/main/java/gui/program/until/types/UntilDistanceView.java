package gui.program.until.types;

import com.ur.polyscope.valueobjects.Length;

/** What UntilDistancePresenter shows: the distance (null when none is set) and stop or blend with the radius. */
public interface UntilDistanceView {
    void updateView(Length distance, boolean stopAtPoint, Length blendRadius);
}
