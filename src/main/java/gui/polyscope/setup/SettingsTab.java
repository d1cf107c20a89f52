/*
 * Setup card with one option, whether the run screen shows a speed slider, and a button that saves
 * the installation and restarts the GUI. The check box mirrors the SpeedSliderComponent of the
 * installation held by RobotInstallationSite. updateCard copies the component's flag into the box,
 * and the box's listener writes a new component back when the user's choice differs. Nothing
 * reaches storage until the save-and-restart button hands the installation to the persistence
 * service and then requests a GUI restart.
 */
package gui.polyscope.setup;

import com.ur.move.speedslider.SpeedSliderComponent;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.system.ShutdownService;
import com.ur.polyscope.viewfacade.safety.RobotInstallationPersistenceService;
import com.ur.swing.CardPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.inject.Inject;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

public class SettingsTab extends CardPanel {

	private final ShutdownService shutdownService;
	/**
	 * Assigned inside initComponents rather than in the constructor, so it cannot be final; it
	 * stays null until initComponents has run.
	 */
	private JCheckBox showSpeedSliderOnRunscreenCheckBox;
	private final RobotInstallationSite robotInstallationSite;
	private final RobotInstallationPersistenceService persistenceService;

	@Inject
	SettingsTab(ShutdownService shutdownService, RobotInstallationSite robotInstallationSite, RobotInstallationPersistenceService persistenceService) {
		this.shutdownService = shutdownService;
		this.robotInstallationSite = robotInstallationSite;
		this.persistenceService = persistenceService;
		// Creates the check box and wires both listeners; updateCard must not run before this
		// returns, because the check box field would still be null.
		initComponents();
	}

	@Override
	public void enter(Object object) {
		updateCard();
	}
	
	public void updateCard() {
		// setSelected does not fire the box's ActionListener, so syncing the box here never writes
		// a component back into the installation.
		showSpeedSliderOnRunscreenCheckBox.setSelected(
				robotInstallationSite.getInstallation().getComponent(SpeedSliderComponent.class).isShowSpeedSlider());
	}

	private void initComponents() {
		JPanel mainPanel = new JPanel();
		JPanel speedSliderPanel = new JPanel();
		JLabel descriptionLabel = new JLabel();
		JPanel checkBoxPanel = new JPanel();
		showSpeedSliderOnRunscreenCheckBox = new JCheckBox();
		JPanel buttonPanel = new JPanel();
		JButton saveAndRestartButton = new JButton();

		//======== this ========
		setLayout(new BorderLayout());

		//======== mainPanel ========
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));

		//======== speedSliderPanel ========
		speedSliderPanel.setBorder(BorderFactory.createTitledBorder("Speed Slider on Run Screen"));

		//---- descriptionLabel ----
		descriptionLabel.setFont(new Font("Dialog", Font.ITALIC, 12));
		descriptionLabel.setText("Allows the operator to change the speed of the running program.");

		//---- showSpeedSliderOnRunscreenCheckBox ----
		showSpeedSliderOnRunscreenCheckBox.setText("Show Speed Slider on the RunScreen");
		showSpeedSliderOnRunscreenCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		showSpeedSliderOnRunscreenCheckBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showSpeedSliderOnRunscreenCheckBoxActionPerformed();
			}
		});
		checkBoxPanel.add(showSpeedSliderOnRunscreenCheckBox);

		GroupLayout speedSliderPanelLayout = new GroupLayout(speedSliderPanel);
		speedSliderPanel.setLayout(speedSliderPanelLayout);
		speedSliderPanelLayout.setHorizontalGroup(
			speedSliderPanelLayout.createParallelGroup()
				.addGroup(speedSliderPanelLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(speedSliderPanelLayout.createParallelGroup()
						.addComponent(checkBoxPanel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
						.addComponent(descriptionLabel))
					.addContainerGap(229, Short.MAX_VALUE))
		);
		speedSliderPanelLayout.setVerticalGroup(
			speedSliderPanelLayout.createParallelGroup()
				.addGroup(speedSliderPanelLayout.createSequentialGroup()
					.addComponent(checkBoxPanel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(descriptionLabel)
					.addContainerGap(14, Short.MAX_VALUE))
		);

		mainPanel.add(speedSliderPanel);

		add(mainPanel, BorderLayout.NORTH);

		//======== buttonPanel ========
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

		//---- saveAndRestartButton ----
		saveAndRestartButton.setText("Save and restart");
		saveAndRestartButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				saveAndRestartButtonActionPerformed();
			}
		});
		buttonPanel.add(saveAndRestartButton);

		add(buttonPanel, BorderLayout.CENTER);
	}

	private void showSpeedSliderOnRunscreenCheckBoxActionPerformed() {		
		boolean selected = showSpeedSliderOnRunscreenCheckBox.isSelected();
		SpeedSliderComponent speedSliderComponent = robotInstallationSite.getInstallation().getComponent(SpeedSliderComponent.class);
		// The component is replaced only when the choice differs from the stored flag. For
		// example, a stored false with the box ticked yields new SpeedSliderComponent(true), while
		// equal values change nothing. The change lives only in the in-memory installation until
		// it is saved.
		if(selected != speedSliderComponent.isShowSpeedSlider()) {			
			robotInstallationSite.getInstallation().setComponent(new SpeedSliderComponent(selected));
		}
	}

	private void saveAndRestartButtonActionPerformed() {		
		// The save comes before the restart request so that the stored installation already holds
		// the speed-slider choice.
		persistenceService.save(robotInstallationSite.getInstallation());
		shutdownService.requestRestartGui();
	}

}
