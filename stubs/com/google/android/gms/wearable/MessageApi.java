// Stand-in for the Google Play services data layer (a host that is not rebuilt here): the paired
// device is this same app, so a message is handed to every WearableListenerService that the
// manifest declares for BIND_LISTENER, created with the caller's context.
package com.google.android.gms.wearable;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class MessageApi {

    public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
        if (!NodeApi.PAIRED_NODE.equals(nodeId)) {
            return new PendingResult<>(new SendMessageResult(new Status(false)));
        }
        Context context = client.getContext();
        Intent intent = new Intent(WearableListenerService.BIND_LISTENER_INTENT_ACTION).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            WearableListenerService listener;
            try {
                listener = (WearableListenerService) Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            listener.attach(context);
            listener.onCreate();
            listener.onMessageReceived(new MessageEvent() {
                @Override
                public String getPath() {
                    return path;
                }

                @Override
                public byte[] getData() {
                    return data;
                }
            });
        }
        return new PendingResult<>(new SendMessageResult(new Status(true)));
    }

    public static class SendMessageResult {
        private final Status status;

        SendMessageResult(Status status) {
            this.status = status;
        }

        public Status getStatus() {
            return status;
        }
    }
}
