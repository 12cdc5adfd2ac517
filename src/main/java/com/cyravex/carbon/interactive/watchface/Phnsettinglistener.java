/*
 * Receives settings messages from the paired phone over the Wearable message API and saves them on
 * the watch. For the "/phnsettingtowatch" path, it decodes the payload as a DataMap and copies
 * each setting into an int field. It then writes those fields to the "settings" preferences file
 * and writes the name string to the separate "Name" file. onCreate opens both files, and
 * onMessageReceived depends on them. The GoogleApiClient is built and connected on the first
 * message and disconnected in onDestroy.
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

public class Phnsettinglistener extends WearableListenerService {

    /**
     * Preferences file named by MyPREFERENCES, which receives every int setting from a settings
     * message.
     */
    SharedPreferences sharedpreferencesSettings;
    public static final String MyPREFERENCES = "settings";
    public static final String MyPREFERENCES2 = "Name";

    /**
     * Separate preferences file named by MyPREFERENCES2, which holds only the "Name" string.
     */
    SharedPreferences sharedpreferencesName;




    /**
     * Built on the first message and reused after that; onDestroy disconnects it.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * This field is static, so all instances share it. It is set to the incoming path each time a
     * settings message is handled.
     */
    private static
    String path;


    @Override
    public void onCreate() {
        // Both files are opened here so that onMessageReceived can write to them without opening
        // them itself.
        sharedpreferencesSettings = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        sharedpreferencesName = getSharedPreferences(MyPREFERENCES2, Context.MODE_PRIVATE);
        super.onCreate();
    }

    /**
     * These fields hold working copies of the latest message's settings. Each settings message
     * overwrites them before they are passed from the DataMap to the editor.
     */
    int first_meter_switcher,second_meter_switcher,third_meter_switcher,bacgroundcolorswitcher;
    int tempswitch;
    int clockhandswitcher;
    int fontswitcher;
    int secondhandswitch;
    int digitalswitch;
    int intractiveswitch;
    int stepswitch,transparentbar;
    String Name;
    int glowmodeswitcher;
    int stopwatchanimation;
    int millisecondstopwatch;
    int watchbatteryshow;
    int phonebatteryshow;
    int ampmhidden;
    int leadingzero;
    int boldtext;
    int fullcolorambientmode;
    int hidepeekcardinambientmode;
    int shortpeekcard;
    int transparentpeekcard;
    int stepreseter;



    @Override
    public void onMessageReceived(MessageEvent event) {

        super.onMessageReceived(event);

        // The client is built once per service instance, on the first message, whatever path that
        // message carries.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(Wearable.API)
                    .build();
        }

        // connect() runs asynchronously, and nothing below waits for it, because the settings
        // handling only uses DataMap and SharedPreferences.
        if (!mGoogleApiClient.isConnected())
            mGoogleApiClient.connect();

        // Only this path carries settings. A message on any other path stops after the client
        // setup above.
        if (event.getPath().equals("/phnsettingtowatch")) {
            // The message bytes are expected to be a serialized DataMap.
            final DataMap dataMap = DataMap.fromByteArray(event.getData());

            path = event.getPath();
            final PutDataMapRequest putDataMapRequest = PutDataMapRequest.create(path);


            putDataMapRequest.getDataMap();


             // DataMap.getInt returns 0 for a missing key, so a setting absent from the message is
             // saved as 0 and replaces the stored value.
             secondhandswitch = dataMap.getInt("ClockSwitch");
            stepswitch = dataMap.getInt("footstepswitch");
            digitalswitch = dataMap.getInt("digiclockswitchptw");
            intractiveswitch = dataMap.getInt("intrativeswitch");
            tempswitch = dataMap.getInt("TempSwitch");
            bacgroundcolorswitcher = dataMap.getInt("BackGroundColorSwitcher");
            glowmodeswitcher = dataMap.getInt("GlowModeSwitcher");
            second_meter_switcher = dataMap.getInt("second_meter_switcher");
            first_meter_switcher = dataMap.getInt("first_meter_switcher");
            third_meter_switcher = dataMap.getInt("third_meter_switcher");
            fontswitcher = dataMap.getInt("fontswitcher");
            clockhandswitcher=dataMap.getInt("clockhandswitcher");
            transparentbar=dataMap.getInt("transparentbar");
            stopwatchanimation=dataMap.getInt("stopwatchanimation");
            millisecondstopwatch=dataMap.getInt("millisecondstopwatch");
            watchbatteryshow=dataMap.getInt("watchbatteryshow");
            phonebatteryshow=dataMap.getInt("phonebatteryshow");
            ampmhidden=dataMap.getInt("ampmhidden");

            leadingzero=dataMap.getInt("leadingzero");
            boldtext=dataMap.getInt("boldtext");
            fullcolorambientmode=dataMap.getInt("fullcolorambientmode");
            hidepeekcardinambientmode=dataMap.getInt("hidepeekcardinambientmode");
            shortpeekcard=dataMap.getInt("shortpeekcard");

            transparentpeekcard=dataMap.getInt("transparentpeekcard");
            stepreseter=dataMap.getInt("stepreseter");


            // A missing "Name" key yields null here.
            Name = dataMap.getString("Name");



            // Several preference keys differ from the DataMap keys. For example,
            // "BackGroundColorSwitcher" is stored as "Color", "fontswitcher" as "fontswitcherlta"
            // and "ClockSwitch" as "SecondhandSwitch". Code that reads these preferences must use
            // the stored names.
            SharedPreferences.Editor editor = sharedpreferencesSettings.edit();
            editor.putInt("First_Meter_Switcher", first_meter_switcher);

            editor.putInt("Second_Meter_Switcher", second_meter_switcher);

            editor.putInt("Third_Meter_Switcher", third_meter_switcher);

            editor.putInt("Color", bacgroundcolorswitcher);
            editor.putInt("fontswitcherlta", fontswitcher);
            editor.putInt("TempSwitch", tempswitch);
            editor.putInt("transparentbar", transparentbar);
            editor.putInt("SecondhandSwitch",secondhandswitch);
            editor.putInt("digitalclocklta",digitalswitch);
            editor.putInt("intractive",intractiveswitch);
            editor.putInt("stopwatchanimationlta", stopwatchanimation);
            editor.putInt("millisecondstopwatchlta",millisecondstopwatch);
            editor.putInt("watchbatteryshowlta",watchbatteryshow);
            editor.putInt("phonebatteryshowlta",phonebatteryshow);
            editor.putInt("ampmhiddenlta",ampmhidden);
            editor.putInt("leadingzerolta",leadingzero);
            editor.putInt("boldtextlta", boldtext);
            editor.putInt("fullcolorambientmodelta",fullcolorambientmode);
            editor.putInt("hidepeekcardinambientmodelta",hidepeekcardinambientmode);
            editor.putInt("shortpeekcardlta",shortpeekcard);
            editor.putInt("transparentpeekcardlta",transparentpeekcard);
            editor.putInt("clockhandswitcherlta",clockhandswitcher);
            editor.putInt("footstepswitch",stepswitch);
            editor.putInt("GlowModeSwitcher",glowmodeswitcher);
            editor.putInt("stepreseter",stepreseter);

            // commit writes synchronously on this thread, and the name file is written only after
            // this write.
            editor.commit();

            // The name goes to its own preferences file, in a second commit after the settings.
            SharedPreferences.Editor editor23 = sharedpreferencesName.edit();
            editor23.putString("Name", Name);

            editor23.commit();




        }
    }

    @Override
    public void onDestroy() {
        // The client is still null if no message arrived while the service was alive, so the check
        // avoids calling disconnect on it.
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
        super.onDestroy();
    }
}
