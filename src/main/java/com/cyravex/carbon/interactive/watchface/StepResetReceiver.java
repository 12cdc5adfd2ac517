/*
 * Sets the engine's stepreseter flag to 1 when the "stepreseter" extra is exactly "on". Unlike the
 * other receivers, it does not call onPostExecute, and no extra value clears the flag here.
 */
package com.cyravex.carbon.interactive.watchface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class StepResetReceiver extends BroadcastReceiver {


    final AnalogWatchFaceService.Engine engine;

    StepResetReceiver(final AnalogWatchFaceService.Engine engine) {
        this.engine = engine;
    }

    public void onReceive(Context context, Intent intent) {

        try {
            // A null extra throws at equals and is swallowed, and any value other than "on" leaves
            // the flag untouched.
            String t = intent.getStringExtra("stepreseter");

            if (t.equals("on")) {
                engine.stepreseter=1;
            }


        } catch (Exception e) {

        }
    }
}
