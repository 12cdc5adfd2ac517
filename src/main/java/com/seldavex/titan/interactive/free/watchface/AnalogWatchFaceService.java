/*
 * Draws an analog Wear OS watch face whose hands are pre-rendered bitmaps rotated about the screen
 * centre, layered over a background image, two battery wedges for the phone and the watch, and
 * month and day labels. The engine's lifecycle sets up the data path: onCreate loads bitmaps,
 * paints, preference files and sensors, onSurfaceChanged scales hands and backgrounds for the
 * screen width, and onDraw rereads settings and paints each frame. Receivers that are active only
 * while the face is visible feed shared state that onDraw reads: the time zone, the watch battery
 * level (also forwarded to the BatteryListener service) and the phone level from a local
 * broadcast, both held in static strings. Taps cycle the hand colour and save it to the settings
 * file, which onDraw reads back. LoadMeetingsTask refreshes an event list from the wearable
 * calendar provider in the background. onSurfaceChanged must run before onDraw, because the hands
 * onDraw paints are the scaled bitmaps it builds.
 */
package com.seldavex.titan.interactive.free.watchface;

import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.CalendarContract;
import android.support.v4.content.LocalBroadcastManager;
import android.support.wearable.provider.WearableCalendarContract;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceService;
import android.support.wearable.watchface.WatchFaceStyle;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.WindowInsets;
import android.widget.Button;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Holds the static level strings shared between the battery receivers and the drawing code, and
 * the helper that hands a level to the BatteryListener service.
 */
public class AnalogWatchFaceService extends CanvasWatchFaceService {
    private static final Typeface NORMAL_TYPEFACE = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);

    private static final String TAG = "AnalogWatchFaceService";
    /**
     * Equals 1 ms, so the update handler's delay formula gives 1 ms every time and interactive
     * redraws are requested as often as the handler can run them.
     */
    private static final long INTERACTIVE_UPDATE_RATE_MS = TimeUnit.MILLISECONDS.toMillis(1);
    static String Temp3="0";
    static String fTemp3="0";
    static String Text3="0";
    static String fLowTemp3="0";
    static String LowTemp3="0";
    static String fMaxTemp3="0";
    static String MaxTemp3="0";
    static String windspeed3="0";
    static String AtmosText="Null";
    static String SunSet="?";
    static String SunRise="?";
    /**
     * Phone and watch battery percentages as strings. onDraw parses both with Integer.parseInt on
     * every frame, so each must hold a plain integer. MessageReceiver writes the phone value and
     * the battery receiver writes the watch value; until they do, the wedges use these defaults.
     */
    public static  String mSmartphoneLevel="50";
    public static  String mWatchLevel="00";
    /**
     * Starts the BatteryListener service with a fixed action and the given string as its extra.
     * The battery receiver calls it twice per battery broadcast: once with the formatted watch
     * level and once with "get_level".
     */
    public static void sendMessage(Context context,String level) {
        Intent intent = new Intent(context, BatteryListener.class);
        intent.setAction("com.exampledev.batterywatchface.action.SM");
        intent.putExtra("com.exampledev.batterywatchface.action.SM.PARAM", level);
        context.startService(intent);
    }
    int count=0;
    protected boolean isRound;

    @Override
    public Engine onCreateEngine() {
        /* provide your watch face implementation */
        return new Engine();
    }

    /**
     * Holds all drawing state for one face instance. Bitmaps and paints are prepared in onCreate
     * and onSurfaceChanged, settings and levels are read back in onDraw, and the receivers stay
     * registered only while the face is visible.
     */
    private class Engine extends CanvasWatchFaceService.Engine implements SensorEventListener,
            GoogleApiClient.ConnectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener{
        final TextPaint mDateTextPaint = new TextPaint();
        final TextPaint mTimeTextPaint = new TextPaint();
        final TextPaint mHeaderTextPaint = new TextPaint();
        final TextPaint mDetailTextPaint = new TextPaint();
        final DateFormat mFormatTime = new SimpleDateFormat("HH:mm");
        final SimpleDateFormat mFormatDate = new SimpleDateFormat("MMM d");
        /**
         * Calendar instances for the next 24 hours. LoadMeetingsTask replaces the whole list by
         * clearing it, refilling it and sorting it, and getNextEvents reads it.
         */
        List<CalendarEvent> events = new ArrayList<>();
        Paint whiteovel,blackovel,date,date_low,paintdate,mpaintTime,name,Battery;
        private Paint mFilterPaint,scaledmFilterPaint,lowbitfilerpaint;
        ColorFilter filter;
        static final float TWO_PI = (float) Math.PI * 2f;
        static final int BACKGROUND_COLOR = Color.BLACK;
        static final int DETAIL_TEXT_COLOR = Color.GRAY;
        static final int DETAIL_TEXT_PADDING = 24;
        static final int DETAIL_TEXT_SIZE = 22;
        static final int HEADER_TEXT_COLOR = Color.WHITE;
        static final int HEADER_TEXT_SIZE = 22;
        static final int HEADER_TITLE_INDENT = 64;
        /**
         * Shares the value 0 with MSG_LOAD_MEETINGS. The two never clash because each is sent only
         * to its own handler.
         */
        static final int MSG_UPDATE_TIME = 0;
        static final int MUTE_ALPHA = 100;
        static final int NORMAL_ALPHA = 255;
        /**
         * Set from the platform's low-bit ambient property in onPropertiesChanged.
         * onAmbientModeChanged switches text anti-aliasing only when this is true.
         */
        boolean mLowBitAmbient;
        private Boolean mPropLowBitAmbient = false;
        private Boolean mIsRound = false;
        private float mEventLineAngleOffset = 0;
        private int mTouchCoordinateX;
        GoogleApiClient googleClient;
        private int mTouchCoordinateY;
        private BroadcastReceiver mBatteryLevelReceiver;
        private boolean mIsReceiverRegistered;

        static final int MSG_LOAD_MEETINGS = 0;
        private AsyncTask<Void, Void, Boolean> mLoadMeetingsTask;
        /**
         * Serializes calendar reloads: any running LoadMeetingsTask is cancelled before a new one
         * starts. A cancelled task ends in onCancelled, which only releases its wake lock, so the
         * latest task is the one that normally reaches onPostExecute.
         */
        final Handler mLoadMeetingsHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_LOAD_MEETINGS:
                        cancelLoadMeetingTask();
                        mLoadMeetingsTask = new LoadMeetingsTask();
                        mLoadMeetingsTask.execute();
                        break;
                }
            }
        };
        /**
         * Acts only when the provider-changed broadcast carries exactly the wearable calendar
         * content URI; other URIs are ignored. It cancels the current load and queues a fresh one
         * through mLoadMeetingsHandler, which cancels again before starting the new task.
         */
        private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_PROVIDER_CHANGED.equals(intent.getAction())
                        && WearableCalendarContract.CONTENT_URI.equals(intent.getData())) {
                    cancelLoadMeetingTask();
                    mLoadMeetingsHandler.sendEmptyMessage(MSG_LOAD_MEETINGS);
                }
            }
        };
        private Sensor mAccelerometer;
        private Sensor mMagnetometer,mStepCounterSensor,mStepDetectorSensor;
        private SensorManager mSensorManager;
        /**
         * Latest accelerometer and magnetometer readings. Both set flags must be true before
         * onSensorChanged computes an orientation from them.
         */
        private float[] mLastAccelerometer = new float[3];
        private float[] mLastMagnetometer = new float[3];
        private boolean mLastAccelerometerSet = false;
        private boolean mLastMagnetometerSet = false;
        /**
         * A 3×3 rotation matrix and the azimuth, pitch and roll output, reused on every reading.
         * mOrientation[0] is the azimuth in radians.
         */
        private float[] mR = new float[9];
        private float[] mOrientation = new float[3];
        /**
         * Smoothed negative azimuth in degrees. The wraparound step in onSensorChanged keeps it
         * within 360 of the newest reading.
         */
        private float mCurrentDegree = 0f;
        /**
         * 20 minutes in milliseconds: 20 × 60,000 = 1,200,000.
         */
        static final int EVENT_START_CUTOFF = 20 * 60000 ;


        /**
         * Registered with LocalBroadcastManager only while the face is visible; it fills
         * mSmartphoneLevel.
         */
        MessageReceiver messageReceiver= new MessageReceiver();
        /**
         * Base colour passed to createTextPaint. The paints built in onCreate replace it straight
         * away with setARGB.
         */
        int mIntractiveDateDigitColor = DigitalWatchFaceUtil.date_color_value;

        final Handler mUpdateTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case MSG_UPDATE_TIME:
                        if (Log.isLoggable(TAG, Log.VERBOSE)) {
                            Log.v(TAG, "updating time");
                        }
                        // Redraws first, then reschedules only while the face is visible and
                        // interactive. In ambient the chain stops and onTimeTick drives the
                        // redraws instead.
                        invalidate();
                        if (shouldTimerBeRunning()) {
                            long timeMs = System.currentTimeMillis();
                            // Delay to the next multiple of the rate. With a 1 ms rate, t % 1 is
                            // always 0, so the delay is 1 ms.
                            long delayMs = INTERACTIVE_UPDATE_RATE_MS
                                    - (timeMs % INTERACTIVE_UPDATE_RATE_MS);
                            mUpdateTimeHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, delayMs);
                        }
                        break;
                }
            }
        };
        /**
         * Keeps mCalendar on the device's current zone after a time zone change broadcast.
         */
        final BroadcastReceiver mTimeZoneReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mCalendar.setTimeZone(TimeZone.getDefault());
                // Reading a field makes Calendar recompute its fields for the new zone. onDraw
                // also sets the current time before each frame.
                mCalendar.get(Calendar.DATE);
                invalidate();
            }
        };
        int month,dates,weekday,dig;
        /**
         * True while the time zone, battery and local message receivers are registered.
         * registerReceiver and unregisterReceiver return early when the flag already has the value
         * they would set.
         */
        boolean mRegisteredTimeZoneReceiver = false;
        float customsize,customcenterx,customcentery;
        int customwidth,customheight;
        int stopwatchon;
        /**
         * 1 sweeps the second hand smoothly using milliseconds; 2, the default, ticks it once per
         * whole second. onDraw reloads it from preferences on each interactive frame.
         */
        int secondhandswitcher=2;
        int featureswitcher;
        /**
         * The source bitmaps come from drawables in onCreate. onSurfaceChanged rebuilds the
         * scaled* copies for the current screen width, and onDraw paints those copies.
         */
        Bitmap mBackgroundBitmap,mBackgroundBitmapsquare, mBackgroundScaledBitmap,mBackgroundBitmaplow,mBackgroundBitmaplowsquare,mBackgroundScaledBitmaplow,batteryback,mBackgroundglow,stopwatchback,compassbitmap,compassbitmap1,stopwatchhand,background_check,scaledbackground_check,background_check_square,scaledbackground_check_square,background_dim,scaledbackground_dim,background_square_dim,scaledbackground_square_dim;
        Bitmap hourcolorhandblue,hourcolorhandgreen,hourcolorhandmagenta,hourcolorhandmustard,hourcolorhandnavi,hourcolorhandorange,hourcolorhandpink,hourcolorhandpurple,hourcolorhandnormal,hourcolorhandyellow,hourcolorhandlime;
        Bitmap scaledhourcolorhandblue,scaledhourcolorhandgreen,scaledhourcolorhandmagenta,scaledhourcolorhandmustard,scaledhourcolorhandnavi,scaledhourcolorhandorange,scaledhourcolorhandpink,scaledhourcolorhandpurple,scaledhourcolorhandnormal,scaledhourcolorhandyellow;
        Bitmap secondcolorhandblue,secondcolorhandgreen,secondcolorhandmagenta,secondcolorhandmustard,secondcolorhandnavi,secondcolorhandorange,secondcolorhandpink,secondcolorhandpurple,secondcolorhandyellow,secondcolorhandlime;
        Bitmap scaledsecondcolorhandblue,scaledsecondcolorhandgreen,scaledsecondcolorhandmagenta,scaledsecondcolorhandmustard,scaledsecondcolorhandnavi,scaledsecondcolorhandorange,scaledsecondcolorhandpink,scaledsecondcolorhandpurple,scaledsecondcolorhandyellow;
        Bitmap mintuecolorhandblue,mintuecolorhandgreen,mintuecolorhandmagenta,mintuecolorhandmustard,mintuecolorhandnavi,mintuecolorhandorange,mintuecolorhandpink,mintuecolorhandpurple,mintuecolorhandnormal,mintuecolorhandyellow;
        Bitmap scaledmintuecolorhandblue,scaledmintuecolorhandgreen,scaledmintuecolorhandmagenta,scaledmintuecolorhandmustard,scaledmintuecolorhandnavi,scaledmintuecolorhandorange,scaledmintuecolorhandpink,scaledmintuecolorhandpurple,scaledmintuecolorhandnormal,scaledmintuecolorhandyellow;
        /**
         * scaledsecond, scaledhourhand and scaledmintuehand are the hands actually drawn. onDraw
         * points them at one colour set according to colorback.
         */
        Bitmap secondhand,hourhand,mintuehand,scaledsecond,scaledhourhand,scaledmintuehand;
        Bitmap calendericon;
        Bitmap secondhandnormal,scaledsecondhandnormal,hourhandnormal,mintuehandnormal,scaledhourhandnormal,scaledmintuehandnormal,mintuehanddim,hourhanddim,scaledmintuehanddim,scaledhourhanddim;
        Bitmap steps_img;
        int pedometerswitcher;
        int calenderswitcher;
        int weatherswitcher;
        int stopwatchswitcher;
        int startstopreset;
        String Temp,LowTemp,MaxTemp,fTemp,fLowTemp,fMaxTemp;
        String secs2="00";
        String mins2="00";
        String milliseconds2="00";
        private boolean isRunning =false;
        private long startTime = 0L;
        private long timeSwap = 0L;
        private long updatedTime = 0L;
        private long timeInMilliseconds = 0L;
        private Handler handler= new Handler();
        private Button  startButton ,pauseButton;
        Runnable updateTimerMethod;
        private Runnable timerUpdater;
        String Name ="Jordan";
        SharedPreferences weathersharedpreferences;
        /**
         * Holds the display settings that onDraw reads and the colour choice that taps write.
         */
        SharedPreferences sharedpreferencesSettings;
        SharedPreferences sharedpreferencesName;
        public static final String WeatherPREFERENCES = "weather";
        public static final String MyPREFERENCES = "settings";
        public static final String MyPREFERENCESName = "Name";
        /**
         * Hand colour index. 1 is normal and 2 to 10 are the colour sets in onDraw's order; 0 or
         * any other value leaves the last chosen hand bitmaps in place. Taps write it, and onDraw
         * rereads it from "Colorintrac" on each interactive frame.
         */
        int colorback=0;
        int compassswitcher;
        int compasson;
        int secondhandswitcher2 =2;
        int Touchfeatureswitcher;
        /**
         * Tap counter that cycles colorback. It starts at 0 each time the engine is created and is
         * not read from preferences, so the first tap after a restart selects colour 1 whatever
         * colour was saved.
         */
        int Touchsecondhandswitcher;
        /**
         * Weekday label, zero-padded day and month abbreviation, recomputed on every frame in
         * onDraw.
         */
        String usedweekday="DD";
        String useddate="";
        String customdig="MM";
        /**
         * Prepares everything the first frame needs: preference files, the face style, the Google
         * API client, every hand and background bitmap, the text and shape paints, sensors and the
         * calendar. It ends by queuing the first calendar load.
         */
        @Override
        public void onCreate(SurfaceHolder holder) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "onCreate");
            }
            super.onCreate(holder);
            weathersharedpreferences = getSharedPreferences(WeatherPREFERENCES, Context.MODE_PRIVATE);
            sharedpreferencesSettings = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            sharedpreferencesName = getSharedPreferences(MyPREFERENCESName, Context.MODE_PRIVATE);
            // Hides the system clock and asks for tap events, which the platform then delivers to
            // onTapCommand. The status bar and hotword indicator are placed at the top.
            setWatchFaceStyle(new WatchFaceStyle.Builder(AnalogWatchFaceService.this)
                    .setCardPeekMode(WatchFaceStyle.PEEK_MODE_VARIABLE)
                    .setBackgroundVisibility(WatchFaceStyle.BACKGROUND_VISIBILITY_INTERRUPTIVE)
                    .setShowSystemUiTime(false)
                    .setAcceptsTapEvents(true)
                    .setViewProtectionMode(WatchFaceStyle.PROTECT_STATUS_BAR)
                    .setStatusBarGravity(Gravity.TOP)
                    .setHotwordIndicatorGravity(Gravity.TOP)
                    .build());
            // The client is connected here and disconnected through onStop, which onDestroy calls.
            // Its connection callbacks take no action.
            googleClient = new GoogleApiClient.Builder(AnalogWatchFaceService.this)
                    .addApi(Wearable.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            googleClient.connect();

            // Every drawable loaded here must be a BitmapDrawable, or the casts throw
            // ClassCastException. Each colour set has an hour, a minute and a second image; the
            // *yellow fields receive the hour_red, min_red and sec_red images.
            Resources resources = AnalogWatchFaceService.this.getResources();
            final Drawable backgroundchec = resources.getDrawable(R.drawable.bg_round_check,null);
            background_check = ((BitmapDrawable) backgroundchec).getBitmap();
            final Drawable backgrounddim = resources.getDrawable(R.drawable.bg_round_check_dim,null);
            background_dim = ((BitmapDrawable) backgrounddim).getBitmap();

            final Drawable hourcolorhandim = resources.getDrawable(R.drawable.hour_dim,null);
            hourhanddim = ((BitmapDrawable) hourcolorhandim).getBitmap();

            final Drawable hourcolorhanblue = resources.getDrawable(R.drawable.hour_blue,null);
            hourcolorhandblue = ((BitmapDrawable) hourcolorhanblue).getBitmap();

            final Drawable hourcolorhangreen = resources.getDrawable(R.drawable.hour_green,null);
            hourcolorhandgreen = ((BitmapDrawable) hourcolorhangreen).getBitmap();

            final Drawable hourcolorhanmagenta = resources.getDrawable(R.drawable.hour_magenta,null);
            hourcolorhandmagenta = ((BitmapDrawable) hourcolorhanmagenta).getBitmap();

            final Drawable hourcolorhanmustard = resources.getDrawable(R.drawable.hour_mustard,null);
            hourcolorhandmustard = ((BitmapDrawable) hourcolorhanmustard).getBitmap();

            final Drawable hourcolorhannavi = resources.getDrawable(R.drawable.hour_navi,null);
            hourcolorhandnavi = ((BitmapDrawable) hourcolorhannavi).getBitmap();

            final Drawable hourcolorhanorang = resources.getDrawable(R.drawable.hour_orange,null);
            hourcolorhandorange = ((BitmapDrawable) hourcolorhanorang).getBitmap();

            final Drawable hourcolorhanpink = resources.getDrawable(R.drawable.hour_pink,null);
            hourcolorhandpink = ((BitmapDrawable) hourcolorhanpink).getBitmap();

            final Drawable hourcolorhanpurple = resources.getDrawable(R.drawable.hour_purple,null);
            hourcolorhandpurple = ((BitmapDrawable) hourcolorhanpurple).getBitmap();

            final Drawable hourcolorhanyellow = resources.getDrawable(R.drawable.hour_red,null);
            hourcolorhandyellow = ((BitmapDrawable) hourcolorhanyellow).getBitmap();

            final Drawable mintuecolorhandim = resources.getDrawable(R.drawable.min_dim,null);
            mintuehanddim = ((BitmapDrawable) mintuecolorhandim).getBitmap();

            final Drawable mintuecolorhanblue = resources.getDrawable(R.drawable.min_blue,null);
            mintuecolorhandblue = ((BitmapDrawable) mintuecolorhanblue).getBitmap();

            final Drawable mintuecolorhangreen = resources.getDrawable(R.drawable.min_green,null);
            mintuecolorhandgreen = ((BitmapDrawable) mintuecolorhangreen).getBitmap();

            final Drawable mintuecolorhanmagenta = resources.getDrawable(R.drawable.min_magenta,null);
            mintuecolorhandmagenta = ((BitmapDrawable) mintuecolorhanmagenta).getBitmap();

            final Drawable mintuecolorhanmustard = resources.getDrawable(R.drawable.min_mustard,null);
            mintuecolorhandmustard = ((BitmapDrawable) mintuecolorhanmustard).getBitmap();

            final Drawable mintuecolorhannavi = resources.getDrawable(R.drawable.min_navi,null);
            mintuecolorhandnavi = ((BitmapDrawable) mintuecolorhannavi).getBitmap();

            final Drawable mintuecolorhanorang = resources.getDrawable(R.drawable.min_orange,null);
            mintuecolorhandorange = ((BitmapDrawable) mintuecolorhanorang).getBitmap();

            final Drawable mintuecolorhanpink = resources.getDrawable(R.drawable.min_pink,null);
            mintuecolorhandpink = ((BitmapDrawable) mintuecolorhanpink).getBitmap();

            final Drawable mintuecolorhanpurple = resources.getDrawable(R.drawable.min_purple,null);
            mintuecolorhandpurple = ((BitmapDrawable) mintuecolorhanpurple).getBitmap();

            final Drawable mintuecolorhanyellow = resources.getDrawable(R.drawable.min_red,null);
            mintuecolorhandyellow = ((BitmapDrawable) mintuecolorhanyellow).getBitmap();

            // secondhand and secondhandnormal come from the same drawable, so both start out as
            // one bitmap. The same holds for the minute and hour pairs below.
            final Drawable minisecond = resources.getDrawable(R.drawable.sec,null);
            secondhand = ((BitmapDrawable) minisecond).getBitmap();
            secondhandnormal = ((BitmapDrawable) minisecond).getBitmap();

            final Drawable secondcolorhanblue = resources.getDrawable(R.drawable.sec_blue,null);
            secondcolorhandblue = ((BitmapDrawable) secondcolorhanblue).getBitmap();

            final Drawable secondcolorhangreen = resources.getDrawable(R.drawable.sec_green,null);
            secondcolorhandgreen = ((BitmapDrawable) secondcolorhangreen).getBitmap();

            final Drawable secondcolorhanmagenta = resources.getDrawable(R.drawable.sec_magenta,null);
            secondcolorhandmagenta = ((BitmapDrawable) secondcolorhanmagenta).getBitmap();

            final Drawable secondcolorhanmustard = resources.getDrawable(R.drawable.sec_mustard,null);
            secondcolorhandmustard = ((BitmapDrawable) secondcolorhanmustard).getBitmap();

            final Drawable secondcolorhannavi = resources.getDrawable(R.drawable.sec_navi,null);
            secondcolorhandnavi = ((BitmapDrawable) secondcolorhannavi).getBitmap();

            final Drawable secondcolorhanorang = resources.getDrawable(R.drawable.sec_orange,null);
            secondcolorhandorange = ((BitmapDrawable) secondcolorhanorang).getBitmap();

            final Drawable secondcolorhanpink = resources.getDrawable(R.drawable.sec_pink,null);
            secondcolorhandpink = ((BitmapDrawable) secondcolorhanpink).getBitmap();

            final Drawable secondcolorhanpurple = resources.getDrawable(R.drawable.sec_purple,null);
            secondcolorhandpurple = ((BitmapDrawable) secondcolorhanpurple).getBitmap();

            final Drawable secondcolorhanyellow = resources.getDrawable(R.drawable.sec_red,null);
            secondcolorhandyellow = ((BitmapDrawable) secondcolorhanyellow).getBitmap();

            final Drawable miniminthan = resources.getDrawable(R.drawable.min,null);
            mintuehand = ((BitmapDrawable) miniminthan).getBitmap();
            mintuehandnormal = ((BitmapDrawable) miniminthan).getBitmap();

            final Drawable minihourhan = resources.getDrawable(R.drawable.hour,null);
            hourhand = ((BitmapDrawable) minihourhan).getBitmap();
            hourhandnormal = ((BitmapDrawable) minihourhan).getBitmap();

            // Gives mTimeTextPaint a black shadow 7 px below the text with an 18 px blur.
            mTimeTextPaint.setShadowLayer(18,0,7,Color.BLACK);

            mHeaderTextPaint.setColor(Color.WHITE);
            mHeaderTextPaint.setTextSize(22);

            mDetailTextPaint.setColor(Color.GRAY);
            mDetailTextPaint.setTextSize(22);

            // Each of these paints starts from createTextPaint's DSDIGI typeface and base colour,
            // and setARGB then sets its colour. All are near-opaque white (alpha 250) except
            // mpaintTime, which is dark grey, and every one except mpaintTime loads a different
            // asset font.
            paintdate= createTextPaint(mIntractiveDateDigitColor);
            paintdate.setARGB(250,255, 255, 255);
            paintdate.setTypeface(Typeface.createFromAsset(getAssets(), "DIN Condensed Bold.ttf"));
            paintdate.setTextSize(21);
            paintdate.setFakeBoldText(true);
            paintdate.setTextAlign(Paint.Align.CENTER);

            date= createTextPaint(mIntractiveDateDigitColor);
            date.setARGB(250,255, 255, 255);
            date.setTypeface(Typeface.createFromAsset(getAssets(), "DIN Condensed Bold.ttf"));
            date.setTextSize(21);
            date.setTextAlign(Paint.Align.CENTER);

            Battery= createTextPaint(mIntractiveDateDigitColor);
            Battery.setARGB(250,255, 255, 255);
            Battery.setTypeface(Typeface.createFromAsset(getAssets(), "DIN Condensed Bold.ttf"));
            Battery.setTextSize(17);


            mpaintTime= createTextPaint(mIntractiveDateDigitColor);
            mpaintTime.setARGB(250, 27, 27, 27);
            mpaintTime.setTextSize(70);

            name= createTextPaint(mIntractiveDateDigitColor);
            name.setARGB(250, 255, 255, 255);
            name.setTypeface(Typeface.createFromAsset(getAssets(), "Carbtim.ttf"));
            name.setTextSize(29);
            name.setTextAlign(Paint.Align.CENTER);

            // whiteovel paints the battery wedges and blackovel paints the dark disc behind them
            // in onDraw.
            whiteovel = new Paint();
            whiteovel.setARGB(255, 250,250, 250);
            whiteovel.setStrokeWidth(10.0f);
            whiteovel.setAntiAlias(true);

            blackovel = new Paint();
            blackovel.setARGB(255, 45,46,47);
            blackovel.setStrokeWidth(10.0f);
            blackovel.setAntiAlias(true);

            // Filtering smooths the rotated hand bitmaps in interactive mode. lowbitfilerpaint
            // leaves filtering off for the ambient hands.
            mFilterPaint = new Paint();
            mFilterPaint.setFilterBitmap(true);

            scaledmFilterPaint= new Paint();
            scaledmFilterPaint.setFilterBitmap(true); // helps for anti-aliasing

            lowbitfilerpaint= new Paint();
            lowbitfilerpaint.setFilterBitmap(false);

            filter = new LightingColorFilter(Color.BLACK, Color.BLACK);

            // Get an instance of the SensorManager
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            // Get sensor for accelerometer and magnetometer
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // getDefaultSensor returns null when the device lacks that sensor type, so this sensor
            // and the others fetched around it may be null.
            mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            mStepCounterSensor=mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            mStepDetectorSensor=mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            mTouchCoordinateX=0;
            mTouchCoordinateX=0;
            // Created last. The time zone receiver, onVisibilityChanged and onDraw all depend on
            // it.
            mCalendar =Calendar.getInstance();
            // Starts the first calendar load through the handler, which also runs every later
            // reload.
            mLoadMeetingsHandler.sendEmptyMessage(MSG_LOAD_MEETINGS);
        }
        /**
         * Stops both message chains and any running load, then disconnects the Google API client
         * before the engine is torn down. A cancelled load releases its wake lock in onCancelled.
         */
        @Override
        public void onDestroy() {
            mUpdateTimeHandler.removeMessages(MSG_UPDATE_TIME);
            mLoadMeetingsHandler.removeMessages(MSG_LOAD_MEETINGS);
            cancelLoadMeetingTask();
            onStop();
            super.onDestroy();
        }
        /**
         * Redraws whenever a notification card moves.
         */
        @Override
        public void onPeekCardPositionUpdate(Rect bounds) {
            super.onPeekCardPositionUpdate(bounds);
            invalidate();
        }

        /**
         * Disconnects the client only when it exists and is connected; onDestroy calls it.
         */
        protected void onStop(){
            if(googleClient!=null&&googleClient.isConnected()){
                googleClient.disconnect();
            }
        }

        /**
         * Overload that defaults the typeface to the DSDIGI.TTF asset, loading it from assets
         * again on each call.
         */
        private Paint createTextPaint(int defaultInteractiveColor) {
            return createTextPaint(defaultInteractiveColor, Typeface.createFromAsset(getAssets(), "DSDIGI.TTF"));
        }

        /**
         * Builds an anti-aliased paint with the given colour and typeface.
         */
        private Paint createTextPaint(int defaultInteractiveColor, Typeface typeface) {
            Paint paint = new Paint();
            paint.setColor(defaultInteractiveColor);
            paint.setTypeface(typeface);
            paint.setAntiAlias(true);
            return paint;
        }

        /**
         * Records in the outer field isRound whether the screen is round.
         */
        @Override
        public void onApplyWindowInsets(WindowInsets insets) {
            super.onApplyWindowInsets(insets);
            isRound = insets.isRound();
        }

        /**
         * Reads the low-bit ambient flag, defaulting to false when the platform does not set it.
         */
        @Override
        public void onPropertiesChanged(Bundle properties) {
            super.onPropertiesChanged(properties);
            mLowBitAmbient = properties.getBoolean(WatchFaceService.PROPERTY_LOW_BIT_AMBIENT, false);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "onPropertiesChanged: low-bit ambient = " + mLowBitAmbient);
            }
        }

        /**
         * Redraws on the platform's minute tick, which keeps the ambient hands current while the
         * handler chain is stopped.
         */
        @Override
        public void onTimeTick() {
            super.onTimeTick();
            invalidate();
        }

        /**
         * On low-bit screens, anti-aliasing is switched off in ambient and back on in interactive
         * for the date, battery, time and name paints. updateTimer then starts or stops the
         * per-frame redraw chain for the new mode.
         */
        @Override
        public void onAmbientModeChanged(boolean inAmbientMode) {
            super.onAmbientModeChanged(inAmbientMode);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "onAmbientModeChanged: " + inAmbientMode);
            }
            if (mLowBitAmbient) {
                boolean antiAlias = !inAmbientMode;
                date.setAntiAlias(antiAlias);
                paintdate.setAntiAlias(antiAlias);
                Battery.setAntiAlias(antiAlias);
                mpaintTime.setAntiAlias(antiAlias);
                name.setAntiAlias(antiAlias);
            }
            invalidate();
            updateTimer();
        }

        private void adjustPaintColorToCurrentMode(Paint paint, int interactiveColor,
                                                   int ambientColor) {
            paint.setColor(isInAmbientMode() ? ambientColor : interactiveColor);
        }
        boolean mMute;
        /**
         * INTERRUPTION_FILTER_NONE counts as mute. A redraw is requested only when the muted state
         * actually flips.
         */
        @Override
        public void onInterruptionFilterChanged(int interruptionFilter) {
            super.onInterruptionFilterChanged(interruptionFilter);
            boolean inMuteMode = (interruptionFilter == WatchFaceService.INTERRUPTION_FILTER_NONE);

            // We only need to update once when mMute mode is on, and once
            // when it's off.
            if (mMute != inMuteMode) {
                mMute = inMuteMode;
                invalidate();
            }
        }
        private void updatePaintIfInteractive(Paint paint, int interactiveColor) {
            if (!isInAmbientMode() && paint != null) {
                paint.setColor(interactiveColor);
            }
        }
        private void setmIntractiveDateDigitColor(int intractiveDateDigitColor)
        {
            mIntractiveDateDigitColor = intractiveDateDigitColor;
            updatePaintIfInteractive(date, intractiveDateDigitColor);
        }
        /**
         * Called at the top of each onDraw. Turns anti-aliasing off on the four TextPaints only
         * when mPropLowBitAmbient is set and the face is ambient; in every other case it turns it
         * on.
         */
        private void setTextLowBitMode() {
            Boolean isAntiAlias = mPropLowBitAmbient && isInAmbientMode();
            mDateTextPaint.setAntiAlias(!isAntiAlias);
            mTimeTextPaint.setAntiAlias(!isAntiAlias);
            mHeaderTextPaint.setAntiAlias(!isAntiAlias);
            mDetailTextPaint.setAntiAlias(!isAntiAlias);
        }
        private List<CalendarEvent> getNextEvents(Boolean shouldConsiderStartTime) {

            return getNextEvents(events.size(), shouldConsiderStartTime);
        }
        /**
         * Walks events in list order and keeps at most eventCount entries that have not ended.
         * With shouldConsiderStartTime it also drops events that started more than 20 minutes ago,
         * even if they are still running. Example at 10:00: a 9:45–10:30 event is kept, a
         * 9:30–11:00 event is dropped by the cutoff, and one that ended at 9:59 is dropped.
         * Because the count check follows the add, an eventCount of 0 still returns one event.
         */
        private List<CalendarEvent> getNextEvents(int eventCount, Boolean shouldConsiderStartTime) {
            Date now = new Date();
            List<CalendarEvent> upcomingEvents = new ArrayList<>();
            int currentEventCount = 0;
            for (CalendarEvent event : events) {
                if (shouldConsiderStartTime) {
                    Date cutoffTime = new Date(now.getTime() - EVENT_START_CUTOFF); // 20 minutes ago
                    if (event.getStart().compareTo(cutoffTime) < 0) {
                        continue;
                    }
                }

                if (event.getEnd().compareTo(now) < 0) {
                    continue;
                }

                upcomingEvents.add(event);
                currentEventCount++;
                if (currentEventCount >= eventCount) {
                    break;
                }
            }
            return upcomingEvents;
        }
        private void drawRoundLayout(Canvas canvas, Rect bounds) {
            Date now = new Date();
            float[] eventDurationYOffsets = {71f, 71f, 71f};
            float[] eventIntervalOffsets = {224f, 241f, 257f};
            int width = bounds.width();
            int heigth = bounds.height();

            if (width == 400 && heigth == 400) {
                int xIndent = 87;
                eventDurationYOffsets = new float[] { xIndent, xIndent, xIndent };
                eventIntervalOffsets = new float[] { 280, 301, 321 };
            } else if (width == 360) {
                int xIndent = 87;
                eventDurationYOffsets = new float[] { xIndent, xIndent, xIndent };
                eventIntervalOffsets = new float[] { 255, 272, 289 };
            }
            drawEvents(canvas, eventDurationYOffsets, eventIntervalOffsets, 3);
            customheight=heigth;
            customwidth=width;
        }
        private void drawEvent(final Canvas canvas,
                               final CalendarEvent event,
                               final float xOffset,
                               final float yOffset) {
            //  Start Time
            Date date = event.getStart();
            String startTimeIn24HourFormat = mFormatTime.format(date);
            Math.max(mHeaderTextPaint.measureText(startTimeIn24HourFormat), HEADER_TITLE_INDENT);
            if (customwidth == 400 && customheight == 400 || customwidth != 360) {
            }
        }
        private void drawEvents(Canvas canvas, float[] eventIntervalStartXOffsets, float[] yOffsets, int eventCount) {
            List<CalendarEvent> upcomingEvents = getNextEvents(eventCount, true);

            int currentEventIndex = 0;
            for (CalendarEvent event : upcomingEvents) {
                drawEvent(canvas, event, eventIntervalStartXOffsets[currentEventIndex], yOffsets[currentEventIndex]);
                currentEventIndex++;
            }
        }
        private void drawPeekCardBackground(Canvas canvas, Rect bounds) {
            if (isInAmbientMode()) {
                Rect peekCard = getPeekCardPosition();

                if (!peekCard.isEmpty()) {
                    Paint peekBackgroundPaint = new Paint();
                    int padding = 5;
                    if (peekCard.bottom > bounds.height() - 1) {
                        peekCard.set(mIsRound ? bounds.left - padding : peekCard.left,
                                peekCard.top,
                                mIsRound ? bounds.right + padding : peekCard.right,
                                peekCard.bottom + padding);
                    }
                }
            }
        }
        private int getClockAngleForTime(Date date) {
            GregorianCalendar c = new GregorianCalendar();
            c.setTimeInMillis(date.getTime());
            return c.get(GregorianCalendar.HOUR_OF_DAY) * 360 / 12 + c.get(GregorianCalendar.MINUTE) / 2 - 90;
        }


        /**
         * Rebuilds every hand bitmap at a size set by the surface width and scales both
         * backgrounds to the full surface. onDraw depends on all scaled* fields being set, so this
         * must run before the first frame.
         */
        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Backgrounds are rescaled only when they are missing or a different size; the hands
            // below are rebuilt on every call.
            if (scaledbackground_check == null || scaledbackground_check.getWidth() != width || scaledbackground_check.getHeight() != height) {
                scaledbackground_check = Bitmap.createScaledBitmap(background_check, width, height, true);
            }
            if (scaledbackground_dim == null || scaledbackground_dim.getWidth() != width || scaledbackground_dim.getHeight() != height) {
                scaledbackground_dim = Bitmap.createScaledBitmap(background_dim, width, height, true);
            }
            // Hand targets are width × height in pixels. For widths 480, 400, 360 and 280 the
            // height equals the screen width, so each hand image spans the full face and pivots at
            // its middle; any other width gets 28 × 320.
            float scondhandwitdh =41f,mintuehandwitdh =41f,hourhandwitdh =41f,scondhandheight =480f,mintuehandheight =480f,hourhandwitdhheight =480f;
            if(width==480) {
                scondhandwitdh =41f;
                mintuehandwitdh =41f;
                hourhandwitdh =41f;
                scondhandheight =480f;
                mintuehandheight =480f;
                hourhandwitdhheight =480f;
            }else if(width==400){
                scondhandwitdh =35f;
                mintuehandwitdh =35f;
                hourhandwitdh =35f;
                scondhandheight =400f;
                mintuehandheight =400f;
                hourhandwitdhheight =400f;
            }else if(width==360){
                scondhandwitdh =30f;
                mintuehandwitdh =30f;
                hourhandwitdh =30f;
                scondhandheight =360f;
                mintuehandheight =360f;
                hourhandwitdhheight =360f;
            }else if(width==280){
                scondhandwitdh =26f;
                mintuehandwitdh =26f;
                hourhandwitdh =26f;
                scondhandheight =280f;
                mintuehandheight =280f;
                hourhandwitdhheight =280f;
            }else {
                scondhandwitdh = 28;
                mintuehandwitdh = 28;
                hourhandwitdh = 28;
                scondhandheight = 320f;
                mintuehandheight = 320f;
                hourhandwitdhheight = 320f;
            }

            // Scale factors map the source size onto the target. For a 50 × 500 source on a 400 px
            // screen, 35/50 = 0.7 and 400/500 = 0.8 give 35 × 400. The int casts truncate, so a
            // float product just under a whole number lands one pixel short.
            float hourhandheightsizescale = hourhandwitdhheight/hourhand.getHeight();
            float hourhandwidthsizescale = hourhandwitdh/hourhand.getWidth();
            scaledhourhand = Bitmap.createScaledBitmap(hourhand, (int) (hourhand.getWidth()*hourhandwidthsizescale), (int) (hourhand.getHeight() * hourhandheightsizescale), true);
            // Every hour variant is sized from hourhand's own dimensions, so all variants end up
            // the same size whatever their source sizes.
            scaledhourhandnormal = Bitmap.createScaledBitmap(hourhandnormal, (int) (hourhand.getWidth()*hourhandwidthsizescale), (int) (hourhand.getHeight() * hourhandheightsizescale), true);
            scaledhourcolorhandblue = Bitmap.createScaledBitmap(hourcolorhandblue, (int) (hourhand.getWidth()*hourhandwidthsizescale), (int) (hourhand.getHeight() * hourhandheightsizescale), true);
            scaledhourcolorhandgreen = Bitmap.createScaledBitmap(hourcolorhandgreen, (int) (hourhand.getWidth()*hourhandwidthsizescale), (int) (hourhand.getHeight() * hourhandheightsizescale), true);
            scaledhourcolorhandmagenta = Bitmap.createScaledBitmap(hourcolorhandmagenta, (int) (hourhand.getWidth()*hourhandwidthsizescale), (int) (hourhand.getHeight() * hourhandheightsizescale), true);
            scaledhourcolorhandmustard = Bitmap.createScaledBitmap(hourcolorhandmustard, (int) (hourhand.getWidth()*hourhandwidthsizescale), (int) (hourhand.getHeight() * hourhandheightsizescale), true);
            scaledhourcolorhandnavi = Bitmap.createScaledBitmap(hourcolorhandnavi, (int) (hourhand.getWidth()*hourhandwidthsizescale), (int) (hourhand.getHeight() * hourhandheightsizescale), true);
            scaledhourcolorhandorange = Bitmap.createScaledBitmap(hourcolorhandorange, (int) (hourhand.getWidth()*hourhandwidthsizescale), (int) (hourhand.getHeight() * hourhandheightsizescale), true);
            scaledhourcolorhandpink = Bitmap.createScaledBitmap(hourcolorhandpink, (int) (hourhand.getWidth()*hourhandwidthsizescale), (int) (hourhand.getHeight() * hourhandheightsizescale), true);
            scaledhourcolorhandpurple = Bitmap.createScaledBitmap(hourcolorhandpurple, (int) (hourhand.getWidth()*hourhandwidthsizescale), (int) (hourhand.getHeight() * hourhandheightsizescale), true);
            scaledhourcolorhandyellow = Bitmap.createScaledBitmap(hourcolorhandyellow, (int) (hourhand.getWidth()*hourhandwidthsizescale), (int) (hourhand.getHeight() * hourhandheightsizescale), true);
            scaledhourhanddim = Bitmap.createScaledBitmap(hourhanddim, (int) (hourhand.getWidth()*hourhandwidthsizescale), (int) (hourhand.getHeight() * hourhandheightsizescale), true);

            // Minute variants follow the same rule, using mintuehand's dimensions.
            float mintueheightsizescale = mintuehandheight/mintuehand.getHeight();
            float mintuewidthsizescale = mintuehandwitdh/mintuehand.getWidth();

            scaledmintuehand = Bitmap.createScaledBitmap(mintuehand, (int) (mintuehand.getWidth() * mintuewidthsizescale), (int) (mintuehand.getHeight() * mintueheightsizescale), true);
            scaledmintuehanddim = Bitmap.createScaledBitmap(mintuehanddim, (int) (mintuehand.getWidth()*mintuewidthsizescale), (int) (mintuehand.getHeight() * mintueheightsizescale), true);
            scaledmintuehandnormal = Bitmap.createScaledBitmap(mintuehandnormal, (int) (mintuehand.getWidth() * mintuewidthsizescale), (int) (mintuehand.getHeight() * mintueheightsizescale), true);
            scaledmintuecolorhandblue = Bitmap.createScaledBitmap(mintuecolorhandblue, (int) (mintuehand.getWidth() * mintuewidthsizescale), (int) (mintuehand.getHeight() * mintueheightsizescale), true);
            scaledmintuecolorhandgreen = Bitmap.createScaledBitmap(mintuecolorhandgreen, (int) (mintuehand.getWidth() * mintuewidthsizescale), (int) (mintuehand.getHeight() * mintueheightsizescale), true);
            scaledmintuecolorhandmagenta = Bitmap.createScaledBitmap(mintuecolorhandmagenta, (int) (mintuehand.getWidth() * mintuewidthsizescale), (int) (mintuehand.getHeight() * mintueheightsizescale), true);
            scaledmintuecolorhandmustard = Bitmap.createScaledBitmap(mintuecolorhandmustard, (int) (mintuehand.getWidth() * mintuewidthsizescale), (int) (mintuehand.getHeight() * mintueheightsizescale), true);
            scaledmintuecolorhandnavi = Bitmap.createScaledBitmap(mintuecolorhandnavi, (int) (mintuehand.getWidth() * mintuewidthsizescale), (int) (mintuehand.getHeight() * mintueheightsizescale), true);
            scaledmintuecolorhandorange = Bitmap.createScaledBitmap(mintuecolorhandorange, (int) (mintuehand.getWidth() * mintuewidthsizescale), (int) (mintuehand.getHeight() * mintueheightsizescale), true);
            scaledmintuecolorhandpink = Bitmap.createScaledBitmap(mintuecolorhandpink, (int) (mintuehand.getWidth() * mintuewidthsizescale), (int) (mintuehand.getHeight() * mintueheightsizescale), true);
            scaledmintuecolorhandpurple = Bitmap.createScaledBitmap(mintuecolorhandpurple, (int) (mintuehand.getWidth() * mintuewidthsizescale), (int) (mintuehand.getHeight() * mintueheightsizescale), true);
            scaledmintuecolorhandyellow = Bitmap.createScaledBitmap(mintuecolorhandyellow, (int) (mintuehand.getWidth() * mintuewidthsizescale), (int) (mintuehand.getHeight() * mintueheightsizescale), true);

            // Second variants follow the same rule, using secondhand's dimensions.
            float secondhandheightsizesizeScale = scondhandheight/secondhand.getHeight();
            float secondhandwidthsizesizeScale = scondhandwitdh/secondhand.getWidth();

            scaledsecond = Bitmap.createScaledBitmap(secondhand, (int) (secondhand.getWidth() *secondhandwidthsizesizeScale), (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);
            scaledsecondhandnormal = Bitmap.createScaledBitmap(secondhandnormal, (int) (secondhand.getWidth() *secondhandwidthsizesizeScale), (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);
            scaledsecondcolorhandblue = Bitmap.createScaledBitmap(secondcolorhandblue, (int) (secondhand.getWidth() *secondhandwidthsizesizeScale), (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);
            scaledsecondcolorhandgreen = Bitmap.createScaledBitmap(secondcolorhandgreen, (int) (secondhand.getWidth() *secondhandwidthsizesizeScale), (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);
            scaledsecondcolorhandmagenta = Bitmap.createScaledBitmap(secondcolorhandmagenta, (int) (secondhand.getWidth() *secondhandwidthsizesizeScale), (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);
            scaledsecondcolorhandmustard = Bitmap.createScaledBitmap(secondcolorhandmustard, (int) (secondhand.getWidth() *secondhandwidthsizesizeScale), (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);
            scaledsecondcolorhandnavi = Bitmap.createScaledBitmap(secondcolorhandnavi, (int) (secondhand.getWidth() *secondhandwidthsizesizeScale), (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);
            scaledsecondcolorhandorange = Bitmap.createScaledBitmap(secondcolorhandorange, (int) (secondhand.getWidth() *secondhandwidthsizesizeScale), (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);
            scaledsecondcolorhandpink = Bitmap.createScaledBitmap(secondcolorhandpink, (int) (secondhand.getWidth() *secondhandwidthsizesizeScale), (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);
            scaledsecondcolorhandpurple = Bitmap.createScaledBitmap(secondcolorhandpurple, (int) (secondhand.getWidth() *secondhandwidthsizesizeScale), (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);
            scaledsecondcolorhandyellow = Bitmap.createScaledBitmap(secondcolorhandyellow, (int) (secondhand.getWidth() *secondhandwidthsizesizeScale), (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);
            super.onSurfaceChanged(holder, format, width, height);
        }
        Calendar mCalendar;
        /**
         * Paints each frame in a fixed order: black fill, battery disc and wedges, background
         * image, month and day text, then hands. Later layers cover earlier ones, so the wedges
         * show only where the background image is transparent.
         */
        @Override
        public void onDraw(Canvas canvas, Rect bounds) {
          // Moves the calendar to the current time before anything reads it.
          mCalendar.setTimeInMillis(System.currentTimeMillis());
          setTextLowBitMode();
          canvas.drawColor(Color.BLACK);
          int width = bounds.width();
          int heigth = bounds.height();
          customwidth=width;
          customheight=heigth;
          // Settings are reloaded from preferences on every interactive frame, so a tap's saved
          // colour appears on the next frame. In ambient the last loaded values are kept.
          if(!isInAmbientMode()) {
            secondhandswitcher = sharedpreferencesSettings.getInt("SecondhandSwitch", 2);
            featureswitcher = sharedpreferencesSettings.getInt("featureswitcher", 5);
              compasson = sharedpreferencesSettings.getInt(" compasson", 1);
            stopwatchon = sharedpreferencesSettings.getInt(" stopwatchon", 1);
              colorback = sharedpreferencesSettings.getInt("Colorintrac", 0);
        }


            float centerX = width / 2f;
            float centerY = heigth / 2f;

            // Fractional positions let the hands move continuously. At 3:30:15.500, secondss =
            // 15.5, minutess ≈ 30.258 and hourss ≈ 3.504. Calendar.HOUR runs 0 to 11, so 15:30 and
            // 3:30 give the same hour angle.
            float secondss = mCalendar.get(Calendar.SECOND) + mCalendar.get(Calendar.MILLISECOND) / 1000f;
            float minutess = mCalendar.get(Calendar.MINUTE) + secondss / 60f;
            float hourss = mCalendar.get(Calendar.HOUR) + minutess / 60f;
            month=mCalendar.get(Calendar.MONTH);
            dates=mCalendar.get(Calendar.DATE);
            weekday=mCalendar.get(Calendar.DAY_OF_WEEK);
            // Calendar.MONTH is zero-based, so 0 maps to JAN and 11 to DEC.
            if(month==0){
                customdig="JAN";
            }else if(month==1){
                customdig="FEB";
            }else if(month==2){
                customdig="MAR";
            }else if(month==3){
                customdig="APR";
            }else if(month==4){
                customdig="MAY";
            }else if(month==5){
                customdig="JUN";
            }else if(month==6){
                customdig="JUL";
            }else if(month==7){
                customdig="AUG";
            }else if(month==8){
                customdig="SEP";
            }else if(month==9){
                customdig="OCT";
            }else if(month==10){
                customdig="NOV";
            }else if(month==11){
                customdig="DEC";
            }
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
            if(weekday==2){
                usedweekday="MON ,";
            }else if(weekday==3){
                usedweekday="TUE ,";
            }else if(weekday==4){
                usedweekday="WED ,";
            }else if(weekday==5){
                usedweekday="THU ,";
            }else if(weekday==6){
                usedweekday="FRI ,";
            }else if(weekday==7){
                usedweekday="SAT ,";
            }else if(weekday==1){
                usedweekday="SUN ,";
            }

            // Pads single-digit days, so 7 becomes "07".
            if(dates<10){
                useddate="0"+dates;
            }else {
                useddate=""+dates;
            }
           if(!isInAmbientMode()) {

           }
                // Battery display: a dark disc, then two white wedges (drawArc with useCenter
                // true) on a circle of the same or smaller radius. Radii depend on width: 100 and
                // 85 at 400, 100 and 75 at 360, and 63 and 63 otherwise.
                if (width == 400) {
                    RectF ovelbackgroundcolor1 = new RectF();
                    Float radiusbackgroundcolor = 100.0f;
                    ovelbackgroundcolor1.set(centerX - radiusbackgroundcolor,
                            centerY - radiusbackgroundcolor,
                            centerX + radiusbackgroundcolor,
                            centerY + radiusbackgroundcolor);

                    canvas.drawArc(ovelbackgroundcolor1, 0,360, true, blackovel);

                    RectF ovelbackgroundwhite = new RectF();
                    Float radiusbackgroundwhite = 85.0f;
                    ovelbackgroundwhite.set(centerX - radiusbackgroundwhite,
                            centerY - radiusbackgroundwhite,
                            centerX + radiusbackgroundwhite,
                            centerY + radiusbackgroundwhite);
                    // Both levels must be plain integers or parseInt throws. The sweeps are the
                    // phone level / 1.25 and the watch level / 1.42, truncated, so 100 gives 80°
                    // and 70° and 50 gives 40° and 35°. Angles start at 3 o'clock and grow
                    // clockwise: the watch wedge starts at −13° with a negative sweep and the
                    // phone wedge starts at 7° with a positive sweep, leaving a 20° gap at 3
                    // o'clock.
                    int phnlevel = Integer.parseInt(mSmartphoneLevel);
                    int wtchlevel = Integer.parseInt(mWatchLevel);
                    int phnlevel2=(int) (phnlevel/1.25);
                    int watchlevel2=(int) (wtchlevel/1.42);
                    canvas.drawArc(ovelbackgroundwhite, -13, -watchlevel2, true, whiteovel);
                    canvas.drawArc(ovelbackgroundwhite, 7, phnlevel2, true, whiteovel);

                }else if(width == 360){
                    RectF ovelbackgroundcolor1 = new RectF();
                    Float radiusbackgroundcolor = 100.0f;
                    ovelbackgroundcolor1.set(centerX - radiusbackgroundcolor,
                            centerY - radiusbackgroundcolor,
                            centerX + radiusbackgroundcolor,
                            centerY + radiusbackgroundcolor);
                    canvas.drawArc(ovelbackgroundcolor1, 0,360, true, blackovel);

                    RectF ovelbackgroundwhite = new RectF();
                    Float radiusbackgroundwhite = 75.0f;
                    ovelbackgroundwhite.set(centerX - radiusbackgroundwhite,
                            centerY - radiusbackgroundwhite,
                            centerX + radiusbackgroundwhite,
                            centerY + radiusbackgroundwhite);
                    int phnlevel = Integer.parseInt(mSmartphoneLevel);
                    int wtchlevel = Integer.parseInt(mWatchLevel);
                    int phnlevel2=(int) (phnlevel/1.25);
                    int watchlevel2=(int) (wtchlevel/1.42);
                    canvas.drawArc(ovelbackgroundwhite, -13, -watchlevel2, true, whiteovel);
                    canvas.drawArc(ovelbackgroundwhite, 7, phnlevel2, true, whiteovel);

                }
                else if(width == 280){
                    RectF ovelbackgroundcolor1 = new RectF();
                    Float radiusbackgroundcolor = 63.0f;
                    ovelbackgroundcolor1.set(centerX - radiusbackgroundcolor,
                            centerY - radiusbackgroundcolor,
                            centerX + radiusbackgroundcolor,
                            centerY + radiusbackgroundcolor);
                    canvas.drawArc(ovelbackgroundcolor1, 0,360, true, blackovel);

                    RectF ovelbackgroundwhite = new RectF();
                    // At this size the white wedges share the dark disc's 63 px radius, so they
                    // cover it across their sweep.
                    Float radiusbackgroundwhite = 63.0f;
                    ovelbackgroundwhite.set(centerX - radiusbackgroundwhite,
                            centerY - radiusbackgroundwhite,
                            centerX + radiusbackgroundwhite,
                            centerY + radiusbackgroundwhite);
                    int phnlevel = Integer.parseInt(mSmartphoneLevel);
                    int wtchlevel = Integer.parseInt(mWatchLevel);
                    int phnlevel2=(int) (phnlevel/1.25);
                    int watchlevel2=(int) (wtchlevel/1.42);
                    canvas.drawArc(ovelbackgroundwhite, -13, -watchlevel2, true, whiteovel);
                    canvas.drawArc(ovelbackgroundwhite, 7, phnlevel2, true, whiteovel);
                } else {
                    RectF ovelbackgroundcolor1 = new RectF();
                    Float radiusbackgroundcolor = 63.0f;
                    ovelbackgroundcolor1.set(centerX - radiusbackgroundcolor,
                            centerY - radiusbackgroundcolor,
                            centerX + radiusbackgroundcolor,
                            centerY + radiusbackgroundcolor);
                    canvas.drawArc(ovelbackgroundcolor1, 0,360, true, blackovel);

                    RectF ovelbackgroundwhite = new RectF();
                    Float radiusbackgroundwhite = 63.0f;
                    ovelbackgroundwhite.set(centerX - radiusbackgroundwhite,
                            centerY - radiusbackgroundwhite,
                            centerX + radiusbackgroundwhite,
                            centerY + radiusbackgroundwhite);
                    int phnlevel = Integer.parseInt(mSmartphoneLevel);
                    int wtchlevel = Integer.parseInt(mWatchLevel);
                    int phnlevel2=(int) (phnlevel/1.25);
                    int watchlevel2=(int) (wtchlevel/1.42);
                    canvas.drawArc(ovelbackgroundwhite, -13, -watchlevel2, true, whiteovel);
                    canvas.drawArc(ovelbackgroundwhite, 7, phnlevel2, true, whiteovel);
                }
                // In ambient the dim background replaces the check background.
                if(!isInAmbientMode()) {
                    canvas.drawBitmap(scaledbackground_check, 0, 0, null);
                }else {
                    canvas.drawBitmap(scaledbackground_dim, 0, 0, null);
                }
                // The day number sits right of centre and the month abbreviation left of it, each
                // centred on its x because paintdate aligns CENTER. Text size and offset grow with
                // width; on a 400 px screen they are 27 px and 90 px.
                if(width == 480){
                    paintdate.setTextSize(34);
                    float wide=110f;
                    float height=14f;
                    canvas.drawText(useddate,centerX+wide,centerY+height,paintdate);
                    canvas.drawText(customdig,centerX-wide,centerY+height,paintdate);
                }else if(width == 400){
                    paintdate.setTextSize(27);
                    float wide=90f;
                    float height=9f;
                    canvas.drawText(useddate,centerX+wide,centerY+height,paintdate);
                    canvas.drawText(customdig,centerX-wide,centerY+height,paintdate);
                }else  if(width == 360){
                    paintdate.setTextSize(25);
                    float wide=80f;
                    float height=8f;
                    canvas.drawText(useddate,centerX+wide,centerY+height,paintdate);
                    canvas.drawText(customdig,centerX-wide,centerY+height,paintdate);
                }else  if(width == 280){
                    paintdate.setTextSize(20);
                    float wide=60f;
                    float height=7f;
                    canvas.drawText(useddate,centerX+wide,centerY+height,paintdate);
                    canvas.drawText(customdig,centerX-wide,centerY+height,paintdate);
                }else {
                    paintdate.setTextSize(24);
                    float wide=70f;
                    float height=8f;
                    canvas.drawText(useddate,centerX+wide,centerY+height,paintdate);
                    canvas.drawText(customdig,centerX-wide,centerY+height,paintdate);
                }
                // Picks the hand set from colorback: 1 normal, 2 blue, 3 green, 4 the *yellow
                // fields holding the red images, 5 magenta, 6 mustard, 7 navi, 8 orange, 9 pink,
                // 10 purple. The three scaled* fields are reassigned, so the choice stays in
                // effect for later frames until it changes.
                if (colorback == 1) {
                    scaledsecond=scaledsecondhandnormal;
                    scaledhourhand=scaledhourhandnormal;
                    scaledmintuehand=scaledmintuehandnormal;
                }else if (colorback == 2) {
                    scaledsecond=scaledsecondcolorhandblue;
                    scaledhourhand=scaledhourcolorhandblue;
                    scaledmintuehand=scaledmintuecolorhandblue;
                } else if (colorback == 3) {
                    scaledsecond=scaledsecondcolorhandgreen;
                    scaledhourhand=scaledhourcolorhandgreen;
                    scaledmintuehand=scaledmintuecolorhandgreen;
                }  else if (colorback == 4) {
                    scaledsecond=scaledsecondcolorhandyellow;
                    scaledhourhand=scaledhourcolorhandyellow;
                    scaledmintuehand=scaledmintuecolorhandyellow;
                }  else if (colorback == 5) {
                    scaledsecond=scaledsecondcolorhandmagenta;
                    scaledhourhand=scaledhourcolorhandmagenta;
                    scaledmintuehand=scaledmintuecolorhandmagenta;
                }  else if (colorback == 6) {
                    scaledsecond=scaledsecondcolorhandmustard;
                    scaledhourhand=scaledhourcolorhandmustard;
                    scaledmintuehand=scaledmintuecolorhandmustard;
                } else if (colorback == 7) {
                    scaledsecond=scaledsecondcolorhandnavi;
                    scaledhourhand=scaledhourcolorhandnavi;
                    scaledmintuehand=scaledmintuecolorhandnavi;
                }  else if (colorback == 8) {
                    scaledsecond=scaledsecondcolorhandorange;
                    scaledhourhand=scaledhourcolorhandorange;
                    scaledmintuehand=scaledmintuecolorhandorange;
                }  else if (colorback == 9) {
                    scaledsecond=scaledsecondcolorhandpink;
                    scaledhourhand=scaledhourcolorhandpink;
                    scaledmintuehand=scaledmintuecolorhandpink;
                }  else if (colorback == 10) {
                    scaledsecond=scaledsecondcolorhandpurple;
                    scaledhourhand=scaledhourcolorhandpurple;
                    scaledmintuehand=scaledmintuecolorhandpurple;
                }
                // Each hand bitmap is drawn centred on the face and rotated about the centre at
                // 30° per hour and 6° per minute. At 3:30 the hour hand sits at 105° and the
                // minute hand at 180°.
                if(!isInAmbientMode()) {
                    canvas.save();
                    canvas.rotate(30 * hourss, centerX, centerY);
                    canvas.drawBitmap(scaledhourhand, centerX - (scaledhourhand.getWidth() / 2f), centerY - (scaledhourhand.getHeight() / 2f), scaledmFilterPaint);
                    canvas.restore();

                    canvas.save();
                    canvas.rotate(6 * minutess, centerX, centerY);
                    canvas.drawBitmap(scaledmintuehand, centerX - (scaledmintuehand.getWidth() / 2f), centerY - (scaledmintuehand.getHeight() / 2f), scaledmFilterPaint);
                    canvas.restore();

                    // secondhandswitcher 1 sweeps using milliseconds, so 15.5 s gives 93°. 2 ticks
                    // on whole seconds, giving 90°. Any other value keeps the sweep.
                    float customdigsec=6*secondss;
                    if(secondhandswitcher==1) {
                        customdigsec=6*secondss;
                    }else if(secondhandswitcher==2) {
                        customdigsec=6*mCalendar.get(Calendar.SECOND);
                    }
                    canvas.save();
                    canvas.rotate(customdigsec, centerX, centerY);
                    canvas.drawBitmap(scaledsecond, centerX - (scaledsecond.getWidth() / 2f), centerY - (scaledsecond.getHeight() / 2f), scaledmFilterPaint);
                    canvas.restore();

                }else {
                    // Ambient draws only the dim hour and minute hands, without filtering and
                    // without a second hand, whatever colorback holds.
                    canvas.save();
                    canvas.rotate(30 * hourss, centerX, centerY);
                    canvas.drawBitmap(scaledhourhanddim, centerX - (scaledhourhanddim.getWidth() / 2f), centerY - (scaledhourhanddim.getHeight() / 2f), lowbitfilerpaint);
                    canvas.restore();

                    canvas.save();
                    canvas.rotate(6 * minutess, centerX, centerY);
                    canvas.drawBitmap(scaledmintuehanddim, centerX - (scaledmintuehanddim.getWidth() / 2f), centerY - (scaledmintuehanddim.getHeight() / 2f), lowbitfilerpaint);
                    canvas.restore();
                }
    }
        /**
         * Only a full tap changes anything. Each TAP_TYPE_TAP advances Touchsecondhandswitcher,
         * copies it into colorback and saves colorback under "Colorintrac" with a synchronous
         * commit.
         */
        @Override
        public void onTapCommand(@WatchFaceService.TapType int tapType, int x, int y, long eventTime) {

            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Tap Command: " + tapType);
            }

            mTouchCoordinateX = x;
            mTouchCoordinateY = y;
            switch (tapType) {
                case TAP_TYPE_TOUCH:
                    if(mTouchCoordinateX==10&&mTouchCoordinateY==10) {

                    }
                    break;
                case TAP_TYPE_TOUCH_CANCEL:
                    break;
                // Cycle trace: taps 1 to 9 select colours 1 to 9. The tenth selects 10 and resets
                // the counter to 0, so the eleventh selects 1 again.
                case TAP_TYPE_TAP:
                    Touchsecondhandswitcher++;
                    if(Touchsecondhandswitcher==1){
                        colorback=1;
                    }else if(Touchsecondhandswitcher==2){
                        colorback=2;
                    }else if(Touchsecondhandswitcher==3){
                        colorback=3;
                    }else if(Touchsecondhandswitcher==4){
                        colorback=4;
                    }else if(Touchsecondhandswitcher==5){
                        colorback=5;
                    }else if(Touchsecondhandswitcher==6){
                        colorback=6;
                    }else if(Touchsecondhandswitcher==7){
                        colorback=7;
                    }else if(Touchsecondhandswitcher==8){
                        colorback=8;
                    }else if(Touchsecondhandswitcher==9){
                        colorback=9;
                    }else if(Touchsecondhandswitcher>9){
                        colorback=10;
                        Touchsecondhandswitcher=0;
                    }
                    // onDraw rereads "Colorintrac" on each interactive frame, so the saved value,
                    // not just the field, decides the hands on the next frame.
                    SharedPreferences.Editor editor = sharedpreferencesSettings.edit();
                    editor.putInt("Colorintrac", colorback );
                    editor.commit();
                    break;

            }
            // Redraws after every tap type, including touches and cancels.
            invalidate();
        }

        /**
         * When shown, registers the guarded receivers, listens for wearable calendar provider
         * changes and refreshes the calendar's zone in case it changed while hidden. When hidden,
         * unregisterReceiver removes them. updateTimer then starts or stops the redraw chain.
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "onVisibilityChanged: " + visible);
            }
            if (visible) {
                registerReceiver();
                // Matches provider-changed broadcasts whose content URI is on the wearable
                // calendar authority.
                IntentFilter filter = new IntentFilter(Intent.ACTION_PROVIDER_CHANGED);
                filter.addDataScheme("content");
                filter.addDataAuthority("com.google.android.wearable.provider.calendar", null);
                AnalogWatchFaceService.this.registerReceiver(mBroadcastReceiver, filter);
                mCalendar.setTimeZone(TimeZone.getDefault());
            } else {
                unregisterReceiver();
            }
            updateTimer();
        }
        /**
         * Registers the time zone receiver, a new battery receiver and the local ACTION_SEND
         * receiver that carries the phone level. Registering for the sticky ACTION_BATTERY_CHANGED
         * broadcast also delivers the current battery state right away, so the watch level fills
         * in without waiting for a change.
         */
        private void registerReceiver() {
            if (mRegisteredTimeZoneReceiver) {
                return;
            }
            mRegisteredTimeZoneReceiver = true;
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED);
            AnalogWatchFaceService.this.registerReceiver(mTimeZoneReceiver, filter);
            IntentFilter filter2 = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            mBatteryLevelReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                    // Percent = level / scale × 100, formatted with at least two digits. Level 57
                    // of 100 gives "57", level 5 gives "05" and 100 gives "100".
                    mWatchLevel=new DecimalFormat("00").format(level / (float)scale * 100.0f);
                    // Forwards the new level to the BatteryListener service, then starts it a
                    // second time with "get_level".
                    sendMessage(AnalogWatchFaceService.this, mWatchLevel);
                    sendMessage(AnalogWatchFaceService.this, "get_level");
                }
            };
            AnalogWatchFaceService.this.registerReceiver(mBatteryLevelReceiver, filter2);
            IntentFilter messageFilter = new IntentFilter(Intent.ACTION_SEND);
            LocalBroadcastManager.getInstance(AnalogWatchFaceService.this).registerReceiver(messageReceiver, messageFilter);
        }
        /**
         * Runs from onPostExecute and redraws only when the task reports a change.
         * LoadMeetingsTask returns true on every load that completes.
         */
        private void onMeetingsLoaded(Boolean didMeetingsChange) {
            if (didMeetingsChange) {
                Log.d(TAG, "Meetings loaded and changed");
                invalidate();
            }
        }
        /**
         * cancel(true) may interrupt the worker thread. A cancelled task ends in onCancelled
         * instead of onPostExecute.
         */
        private void cancelLoadMeetingTask() {
            if (mLoadMeetingsTask != null) {
                mLoadMeetingsTask.cancel(true);
            }
        }

        /**
         * Undoes registerReceiver and also removes the calendar provider receiver registered in
         * onVisibilityChanged. The battery receiver reference is cleared so that registerReceiver
         * builds a fresh one next time.
         */
        private void unregisterReceiver() {
            if (!mRegisteredTimeZoneReceiver) {
                return;
            }
            mRegisteredTimeZoneReceiver = false;
            AnalogWatchFaceService.this.unregisterReceiver(mTimeZoneReceiver);
            AnalogWatchFaceService.this.unregisterReceiver(mBroadcastReceiver);
            LocalBroadcastManager.getInstance(AnalogWatchFaceService.this).unregisterReceiver(messageReceiver);
            if (mBatteryLevelReceiver != null) {
                AnalogWatchFaceService.this.unregisterReceiver(mBatteryLevelReceiver);
                mBatteryLevelReceiver = null;
            }
        }
        /**
         * Drops any pending tick and, while the face is visible and interactive, posts one at once
         * so the chain in mUpdateTimeHandler restarts from now.
         */
        private void updateTimer() {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "updateTimer");
            }
            mUpdateTimeHandler.removeMessages(MSG_UPDATE_TIME);
            if (shouldTimerBeRunning()) {
                mUpdateTimeHandler.sendEmptyMessage(MSG_UPDATE_TIME);
            }
        }
        private void registerSensor() {
            mSensorManager.registerListener(AnalogWatchFaceService.Engine.this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            mSensorManager.registerListener(AnalogWatchFaceService.Engine.this, mMagnetometer, SensorManager.SENSOR_DELAY_NORMAL);
            mSensorManager.registerListener(AnalogWatchFaceService.Engine.this, mStepCounterSensor, SensorManager.SENSOR_DELAY_FASTEST);
            mSensorManager.registerListener(AnalogWatchFaceService.Engine.this,mStepDetectorSensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
        private void unregisterSensor() {
            mSensorManager.unregisterListener(this,mAccelerometer);
            mSensorManager.unregisterListener(this,mMagnetometer);
            mSensorManager.unregisterListener(this,mStepCounterSensor);
            mSensorManager.unregisterListener(this,mStepDetectorSensor);
        }
        /**
         * The redraw chain runs only while the face is visible and not in ambient mode.
         */
        private boolean shouldTimerBeRunning() {
            return isVisible() && !isInAmbientMode();
        }
        @Override
        public void onConnected(Bundle bundle) {

        }

        @Override
        public void onConnectionSuspended(int i) {
        }

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
        }

        private void inti(Context context,Intent intent) {
            Intent alarm = new Intent();
            alarm.setAction("com.jordan.material.interactive.watchface.Weatherlistener");
            context.startService(intent);
        }
        /**
         * Step sensors store their first value in steps. Accelerometer and magnetometer readings
         * are kept until both have arrived. After that, each reading yields an azimuth in whole
         * degrees, and mCurrentDegree follows its negative through a 0.9/0.1 low-pass filter.
         */
        @Override
        public void onSensorChanged(SensorEvent event) {
            final Sensor mySensor = event.sensor;
            // A reading with no values yields −1.
            int mHr = event.values.length > 0 ? (int) event.values[0] :-1;
            if (mySensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                steps = mHr;
            } else if (mySensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
                steps = mHr;
            }
            if (event.sensor == mAccelerometer) {
                System.arraycopy(event.values, 0, mLastAccelerometer, 0, event.values.length);
                mLastAccelerometerSet = true;
            } else if (event.sensor == mMagnetometer) {
                System.arraycopy(event.values, 0, mLastMagnetometer, 0, event.values.length);
                mLastMagnetometerSet = true;
            }
            if (mLastAccelerometerSet && mLastMagnetometerSet) {
                SensorManager.getRotationMatrix(mR, null, mLastAccelerometer, mLastMagnetometer);
                SensorManager.getOrientation(mR, mOrientation);
                // The azimuth arrives in radians from −π to π. After flooring, negatives get 360
                // added, mapping the result onto 0 to 360 degrees.
                float azimuthInDegrees = (float) Math.floor(Math.toDegrees(mOrientation[0]));
                if (azimuthInDegrees < 0) {
                    azimuthInDegrees += 360;
                }
                // rotate the needle
                if (mCurrentDegree < -300 && -azimuthInDegrees > -60) {
                    mCurrentDegree += 360;
                } else if (mCurrentDegree > -60 && -azimuthInDegrees < -300) {
                    mCurrentDegree -= 360;
                }
                // Before this step, the wrap check shifts mCurrentDegree by 360 when the target
                // crosses north, so the filter moves the short way. From −350 with a new azimuth
                // of 5, the shift gives 10, then 0.9 × 10 + 0.1 × −5 = 8.5.
                mCurrentDegree = (0.9f * mCurrentDegree) + (0.1f * -azimuthInDegrees);

                invalidate();

            }
        }
		int steps;
        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }

        /**
         * Holds a partial wake lock while it reads the next 24 hours of calendar instances into
         * events. The lock is released in onPostExecute or in onCancelled.
         */
        private class LoadMeetingsTask extends AsyncTask<Void, Void, Boolean> {
            private PowerManager.WakeLock mWakeLock;

            /**
             * Runs on the AsyncTask worker thread. The wake lock is acquired first so the device
             * stays awake through the query and parsing.
             */
            @Override
            protected Boolean doInBackground(Void... voids) {
                PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "CalendarWatchFaceWakeLock");
                mWakeLock.acquire();

                long begin = System.currentTimeMillis();
                // The Instances URI takes the range as two appended path segments: begin, and
                // begin plus one day in milliseconds.
                Uri.Builder builder = WearableCalendarContract.Instances.CONTENT_URI.buildUpon();
                ContentUris.appendId(builder, begin);
                ContentUris.appendId(builder, begin + DateUtils.DAY_IN_MILLIS);
                final Cursor cursor = getContentResolver() .query(builder.build(), null, null, null, null);

                Calendar calendar = Calendar.getInstance();
                // The shared list is emptied here and rebuilt in place before sorting.
                events.clear();
                while(cursor.moveToNext()) {
                    long beginVal = cursor.getLong(cursor.getColumnIndex(CalendarContract.Instances.BEGIN));
                    long endVal = cursor.getLong(cursor.getColumnIndex(CalendarContract.Instances.END));
                    String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.TITLE));
                    String eventColor = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.DISPLAY_COLOR));
                    // ALL_DAY "0" means a timed event. SELF_ATTENDEE_STATUS 2 is
                    // Attendees.ATTENDEE_STATUS_DECLINED, so selfAttendeeStatus is false only for
                    // declined events.
                    Boolean allDay = !cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.ALL_DAY)).equals("0");
                    Boolean selfAttendeeStatus = !cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.SELF_ATTENDEE_STATUS)).equals("2");
                    String location = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.EVENT_LOCATION));
                    // All-day and declined events are skipped.
                    if (allDay || !selfAttendeeStatus) {
                        continue;
                    }

                    CalendarEvent newEvent = new CalendarEvent();
                    newEvent.setTitle(title);

                    // One Calendar converts both times. getTime returns a new Date on each call,
                    // so start and end do not share an object.
                    calendar.setTimeInMillis(beginVal);
                    newEvent.setStart(calendar.getTime());

                    calendar.setTimeInMillis(endVal);
                    newEvent.setEnd(calendar.getTime());
                    newEvent.setDisplayColor(eventColor);
                    newEvent.setAllDay(allDay);
                    newEvent.setAttending(selfAttendeeStatus);
                    events.add(newEvent);
                }

                cursor.close();
                // The order comes from CalendarEvent.EventComparator. getNextEvents depends on
                // this order when it stops at eventCount.
                Collections.sort(events, new CalendarEvent.EventComparator());
                // Returns true for every load that completes, so onMeetingsLoaded redraws after
                // each one.
                return true;
            }

            /**
             * Runs after doInBackground finishes without cancellation. It releases the lock before
             * passing the result on.
             */
            @Override
            protected void onPostExecute(Boolean didMeetingsChange) {
                releaseWakeLock();
                onMeetingsLoaded(didMeetingsChange);
            }

            @Override
            protected void onCancelled() {
                releaseWakeLock();
            }

            /**
             * The lock is released at most once and the field is then nulled, so calls from both
             * completion paths are harmless.
             */
            private void releaseWakeLock() {
                if (mWakeLock != null) {
                    mWakeLock.release();
                    mWakeLock = null;
                }
            }
        }
        /**
         * The sender must put a plain integer string under "message". A missing extra leaves
         * mSmartphoneLevel null, and parseInt in onDraw then throws.
         */
        public class MessageReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                mSmartphoneLevel= intent.getStringExtra("message");
            }
        }

        private void drawTime(String text, Rect bounds, Paint paint, Canvas canvas) {
            int w = bounds.width();
            int h = bounds.height();

            // Binary search to fit an optimal text size.
            float lo = 0.0f;
            float hi = 2.0f * Math.max(w, h);
            for (int i = 0; i < 100; i++) {
                float siz = 0.5f * (lo+hi);
                paint.setTextSize(siz);

                float tw = paint.measureText(text);
                float th = paint.getFontMetrics(null);
                if (tw > w || th > h) {
                    hi = siz;
                } else {
                    lo = siz;
                }

            }

            float size = lo;
            paint.setTextSize(size);

            float tw = paint.measureText(text);
            float th = paint.getFontMetrics(metrics);
            float tx = 0.5f * (w - tw);
            float ty = 0.5f * (h - th) - metrics.ascent;

            tx += bounds.left;
            ty += bounds.top;

            canvas.drawText(text, tx, ty, paint);
        }
        private final Paint.FontMetrics metrics = new Paint.FontMetrics();

    }
}
