/*
 * A JUnit rule that gives each test a temporary programs folder and publishes it as the
 * polyscope.programs system property. It also provides static helpers that assemble a
 * dependency-injection Builder for the installation services. before creates the folder and sets
 * the property; after clears the property, resets the static test state of
 * RobotInstallationPersistence and LookupServiceFacade, and deletes the folder. Tests pass
 * fileServices or their own binder modules to createBuilder, and binder wraps a lambda of bindings
 * as a module.
 */
package gui.installation.services;

import com.ur.i18n.TextResource;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.InjectionFactory;
import com.ur.injection.ServicesBinder;
import com.ur.move.speedslider.SpeedSliderComponent;
import com.ur.polyscope.immi.Immi;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.installation.loading.InstallationReader;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.internaltcp.domain.TCPSettings;
import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.tcp.SelectedTCPSettings;
import com.ur.polyscope.viewfacade.naming.NamedEntitySource;
import com.ur.polyscope.viewfacade.naming.NamingStrategy;
import com.ur.polyscope.viewfacade.safety.RobotInstallationPersistenceService;
import com.ur.swing.URFontFactory;
import com.ur.swing.URFontFactoryImpl;
import com.ur.swing.help.HelpIdAssigner;
import com.ur.util.event.EventManager;
import com.ur.util.event.EventManagerImpl;
import com.ur.view.polyscope.persistence.installation.RobotInstallationPersistence;

import gui.installation.InstallationServiceBinding;
import gui.installation.RobotInstallationLookupService;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.tools.LanguagePack;

import java.io.File;
import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

/** A programs folder (polyscope.programs) for a test, and the installation services over it. */
public class InstallationFolder extends ExternalResource {
    /**
     * This TemporaryFolder is not a rule itself, so its create and delete are driven from before
     * and after.
     */
    private final TemporaryFolder folder = new TemporaryFolder();
    /**
     * Null until before runs, so programs() and newInstallation only work inside a test.
     */
    private File programs;

    public File programs() {
        return programs;
    }

    @Override
    protected void before() throws Throwable {
        folder.create();
        programs = folder.newFolder("programs");
        // The property is set after the folder exists, so code that reads it finds a real
        // directory.
        System.setProperty("polyscope.programs", programs.getPath());
    }

    @Override
    protected void after() {
        System.clearProperty("polyscope.programs");
        // These static holders outlive a test, so they are cleared here to keep one test's
        // services out of the next.
        RobotInstallationPersistence.forTestingClear();
        LookupServiceFacade.forTestingClear();
        folder.delete();
    }

    /** A new installation, named to be saved in the programs folder. */
    public Installation newInstallation(Builder builder, String name) {
        // Uses the RobotInstallationCreator that createBuilder binds.
        Installation installation = builder.get(RobotInstallationCreator.class).createRobotInstallation();
        // The save location comes from this directory and name; the tests expect name.installation
        // inside the programs folder.
        installation.setMetaData(new PersistanceMetaData(programs.getPath(), name));
        return installation;
    }

    /** The installation site, its lookup and creator, with the services given. */
    public static Builder createBuilder(ServicesBinder... more) {
        // Forces English text so that lookups do not depend on the machine's locale.
        LanguagePack.testingForceEnglish();
        InjectionFactory.ModuleAggregator modules = InjectionFactory.createModuleAggregator();
        // Modules are added in order: the installation binding, then the caller's modules, then
        // the fixed site, lookup and creator bindings below.
        modules.add(new InstallationServiceBinding());
        Arrays.asList(more).forEach(modules::add);
        modules.add(binder(binder -> {
            binder.bindClass(EventManager.class, EventManagerImpl.class);
            binder.bindClass(RobotInstallationSite.class, SingleRobotInstallationSite.class);
            binder.bindClass(RobotInstallationLookupService.class, RobotInstallationLookupServiceImpl.class);
            binder.bindClass(InstallationComponentLookup.class, RobotInstallationLookupServiceImpl.class);
            binder.bindClass(RobotInstallationCreator.class, DefaultRobotInstallationCreator.class);
            binder.declareExtensionPoint(NamedEntitySource.class);
            binder.declareExtensionPoint(NamingStrategy.class);
        }));
        return modules.createBuilder();
    }

    /** For installation files: the pins, TCPs, features and program lookup, and a reader and writer that do nothing. */
    public static ServicesBinder fileServices() {
        return binder(binder -> {
            // The reader returns null for any file and the persistence service does nothing. The
            // file tests therefore go through InstallationXMLPersistStrategy directly.
            binder.bindInstance(InstallationReader.class, file -> null);
            binder.bindInstance(RobotInstallationPersistenceService.class, installation -> { });
            binder.bindClass(IOService.class, IOServiceImpl.class);
            binder.bindClass(ProgramLookupService.class, ProgramLookupServiceImpl.class);
            binder.bindClass(URFontFactory.class, URFontFactoryImpl.class);
            binder.bindInstance(HelpIdAssigner.class, (component, id) -> { });
            binder.bindInstance(TextResource.class, LanguagePack.getTextResource());
            // Each of these five component classes is bound to the InstallationComponent extension
            // point; the round-trip test reads four of them back.
            for (Class<? extends InstallationComponent> each : Arrays.asList(TCPSettings.class,
                    SelectedTCPSettings.class, Immi.class, SetupFeatureContainerNode.class, SpeedSliderComponent.class)) {
                binder.bindToExtensionPoint(InstallationComponent.class, each);
            }
        });
    }

    /**
     * Wraps a lambda of bindings as a module whose load step does nothing, so such a module only
     * adds bindings.
     */
    public static ServicesBinder binder(Consumer<Binder> bindings) {
        return new ServicesBinder() {
            public void bind(Binder binder) {
                bindings.accept(binder);
            }

            public void load(Builder builder) {
            }
        };
    }
}
