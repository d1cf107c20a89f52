/*
 * Holds the injected sets of validators, pre-set hooks and post-set hooks that take part in
 * setting an installation. It hands each set out through a getter and adds no logic of its own.
 * Whoever sets the installation reads them here.
 */
package gui.installation.services;

import com.ur.polyscope.installation.domain.PostSetInstallation;
import com.ur.polyscope.installation.domain.PreSetInstallation;
import com.ur.polyscope.installation.domain.SetInstallationValidator;

import java.util.Set;

import javax.inject.Inject;

/** The extensions that take part in setting an installation. */
class SetInstallationHandlers {
    private final Set<SetInstallationValidator> validations;
    private final Set<PreSetInstallation> preSetInstallation;
    private final Set<PostSetInstallation> postSetInstallation;

    @Inject
    SetInstallationHandlers(Set<SetInstallationValidator> validations, Set<PreSetInstallation> preSetInstallation,
                            Set<PostSetInstallation> postSetInstallation) {
        this.validations = validations;
        this.preSetInstallation = preSetInstallation;
        this.postSetInstallation = postSetInstallation;
    }

    /**
     * The injected set itself is returned; no copy is made here.
     */
    Set<SetInstallationValidator> getValidations() {
        return validations;
    }

    Set<PreSetInstallation> getPreSetInstallation() {
        return preSetInstallation;
    }

    Set<PostSetInstallation> getPostSetInstallation() {
        return postSetInstallation;
    }
}
