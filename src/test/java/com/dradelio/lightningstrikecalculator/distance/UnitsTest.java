/*
 * Checks Units.convert with the stored factors in both directions. It also fixes the rule that
 * converting a unit to itself throws NullPointerException, so callers must skip same-unit
 * conversions.
 */
package com.dradelio.lightningstrikecalculator.distance;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitsTest {
    private final Units units = Units.getInstance();

    @Test
    public void convertsByStoredFactorsBothWays() {
        assertEquals(2500.0, units.convert(Units.KILOMETER, 2.5, Units.METER), 1e-9);
        assertEquals(2.5, units.convert(Units.METER, 2500, Units.KILOMETER), 1e-9);
        assertEquals(6.21371, units.convert(Units.KILOMETER, 10, Units.MILE), 1e-9);
    }

    @Test(expected = NullPointerException.class)
    public void unitToItselfHasNoFactor() {
        units.convert(Units.METER, 1, Units.METER);
    }
}
