// Stand-in for Google Play services (a host that is not rebuilt here): the reason a connection failed.
package com.google.android.gms.common;

public class ConnectionResult {
}
