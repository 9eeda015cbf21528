/*
 * Times the gap between a lightning flash and its thunder and turns it into a distance. The first
 * button tap resets and starts the chronometer. The second tap reads the elapsed milliseconds and
 * multiplies them by the speed of sound to get metres. It then converts the metres through the
 * Units singleton into the spinner's unit and shows the result in a centred toast. isStartPressed
 * carries the state between the two taps.
 */
package com.dradelio.lightningstrikecalculator;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.Spinner;
import android.widget.Toast;

import com.dradelio.lightningstrikecalculator.distance.Units;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    private static final double SPEED_OF_SOUND_METER = 343.2; // m/s


    /**
     * False while idle and true while timing; each tap of the button flips it.
     */
    private boolean isStartPressed = false;
    private double distanceInMetres = 0;

    Button bStartStop;
    Chronometer chronometer;
    Spinner spnUnit;

    //ADS
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_main);

        bStartStop = super.findViewById(R.id.btnStartStop);
        chronometer = super.findViewById(R.id.chronometer);

        initUnitsSpinner();
        initAd();
    }

    private void initUnitsSpinner() {
        spnUnit = super.findViewById(R.id.spnUnit);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, getResources().getStringArray(R.array.units));
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        spnUnit.setAdapter(spinnerAdapter);
    }

    public void btnStartStop_OnClick(View view) {
        if (!isStartPressed) {
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();
            isStartPressed = true;
            bStartStop.setText("Stop");
        } else {
            // Milliseconds since the base that the start tap set, read before stopping so the stop
            // itself adds no time.
            final long elapsedTime = SystemClock.elapsedRealtime() - chronometer.getBase();
            chronometer.stop();

            // Milliseconds times metres per second, divided by 1000, gives metres; for example
            // 3000 ms gives 3000 × 343.2 / 1000 = 1029.6 m, which converts to 1.0296 km or about
            // 0.640 miles.
            distanceInMetres = elapsedTime * SPEED_OF_SOUND_METER / 1000;

            String selectedUnit = getSelectedUnit();
            double finalDistance = Units.getInstance().convert(Units.METER, distanceInMetres, selectedUnit);
            String toastMessage = String.format(getResources().getString(R.string.toast_message), finalDistance, selectedUnit);
            isStartPressed = false;
            bStartStop.setText("Start");
            Toast toast = Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    private void initAd() {
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private String getSelectedUnit() {
        String selectedUnit;
        // Any spinner label containing "Kil" selects kilometres; every other label falls back to
        // miles.
        if (spnUnit.getSelectedItem().toString().contains("Kil")) {
            selectedUnit = Units.KILOMETER;
        } else {
            selectedUnit = Units.MILE;
        }
        return selectedUnit;
    }

}
