/*
 * Adds a show-axes check box to the read-only feature card. Ticking it stores the choice on the
 * feature the card last entered and has that feature apply it to the program visualization.
 * Entering the card sets the box from the feature's stored choice.
 */
package com.ur.view.geometric.feature;

import com.ur.i18n.TextResource;
import com.ur.move.automove.AutoMoveHelper;
import com.ur.polyscope.viewfacade.monitor.PoweredOnRobotRequirement;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.visualizer.ProgramVisualization;

import javax.swing.JCheckBox;

/** The read-only card with a show-axes check box, as G3 has it. */
public class G3ViewGeomFeatureCardPanel extends ViewGeomFeatureCardPanel {
    private final JCheckBox showAxesCheckBox;

    G3ViewGeomFeatureCardPanel(final ProgramVisualization programVisualizer, NamingService namingService,
            PoweredOnRobotRequirement poweredOnRobotRequirement, TextResource textResource, AutoMoveHelper autoMoveHelper) {
        super(namingService, poweredOnRobotRequirement, textResource, autoMoveHelper);
        showAxesCheckBox = new JCheckBox(textResource.showAxes());
        // The listener reads joggableGeomFeature at click time, so it acts on whichever feature
        // the card entered last.
        showAxesCheckBox.addActionListener(e -> {
            joggableGeomFeature.setShowAxes(showAxesCheckBox.isSelected());
            joggableGeomFeature.applyShowAxesChoice(programVisualizer);
        });
        leftPanel.add(showAxesCheckBox);
    }

    @Override
    public void enter(Object o) {
        super.enter(o);
        // The field is still null if the card has never been entered with a feature; the box then
        // keeps its current state.
        if (joggableGeomFeature != null) {
            showAxesCheckBox.setSelected(joggableGeomFeature.getShowAxes());
        }
    }
}
