/*
 * Maps the "step" extra onto the engine's footstepsswitch2 value, 2 for "On" and 1 for "Off", and
 * then calls onPostExecute on the engine.
 */
package com.cyravex.carbon.interactive.watchface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class StepsReceiver extends BroadcastReceiver {



    final AnalogWatchFaceService.Engine engine;

    StepsReceiver(final AnalogWatchFaceService.Engine engine) {
        this.engine=engine;
    }

    public void onReceive(Context context, Intent intent) {

        // A missing extra makes t null, and the resulting exception is caught and ignored.
        // Lower-case "on" or "off" matches nothing.
        try {
            String t = intent.getStringExtra("step");

            if (t.equals("On")) {
                engine.footstepsswitch2=2;
                engine.onPostExecute();
            }
            if(t.equals("Off")){

                engine.footstepsswitch2=1;
                engine.onPostExecute();
            }


        } catch (Exception e) {

        }
    }
}
