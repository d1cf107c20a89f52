package gui.main;

/** A hook run once on the event thread right after the main window is built. */
public interface OnStartup {
    void run();
}
