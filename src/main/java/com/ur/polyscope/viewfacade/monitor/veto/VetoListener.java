package com.ur.polyscope.viewfacade.monitor.veto;

/** Told when a screen holds back (vetoes) a kind of message, and when it lets it through again. */
public interface VetoListener {

    enum VetoType {
        ROBOTMODE_CHANGE_MESSAGES
    }

    void veto(Class<?> vetoer, VetoType type);

    void cancelVeto(Class<?> vetoer, VetoType type);
}
