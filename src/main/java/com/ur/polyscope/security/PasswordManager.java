/*
 * Checks passwords against salted SHA-256 entries in a properties file, keyed by lock name. The
 * file is read again on each query, so edits to it apply without a restart. A missing file, a
 * missing key or a blank value means the lock has no password.
 */
package com.ur.polyscope.security;

import com.ur.util.logging.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;

import javax.inject.Singleton;

/**
 * The pendant's passwords, one per lock, kept as "lock=salt:sha256hex" lines in the file named by
 * polyscope.passwords (default ~/.urcontrol/passwords.properties). A lock without a line has none.
 */
@Singleton
public class PasswordManager {

    public enum Lock {
        GENERAL,
        SAFETY
    }

    private final File file;

    public PasswordManager() {
        // The system property overrides the default path under the user's home directory.
        this(new File(System.getProperty("polyscope.passwords",
                System.getProperty("user.home") + "/.urcontrol/passwords.properties")));
    }

    PasswordManager(File file) {
        this.file = file;
    }

    public boolean isPasswordDefined(Lock lock) {
        return stored(lock) != null;
    }

    /** True when no password is defined for the lock, or the given one matches it. */
    public boolean isPasswordCorrect(Lock lock, char[] password) {
        String stored = stored(lock);
        if (stored == null) {
            return true;
        }
        // The salt is the text before the first colon and the hex digest is the text after it. A
        // missing colon (-1) or an empty salt (0) fails the colon > 0 test, so no password
        // matches.
        int colon = stored.indexOf(':');
        return colon > 0 && MessageDigest.isEqual(stored.substring(colon + 1).getBytes(StandardCharsets.US_ASCII),
                hash(stored.substring(0, colon), password).getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * Hashes the salt's UTF-8 bytes followed by the password's UTF-8 bytes, giving 64 lowercase
     * hex characters.
     */
    static String hash(String salt, char[] password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt.getBytes(StandardCharsets.UTF_8));
            digest.update(new String(password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // "%02x" keeps leading zeros and prints bytes unsigned: 0x0a gives "0a" and -1
                // gives "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String stored(Lock lock) {
        if (!file.isFile()) {
            return null;
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            Log.error("Cannot read passwords from " + file, e);
            // An unreadable file yields "", not null. isPasswordDefined then reports true, and
            // isPasswordCorrect finds no colon and rejects every password.
            return "";
        }
        String value = properties.getProperty(lock.name());
        // Surrounding whitespace is trimmed, and a value that is only whitespace counts as no
        // password.
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }
}
