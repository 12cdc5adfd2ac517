/*
 * Maps the "transparentbar" extra onto the engine's transparentbar2 value, 0 for "on" and 1 for
 * "off", and then calls onPostExecute on the engine.
 */
package com.cyravex.carbon.interactive.watchface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TransparentBarReceiver extends BroadcastReceiver {



    final AnalogWatchFaceService.Engine engine;

    TransparentBarReceiver(final AnalogWatchFaceService.Engine engine) {
        this.engine=engine;
    }

    public void onReceive(Context context, Intent intent) {

        // Matching is lower case only, so "On" or "Off" changes nothing. A missing extra throws at
        // equals, and the exception is swallowed.
        try {
            String t = intent.getStringExtra("transparentbar");

            if (t.equals("on")) {
                engine.transparentbar2=0;
                engine.onPostExecute();
            }
            if(t.equals("off")){
                engine.transparentbar2=1;
                engine.onPostExecute();
            }


        } catch (Exception e) {

        }
    }
}
