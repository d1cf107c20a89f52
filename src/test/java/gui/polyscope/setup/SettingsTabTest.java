/*
 * Checks that Save and Restart first saves the installation with the speed slider ticked, then
 * asks for a restart. The site proxy returns one installation, whose speed slider starts unshown,
 * for getInstallation, and null for any other method. The shutdown proxy logs every method called
 * on it by name. The saver lambda logs the saved installation's slider flag. Taking the tab's
 * first checkbox and its first button, the test ticks and clicks them.
 */
package gui.polyscope.setup;

import static org.junit.Assert.assertEquals;

import com.ur.move.speedslider.SpeedSliderComponent;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.system.ShutdownService;
import com.ur.swing.GuiUtilities;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;

import org.junit.Test;

public class SettingsTabTest {

    @Test
    public void saveAndRestartStoresTheTickedSpeedSliderBeforeItAsksForARestart() {
        Installation installation = new Installation(Collections.singletonList(new SpeedSliderComponent(false)));
        List<String> done = new ArrayList<>();
        RobotInstallationSite site = (RobotInstallationSite) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RobotInstallationSite.class}, (p, m, a) -> m.getName().equals("getInstallation") ? installation : null);
        ShutdownService shutdown = (ShutdownService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ShutdownService.class}, (p, m, a) -> done.add(m.getName()));
        SettingsTab tab = new SettingsTab(shutdown, site,
                saved -> done.add("saved " + saved.getComponent(SpeedSliderComponent.class).isShowSpeedSlider()));
        tab.enter(null);

        GuiUtilities.getComponentsOfType(JCheckBox.class, tab).get(0).doClick();
        GuiUtilities.getComponentsOfType(JButton.class, tab).get(0).doClick();

        // The list order proves the save ran, with the flag now true, before requestRestartGui was
        // called.
        assertEquals("[saved true, requestRestartGui]", done.toString());
    }
}
