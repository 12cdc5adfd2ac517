/*
 * Maps the "CelsiusMsg" extra onto the engine's celsiusswitcher2 value, 1 for "Fahrenheit" and 2
 * for "Celsius", and then calls onPostExecute on the engine.
 */
package com.cyravex.carbon.interactive.watchface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TemperatureUnitReceiver extends BroadcastReceiver {




    final AnalogWatchFaceService.Engine engine;

    TemperatureUnitReceiver(final AnalogWatchFaceService.Engine engine) {
        this.engine = engine;
    }

    public void onReceive(Context context, Intent intent) {

        // A missing extra throws at t.equals, and the catch ignores the exception. Other strings,
        // or a different case, change nothing.
        try {
            String t = intent.getStringExtra("CelsiusMsg");

            if (t.equals("Fahrenheit")) {
         engine.celsiusswitcher2 = 1;

                engine.onPostExecute();
            }
            if(t.equals("Celsius")){
                engine.celsiusswitcher2 = 2;
                engine.onPostExecute();
            }


        } catch (Exception e) {

        }
    }
}
