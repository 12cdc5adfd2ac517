/*
 * Maps the "intractive" extra onto the engine's intractiveswitcher2 value, 2 for "On" and 1 for
 * "Off", and then calls onPostExecute on the engine.
 */
package com.cyravex.carbon.interactive.watchface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class InteractiveReceiver extends BroadcastReceiver {

    final AnalogWatchFaceService.Engine engine;

    InteractiveReceiver(final AnalogWatchFaceService.Engine engine) {
        this.engine=engine;
    }

    public void onReceive(Context context, Intent intent) {

        // A missing extra makes t null, and the resulting exception is swallowed. Other strings,
        // including "on" in lower case, change nothing.
        try {
            String t = intent.getStringExtra("intractive");

            if (t.equals("On")) {
                engine.intractiveswitcher2=2;
                engine.onPostExecute();
            }
            if(t.equals("Off")){

                engine.intractiveswitcher2=1;
                engine.onPostExecute();
            }


        } catch (Exception e) {

        }
    }
}
