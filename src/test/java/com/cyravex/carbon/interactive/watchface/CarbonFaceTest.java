package com.cyravex.carbon.interactive.watchface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import host.Host;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarbonFaceTest {

    AnalogWatchFaceService.Engine engine;

    @Before
    public void start() {
        Host.calendar();
        engine = (AnalogWatchFaceService.Engine) Host.startFace(AnalogWatchFaceService.class, 400);
    }

    @Test
    public void drawsHandsInTheChosenColour() {
        engine.sharedpreferencesSettings.edit().putInt("Color", 2).commit();
        Bitmap bitmap = Host.draw(engine, 400);
        assertTrue(Host.count(bitmap, Color.BLUE) > 100);
        assertEquals(0, Host.count(bitmap, Color.WHITE) > 5000 ? 1 : 0);
    }
}
