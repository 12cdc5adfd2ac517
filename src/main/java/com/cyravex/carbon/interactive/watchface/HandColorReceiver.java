/*
 * Translates the colour name in the "message2" extra into the engine's colorback2 index and then
 * calls onPostExecute on the engine.
 */
package com.cyravex.carbon.interactive.watchface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class HandColorReceiver extends BroadcastReceiver {

    final AnalogWatchFaceService.Engine engine;

    HandColorReceiver(final AnalogWatchFaceService.Engine engine) {

        this.engine = engine;

    }



    public void onReceive(Context context, Intent intent) {

        // The read happens outside the try block, but a null value only fails at s.equals inside
        // it, where the exception is swallowed.
        String s = intent.getStringExtra("message2");

        try {

            // "Normal" is tested in its own if, apart from the else-if chain below. Because the
            // names all differ, at most one branch runs per broadcast.
            if (s.equals("Normal")) {

                engine.colorback2=0;
                engine.onPostExecute();

            }
            // Indices run from Red as 1 to limegreen as 9, in chain order; for example, "Purple"
            // sets 6. Matching is case sensitive, so "red" or "LimeGreen" leaves colorback2 as it
            // was.
            if (s.equals("Red")) {
                engine.colorback2=1;
                engine.onPostExecute();

            }else if (s.equals("Blue")) {
                engine.colorback2=2;
                engine.onPostExecute();

            }			else if (s.equals("Orange")) {
                engine.colorback2=3;
                engine.onPostExecute();

            }			else if (s.equals("Green")) {
                engine.colorback2=4;
                engine.onPostExecute();

            }			else if (s.equals("Yellow")) {
                engine.colorback2=5;
                engine.onPostExecute();

            }			else if (s.equals("Purple")) {
                engine.colorback2=6;
                engine.onPostExecute();

            }			else if (s.equals("Pink")) {
                engine.colorback2=7;
                engine.onPostExecute();

            }			else if (s.equals("Bggbgg")) {
                engine.colorback2=8;
                engine.onPostExecute();

            }
            else if (s.equals("limegreen")) {
                engine.colorback2=9;
                engine.onPostExecute();

            }
        } catch (Exception e) {

        }

    }
}
