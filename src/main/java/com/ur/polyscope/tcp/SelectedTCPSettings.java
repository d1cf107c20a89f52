package com.ur.polyscope.tcp;

import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.internaltcp.core.TCP;

/** Which of the installation's TCPs is the active one, by name. */
public class SelectedTCPSettings implements InstallationComponent {
    private final String selectedTCPName;

    public SelectedTCPSettings() {
        this(TCP.DEFAULT_NAME);
    }

    public SelectedTCPSettings(String selectedTCPName) {
        this.selectedTCPName = selectedTCPName;
    }

    public String getSelectedTCPName() {
        return selectedTCPName;
    }
}
