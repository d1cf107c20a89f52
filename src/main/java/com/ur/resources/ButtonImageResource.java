/*
 * Loads button icons from the classpath by file name, once each. load uses the g5 folder when
 * running g5 and the file exists there, and otherwise the images folder. It reads the image and
 * caches the icon by file name. Each named accessor passes one fixed file name, except keyboard,
 * which delegates to ImageResource. IllustrationImageResource also goes through load.
 */
package com.ur.resources;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Button icons. Like ImageResource: a g5 icon under /resources/g5/icons/ when running g5,
 * else the one under /resources/images/icons/.
 */
public final class ButtonImageResource {
    /**
     * Read once when the class loads. An unset polyscope.generation counts as g5, and the
     * comparison ignores case.
     */
    private static final boolean IS_G5 = System.getProperty("polyscope.generation", "g5").equalsIgnoreCase("g5");
    /**
     * Keyed by file name only, so the folder is chosen just on the first load of each file. Access
     * is guarded because load is synchronized.
     */
    private static final Map<String, Icon> CACHE = new HashMap<String, Icon>();

    private ButtonImageResource() {
    }

    static synchronized Icon load(String fileName) {
        Icon icon = CACHE.get(fileName);
        if (icon == null) {
            // Example: on g5, with "escape.png" present under the g5 folder, the path is
            // "/resources/g5/icons/escape.png". If the file is missing there, the images folder is
            // used instead.
            String path = IS_G5 && ButtonImageResource.class.getResource("/resources/g5/icons/" + fileName) != null
                    ? "/resources/g5/icons/" : "/resources/images/icons/";
            try {
                // The icon's description is the full resource path. A read failure becomes an
                // IllegalStateException that names that path.
                icon = new ImageIcon(ImageIO.read(ButtonImageResource.class.getResource(path + fileName)), path + fileName);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read icon " + path + fileName, e);
            }
            // Only successful loads reach the cache, so a failed file is tried again on the next
            // call.
            CACHE.put(fileName, icon);
        }
        return icon;
    }

    /**
     * This icon comes from ImageResource, not from load, so it bypasses this cache and folder
     * choice.
     */
    public static Icon keyboard() {
        return ImageResource.keyboardIcon();
    }

    public static Icon leftArrow() {
        return load("arrow-left.png");
    }

    public static Icon rightArrow() {
        return load("arrow-right.png");
    }

    public static Icon escape() {
        return load("escape.png");
    }

    public static Icon backspace() {
        return load("backspace.png");
    }

    public static Icon submit() {
        return load("submit.png");
    }

    public static Icon grayLed24() {
        return load("led-gray-24.png");
    }

    public static Icon greenLed24() {
        return load("led-green-24.png");
    }

    public static Icon yellowLed24() {
        return load("led-yellow-24.png");
    }

    public static Icon yellowLed24E1() {
        return load("led-yellow-24-E1.png");
    }

    public static Icon yellowLed24E2() {
        return load("led-yellow-24-E2.png");
    }

    public static Icon yellowLed24E3() {
        return load("led-yellow-24-E3.png");
    }

    public static Icon yellowLed24E4() {
        return load("led-yellow-24-E4.png");
    }

    public static Icon yellowLed24E5() {
        return load("led-yellow-24-E5.png");
    }

    public static Icon yellowLed24E6() {
        return load("led-yellow-24-E6.png");
    }

    public static Icon yellowLed24EA() {
        return load("led-yellow-24-EA.png");
    }

    public static Icon yellowLed24EB() {
        return load("led-yellow-24-EB.png");
    }
}
