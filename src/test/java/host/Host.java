/*
 * Stands in for the system and the paired phone in the tests: it registers the calendar provider,
 * creates and sizes watch face engines, renders them to bitmaps, builds data-layer messages, posts
 * battery broadcasts and reads private fields by reflection. Main-looper work runs only when idle
 * or await is called, and await also waits out every live data-layer sending thread, so tests call
 * it after actions that send.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.CalendarContract;
import android.service.wallpaper.WallpaperService;
import android.support.wearable.provider.WearableCalendarContract;
import android.support.wearable.provider.WearableCalendarProvider;
import android.support.wearable.watchface.CanvasWatchFaceService;

import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Does the host's part, as Wear OS and the phone would, for the tests. */
public final class Host {

    private Host() {
    }

    /** The watch's calendar provider, with AsyncTasks run where they are executed. */
    public static WearableCalendarProvider calendar() {
        // The executor override is static, so it also covers tasks that the faces start after this
        // call.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return Robolectric.setupContentProvider(WearableCalendarProvider.class, WearableCalendarContract.AUTHORITY);
    }

    /**
     * Inserts one instance row; allDay is 1 for an all-day event, and status is stored unchanged
     * as the user's own attendee status.
     */
    public static void event(WearableCalendarProvider calendar, String title, long begin, long end, int allDay, int status) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Instances.BEGIN, begin);
        values.put(CalendarContract.Instances.END, end);
        values.put(CalendarContract.Instances.TITLE, title);
        values.put(CalendarContract.Instances.DISPLAY_COLOR, "-16776961");
        values.put(CalendarContract.Instances.ALL_DAY, allDay);
        values.put(CalendarContract.Instances.SELF_ATTENDEE_STATUS, status);
        values.put(CalendarContract.Instances.EVENT_LOCATION, "");
        calendar.insert(WearableCalendarContract.Instances.CONTENT_URI, values);
    }

    /** Creates the face's service and engine, gives it a surface and makes it visible. */
    public static CanvasWatchFaceService.Engine startFace(Class<? extends WallpaperService> face, int size) {
        WallpaperService service = Robolectric.buildService(face).create().get();
        CanvasWatchFaceService.Engine engine = (CanvasWatchFaceService.Engine) service.onCreateEngine();
        // No surface holder is passed, and the surface is sized only through its width and height,
        // both equal to size, so the face is square.
        engine.onCreate(null);
        engine.onSurfaceChanged(null, 0, size, size);
        engine.onVisibilityChanged(true);
        // Runs what the engine posted to the main looper while it started, so the engine is ready
        // when returned.
        idle();
        return engine;
    }

    public static Bitmap draw(CanvasWatchFaceService.Engine engine, int size) {
        // A fresh ARGB_8888 bitmap starts fully transparent, so any pixel counted afterwards was
        // painted by onDraw.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        engine.onDraw(new Canvas(bitmap), new Rect(0, 0, size, size));
        return bitmap;
    }

    public static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Compares the full packed ARGB value, so alpha must match too and nearby colours
                // are not counted.
                if (bitmap.getPixel(x, y) == color) {
                    n++;
                }
            }
        }
        return n;
    }

    /** A message from the paired device, as the data layer hands it to a listener. */
    public static MessageEvent message(String path, DataMap dataMap) {
        // The map is serialised once, here, and every getData call returns that same byte array.
        byte[] data = dataMap.toByteArray();
        return new MessageEvent() {
            @Override
            public String getPath() {
                return path;
            }

            @Override
            public byte[] getData() {
                return data;
            }
        };
    }

    /** The watch's battery as the system broadcasts it, kept sticky. */
    public static void battery(int level) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
        intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
        // Sticky, so a receiver registered after this call still gets the latest level; idle then
        // delivers it to receivers that are already registered.
        application().sendStickyBroadcast(intent);
        idle();
    }

    public static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        // Runs the tasks queued on the main looper that are due now; delayed tasks keep waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the data layer's threads run until the condition holds. */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        // Returns only when the condition holds and no sending thread is alive, so a condition of
        // true still waits for pending sends. Each round runs the main looper and sleeps 10 ms,
        // and the wait fails after about 10 seconds.
        while (sending() || !condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static boolean sending() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Sending threads are found by the end of their class name, which matches nested
            // classes as well.
            if (thread.isAlive() && thread.getClass().getName().endsWith("SendToDataLayerThread")) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, so a field declared in a
            // superclass is not found and fails as an AssertionError; the unchecked cast fails
            // only where the caller uses the result.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
