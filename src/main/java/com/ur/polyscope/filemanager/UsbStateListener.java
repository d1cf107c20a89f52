package com.ur.polyscope.filemanager;

/** Hears when a USB stick is inserted or removed. */
public interface UsbStateListener {
    void usbInserted();

    void usbRemoved();

    /** Override only what you need. */
    class Template implements UsbStateListener {
        @Override
        public void usbInserted() {
        }

        @Override
        public void usbRemoved() {
        }
    }
}
