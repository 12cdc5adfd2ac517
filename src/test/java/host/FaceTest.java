/*
 * Runs two brands' analog watch faces through the calls Wear OS would make and checks what they
 * draw, how taps change the hand colour, which calendar events they load and how battery levels
 * pass to and from the phone. Each parameter row pairs a face service with its battery listener
 * class and the action string that listener is started with. Battery levels are public static
 * string fields on the face class, which the tests read and overwrite directly.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.support.wearable.provider.WearableCalendarContract;
import android.support.wearable.provider.WearableCalendarProvider;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/** The regal and titan watch faces, driven as Wear OS drives them. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceTest {

    /**
     * The first element of each row, the face class, names the run.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> faces() {
        return Arrays.asList(new Object[][]{
                {com.priteren.regal.interactive.free.watchface.AnalogWatchFaceService.class,
                        com.priteren.regal.interactive.free.watchface.BatteryListener.class, "com.example.batterywatchface.action.SM"},
                {com.seldavex.titan.interactive.free.watchface.AnalogWatchFaceService.class,
                        com.seldavex.titan.interactive.free.watchface.BatteryListener.class, "com.exampledev.batterywatchface.action.SM"}});
    }

    private final Class<? extends WallpaperService> face;
    private final Class<? extends Service> batteryListener;
    private final String action;
    /**
     * Set before each test; the events inserted through it are what the face queries when it
     * starts.
     */
    private WearableCalendarProvider calendar;
    private SharedPreferences settings;

    public FaceTest(Class<? extends WallpaperService> face, Class<? extends Service> batteryListener, String action) {
        this.face = face;
        this.batteryListener = batteryListener;
        this.action = action;
    }

    @Before
    public void start() {
        calendar = Host.calendar();
        settings = Host.application().getSharedPreferences("settings", 0);
    }

    /**
     * Reads a public static field of the face class by reflection, which is why the target passed
     * to get is null.
     */
    private String level(String name) throws Exception {
        return (String) face.getField(name).get(null);
    }

    /**
     * Overwrites both static level fields directly, bypassing the battery path, so that draws can
     * be compared at known levels.
     */
    private void setLevels(String watch, String phone) throws Exception {
        face.getField("mWatchLevel").set(null, watch);
        face.getField("mSmartphoneLevel").set(null, phone);
    }

    /**
     * Counts the pixels of exactly rgb(250, 250, 250) inside the box from left,top up to but not
     * including right,bottom; for size 400 the box 0,180 to 160,220 is a 160 by 40 strip left of
     * the centre.
     */
    private static int bright(Bitmap bitmap, int left, int top, int right, int bottom) {
        return Host.count(Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top), Color.rgb(250, 250, 250));
    }

    @Test
    public void drawsTheDateTheBatteryWedgesAndTheHands() throws Exception {
        // Every check runs at two surface sizes, so the drawing must hold at both scales.
        for (int size : new int[]{400, 320}) {
            CanvasWatchFaceService.Engine engine = Host.startFace(face, size);
            setLevels("00", "0");
            Bitmap empty = Host.draw(engine, size);
            int c = size / 2;
            // With both levels at their lowest, the strips left and right of the centre must still
            // show more than 20 bright pixels each.
            assertTrue(bright(empty, 0, c - 20, c - 40, c + 20) > 20);
            assertTrue(bright(empty, c + 40, c - 20, size, c + 20) > 20);

            setLevels("100", "50");
            Bitmap full = Host.draw(engine, size);
            // The gain in bright pixels from empty to full is measured separately for the top half
            // and the bottom half: the watch level is expected to fill the top, the phone level
            // the bottom, and 100 to fill more than 50.
            int watch = bright(full, 0, 0, size, c) - bright(empty, 0, 0, size, c);
            int phone = bright(full, 0, c, size, size) - bright(empty, 0, c, size, size);
            assertTrue(watch > 1000 && phone > 1000 && watch > phone);

            // commit writes synchronously, so the next draw already sees the second-hand switch.
            settings.edit().putInt("SecondhandSwitch", 1).commit();
            Host.draw(engine, size);
            // The setting is expected to reach the engine's field during a draw, not when the
            // preference is written.
            assertEquals(1, (int) Host.<Integer>field(engine, "secondhandswitcher"));

            engine.onAmbientModeChanged(true);
            Host.draw(engine, size);
            // After an ambient draw, the dim minute hand must have the same width and height as
            // the normal one.
            Bitmap minute = Host.field(engine, "scaledmintuehand");
            Bitmap dim = Host.field(engine, "scaledmintuehanddim");
            assertEquals(minute.getWidth(), dim.getWidth());
            assertEquals(minute.getHeight(), dim.getHeight());
        }
    }

    @Test
    public void eachTapStepsTheHandColour() {
        CanvasWatchFaceService.Engine engine = Host.startFace(face, 400);
        // Each tap steps the colour by one in a cycle of ten: two taps give 2, eight more give 10,
        // and the eleventh wraps back to 1.
        engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, 200, 200, 0);
        engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, 200, 200, 0);
        assertEquals(2, settings.getInt("Colorintrac", -1));
        Host.draw(engine, 400);
        // assertSame checks identity: after a draw with colour 2, the hour hand must be the very
        // blue bitmap object, not a copy of it.
        assertSame(Host.field(engine, "scaledhourcolorhandblue"), Host.field(engine, "scaledhourhand"));

        for (int i = 0; i < 8; i++) {
            engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, 200, 200, 0);
        }
        assertEquals(10, settings.getInt("Colorintrac", -1));
        engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, 200, 200, 0);
        assertEquals(1, settings.getInt("Colorintrac", -1));
        // A touch, unlike a tap, must leave the colour unchanged.
        engine.onTapCommand(WatchFaceService.TAP_TYPE_TOUCH, 200, 200, 0);
        assertEquals(1, settings.getInt("Colorintrac", -1));
    }

    @Test
    public void loadsTodaysAcceptedMeetingsAndReloadsWhenTheCalendarChanges() {
        long now = System.currentTimeMillis();
        // Only one of these four may be loaded: "declined" has attendee status 2, "all day" sets
        // the all-day flag and "tomorrow" begins two days ahead, while "later" is a timed event
        // with status 1 a few hours from now.
        Host.event(calendar, "later", now + 7200000, now + 9000000, 0, 1);
        Host.event(calendar, "declined", now + 600000, now + 900000, 0, 2);
        Host.event(calendar, "all day", now + 600000, now + 900000, 1, 1);
        Host.event(calendar, "tomorrow", now + 2 * 86400000L, now + 2 * 86400000L + 3600000, 0, 1);
        CanvasWatchFaceService.Engine engine = Host.startFace(face, 400);
        List<?> events = Host.field(engine, "events");
        assertEquals(1, events.size());

        Host.event(calendar, "sooner", now + 3600000, now + 5400000, 0, 1);
        // The provider-changed broadcast for the calendar URI is what makes the face query again;
        // idle then runs the work that the broadcast posted.
        Host.application().sendBroadcast(new Intent(Intent.ACTION_PROVIDER_CHANGED, WearableCalendarContract.CONTENT_URI));
        Host.idle();
        events = Host.field(engine, "events");
        assertEquals(2, events.size());
        // "sooner" was inserted after "later" but must come first, so the list is expected in
        // start-time order.
        Date first = Host.field(events.get(0), "start");
        assertEquals(now + 3600000, first.getTime());
    }

    @Test
    public void batteryLevelsAreExchangedWithThePhone() throws Exception {
        Host.startFace(face, 400);
        // The phone level is preset to 50 so that the final assertion shows it was replaced.
        setLevels("00", "50");
        Host.battery(64);
        assertEquals("64", level("mWatchLevel"));
        // The battery change is expected to start two services in this order: first one carrying
        // the new watch level as its parameter, then one carrying the request "get_level".
        Intent sent = shadowOf(Host.application()).getNextStartedService();
        Intent getLevel = shadowOf(Host.application()).getNextStartedService();
        assertEquals(batteryListener.getName(), sent.getComponent().getClassName());
        assertEquals(action, sent.getAction());
        assertEquals("64", sent.getStringExtra(action + ".PARAM"));
        assertEquals("get_level", getLevel.getStringExtra(action + ".PARAM"));

        // Running the listener with the request intent starts the exchange; await also waits for
        // any data-layer sending threads to finish before the phone level is checked.
        Robolectric.buildService(batteryListener, getLevel).create().startCommand(0, 1);
        Host.await(() -> {
            try {
                return "64".equals(level("mSmartphoneLevel"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertNotEquals("50", level("mSmartphoneLevel"));
    }
}
