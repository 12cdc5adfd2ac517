/*
 * Copies settings sent from the paired device into this app's local preferences. The service gets
 * Wear messages. For a message on path /watchtophn, onMessageReceived decodes the payload as a
 * DataMap, reads each setting into a field, and writes them all to the preferences opened in
 * onCreate. Many settings are stored under a key name different from the one in the message.
 * onCreate must run before any message arrives so that preferences is set, and onDestroy
 * disconnects the API client that message handling creates lazily.
 */
package com.cyravex.carbon.interactive.watchface;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

//Receives settings messages and stores them in the shared preferences

public class Listener extends WearableListenerService{
    /**
     * Staging fields for one message: each holds the value read from the latest matching message
     * until it is written to preferences, and the next message overwrites it.
     */
    int stepsetting;
    private GoogleApiClient mGoogleApiClient;
    int clocksetting;
    int colorbacksetting;
    int second_meter_setting_Switcher, first_meter_setting_Switcher, Third_meter_setting_Switcher;
    int digitalsetting, intractivesetting, transparentbarsetting,fontswitchersetting, clockhandswitchersetting;
    private static String path;
    int tempsetting, Stopwatchanimationsettings, millisecondstopwatchsettings, watchbatteryshowsettings, phonebatteryshowsettings,ampmhiddensettings,leadingzerosettings,boldtextsettings ;
    int fullcolorambientmodesetting,hidepeekcardinambientmodesettings,shortpeekcardsettings,transparentpeekcardsettings;
    String Name;
    SharedPreferences preferences;
    /**
     * Name of the preferences file the received settings go to; it is opened private to the app.
     */
    public static final String MyPREFERENCES = "mypref" ;
    @Override
    public void onCreate() {
        super.onCreate();
        // Opened once per service instance; onMessageReceived writes through this object without
        // checking it for null.
        preferences = getSharedPreferences(MyPREFERENCES,Context.MODE_PRIVATE);
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {

        // The client is built on the first message and reused for later ones; connect is requested
        // whenever it is not connected, without waiting for the result, and onDestroy disconnects
        // it.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(Wearable.API)
                    .build();
        }
        if (!mGoogleApiClient.isConnected())
            mGoogleApiClient.connect();

            // Messages on any other path are ignored; the path must match exactly.
            if (messageEvent.getPath().equals("/watchtophn")) {
                String s = new String(messageEvent.getData());

                // A key missing from the DataMap reads as 0 for the getInt calls below and as null
                // for Name, so a partial message still overwrites every stored setting.
                final DataMap dataMap = DataMap.fromByteArray(messageEvent.getData());
                path = messageEvent.getPath();
                PutDataMapRequest putDataMapReq = PutDataMapRequest.create(path);
                DataMap config = putDataMapReq.getDataMap();
                // Several keys change name on the way: Celsiussetting is stored as temp,
                // Clocksetting as clock, digitalclockwtp as digitalclockltp, intractivewtp as
                // intractiveltp, the three meter switchers as firstsetting, secondsetting and
                // thirdsetting, and most of the "2"-suffixed keys under "settings" names; code
                // reading the preferences must use the stored names.
                tempsetting = dataMap.getInt("Celsiussetting");
                clocksetting = dataMap.getInt("Clocksetting");
                stepsetting = dataMap.getInt("footstep");
                colorbacksetting = dataMap.getInt("colorback");
                digitalsetting = dataMap.getInt("digitalclockwtp");
                intractivesetting = dataMap.getInt("intractivewtp");
                transparentbarsetting = dataMap.getInt("transparentbar");
                second_meter_setting_Switcher = dataMap.getInt("second_meter_setting_Switcher");
                first_meter_setting_Switcher = dataMap.getInt("first_meter_setting_Switcher");
                Third_meter_setting_Switcher = dataMap.getInt("third_meter_setting_Switcher");
                fontswitchersetting = dataMap.getInt("fontswitcher2");
                clockhandswitchersetting = dataMap.getInt("clockhandswitcher2");
                Name = dataMap.getString("Name");
                Stopwatchanimationsettings = dataMap.getInt("stopwatchanimation2");
                millisecondstopwatchsettings = dataMap.getInt("millisecondstopwatch2");
                watchbatteryshowsettings = dataMap.getInt("watchbatteryshow2");
                phonebatteryshowsettings = dataMap.getInt("phonebatteryshow2");
                ampmhiddensettings = dataMap.getInt("ampmhidden2");
                leadingzerosettings = dataMap.getInt("leadingzero2");
                boldtextsettings = dataMap.getInt("boldtext2");
                fullcolorambientmodesetting = dataMap.getInt("fullcolorambientmode2");
                hidepeekcardinambientmodesettings = dataMap.getInt("hidepeekcardinambientmode2");
                shortpeekcardsettings = dataMap.getInt("shortpeekcard2");
                transparentpeekcardsettings= dataMap.getInt("transparentpeekcard2");

                // Every value goes through one editor and one commit, so a reader sees either the
                // old set or the complete new set; commit writes synchronously before this method
                // returns.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("clock", clocksetting);
                editor.putInt("temp", tempsetting);
                editor.putInt("colorbacksetting", colorbacksetting);
                editor.putInt("secondsetting", second_meter_setting_Switcher);
                editor.putInt("firstsetting", first_meter_setting_Switcher);
                editor.putInt("thirdsetting", Third_meter_setting_Switcher);
                editor.putInt("footstep", stepsetting);
                editor.putInt("digitalclockltp", digitalsetting);
                editor.putInt("intractiveltp", intractivesetting);
                editor.putInt("transparentbarsetting", transparentbarsetting);
                editor.putInt("fontswitchersetting", fontswitchersetting);
                editor.putInt("clockhandswitchersetting", clockhandswitchersetting);
                editor.putString("Name", Name);
                editor.putInt("Stopwatchanimationsettings", Stopwatchanimationsettings);
                editor.putInt("millisecondstopwatchsettings", millisecondstopwatchsettings);
                editor.putInt("watchbatteryshowsettings", watchbatteryshowsettings);
                editor.putInt("phonebatteryshowsettings", phonebatteryshowsettings);
                editor.putInt("ampmhiddensettings", ampmhiddensettings);
                editor.putInt("leadingzerosettings", leadingzerosettings);
                editor.putInt("boldtextsettings", boldtextsettings);
                editor.putInt("fullcolorambientmodesetting", fullcolorambientmodesetting);
                editor.putInt("hidepeekcardinambientmodesettings", hidepeekcardinambientmodesettings);
                editor.putInt("shortpeekcardsettings", shortpeekcardsettings);
                editor.putInt("transparentpeekcardsettings", transparentpeekcardsettings);
                editor.commit();
            }
    }

    @Override
    public void onDestroy() {
        // The client is null if no message was ever received, so disconnect is guarded.
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
        super.onDestroy();
    }
}
