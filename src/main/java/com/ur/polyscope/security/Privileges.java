package com.ur.polyscope.security;

import java.util.EnumSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/** What the user at the pendant may do: a lock with a password is open once its password was entered. */
@Singleton
public class Privileges {
    private final PasswordManager passwordManager;
    private final Set<PasswordManager.Lock> unlocked = EnumSet.noneOf(PasswordManager.Lock.class);

    @Inject
    public Privileges(PasswordManager passwordManager) {
        this.passwordManager = passwordManager;
    }

    public synchronized void unlock(PasswordManager.Lock lock) {
        unlocked.add(lock);
    }

    public synchronized boolean isUnlocked(PasswordManager.Lock lock) {
        return unlocked.contains(lock) || !passwordManager.isPasswordDefined(lock);
    }

    /** Freedrive through the teach button needs the general lock open. */
    public boolean isFreedriveAllowed() {
        return isUnlocked(PasswordManager.Lock.GENERAL);
    }
}
