/*
 * Maps the "Format" extra, a number word from "zero" to "six", onto the engine's
 * third_meter_switcher2 values 0 to 6, and then calls onPostExecute on the engine.
 */
package com.cyravex.carbon.interactive.watchface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ThirdMeterReceiver extends BroadcastReceiver {

  final AnalogWatchFaceService.Engine engine;

    ThirdMeterReceiver( AnalogWatchFaceService.Engine engine) {
        this.engine=engine;
    }

    public void onReceive(Context context, Intent intent) {

        try {
            // If the extra is absent, t is null, so the first equals call throws and the catch
            // ignores the exception.
            String t = intent.getStringExtra("Format");

            // These are separate ifs rather than else-ifs, but the words differ, so at most one
            // matches; for example, "four" sets 4. "seven", "Four" or any other string changes
            // nothing.
            if (t.equals("zero")) {
                engine.third_meter_switcher2=0;
                engine.onPostExecute();
            }
            if(t.equals("one")){
                engine.third_meter_switcher2=1;
                engine.onPostExecute();
            }  if(t.equals("two")){
                engine.third_meter_switcher2=2;
                engine.onPostExecute();
            }  if(t.equals("three")){
                engine.third_meter_switcher2=3;
                engine.onPostExecute();
            }  if(t.equals("four")){
                engine.third_meter_switcher2=4;
                engine.onPostExecute();
            }  if(t.equals("five")){
                engine.third_meter_switcher2=5;
                engine.onPostExecute();
            }  if(t.equals("six")){
                engine.third_meter_switcher2=6;
                 engine.onPostExecute();
            }

        } catch (Exception e) {

        }
    }
}
