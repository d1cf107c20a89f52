package gui.main;

/** Hears the start phases: onInit before the services load, onReady once they have loaded. */
public interface PolyScopeStateListener {
    void onInit();

    void onReady();
}
