// Stand-in for Google Play services (a host that is not rebuilt here): the outcome of a call.
package com.google.android.gms.common.api;

public class Status {

    private final boolean success;

    /**
     * Built from a flag here; Play services' Status is built from a status code.
     */
    public Status(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
