package com.ur.polyscope.filemanager;

/** Hears when a USB stick is inserted. */
public interface UsbStateListener {
    void usbInserted();

    /** Override only what you need. */
    class Template implements UsbStateListener {
        @Override
        public void usbInserted() {
        }
    }
}
