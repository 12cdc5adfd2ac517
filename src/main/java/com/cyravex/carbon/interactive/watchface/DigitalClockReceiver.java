/*
 * Maps the "digital" extra of a broadcast onto the engine's digiclockswitcher2 value, 2 for "On"
 * and 1 for "Off", and then calls onPostExecute on the engine.
 */
package com.cyravex.carbon.interactive.watchface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DigitalClockReceiver extends BroadcastReceiver {




    final AnalogWatchFaceService.Engine engine;

    DigitalClockReceiver(final AnalogWatchFaceService.Engine engine) {
        this.engine=engine;
    }

    public void onReceive(Context context, Intent intent) {

        // If the extra is missing, t is null and t.equals throws, which the catch swallows. Any
        // other string also leaves the setting unchanged, and matching is case sensitive.
        try {
            String t = intent.getStringExtra("digital");

            if (t.equals("On")) {
                engine.digiclockswitcher2=2;
                engine.onPostExecute();
            }
            if(t.equals("Off")){

                engine.digiclockswitcher2=1;
                engine.onPostExecute();
            }


        } catch (Exception e) {

        }
    }
}
