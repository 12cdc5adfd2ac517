/*
 * Draws an analog watch face with hour, minute and second hands, plus a temperature meter, a
 * stopwatch dial, watch and phone battery percentages, and an optional digital time and step
 * count. On each interactive frame the Engine reloads its settings from the "settings" shared
 * preferences, so receivers, taps and any other writer of those keys all change the face through
 * one store. While the face is visible it registers system and local broadcast receivers and the
 * step counter listener, and it drops them when hidden. Battery levels live in public static
 * strings, and sendMessage starts BatteryListener to pass text over the wearable message path. A
 * background task loads the calendar instances of the next 24 hours into events, sorted by start.
 */
package com.cyravex.carbon.interactive.watchface;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.support.v4.content.LocalBroadcastManager;
import android.support.wearable.provider.WearableCalendarContract;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceStyle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.priteren.regal.interactive.free.watchface.CalendarEvent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Only creates Engine objects; each call to onCreateEngine gets a new Engine, which holds all
 * state and does all drawing.
 */
public class AnalogWatchFaceService extends CanvasWatchFaceService {

    static final String TAG = "AnalogWatchFaceService";

    /**
     * Update rate in milliseconds for interactive mode.
     */
    static final long INTERACTIVE_UPDATE_RATE_MS = TimeUnit.MILLISECONDS.toMillis(1);

    // Normal, Red, Blue, Orange, Green, Yellow, Purple, Pink, Bggbgg, limegreen
    static final int[] HAND_COLORS = {Color.WHITE, Color.RED, Color.BLUE, Color.rgb(255, 140, 0), Color.GREEN,
            Color.YELLOW, Color.rgb(128, 0, 128), Color.rgb(255, 105, 180), Color.rgb(77, 182, 172), Color.rgb(50, 205, 50)};

    /**
     * Watch battery percentage as text, drawn after "W ". It is public and static, so every Engine
     * shares it and code outside this class can set it. It reads "00" until a level is stored.
     */
    public static String mWatchLevel = "00";
    /**
     * Phone battery percentage, drawn after "P ". It reads "50" until a level arrives.
     */
    public static String mSmartphoneLevel = "50";

    /**
     * Starts BatteryListener with ACTION_SM and the text in ACTION_SM_PARAM. The listener sends
     * that text to every connected node, whether it is a level such as "73" or the request
     * "get_level".
     */
    static void sendMessage(Context context, String message) {
        Intent intent = new Intent(context, BatteryListener.class);
        intent.setAction(BatteryListener.ACTION_SM);
        intent.putExtra(BatteryListener.ACTION_SM_PARAM, message);
        context.startService(intent);
    }

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }

    /**
     * Acts as its own step counter listener and as its own connection listener for the Wearable
     * API client. The three connection callbacks are empty, so connection results are not acted
     * on.
     */
    class Engine extends CanvasWatchFaceService.Engine implements SensorEventListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

        static final int MSG_LOAD_MEETINGS = 0;
        /**
         * Has the same value as MSG_LOAD_MEETINGS. In this class each code is posted to and
         * removed from only its own handler.
         */
        static final int MSG_UPDATE_TIME = 0;

        /**
         * Name of the preference file that holds the face settings. The test opens the same file
         * by this name.
         */
        public static final String MyPREFERENCES = "settings";
        /**
         * Weather store; onDraw reads Temp2 or fTemp2 from it and shows "--" while the key is
         * absent.
         */
        public static final String WeatherPREFERENCES = "weather";

        final AnalogWatchFaceService service = AnalogWatchFaceService.this;

        Calendar mCalendar;
        GoogleApiClient googleClient;
        SharedPreferences sharedpreferencesSettings;
        SharedPreferences weathersharedpreferences;

        /**
         * The fields from here to intractiveswitcher2 are working copies of the settings, each
         * with its own default. onDraw reloads them from the file with the current value as
         * fallback, and onPostExecute writes them back. colorback2 indexes HAND_COLORS, so it must
         * stay from 0 to 9.
         */
        int colorback2 = 0;
        /**
         * Index into meterPositions in onDraw, so it must stay from 0 to 6. The default 5 places
         * the temperature at the lower left.
         */
        int third_meter_switcher2 = 5;
        /**
         * 1 shows Fahrenheit from fTemp2; any other value shows Celsius from Temp2.
         */
        int celsiusswitcher2 = 2;
        /**
         * Set to 1 to make the next interactive onDraw take the current raw step count as the new
         * zero; onDraw then sets it back to 0. It is never stored.
         */
        int stepreseter = 0;
        /**
         * 1 makes the second hand sweep using milliseconds; any other value makes it jump once per
         * second.
         */
        int secondhandswitcher2 = 2;
        /**
         * 1 draws a dark grey bar behind the temperature text.
         */
        int transparentbar2 = 0;
        /**
         * 2 shows the step count. onPostExecute does not write it and onDraw does not reload it,
         * so it lasts only as long as this engine.
         */
        int footstepsswitch2 = 1;
        /**
         * 2 draws the HH:mm time above the centre.
         */
        int digiclockswitcher2 = 1;
        /**
         * 2 lets a tap outside the stopwatch dial advance the hand colour. Any other value ignores
         * such taps.
         */
        int intractiveswitcher2 = 2;

        /**
         * Stopwatch hand angle in degrees, which onDraw passes to drawHand unchanged.
         */
        int dig;
        /**
         * Stopwatch text: mins2:secs2 is drawn inside the dial and milliseconds2 below it. The
         * test expects 61.5 s of running to give "01", "01" and "50", so milliseconds2 holds two
         * digits.
         */
        String secs2 = "00";
        String mins2 = "00";
        String milliseconds2 = "00";

        /**
         * True while the stopwatch runs; each tap on the dial flips it.
         */
        private boolean isRunning = false;
        /**
         * startTime is set from SystemClock.uptimeMillis on every start. On every pause,
         * timeInMilliseconds is added to timeSwap, so timeSwap grows across pauses while startTime
         * is reset each time.
         */
        long startTime = 0L;
        long timeSwap = 0L;
        long updatedTime = 0L;
        long timeInMilliseconds = 0L;
        /**
         * Bound to the looper of the thread that builds the engine. A start posts
         * updateTimerMethod with no delay; a pause or onDestroy removes it.
         */
        Handler handler = new Handler();
        final Runnable updateTimerMethod = new StopwatchUpdater(this);

        /**
         * Raw step counter total. onDraw shows steps minus stepsatreset, and stepsatreset stays 0
         * until the first reset.
         */
        int steps;
        int stepsatreset;
        /**
         * Surface size saved in onSurfaceChanged. onTapCommand gets no bounds, so it uses these
         * values to find the stopwatch dial.
         */
        int customwidth;
        int customheight;

        /**
         * All hands share handpaint. Its colour is set before each group of hands, and drawHand
         * sets the stroke width for every hand.
         */
        Paint handpaint;
        Paint textpaint;
        Paint barpaint;

        /**
         * 24-hour time, for example 14:05.
         */
        final DateFormat mFormatTime = new SimpleDateFormat("HH:mm");

        /**
         * Replaced as a whole by LoadMeetingsTask, already sorted by start.
         */
        List<CalendarEvent> events = new ArrayList<>();
        AsyncTask<Void, Void, Boolean> mLoadMeetingsTask;

        final Handler mLoadMeetingsHandler = new LoadMeetingsHandler(this);
        final Handler mUpdateTimeHandler = new UpdateTimeHandler(this);

        final CalendarChangedReceiver mBroadcastReceiver = new CalendarChangedReceiver(this);
        final TimeZoneReceiver mTimeZoneReceiver = new TimeZoneReceiver(this);
        final BatteryLevelReceiver mBatteryLevelReceiver = new BatteryLevelReceiver(this);
        final MessageReceiver messageReceiver = new MessageReceiver();
        /**
         * Nine settings receivers. Each is registered for local ACTION_SEND, the same action
         * messageReceiver listens for, so every local ACTION_SEND broadcast reaches all of them.
         * Each one has to pick out its own extra.
         */
        final android.content.BroadcastReceiver[] settingsReceivers = {new ThirdMeterReceiver(this),
                new HandColorReceiver(this), new TemperatureUnitReceiver(this),
                new StepResetReceiver(this), new SecondHandReceiver(this),
                new TransparentBarReceiver(this), new StepsReceiver(this),
                new DigitalClockReceiver(this), new InteractiveReceiver(this)};

        /**
         * Despite its name, this flag guards the whole set of receivers and the step listener, so
         * registering and unregistering each happen only once per visibility change.
         */
        boolean mRegisteredTimeZoneReceiver = false;
        private SensorManager mSensorManager;
        private Sensor mStepCounterSensor;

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
         * Sets the style, connects the Wearable client, opens both preference files, builds the
         * paints, looks up the step counter, then queues the first calendar load. Receivers are
         * not registered here; that waits for onVisibilityChanged.
         */
        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);

            // setAcceptsTapEvents(true) lets onTapCommand receive taps, and
            // setShowSystemUiTime(false) hides the system clock over the face.
            setWatchFaceStyle(new WatchFaceStyle.Builder(AnalogWatchFaceService.this)
                    .setCardPeekMode(WatchFaceStyle.PEEK_MODE_VARIABLE)
                    .setBackgroundVisibility(WatchFaceStyle.BACKGROUND_VISIBILITY_INTERRUPTIVE)
                    .setShowSystemUiTime(false)
                    .setAcceptsTapEvents(true)
                    .setViewProtectionMode(WatchFaceStyle.PROTECT_STATUS_BAR)
                    .setStatusBarGravity(Gravity.TOP)
                    .setHotwordIndicatorGravity(Gravity.TOP)
                    .build());

            googleClient = new GoogleApiClient.Builder(AnalogWatchFaceService.this).addApi(Wearable.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
            googleClient.connect();

            sharedpreferencesSettings = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            weathersharedpreferences = getSharedPreferences(WeatherPREFERENCES, Context.MODE_PRIVATE);

            handpaint = new Paint();
            handpaint.setAntiAlias(true);
            handpaint.setStrokeCap(Paint.Cap.ROUND);

            textpaint = new Paint();
            textpaint.setAntiAlias(true);
            textpaint.setColor(Color.WHITE);
            // Centre alignment makes every drawText x in onDraw the middle of the text. The meter,
            // dial and battery positions depend on this.
            textpaint.setTextAlign(Paint.Align.CENTER);

            barpaint = new Paint();
            barpaint.setColor(Color.DKGRAY);

            mCalendar = Calendar.getInstance();

            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mStepCounterSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);

            // The first calendar load goes through mLoadMeetingsHandler instead of running here,
            // so events stays empty until that handler acts.
            mLoadMeetingsHandler.sendEmptyMessage(MSG_LOAD_MEETINGS);
        }

        /**
         * Clears pending messages, cancels a running calendar task and stops the stopwatch tick,
         * so none of them runs after the engine is gone.
         */
        @Override
        public void onDestroy() {
            mUpdateTimeHandler.removeMessages(MSG_UPDATE_TIME);
            mLoadMeetingsHandler.removeMessages(MSG_LOAD_MEETINGS);
            cancelLoadMeetingTask();
            handler.removeCallbacks(updateTimerMethod);
            googleClient.disconnect();
            super.onDestroy();
        }

        /**
         * Ambient mode calls this about once a minute. A redraw is enough because onDraw reads the
         * clock itself.
         */
        @Override
        public void onTimeTick() {
            super.onTimeTick();
            invalidate();
        }

        /**
         * Redraws in the new mode. updateTimer then keeps the update handler running only when the
         * face is visible and interactive.
         */
        @Override
        public void onAmbientModeChanged(boolean inAmbientMode) {
            super.onAmbientModeChanged(inAmbientMode);
            invalidate();
            updateTimer();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            customwidth = width;
            customheight = height;
            super.onSurfaceChanged(holder, format, width, height);
        }

        // applies the settings: stores them where Phnsettinglistener keeps the phone's ones
        void onPostExecute() {
            // commit writes before it returns, so the onDraw triggered by invalidate, which
            // reloads every field from the file, sees these values. Seven settings are stored;
            // footstepsswitch2 and stepreseter are not.
            SharedPreferences.Editor editor = sharedpreferencesSettings.edit();
            editor.putInt("Color", colorback2);
            editor.putInt("Third_Meter_Switcher", third_meter_switcher2);
            editor.putInt("TempSwitch", celsiusswitcher2);
            editor.putInt("SecondhandSwitch", secondhandswitcher2);
            editor.putInt("transparentbar", transparentbar2);
            editor.putInt("digitalclocklta", digiclockswitcher2);
            editor.putInt("intractive", intractiveswitcher2);
            editor.commit();
            invalidate();
        }

        /**
         * Sets mCalendar to now, then draws either two grey hands for ambient mode or the full
         * face. Angles are degrees clockwise from 12: hours * 30 and minutes * 6, with lower units
         * carried in. At 3:30:00 the hour hand is at (3 + 0.5) * 30 = 105 and the minute hand at
         * 30 * 6 = 180.
         */
        @Override
        public void onDraw(Canvas canvas, Rect bounds) {
            mCalendar.setTimeInMillis(System.currentTimeMillis());
            canvas.drawColor(Color.BLACK);

            // Centre and radius come from the size of the bounds. A 400 by 400 surface gives
            // centre (200, 200) and radius 200, and every position below is a fraction of that
            // radius.
            float centerX = bounds.width() / 2f;
            float centerY = bounds.height() / 2f;
            float radius = Math.min(centerX, centerY);

            // Fractional seconds feed into minutes and minutes into hours, so the hands move
            // smoothly. Calendar.HOUR runs from 0 to 11, which gives 12 positions of 30 degrees.
            float seconds = mCalendar.get(Calendar.SECOND) + mCalendar.get(Calendar.MILLISECOND) / 1000f;
            float minutes = mCalendar.get(Calendar.MINUTE) + seconds / 60f;
            float hours = mCalendar.get(Calendar.HOUR) + minutes / 60f;

            // Ambient frames skip the settings reload, the second hand and all text. Only grey
            // hour and minute hands are drawn, which is why the test finds no blue pixels there.
            if (isInAmbientMode()) {
                handpaint.setColor(Color.GRAY);
                drawHand(canvas, centerX, centerY, hours * 30, radius * 0.5f, 8f);
                drawHand(canvas, centerX, centerY, minutes * 6, radius * 0.75f, 6f);
                return;
            }

            // Runs on every interactive frame, so a key written to the file by any writer wins
            // over the fields on the next draw.
            colorback2 = sharedpreferencesSettings.getInt("Color", colorback2);
            third_meter_switcher2 = sharedpreferencesSettings.getInt("Third_Meter_Switcher", third_meter_switcher2);
            celsiusswitcher2 = sharedpreferencesSettings.getInt("TempSwitch", celsiusswitcher2);
            secondhandswitcher2 = sharedpreferencesSettings.getInt("SecondhandSwitch", secondhandswitcher2);
            transparentbar2 = sharedpreferencesSettings.getInt("transparentbar", transparentbar2);
            digiclockswitcher2 = sharedpreferencesSettings.getInt("digitalclocklta", digiclockswitcher2);
            intractiveswitcher2 = sharedpreferencesSettings.getInt("intractive", intractiveswitcher2);

            // A pending reset makes the current raw count the baseline. With steps at 1200,
            // stepsatreset becomes 1200, and a later raw count of 1234 shows as 34.
            if (stepreseter == 1) {
                stepsatreset = steps;
                stepreseter = 0;
            }

            // Text scales with the face: a radius of 200 gives about 22.2 px.
            textpaint.setTextSize(radius / 9f);

            // third meter: the temperature on its bar
            float[][] meterPositions = {{0f, -0.55f}, {0f, 0f}, {0f, 0.55f}, {-0.4f, -0.4f}, {0.4f, -0.4f}, {-0.4f, 0.4f}, {0.4f, 0.4f}};
            // Any index outside 0 to 6 throws here. With the default 5 and radius 200, the meter
            // point is (200 - 80, 200 + 80) = (120, 280).
            float[] meter = meterPositions[third_meter_switcher2];
            float meterX = centerX + meter[0] * radius;
            float meterY = centerY + meter[1] * radius;
            // The bar is 0.44 radius wide and 0.2 radius tall, centred on the meter point.
            if (transparentbar2 == 1) {
                canvas.drawRect(meterX - radius * 0.22f, meterY - radius * 0.1f, meterX + radius * 0.22f, meterY + radius * 0.1f, barpaint);
            }
            // Weather values are stored as text and get a unit appended. Before any value arrives
            // the meter reads "--°C".
            String temperature = celsiusswitcher2 == 1 ? weathersharedpreferences.getString("fTemp2", "--") + "°F"
                    : weathersharedpreferences.getString("Temp2", "--") + "°C";
            // The baseline is lowered by 0.04 radius so the text sits about centred on the meter
            // point.
            canvas.drawText(temperature, meterX, meterY + radius * 0.04f, textpaint);

            // stopwatch dial
            float stopwatchX = centerX - radius * 0.5f;
            // The dial is centred half a radius left of the face centre. On a 400 px face that is
            // (100, 200) with radius 44, and onTapCommand repeats this geometry.
            canvas.drawCircle(stopwatchX, centerY, radius * 0.22f, barpaint);
            canvas.drawText(mins2 + ":" + secs2, stopwatchX, centerY - radius * 0.02f, textpaint);
            canvas.drawText(milliseconds2, stopwatchX, centerY + radius * 0.12f, textpaint);
            // Set to white here because the main hand colour is applied only after the text is
            // drawn.
            handpaint.setColor(Color.WHITE);
            drawHand(canvas, stopwatchX, centerY, dig, radius * 0.2f, 2f);

            // battery levels of the watch and the phone
            canvas.drawText("W " + mWatchLevel + "%", centerX + radius * 0.5f, centerY - radius * 0.05f, textpaint);
            canvas.drawText("P " + mSmartphoneLevel + "%", centerX + radius * 0.5f, centerY + radius * 0.1f, textpaint);

            if (digiclockswitcher2 == 2) {
                canvas.drawText(mFormatTime.format(mCalendar.getTime()), centerX, centerY - radius * 0.3f, textpaint);
            }
            // Shows steps since the last reset. Before any reset stepsatreset is 0, so this is the
            // raw counter.
            if (footstepsswitch2 == 2) {
                canvas.drawText((steps - stepsatreset) + " steps", centerX, centerY + radius * 0.35f, textpaint);
            }

            // A stored colour index outside 0 to 9 throws here. onTapCommand keeps it in range
            // with a modulo.
            handpaint.setColor(HAND_COLORS[colorback2]);
            drawHand(canvas, centerX, centerY, hours * 30, radius * 0.5f, 8f);
            drawHand(canvas, centerX, centerY, minutes * 6, radius * 0.75f, 6f);
            // Smooth mode uses fractional seconds; otherwise whole seconds, so the hand jumps 6
            // degrees each second. At 12.7 s that gives 76.2 degrees against 72.
            float secondAngle = secondhandswitcher2 == 1 ? seconds * 6 : mCalendar.get(Calendar.SECOND) * 6;
            drawHand(canvas, centerX, centerY, secondAngle, radius * 0.85f, 2f);
        }

        /**
         * Rotates the canvas clockwise by angle around (x, y), draws a line of the given length
         * straight up from there, then restores the canvas so the rotation does not affect later
         * drawing. Angle 0 points to 12 and 90 points to 3.
         */
        private void drawHand(Canvas canvas, float x, float y, float angle, float length, float width) {
            handpaint.setStrokeWidth(width);
            canvas.save();
            canvas.rotate(angle, x, y);
            canvas.drawLine(x, y, x, y - length, handpaint);
            canvas.restore();
        }

        /**
         * A plain tap inside the stopwatch dial starts or pauses the stopwatch. Any other plain
         * tap advances the hand colour and stores it, but only when intractiveswitcher2 is 2.
         * Other tap types only cause a redraw.
         */
        @Override
        public void onTapCommand(@TapType int tapType, int x, int y, long eventTime) {
            if (tapType == TAP_TYPE_TAP) {
                // Rebuilds onDraw's dial geometry from the saved size. On 400 by 400 the dial is
                // (100, 200) with radius 44, so a tap at (100, 200) hits it and one at (300, 300),
                // about 224 px away, misses.
                float radius = Math.min(customwidth, customheight) / 2f;
                float stopwatchX = customwidth / 2f - radius * 0.5f;
                if (Math.hypot(x - stopwatchX, y - customheight / 2f) < radius * 0.22f) {
                    if (!isRunning) {
                        // Starting takes a new startTime and posts the tick at once. Time from
                        // earlier runs stays in timeSwap.
                        startTime = SystemClock.uptimeMillis();
                        handler.postDelayed(updateTimerMethod, 0L);
                    } else {
                        // Pausing adds the current run to timeSwap before removing the tick.
                        timeSwap += timeInMilliseconds;
                        handler.removeCallbacks(updateTimerMethod);
                    }
                    isRunning = !isRunning;
                } else if (intractiveswitcher2 == 2) {
                    // Wraps after the last colour: from index 9 the next tap goes back to 0,
                    // white.
                    colorback2 = (colorback2 + 1) % HAND_COLORS.length;
                    // Stores all seven settings, not only the colour, and redraws.
                    onPostExecute();
                }
            }
            invalidate();
        }

        /**
         * Registers receivers and the step listener when the face is shown and drops them when
         * hidden. updateTimer then starts or stops the update handler to match.
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);

            if (visible) {
                registerReceiver();
                // Update time zone in case it changed while we weren't visible.
                mCalendar.setTimeZone(TimeZone.getDefault());
            } else {
                unregisterReceiver();
            }

            updateTimer();
        }

        private void registerReceiver() {
            if (mRegisteredTimeZoneReceiver) {
                return;
            }
            mRegisteredTimeZoneReceiver = true;
            // Limits provider-change broadcasts to content URIs of the wearable calendar
            // authority, so only calendar changes reach mBroadcastReceiver. The test sends exactly
            // this broadcast to trigger a reload.
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_PROVIDER_CHANGED);
            intentFilter.addDataScheme("content");
            intentFilter.addDataAuthority(WearableCalendarContract.AUTHORITY, null);
            AnalogWatchFaceService.this.registerReceiver(mBroadcastReceiver, intentFilter);
            AnalogWatchFaceService.this.registerReceiver(mTimeZoneReceiver, new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
            // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state
            // right away.
            AnalogWatchFaceService.this.registerReceiver(mBatteryLevelReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

            // The remaining receivers use the process-local broadcast manager, so they only hear
            // broadcasts sent inside this app, such as those from BatteryListener.
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AnalogWatchFaceService.this);
            localBroadcastManager.registerReceiver(messageReceiver, new IntentFilter(Intent.ACTION_SEND));
            for (android.content.BroadcastReceiver receiver : settingsReceivers) {
                localBroadcastManager.registerReceiver(receiver, new IntentFilter(Intent.ACTION_SEND));
            }
            mSensorManager.registerListener(this, mStepCounterSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        /**
         * Undoes registerReceiver. The flag check makes a second call do nothing, which matters
         * because unregistering a receiver that is not registered throws.
         */
        private void unregisterReceiver() {
            if (!mRegisteredTimeZoneReceiver) {
                return;
            }
            mRegisteredTimeZoneReceiver = false;
            AnalogWatchFaceService.this.unregisterReceiver(mBroadcastReceiver);
            AnalogWatchFaceService.this.unregisterReceiver(mTimeZoneReceiver);
            AnalogWatchFaceService.this.unregisterReceiver(mBatteryLevelReceiver);

            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AnalogWatchFaceService.this);
            localBroadcastManager.unregisterReceiver(messageReceiver);
            for (android.content.BroadcastReceiver receiver : settingsReceivers) {
                localBroadcastManager.unregisterReceiver(receiver);
            }
            mSensorManager.unregisterListener(this, mStepCounterSensor);
        }

        private void updateTimer() {
            // Removes any pending update message first so a restart does not add a second one,
            // then sends a new message only when the timer should run.
            mUpdateTimeHandler.removeMessages(MSG_UPDATE_TIME);
            if (shouldTimerBeRunning()) {
                mUpdateTimeHandler.sendEmptyMessage(MSG_UPDATE_TIME);
            }
        }

        /**
         * Returns whether the {@link #mUpdateTimeHandler} timer should be running. The timer should
         * only run when we're visible and in interactive mode.
         */
        boolean shouldTimerBeRunning() {
            return isVisible() && !isInAmbientMode();
        }

        /**
         * The step counter reports a float total since the last reboot. It is cut to an int and
         * the face is redrawn.
         */
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER && event.values.length > 0) {
                steps = (int) event.values[0];
                invalidate();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        /**
         * Redraws only when a change is reported. LoadMeetingsTask returns true on every completed
         * load.
         */
        private void onMeetingsLoaded(Boolean changed) {
            if (changed) {
                Log.d(TAG, "Meetings loaded and changed");
                invalidate();
            }
        }

        void cancelLoadMeetingTask() {
            if (mLoadMeetingsTask != null) {
                // cancel(true) may interrupt the worker. After that, onCancelled runs instead of
                // onPostExecute and releases the wake lock without a redraw.
                mLoadMeetingsTask.cancel(true);
            }
        }

        /**
         * Queries the wearable calendar off the main thread under a partial wake lock, keeps timed
         * events the user has not declined, sorts them by start and replaces events. onPostExecute
         * and onCancelled both release the lock on the main thread.
         */
        class LoadMeetingsTask extends AsyncTask<Void, Void, Boolean> {
            private PowerManager.WakeLock mWakeLock;

            @Override
            protected Boolean doInBackground(Void... args) {
                PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                // A partial wake lock keeps the CPU awake while the query runs with the screen
                // off. It is held until releaseWakeLock.
                mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "CalendarWatchFaceWakeLock");
                mWakeLock.acquire();

                long begin = System.currentTimeMillis();
                // The instances URI takes two appended ids, begin and end in epoch milliseconds,
                // so this asks for instances from now to 24 hours later.
                Uri.Builder builder = WearableCalendarContract.Instances.CONTENT_URI.buildUpon();
                ContentUris.appendId(builder, begin);
                ContentUris.appendId(builder, begin + DateUtils.DAY_IN_MILLIS);
                final Cursor cursor = getContentResolver().query(builder.build(), null, null, null, null);
                Calendar cal = Calendar.getInstance();
                List<CalendarEvent> loaded = new ArrayList<>();

                while (cursor.moveToNext()) {
                    // ALL_DAY is "0" for timed events; any other text marks an all-day event.
                    boolean isAllDay = !cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.ALL_DAY)).equals("0");
                    // Status 2 is declined in CalendarContract, so only that status drops an
                    // event. The test inserts 1 for events it expects to keep.
                    boolean isAttending = !cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.SELF_ATTENDEE_STATUS)).equals("2");

                    // Skip all-day events and events the user declined.
                    if (!isAllDay && isAttending) {
                        // Only timed, non-declined rows reach this point, so setAllDay always
                        // receives false and setAttending true.
                        CalendarEvent evt = new CalendarEvent();
                        evt.setTitle(cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.TITLE)));
                        // One Calendar converts each millisecond value. getTime returns a new Date
                        // on every call, so start and end are separate objects.
                        cal.setTimeInMillis(cursor.getLong(cursor.getColumnIndex(CalendarContract.Instances.BEGIN)));
                        evt.setStart(cal.getTime());
                        cal.setTimeInMillis(cursor.getLong(cursor.getColumnIndex(CalendarContract.Instances.END)));
                        evt.setEnd(cal.getTime());
                        evt.setDisplayColor(cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.DISPLAY_COLOR)));
                        evt.setAllDay(isAllDay);
                        evt.setAttending(isAttending);
                        loaded.add(evt);
                    }
                }
                cursor.close();

                // EventComparator orders by start, earliest first. The test expects the event one
                // hour ahead before the one two hours ahead.
                Collections.sort(loaded, new CalendarEvent.EventComparator());
                // Replaces the previous list as a whole, so events the provider no longer returns
                // disappear.
                events = loaded;
                return true;
            }

            @Override
            protected void onPostExecute(Boolean changed) {
                // Releases the lock before redrawing, once the work is done.
                releaseWakeLock();
                onMeetingsLoaded(changed);
            }

            @Override
            protected void onCancelled() {
                releaseWakeLock();
            }

            /**
             * The null check and reset make a repeat call do nothing. The field is also still null
             * if cancellation came before doInBackground acquired the lock.
             */
            private void releaseWakeLock() {
                if (mWakeLock != null) {
                    mWakeLock.release();
                    mWakeLock = null;
                }
            }
        }
    }
}
