package com.ur.view.geometric.feature;

import com.ur.swing.CardPanel;
import com.ur.swing.FlipManager;

import java.awt.BorderLayout;

import javax.inject.Inject;

/** The plane teach wizard as a G3 card: enter, exit and the way back go to the wizard inside. */
public class G3PlaneTeachWizardPanelWrapper extends CardPanel {
    private final G5PlaneTeachWizardCardPanel wizard;

    @Inject
    public G3PlaneTeachWizardPanelWrapper(G5PlaneTeachWizardCardPanel wizard) {
        this.wizard = wizard;
        add(wizard, BorderLayout.CENTER);
    }

    @Override
    public void setFlipManager(FlipManager flipManager) {
        super.setFlipManager(flipManager);
        wizard.setFlipManager(flipManager);
    }

    @Override
    public void enter(Object data) {
        wizard.enter(data);
    }

    @Override
    public Object exit() {
        return wizard.exit();
    }
}
