package com.cyravex.carbon.interactive.watchface;

import android.os.Handler;
import android.os.Message;

class AnalogWatchFaceServiceEngineClosure extends Handler {

    final AnalogWatchFaceService.Engine engine;
    AnalogWatchFaceServiceEngineClosure(AnalogWatchFaceService.Engine  engine) {
        this.engine = engine;
    }
    public void handleMessage(Message message) {
        switch(message.what) {
            default:
                return;
            case 0:
               AnalogWatchFaceService.Engine.access$100(engine);
               AnalogWatchFaceService.Engine.access$202(engine, engine.new LoadMeetingsTask());
                AnalogWatchFaceService.Engine.access$200(engine).execute(new Void[0]);
                break;
        }
    }
}
