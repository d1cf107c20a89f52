package gui.main;

import com.ur.swing.ScreenUtils;

import java.awt.Rectangle;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Shows the main window once the services have loaded: the size of a teach pendant's screen
 * (1280x800) or the whole screen when smaller, centred. Shown only then, because URGUI sets the
 * frame's decoration before it.
 */
public class ShowMainWindow implements PolyScopeStateListener {
    private static final int WIDTH = 1280;
    private static final int HEIGHT = 800;
    private final Provider<URGUI> frame;

    @Inject
    ShowMainWindow(Provider<URGUI> frame) {
        this.frame = frame;
    }

    @Override
    public void onInit() {
    }

    @Override
    public void onReady() {
        URGUI urgui = frame.get();
        Rectangle screen = ScreenUtils.getScreenBounds();
        urgui.setSize(Math.min(WIDTH, screen.width), Math.min(HEIGHT, screen.height));
        ScreenUtils.setUrGuiCenteredOnScreen(urgui);
        URGUI.setVisibleAndRequestFocus();
    }
}
