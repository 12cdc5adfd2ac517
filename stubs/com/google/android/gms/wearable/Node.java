// Stand-in for the Google Play services data layer (a host that is not rebuilt here): a paired device.
package com.google.android.gms.wearable;

public class Node {

    private final String id;

    Node(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
