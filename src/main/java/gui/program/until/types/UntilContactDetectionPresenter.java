package gui.program.until.types;

import com.ur.polyscope.valueobjects.Length;

import gui.program.until.UntilNode;
import gui.program.until.deceleration.UntilDeceleration;

/**
 * Between the tool-contact card and its node: each change gives the node a new contact condition. With
 * retraction off the node gets the NO_RETRACTION instance itself, and the last distance is kept for the field.
 */
public class UntilContactDetectionPresenter {
    private UntilContactDetectionView view;
    private UntilNode model;
    private Length lastDistance = Length.ZERO;

    public void setView(UntilContactDetectionView view) {
        this.view = view;
    }

    public void setModel(UntilNode model) {
        this.model = model;
    }

    private UntilContactDetection current() {
        return (UntilContactDetection) model.getSelectedTypeNode();
    }

    public void updateView() {
        UntilContactDetection.RetractOnContact retraction = current().retractOnContact();
        boolean useRetraction = retraction != UntilContactDetection.NO_RETRACTION;
        if (useRetraction) {
            lastDistance = retraction.distance();
        }
        view.updateView(useRetraction, lastDistance, current().getUntilDeceleration());
    }

    /** A null distance (empty field) keeps the last one. Unchanged settings change nothing. */
    public void updateModel(boolean useRetraction, Length distance, UntilDeceleration deceleration) {
        if (distance != null) {
            lastDistance = distance;
        }
        UntilContactDetection.RetractOnContact retraction = useRetraction
                ? new UntilContactDetection.RetractOnContact(lastDistance) : UntilContactDetection.NO_RETRACTION;
        UntilContactDetection updated = new UntilContactDetection(retraction, deceleration);
        UntilContactDetection old = current();
        // RetractOnContact.equals compares distances only, so "off" is told apart from an infinite distance here.
        boolean sameRetraction = (old.retractOnContact() == UntilContactDetection.NO_RETRACTION) == !useRetraction;
        if (!sameRetraction || !updated.equals(old)) {
            model.setSelectedTypeNode(updated);
            updateView();
        }
    }
}
