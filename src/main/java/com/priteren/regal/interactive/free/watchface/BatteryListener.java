/*
 * Sends and answers battery-level messages on one data-layer path. A start intent with ACTION_SM
 * passes its ACTION_SM_PARAM text to a SendToDataLayerThread, which delivers it to each connected
 * node. A received "get_level" makes this device send its own percentage back through the same
 * thread. Any other text on the path is rebroadcast in-process as ACTION_SEND with the extra
 * "message".
 */
package com.priteren.regal.interactive.free.watchface;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import java.text.DecimalFormat;

//Exchanges battery levels between the watch and the phone: sends the level or "get_level" it is started with,
//answers "get_level" with this device's level and hands any other level to the watch face

public class BatteryListener extends WearableListenerService {

    public static final String ACTION_SM = "com.example.batterywatchface.action.SM";
    public static final String ACTION_SM_PARAM = "com.example.batterywatchface.action.SM.PARAM";
    private static final String PATH = "/regal_battery_level";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_SM.equals(intent.getAction())) {
            // Sending blocks in await(), so it runs on a new thread rather than on the service's
            // calling thread.
            new SendToDataLayerThread(intent.getStringExtra(ACTION_SM_PARAM)).start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        if (messageEvent.getPath().equals(PATH)) {
            String message = new String(messageEvent.getData());
            if (message.equals("get_level")) {
                // A null receiver only returns the sticky battery intent and registers nothing.
                Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // The percentage is rounded to at least two digits: level 7 of scale 200 gives
                // 3.5, formatted as "04", and 100 of 100 gives "100".
                new SendToDataLayerThread(new DecimalFormat("00").format(level / (float) scale * 100)).start();
            } else {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra("message", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }
    }

    class SendToDataLayerThread extends Thread {
        String message;

        SendToDataLayerThread(String message) {
            this.message = message;
        }

        public void run() {
            GoogleApiClient googleClient = new GoogleApiClient.Builder(BatteryListener.this).addApi(Wearable.API).build();
            googleClient.connect();
            // Each await() blocks until its call completes, so the client is disconnected only
            // after the last node has been sent to.
            NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(googleClient).await();
            for (Node node : nodes.getNodes()) {
                MessageApi.SendMessageResult result = Wearable.MessageApi.sendMessage(googleClient, node.getId(), PATH, message.getBytes()).await();
            }
            googleClient.disconnect();
        }
    }
}
