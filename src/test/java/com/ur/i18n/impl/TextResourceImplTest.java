package com.ur.i18n.impl;

import static org.junit.Assert.assertEquals;

import com.ur.i18n.TextResource;

import java.util.Locale;

import org.junit.Test;

public class TextResourceImplTest {

    @Test
    public void textComesFromBundleElseFromLiteralWithPlaceholdersFilled() {
        TextResource text = new TextResourceImpl(() -> new Locale("xx"));

        assertEquals("speed −= 3 mm/s (Größe)", text.subtractFromVariable("speed", "3", "mm/s"));
        assertEquals("The update version 5.1 is not compatible with the current version 3.4.",
                text.updateVersionIsNotCompatibleWithCurrentVersion("5.1", "3.4"));
        assertEquals("Subtract from speed = 3 mm/s",
                new TextResourceImpl(Locale.ENGLISH).subtractFromVariable("speed", "3", "mm/s"));
    }
}
