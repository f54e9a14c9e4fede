/*
 * Finds the activity that the launcher intent for this package resolves to and starts it with that
 * intent. It prints the activity's class, its application's class and its views, then asserts the
 * menu and bodyscannerApp. print walks the view tree depth first, naming each view that carries an
 * app resource id and quoting any non-empty text.
 */
package torromex.bodyscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: opens the launcher's activity as the launcher would and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheMenu() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("torromex.bodyscanner");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0);
        // Setting the component makes the intent the one a launcher would send.
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        System.out.println("Started " + activity.getClass().getName() + " in "
                + activity.getApplication().getClass().getName());
        print(activity.getWindow().getDecorView(), activity);

        assertEquals(instruction.class, activity.getClass());
        assertTrue(activity.getApplication() instanceof bodyscannerApp);
    }

    private static void print(View view, Activity activity) {
        // App resource ids have 0x7f as their top byte, so framework ids and unset ids are
        // skipped.
        if (view.getId() >>> 24 == 0x7f) {
            System.out.println("  " + view.getClass().getSimpleName() + " "
                    + activity.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("    \"" + ((TextView) view).getText() + "\"");
        }
        // Children are visited in child order, so each view's subtree is printed before its next
        // sibling.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), activity);
            }
        }
    }
}
