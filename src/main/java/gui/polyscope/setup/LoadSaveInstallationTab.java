/*
 * Setup tab that saves the current robot installation in place or under a new file, loads another
 * installation, or starts a new one, and shows the installation's path relative to the programs
 * directory. Installation events drive the Save button: a modification enables it, and a save,
 * load or change event disables it. An enabled Save button therefore counts as unsaved changes
 * when the user asks to load or create. Save As works in two phases: the button fills a
 * FileContainer through the file manager, then enter() runs update(), which saves to the chosen
 * file. enter() raises a robot-mode-change veto and exit() cancels it unless one of two flags says
 * to skip that.
 */
package gui.polyscope.setup;

import com.ur.disk.Directories;
import com.ur.i18n.TextResource;
import com.ur.polyscope.filemanager.FileContainer;
import com.ur.polyscope.filemanager.FileTypePersistence;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationListener;
import com.ur.polyscope.installation.InstallationStateListener;
import com.ur.polyscope.installation.PersistanceMetaData;
import com.ur.polyscope.installation.loading.InstallationLoadingContext;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.viewfacade.lang.Errorable;
import com.ur.polyscope.viewfacade.monitor.veto.VetoListener;
import com.ur.polyscope.viewfacade.safety.RobotInstallationPersistenceService;
import com.ur.polyscope.viewfacade.safety.SafetySettingsComparator;
import com.ur.resources.ImageResource;
import com.ur.swing.SwingUtil;
import com.ur.swing.URFontFactory;
import com.ur.swing.ViewContext;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.dialog.ErrorMessage;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.util.logging.Log;
import com.ur.util.swing.HTML;
import com.ur.view.installation.InstallationLoadingCardPanel;
import com.ur.view.installation.filemanager.RobotInstallationFileManagerConfiguration;

import gui.installation.RobotInstallationLookupService;
import gui.tools.ConfirmationMessageProvider;
import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;
import gui.tools.URFileUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;

import javax.inject.Inject;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * Tab for saving and loading installation design files.
 */
@SuppressWarnings("serial")
public class LoadSaveInstallationTab extends InstallationLoadingCardPanel implements UseInstallationInCurrentProgramDialogCreator {

    /**
     * Supplies text resources, fonts and help-id assignment; it must be set before initComponents
     * runs because that method reads text from it.
     */
    private final ViewContext viewContext;

    private final FileTypePersistence filePersistence;
    private final RobotInstallationLookupService installationLookupService;
    /**
     * Pending Save As target. It is non-null only between the Save As click and the next update(),
     * which consumes it and always sets it back to null.
     */
    private FileContainer saveInstallationFileContainer;
    /**
     * Must be set through setInstallationErrorable before the first enter(), because
     * checkIfInstallationIsInvalid reads its status.
     */
    private Errorable installationErrorable;
    private NewInstallationCreator newInstallationCreator;
    private final RobotInstallationPersistenceService persistenceService;

    /**
     * Set once an installation-loaded event arrives. While it is true, exit() never cancels the
     * veto.
     */
    private boolean installationLoaded;
    /**
     * When true, the next exit() keeps the veto instead of cancelling it. Load, Save As and
     * installation-loaded events set it, and every enter() clears it again.
     */
    private boolean ignoreCancelVetoWhenExiting;

    /* ------------------------------- Swing components ---------------------------------- */

    private JLabel errorMessageForSave;
    private JLabel explanationLabel;
    private JTextField installationNameTextField;
    private JButton newButton;
    private JPanel northPanel;
    private JButton saveAsButton;
    private JButton saveButton;
    private JLabel titleLabel;
    
    /* ----------------------------------------------------------------------------- */

    /**
     * Constructs a new tab for saving and loading installations.
     */
    @Inject
    LoadSaveInstallationTab(
            FileTypePersistence filePersistence,
            RobotInstallationSite installationSite,
            RobotInstallationLookupService installationLoopkupService,
            ViewContext viewContext,
            NewInstallationCreator newInstallationCreator,
            SafetySettingsComparator safetySettingsComparator,
            InstallationLoadingContext installationLoadingContext,
            RobotInstallationPersistenceService persistenceService) {
        super(filePersistence, installationSite, installationLoopkupService, safetySettingsComparator, installationLoadingContext);
        this.viewContext = viewContext;
        this.filePersistence = filePersistence;
        this.installationLookupService = installationLoopkupService;
        this.newInstallationCreator = newInstallationCreator;
        this.persistenceService = persistenceService;

        // Components are created before anything that touches them. The listeners below call
        // setButton(saveButton, …), and configureTitle needs northPanel.
        initComponents();
        assignHelpIds();

        // A CHANGED event counts as "nothing unsaved", so it disables Save. Only the
        // installation-modified callback below turns Save back on.
        EventNotificationService.register(this, InstallationListener.class, new InstallationListener() {
            @Override
            public void onInstallationEvent(Event event) {
                if (event.getType() == EventType.CHANGED) {
                    disableSaveButton();
                }

            }

        });

        configureTitle(viewContext.getFontFactory().getRelativeFont(URFontFactory.Size.MEDIUM), northPanel);
        // finalizeComponents replaces the placeholder texts that initComponents set, so it has to
        // run after initComponents.
        finalizeComponents();
        // Save starts disabled: a freshly shown installation has no unsaved changes until a
        // modification event arrives.
        setButton(saveButton, false);

        // The Template base lets this listener override only the three callbacks it needs.
        EventNotificationService.register(this, InstallationStateListener.class, new InstallationStateListener.Template() {

            @Override
            public void installationModified() {
                Log.trace("Modified installation " + lookupService.getInstallation());
                enableSaveButton();
            }

            @Override
            public void installationSaved() {
                Log.trace("Saving installation " + lookupService.getInstallation());
                setButton(saveButton, false);
            }

            @Override
            public void installationLoaded(Installation installation) {
                Log.trace("Loaded installation " + lookupService.getInstallation());
                setButton(saveButton, false);
                // A load replaces the installation, so on the next exit the robot-mode-change veto
                // is left in place rather than cancelled.
                ignoreCancelVetoWhenExiting = true;
                installationLoaded = true;

                updateInstallationFilename();
            }
        });

    }

    // Changes the button state on the event dispatch thread.
    private void setButton(final JButton button, final boolean enabled) {
        // Button state is always changed through invokeLater, so a caller on any thread is safe,
        // but the change takes effect later and not during this call.
        SwingUtil.invokeLater(new Runnable() {
            @Override
            public void run() {
                button.setEnabled(enabled);
            }
        });
    }

    private void enableSaveButton() {
        setButton(saveButton, true);

        // The filename field is refreshed right away only while the tab is visible. Otherwise
        // enter() refreshes it through update().
        if (isShowing()) {
            updateInstallationFilename();
        }
    }

    private void disableSaveButton() {
        setButton(saveButton, false);
    }

    /**
     * Provides the error status used to disable both save buttons when the safety setup has
     * errors.
     */
    public void setInstallationErrorable(Errorable installationErrorable) {
        this.installationErrorable = installationErrorable;
    }

    private void finalizeComponents() {
        final TextResource textResource = viewContext.getTextResource(TextResource.class);

        saveAsButton.setText(textResource.saveAs() + "...");

        titleLabel.setText(textResource.installationLoadSaveTitle());
        explanationLabel.setText(textResource.installationLoadSaveExplanation());

        newButton.setText(textResource.createNew());
    }

    private void assignHelpIds() {
        viewContext.getHelpIdAssigner().assignHelpId(this, "gui:installation_loadsave");
    }

    @Override
    public void enter(Object data) {
        update();

        // This runs after update() so that a Save As completed in update() is followed by the
        // error check, which can still disable Save.
        checkIfInstallationIsInvalid();

        // Every VetoListener is told to veto robot-mode change messages while this tab is shown.
        // exit() undoes this.
        EventNotificationService.notify(VetoListener.class, new NotificationStrategy<VetoListener>() {
            @Override
            public void notify(VetoListener listener) {
                listener.veto(LoadSaveInstallationTab.class, VetoListener.VetoType.ROBOTMODE_CHANGE_MESSAGES);
            }

        });
        // The flag is cleared on every entry, so a skip requested before a file dialog or a load
        // only affects the exit that follows it.
        ignoreCancelVetoWhenExiting = false;
    }

    @Override
    public Object exit() {
        // The veto is cancelled only on a plain exit: no installation has been loaded, and no load
        // or Save As has just run.
        if (!installationLoaded && !ignoreCancelVetoWhenExiting) {
            EventNotificationService.notify(VetoListener.class, new NotificationStrategy<VetoListener>() {
                @Override
                public void notify(VetoListener listener) {
                    // This runs once for each notified listener and resets installationLoaded,
                    // which is already false on this path.
                    informVetoCancelled();
                    listener.cancelVeto(LoadSaveInstallationTab.class, VetoListener.VetoType.ROBOTMODE_CHANGE_MESSAGES);
                }

            });
        }

        return super.exit();
    }

    public void informVetoCancelled() {
        installationLoaded = false;
    }

    /**
     * Wraps the given message id with the generic unexpected-error explanation and suggestion
     * text.
     */
    public ErrorMessage fatalUnknownException(String messageId) {
        final TextResource textResource = viewContext.getTextResource(TextResource.class);
        return new ErrorMessage(messageId, textResource.anUnexpectedErrorOccurredExplanation(), textResource.anUnexpectedErrorOccurredSuggestion());
    }

    public void saveInstallation() {
        // Any failure while saving, checked or unchecked, ends in an error dialog instead of
        // propagating to the button handler.
        try {
            persistenceService.save(installationLookupService.getInstallation());

        }
        catch (Exception exception) {
            final TextResource textResource = viewContext.getTextResource(TextResource.class);
            URDialogCreator.showErrorDialog(fatalUnknownException(textResource.failedToSaveInstallation()));
        }
    }

    private void checkIfInstallationIsInvalid() {
        // Save As is re-enabled on every entry. Save is not re-enabled here and keeps whatever
        // state the event listeners gave it.
        saveAsButton.setEnabled(true);

        // An ERROR status blocks both save paths and shows a warning. Any other status clears the
        // warning text and icon.
        if (installationErrorable.getStatus() == Errorable.Status.ERROR) {
            saveButton.setEnabled(false);
            saveAsButton.setEnabled(false);

            final TextResource textResource = viewContext.getTextResource(TextResource.class);

            errorMessageForSave.setText(HTML.html(textResource.errorsInSafetySetup()));
            errorMessageForSave.setIcon(ImageResource.formError());
        }
        else {
            errorMessageForSave.setText("");
            errorMessageForSave.setIcon(null);
        }
    }

    public void update() {
        try {
            // A pending Save As exists only if the file manager left a file in the container. With
            // no container or no file, only the displayed name is refreshed.
            if (saveInstallationFileContainer != null && saveInstallationFileContainer.getFile() != null) {
                File installationFile = saveInstallationFileContainer.getFile();

                // For a valid name, the installation's metadata is pointed at the new file before
                // saving. The save therefore writes there and the name field then shows the new
                // path.
                if (URFileUtils.isFilenameValid(installationFile)) {

                    Installation installation = installationLookupService.getInstallation();
                    installation.setMetaData(new PersistanceMetaData(installationFile));

                    saveRobotInstallation();

                    // The container is cleared after use, so later calls to enter() do not save
                    // again.
                    saveInstallationFileContainer = null;
                }
                else {
                    Log.error("Could not save installation installationFile: \"" + installationFile.getPath());
                    URDialogCreator.showErrorDialog(LanguagePack.getErrorMessages().unableToSaveInstallationFile(installationFile.getPath()));
                    saveInstallationFileContainer = null;
                    // After an invalid name, the method returns early and the filename field keeps
                    // showing the previous installation's path.
                    return;
                }
            }

            updateInstallationFilename();
        }
        catch (Exception e) {
            Log.error("update in LoadSaveInstallationTab", e);
        }
    }

    private void updateInstallationFilename() {
        Installation installation = installationLookupService.getInstallation();

        // The displayed name is the file path without extension, made relative to the programs
        // directory. For example, programs at /programs/ and a file /programs/cells/a%20b give
        // "cells/a b" after decoding. If the file lies outside that directory, URI.relativize
        // returns the full URI unchanged.
        URI programsDirectoryAsURI = Directories.programs().toURI();
        URI installationFileAsURI = (installation.getMetaData(PersistanceMetaData.class)).fileWithoutExtension().toURI();
        URI relativizedFilePathAsURI = programsDirectoryAsURI.relativize(installationFileAsURI);

        try {
            // URI strings percent-encode characters such as spaces, so the text is decoded back to
            // readable form. UTF-8 is always supported, which makes the catch unreachable in
            // practice.
            installationNameTextField.setText(URLDecoder.decode(relativizedFilePathAsURI.toString(), "UTF-8"));
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Save and Save As both end here: the installation is saved, then the user is asked whether
     * the current program should use it.
     */
    private void saveRobotInstallation() {
        saveInstallation();
        askToUseInstallationInCurrentProgram();
    }

    private boolean isOkToLoadOrCreateRobotInstallation(boolean isLoad) {
        ConfirmationMessageProvider confirmationMessage = LanguagePack.getConfirmationMessages();
        ConfirmationMessage message = isLoad ? confirmationMessage.confirmUnsavedInstallationChangesOnLoad()
                : confirmationMessage.confirmUnsavedInstallationChangesOnCreate();
        // Confirmation is asked for only when Save is enabled, meaning there are unsaved changes.
        // With no changes, or when the user answers OK, the method returns true.
        if (saveButton.isEnabled() && URDialogCreator.confirmMessageDialog(message) != DialogReturnValue.OK) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The class name serves as a stable identity string instead of Swing's default component
        // description.
        return LoadSaveInstallationTab.class.getName();
    }
    
    /**
     * Component names set on the New and Load buttons, so those buttons can be looked up by name.
     */
    public static final String NEW_INSTALLATION = "NewInstallation";
    public static final String LOAD_INSTALLATION_BUTTON = "loadbutton.LoadSaveInstallationTab";
    /**
     * Readable values for the isLoad parameter of isOkToLoadOrCreateRobotInstallation.
     */
    private static final boolean CREATE_INSTALLATION = false;
    private static final boolean LOAD_INSTALLATION = true;

    /**
     * Fixed height in pixels of the save-error label row, so the layout keeps room for the message
     * even when the label is empty.
     */
    private static final int ERROR_MESSAGE_HEIGHT = 35;

    private void initComponents() {//GEN-BEGIN:initComponents
        TextResource textResource = viewContext.getTextResource(TextResource.class);

        northPanel = new JPanel();
        titleLabel = new JLabel();
        explanationLabel = new JLabel();
        JPanel centerPanel = new JPanel();
        JPanel jPanel1 = new JPanel();
        JLabel jLabel2 = new JLabel();
        installationNameTextField = new JTextField();
        saveButton = new JButton();
        saveAsButton = new JButton();
        JPanel jPanel3 = new JPanel();
        JLabel jLabel3 = new JLabel();
        JButton loadButton = new JButton();
        loadButton.setName(LOAD_INSTALLATION_BUTTON);
        newButton = new JButton();
        newButton.setName(NEW_INSTALLATION);
        errorMessageForSave = new JLabel();
        JPanel jPanel2 = new JPanel();

        setLayout(new BorderLayout());

        northPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        northPanel.setLayout(new BorderLayout());

        titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        titleLabel.setText(textResource.installationLoadSaveTitle());
        northPanel.add(titleLabel, BorderLayout.NORTH);

        explanationLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder text; finalizeComponents replaces it with the localized explanation.
        explanationLabel.setText("<EXPLANATION>");
        northPanel.add(explanationLabel, BorderLayout.SOUTH);

        add(northPanel, BorderLayout.NORTH);

        // Three equal rows: the save section, the load/new section and an empty spacer panel.
        centerPanel.setLayout(new GridLayout(3, 1));

        jPanel1.setPreferredSize(new Dimension(483, 250));

        jLabel2.setText(textResource.saveTheCurrentInstallation());

        // The name field is for display only; the path is set by updateInstallationFilename.
        // Matching the panel background makes it read as a label.
        installationNameTextField.setEditable(false);
        installationNameTextField.setMinimumSize(new Dimension(120, 27));
        installationNameTextField.setPreferredSize(new Dimension(180, 28));
        installationNameTextField.setBackground(getBackground());

        saveButton.setText(textResource.Save());
        saveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                saveButtonActionPerformed();
            }
        });

        // Placeholder text; finalizeComponents replaces it with the localized "Save As…" text.
        saveAsButton.setText("Save As...");
        saveAsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                saveAsButtonActionPerformed();
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel2)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(saveButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(saveAsButton))
                .addComponent(installationNameTextField, GroupLayout.PREFERRED_SIZE, 291, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(182, Short.MAX_VALUE))
                );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(25, 25, 25)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(installationNameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(saveButton)
                .addComponent(saveAsButton))
                .addContainerGap(75, Short.MAX_VALUE))
                );

        centerPanel.add(jPanel1);

        jPanel3.setPreferredSize(new Dimension(483, 76));

        jLabel3.setText(textResource.loadADifferentInstallationFile());
        jLabel3.setPreferredSize(new Dimension(300, 17));

        loadButton.setText(textResource.Load());
        loadButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                loadButtonActionPerformed();
            }
        });

        // Placeholder text; finalizeComponents replaces it with the localized create-new text.
        newButton.setText("<New>");
        newButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                newButtonActionPerformed();
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(jPanel3Layout.createSequentialGroup()
                .addComponent(loadButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(newButton)))
                .addGap(0, 159, Short.MAX_VALUE))
                .addComponent(errorMessageForSave, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
                );
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(loadButton)
                .addComponent(newButton))
                .addGap(18, 18, 18)
                .addComponent(errorMessageForSave, GroupLayout.PREFERRED_SIZE, ERROR_MESSAGE_HEIGHT, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(73, Short.MAX_VALUE))
                );

        centerPanel.add(jPanel3);

        // Empty panel that fills the third grid row, keeping the two real sections in the upper
        // two-thirds.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 483, Short.MAX_VALUE)
                );
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 192, Short.MAX_VALUE)
                );

        centerPanel.add(jPanel2);

        add(centerPanel, BorderLayout.CENTER);
    }//GEN-END:initComponents

  	private void loadButtonActionPerformed() {//GEN-FIRST:event_loadButtonActionPerformed
        if (isOkToLoadOrCreateRobotInstallation(LOAD_INSTALLATION)) {
            // The flag is set only after the user confirms. The load moves away from this tab, and
            // the veto must survive that exit.
            ignoreCancelVetoWhenExiting = true;
            performLoadRobotInstallation();
        }
    }//GEN-LAST:event_loadButtonActionPerformed

  	private void saveButtonActionPerformed() {//GEN-FIRST:event_saveButtonActionPerformed
        saveRobotInstallation();
    }//GEN-LAST:event_saveButtonActionPerformed

  	private void saveAsButtonActionPerformed() {//GEN-FIRST:event_saveAsButtonActionPerformed
        // The save happens in update() when this tab is entered again as the file dialog closes.
        saveInstallationFileContainer = new FileContainer();
        // The file dialog takes the user away from this tab. Setting this flag keeps that exit
        // from cancelling the veto.
        ignoreCancelVetoWhenExiting = true;

        // The dialog is preset to the current installation's file. Each lookup step returns null
        // instead of failing when the service or the installation is missing.
        saveInstallationFileContainer.setFile(installationLookupService == null ? null : (installationLookupService.getInstallation() == null ? null
                : installationLookupService.getInstallation().getMetaData(PersistanceMetaData.class).file()));

        // The file manager is given the container to fill with the chosen target and the
        // ".installation" extension.
        filePersistence.saveFile(saveInstallationFileContainer, new RobotInstallationFileManagerConfiguration(
                viewContext.getTextResource(TextResource.class).loadInstallation()),

                ".installation");
        // Re-entering the tab runs update(), which performs the actual save if the container now
        // holds a valid file.
        enter(null);
    }//GEN-LAST:event_saveAsButtonActionPerformed

  	private void newButtonActionPerformed() {//GEN-FIRST:event_newButtonActionPerformed
      // After confirmation, creation is handed to NewInstallationCreator with this tab as the
      // callback that asks about using the new installation in the current program.
      if (isOkToLoadOrCreateRobotInstallation(CREATE_INSTALLATION)) {
          newInstallationCreator.showKeepSafetyDialog(this);
      }
  	}//GEN-LAST:event_newButtonActionPerformed


}
