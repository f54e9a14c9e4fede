/*
 * Checks that clean on the running application recycles both stored bitmaps and nulls the dressed
 * and naked bitmaps and the naked Uri; the cast below holds only when the manifest names
 * bodyscannerApp as the application class.
 */
package torromex.bodyscanner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BodyscannerAppTest {

    @Test
    public void cleanRecyclesBothBitmapsAndClearsTheUri() {
        bodyscannerApp app = (bodyscannerApp) RuntimeEnvironment.getApplication();
        // Bitmaps of 4 by 4 pixels are enough, since only their recycled state is checked.
        Bitmap dressed = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap naked = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        app.setDressedBitmap(dressed);
        app.setNakedBitmap(naked);
        app.setNakedUri(Uri.parse("file:///sdcard/naked.png"));

        app.clean();

        assertTrue(dressed.isRecycled());
        assertTrue(naked.isRecycled());
        assertNull(app.getDressedBitmap());
        assertNull(app.getNakedBitmap());
        assertNull(app.getNakedUri());
    }
}
