/*
 * Runs the engine's periodic redraw. Each MSG_UPDATE_TIME message invalidates the engine and,
 * while shouldTimerBeRunning returns true, schedules the next message. Other message codes are
 * ignored.
 */
package com.cyravex.carbon.interactive.watchface;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class UpdateTimeHandler extends Handler {

    final AnalogWatchFaceService.Engine engine;
    UpdateTimeHandler(AnalogWatchFaceService.Engine engine) {
        this.engine=engine;
    }
    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                return;
            case AnalogWatchFaceService.Engine.MSG_UPDATE_TIME:
                if (Log.isLoggable(AnalogWatchFaceService.TAG, Log.VERBOSE)) {
                    Log.v(AnalogWatchFaceService.TAG, "updating time");
                }
                engine.invalidate();
                // Once the timer should stop, no further message is queued and the loop ends until
                // something sends MSG_UPDATE_TIME again.
                if (engine.shouldTimerBeRunning()) {
                    long timeMs = System.currentTimeMillis();
                    // The delay lines the next tick up with the next multiple of the rate. For
                    // example, if the rate were 1000 ms and timeMs ended in 250, the handler would
                    // wait 750 ms.
                    engine.mUpdateTimeHandler.sendEmptyMessageDelayed(AnalogWatchFaceService.Engine.MSG_UPDATE_TIME, AnalogWatchFaceService.INTERACTIVE_UPDATE_RATE_MS - timeMs % AnalogWatchFaceService.INTERACTIVE_UPDATE_RATE_MS);
                }
                break;
        }
    }
}
