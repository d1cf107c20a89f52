/*
 * Builds an injector Builder with the G5 program services that ProgramFilesTest needs to save and
 * load program files. It forces English and publishes a nominal kinematics calibration. It then
 * joins the installation and lookup modules with an inline module that binds stubs, picks the G5
 * implementations and fills or declares extension points. After the builder exists, it points
 * LookupServiceFacade at it, creates an installation named "default" and sets it on the
 * installation site. The facade must be set before the lookup service is used, and the
 * installation must exist before it is placed on the site.
 */
package gui.program;

import com.google.inject.util.Types;
import com.ur.i18n.TextResource;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.InjectionFactory;
import com.ur.injection.ServicesBinder;
import com.ur.lang.react.Broadcaster;
import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.polyscope.installation.loading.InstallationReader;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.nodes.until.persistence.UntilTypeConversionStrategy;
import com.ur.polyscope.program.persist.ProgramComponentConversionStrategy;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;
import com.ur.polyscope.viewfacade.naming.NamedEntitySource;
import com.ur.polyscope.viewfacade.naming.NamingStrategy;
import com.ur.polyscope.viewfacade.program.persistence.MetaComponentConversionStrategy;
import com.ur.polyscope.viewfacade.safety.RobotInstallationPersistenceService;
import com.ur.view.polyscope.module.programs.ProgramModule;
import com.ur.view.program.RegisterProgramNodeConversionStrategy;

import gui.installation.InstallationServiceBinding;
import gui.installation.RobotInstallationLookupService;
import gui.installation.services.LookupServiceFacade;
import gui.program.calibration.G5KinematicPersistenceStrategy;
import gui.program.calibration.KinematicDataComponent;
import gui.program.calibration.KinematicPersistenceStrategy;
import gui.program.persistence.CircleMoveNodeConversionStrategy;
import gui.program.persistence.FileManagementComponentConversionStrategy;
import gui.program.persistence.G5ProgramPersistenceStrategy;
import gui.program.persistence.ProgramMetaDataComponentConversionStrategy;
import gui.program.persistence.ProgramPersistenceStrategy;
import gui.program.persistence.SafeHomeNodeConversionStrategy;
import gui.program.services.ProgramReferenceService;
import gui.program.services.ProgramReferenceServiceImpl;
import gui.program.switchnode.SwitchVariableNameProvider;
import gui.program.switchnode.SwitchVariableNameProviderImpl;
import gui.tools.LanguagePack;

/** The G5 program services that saving and loading program files need, over a real injector. */
final class ProgramFilesTestSupport {
    /**
     * Only static use is intended, so instances are blocked.
     */
    private ProgramFilesTestSupport() {
    }

    static Builder createBuilder() {
        // English is forced before the text resource is taken from the language pack and bound
        // below.
        LanguagePack.testingForceEnglish();
        Broadcaster<KinematicsCalibration> robot = new Broadcaster<>();
        // Publishing a value before wrapping the broadcaster in a Recipe means any service reading
        // the robot's calibration finds the nominal one already there.
        robot.next(new KinematicsFactory().createNominal());
        InjectionFactory.ModuleAggregator modules = InjectionFactory.createModuleAggregator();
        modules.add(new InstallationServiceBinding());
        modules.add(new LookupServiceFacade());
        modules.add(new ServicesBinder() {
            @Override
            public void bind(Binder binder) {
                // The installation reader returns null for any file, and the persistence service
                // discards whatever it is given, so no installation file is read or written.
                binder.bindInstance(InstallationReader.class, file -> null);
                binder.bindInstance(RobotInstallationPersistenceService.class, installation -> { });
                binder.bindInstance(TextResource.class, LanguagePack.getTextResource());
                // A class literal cannot carry type arguments, so Guice's Types builds
                // Recipe<KinematicsCalibration>, bound under the Source qualifier.
                binder.bindInstance(Types.newParameterizedType(Recipe.class, KinematicsCalibration.class), Source.class,
                        new Recipe<>(robot));

                // These class bindings choose the G5 implementations of the factory, the reference
                // service, the kinematic and program persistence, and switch variable naming.
                binder.bindClass(EntityFactory.class, G5EntityFactoryImpl.class);
                binder.bindClass(ProgramReferenceService.class, ProgramReferenceServiceImpl.class);
                binder.bindClass(KinematicPersistenceStrategy.class, G5KinematicPersistenceStrategy.class);
                binder.bindClass(ProgramPersistenceStrategy.class, G5ProgramPersistenceStrategy.class);
                binder.bindClass(SwitchVariableNameProvider.class, SwitchVariableNameProviderImpl.class);
                // Program components are contributed through an extension point;
                // FileManagementProgramComponent is where ProgramFilesTest reads the program
                // directory and installation file name.
                binder.bindToExtensionPoint(ProgramComponent.class, ProgramMetaDataComponent.class);
                binder.bindToExtensionPoint(ProgramComponent.class, FileManagementProgramComponent.class);
                binder.bindToExtensionPoint(ProgramComponent.class, KinematicDataComponent.class);
                // These conversion strategies let the file-management and metadata components, the
                // circle move node and the safe home node survive a save and load.
                binder.bindToExtensionPoint(MetaComponentConversionStrategy.class, FileManagementComponentConversionStrategy.class);
                binder.bindToExtensionPoint(MetaComponentConversionStrategy.class, ProgramMetaDataComponentConversionStrategy.class);
                binder.bindToExtensionPoint(ProgramComponentConversionStrategy.class, CircleMoveNodeConversionStrategy.class);
                binder.bindToExtensionPoint(RegisterProgramNodeConversionStrategy.class, SafeHomeNodeConversionStrategy.class);
                // These points are declared with no contributions, so services taking their sets
                // can still be built.
                binder.declareExtensionPoint(UntilTypeConversionStrategy.class);
                binder.declareExtensionPoint(ProgramModule.class);
                binder.declareExtensionPoint(NamedEntitySource.class);
                binder.declareExtensionPoint(NamingStrategy.class);
            }

            @Override
            public void load(Builder builder) {
            }
        });
        Builder builder = modules.createBuilder();
        // Static lookups through the facade now resolve against this builder; ProgramFilesTest
        // clears it in tearDown.
        LookupServiceFacade.setBuilder(builder);
        RobotInstallationLookupService lookup = builder.get(RobotInstallationLookupService.class);
        // "default" is the installation name that aNewProgramUsesTheCurrentInstallation expects on
        // the program.
        lookup.createDefaultInstallation("default");
        builder.get(RobotInstallationSite.class).setInstallation(lookup.getInstallation());
        return builder;
    }
}
