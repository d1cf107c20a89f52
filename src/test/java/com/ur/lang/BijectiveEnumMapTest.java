package com.ur.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class BijectiveEnumMapTest {

    @Test
    public void mapsBothWaysAndUnknownGivesNull() {
        BijectiveEnumMap<TimeUnit, String> map = new BijectiveEnumMap<TimeUnit, String>(TimeUnit.class)
                .put(TimeUnit.SECONDS, "s").put(TimeUnit.HOURS, "h").seal();
        assertEquals(TimeUnit.HOURS, map.getKey("h"));
        assertEquals("s", map.getValue(TimeUnit.SECONDS));
        assertNull(map.getKey("m"));
        assertNull(map.getKey(null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void secondKeyForSameValueIsRefused() {
        new BijectiveEnumMap<TimeUnit, String>(TimeUnit.class).put(TimeUnit.SECONDS, "s").put(TimeUnit.HOURS, "s");
    }
}
