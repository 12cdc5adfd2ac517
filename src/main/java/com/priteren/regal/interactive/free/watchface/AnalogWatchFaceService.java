/*
 * Draws an analog watch face on a Canvas: hand bitmaps are loaded once in onCreate, rescaled to
 * the surface width in onSurfaceChanged, then rotated about the centre in onDraw, together with a
 * month and day label and two white pie wedges that show the watch and phone battery levels taken
 * from the static strings mWatchLevel and mSmartphoneLevel. A tap moves a hand colour index
 * through ten values and saves it in the "settings" preferences, and onDraw reads that index back
 * on every interactive frame. A handler loop asks for a redraw while the face is visible and
 * interactive. Receivers registered when the face becomes visible track time zone, calendar
 * provider, battery and local phone-level broadcasts. An AsyncTask loads the next 24 hours of
 * calendar instances into the shared events list. Sensor callbacks keep a step count and a
 * smoothed compass heading.
 */
package com.priteren.regal.interactive.free.watchface;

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
 * Watch face service whose only job here is to hand out Engine instances. The static strings at
 * the end of the class hold battery and weather text at class level, so every engine and the
 * battery receivers read and write the same values.
 */
public class AnalogWatchFaceService extends CanvasWatchFaceService {

    private static final String TAG = "AnalogWatchFaceService";

    private static final Typeface NORMAL_TYPEFACE = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);

    /**
     * Update rate in milliseconds for interactive mode.
     */
    private static final long INTERACTIVE_UPDATE_RATE_MS = TimeUnit.MILLISECONDS.toMillis(1);


    int b = 0;
    /**
     * Written by onApplyWindowInsets from the insets' round flag. It lives on the outer service,
     * so the last engine to receive insets sets it.
     */
    protected boolean isRound;



    @Override
    public Engine onCreateEngine() {

        // Each call builds a fresh Engine. That engine owns its own bitmaps, paints, receivers and
        // handlers, so nothing drawn by one engine is shared with another except the static
        // fields.
        return new Engine();
    }

    /**
     * Engine that does all drawing and input handling. It is also its own sensor listener for the
     * compass and step values, and the connection listener for the Wearable API client, whose
     * callbacks are empty.
     */
    private class Engine extends CanvasWatchFaceService.Engine implements SensorEventListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

        /**
         * Both message codes are 0, but each one is only posted to and removed from its own
         * Handler (mLoadMeetingsHandler and mUpdateTimeHandler). removeMessages works on a single
         * handler, so the two queues do not affect each other.
         */
        static final int MSG_LOAD_MEETINGS = 0;
        static final int MSG_UPDATE_TIME = 0;

        static final int BACKGROUND_COLOR = Color.BLACK;
        static final int HEADER_TEXT_COLOR = Color.WHITE;
        static final int DETAIL_TEXT_COLOR = Color.GRAY;
        /**
         * Header and detail paints both use 22 px text. The header paint is the one measured when
         * event start labels are laid out.
         */
        static final int HEADER_TEXT_SIZE = 22;
        static final int DETAIL_TEXT_SIZE = 22;
        static final int DETAIL_TEXT_PADDING = 24;

        static final int HEADER_TITLE_INDENT = 64;
        /**
         * 20 * 60000 = 1,200,000 ms, or 20 minutes. When getNextEvents is called with its cutoff
         * flag set, it skips any event that began more than this long ago.
         */
        static final int EVENT_START_CUTOFF = 20 * 60000;

        static final int MUTE_ALPHA = 100;
        static final int NORMAL_ALPHA = 255;

        static final float TWO_PI = (float) Math.PI * 2.0f;

        /**
         * Names of the three SharedPreferences files that onCreate opens. Only the "settings" file
         * is read in onDraw and written by onTapCommand.
         */
        public static final String MyPREFERENCES = "settings";
        public static final String WeatherPREFERENCES = "weather";
        public static final String MyPREFERENCESName = "Name";

        /**
         * Second-hand bitmap that onDraw actually draws. onSurfaceChanged first scales it from the
         * plain hand, and the colour switch in onDraw then points it at one of the coloured
         * variants.
         */
        Bitmap scaledsecond;

        /**
         * Hour hands scaled to the current surface, one for each colour. onSurfaceChanged gives
         * all of them the plain hour hand's target size, and the colour switch in onDraw copies
         * one of them into scaledhourhand.
         */
        Bitmap scaledhourcolorhandblue;
        Bitmap scaledhourcolorhandgreen;
        Bitmap scaledhourcolorhandmagenta;
        Bitmap scaledhourcolorhandmustard;
        Bitmap scaledhourcolorhandnavi;
        Bitmap scaledhourcolorhandnormal;
        Bitmap scaledhourcolorhandorange;
        Bitmap scaledhourcolorhandpink;
        Bitmap scaledhourcolorhandpurple;
        Bitmap scaledhourcolorhandyellow;

        /**
         * Minute-hand counterparts of the scaled hour colours, also sized from the plain minute
         * hand in onSurfaceChanged.
         */
        Bitmap scaledmintuecolorhandblue;
        Bitmap scaledmintuecolorhandgreen;
        Bitmap scaledmintuecolorhandmagenta;
        Bitmap scaledmintuecolorhandmustard;
        Bitmap scaledmintuecolorhandnavi;
        Bitmap scaledmintuecolorhandnormal;
        Bitmap scaledmintuecolorhandorange;
        Bitmap scaledmintuecolorhandpink;
        Bitmap scaledmintuecolorhandpurple;
        Bitmap scaledmintuecolorhandyellow;

        /**
         * Scaled plain second hand kept apart from scaledsecond. scaledsecond is overwritten by
         * the colour switch, and colour index 1 uses this copy to bring the plain hand back.
         */
        Bitmap scaledsecondhandnormal;
        Bitmap scaledsecondcolorhandblue;
        Bitmap scaledsecondcolorhandgreen;
        Bitmap scaledsecondcolorhandmagenta;
        Bitmap scaledsecondcolorhandmustard;
        Bitmap scaledsecondcolorhandnavi;
        Bitmap scaledsecondcolorhandorange;
        Bitmap scaledsecondcolorhandpink;
        Bitmap scaledsecondcolorhandpurple;
        Bitmap scaledsecondcolorhandyellow;

        /**
         * Full-face overlays. The "check" pair is drawn in interactive mode and the "dim" pair in
         * ambient mode. onSurfaceChanged builds the scaled round versions at the exact surface
         * size.
         */
        Bitmap background_dim;
        Bitmap scaledbackground_dim;
        Bitmap background_square_dim;
        Bitmap scaledbackground_square_dim;
        Bitmap batteryback;
        Bitmap background_check_square;
        Bitmap scaledbackground_check_square;
        Bitmap mBackgroundBitmapsquare;
        Bitmap mBackgroundBitmaplowsquare;
        Bitmap background_check;
        Bitmap scaledbackground_check;


        Bitmap compassbitmap;
        Bitmap compassbitmap1;

        /**
         * Unscaled hour-hand bitmaps decoded in onCreate. Each one is only a source for its scaled
         * counterpart.
         */
        Bitmap hourcolorhandblue;
        Bitmap hourcolorhandgreen;
        Bitmap hourcolorhandlime;
        Bitmap hourcolorhandmagenta;
        Bitmap hourcolorhandmustard;
        Bitmap hourcolorhandnavi;
        Bitmap hourcolorhandnormal;
        Bitmap hourcolorhandorange;
        Bitmap hourcolorhandpink;
        Bitmap hourcolorhandpurple;
        Bitmap hourcolorhandyellow;

        Bitmap mintuecolorhandblue;
        Bitmap mintuecolorhandgreen;
        Bitmap mintuecolorhandmagenta;
        Bitmap mintuecolorhandmustard;
        Bitmap mintuecolorhandnavi;
        Bitmap mintuecolorhandnormal;
        Bitmap mintuecolorhandorange;
        Bitmap mintuecolorhandpink;
        Bitmap mintuecolorhandpurple;
        Bitmap mintuecolorhandyellow;

        /**
         * Unscaled second hands. secondhandnormal and secondhand share the bitmap of the same
         * drawable.
         */
        Bitmap secondhandnormal;
        Bitmap secondcolorhandblue;
        Bitmap secondcolorhandgreen;
        Bitmap secondcolorhandlime;
        Bitmap secondcolorhandmagenta;
        Bitmap secondcolorhandmustard;
        Bitmap secondcolorhandnavi;
        Bitmap secondcolorhandorange;
        Bitmap secondcolorhandpink;
        Bitmap secondcolorhandpurple;
        Bitmap secondcolorhandyellow;

        /**
         * Background and glow bitmaps that are not loaded in onCreate. They stay null until
         * something assigns them.
         */
        Bitmap mBackgroundScaledBitmap;
        Bitmap mBackgroundScaledBitmaplow;
        Bitmap mBackgroundBitmap;
        Bitmap mBackgroundBitmaplow;
        Bitmap mBackgroundglow;

        /**
         * Plain minute hand. mintuehandnormal holds the bitmap of the same drawable, and both are
         * scaled in onSurfaceChanged.
         */
        Bitmap mintuehand;
        Bitmap scaledhourhand;
        Bitmap hourhandnormal;
        Bitmap scaledhourhandnormal;

        /**
         * Ambient-mode hands. Only the scaled hour and minute dim bitmaps are drawn, and only
         * while the face is in ambient mode.
         */
        Bitmap mintuehanddim;
        Bitmap hourhanddim;
        Bitmap scaledhourhanddim;
        Bitmap scaledmintuehanddim;

        Bitmap stopwatchback;
        Bitmap stopwatchhand;
        Bitmap steps_img;

        Bitmap secondhand;
        Bitmap hourhand;
        Bitmap calendericon;
        Bitmap mintuehandnormal;
        Bitmap scaledmintuehand;
        Bitmap scaledmintuehandnormal;

        /**
         * Wearable API client. It is connected at the end of onCreate's setup and disconnected
         * through onStop when the engine is destroyed.
         */
        GoogleApiClient googleClient;
        /**
         * Text and shape paints. Their anti-aliasing is switched off and on again in
         * onAmbientModeChanged on low-bit screens.
         */
        Paint paintdate;
        Paint date_low;
        Paint date;
        Paint Battery;
        Paint mpaintTime;
        Paint name;
        /**
         * Paints for the dark disc and the white battery wedges in onDraw.
         */
        Paint blackovel;
        Paint whiteovel;

        String Temp;
        String fTemp;
        String LowTemp;
        String fLowTemp;
        String MaxTemp;
        String fMaxTemp;

        /**
         * Three-letter month label shown left of centre. It holds "MM" only until the first onDraw
         * replaces it.
         */
        String customdig = "MM";

        float customcentery;
        float customcenterx;
        float customsize;
        /**
         * Surface size recorded on every onDraw and in drawRoundLayout. drawEvent reads it to
         * choose a layout by device size.
         */
        int customheight;
        int customwidth;

        int dig;
        int month;
        int dates;
        int weekday;
        int compasson;
        int stopwatchon;
        String Name = "Alex";
        /**
         * Hand colour index. Values 1 to 10 pick a colour set in onDraw. Any other value,
         * including the starting 0, leaves the hand bitmaps as they were, which on a fresh engine
         * means the plain hands scaled in onSurfaceChanged.
         */
        int colorback = 0;
        /**
         * Second-hand mode read from preferences: 1 sweeps smoothly, 2 (the default) jumps once
         * per whole second.
         */
        int secondhandswitcher = 2;
        int secondhandswitcher2 = 2;
        String usedweekday = "DD";
        String useddate = "";
        int featureswitcher;
        int calenderswitcher;
        int steps;
        int pedometerswitcher;
        int stopwatchswitcher;
        int weatherswitcher;
        int startstopreset;

        /**
         * Tap counter that moves through 1 to 10 and sets colorback. It starts at 0 for each
         * engine and is not restored from preferences, so the first tap after creation always
         * selects colour 1.
         */
        int Touchsecondhandswitcher;
        int Touchfeatureswitcher;

        /**
         * Last tap position, stored by onTapCommand.
         */
        private int mTouchCoordinateX;
        private int mTouchCoordinateY;

        int compassswitcher;

        private Button pauseButton;
        private Button startButton;


        SharedPreferences sharedpreferencesName;
        SharedPreferences sharedpreferencesSettings;
        SharedPreferences weathersharedpreferences;

        /**
         * Text paints whose anti-aliasing setTextLowBitMode updates on every frame.
         */
        final TextPaint mDateTextPaint = new TextPaint();
        final TextPaint mTimeTextPaint = new TextPaint();
        final TextPaint mHeaderTextPaint = new TextPaint();
        final TextPaint mDetailTextPaint = new TextPaint();

        /**
         * 24-hour start-time format, for example 14:05, used for the event labels in drawEvent.
         */
        final DateFormat mFormatTime = new SimpleDateFormat("HH:mm");
        final SimpleDateFormat mFormatDate = new SimpleDateFormat("MMM d");


        /**
         * Calendar events for the next day. LoadMeetingsTask clears and refills this list in
         * doInBackground, then sorts it with CalendarEvent.EventComparator. getNextEvents walks it
         * in that sorted order.
         */
        List<CalendarEvent> events = new ArrayList<>();

        Calendar mCalendar;
        boolean mLowBitAmbient;
        /**
         * True while the interruption filter is NONE. It is kept up to date by
         * onInterruptionFilterChanged.
         */
        boolean mMute;

        private Boolean mPropLowBitAmbient = false;
        private Boolean mIsRound = false;
        private boolean mIsReceiverRegistered;
        /**
         * Current calendar query. cancelLoadMeetingTask asks it to stop before a replacement is
         * started.
         */
        private AsyncTask<Void, Void, Boolean> mLoadMeetingsTask;

        private float mEventLineAngleOffset = 0;

        /**
         * Handles MSG_LOAD_MEETINGS by asking the previous load task to cancel and then starting a
         * new LoadMeetingsTask. The cancelled task's onCancelled releases its wake lock. Posts
         * come from onCreate and from calendar-change broadcasts.
         */
        final Handler mLoadMeetingsHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case MSG_LOAD_MEETINGS:
                        cancelLoadMeetingTask();
                        mLoadMeetingsTask = new LoadMeetingsTask();
                        mLoadMeetingsTask.execute();
                        break;
                }
            }
        };

        /**
         * Reloads meetings only for provider-changed broadcasts whose data URI equals the wearable
         * calendar content URI. Other provider changes that match the filter set up in
         * onVisibilityChanged are ignored.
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

        String secs2 = "00";
        String mins2 = "00";
        String milliseconds2 = "00";


        private boolean isRunning = false;
        private long startTime = 0L;
        private long timeSwap = 0L;
        private long updatedTime = 0L;
        private long timeInMilliseconds = 0L;
        private Handler handler = new Handler();
        private Runnable timerUpdater;
        Runnable updateTimerMethod;


        /**
         * Connection callbacks required by the GoogleApiClient interfaces. Nothing in the engine
         * reacts to connection state.
         */
        @Override
        public void onConnected(Bundle bundle) {
        }

        @Override
        public void onConnectionSuspended(int cause) {
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
        }

        /**
         * Starts the service described by the intent argument, using the given context.
         */
        private void inti(Context context, Intent intent) {
            new Intent().setAction("com.example.material.interactive.watchface.Weatherlistener");
            context.startService(intent);
        }

        /**
         * Creation order matters. super.onCreate runs first so the engine is set up before the
         * style is applied. Preferences, bitmaps and paints must exist before the first
         * onSurfaceChanged and onDraw use them. The last step queues the first calendar load.
         */
        @Override
        public void onCreate(SurfaceHolder holder) {

            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "onCreate");
            }
            super.onCreate(holder);

            // onDraw reads sharedpreferencesSettings on every interactive frame, so it has to be
            // assigned here, before any frame is drawn.
            weathersharedpreferences = getSharedPreferences(WeatherPREFERENCES, Context.MODE_PRIVATE);
            sharedpreferencesSettings = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            sharedpreferencesName = getSharedPreferences(MyPREFERENCESName, Context.MODE_PRIVATE);


            // Taps must be accepted or onTapCommand never receives TAP_TYPE_TAP, and the colour
            // cycle would not work. The system clock is hidden, and status bar and hotword
            // indicators are placed at the top.
            setWatchFaceStyle(new WatchFaceStyle.Builder(AnalogWatchFaceService.this)
                    .setCardPeekMode(WatchFaceStyle.PEEK_MODE_VARIABLE)
                    .setBackgroundVisibility(WatchFaceStyle.BACKGROUND_VISIBILITY_INTERRUPTIVE)
                    .setShowSystemUiTime(false)
                    .setAcceptsTapEvents(true)
                    .setViewProtectionMode(WatchFaceStyle.PROTECT_STATUS_BAR)
                    .setStatusBarGravity(Gravity.TOP)
                    .setHotwordIndicatorGravity(Gravity.TOP)
                    .build());

            // Builds the client with the Wearable API. This engine is registered both as the
            // connection callback and as the failure listener.
            googleClient = new GoogleApiClient.Builder(AnalogWatchFaceService.this).addApi(Wearable.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();

            googleClient.connect();
            Resources resources = AnalogWatchFaceService.this.getResources();

            // Each resource is cast to BitmapDrawable, so every drawable loaded this way has to be
            // a bitmap resource. Any other drawable type throws a ClassCastException during
            // onCreate.
            Drawable backgroundchec = resources.getDrawable(R.drawable.bg_round_check, null);
            background_check = ((BitmapDrawable)backgroundchec).getBitmap();

            Drawable backgroundchec2 = resources.getDrawable(R.drawable.bg_square_check, null);
            background_check_square = ((BitmapDrawable)backgroundchec2).getBitmap();

            Drawable backgroundworldmadim = resources.getDrawable(R.drawable.bg_round_check_dim, null);
            background_dim = ((BitmapDrawable)backgroundworldmadim).getBitmap();

            Drawable backgroundworldmadim2 = resources.getDrawable(R.drawable.bg_square_check_dim, null);
            background_square_dim = ((BitmapDrawable)backgroundworldmadim2).getBitmap();


            Drawable hourcolorhandim = resources.getDrawable(R.drawable.hour_dim, null);
            hourhanddim = ((BitmapDrawable)hourcolorhandim).getBitmap();

            Drawable hourcolorhanblue = resources.getDrawable(R.drawable.hour_blue, null);
            hourcolorhandblue = ((BitmapDrawable)hourcolorhanblue).getBitmap();

            Drawable hourcolorhangreen = resources.getDrawable(R.drawable.hour_green, null);
            hourcolorhandgreen = ((BitmapDrawable)hourcolorhangreen).getBitmap();

            Drawable hourcolorhanmagenta  = resources.getDrawable(R.drawable.hour_magenta, null);
            hourcolorhandmagenta = ((BitmapDrawable)hourcolorhanmagenta).getBitmap();

            Drawable hourcolorhanmustard  = resources.getDrawable(R.drawable.hour_mustard, null);
            hourcolorhandmustard = ((BitmapDrawable)hourcolorhanmustard).getBitmap();

            Drawable hourcolorhannavi= resources.getDrawable(R.drawable.hour_navi, null);
            hourcolorhandnavi = ((BitmapDrawable)hourcolorhannavi).getBitmap();

            Drawable hourcolorhanorang = resources.getDrawable(R.drawable.hour_orange, null);
            hourcolorhandorange = ((BitmapDrawable)hourcolorhanorang).getBitmap();

            Drawable hourcolorhanpink = resources.getDrawable(R.drawable.hour_pink, null);
            hourcolorhandpink = ((BitmapDrawable)hourcolorhanpink).getBitmap();

            Drawable hourcolorhanpurple = resources.getDrawable(R.drawable.hour_purple, null);
            hourcolorhandpurple = ((BitmapDrawable)hourcolorhanpurple).getBitmap();

            // The field named yellow is filled from the red hour drawable. Colour index 4 in
            // onDraw selects this set, and the minute and second "yellow" fields below are also
            // loaded from the red drawables.
            Drawable hourcolorhanyellow = resources.getDrawable(R.drawable.hour_red, null);
            hourcolorhandyellow = ((BitmapDrawable)hourcolorhanyellow).getBitmap();


            Drawable mintuecolorhandim = resources.getDrawable(R.drawable.min_dim, null);
            mintuehanddim = ((BitmapDrawable)mintuecolorhandim).getBitmap();

            Drawable mintuecolorhanblue = resources.getDrawable(R.drawable.min_blue, null);
            mintuecolorhandblue = ((BitmapDrawable)mintuecolorhanblue).getBitmap();

            Drawable mintuecolorhangreen = resources.getDrawable(R.drawable.min_green, null);
            mintuecolorhandgreen = ((BitmapDrawable)mintuecolorhangreen).getBitmap();

            Drawable mintuecolorhanmagenta = resources.getDrawable(R.drawable.min_magenta, null);
            mintuecolorhandmagenta = ((BitmapDrawable)mintuecolorhanmagenta).getBitmap();

            Drawable mintuecolorhanmustard= resources.getDrawable(R.drawable.min_mustard, null);
            mintuecolorhandmustard = ((BitmapDrawable)mintuecolorhanmustard).getBitmap();

            Drawable mintuecolorhannavi= resources.getDrawable(R.drawable.min_navi, null);
            mintuecolorhandnavi = ((BitmapDrawable)mintuecolorhannavi).getBitmap();

            Drawable mintuecolorhanorang = resources.getDrawable(R.drawable.min_orange, null);
            mintuecolorhandorange = ((BitmapDrawable)mintuecolorhanorang).getBitmap();

            Drawable mintuecolorhanpink = resources.getDrawable(R.drawable.min_pink, null);
            mintuecolorhandpink = ((BitmapDrawable)mintuecolorhanpink).getBitmap();

            Drawable mintuecolorhanpurple = resources.getDrawable(R.drawable.min_purple, null);
            mintuecolorhandpurple = ((BitmapDrawable)mintuecolorhanpurple).getBitmap();


            Drawable mintuecolorhanyellow = resources.getDrawable(R.drawable.min_red, null);
            mintuecolorhandyellow = ((BitmapDrawable)mintuecolorhanyellow).getBitmap();

            // Both second-hand fields take the bitmap of the same drawable object. The separate
            // field only matters after scaling, when scaledsecondhandnormal keeps the plain
            // version.
            Drawable minisecond = resources.getDrawable(R.drawable.sec, null);
            secondhand = ((BitmapDrawable)minisecond).getBitmap();
            secondhandnormal = ((BitmapDrawable)minisecond).getBitmap();

            Drawable secondcolorhanblue = resources.getDrawable(R.drawable.sec_blue, null);
            secondcolorhandblue = ((BitmapDrawable)secondcolorhanblue).getBitmap();

            Drawable secondcolorhangreen = resources.getDrawable(R.drawable.sec_green, null);
            secondcolorhandgreen = ((BitmapDrawable)secondcolorhangreen).getBitmap();

            Drawable secondcolorhanmagenta = resources.getDrawable(R.drawable.sec_magenta, null);
            secondcolorhandmagenta = ((BitmapDrawable)secondcolorhanmagenta).getBitmap();

            Drawable secondcolorhanmustard  = resources.getDrawable(R.drawable.sec_mustard, null);
            secondcolorhandmustard = ((BitmapDrawable)secondcolorhanmustard).getBitmap();

            Drawable secondcolorhannavi= resources.getDrawable(R.drawable.sec_navi, null);
            secondcolorhandnavi = ((BitmapDrawable)secondcolorhannavi).getBitmap();

            Drawable secondcolorhanorang= resources.getDrawable(R.drawable.sec_orange, null);
            secondcolorhandorange = ((BitmapDrawable)secondcolorhanorang).getBitmap();

            Drawable secondcolorhanpink = resources.getDrawable(R.drawable.sec_pink, null);
            secondcolorhandpink = ((BitmapDrawable)secondcolorhanpink).getBitmap();


            Drawable secondcolorhanpurple = resources.getDrawable(R.drawable.sec_purple, null);
            secondcolorhandpurple = ((BitmapDrawable)secondcolorhanpurple).getBitmap();


            Drawable secondcolorhanyellow = resources.getDrawable(R.drawable.sec_red, null);
            secondcolorhandyellow = ((BitmapDrawable)secondcolorhanyellow).getBitmap();


            Drawable miniminthan = resources.getDrawable(R.drawable.min, null);
            mintuehand = ((BitmapDrawable)miniminthan).getBitmap();
            mintuehandnormal = ((BitmapDrawable)miniminthan).getBitmap();

            Drawable minihourhan = resources.getDrawable(R.drawable.hour, null);
            hourhand = ((BitmapDrawable)minihourhan).getBitmap();
            hourhandnormal = ((BitmapDrawable)minihourhan).getBitmap();


            // Soft black shadow drawn 7 px below the time text, with an 18 px blur radius.
            mTimeTextPaint.setShadowLayer(18f, 0, 7f, Color.BLACK);

            mHeaderTextPaint.setColor(HEADER_TEXT_COLOR);
            mHeaderTextPaint.setTextSize(HEADER_TEXT_SIZE);
            mDetailTextPaint.setColor(DETAIL_TEXT_COLOR);
            mDetailTextPaint.setTextSize(DETAIL_TEXT_SIZE);

            // The colour comes from mIntractiveDateDigitColor. That field's initializer runs when
            // the Engine object is constructed, so the value is already set here even though the
            // field is declared further down. The setARGB and setTypeface calls that follow then
            // replace both the colour and the typeface that createTextPaint chose.
            paintdate = createTextPaint(mIntractiveDateDigitColor);
            // Alpha 250 of 255 gives almost fully opaque white date text.
            paintdate.setARGB(250, 255, 255, 255);
            paintdate.setTypeface(Typeface.createFromAsset(getAssets(), "DIN Condensed Bold.ttf"));
            paintdate.setTextSize(21f);
            paintdate.setFakeBoldText(true);
            paintdate.setTextAlign(Paint.Align.CENTER);

            date = createTextPaint(mIntractiveDateDigitColor);
            date.setARGB(250, 255, 255, 255);
            date.setTypeface(Typeface.createFromAsset(getAssets(), "DIN Condensed Bold.ttf"));
            date.setTextSize(21f);
            date.setTextAlign(Paint.Align.CENTER);

            Battery = createTextPaint(mIntractiveDateDigitColor);
            Battery.setARGB(250, 255, 255, 255);
            Battery.setTypeface(Typeface.createFromAsset(getAssets(), "DIN Condensed Bold.ttf"));
            Battery.setTextSize(17f);

            // Large 70 px time paint in very dark grey, still using the typeface from
            // createTextPaint.
            mpaintTime = createTextPaint(mIntractiveDateDigitColor);
            mpaintTime.setARGB(250, 27, 27, 27);
            mpaintTime.setTextSize(70f);

            name = createTextPaint(mIntractiveDateDigitColor);
            name.setARGB(250, 255, 255, 255);
            name.setTypeface(Typeface.createFromAsset(getAssets(), "Carbtim.ttf"));
            name.setTextSize(29f);
            name.setTextAlign(Paint.Align.CENTER);

            // Paint for the white battery wedges. It keeps the default fill style, and onDraw uses
            // it with drawArc and useCenter set to true, so it fills pie slices.
            whiteovel = new Paint();
            whiteovel.setARGB(255, 250, 250, 250);
            whiteovel.setStrokeWidth(10f);
            whiteovel.setAntiAlias(true);


            // Dark grey disc drawn as a full 360-degree arc behind the battery wedges.
            blackovel = new Paint();
            blackovel.setARGB(255, 45, 46, 47);
            blackovel.setStrokeWidth(10f);
            blackovel.setAntiAlias(true);

            // Bitmap filtering smooths the rotated hand images in interactive mode.
            // lowbitfilerpaint turns filtering off for the dim ambient hands.
            mFilterPaint = new Paint();
            mFilterPaint.setFilterBitmap(true);

            scaledmFilterPaint = new Paint();
            scaledmFilterPaint.setFilterBitmap(true);

            lowbitfilerpaint = new Paint();
            lowbitfilerpaint.setFilterBitmap(false);

            // A LightingColorFilter with black as both multiplier and addend sets every pixel's
            // RGB to 0 while keeping alpha, which turns an image into a black silhouette.
            filter = new LightingColorFilter(Color.BLACK, Color.BLACK);
            // getDefaultSensor returns null on hardware that lacks the requested sensor, so any of
            // these four fields may be null.
            mSensorManager = (SensorManager) AnalogWatchFaceService.this.getSystemService(SENSOR_SERVICE);
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            mStepCounterSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            mStepDetectorSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);

            mTouchCoordinateX = 0;
            mTouchCoordinateX = 0;


            // Calendar reused on every frame. onDraw sets it to the current time, and the
            // time-zone receiver resets its zone.
            mCalendar = Calendar.getInstance();

            // First calendar load, sent through the handler so it starts from the message queue
            // rather than inside onCreate.
            mLoadMeetingsHandler.sendEmptyMessage(MSG_LOAD_MEETINGS);
        }

        /**
         * Removes pending messages from both handlers and cancels the load task before teardown,
         * so no redraw or query runs against a destroyed engine. It then disconnects the API
         * client through onStop.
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
         * Redraws whenever the peek card moves so the face matches the card's new position.
         */
        @Override
        public void onPeekCardPositionUpdate(Rect bounds) {
            super.onPeekCardPositionUpdate(bounds);
            invalidate();
        }

        /**
         * A private teardown helper called from onDestroy, not a framework callback. It
         * disconnects only a client that exists and is connected.
         */
        protected void onStop() {
            if ((googleClient != null) && (googleClient.isConnected())) {
                googleClient.disconnect();
            }
        }

        /**
         * Default text paint that uses the font from an asset. Typeface.createFromAsset reads that
         * asset again on every call.
         */
        private Paint createTextPaint(int defaultInteractiveColor) {
            return createTextPaint(defaultInteractiveColor, Typeface.createFromAsset(getAssets(), "DSDIGI.TTF"));
        }

        private Paint createTextPaint(int defaultInteractiveColor, Typeface typeface) {
            Paint paint = new Paint();
            paint.setColor(defaultInteractiveColor);
            paint.setTypeface(typeface);
            paint.setAntiAlias(true);

            return paint;
        }

        /**
         * Stores whether the screen is round on the outer service once the insets are known.
         */
        @Override
        public void onApplyWindowInsets(WindowInsets insets) {
            super.onApplyWindowInsets(insets);

            AnalogWatchFaceService.this.isRound = insets.isRound();
        }

        /**
         * Reads the low-bit ambient property, defaulting to false when it is missing.
         * onAmbientModeChanged consults it before changing anti-aliasing.
         */
        @Override
        public void onPropertiesChanged(Bundle properties) {
            super.onPropertiesChanged(properties);

            mLowBitAmbient = properties.getBoolean(PROPERTY_LOW_BIT_AMBIENT, false);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "onPropertiesChanged: low-bit ambient = " + mLowBitAmbient);
            }
        }

        /**
         * In ambient mode the handler loop is stopped, so this once-a-minute tick is what keeps
         * the hands moving.
         */
        @Override
        public void onTimeTick() {
            super.onTimeTick();
            invalidate();
        }

        /**
         * On low-bit screens, anti-aliasing is turned off for the five text paints on entering
         * ambient mode and back on when leaving it. updateTimer is then called because
         * shouldTimerBeRunning depends on ambient mode: it starts the fast loop in interactive
         * mode and stops it in ambient mode.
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

        /**
         * Picks the ambient colour while in ambient mode and the interactive colour otherwise.
         */
        private void adjustPaintColorToCurrentMode(Paint paint, int interactiveColor, int ambientColor) {
            paint.setColor(isInAmbientMode() ? ambientColor : interactiveColor);
        }

        @Override
        public void onInterruptionFilterChanged(int interruptionFilter) {
            super.onInterruptionFilterChanged(interruptionFilter);
            // The face counts as muted only for INTERRUPTION_FILTER_NONE, and it redraws only when
            // that state actually changes.
            boolean inMuteMode = (interruptionFilter == WatchFaceService.INTERRUPTION_FILTER_NONE);

            if (mMute != inMuteMode) {
                mMute = inMuteMode;
                invalidate();
            }
        }

        /**
         * Redraw loop. Every message invalidates the face and, only while shouldTimerBeRunning
         * holds, schedules the next message aligned to the update rate. With a rate of 1 ms the
         * delay is always 1 - 0 = 1. The loop stops once the face becomes invisible or ambient.
         */
        final Handler mUpdateTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case MSG_UPDATE_TIME:
                        if (Log.isLoggable(TAG, Log.VERBOSE)) {
                            Log.v(TAG, "updating time");
                        }
                        invalidate();
                        if (shouldTimerBeRunning()) {
                            long timeMs = System.currentTimeMillis();
                            long delayMs = INTERACTIVE_UPDATE_RATE_MS
                                    - (timeMs % INTERACTIVE_UPDATE_RATE_MS);
                            mUpdateTimeHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, delayMs);
                        }
                        break;
                }
            }
        };

        /**
         * Moves the calendar to the new default zone. The following get call makes Calendar
         * recompute its fields right away in that zone before the redraw.
         */
        final BroadcastReceiver mTimeZoneReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mCalendar.setTimeZone(TimeZone.getDefault());
                mCalendar.get(Calendar.DATE);
                invalidate();
            }
        };

        /**
         * Accelerometer and magnetometer readings are combined into a compass heading. The two
         * step sensors feed the steps field.
         */
        private Sensor mAccelerometer;
        private Sensor mMagnetometer;
        private Sensor mStepCounterSensor;
        private Sensor mStepDetectorSensor;
        /**
         * Latest three-axis readings. A heading is computed only after both set flags are true.
         */
        private float[] mLastAccelerometer = new float[3];
        private float[] mLastMagnetometer = new float[3];
        private boolean mLastAccelerometerSet = false;
        private boolean mLastMagnetometerSet = false;
        /**
         * mR holds a 3x3 rotation matrix. mOrientation receives azimuth, pitch and roll in
         * radians.
         */
        private float[] mR = new float[9];
        private float[] mOrientation = new float[3];
        private SensorManager mSensorManager;

        /**
         * Guards every receiver handled by registerReceiver and unregisterReceiver, not only the
         * time-zone one, so each register call is matched by one unregister.
         */
        boolean mRegisteredTimeZoneReceiver = false;

        /**
         * Changes a paint's colour only in interactive mode and only when the paint exists.
         * Ambient colours are left alone.
         */
        private void updatePaintIfInteractive(Paint paint, int interactiveColor) {
            if (!isInAmbientMode() && paint != null) {
                paint.setColor(interactiveColor);
            }
        }

        /**
         * Starting date colour, taken from a static value in DigitalWatchFaceUtil.
         */
        int mIntractiveDateDigitColor = DigitalWatchFaceUtil.date_color_value;

        private void setmIntractiveDateDigitColor(int color) {
            mIntractiveDateDigitColor = color;
            updatePaintIfInteractive(date, color);
        }

        /**
         * Called at the start of every onDraw. Anti-aliasing is off only when both the low-bit
         * flag and ambient mode hold.
         */
        private void setTextLowBitMode() {
            Boolean inLowBitAmbient = mPropLowBitAmbient && isInAmbientMode();
            mDateTextPaint.setAntiAlias(!inLowBitAmbient);
            mTimeTextPaint.setAntiAlias(!inLowBitAmbient);
            mHeaderTextPaint.setAntiAlias(!inLowBitAmbient);
            mDetailTextPaint.setAntiAlias(!inLowBitAmbient);
        }

        /**
         * Returns up to count events from the sorted list. An event is skipped if it has already
         * ended, or, when withCutoff is set, if it began more than 20 minutes ago. For example, at
         * 10:00 with the cutoff, an event from 9:30 to 10:30 is skipped, one from 9:50 to 10:10 is
         * kept, and one that ended at 9:55 is skipped either way.
         */
        private List<CalendarEvent> getNextEvents(int count, Boolean withCutoff) {

            Date now = new Date();

            List<CalendarEvent> nextevents = new ArrayList<>();

            int n = 0;
            for (CalendarEvent event : events) {

                if (withCutoff) {
                    Date cutoff = new Date(now.getTime() - EVENT_START_CUTOFF);
                    if (event.getStart().compareTo(cutoff) < 0) continue;
                }

                if (event.getEnd().compareTo(now) < 0) continue;

                nextevents.add(event);
                n++;

                if (n >= count) break;

            }

            return nextevents;

        }

        /**
         * Picks ring sizes by surface size: 400x400 gets heights of 87 and widths 280 to 321, a
         * width of 360 gets 87 and 255 to 289, and any other size gets 71 and 224 to 257. Each
         * array has three entries, matching the count of 3 passed to drawEvents, so the index
         * stays in range.
         */
        private void drawRoundLayout(Canvas canvas, Rect bounds) {

            // for 280px,240px and curved 320px versions
            Date now = new Date();
            float[] eventRingHeight = {71, 71, 71};
            float[] eventRingWidth = {224, 241, 257};

            int mywidth = bounds.width();
            int myheight = bounds.height();
            if ((mywidth == 400) && (myheight == 400)) {
                // for 400px version adjust height and width spacings
                eventRingHeight = new float[]{87, 87, 87};
                eventRingWidth = new float[]{280, 301, 321};
            }
            else if ( mywidth == 360) {
                // for 360px version adjust height and width spacings
                eventRingHeight = new float[]{87, 87, 87};
                eventRingWidth = new float[]{255, 272, 289};
            } else {
                eventRingHeight = new float[]{71, 71, 71};
                eventRingWidth = new float[]{224, 241, 257};
            }


            drawEvents(canvas, eventRingHeight, eventRingWidth, 3);
            customheight = myheight;
            customwidth = mywidth;


        }


        /**
         * Passes the list size as the count, so every event that passes the filters is returned.
         */
        private List<CalendarEvent> getNextEvents(Boolean withCutoff) {
            return getNextEvents(events.size(), withCutoff);
        }

        /**
         * Formats the start time, for example "09:30", and measures it with the header paint. The
         * width is then held to at least 64 px, so a 40 px label counts as 64.
         */
        private void drawEvent(Canvas canvas, CalendarEvent evt, float radius, float lineWidth) {

            Date start = evt.getStart();
            String text = mFormatTime.format(start);

            // calculate segment length for normal hours label
            float normalTextLength = mHeaderTextPaint.measureText(text);
            float maxTextLength = Math.max(normalTextLength, 64);


            if  ((customwidth == 400) && (customheight == 400)) {

            } else if (customwidth == 360) {

            } else {

            }

        }

        /**
         * getNextEvents returns at most count events, so radius and lineWidth must each hold at
         * least count entries. The local list shadows the events field.
         */
        private void drawEvents(Canvas canvas, float[] radius, float[] lineWidth, int count) {
            int i = 0;
            List<CalendarEvent> events = getNextEvents(count, true);
            for (CalendarEvent evt : events) {
                drawEvent(canvas, evt, radius[i], lineWidth[i]);
                i++;
            }
        }





        /**
         * Works only in ambient mode and only while a peek card is showing. When the card reaches
         * the bottom edge, its rectangle grows by 5 px downward, and on round screens it also
         * widens 5 px past each side. For example, a card whose bottom is 320 on a 320 px face
         * gets a bottom of 325.
         */
        private void drawPeekCardBackground(Canvas canvas, Rect bounds) {

            if (!isInAmbientMode()) return;

            Rect peekCardBounds = getPeekCardPosition();
            if (peekCardBounds.isEmpty()) return;

            // add 5px overscan padding around bottom of event card when visible
            Paint cardMaskPaint = new Paint();
            int lOverScanOffset = 5;

            if (peekCardBounds.bottom > bounds.height() - 1) {
                peekCardBounds.set(
                        mIsRound ? bounds.left - lOverScanOffset : peekCardBounds.left,
                        peekCardBounds.top,
                        mIsRound ? bounds.right + lOverScanOffset : peekCardBounds.right,
                        peekCardBounds.bottom + lOverScanOffset);
            }


        }


        /**
         * Angles follow Canvas convention, where 0 degrees is at 3 o'clock, hence the -90.
         * MINUTE/2 uses integer division. For 14:30 the result is 420 + 15 - 90 = 345, which is
         * the same direction as 2:30 (60 + 15 - 90 = -15).
         */
        private int getClockAngleForTime(Date evtDate) {
            // rotates 30 degrees per hour, plus up to 30 further degrees per 60 minutes
            GregorianCalendar evtCalendar = new GregorianCalendar();
            evtCalendar.setTimeInMillis(evtDate.getTime());
            return (evtCalendar.get(Calendar.HOUR_OF_DAY) * 30 + evtCalendar.get(Calendar.MINUTE) / 2) - 90;
        }
        /**
         * Smoothed compass heading stored as a negative angle. onSensorChanged updates it.
         */
        private float mCurrentDegree = 0f;
        private Paint mFilterPaint;
        private Paint scaledmFilterPaint;
        private Paint lowbitfilerpaint;
        ColorFilter filter;

        /**
         * Local-broadcast receiver that stores the phone battery text. registerReceiver registers
         * it and unregisterReceiver removes it.
         */
        MessageReceiver messageReceiver = new MessageReceiver();

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // The two backgrounds are rescaled only when the cached copy is missing or a different
            // size. For example, a 360x360 surface yields 360x360 overlays drawn at 0,0.
            if (scaledbackground_check == null || scaledbackground_check.getWidth() != width || scaledbackground_check.getHeight() != height) {
                scaledbackground_check = Bitmap.createScaledBitmap(background_check, width, height, true);
            }
            if (scaledbackground_dim == null || scaledbackground_dim.getWidth() != width || scaledbackground_dim.getHeight() != height) {
                scaledbackground_dim = Bitmap.createScaledBitmap(background_dim, width, height, true);
            }

            float scondhandheight, scondhandwitdh;
            float mintuehandheight, mintuehandwitdh;
            float hourhandwitdhheight, hourhandwitdh;

            // Target hand sizes by surface width. Each hand is as tall as the surface and 41, 35,
            // 30 or 26 px wide for widths of 480, 400, 360 and 280. Any other width uses 320x28.
            if (width == 480) {
                scondhandheight = 480;
                scondhandwitdh = 41;
                mintuehandheight = 480;
                mintuehandwitdh = 41;
                hourhandwitdhheight = 480;
                hourhandwitdh = 41;
            } else if (width == 400) {
                scondhandheight = 400;
                scondhandwitdh = 35;
                mintuehandheight = 400;
                mintuehandwitdh = 35;
                hourhandwitdhheight = 400;
                hourhandwitdh = 35;
            } else if (width == 360) {
                scondhandheight = 360;
                scondhandwitdh = 30;
                mintuehandheight = 360;
                mintuehandwitdh = 30;
                hourhandwitdhheight = 360;
                hourhandwitdh = 30;
            } else if (width == 280) {
                scondhandheight = 280;
                scondhandwitdh = 26;
                mintuehandheight = 280;
                mintuehandwitdh = 26;
                hourhandwitdhheight = 280;
                hourhandwitdh = 26;
            } else {
                scondhandheight = 320;
                scondhandwitdh = 28;
                mintuehandheight = 320;
                mintuehandwitdh = 28;
                hourhandwitdhheight = 320;
                hourhandwitdh = 28;
            }
            // The scale factors use float division because the target sizes are floats. For a
            // 40x400 hour image on a 360 px surface, the height factor is 360/400 = 0.9 and the
            // width factor is 30/40 = 0.75, giving a 30x360 bitmap.
            float hourhandheightsizescale = hourhandwitdhheight / hourhand.getHeight();
            float hourhandwidthsizescale =  hourhandwitdh/ hourhand.getWidth();

            scaledhourhand = Bitmap.createScaledBitmap(hourhand,
                    (int) (hourhand.getWidth() * hourhandwidthsizescale),
                    (int) (hourhand.getHeight() * hourhandheightsizescale), true);


            // Every hour variant, plain, coloured and dim alike, is sized from the plain hour
            // bitmap's dimensions. All of them therefore end up exactly the same size, whatever
            // their own source size.
            scaledhourhandnormal = Bitmap.createScaledBitmap(hourhandnormal,
                    (int) (hourhand.getWidth() * hourhandwidthsizescale),
                    (int) (hourhand.getHeight() * hourhandheightsizescale), true);

            //colors
            scaledhourcolorhandblue = Bitmap.createScaledBitmap(hourcolorhandblue,
                    (int) (hourhand.getWidth() * hourhandwidthsizescale),
                    (int) (hourhand.getHeight() * hourhandheightsizescale), true);


            scaledhourcolorhandgreen = Bitmap.createScaledBitmap(hourcolorhandgreen,
                    (int) (hourhand.getWidth() * hourhandwidthsizescale),
                    (int) (hourhand.getHeight() * hourhandheightsizescale), true);


            scaledhourcolorhandmagenta = Bitmap.createScaledBitmap(hourcolorhandmagenta,
                    (int) (hourhand.getWidth() * hourhandwidthsizescale),
                    (int) (hourhand.getHeight() * hourhandheightsizescale), true);



            scaledhourcolorhandmustard = Bitmap.createScaledBitmap(hourcolorhandmustard,
                    (int) (hourhand.getWidth() * hourhandwidthsizescale),
                    (int) (hourhand.getHeight() * hourhandheightsizescale), true);



            scaledhourcolorhandnavi = Bitmap.createScaledBitmap(hourcolorhandnavi,
                    (int) (hourhand.getWidth() * hourhandwidthsizescale),
                    (int) (hourhand.getHeight() * hourhandheightsizescale), true);


            scaledhourcolorhandorange = Bitmap.createScaledBitmap(hourcolorhandorange,
                    (int) (hourhand.getWidth() * hourhandwidthsizescale),
                    (int) (hourhand.getHeight() * hourhandheightsizescale), true);


            scaledhourcolorhandpink = Bitmap.createScaledBitmap(hourcolorhandpink,
                    (int) (hourhand.getWidth() * hourhandwidthsizescale),
                    (int) (hourhand.getHeight() * hourhandheightsizescale), true);


            scaledhourcolorhandpurple = Bitmap.createScaledBitmap(hourcolorhandpurple,
                    (int) (hourhand.getWidth() * hourhandwidthsizescale),
                    (int) (hourhand.getHeight() * hourhandheightsizescale), true);


            scaledhourcolorhandyellow = Bitmap.createScaledBitmap(hourcolorhandyellow,
                    (int) (hourhand.getWidth() * hourhandwidthsizescale),
                    (int) (hourhand.getHeight() * hourhandheightsizescale), true);

            //dim
            scaledhourhanddim = Bitmap.createScaledBitmap(hourhanddim,
                    (int) (hourhand.getWidth() * hourhandwidthsizescale),
                    (int) (hourhand.getHeight() * hourhandheightsizescale), true);


            // Minute variants follow the same rule, sized from the plain minute bitmap.
            float mintueheightsizescale = mintuehandheight / mintuehand.getHeight();

            float mintuewidthsizescale =  mintuehandwitdh/ mintuehand.getWidth();

            scaledmintuehand = Bitmap.createScaledBitmap(mintuehand,
                    (int) (mintuehand.getWidth() * mintuewidthsizescale),
                    (int) (mintuehand.getHeight() * mintueheightsizescale), true);

            scaledmintuehanddim = Bitmap.createScaledBitmap(mintuehanddim,
                    (int) (mintuehand.getWidth() * mintuewidthsizescale),
                    (int) (mintuehand.getHeight() * mintueheightsizescale), true);

            scaledmintuehandnormal = Bitmap.createScaledBitmap(mintuehandnormal,
                    (int) (mintuehand.getWidth() * mintuewidthsizescale),
                    (int) (mintuehand.getHeight() * mintueheightsizescale), true);

            //colors




            scaledmintuecolorhandblue = Bitmap.createScaledBitmap(mintuecolorhandblue,
                    (int) (mintuehand.getWidth() * mintuewidthsizescale),
                    (int) (mintuehand.getHeight() * mintueheightsizescale), true);



            scaledmintuecolorhandgreen = Bitmap.createScaledBitmap(mintuecolorhandgreen,
                    (int) (mintuehand.getWidth() * mintuewidthsizescale),
                    (int) (mintuehand.getHeight() * mintueheightsizescale), true);



            scaledmintuecolorhandmagenta = Bitmap.createScaledBitmap(mintuecolorhandmagenta,
                    (int) (mintuehand.getWidth() * mintuewidthsizescale),
                    (int) (mintuehand.getHeight() * mintueheightsizescale), true);




            scaledmintuecolorhandmustard = Bitmap.createScaledBitmap(mintuecolorhandmustard,
                    (int) (mintuehand.getWidth() * mintuewidthsizescale),
                    (int) (mintuehand.getHeight() * mintueheightsizescale), true);



            scaledmintuecolorhandnavi = Bitmap.createScaledBitmap(mintuecolorhandnavi,
                    (int) (mintuehand.getWidth() * mintuewidthsizescale),
                    (int) (mintuehand.getHeight() * mintueheightsizescale), true);



            scaledmintuecolorhandorange = Bitmap.createScaledBitmap(mintuecolorhandorange,
                    (int) (mintuehand.getWidth() * mintuewidthsizescale),
                    (int) (mintuehand.getHeight() * mintueheightsizescale), true);

            scaledmintuecolorhandpink = Bitmap.createScaledBitmap(mintuecolorhandpink,
                    (int) (mintuehand.getWidth() * mintuewidthsizescale),
                    (int) (mintuehand.getHeight() * mintueheightsizescale), true);

            scaledmintuecolorhandpurple = Bitmap.createScaledBitmap(mintuecolorhandpurple,
                    (int) (mintuehand.getWidth() * mintuewidthsizescale),
                    (int) (mintuehand.getHeight() * mintueheightsizescale), true);

            scaledmintuecolorhandyellow = Bitmap.createScaledBitmap(mintuecolorhandyellow,
                    (int) (mintuehand.getWidth() * mintuewidthsizescale),
                    (int) (mintuehand.getHeight() * mintueheightsizescale), true);



            // Second variants likewise take their size from the plain second bitmap.
            float secondhandheightsizesizeScale = scondhandheight / secondhand.getHeight();
            float secondhandwidthsizesizeScale = scondhandwitdh/ secondhand.getWidth();

            scaledsecond = Bitmap.createScaledBitmap(secondhand,
                    (int) (secondhand.getWidth() * secondhandwidthsizesizeScale),
                    (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);

            scaledsecondhandnormal = Bitmap.createScaledBitmap(secondhandnormal,
                    (int) (secondhand.getWidth() * secondhandwidthsizesizeScale),
                    (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);

            //colors

            scaledsecondcolorhandblue = Bitmap.createScaledBitmap(secondcolorhandblue,
                    (int) (secondhand.getWidth() * secondhandwidthsizesizeScale),
                    (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);



            scaledsecondcolorhandgreen = Bitmap.createScaledBitmap(secondcolorhandgreen,
                    (int) (secondhand.getWidth() * secondhandwidthsizesizeScale),
                    (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);



            scaledsecondcolorhandmagenta = Bitmap.createScaledBitmap(secondcolorhandmagenta,
                    (int) (secondhand.getWidth() * secondhandwidthsizesizeScale),
                    (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);




            scaledsecondcolorhandmustard = Bitmap.createScaledBitmap(secondcolorhandmustard,
                    (int) (secondhand.getWidth() * secondhandwidthsizesizeScale),
                    (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);



            scaledsecondcolorhandnavi = Bitmap.createScaledBitmap(secondcolorhandnavi,
                    (int) (secondhand.getWidth() * secondhandwidthsizesizeScale),
                    (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);



            scaledsecondcolorhandorange = Bitmap.createScaledBitmap(secondcolorhandorange,
                    (int) (secondhand.getWidth() * secondhandwidthsizesizeScale),
                    (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);

            scaledsecondcolorhandpink = Bitmap.createScaledBitmap(secondcolorhandpink,
                    (int) (secondhand.getWidth() * secondhandwidthsizesizeScale),
                    (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);

            scaledsecondcolorhandpurple = Bitmap.createScaledBitmap(secondcolorhandpurple,
                    (int) (secondhand.getWidth() * secondhandwidthsizesizeScale),
                    (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);

            scaledsecondcolorhandyellow = Bitmap.createScaledBitmap(secondcolorhandyellow,
                    (int) (secondhand.getWidth() * secondhandwidthsizesizeScale),
                    (int) (secondhand.getHeight() * secondhandheightsizesizeScale), true);


            // The superclass call comes after all scaling, so the bitmaps are ready before any
            // redraw that follows.
            super.onSurfaceChanged(holder, format, width, height);
        }

        /**
         * Frame order: set the calendar to now and the text mode, clear to black, read preferences
         * when interactive, work out hand angles and date labels, draw the battery wedges, lay the
         * background overlay on top of them, then draw the date text and the hands.
         */
        @Override
        public void onDraw(Canvas canvas, Rect bounds) {
            // Draw the background.
            mCalendar.setTimeInMillis(System.currentTimeMillis());

            setTextLowBitMode();

            canvas.drawColor(BACKGROUND_COLOR);


            int mywidth = bounds.width();
            int myheight = bounds.height();
            customwidth = mywidth;
            customheight = myheight;


            if (!isInAmbientMode()) {
                // Preferences are re-read on every interactive frame, so a tap's saved colour
                // shows on the next frame. In ambient mode the last values read stay in effect.
                // Only colorback and secondhandswitcher affect drawing below.
                secondhandswitcher = sharedpreferencesSettings.getInt("SecondhandSwitch", 2);
                //Compass on off switcher
                featureswitcher = sharedpreferencesSettings.getInt("featureswitcher", 5);
                compasson = sharedpreferencesSettings.getInt(" compasson", 1);
                stopwatchon = sharedpreferencesSettings.getInt(" stopwatchon", 1);
                colorback = sharedpreferencesSettings.getInt("Colorintrac", 0);

            }


            //set the watch face width and height
            float centerX = mywidth / 2f;
            float centerY = myheight / 2f;
            // hand positions
            float secondss = mCalendar.get(Calendar.SECOND) + mCalendar.get(Calendar.MILLISECOND) / 1000f;
            float minutess = mCalendar.get(Calendar.MINUTE) + secondss / 60f;
            float hourss = mCalendar.get(Calendar.HOUR) + minutess / 60f;

            //date the dates

            month = mCalendar.get(Calendar.MONTH);
            dates = mCalendar.get(Calendar.DATE);
            weekday = mCalendar.get(Calendar.DAY_OF_WEEK);


            // Calendar.MONTH is zero-based, so 0 is January and 11 is December.
            if (month == 0) {
                customdig = "JAN";
            } else if (month == 1) {
                customdig = "FEB";
            } else if (month == 2) {
                customdig = "MAR";
            } else if (month == 3) {
                customdig = "APR";
            } else if (month == 4) {
                customdig = "MAY";
            } else if (month == 5) {
                customdig = "JUN";
            } else if (month == 6) {
                customdig = "JUL";
            } else if (month == 7) {
                customdig = "AUG";
            } else if (month == 8) {
                customdig = "SEP";
            } else if (month == 9) {
                customdig = "OCT";
            } else if (month == 10) {
                customdig = "NOV";
            } else if (month == 11) {
                customdig = "DEC";
            }
            // Calendar.DAY_OF_WEEK counts from 1 for Sunday through 7 for Saturday.
            if (weekday == 2) {
                usedweekday = "MON ,";
            } else if (weekday == 3) {
                usedweekday = "TUE ,";
            } else if (weekday == 4) {
                usedweekday = "WED ,";
            } else if (weekday == 5) {
                usedweekday = "THU ,";
            } else if (weekday == 6) {
                usedweekday = "FRI ,";
            } else if (weekday == 7) {
                usedweekday = "SAT ,";
            } else if (weekday == 1) {
                usedweekday = "SUN ,";
            }

            // Pads single-digit days, so the 7th becomes "07" and the 21st stays "21".
            if (dates < 10) {
                useddate = "0" + dates;
            } else {
                useddate = dates + "";
            }


            if(!isInAmbientMode()) {}


            // Both battery strings must hold integer text, because Integer.parseInt throws
            // otherwise. Percentages become sweep angles: the phone value divided by 1.25 (100%
            // gives 80 degrees) and the watch value divided by 1.42 (100% gives 70). The watch
            // wedge sweeps counter-clockwise from -13 degrees and the phone wedge clockwise from
            // 7, so they sit above and below the 3 o'clock line.
            if (mywidth == 400) {


                RectF ovelbackgroundcolor1 = new RectF();
                Float radiusbackgroundcolor = 100f;
                ovelbackgroundcolor1.set(centerX - radiusbackgroundcolor, centerY - radiusbackgroundcolor, centerX + radiusbackgroundcolor, centerY + radiusbackgroundcolor);
                // A 360-degree arc with useCenter set draws a full dark disc, here with a radius
                // of 100 px.
                canvas.drawArc(ovelbackgroundcolor1, 0, 360, true, blackovel);

                RectF ovelbackgroundwhite = new RectF();
                Float radiusbackgroundwhite = 85f;
                ovelbackgroundwhite.set(centerX - radiusbackgroundwhite, centerY - radiusbackgroundwhite, centerX + radiusbackgroundwhite, centerY + radiusbackgroundwhite);


                int phnlevel = (int) Integer.parseInt(mSmartphoneLevel);
                int wtchlevel = (int) Integer.parseInt(mWatchLevel);

                int phnlevel2 = (int) (phnlevel / 1.25);
                int watchlevel2 = (int) (wtchlevel / 1.42);

                // Example: watch at 50% gives 35 degrees, drawn from -13 to -48. Phone at 50%
                // gives 40 degrees, drawn from 7 to 47.
                canvas.drawArc(ovelbackgroundwhite, -13, -watchlevel2, true, whiteovel);
                canvas.drawArc(ovelbackgroundwhite, 7, phnlevel2, true, whiteovel);

            } else if (mywidth == 360) {


                RectF ovelbackgroundcolor1 = new RectF();
                Float radiusbackgroundcolor = 100f;
                ovelbackgroundcolor1.set(centerX - radiusbackgroundcolor, centerY - radiusbackgroundcolor, centerX + radiusbackgroundcolor, centerY + radiusbackgroundcolor);
                canvas.drawArc(ovelbackgroundcolor1, 0, 360, true, blackovel);

                RectF ovelbackgroundwhite = new RectF();
                Float radiusbackgroundwhite = 75f;
                ovelbackgroundwhite.set(centerX - radiusbackgroundwhite, centerY - radiusbackgroundwhite, centerX + radiusbackgroundwhite, centerY + radiusbackgroundwhite);


                int phnlevel = (int) Integer.parseInt(mSmartphoneLevel);
                int wtchlevel = (int) Integer.parseInt(mWatchLevel);

                int phnlevel2 = (int) (phnlevel / 1.25);
                int watchlevel2 = (int) (wtchlevel / 1.42);

                canvas.drawArc(ovelbackgroundwhite, -13, -watchlevel2, true, whiteovel);
                canvas.drawArc(ovelbackgroundwhite, 7, phnlevel2, true, whiteovel);


            } else if (mywidth == 280) {


                RectF ovelbackgroundcolor1 = new RectF();
                Float radiusbackgroundcolor = 63f;
                ovelbackgroundcolor1.set(centerX - radiusbackgroundcolor, centerY - radiusbackgroundcolor, centerX + radiusbackgroundcolor, centerY + radiusbackgroundcolor);
                canvas.drawArc(ovelbackgroundcolor1, 0, 360, true, blackovel);


                RectF ovelbackgroundwhite = new RectF();
                Float radiusbackgroundwhite = 63f;
                ovelbackgroundwhite.set(centerX - radiusbackgroundwhite, centerY - radiusbackgroundwhite, centerX + radiusbackgroundwhite, centerY + radiusbackgroundwhite);

                int phnlevel = (int) Integer.parseInt(mSmartphoneLevel);
                int wtchlevel = (int) Integer.parseInt(mWatchLevel);

                int phnlevel2 = (int) (phnlevel / 1.25);
                int watchlevel2 = (int) (wtchlevel / 1.42);

                canvas.drawArc(ovelbackgroundwhite, -13, -watchlevel2, true, whiteovel);
                canvas.drawArc(ovelbackgroundwhite, 7, phnlevel2, true, whiteovel);


            } else {
                // for 240px and curved 320px versions


                RectF ovelbackgroundcolor1 = new RectF();
                Float radiusbackgroundcolor = 63f;
                ovelbackgroundcolor1.set(centerX - radiusbackgroundcolor, centerY - radiusbackgroundcolor, centerX + radiusbackgroundcolor, centerY + radiusbackgroundcolor);
                canvas.drawArc(ovelbackgroundcolor1, 0, 360, true, blackovel);

                RectF ovelbackgroundwhite = new RectF();
                Float radiusbackgroundwhite = 63f;
                ovelbackgroundwhite.set(centerX - radiusbackgroundwhite, centerY - radiusbackgroundwhite, centerX + radiusbackgroundwhite, centerY + radiusbackgroundwhite);

                int phnlevel = (int) Integer.parseInt(mSmartphoneLevel);
                int wtchlevel = (int) Integer.parseInt(mWatchLevel);

                int phnlevel2 = (int) (phnlevel / 1.25);
                int watchlevel2 = (int) (wtchlevel / 1.42);

                canvas.drawArc(ovelbackgroundwhite, -13, -watchlevel2, true, whiteovel);
                canvas.drawArc(ovelbackgroundwhite, 7, phnlevel2, true, whiteovel);



            }



                            // The overlay is drawn after the wedges, so the wedges show only where
                            // the overlay bitmap is transparent or translucent.
                            if (!isInAmbientMode()) {
                                canvas.drawBitmap(scaledbackground_check, 0, 0, null);
                            } else {

                                canvas.drawBitmap(scaledbackground_dim, 0, 0, null);

                            }

            // Day number to the right of centre and month to the left. The offset and text size
            // grow with the surface, for example plus or minus 90 px at 27 px text on a 400 px
            // face.
            if (mywidth == 480) {

                paintdate.setTextSize(34f);
                canvas.drawText(useddate, centerX + 110, centerY + 14, paintdate);
                canvas.drawText(customdig, centerX - 110, centerY + 14, paintdate);

            } else if (mywidth == 400) {

                paintdate.setTextSize(27f);
                canvas.drawText(useddate, centerX + 90, centerY + 9, paintdate);
                canvas.drawText(customdig, centerX - 90, centerY + 9, paintdate);

            } else if (mywidth == 360) {

                paintdate.setTextSize(25f);
                canvas.drawText(useddate, centerX + 80, centerY + 8, paintdate);
                canvas.drawText(customdig, centerX - 80, centerY + 8, paintdate);

            } else if (mywidth == 280) {

                paintdate.setTextSize(20f);
                canvas.drawText(useddate, centerX + 60, centerY + 7, paintdate);
                canvas.drawText(customdig, centerX - 60, centerY + 7, paintdate);

            } else {

                paintdate.setTextSize(24f);
                canvas.drawText(useddate, centerX + 70, centerY + 8, paintdate);
                canvas.drawText(customdig, centerX - 70, centerY + 8, paintdate);

            }


                            // Maps colour indices to hand sets: 1 plain, 2 blue, 3 green, 4 the
                            // set loaded from the red drawables, 5 magenta, 6 mustard, 7 navi, 8
                            // orange, 9 pink, 10 purple. The draw fields are overwritten here,
                            // which is why the plain scaled copies are kept separately for index
                            // 1.
                            if (colorback == 1) {
                                scaledsecond= scaledsecondhandnormal;
                                scaledhourhand = scaledhourhandnormal;
                                scaledmintuehand =  scaledmintuehandnormal;
                            }
                            else if (colorback == 2) {
                                scaledsecond = scaledsecondcolorhandblue;
                                scaledhourhand = scaledhourcolorhandblue;
                                scaledmintuehand = scaledmintuecolorhandblue;
                            }  else  if (colorback == 3) {
                                scaledsecond = scaledsecondcolorhandgreen;
                                scaledhourhand = scaledhourcolorhandgreen;
                                scaledmintuehand =  scaledmintuecolorhandgreen;
                            }else  if  (colorback == 4) {
                                scaledsecond = scaledsecondcolorhandyellow;
                                scaledhourhand = scaledhourcolorhandyellow;
                                scaledmintuehand = scaledmintuecolorhandyellow;
                            } else  if  (colorback == 5) {
                                scaledsecond = scaledsecondcolorhandmagenta;
                                scaledhourhand = scaledhourcolorhandmagenta;
                                scaledmintuehand = scaledmintuecolorhandmagenta;
                            } else  if  (colorback== 6) {
                                scaledsecond = scaledsecondcolorhandmustard;
                                scaledhourhand = scaledhourcolorhandmustard;
                                scaledmintuehand =  scaledmintuecolorhandmustard;
                            } else  if  (colorback == 7) {
                                scaledsecond = scaledsecondcolorhandnavi;
                                scaledhourhand = scaledhourcolorhandnavi;
                                scaledmintuehand = scaledmintuecolorhandnavi;
                            } else  if (colorback == 8) {
                                scaledsecond = scaledsecondcolorhandorange;
                                scaledhourhand = scaledhourcolorhandorange;
                                scaledmintuehand =  scaledmintuecolorhandorange;
                            }else  if  (colorback == 9) {
                                scaledsecond = scaledsecondcolorhandpink;
                                scaledhourhand = scaledhourcolorhandpink;
                                scaledmintuehand =  scaledmintuecolorhandpink;
                            } else  if  (colorback == 10) {
                                scaledsecond = scaledsecondcolorhandpurple;
                                scaledhourhand = scaledhourcolorhandpurple;
                                scaledmintuehand = scaledmintuecolorhandpurple;
                            }

                            if (!isInAmbientMode()) {
                                 // Hour hand


                                canvas.save();

                                // 360 / 12 is integer 30, so the hour hand turns 30 degrees per
                                // hour. Each hand bitmap is as tall as the surface and centred on
                                // it, so it rotates about the image centre. An hourss of 10.258
                                // gives about 307.7 degrees.
                                canvas.rotate(hourss * (360 / 12), centerX, centerY);
                                canvas.drawBitmap(scaledhourhand,
                                        (centerX) - (scaledhourhand.getWidth() / 2f),
                                        (centerY) - (scaledhourhand.getHeight() / 2f),scaledmFilterPaint);
                                canvas.restore();


                                // Minute hand
                                canvas.save();
                                // 6 degrees per minute, including the fractional part from the
                                // seconds.
                                canvas.rotate(minutess * (360 / 60), centerX, centerY);
                                canvas.drawBitmap(scaledmintuehand,
                                        (centerX) - (scaledmintuehand.getWidth() / 2f),
                                        (centerY) - (scaledmintuehand.getHeight() / 2f),scaledmFilterPaint);
                                canvas.restore();


                                 //second hand

                                float customdigsec;
                                // Mode 1, and any value other than 2, sweeps with milliseconds.
                                // Mode 2 uses whole seconds only. At 30.5 s the angle is 183
                                // degrees in sweep mode and 180 in tick mode.
                                customdigsec = secondss * (360 / 60);

                                 if (secondhandswitcher == 1) {

                                    customdigsec = secondss * (360 / 60);


                                } else if (secondhandswitcher == 2) {

                                    customdigsec =  mCalendar.get(Calendar.SECOND) * (360 / 60);

                                }
                                    canvas.save();
                                    canvas.rotate(customdigsec, centerX, centerY);
                                    canvas.drawBitmap(scaledsecond,
                                            (centerX) - (scaledsecond.getWidth() / 2f),
                                            (centerY) - (scaledsecond.getHeight() / 2f),scaledmFilterPaint);
                                    canvas.restore();


                            } else {
                                // Hour hand
                                canvas.save();
                                canvas.rotate(hourss * (360 / 12), centerX, centerY);
                                canvas.drawBitmap(scaledhourhanddim,
                                        (centerX) - (scaledhourhanddim.getWidth() / 2f),
                                        (centerY) - (scaledhourhanddim.getHeight() / 2f),lowbitfilerpaint);
                                canvas.restore();


                                // Minute hand
                                canvas.save();
                                canvas.rotate(minutess * (360 / 60), centerX, centerY);
                                canvas.drawBitmap(scaledmintuehanddim,
                                        (centerX) - (scaledmintuehanddim.getWidth() / 2f),
                                        (centerY) - (scaledmintuehanddim.getHeight() / 2f),lowbitfilerpaint);
                                canvas.restore();


                                 }


        }

        /**
         * A full tap increments the counter. Counts 1 to 9 map to the same colour index. Once the
         * counter passes 9, colour 10 is chosen and the counter resets to 0, so the next tap gives
         * 1 again. The choice is committed synchronously to preferences, where onDraw reads it.
         */
        @Override
        public void onTapCommand(@TapType int tapType, int x, int y, long eventTime) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Tap Command: " + tapType);
            }
            mTouchCoordinateX = x;
            mTouchCoordinateY = y;


            switch (tapType) {
                case TAP_TYPE_TOUCH:
                    if (mTouchCoordinateX == 10 && mTouchCoordinateY == 10) {

                    }
                    break;
                case TAP_TYPE_TAP:
                    // cycle through the hand colors and store the choice
                    Touchsecondhandswitcher++;
                    if (Touchsecondhandswitcher == 1) {
                        colorback = 1;
                    } else if (Touchsecondhandswitcher == 2) {
                        colorback = 2;
                    } else if (Touchsecondhandswitcher == 3) {
                        colorback = 3;
                    } else if (Touchsecondhandswitcher == 4) {
                        colorback = 4;
                    } else if (Touchsecondhandswitcher == 5) {
                        colorback = 5;
                    } else if (Touchsecondhandswitcher == 6) {
                        colorback = 6;
                    } else if (Touchsecondhandswitcher == 7) {
                        colorback = 7;
                    } else if (Touchsecondhandswitcher == 8) {
                        colorback = 8;
                    } else if (Touchsecondhandswitcher == 9) {
                        colorback = 9;
                    } else if (Touchsecondhandswitcher > 9) {
                        colorback = 10;
                        Touchsecondhandswitcher = 0;
                    }
                    SharedPreferences.Editor editor = sharedpreferencesSettings.edit();
                    editor.putInt("Colorintrac", colorback);
                    editor.commit();
                    break;

            }
            invalidate();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);

            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "onVisibilityChanged: " + visible);
            }

            // Receivers are attached only while the face is visible. The calendar receiver is
            // registered here and removed by unregisterReceiver. The time zone is refreshed in
            // case it changed while hidden. updateTimer then starts or stops the redraw loop to
            // match.
            if (visible) {
                registerReceiver();
                IntentFilter intentFilter = new IntentFilter(Intent.ACTION_PROVIDER_CHANGED);
                // The content scheme together with the calendar provider authority limits this
                // receiver to change broadcasts from that provider.
                intentFilter.addDataScheme("content");
                intentFilter.addDataAuthority("com.google.android.wearable.provider.calendar", null);
                AnalogWatchFaceService.this.registerReceiver(mBroadcastReceiver, intentFilter);
                // Update time zone in case it changed while we weren't visible.
                mCalendar.setTimeZone(TimeZone.getDefault());
            } else {
                unregisterReceiver();
            }

            updateTimer();
        }

        /**
         * Returns early if registration has already happened. Otherwise it registers the time-zone
         * receiver, a fresh battery receiver and the local phone-level receiver.
         */
        private void registerReceiver() {
            if (mRegisteredTimeZoneReceiver) {
                return;
            }
            mRegisteredTimeZoneReceiver = true;
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED);
            AnalogWatchFaceService.this.registerReceiver(mTimeZoneReceiver, filter);



            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

            // Turns the battery extras into a zero-padded percentage. Level 57 at scale 100 gives
            // "57" and level 3 gives "03". If both extras are missing, -1 / -1 * 100 gives "100".
            // The text is then sent to BatteryListener, followed by a "get_level" request.
            mBatteryLevelReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                    mWatchLevel = new DecimalFormat("00").format(level / (float) scale * 100);
                    sendMessage(AnalogWatchFaceService.this,mWatchLevel);
                    sendMessage(AnalogWatchFaceService.this, "get_level");
                }
            };

            AnalogWatchFaceService.this.registerReceiver(mBatteryLevelReceiver, ifilter);
            IntentFilter batfilter = new IntentFilter(Intent.ACTION_SEND);
            // Listens for local ACTION_SEND broadcasts that carry the phone's battery text.
            LocalBroadcastManager.getInstance(AnalogWatchFaceService.this).registerReceiver(messageReceiver, batfilter);



        }

        private BroadcastReceiver mBatteryLevelReceiver;

        /**
         * Redraws only when the task reports a change. LoadMeetingsTask always reports true.
         */
        private void onMeetingsLoaded(Boolean changed) {
            if (changed) {
                Log.d(TAG, "Meetings loaded and changed");
                invalidate();
            }
        }

        private void cancelLoadMeetingTask() {
            if (mLoadMeetingsTask != null) {
                mLoadMeetingsTask.cancel(true);
            }
        }

        /**
         * Holds a partial wake lock during the query so the CPU stays awake. onPostExecute or
         * onCancelled releases it. The query covers instances from now to 24 hours later and keeps
         * only timed events the user is attending.
         */
        private class LoadMeetingsTask extends AsyncTask<Void, Void, Boolean> {
            private PowerManager.WakeLock mWakeLock;

            @Override
            protected Boolean doInBackground(Void... args) {
                PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "CalendarWatchFaceWakeLock");
                mWakeLock.acquire();

                long begin = System.currentTimeMillis();
                Uri.Builder builder = WearableCalendarContract.Instances.CONTENT_URI.buildUpon();
                ContentUris.appendId(builder, begin);
                ContentUris.appendId(builder, begin + DateUtils.DAY_IN_MILLIS);
                // The instances URI gets begin and end milliseconds appended, in that order, to
                // set the time window.
                final Cursor cursor = getContentResolver().query(builder.build(), null, null, null, null);
                Calendar cal = Calendar.getInstance();
                events.clear();

                while (cursor.moveToNext()) {
                    long eventBegin = cursor.getLong(cursor.getColumnIndex(CalendarContract.Instances.BEGIN));
                    long eventEnd = cursor.getLong(cursor.getColumnIndex(CalendarContract.Instances.END));
                    String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.TITLE));
                    String eventColor = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.DISPLAY_COLOR));
                    String allDay = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.ALL_DAY));
                    String status = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.SELF_ATTENDEE_STATUS));
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.EVENT_LOCATION));
                    // An all-day value other than "0" marks the event as all day. Both columns
                    // must be non-null, because equals is called on them.
                    Boolean isAllDay = !allDay.equals("0");
                    Boolean isAttending = !status.equals("2");

                    // Skip all-day events and events the user declined.
                    if (!(isAllDay) && isAttending) {
                        CalendarEvent evt = new CalendarEvent();
                        evt.setTitle(title);
                        cal.setTimeInMillis(eventBegin);
                        evt.setStart(cal.getTime());
                        cal.setTimeInMillis(eventEnd);
                        evt.setEnd(cal.getTime());
                        evt.setDisplayColor(eventColor);
                        evt.setAllDay(isAllDay);
                        evt.setAttending(isAttending);
                        events.add(evt);
                    }
                }
                cursor.close();

                // Sorting here lets getNextEvents stop after the first count matches in time
                // order.
                Collections.sort(events, new CalendarEvent.EventComparator());

                return true;
            }

            @Override
            protected void onPostExecute(Boolean changed) {
                releaseWakeLock();
                onMeetingsLoaded(changed);
            }

            @Override
            protected void onCancelled() {
                releaseWakeLock();
            }

            /**
             * Clears the field after releasing, so later calls from either callback do nothing.
             */
            private void releaseWakeLock() {
                if (mWakeLock != null) {
                    mWakeLock.release();
                    mWakeLock = null;
                }
            }
        }

        /**
         * Mirrors registerReceiver and runs only when registration happened. The battery receiver
         * is dropped so that the next registration creates a new one.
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

        private void updateTimer() {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "updateTimer");
            }
            // Removing pending messages first keeps a second redraw loop from running alongside
            // the first. The loop is then restarted at once only in interactive, visible mode.
            mUpdateTimeHandler.removeMessages(MSG_UPDATE_TIME);
            if (shouldTimerBeRunning()) {
                mUpdateTimeHandler.sendEmptyMessage(MSG_UPDATE_TIME);
            }
        }

        /**
         * Compass sensors use the normal rate. Step sensors use the fastest rate.
         */
        private void registerSensor() {
            mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            mSensorManager.registerListener(this, mMagnetometer, SensorManager.SENSOR_DELAY_NORMAL);
            mSensorManager.registerListener(this, mStepCounterSensor, SensorManager.SENSOR_DELAY_FASTEST);
            mSensorManager.registerListener(this, mStepDetectorSensor, SensorManager.SENSOR_DELAY_FASTEST);
        }

        private void unregisterSensor() {
            mSensorManager.unregisterListener(this, mAccelerometer);
            mSensorManager.unregisterListener(this, mMagnetometer);
            mSensorManager.unregisterListener(this, mStepCounterSensor);
            mSensorManager.unregisterListener(this, mStepDetectorSensor);
        }

        /**
         * Returns whether the {@link #mUpdateTimeHandler} timer should be running. The timer should
         * only run when we're visible and in interactive mode.
         */
        private boolean shouldTimerBeRunning() {
            // Visible and not in ambient mode.
            return isVisible() && !isInAmbientMode();
        }

        /**
         * For either step sensor, steps takes the first value truncated to an int. A step counter
         * reports a running total since the device booted.
         */
        @Override
        public void onSensorChanged(SensorEvent event) {
            int stepDetector = -1;
            Sensor s = event.sensor;
            float[] sensorValues = event.values;
            //Get the value of the sensor
            if (sensorValues.length > 0) {
                stepDetector = (int) sensorValues[0]; //get the step value
            }

            if (s.getType() == Sensor.TYPE_STEP_COUNTER) {
                steps = stepDetector;

            } else if (s.getType() == Sensor.TYPE_STEP_DETECTOR) {
                steps = stepDetector;

            }
            if (event.sensor == mAccelerometer) {
                System.arraycopy(event.values, 0, mLastAccelerometer, 0, event.values.length);
                mLastAccelerometerSet = true;
            } else if (event.sensor == mMagnetometer) {
                System.arraycopy(event.values, 0, mLastMagnetometer, 0, event.values.length);
                mLastMagnetometerSet = true;
            }


            // Builds a heading once both readings exist. The azimuth is floored to whole degrees
            // and moved into the range 0 to 360.
            if (mLastAccelerometerSet && mLastMagnetometerSet) {
                SensorManager.getRotationMatrix(mR, null, mLastAccelerometer, mLastMagnetometer);

                SensorManager.getOrientation(mR, mOrientation);
                float azimuthInRadians = mOrientation[0];
                float azimuthInDegress = (float) (Math.floor(Math.toDegrees(azimuthInRadians)));

                if (azimuthInDegress < 0.0f) {
                    azimuthInDegress += 360.0f;
                }


                // Keeps the smoothing from spinning the long way around. With mCurrentDegree at
                // -355 and a new heading of 5 (target -5), adding 360 gives 5, then 0.9*5 +
                // 0.1*(-5) = 4. Without the adjustment the result would be -320.
                if (mCurrentDegree < -300 && -azimuthInDegress > -60) {
                    mCurrentDegree += 360;
                } else if (mCurrentDegree > -60 && -azimuthInDegress < -300) {
                    mCurrentDegree -= 360;
                }


                // Low-pass filter that keeps 90% of the old angle and takes 10% of the new one.
                mCurrentDegree = mCurrentDegree * 0.9f + (-azimuthInDegress) * 0.1f;

                invalidate();
            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }


        /**
         * Stores the "message" extra as the phone battery text. If the extra is missing the field
         * becomes null, and Integer.parseInt in onDraw then throws.
         */
        public class MessageReceiver extends BroadcastReceiver
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                mSmartphoneLevel  = intent.getStringExtra("message");

             }
        }

        /**
         * Font metrics reused on every call so drawing does not allocate them.
         */
        private final Paint.FontMetrics metrics = new Paint.FontMetrics();
        /**
         * Binary search for the largest text size between 0 and twice the larger side of bounds at
         * which both the text width and the font's line spacing fit. After 100 halvings the range
         * is effectively a single value. The text is then centred: with a width of 200 and text
         * 120 wide, dx is 40 plus bounds.left. Subtracting the negative ascent moves the baseline
         * down.
         */
        private void drawTime(String text, Rect bounds, Paint paint, Canvas canvas) {
            final int minTextSize = 0;
            final int maxSize = Math.max(bounds.width(), bounds.height());
            final int maxTextSize = 2 * maxSize;

            // find the max text size which will fit
            float low = minTextSize;
            float high = maxTextSize;

            for (int i = 0; i < 100; ++i) {
                float size = 0.5f * (low + high);
                paint.setTextSize(size);


                float width = paint.measureText(text);
                float height = paint.getFontMetrics(null);

                final boolean fitsInside = (width <= bounds.width()) && (height <= bounds.height());
                if (fitsInside) {
                    low = size;
                } else {
                    high = size;
                }
            }
            // Sets the text size and get the position for drawing
            final float textSize = low;
            paint.setTextSize(textSize);
            float textWidth = paint.measureText(text);
            float textHeight = paint.getFontMetrics(metrics);


            float dx = 0.5f * (bounds.width() - textWidth);
            float dy = 0.5f * (bounds.height() - textHeight) - metrics.ascent;


            dx += bounds.left;
            dy += bounds.top;
            canvas.drawText(text, dx, dy, paint);
        }

    }

    /**
     * Weather text with placeholder defaults, held at class level rather than per engine.
     */
    static String Temp3 = "0";
    static String fTemp3 = "0";
    static String Text3 = "0";
    static String fLowTemp3 = "0";
    static String LowTemp3 = "0";
    static String fMaxTemp3 = "0";
    static String MaxTemp3 = "0";
    static String windspeed3 = "0";
    static String AtmosText = "Null";
    static String SunSet = "?";
    static String SunRise = "?";
    /**
     * Watch battery text written by the battery receiver and parsed in onDraw. The "00" default
     * draws a zero-degree wedge.
     */
    public static String mWatchLevel = "00";
    /**
     * Starts BatteryListener with an explicit intent whose action and extra carry the message
     * text.
     */
    public static void sendMessage(Context context,String message) {
        Intent intent = new Intent(context, BatteryListener.class);
        intent.setAction("com.example.batterywatchface.action.SM");
        intent.putExtra("com.example.batterywatchface.action.SM.PARAM", message);
        context.startService(intent);
    }


    /**
     * Phone battery text replaced by MessageReceiver. The default of "50" gives a 40-degree phone
     * wedge (50 / 1.25) until the first update.
     */
    public static String mSmartphoneLevel  = "50";
}
