// Stand-in for the Google Play services data layer (a host that is not rebuilt here): a message
// received from the paired device.
package com.google.android.gms.wearable;

public interface MessageEvent {

    String getPath();

    byte[] getData();
}
