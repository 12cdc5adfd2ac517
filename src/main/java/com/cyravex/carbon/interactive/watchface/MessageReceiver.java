/*
 * Copies the "message" extra of each broadcast into the service's static mSmartphoneLevel field. A
 * broadcast without that extra stores null.
 */
package com.cyravex.carbon.interactive.watchface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class  MessageReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
       AnalogWatchFaceService.mSmartphoneLevel = intent.getStringExtra("message");

    }
}
