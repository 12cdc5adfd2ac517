/*
 * Handles the engine's meeting-load message by cancelling any current load task, then creating,
 * storing and executing a new LoadMeetingsTask. Other message codes return without action.
 */
package com.cyravex.carbon.interactive.watchface;

import android.os.Handler;
import android.os.Message;

class LoadMeetingsHandler extends Handler {

    final AnalogWatchFaceService.Engine engine;
    LoadMeetingsHandler(AnalogWatchFaceService.Engine  engine) {
        this.engine = engine;
    }
    public void handleMessage(Message message) {
        switch(message.what) {
            default:
                return;
            case AnalogWatchFaceService.Engine.MSG_LOAD_MEETINGS:
               // The earlier task is cancelled before the field is overwritten with the new one.
               engine.cancelLoadMeetingTask();
               engine.mLoadMeetingsTask = engine.new LoadMeetingsTask();
                engine.mLoadMeetingsTask.execute();
                break;
        }
    }
}
