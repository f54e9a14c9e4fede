/*
 * Checks the main menu after calibration is marked done: the banner and interstitial, the screen
 * each button starts, the rate and exit dialogs, and the cookies notice. click presses a view and
 * returns the next activity Robolectric recorded as started, or null when none was. The ad classes
 * used here never load an ad, so the scan button is expected to start the scanner directly.
 */
package torromex.bodyscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.mobile.bizo.moreapps.MoreAppsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private instruction menu;

    @Before
    public void openMenuAfterCalibration() {
        // Without cal_done the menu would start Calibration on creation, and that intent would be
        // the first one click returns.
        RuntimeEnvironment.getApplication().getSharedPreferences("NakedScannerPrefs", 0).edit()
                .putBoolean("cal_done", true).commit();
        menu = Robolectric.setupActivity(instruction.class);
    }

    private Intent click(int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void menuShowsTheBannerLoadsTheInterstitialAndScanOpensTheScanner() {
        assertTrue(((ViewGroup) menu.findViewById(R.id.linearLayout1)).getChildAt(0) instanceof AdView);
        assertNotNull(menu.interstitialAdFb);
        assertEquals(ultrasound.class.getName(), click(R.id.scan_imageView).getComponent().getClassName());

        // Calling the dismissal callback directly starts the scanner as well.
        menu.onInterstitialDismissed(null);
        assertEquals(ultrasound.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void instructionsOpenTheHowToScreen() {
        Intent intent = click(R.id.instruction_image);
        assertEquals(Instrukcja.class.getName(), intent.getComponent().getClassName());

        Instrukcja screen = Robolectric.buildActivity(Instrukcja.class, intent).setup().get();
        // The first child of the content root, a ViewGroup, must hold the instruction text as its
        // own first child.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) scroll.getChildAt(0)).getText().toString().contains("Calibrate"));
    }

    @Test
    public void moreAppsOpensTheLibraryScreen() {
        assertEquals(MoreAppsActivity.class.getName(), click(R.id.image_more).getComponent().getClassName());
    }

    @Test
    public void proSendsTheMarketIntentAndNoStoreIsNoCrash() {
        assertEquals(Uri.parse("market://details?id=torromex.xray"), click(R.id.image_pro).getData());

        // With activity checking on, starting an intent that no activity handles throws
        // ActivityNotFoundException, so the null shows that the menu catches it and starts
        // nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(R.id.image_pro));
    }

    @Test
    public void likeOpensThePageOnlyWhenSomethingCanShowIt() {
        // No handler is registered for the page yet, so the menu must start nothing.
        assertNull(click(R.id.image_like));

        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("http://facebook.example/SampleStudio"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        // The registered intent must match the menu's page Uri, or the second click would still
        // start nothing.
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(page, browser);
        assertEquals(page.getData(), click(R.id.image_like).getData());
    }

    @Test
    public void rateShowsTheDialogWithTheAppsStrings() {
        menu.findViewById(R.id.image_rate).performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(menu.getString(R.string.main_rateMessage), shadowOf(dialog).getMessage());
        assertEquals(menu.getString(R.string.main_ratePositive), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals(menu.getString(R.string.main_rateNegative), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
    }

    @Test
    public void backResetsTheCrossPromotionAndShowsTheExitDialog() {
        // Marking the promo as shown lets the test see the back key reset it to 0.
        menu.getSharedPreferences("zmasowanySett", 0).edit().putString("zmasowany", "1").commit();

        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertEquals("0", menu.getSharedPreferences("zmasowanySett", 0).getString("zmasowany", null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The exit dialog reuses the rate message string.
        assertEquals(menu.getString(R.string.main_rateMessage), shadowOf(dialog).getMessage());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void cookiesNoticeShowsInTheEuUntilAccepted() {
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        ((AlertDialog) notice).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the dismissal that follows the button click take effect.
        ShadowLooper.idleMainLooper();
        assertFalse(notice.isShowing());

        // The acceptance is stored in preferences, so a second menu shows no new dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.setupActivity(instruction.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
