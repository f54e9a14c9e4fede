/*
 * Drives the scanner with accelerometer events around a saved calibration of X 2 and Y -1 and
 * checks how far the image view scrolls. It also checks the image choice, the speed dialog and the
 * back key. tilt sends the same x and y values the given number of times, with Z fixed at 9.8. The
 * scanner starts with its view scrolled to 400 and 600 and moves by delta, 2 by default, per
 * event.
 */
package torromex.bodyscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    private Sensor accelerometer;
    private ActivityController<ultrasound> controller;
    private ultrasound scanner;

    @Before
    public void openScanner() {
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager()).addSensor(accelerometer);
        RuntimeEnvironment.getApplication().getSharedPreferences("NakedScannerPrefs", 0).edit()
                .putInt("cal_x", 2).putInt("cal_y", -1).commit();
        controller = Robolectric.buildActivity(ultrasound.class).setup();
        scanner = controller.get();
    }

    private static SensorManager sensorManager() {
        return RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
    }

    private void tilt(float x, float y, int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {x, y, 9.8f}).build());
        }
    }

    private ImageView image() {
        return (ImageView) scanner.findViewById(R.id.baby);
    }

    @Test
    public void tiltScrollsByDeltaAroundTheCalibrationWithinTheImage() {
        assertEquals(400, image().getScrollX());
        assertEquals(600, image().getScrollY());

        tilt(2.9f, -1.9f, 1); // within 1 of the calibration (2, -1)
        assertEquals(400, image().getScrollX());
        assertEquals(600, image().getScrollY());

        // X is 1.5 above its calibration and Y is 1.5 below, so both scroll values drop by delta
        // 2: 400 gives 398 and 600 gives 598.
        tilt(3.5f, -2.5f, 1);
        assertEquals(398, image().getScrollX());
        assertEquals(598, image().getScrollY());

        // The opposite tilt raises both values; 500 steps of 2 pixels reach the far edge, and
        // scrolling stops at the image size less the screen size.
        tilt(0.5f, 0.5f, 500);
        assertEquals(scanner.image_width - scanner.screen_width, image().getScrollX());
        assertEquals(scanner.image_height - scanner.screen_height, image().getScrollY());

        // 1000 steps back end at 0 and go no lower.
        tilt(3.5f, -2.5f, 1000);
        assertEquals(0, image().getScrollX());
        assertEquals(0, image().getScrollY());

        // Pause unregisters and resume registers again; destroy must leave no registration and the
        // manager not listening.
        controller.pause();
        assertTrue(shadowOf(sensorManager()).getListeners().isEmpty());
        controller.resume();
        assertTrue(AccelerometerManager.isListening());

        controller.pause().stop().destroy();
        assertFalse(AccelerometerManager.isListening());
        assertTrue(shadowOf(sensorManager()).getListeners().isEmpty());
    }

    @Test
    public void monkeyLoadsBlackGirlRecentred() {
        // Ten events move the view off its start, so the check below shows that choosing an image
        // recentres it.
        tilt(0f, 0f, 10);
        scanner.findViewById(R.id.change_image_button).performClick();
        // Picking item 1 must load a new bitmap and scroll back to 400 and 600.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        BitmapDrawable shown = (BitmapDrawable) image().getDrawable();
        assertEquals(0xFF7A3E9D, shown.getBitmap().getPixel(0, 0));
        assertEquals(400, image().getScrollX());
        assertEquals(600, image().getScrollY());
    }

    @Test
    public void speedIsSetWhenTheDragEndsAndOkCloses() {
        scanner.findViewById(R.id.change_speed_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekBar1);

        // Moving the bar alone leaves delta at its default 2; only the end of the drag applies the
        // value.
        seekBar.setProgress(5);
        assertEquals(2, scanner.delta);
        // Robolectric's setProgress does not end a drag, so the test calls the listener itself.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(5, scanner.delta);

        seekBar.setProgress(0);
        // Progress 0 gives delta 1, so the speed never drops to zero.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(1, scanner.delta);

        dialog.findViewById(R.id.speed_ok_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void firstBackOnlyArmsTheExit() {
        // the second press calls System.exit, which would end the test run
        scanner.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, scanner.kliknieteRaz);
        assertFalse(scanner.isFinishing());
    }
}
