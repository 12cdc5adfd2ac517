// Stand-in for the Google Play services data layer (a host that is not rebuilt here): a data item
// to be put on a path.
package com.google.android.gms.wearable;

public class PutDataMapRequest {

    private final DataMap dataMap = new DataMap();

    private PutDataMapRequest() {
    }

    public static PutDataMapRequest create(String path) {
        return new PutDataMapRequest();
    }

    public DataMap getDataMap() {
        return dataMap;
    }
}
