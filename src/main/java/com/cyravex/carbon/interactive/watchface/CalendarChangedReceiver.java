/*
 * Reacts to calendar provider changes by cancelling any meeting load in progress and queueing a
 * fresh MSG_LOAD_MEETINGS message on the engine's meetings handler.
 */
package com.cyravex.carbon.interactive.watchface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.wearable.provider.WearableCalendarContract;

class CalendarChangedReceiver extends BroadcastReceiver {



    final AnalogWatchFaceService.Engine engine;

    CalendarChangedReceiver(AnalogWatchFaceService.Engine engine) {
        this.engine = engine;
    }


    public void onReceive(Context context, Intent intent) {
        // A reload needs both the provider-changed action and the wearable calendar URI as the
        // intent data. Every other broadcast reaching this receiver is ignored.
        if (Intent.ACTION_PROVIDER_CHANGED.equals(intent.getAction()) && WearableCalendarContract.CONTENT_URI.equals(intent.getData())) {
           engine.cancelLoadMeetingTask();
            engine.mLoadMeetingsHandler.sendEmptyMessage(AnalogWatchFaceService.Engine.MSG_LOAD_MEETINGS);
        }
    }

}
