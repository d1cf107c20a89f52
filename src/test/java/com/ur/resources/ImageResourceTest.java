package com.ur.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.swing.ImageIcon;

import org.junit.Test;

public class ImageResourceTest {

    @Test
    public void iconLoadsByNameFromG5DirectoryElseFromDefault() {
        // Default g5 mode: show.png has a g5 copy, cut.png only the default one.
        assertEquals("/resources/g5/icons/show.png", ((ImageIcon) ImageResource.show()).getDescription());
        assertEquals("/resources/images/icons/cut.png", ((ImageIcon) ImageResource.cut()).getDescription());
        assertEquals(24, ImageResource.cut().getIconWidth());
        assertNotNull(ImageResource.asResource(ImageResource.urIcon()));
    }
}
