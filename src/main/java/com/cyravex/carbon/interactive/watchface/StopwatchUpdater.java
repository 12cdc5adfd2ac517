/*
 * Computes the stopwatch reading on the engine. Elapsed uptime since startTime plus timeSwap gives
 * updatedTime, which becomes zero-padded minute and second strings and a hundredths string. Each
 * run reposts itself with no delay on the engine's handler.
 */
package com.cyravex.carbon.interactive.watchface;

import android.os.SystemClock;

class StopwatchUpdater implements Runnable {

    final AnalogWatchFaceService.Engine engine;

    StopwatchUpdater(AnalogWatchFaceService.Engine engine) {
        this.engine=engine;
    }
    // Stopwatch tick: splits the elapsed time into minutes, seconds and hundredths and reposts itself
    public void run() {
        engine.timeInMilliseconds = SystemClock.uptimeMillis() - engine.startTime;
        engine.updatedTime = engine.timeSwap + engine.timeInMilliseconds;
        // For example, an updatedTime of 75430 ms gives 75 seconds, then 1 minute and 15 seconds
        // after the modulo, with 43 hundredths: "01", "15" and "43".
        int seconds = (int) (engine.updatedTime / 1000L);
        int milliseconds = (int) (engine.updatedTime % 1000L);
        int minutes = seconds / 60;
        // dig is twice updatedTime divided by 62.5, so it grows by 32 per second of elapsed time.
        engine.dig = (int) ((int) (engine.updatedTime + engine.updatedTime) / 62.5F);
        seconds %= 60;
        milliseconds /= 10;
        engine.handler.postDelayed(this, 0L);
        engine.secs2 = "" + seconds;
        engine.mins2 = "" + minutes;
        engine.milliseconds2 = "" + milliseconds;
        // Hundredths are never padded, so 5 shows as "5". Minutes never wrap, so 125 minutes shows
        // as "125".
        if (seconds < 10){
            engine.secs2 = "0" + seconds;
        }
        if (minutes < 10){
            engine.mins2 = "0" + minutes;
        }
    }



}
