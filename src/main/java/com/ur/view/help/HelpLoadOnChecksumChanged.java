/*
 * Construction loads the help file once and starts a Swing timer that checks again every ten
 * seconds. Each check reads the whole file and takes its CRC32. It passes freshly parsed texts to
 * the HelpManager only when that checksum differs from the one last loaded. The first check runs
 * on the constructing thread and later ones on the event dispatch thread, hence the lock on check.
 */
package com.ur.view.help;

import com.ur.util.logging.Log;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.zip.CRC32;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.Timer;

/**
 * Loads the help texts at start, and again whenever the help file's checksum changes.
 */
@Singleton
public class HelpLoadOnChecksumChanged {
    private static final int CHECK_INTERVAL_MS = 10000;
    private final HelpManager helpManager;
    /**
     * -1 never matches a real result: a missing file gives 0 and a read file at least 1, so the
     * first check always loads.
     */
    private long loadedChecksum = -1;

    @Inject
    public HelpLoadOnChecksumChanged(HelpManager helpManager) {
        this.helpManager = helpManager;
        check();
        Timer timer = new Timer(CHECK_INTERVAL_MS, new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                check();
            }
        });
        timer.start();
    }

    /** Reloads when the checksum differs from the loaded one; a missing file counts as empty help. */
    final synchronized void check() {
        File file = HelpLoader.getVersionSite();
        Properties texts = new Properties();
        long checksum = 0;
        try {
            if (file.isFile()) {
                byte[] bytes = Files.readAllBytes(file.toPath());
                CRC32 crc = new CRC32();
                crc.update(bytes);
                // Adding 1 keeps a present file apart from a missing one: an empty file's CRC32 is
                // 0, stored as 1, while a missing file stays 0.
                checksum = crc.getValue() + 1;
                // The bytes are decoded as UTF-8 before parsing, rather than by the ISO-8859-1
                // default Properties uses for streams.
                texts.load(new StringReader(new String(bytes, StandardCharsets.UTF_8)));
            }
        } catch (IOException e) {
            Log.warning("Cannot read help file " + file, e);
            // A read failure keeps the old texts and checksum, so the next tick tries again.
            return;
        }
        if (checksum != loadedChecksum) {
            loadedChecksum = checksum;
            helpManager.setHelpTexts(texts);
        }
    }
}
