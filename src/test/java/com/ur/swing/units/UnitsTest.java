package com.ur.swing.units;

import java.text.DecimalFormat;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class UnitsTest {

    @After
    public void tearDown() {
        System.clearProperty("polyscope.units");
    }

    @Test
    public void metricSpeedIsTypedInMillimetresPerSecond() {
        assertEquals(0.25, Units.convert_to_m_s("250"), 1e-9);
        assertEquals("250", Units.convert_from_m_s(0.25, new DecimalFormat("0.#"), new DecimalFormat("0.##")));
    }

    @Test
    public void usAccelerationIsTypedInInchesPerSecondSquared() {
        System.setProperty("polyscope.units", "us");
        assertEquals(0.254, Units.convert_to_m_s2("10"), 1e-9);
        assertEquals("10", Units.convert_from_m_s2(0.254, new DecimalFormat("0.#"), new DecimalFormat("0.##")));
    }
}
