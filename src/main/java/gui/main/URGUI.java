/*
 * Builds and starts the main GUI window. run forces the JVM charset and creates an injection
 * Builder from a fixed list of service binders, the binders in the static URGUIContext and one
 * inline binder. It then installs a look and feel, fires init events and loads services. The
 * remaining startup steps run as blocking tasks, and the installation is announced last. The
 * constructor, called once by the Builder because the class is a Singleton, fills the frame with
 * the main panel, queues the OnStartup hooks and republishes show and hide events through a static
 * Broadcaster. The static fields tie the static entry points to that single frame, so it must be
 * constructed before onFrameShown or setVisibleAndRequestFocus are called.
 */
package gui.main;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.InjectionFactory;
import com.ur.injection.ServicesBinder;
import com.ur.lang.react.Broadcaster;
import com.ur.lang.react.Consumer;
import com.ur.monitor.RobotStateListener;
import com.ur.move.internal.ControllerTeachButton;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.controllerinterface.ControllerServiceManager;
import com.ur.polyscope.installation.InstallationListener;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.robot.configuration.RobotBundleRemover;
import com.ur.polyscope.security.Privileges;
import com.ur.polyscope.viewfacade.monitor.SafetyModeChangeService;
import com.ur.polyscope.viewfacade.naming.NamingStrategy;
import com.ur.polyscope.viewfacade.program.ProgramEventListener;
import com.ur.resources.ImageResource;
import com.ur.swing.DisplayMessageFactory;
import com.ur.swing.ScreenUtils;
import com.ur.swing.Skin;
import com.ur.swing.SwingUtil;
import com.ur.swing.URFontFactory;
import com.ur.swing.URFontFactoryImpl;
import com.ur.swing.g3.UniversalRobotsLookAndFeel;
import com.ur.util.Waiting;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.util.event.Subscription;
import com.ur.util.logging.Log;
import com.ur.util.logging.LogTime;
import com.ur.util.persist.FileUtils;
import com.ur.view.filescripts.URBashscriptRunner;
import com.ur.view.gui.impl.GuiServiceBinder;
import com.ur.view.help.HelpLoader;
import com.ur.view.modbus.ModbusServiceBinder;
import com.ur.view.polyscope.module.ContributionBinding;
import com.ur.view.polyscope.program.ProgramCorrectionService;
import com.ur.view.program.execution.ServiceBinderImpl;
import com.ur.view.variables.VariableServiceBinder;

import gui.controllerinterface.ControllerInterfaceBinding;
import gui.debug.CaptureUnhandledExceptions;
import gui.debug.RenderingErrorListener;
import gui.geom.FeatureServiceBinder;
import gui.geom.GeomFeatureNamingStrategy;
import gui.installation.InstallationServiceBinding;
import gui.installation.naming.NamingBindingService;
import gui.installation.naming.SubProgramNamingStrategy;
import gui.installation.services.LookupServiceFacade;
import gui.polyscope.DashBoard;
import gui.program.PlaceholderNode;
import gui.program.ProgramMetaDataComponent;
import gui.program.ProgramRootNode;
import gui.program.services.ProgramServiceBinding;
import gui.program.services.ProgramStateService;
import gui.program.validation.ValidationStrategyProviderServiceBinder;
import gui.program.validation.ValidatorsServiceBinder;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.media.j3d.VirtualUniverse;
import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.MetalTheme;

import org.osgi.framework.BundleContext;

@SuppressWarnings("serial")
@Singleton
public class URGUI
   extends JFrame
{
   /**
    * Stores the Builder in the static field that onFrameShown and setVisibleAndRequestFocus read,
    * so until this constructor has run those methods fail with a NullPointerException.
    */
   @Inject
   URGUI(Builder builder, Set<OnStartup> onStartup)
   {
      DisplayMessageFactory.setCurrentWindow(this);

      URGUI.builder = builder;
      setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      setTitle(LanguagePack.getTextResource().guiMainWindowTitle());
      // A missing or unreadable icon only leaves the default icon; the IOException is swallowed so
      // construction continues.
      try
      {
         setIconImage(ImageIO.read(ImageResource.asResource(ImageResource.urIcon())));
      }
      catch (IOException e)
      {
         // No icon, no show
      }
      HelpLoader.setVersionSite();
      HelpLoader.setOverlaidHelpPainFor(this);

      VirtualUniverse.addRenderingErrorListener(new RenderingErrorListener());

      ExtensibleMainPanel extMainPanel = builder.get(ExtensibleMainPanel.class);
      getContentPane().add(extMainPanel);

      // The hooks run in the Set's iteration order, which a Set does not fix, so no hook may
      // depend on another having run; an empty set queues a task that does nothing.
      SwingUtil.invokeLater(new Runnable()
      {

         @Override
         public void run()
         {
            for (OnStartup each : onStartup)
            {
               each.run();
            }
         }
      });
      addComponentListener(new ComponentAdapter()
      {
         @Override
         public void componentMoved(ComponentEvent e)
         {
            // Keep the UR window centered on its screen
            ScreenUtils.setUrGuiCenteredOnScreen(ScreenUtils.urGuiToBeCenterOnScreen());
         }
         
         @Override
         public void componentShown(ComponentEvent e)
         {
            // Every show pushes true to all current subscribers of the static broadcaster.
            onFrameShown.next(true);
         }

         @Override
         public void componentHidden(ComponentEvent e)
         {
            // false is pushed before completed() so subscribers receive the hidden state before
            // the stream is ended by the first hide.
            onFrameShown.next(false);
            onFrameShown.completed();
         }
      });
   }

   /**
    * Given to the frame as its component name in the first startup task.
    */
   public static final String URGUI_FRAME = "urgui.URGUI";

   /**
    * Static so observers can subscribe through the static onFrameShown method; fed only by the
    * component listener registered in the constructor.
    */
   private static final Broadcaster<Boolean> onFrameShown = new Broadcaster<>();
   
   /**
    * Subscribes first and then sends the current visibility straight to the observer, so a late
    * subscriber still learns the present state. For example, subscribing while the frame is
    * showing yields an immediate true, and a null frame from the Builder reports false.
    */
   public static Subscription onFrameShown(Consumer<Boolean> observer)
   {
      Subscription subscription = onFrameShown.subscribe(observer);
      URGUI urgui = builder.get(URGUI.class);
      observer.accept(urgui!=null && urgui.isVisible());
      return subscription;
   }
   
   private static URGUIContext myContext = new URGUIContext();
   /**
    * Created lazily by createHardcodededServices and then reused, so the binders loaded in
    * runInitThreads are the same instances that were bound.
    */
   private static List<ServicesBinder> hardCodedServices;
   /**
    * Set to true only after all three startup tasks have succeeded, and never reset.
    */
   private static boolean initialized = false;
   private static Builder builder;

   public static boolean isInitialized()
   {
      return initialized;
   }

   public static void setVisibleAndRequestFocus()
   {
      final URGUI urgui = builder.get(URGUI.class);
      SwingUtil.invokeLater(new Runnable()
      {

         @Override
         public void run()
         {
            urgui.setVisible(true);
            urgui.requestFocus();
         }
      });
   }

   /**
    * Standalone launch without an OSGi BundleContext. The context-dependent steps then receive
    * null, and only the service registration in bindServices checks for it.
    */
   public static void main(String... args)
   {
      run(null, args);
   }

   /**
    * The order matters: the charset is forced before any other work, and the Builder must exist
    * before listeners and services are fetched from it. onInit fires after the listeners are
    * registered but before services and the default installation are loaded.
    */
   public static void run(BundleContext context, String... args)
   {
      myContext.setContext(context);

      setDefaultCharsetEncodingForJVM(FileUtils.UTF_8);
      // Only logs whether the reset took effect; startup continues either way.
      verifyDefaultCharsetEncodingForJVM(FileUtils.UTF_8);

      Log.info("Starting Universal Robots GUI"); //$NON-NLS-1$
      Builder builder = bindServices(context);
      bindListeners(builder);
      fireOnInitEvent();
      loadServices(builder);
      
      RobotBundleRemover helpRemover = builder.get(RobotBundleRemover.class);
      helpRemover.deleteIrrelevantHelp(context);

      myContext.raiseOnInitBegin();

      Waiting.pause(500, TimeUnit.MILLISECONDS);
      
      // Any argument equal to --undecorated, in any position and even if repeated, turns off the
      // frame decorations; other arguments are ignored here.
      boolean isUndecorated = false;
      for (String arg : args)
      {
         if (arg.equals("--undecorated"))
         {
            isUndecorated = true;
         }
      }
      final String antialising = "swing.aatext";
      // Swing's text antialiasing property is set before the frame is set up and laid out in
      // runInitThreads.
      System.setProperty(antialising, "true");
      runInitThreads(builder, isUndecorated);
   }

   private static List<ServicesBinder> createHardcodededServices()
   {
      if (hardCodedServices == null)
      {
         // The list order is the order in which binders are added to the aggregator and later
         // loaded. Arrays.asList gives a fixed-size list.
         hardCodedServices = Arrays.asList(
            new LanguagePack()
            , new ControllerInterfaceBinding()
            , new ServiceBinderImpl()
            , new LookupServiceFacade()
            , new ProgramServiceBinding()
            , new com.ur.view.polyscope.module.ServiceBinderImpl()
            , new InstallationServiceBinding()
            , new FeatureServiceBinder()
            , new GuiServiceBinder()
            , new ModbusServiceBinder()
            , new NamingBindingService()
            , new com.ur.view.domain.ServiceBinderImpl()
            , new com.ur.view.impl.ServiceBinderImpl()
            , new com.ur.view.polyscope.ServiceBinderImpl()
            , new VariableServiceBinder()
            , new ValidatorsServiceBinder()
            , new ValidationStrategyProviderServiceBinder()
            );
      }
      return hardCodedServices;
   }

   private static void setDefaultCharsetEncodingForJVM(Charset charsetEncoding)
   {
      // Reset the cached default charset so it is re-read from file.encoding
      System.setProperty("file.encoding", charsetEncoding.name());
      try
      {
         // Relies on the JDK's private cached field. If that field is absent or inaccessible, the
         // warning is logged and the previously cached default charset stays in use.
         Field charset = Charset.class.getDeclaredField("defaultCharset");
         charset.setAccessible(true);
         charset.set(null, null);
      }
      catch (IllegalAccessException iae)
      {
         Log.warning("Set default charset encoding error", iae);
      }
      catch (NoSuchFieldException nsfe)
      {
         Log.warning("Set default charset encoding error", nsfe);
      }
   }

   private static void verifyDefaultCharsetEncodingForJVM(Charset charsetEncoding)
   {
      Charset defaultCharset = Charset.defaultCharset();
      if (defaultCharset.equals(charsetEncoding))
      {
         Log.debug(new StringBuilder()
            .append("Default charset encoding is ")
            .append(charsetEncoding)
            .toString());
      }
      else
      {
         Log.warning(new StringBuilder()
            .append("Default charset encoding is not ")
            .append(charsetEncoding)
            .append(" it's ")
            .append(defaultCharset)
            .toString());
      }
   }

   /**
    * A Skin bound in the Builder wins. When none is bound, or the Skin returns no look and feel,
    * the supplied default is used. For example, builder.get(Skin.class) throws because nothing is
    * bound, getSkin returns null, and the look and feel built by getDefaultLookAndFeel is
    * installed.
    */
   private static void loadLookAndFeel(LookAndFeel defaultLookAndFeel, Builder builder)
   {
      LookAndFeel look = null;
      Skin skin = getSkin(builder);
      if (skin!=null)
      {
         look = skin.getLookAndFeel();
      }
      if (look != null)
      {
         tryLoadLookAndFeel(look);
      }
      else
      {
         tryLoadLookAndFeel(defaultLookAndFeel);
      }
   }

   /**
    * Any exception from the lookup is treated as having no skin.
    */
   static Skin getSkin(Builder builder)
   {
      try
      {
         return builder.get(Skin.class);
      }
      catch (Exception e)
      {
         return null;
      }
   }
   
   /**
    * Failures are logged and reported as false, so a rejected look and feel leaves the current one
    * in place instead of stopping startup.
    */
   private static boolean tryLoadLookAndFeel(LookAndFeel lookAndFeel)
   {
      try
      {
         UIManager.setLookAndFeel(lookAndFeel);
         return true;
      }
      catch (Exception x)
      {
         Log.error("Error loading look and feel extension: " + x); //$NON-NLS-1$
         return false;
      }
   }

   public static Builder bindServices(BundleContext context)
   {
      InjectionFactory.ModuleAggregator aggregator = InjectionFactory.createModuleAggregator();
      return bindServices(aggregator, context);
   }

   /**
    * Binders are added in three groups: the hard-coded list, then any binders from the context,
    * then the inline binder below.
    */
   public static Builder bindServices(InjectionFactory.ModuleAggregator aggregator, BundleContext context)
   {
      for (ServicesBinder serviceBinder : createHardcodededServices())
      {
         aggregator.add(serviceBinder);
      }

      for (ServicesBinder each : myContext.getServiceBinders())
      {
         aggregator.add(each);
      }

      aggregator.add(new ServicesBinder()
      {
         @Override
         public void bind(Binder binder)
         {
            binder.bindClass(ProgramStateService.class, ProgramStateService.DashboardWrapper.class);

            binder.bindToExtensionPoint(NamingStrategy.class, GeomFeatureNamingStrategy.class);
            binder.bindToExtensionPoint(NamingStrategy.class, SubProgramNamingStrategy.class);
            binder.bindClassIfAbsent(URFontFactory.class, URFontFactoryImpl.class);
            binder.bindToExtensionPoint(MainPanel.CardPanelContribution.class, PlaceholderCardPanelContribution.class);
            binder.bindClassIfAbsent(ProgramCorrectionService.class, ProgramCorrectionService.DummyProgramCorrectionService.class);
            binder.requestStaticBinding(DashBoard.class);
         }

         @Override
         public void load(Builder builder)
         {
         }
      });

      Builder builder = aggregator.createBuilder();
      // Installed as soon as the Builder exists, so Swing components created afterwards pick it
      // up. getDefaultLookAndFeel runs even when a Skin later supplies the look, so the global
      // Metal theme is replaced in every case.
      loadLookAndFeel(getDefaultLookAndFeel(builder.get(URFontFactory.class)), builder);
      LookupServiceFacade.setBuilder(builder);
      ContributionBinding.registerContributions(builder, context);
      if (context != null)
      {
         // The Builder is published as an OSGi service only when a context exists.
         context.registerService(Builder.class, builder, null);
      }
      return builder;
   }

   public static void forTestingRemoveInterceptors()
   {
      ProgramServiceBinding.forTestingRemoveInterceptors();
   }

   private static void loadServices(Builder builder)
   {
      // Reference strategies and listeners are registered before the default installation is
      // loaded.
      ProgramServiceBinding.registerReferenceStrategies(builder);
      ProgramServiceBinding.registerListeners(builder);
      RobotInstallationSite installationSite = builder.get(RobotInstallationSite.class);
      installationSite.loadDefaultInstallation();

      ControllerServiceManager controllerServiceManager = builder.get(ControllerServiceManager.class);
      // The runner is handed the manager before the background restart is requested.
      URBashscriptRunner.setControllerServiceManager(controllerServiceManager);
      URBashscriptRunner.restartControllerInBackground();
   }

   private static void bindListeners(Builder builder)
   {
      EventNotificationService.register(
         (Class<?>)null,
         ProgramEventListener.class,
         builder.get(ProgramIsOlderThanVersion3.class));

      EventNotificationService.register(
         (Class<?>)null,
         RobotStateListener.class,
         builder.get(SafetyModeChangeService.class));

      // Requested only so the Builder creates it; the returned instance is not kept.
      builder.get(CaptureUnhandledExceptions.class);
   }

   /**
    * Sets the global Metal theme as a side effect, then builds the look and feel with the injected
    * font factory.
    */
   private static LookAndFeel getDefaultLookAndFeel(URFontFactory fontFactory)
   {
      MetalTheme theme = new UniversalRobotsTheme();
      MetalLookAndFeel.setCurrentTheme(theme);
      return new UniversalRobotsLookAndFeel(fontFactory);
   }

   /**
    * Each step runs through BlockingTaskRunner, which rethrows a task's exception. The first
    * failure skips the remaining steps, leaves initialized false and is reported through
    * raiseOnInitCrashed. The timing log is stopped in every case.
    */
   private static void runInitThreads(final Builder builder, final boolean isUndecorated)
   {
      LogTime.startLog("GUI startup time"); //$NON-NLS-1$
      try
      {
         final URGUI urgui = builder.get(URGUI.class);

         BlockingTaskRunner.runTask(new Runnable()
         {
            @Override
            public void run()
            {
               urgui.setName(URGUI_FRAME);
               // Must happen before the frame becomes displayable, because JFrame rejects
               // decoration changes after that.
               urgui.setUndecorated(isUndecorated);
               
               for (ServicesBinder serviceBinder : createHardcodededServices())
               {
                  serviceBinder.load(builder);
               }
               // onReady fires once the hard-coded binders have loaded, before the context binders
               // load in the next task.
               fireOnReadyEvent();
            }
         });

         BlockingTaskRunner.runTask(new Runnable()
         {
            @Override
            public void run()
            {
               for (ServicesBinder each : myContext.getServiceBinders())
               {
                  each.load(builder);
               }
            }
         });

         BlockingTaskRunner.runTask(new Runnable()
         {
            @Override
            public void run()
            {
               // Lay out the frame once its main panel is created
               builder.get(ExtensibleMainPanel.class);
               urgui.validate();
            }
         });

         // Set before the teach button setup, so a failure there does not undo it.
         initialized = true;

         // Teach button errors are caught here. They are logged but never reach the outer handler,
         // and they do not stop the finished and installation events.
         try
         {
            ControllerInterface controllerInterface = builder.get(ControllerInterface.class);
            ControllerTeachButton.initTeachButton(
               builder.get(Privileges.class),
               controllerInterface);
         }
         catch (Exception e)
         {
            Log.error("Exception caught when calling ControllerSocket.startConnectionThread()", e); //$NON-NLS-1$
         }
         // Init-finished is raised before the two installation events, which follow in the order
         // CHANGED, then INSTALLATION_READY.
         myContext.raiseOnInitFinished();
         fireInstallationInitializedEvent();
         fireInstallationReadyEvent();
      }
      catch (Exception e)
      {
         Log.error("Crashed while loading", e); //$NON-NLS-1$
         myContext.raiseOnInitCrashed(e);
      }
      finally
      {
         LogTime.stopLog("GUI startup time"); //$NON-NLS-1$
      }
      // Requests a garbage collection after startup, whether it succeeded or failed with an
      // Exception.
      Runtime.getRuntime().gc();
   }

   /**
    * Warns after a new program is set when its main program has real content, it was created with
    * a major version below 3, and auto-loading has not suppressed popups. For example, a program
    * created in version 2.5 has major version 2, which is below 3, so the dialog shows; one from
    * 3.1 does not.
    */
   private static final class ProgramIsOlderThanVersion3
      extends ProgramEventListener.Template
   {
      @Override
      public void onPostNewProgram()
      {
         ProgramRootNode program = DashBoard.getProgram();
         if (isValidProgram(program)
             && isVersionLessThan3(program)
             && !DashBoard.autoLoadingNoPopups)
         {
            URDialogCreator.showMessageDialog(
               LanguagePack.getTextResource()
                  .programMayNotBehaveDoToPre30VersionTitle(),
               LanguagePack.getTextResource()
                  .programMayNotBehaveDoToPre30VersionExplanation(),
               "");
         }
      }

      private boolean isVersionLessThan3(ProgramRootNode program)
      {
         if (program != null && program.getComponent(ProgramMetaDataComponent.class).getCreatedInVersion().getMajorVersion() < 3)
         {
            return true;
         }
         return false;
      }

      /**
       * A program counts as valid only when it has a main program whose first child is not a
       * PlaceholderNode.
       */
      private boolean isValidProgram(ProgramRootNode program)
      {
         if (program != null && program.getMainProgram() != null)
         {
            if (!(program.getMainProgram().getChildAt(0) instanceof PlaceholderNode))
            {
               return true;
            }
         }
         return false;
      }
   }

   private static void fireOnInitEvent()
   {
      EventNotificationService.notify(PolyScopeStateListener.class, new NotificationStrategy<PolyScopeStateListener>()
      {
         @Override
         public void notify(PolyScopeStateListener polyScopeStateListener)
         {
            polyScopeStateListener.onInit();
         }
      });
   }

   private static void fireOnReadyEvent()
   {
      EventNotificationService.notify(PolyScopeStateListener.class, new NotificationStrategy<PolyScopeStateListener>()
      {
         @Override
         public void notify(PolyScopeStateListener polyScopeStateListener)
         {
            polyScopeStateListener.onReady();
         }
      });
   }

   public static void fireInstallationInitializedEvent()
   {
      // Both installation events are built with a null second argument and differ only in their
      // event type.
      final InstallationListener.Event event = new InstallationListener.Event(
         InstallationListener.EventType.CHANGED,
         null);
      EventNotificationService.notify(InstallationListener.class, new NotificationStrategy<InstallationListener>()
      {
         @Override
         public void notify(InstallationListener installationListener)
         {
            installationListener.onInstallationEvent(event);
         }
      });
   }

   public static void fireInstallationReadyEvent()
   {
      final InstallationListener.Event event = new InstallationListener.Event(
         InstallationListener.EventType.INSTALLATION_READY,
         null);
      EventNotificationService.notify(InstallationListener.class, new NotificationStrategy<InstallationListener>()
      {
         @Override
         public void notify(InstallationListener installationListener)
         {
            installationListener.onInstallationEvent(event);
         }
      });
   }

   /**
    * Hands the task to SwingUtil.invokeAndWaitForAnswer and turns an Exception thrown inside it
    * into the return value. That exception is rethrown on the caller's side, so runInitThreads can
    * stop and report it. Errors are not caught by the wrapper.
    */
   private static class BlockingTaskRunner
   {
      public static void runTask(final Runnable task) throws Exception
      {
         Exception exception = SwingUtil.invokeAndWaitForAnswer(
            new Callable<Exception>()
            {
               @Override
               public Exception call()
               {
                  try
                  {
                     task.run();
                     return null;
                  }
                  catch (Exception e)
                  {
                     return e;
                  }
               }

            });
         if (exception != null)
         {
            throw exception;
         }
      }
   }
}
