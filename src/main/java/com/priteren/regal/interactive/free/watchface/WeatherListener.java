/*
 * Receives weather data from the paired phone and caches it in the "weather" preference file. For
 * messages on "/message_path", onMessageReceived decodes the payload as a DataMap, reads eleven
 * string values and writes each under a key ending in "2". It logs the map and path along the way.
 * The GoogleApiClient is built and connected lazily per message and disconnected in onDestroy, as
 * in the settings listener.
 */
package com.priteren.regal.interactive.free.watchface;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

public class WeatherListener extends WearableListenerService {
     /**
      * Last received weather values as strings; each f-prefixed field is stored separately from
      * the field without the prefix.
      */
     String Temp, fTemp, SunRise, SunSet, windspeed, LowTemp,  MaxTemp, Text, AtmosText, fMaxTemp,
            fLowTemp;
    /**
     * Static, so it is shared across instances; it holds the last matched path.
     */
    private static String path;
    private GoogleApiClient mGoogleApiClient;
    SharedPreferences weathersharedpreferences;
    public static final String WeatherPREFERENCES = "weather" ;

    @Override
    public void onCreate() {
       // Opened before any message can be delivered, so the handler can use it directly.
       weathersharedpreferences = getSharedPreferences(WeatherPREFERENCES, Context.MODE_PRIVATE);
        super.onCreate();
    }
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {

        super.onMessageReceived(messageEvent);
        // The client is created once and reused for later messages.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(Wearable.API)
                    .build();
        }
        if (!mGoogleApiClient.isConnected())
            mGoogleApiClient.connect();
        // Only this path is handled; other messages are ignored.
        if(messageEvent.getPath().equals("/message_path")) {
            DataMap dataMap = DataMap.fromByteArray(messageEvent.getData());
            // These trace logs use the error level.
            Log.e("datamap", "" +dataMap);


            path = messageEvent.getPath();
            Log.e("path", "" + path);
            PutDataMapRequest putDataMapReq = PutDataMapRequest.create(path);
              DataMap config = putDataMapReq.getDataMap();
            Log.e("config", "" + config);

            Log.e("ifvala succes", "pass");


            // Any exception while reading or storing is caught and logged, so a bad payload does
            // not stop the service. If it is thrown before commit, the stored weather stays as it
            // was.
            try {
                // Incoming keys map to stored keys with a "2" suffix and sometimes different case,
                // e.g. "temp" becomes "Temp2" and "maxtemp" becomes "MaxTemp2".
                Temp = dataMap.getString("temp");
                fTemp= dataMap.getString("fTemp");
                windspeed= dataMap.getString("windspeed");
                 MaxTemp=dataMap.getString("maxtemp");
                 fMaxTemp = dataMap.getString("fMaxTemp");
                 fLowTemp= dataMap.getString("fLowTemp");
                 LowTemp= dataMap.getString("lowtemp");
                 Text = dataMap.getString("Text");
                 AtmosText = dataMap.getString("AtmosText");
                 SunRise = dataMap.getString("SunRise");
                 SunSet = dataMap.getString("SunSet");
                SharedPreferences.Editor editor = weathersharedpreferences.edit();
                editor.putString("Temp2", Temp);
                editor.putString("fTemp2", fTemp);
                editor.putString("fMaxTemp2", fMaxTemp);
                editor.putString("MaxTemp2", MaxTemp);
                editor.putString("fLowTemp2", fLowTemp);
                editor.putString("LowTemp2", LowTemp);
                editor.putString("windspeed2", windspeed);
                editor.putString("Text2", Text);
                editor.putString("AtmosText2", AtmosText);
                editor.putString("SunRise2", SunRise);
                editor.putString("SunSet2", SunSet);
                // A synchronous commit saves all eleven values together.
                editor.commit();



            }
                 catch (Exception e){
                 Log.e("error","weather not stored",e);
             }
        }

    }

    @Override
    public void onDestroy() {
        // Skipped when no message ever arrived, since the client is only built in
        // onMessageReceived.
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
        super.onDestroy();
    }
}
