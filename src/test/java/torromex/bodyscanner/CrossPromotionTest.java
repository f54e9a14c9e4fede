/*
 * Runs the menu's cross promotion against an HTTP server on the loopback address. The server hands
 * out a promo text built for each test and an image read from the app's drawables, and openMenu
 * points the menu at that text. The promo dialog must show only when czy is 1, pakiet differs from
 * this app's package and the zmasowany setting is 0. Clicking the image opens the link, and the
 * close button dismisses the dialog. Setup sets cal_done so the menu does not start Calibration
 * first.
 */
package torromex.bodyscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** ShowAd against a promo server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class CrossPromotionTest {

    private HttpServer server;
    private String base;
    /**
     * volatile because the server's handler threads read the text that the test thread writes.
     */
    private volatile String promo;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when base is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] image = Files.readAllBytes(Paths.get("src/main/res/drawable/black_girl.png"));
        // The supplier reads promo on each request, so every openMenu call serves its own text.
        serve("/promo.txt", "text/plain", () -> promo.getBytes(StandardCharsets.UTF_8));
        serve("/image.png", "application/octet-stream", () -> image);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        RuntimeEnvironment.getApplication().getSharedPreferences("NakedScannerPrefs", 0).edit()
                .putBoolean("cal_done", true).commit();
    }

    private void serve(String path, String contentType, Supplier<byte[]> content) {
        server.createContext(path, exchange -> {
            byte[] body = content.get();
            exchange.getResponseHeaders().set("Content-Type", contentType);
            // The body length is sent up front, so the response goes out with a fixed length
            // rather than chunked.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Opens the menu with the promo text at textSource, the promo marked shown or not. */
    private instruction openMenu(String czy, String pakiet, String zmasowany) {
        RuntimeEnvironment.getApplication().getSharedPreferences("zmasowanySett", 0).edit()
                .putString("zmasowany", zmasowany).commit();
        promo = "czy#" + czy + "|obrazek#" + base + "/image.png|link#https://promo.example/app|pakiet#" + pakiet;
        ActivityController<instruction> controller = Robolectric.buildActivity(instruction.class);
        // textSource is set on the built but not yet created activity, so the fetch during setup
        // goes to the local server.
        controller.get().textSource = base + "/promo.txt";
        return controller.setup().get();
    }

    @Test
    public void promoDialogShowsTheImageWhichOpensTheLink() {
        instruction menu = openMenu("1", "torromex.other", "0");
        Dialog dialog = menu.imageDialog;
        assertTrue(dialog.isShowing());
        ImageView image = (ImageView) dialog.findViewById(R.id.picview);
        assertNotNull(image.getDrawable());

        image.performClick();

        assertFalse(dialog.isShowing());
        assertEquals(Uri.parse("https://promo.example/app"), shadowOf(menu).getNextStartedActivity().getData());
    }

    @Test
    public void promoIsSkippedWhenOffOwnPackageOrShownAndCloseDismissesIt() {
        // Each of these changes one condition: czy 0, pakiet equal to this app's package, or
        // zmasowany 1.
        assertNull(openMenu("0", "torromex.other", "0").imageDialog);
        assertNull(openMenu("1", "torromex.bodyscanner", "0").imageDialog);
        assertNull(openMenu("1", "torromex.other", "1").imageDialog);

        Dialog dialog = openMenu("1", "torromex.other", "0").imageDialog;
        dialog.findViewById(R.id.button1).performClick();
        assertFalse(dialog.isShowing());
    }
}
