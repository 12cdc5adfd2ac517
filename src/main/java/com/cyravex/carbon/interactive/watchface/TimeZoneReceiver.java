/*
 * When the broadcast arrives, switches the engine's calendar to the system's current default time
 * zone and asks the engine to redraw through invalidate.
 */
package com.cyravex.carbon.interactive.watchface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.TimeZone;

class TimeZoneReceiver extends BroadcastReceiver {





    final AnalogWatchFaceService.Engine engine;

    TimeZoneReceiver(AnalogWatchFaceService.Engine engine) {
        this.engine = engine;
    }

    public void onReceive(Context context, Intent intent) {
        // The default zone is read at receive time, so the calendar follows whatever zone the
        // system now reports.
        engine.mCalendar.setTimeZone(TimeZone.getDefault());
        // reading a field makes the calendar recompute for the new time zone
        engine.mCalendar.get(Calendar.DATE);
        engine.invalidate();
    }

}
