/*
 * Copies watch-face settings received over the Wearable message API into two private preference
 * files. onCreate opens "settings" and "Name". onMessageReceived builds and connects a
 * GoogleApiClient when needed, and on the "/phnsettingtowatch" path decodes a DataMap, reads
 * twenty-five integer options and one name string, and writes the integers and the name with two
 * separate commits. onDestroy disconnects the client if one exists.
 */
package com.seldavex.titan.interactive.free.watchface;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

public class Phnsettinglistener extends WearableListenerService {
    /**
     * Integer options are kept in "settings" and the name string in "Name", so readers must open
     * both files.
     */
    public static final String MyPREFERENCES = "settings" ;
    public static final String MyPREFERENCES2 = "Name" ;
    SharedPreferences sharedpreferencesSettings;
    SharedPreferences sharedpreferencesName;

    /**
     * Staging fields for one incoming message; each is overwritten from the DataMap and then
     * copied into the editor.
     */
    int first_meter_switcher;
    int second_meter_switcher;
    int third_meter_switcher;
    int bacgroundcolorswitcher;
    String Name;
    int digitalswitch;
    int secondhandswitch;
    int tempswitch;
    int fontswitcher;
    int leadingzero;
    int boldtext;
    int intractiveswitch;
    int glowmodeswitcher;
    int stepswitch;
    int stepreseter;
    int clockhandswitcher;
    int stopwatchanimation;
    int millisecondstopwatch;
    int transparentbar;
    int watchbatteryshow;
    int phonebatteryshow;
    int ampmhidden;
    int fullcolorambientmode;
    int hidepeekcardinambientmode;
    int shortpeekcard;
    int transparentpeekcard;



    private GoogleApiClient mGoogleApiClient;
    private static String path;

    @Override
    public void onCreate() {
        // Both handles are fetched once here and reused for every message.
        sharedpreferencesSettings = getSharedPreferences(MyPREFERENCES,  Context.MODE_PRIVATE);
        sharedpreferencesName = getSharedPreferences(MyPREFERENCES2,  Context.MODE_PRIVATE);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);

        // Built on the first message and kept; connect() is asynchronous and does not block this
        // method.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(Wearable.API)
                    .build();
        }
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }

        // Messages on other paths are ignored.
        if(messageEvent.getPath().equals("/phnsettingtowatch")) {
            // Nothing here is wrapped in a try block, so an exception while decoding or storing
            // propagates out of the callback.
            DataMap data = DataMap.fromByteArray(messageEvent.getData());
            path = messageEvent.getPath();
            PutDataMapRequest putDataMapReq = PutDataMapRequest.create(path);
            DataMap config = putDataMapReq.getDataMap();


            // Incoming keys differ from stored ones, for example "ClockSwitch" is saved as
            // "SecondhandSwitch", "digiclockswitchptw" as "digitalclocklta" and
            // "BackGroundColorSwitcher" as "Color". DataMap.getInt returns 0 for an absent key, so
            // an option missing from the message is stored as 0, replacing its earlier value.
            secondhandswitch= data.getInt("ClockSwitch");
            stepswitch=data.getInt("footstepswitch");
            digitalswitch= data.getInt("digiclockswitchptw");
            intractiveswitch= data.getInt("intrativeswitch");
            tempswitch= data.getInt("TempSwitch");
            bacgroundcolorswitcher= data.getInt("BackGroundColorSwitcher");
            glowmodeswitcher= data.getInt("GlowModeSwitcher");
            second_meter_switcher= data.getInt("second_meter_switcher");
            first_meter_switcher= data.getInt("first_meter_switcher");
            third_meter_switcher= data.getInt("third_meter_switcher");
            fontswitcher= data.getInt("fontswitcher");
            clockhandswitcher= data.getInt("clockhandswitcher");
            transparentbar= data.getInt("transparentbar");
            stopwatchanimation= data.getInt("stopwatchanimation");
            millisecondstopwatch= data.getInt("millisecondstopwatch");
            watchbatteryshow= data.getInt("watchbatteryshow");
            phonebatteryshow= data.getInt("phonebatteryshow");
            ampmhidden= data.getInt("ampmhidden");
            leadingzero= data.getInt("leadingzero");
            boldtext= data.getInt("boldtext");
            fullcolorambientmode= data.getInt("fullcolorambientmode");
            hidepeekcardinambientmode= data.getInt("hidepeekcardinambientmode");
            shortpeekcard= data.getInt("shortpeekcard");
            transparentpeekcard= data.getInt("transparentpeekcard");
            stepreseter= data.getInt("stepreseter");


            // An absent "Name" gives null, and putString with null removes the "Name" preference.
            Name=data.getString("Name");






            // Most stored keys gain an "lta" suffix or change spelling, while "TempSwitch",
            // "transparentbar", "footstepswitch", "GlowModeSwitcher" and "stepreseter" keep their
            // incoming names; the meter keys change case, as "first_meter_switcher" becomes
            // "First_Meter_Switcher". Code reading these preferences must use the stored names.
            SharedPreferences.Editor editor = sharedpreferencesSettings.edit();
            editor.putInt("First_Meter_Switcher", first_meter_switcher);
            editor.putInt("Second_Meter_Switcher", second_meter_switcher);
            editor.putInt("Third_Meter_Switcher", third_meter_switcher);
            editor.putInt("Color", bacgroundcolorswitcher);
            editor.putInt("fontswitcherlta", fontswitcher);
            editor.putInt("TempSwitch", tempswitch);
            editor.putInt("transparentbar", transparentbar);
            editor.putInt("SecondhandSwitch", secondhandswitch);
            editor.putInt("digitalclocklta", digitalswitch);
            editor.putInt("intractive", intractiveswitch);
            editor.putInt("stopwatchanimationlta", stopwatchanimation);
            editor.putInt("millisecondstopwatchlta", millisecondstopwatch);
            editor.putInt("watchbatteryshowlta", watchbatteryshow);
            editor.putInt("phonebatteryshowlta", phonebatteryshow);
            editor.putInt("ampmhiddenlta", ampmhidden);
            editor.putInt("leadingzerolta", leadingzero);
            editor.putInt("boldtextlta", boldtext);
            editor.putInt("fullcolorambientmodelta", fullcolorambientmode);
            editor.putInt("hidepeekcardinambientmodelta", hidepeekcardinambientmode);
            editor.putInt("shortpeekcardlta", shortpeekcard);
            editor.putInt("transparentpeekcardlta", transparentpeekcard);
            editor.putInt("clockhandswitcherlta", clockhandswitcher);
            editor.putInt("footstepswitch", stepswitch);
            editor.putInt("GlowModeSwitcher", glowmodeswitcher);
            editor.putInt("stepreseter", stepreseter);

            // The settings file is committed before the name edit starts, so the two files are not
            // updated together; a reader between the commits sees the new options with the old
            // name.
            editor.commit();

            SharedPreferences.Editor editor23 = sharedpreferencesName.edit();
            editor23.putString("Name", Name);
            editor23.commit();












        }

    }

    @Override
    public void onDestroy() {
        // Only disconnects when a message has already caused the client to be built.
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
        super.onDestroy();
    }
}
