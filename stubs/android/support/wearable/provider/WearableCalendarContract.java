// Stand-in for the Wear OS calendar contract (part of the watch's host): the URIs of the
// watch's own copy of the phone's calendar.
package android.support.wearable.provider;

import android.net.Uri;

public final class WearableCalendarContract {

    public static final String AUTHORITY = "com.google.android.wearable.provider.calendar";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    public static final class Instances {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(WearableCalendarContract.CONTENT_URI, "instances/when");
    }
}
