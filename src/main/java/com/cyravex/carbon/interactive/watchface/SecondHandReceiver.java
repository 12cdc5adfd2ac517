/*
 * Maps the "second hand" extra onto the engine's secondhandswitcher2 value, 1 for "smooth" and 2
 * for "tic", and then calls onPostExecute on the engine.
 */
package com.cyravex.carbon.interactive.watchface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SecondHandReceiver extends BroadcastReceiver {



    final AnalogWatchFaceService.Engine engine;

    SecondHandReceiver(final AnalogWatchFaceService.Engine engine) {
        this.engine=engine;
    }

    public void onReceive(Context context, Intent intent) {

        // If the extra is missing, t.equals throws and the exception is swallowed. Any other
        // string, or a different case, changes nothing.
        try {
            String t = intent.getStringExtra("second hand");

            if (t.equals("smooth")) {
                engine.secondhandswitcher2=1;
                engine.onPostExecute();
            }
            if(t.equals("tic")){

                engine.secondhandswitcher2=2;
                engine.onPostExecute();
            }


        } catch (Exception e) {

        }
    }
}
