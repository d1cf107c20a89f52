/*
 * Tests installation persistence end to end. It covers a round trip through an XML file, a save
 * that cannot write its file, conversion of an old-format XML document on load, and whether
 * creating a new installation keeps or resets the safety settings. Each test gets a builder made
 * by InstallationFolder with the file services, a default new-installation creator and a
 * confirmation dialog stub. The stub's answer is chosen by the static keepSafety flag, which the
 * last test sets before each creation.
 */
package gui.installation.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ur.injection.Builder;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.immi.Immi;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationStateListener;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.installation.VersionMetaData;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.internaltcp.core.TCP;
import com.ur.polyscope.internaltcp.domain.TCPSettings;
import com.ur.polyscope.io.tool.ToolIOSettings;
import com.ur.polyscope.io.tool.Voltage;
import com.ur.polyscope.pin.AbstractPin;
import com.ur.polyscope.pin.actions.OutputPinAction;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.tcp.SelectedTCPSettings;
import com.ur.polyscope.version.Version;
import com.ur.swing.dialog.ConfirmationDialogCreator;
import com.ur.util.event.EventNotificationService;
import com.ur.view.polyscope.persistence.installation.InstallationXMLPersistStrategy;
import com.ur.view.polyscope.persistence.installation.RobotInstallationPersistence;
import com.ur.view.polyscope.persistence.installation.smoothtransition.SmoothTransitionSettings;

import gui.polyscope.setup.DefaultNewInstallationCreator;
import gui.polyscope.setup.NewInstallationCreator;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.tools.URDialogCreator;
import gui.tools.URFileUtils;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class InstallationFileTest {
    /**
     * The rule creates a temporary programs folder and publishes it as polyscope.programs before
     * each test, then clears it afterwards.
     */
    @Rule
    public InstallationFolder folder = new InstallationFolder();

    /**
     * Read by the dialog stub at the moment it answers: true clicks OK and false clicks Cancel.
     */
    private static boolean keepSafety;
    private Builder builder;
    private File programs;

    @Before
    public void setUp() {
        programs = folder.programs();
        // Points the passwords property at a path inside the temporary programs folder; tearDown
        // clears it again.
        System.setProperty("polyscope.passwords", new File(programs, "none").getPath());
        builder = InstallationFolder.createBuilder(InstallationFolder.fileServices(), InstallationFolder.binder(binder -> {
            binder.bindClass(NewInstallationCreator.class, DefaultNewInstallationCreator.class);
            // The stub ignores the message and answers at once on the calling thread.
            binder.bindInstance(ConfirmationDialogCreator.class, (message, listener) -> {
                if (keepSafety) {
                    listener.onOkClicked();
                } else {
                    listener.onCancelClicked();
                }
            });
        }));
    }

    @After
    public void tearDown() {
        System.clearProperty("polyscope.passwords");
    }

    @Test
    public void savedInstallationLoadsBackWithItsComponents() throws IOException {
        Installation saved = folder.newInstallation(builder, "cell");
        // The TCP goes into the shared TCPSettings service from the builder, and the selected-TCP
        // component names it.
        builder.get(TCPSettings.class).addTCP(new TCP("gripper", new Pose6d(0, 0, 0.1, 0, 0, 0)));
        saved.setComponent(new SelectedTCPSettings("gripper"));
        saved.setComponent(new Immi(true));
        saved.getComponent(ToolIOSettings.class).setToolVoltage(Voltage.TWENTY_FOUR);
        GeomPoseNode point = new GeomPoseNode("Point_1");
        point.setPosition(new JointPositionVector(0, -1, 1, 0, 0, 0), new Pose6d(0.3, 0.1, 0.2, 0, 3.14, 0));
        saved.getComponent(SetupFeatureContainerNode.class).insertGeomNode(point);
        AbstractPin<?> out0 = (AbstractPin<?>) builder.get(IOService.class).getStandardDigitalOutputPins()[0];
        out0.setName("gripper_open");
        out0.setOutputAction(OutputPinAction.LOW_WHEN_PROGRAM_STOPPED);
        // The installation is written as cell.installation in the programs folder, the name given
        // to newInstallation.
        File file = new File(programs, "cell.installation");
        URFileUtils.writePossiblyCompressedFile(file, saved, builder.get(InstallationXMLPersistStrategy.class));
        // Clearing the pin name and removing the TCP after writing means the later assertions can
        // only pass if those values come back from the file.
        out0.setName("");
        builder.get(TCPSettings.class).removeTCP("gripper");

        Installation loaded = URFileUtils.readPossiblyCompressedFile(file, builder.get(InstallationXMLPersistStrategy.class));

        assertNotSame(saved, loaded);
        assertEquals("cell", loaded.getMetaData(PersistanceMetaData.class).fileName());
        assertEquals(new Pose6d(0, 0, 0.1, 0, 0, 0), loaded.getComponent(TCPSettings.class).getTCP("gripper").getOffset());
        assertEquals("gripper", loaded.getComponent(SelectedTCPSettings.class).getSelectedTCPName());
        assertTrue(loaded.getComponent(Immi.class).isEnabled());
        assertEquals(Voltage.TWENTY_FOUR, loaded.getComponent(ToolIOSettings.class).getToolVoltage());
        // The test never set this component, so the check shows a new installation's enabled
        // smooth-transition setting survives the round trip.
        assertTrue(loaded.getComponent(SmoothTransitionSettings.class).isEnabled());
        GeomPoseNode loadedPoint = (GeomPoseNode) loaded.getComponent(SetupFeatureContainerNode.class).getChildAt(2);
        assertEquals("Point_1", loadedPoint.getName());
        assertEquals(point.getPose(), loadedPoint.getPose());
        // out0 is the live pin from IOService, so these checks show that loading restored its name
        // and action onto that shared pin.
        assertEquals("gripper_open", out0.getDefinedName());
        assertEquals(OutputPinAction.LOW_WHEN_PROGRAM_STOPPED, out0.getOutputAction());
        assertEquals(saved.getMetaData(VersionMetaData.class).getCreatedInVersion().toString(),
                loaded.getMetaData(VersionMetaData.class).getCreatedInVersion().toString());
    }

    @Test
    public void aSaveThatCouldNotWriteTheFileIsNotReportedAsSaved() {
        // RobotInstallationPersistence is created without arguments below, so the builder is
        // registered globally here; the InstallationFolder rule clears it after the test.
        LookupServiceFacade.setBuilder(builder);
        Installation installation = folder.newInstallation(builder, "cell");
        // A directory at the target file's path makes the write fail.
        assertTrue(new File(programs, "cell.installation").mkdir());
        // A one-element array lets the anonymous listener set a flag that the test can read
        // afterwards.
        boolean[] saved = new boolean[1];
        EventNotificationService.register(this, InstallationStateListener.class, new InstallationStateListener.Template() {
            @Override
            public void installationSaved() {
                saved[0] = true;
            }
        });
        // Popups are ignored so an error dialog cannot block the save. The finally block restores
        // them and removes the listener even if save throws.
        URDialogCreator.forTestingIgnorePopups(true);
        try {
            new RobotInstallationPersistence().save(installation);
        } finally {
            URDialogCreator.forTestingIgnorePopups(false);
            EventNotificationService.unregister(this, InstallationStateListener.class);
        }
        assertFalse(saved[0]);
    }

    @Test
    public void aVersion31FileIsConvertedOnLoad() throws IOException {
        // These are old-format flags. The assertions below expect output 0 to follow
        // ProgramStateMode, outputs 1 and 2, whose flag here is false, to take high or low from
        // setSignalLow, and output 4, whose flag is true, to get no action.
        String flags = "[true, false, false, false, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true]";
        // The document carries no version metadata and an old-style toolOutputVoltage attribute of
        // 12.
        String xml = "<Installation directory=\"/old\" fileName=\"old\" showSpeedSliderOnRunTab=\"true\" toolOutputVoltage=\"12\">"
                + "<com.ur.view.installation.speedslider.SpeedSliderComponent/>"
                + "<ProgramStateMode value=\"[true]\"/>"
                + "<preserveSignalAtProgramStop value=\"" + flags + "\"/>"
                + "<setSignalLow value=\"[false, false, true]\"/>"
                + "</Installation>";

        // The XML is unmarshalled straight from a string, without a file.
        Installation loaded = builder.get(InstallationXMLPersistStrategy.class).unmarshal(new StringReader(xml));

        assertEquals(Version.POLYSCOPE_VERSION_PRE_3_0, loaded.getMetaData(VersionMetaData.class).getCreatedInVersion());
        // A converted old installation has smooth transition disabled, unlike a new one.
        assertFalse(loaded.getComponent(SmoothTransitionSettings.class).isEnabled());
        assertEquals(Voltage.TWELVE, loaded.getComponent(ToolIOSettings.class).getToolVoltage());
        // Pin actions are checked on the shared IOService pins, where loading applies them.
        com.ur.polyscope.viewfacade.pin.Pin<?>[] outputs = builder.get(IOService.class).getStandardDigitalOutputPins();
        assertEquals(OutputPinAction.PROGRAM_RUNNING, ((AbstractPin<?>) outputs[0]).getOutputAction());
        assertEquals(OutputPinAction.HIGH_WHEN_PROGRAM_STOPPED, ((AbstractPin<?>) outputs[1]).getOutputAction());
        assertEquals(OutputPinAction.LOW_WHEN_PROGRAM_STOPPED, ((AbstractPin<?>) outputs[2]).getOutputAction());
        assertEquals(OutputPinAction.NONE, ((AbstractPin<?>) outputs[4]).getOutputAction());
    }

    @Test
    public void newInstallationKeepsOrResetsTheSafetySettings() throws InterruptedException {
        RobotInstallationSite site = builder.get(RobotInstallationSite.class);
        Installation current = folder.newInstallation(builder, "cell");
        // A distinct settings instance, so the next step can check by identity whether it was
        // kept.
        SmoothTransitionSettings currentSafety = SmoothTransitionSettings.defaultForOldInstallations();
        current.setComponent(currentSafety);
        assertTrue(site.setInstallation(current));

        // With OK, the new installation reuses this very settings object and takes the file name
        // "default".
        keepSafety = true;
        createNew();
        assertNotSame(current, site.getInstallation());
        assertSame(currentSafety, site.getInstallation().getComponent(SmoothTransitionSettings.class));
        assertEquals("default", site.getInstallation().getMetaData(PersistanceMetaData.class).fileName());

        keepSafety = false;
        // With Cancel, the new installation gets fresh settings, which are enabled.
        createNew();
        assertTrue(site.getInstallation().getComponent(SmoothTransitionSettings.class).isEnabled());
    }

    /**
     * Asks the creator to show the keep-safety dialog, passing the latch countdown as the
     * callback. Waiting with a ten-second timeout lets the callback arrive from another thread,
     * and fails the test instead of hanging if it never comes.
     */
    private void createNew() throws InterruptedException {
        CountDownLatch asked = new CountDownLatch(1);
        builder.get(NewInstallationCreator.class).showKeepSafetyDialog(asked::countDown);
        assertTrue(asked.await(10, TimeUnit.SECONDS));
    }
}
