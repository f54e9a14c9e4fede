/*
 * Drives the Calibration screen with accelerometer events and checks how it uses the shared
 * preferences. Readings are shown less the saved cal_x and cal_y, and the calibrate and done
 * buttons store the rounded reading and the cal_done flag. The menu opens Calibration only until
 * that flag is set. Each test adds an accelerometer to Robolectric's SensorManager before any
 * activity is built, so registration finds a default sensor.
 */
package torromex.bodyscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CalibrationTest {

    private Sensor accelerometer;
    private SharedPreferences prefs;

    @Before
    public void addAccelerometer() {
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager()).addSensor(accelerometer);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("NakedScannerPrefs", 0);
    }

    private static SensorManager sensorManager() {
        return RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
    }

    /**
     * Delivers one event with these values to every registered listener, so it reaches the screen
     * only while the screen is registered.
     */
    private void read(float x, float y, float z) {
        shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {x, y, z}).build());
    }

    private static String text(Calibration calibration, int id) {
        return ((TextView) calibration.findViewById(id)).getText().toString();
    }

    @Test
    public void readingsAreShownLessTheSavedCalibration() {
        prefs.edit().putInt("cal_x", 1).putInt("cal_y", 2).commit();
        ActivityController<Calibration> controller = Robolectric.buildActivity(Calibration.class).setup();
        Calibration calibration = controller.get();

        read(3.4f, 4.6f, 9.8f);

        // X is 3.4 less cal_x 1 and Y is 4.6 less cal_y 2, each shown as a whole number; Z has no
        // calibration, so 9.8 shows as 10.
        assertEquals("X: 2", text(calibration, R.id.c_x));
        assertEquals("Y: 3", text(calibration, R.id.c_y));
        assertEquals("Z: 10", text(calibration, R.id.c_z));

        // Pausing must unregister and resuming must register again, or the reading with X 5 would
        // not show as 5 less 1, that is 4.
        controller.pause();
        assertTrue(shadowOf(sensorManager()).getListeners().isEmpty());
        controller.resume();
        read(5f, 4.6f, 9.8f);
        assertEquals("X: 4", text(calibration, R.id.c_x));
    }

    @Test
    public void calibrateThenDoneSavesTheReadingForTheScanner() {
        Calibration calibration = Robolectric.setupActivity(Calibration.class);

        read(3.4f, -4.6f, 9.8f);
        calibration.findViewById(R.id.calibrate_button).performClick();
        calibration.findViewById(R.id.done_button).performClick();

        // The reading is saved rounded to the nearest whole number: 3.4 becomes 3 and -4.6 becomes
        // -5.
        assertEquals(3, prefs.getInt("cal_x", 0));
        assertEquals(-5, prefs.getInt("cal_y", 0));
        assertTrue(prefs.getBoolean("cal_done", false));
        assertTrue(calibration.isFinishing());
        // A scanner started afterwards reads the same preferences file.
        assertEquals(3, Robolectric.setupActivity(ultrasound.class).cal_x);
    }

    @Test
    public void onlyTheFirstStartOpensCalibration() {
        instruction menu = Robolectric.setupActivity(instruction.class);
        assertEquals(Calibration.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        // Once cal_done is set, a new menu starts no activity on its own.
        prefs.edit().putBoolean("cal_done", true).commit();
        menu = Robolectric.setupActivity(instruction.class);
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
