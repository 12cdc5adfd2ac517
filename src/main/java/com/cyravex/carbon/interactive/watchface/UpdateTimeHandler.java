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
            case 0:
                if (Log.isLoggable("AnalogWatchFaceService",2)) {
                    Log.v("AnalogWatchFaceService", "updating time");
                }
                engine.invalidate();
                if (engine.shouldTimerBeRunning()) {
                    long timeMs = System.currentTimeMillis();
                    engine.mUpdateTimeHandler.sendEmptyMessageDelayed(0, AnalogWatchFaceService.INTERACTIVE_UPDATE_RATE_MS - timeMs % AnalogWatchFaceService.INTERACTIVE_UPDATE_RATE_MS);
                }
                break;
        }
    }
}
