/*
 * Turns a battery-changed broadcast into a two-digit percentage string. It stores the string in
 * the service's static mWatchLevel field, then passes it to the service's sendMessage helper,
 * followed by a "get_level" message.
 */
package com.cyravex.carbon.interactive.watchface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import java.text.DecimalFormat;

class BatteryLevelReceiver extends BroadcastReceiver {
    final AnalogWatchFaceService.Engine engine;


    BatteryLevelReceiver(final AnalogWatchFaceService.Engine engine) {
        this.engine=engine;
    }



    public void onReceive(Context context, Intent intent) {

        DecimalFormat df = new DecimalFormat("00");

        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // The level is divided by the scale and multiplied by 100. For example, level 37 of scale
        // 50 gives 74.0, which the "00" pattern formats as "74", and a value of 5 is padded to
        // "05".
        float percentage = (level/(float)scale)*100;
      AnalogWatchFaceService. mWatchLevel = df.format(percentage);
        AnalogWatchFaceService.sendMessage(engine.service,AnalogWatchFaceService.mWatchLevel);
        AnalogWatchFaceService.sendMessage(engine.service,"get_level");

    }

};
