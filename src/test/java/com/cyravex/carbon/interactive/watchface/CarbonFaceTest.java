/*
 * Robolectric tests that run AnalogWatchFaceService.Engine through the Host helper on a 400 px
 * face, render frames to bitmaps and count pixels of a given colour. Settings are checked in the
 * same "settings" preference file the engine reloads on every draw, so writing a key shows up in
 * the next frame. The before method creates a fresh calendar, engine and preference handle for
 * each test.
 */
package com.cyravex.carbon.interactive.watchface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.wearable.provider.WearableCalendarContract;
import android.support.wearable.provider.WearableCalendarProvider;
import android.support.wearable.watchface.WatchFaceService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import host.Host;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarbonFaceTest {

    WearableCalendarProvider calendar;
    AnalogWatchFaceService.Engine engine;
    SharedPreferences settings;

    @Before
    public void start() {
        calendar = Host.calendar();
        engine = (AnalogWatchFaceService.Engine) Host.startFace(AnalogWatchFaceService.class, 400);
        settings = Host.application().getSharedPreferences("settings", 0);
    }

    /**
     * Sends one local ACTION_SEND with a single extra, which reaches every settings receiver, then
     * idles so the receivers run before the asserts.
     */
    private void broadcast(String extra, String value) {
        LocalBroadcastManager.getInstance(Host.application()).sendBroadcast(new Intent(Intent.ACTION_SEND).putExtra(extra, value));
        Host.idle();
    }

    /**
     * Colour 2 is blue in HAND_COLORS, so over 300 blue pixels shows the hands use the stored
     * colour. Turning the digital clock on must cover at least 100 more black pixels. In ambient
     * mode the hands are grey, so no blue remains.
     */
    @Test
    public void drawsHandsInTheChosenColourAndTheDigitalClockWhenOn() {
        settings.edit().putInt("Color", 2).commit();
        Bitmap without = Host.draw(engine, 400);
        settings.edit().putInt("digitalclocklta", 2).commit();
        Bitmap with = Host.draw(engine, 400);

        assertTrue(Host.count(without, Color.BLUE) > 300);
        assertTrue(Host.count(with, Color.BLACK) < Host.count(without, Color.BLACK) - 100);

        engine.onAmbientModeChanged(true);
        assertEquals(0, Host.count(Host.draw(engine, 400), Color.BLUE));
    }

    /**
     * Each broadcast carries one setting, and the expected numbers show how it is stored: "Blue"
     * gives Color 2, "four" gives meter 4, "Fahrenheit" and "smooth" each give 1, and "Off" for
     * intractive gives 1. The steps switch is not stored, so it is read from the engine field.
     */
    @Test
    public void settingsBroadcastsChangeTheFaceAndAreKept() {
        broadcast("message2", "Blue");
        broadcast("Format", "four");
        broadcast("CelsiusMsg", "Fahrenheit");
        broadcast("second hand", "smooth");
        broadcast("transparentbar", "off");
        broadcast("digital", "On");
        broadcast("intractive", "Off");
        broadcast("step", "On");

        assertEquals(2, settings.getInt("Color", -1));
        assertEquals(4, settings.getInt("Third_Meter_Switcher", -1));
        assertEquals(1, settings.getInt("TempSwitch", -1));
        assertEquals(1, settings.getInt("SecondhandSwitch", -1));
        assertEquals(1, settings.getInt("transparentbar", -1));
        assertEquals(2, settings.getInt("digitalclocklta", -1));
        assertEquals(1, settings.getInt("intractive", -1));
        assertTrue(Host.count(Host.draw(engine, 400), Color.BLUE) > 300);
        assertEquals(2, engine.footstepsswitch2);

        // the phone's settings, stored by Phnsettinglistener, are the same state
        settings.edit().putInt("Color", 1).commit();
        // Color 1 written straight to the file turns the hands red on the next draw, replacing the
        // blue set by broadcast.
        Bitmap bitmap = Host.draw(engine, 400);
        assertEquals(0, Host.count(bitmap, Color.BLUE));
        assertTrue(Host.count(bitmap, Color.RED) > 300);
    }

    /**
     * The draw applies the pending reset: raw 1200 becomes the baseline and the flag goes back to
     * 0. The later raw count of 1234 leaves the baseline unchanged.
     */
    @Test
    public void stepResetRestartsTheCountFromTheSensor() {
        engine.steps = 1200;
        broadcast("stepreseter", "on");
        Host.draw(engine, 400);
        engine.steps = 1234;
        assertEquals(0, engine.stepreseter);
        assertEquals(1200, engine.stepsatreset);
    }

    @Test
    public void tapsRunAndPauseTheStopwatchOnItsDialAndCycleTheColourElsewhere() {
        // (100, 200) is the dial centre on a 400 px face. After 61.5 s and four looper tasks the
        // stopwatch reads 01:01 with "50" below.
        engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, 100, 200, 0);
        ShadowSystemClock.advanceBy(Duration.ofMillis(61500));
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("01", engine.mins2);
        assertEquals("01", engine.secs2);
        assertEquals("50", engine.milliseconds2);

        // A second dial tap pauses the stopwatch, so 5 more seconds leave secs2 at "01".
        engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, 100, 200, 0);
        ShadowSystemClock.advanceBy(Duration.ofMillis(5000));
        Host.idle();
        assertEquals("01", engine.secs2);

        // (300, 300) misses the dial, so with the default intractive of 2 the colour goes from 0
        // to 1. After "Off" a tap leaves it at 1.
        engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, 300, 300, 0);
        assertEquals(1, settings.getInt("Color", -1));
        broadcast("intractive", "Off");
        engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, 300, 300, 0);
        assertEquals(1, settings.getInt("Color", -1));
    }

    /**
     * Host.battery(73) stores the watch level and starts BatteryListener twice, first sending "73"
     * and then "get_level". Running the get_level start sends from a thread, so Host.await polls
     * until the reply sets the phone level to "73". A local "message" broadcast then sets the
     * phone level directly.
     */
    @Test
    public void batteryLevelsGoOutAndComeBack() throws Exception {
        AnalogWatchFaceService.mSmartphoneLevel = "50";
        Host.battery(73);
        assertEquals("73", AnalogWatchFaceService.mWatchLevel);
        Intent level = shadowOf(Host.application()).getNextStartedService();
        Intent getLevel = shadowOf(Host.application()).getNextStartedService();
        assertEquals(BatteryListener.ACTION_SM, level.getAction());
        assertEquals("73", level.getStringExtra(BatteryListener.ACTION_SM_PARAM));
        assertEquals("get_level", getLevel.getStringExtra(BatteryListener.ACTION_SM_PARAM));

        Robolectric.buildService(BatteryListener.class, getLevel).create().startCommand(0, 1);
        Host.await(() -> "73".equals(AnalogWatchFaceService.mSmartphoneLevel));

        broadcast("message", "41");
        assertEquals("41", AnalogWatchFaceService.mSmartphoneLevel);
    }

    /**
     * Four events go in; the last two arguments match the load filters, so all-day 1 or status 2
     * drops an event. Nothing loads until the provider-changed broadcast, which matches the
     * engine's content-scheme filter. Afterwards only the two timed, accepted events remain, in
     * order of start.
     */
    @Test
    public void calendarChangeReloadsTodaysAcceptedMeetingsInOrder() {
        long now = System.currentTimeMillis();
        Host.event(calendar, "later", now + 7200000, now + 9000000, 0, 1);
        Host.event(calendar, "all day", now + 600000, now + 900000, 1, 1);
        Host.event(calendar, "declined", now + 600000, now + 900000, 0, 2);
        Host.event(calendar, "sooner", now + 3600000, now + 5400000, 0, 1);
        assertEquals(0, engine.events.size());

        Host.application().sendBroadcast(new Intent(Intent.ACTION_PROVIDER_CHANGED, WearableCalendarContract.CONTENT_URI));
        Host.idle();

        assertEquals(2, engine.events.size());
        assertEquals(now + 3600000, engine.events.get(0).getStart().getTime());
        assertEquals(now + 7200000, engine.events.get(1).getStart().getTime());
    }
}
