/*
 * Receives weather readings sent over the Wearable message API and keeps the latest set in the
 * private "weather" preferences file. onCreate opens that file, and onMessageReceived makes sure a
 * GoogleApiClient exists and is connecting. For messages on "/message_path" it decodes the payload
 * as a DataMap and copies eleven string values into preference keys ending in "2". onDestroy
 * disconnects the client if one was built.
 */
package com.cyravex.carbon.interactive.watchface;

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
     * Staging fields for the message being handled; every handled message overwrites them before
     * they are written out.
     */
    String MaxTemp,LowTemp,windspeed,Text,AtmosText,SunRise,SunSet,Temp,fTemp,fMaxTemp,fLowTemp;
    SharedPreferences weathersharedpreferences;
    public static final String WeatherPREFERENCES = "weather" ;
    private static String path;
    private GoogleApiClient mGoogleApiClient;

    @Override
    public void onCreate() {
        // Fetched once per service instance and reused for every incoming message.
        weathersharedpreferences = getSharedPreferences(WeatherPREFERENCES, Context.MODE_PRIVATE);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);

        // The client is built on the first message and kept for later ones; connect() starts an
        // asynchronous connection, so the client may still be connecting while the rest of this
        // method runs.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(Wearable.API)
                    .build();
        }
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }

        // Messages on any other path fall through and are ignored.
        if(messageEvent.getPath().equals("/message_path")) {
            // Decoding happens before the try block, so an exception thrown here is not caught by
            // the handler below.
            DataMap data = DataMap.fromByteArray(messageEvent.getData());
            Log.e("datamap",""+data);
            path = messageEvent.getPath();
            Log.e("path",""+path);
            PutDataMapRequest putDataMapReq = PutDataMapRequest.create(path);
            DataMap config = putDataMapReq.getDataMap();
            Log.e("config",""+config);
            Log.e("ifvala succes","pass");
            try {

                // DataMap.getString gives null for an absent key, and putString with null removes
                // that preference, so a field missing from a message clears its previously stored
                // value.
                Temp = data.getString("temp");
                fTemp = data.getString("fTemp");
                windspeed = data.getString("windspeed");
                MaxTemp = data.getString("maxtemp");
                fMaxTemp = data.getString("fMaxTemp");
                fLowTemp = data.getString("fLowTemp");
                LowTemp = data.getString("lowtemp");
                Text = data.getString("Text");
                AtmosText = data.getString("AtmosText");
                SunRise = data.getString("SunRise");
                SunSet = data.getString("SunSet");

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


                // commit() writes synchronously, and all eleven keys are applied as one batch.
                editor.commit();
            }
            catch(Exception e) {

                Log.e("error","weather not stored",e);

            }
        }

    }

    @Override
    public void onDestroy() {
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
        super.onDestroy();
    }
}
