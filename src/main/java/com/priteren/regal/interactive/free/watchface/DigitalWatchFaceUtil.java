package com.priteren.regal.interactive.free.watchface;

import android.graphics.Color;

public final class DigitalWatchFaceUtil {

    //Colour of the date digits in interactive mode
    public static final int date_color_value = Color.WHITE;

    private DigitalWatchFaceUtil() {
    }
}
