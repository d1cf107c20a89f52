package gui.installation.naming;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.viewfacade.naming.NamedEntitySource;
import com.ur.polyscope.viewfacade.naming.NamingStrategy;

/**
 * Declares the extension points the NamingService takes, so it gets empty sets when no module
 * contributes entity sources or naming strategies.
 */
public class NamingBindingService implements ServicesBinder {

    @Override
    public void bind(Binder binder) {
        binder.declareExtensionPoint(NamedEntitySource.class);
        binder.declareExtensionPoint(NamingStrategy.class);
    }

    @Override
    public void load(Builder builder) {
    }
}
