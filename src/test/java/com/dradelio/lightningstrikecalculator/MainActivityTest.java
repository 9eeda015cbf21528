/*
 * Runs MainActivity under Robolectric and checks two things: the screen it opens with, and the
 * toast shown after a Start click and a Stop click three seconds apart. The toast must give the
 * distance in the unit chosen in spnUnit. The expected 1.03 km matches about 343 m per second (3 ×
 * 343 = 1029 m). The 0.64 mile is that distance times the 0.621371 factor tested in UnitsTest.
 */
package com.dradelio.lightningstrikecalculator;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.Gravity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * An instance field, so JUnit builds a fresh activity for each test method and the spinner
     * choice made in one test never leaks into another.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void opensWithUnitsStartButtonAndBanner() {
        assertEquals("Lightning Strike Calculator", activity.getSupportActionBar().getTitle());
        assertEquals("Kilometers", activity.spnUnit.getSelectedItem());
        assertEquals("Miles", activity.spnUnit.getItemAtPosition(1));
        assertEquals("Start", activity.bStartStop.getText().toString());
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void measuresStrikeInSelectedUnit() {
        assertEquals("1.03 km", measureThreeSeconds());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertEquals("Start", activity.bStartStop.getText().toString());

        activity.spnUnit.setSelection(1);
        // Position 1 is "Miles", as the first test checks.
        assertEquals("0.64 mile", measureThreeSeconds());
    }

    private String measureThreeSeconds() {
        activity.bStartStop.performClick();
        // Under Robolectric this moves the simulated clock forward rather than waiting in real
        // time.
        SystemClock.sleep(3000);
        activity.bStartStop.performClick();
        return ShadowToast.getTextOfLatestToast();
    }
}
