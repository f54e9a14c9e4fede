/*
 * Passes accelerometer readings to one listener at a time through static state shared by all
 * callers. startListening drops any earlier registration, keeps the new listener and the
 * SensorManager, and registers one shared SensorEventListener at game rate. Each event's x, y and
 * z values then go straight to the kept listener. stopListening clears the flag and unregisters,
 * and only clears the flag if startListening never ran.
 */
package torromex.bodyscanner;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Hands the device's accelerometer readings to one AccelerometerListener at a time.
 */
public class AccelerometerManager {

	private static SensorManager sensorManager;
	private static AccelerometerListener listener;
	private static boolean running = false;

	private static SensorEventListener sensorEventListener = new SensorEventListener() {

		public void onSensorChanged(SensorEvent event) {
			listener.onAccelerationChanged(event.values[0], event.values[1], event.values[2]);
		}

		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	/**
	 * true when the device has an accelerometer
	 */
	public static boolean isSupported(Context context) {
		SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		return manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
	}

	public static boolean isListening() {
		return running;
	}

	/**
	 * registers for the default accelerometer, in place of any earlier registration
	 */
	public static void startListening(AccelerometerListener accelerometerListener, Context context) {
		// Unregistering first keeps a single registration when startListening is called twice.
		stopListening();
		listener = accelerometerListener;
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// running holds registerListener's result, so it stays false when registration fails.
		running = sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	public static void stopListening() {
		running = false;
		if (sensorManager != null) {
			sensorManager.unregisterListener(sensorEventListener);
		}
	}
}
