/*
 * Fetches current weather for either a saved city or the device's network location, then sends it
 * to connected wearable nodes and broadcasts the city name in-process. onStartCommand reads a
 * switch from preferences: with 1 it runs weather on the stored city, and with 2 it asks for one
 * network location fix. That fix runs Reverse, which geocodes the coordinates into a city name and
 * then starts weather. weather parses the response into fields of the service, and its
 * onPostExecute adds Fahrenheit values, broadcasts and saves city3, sends a DataMap from a
 * background thread when the fetch succeeded, and stops the service. The service fields are the
 * state shared between these steps: background threads write them and the main thread reads them
 * afterwards.
 */
package com.priteren.regal.interactive.free.watchface;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherService extends WearableListenerService implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * The first file supplies the switch, the stored city and optional endpoint overrides; the
     * second receives the switch and the resolved city3.
     */
    SharedPreferences citypreferences, citywtnpreferences;
    public static final String citywtnMyPREFERENCES = "cityweatherto new config";
    public static final String cityMyPREFERENCES = "city";
    /**
     * city is set by Reverse and passed to weather, while city3 is the city name reported by the
     * weather response itself.
     */
    String result, city,city3, latti, longi,Text, result2, city2;
    /**
     * 1 selects the stored city and 2 selects the current location; any other value starts no
     * fetch, though the client is still connected.
     */
    int mannualcityswitcher=2;
    /**
     * The unprefixed temperatures are Celsius strings from the response, and the f-prefixed ones
     * are derived from them in onPostExecute.
     */
    String MaxTemp,LowTemp, Temp,fMaxTemp,fLowTemp,fTemp, SunRise, SunSet, windspeed, AtmosText;
    GoogleApiClient googleClient;
    private Location currentLocation;
    private LocationManager locationManager;


    public WeatherService() {
        // onStartCommand overwrites this from preferences before any fetch uses it.
        city2 = "mohali";
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        citypreferences = getSharedPreferences(cityMyPREFERENCES, Context.MODE_PRIVATE);
        citywtnpreferences = getSharedPreferences(citywtnMyPREFERENCES, Context.MODE_PRIVATE);
        // Defaults to 2, so the location path runs when nothing has been saved.
        mannualcityswitcher = citypreferences.getInt("manualcityswitcher",2);

        // Without a saved entry the literal "city" becomes the query text.
        city2 = citypreferences.getString("city", "city");
        if (mannualcityswitcher==1)
        {
            weather weathe = new weather();
            weathe.execute(city2);

        }
        else if (mannualcityswitcher==2)
        {
            currentlocations();
        }

        // Built once per service instance and reused by later start commands; connect is still
        // called on every start.
        if (googleClient == null)
            googleClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        // Connecting is asynchronous, and the client is only used later by SendToDataLayerThread
        // after the network requests finish.
        googleClient.connect();


        // Copies the switch into the second preference file, under a key of its own.
        SharedPreferences.Editor editor = citywtnpreferences.edit();
        editor.putInt("mannualcityswitcher", mannualcityswitcher);

        editor.commit();

        return  super.onStartCommand(intent, flags, startId);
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



    /**
     * Not a Service lifecycle override; weather's onPostExecute calls it after a failed fetch, and
     * the sending thread calls it once it is done.
     */
    protected void onStop() {
        if ((googleClient != null) && (googleClient.isConnected())) {
            googleClient.disconnect();
        }
    }


    private void currentlocations() {

         locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Asks for at least 30000 ms and 100 m between updates, but the listener unregisters on
        // its first fix.
        locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,30000, 100, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        // Unregistering before handling stops a second fix from starting another
                        // geocode and weather chain.
                        locationManager.removeUpdates(this);
                        handleLocationChanged(location);
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                });
    }

    private void handleLocationChanged(Location loc) {
        currentLocation = loc;
        // Stored as decimal strings for the latlng parameter, so 30.5 and 76.25 become
        // "latlng=30.5,76.25".
        latti = Double.toString(loc.getLatitude());
        longi = Double.toString(loc.getLongitude());
        Reverse r1 = new Reverse();
        r1.execute();
    }


    class  Reverse extends AsyncTask<String,String ,String>
    {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            DefaultHttpClient dhttpc = new DefaultHttpClient();
            // The base URL can be replaced through the "geocodeurl" preference.
            String endpoint = citypreferences.getString("geocodeurl", "http://maps.googleapis.com/maps/api/geocode/json")+"?latlng="+latti+","+longi+"&sensor=true";
            HttpGet httpget = new HttpGet(endpoint);

            try {
                HttpResponse httpR= dhttpc.execute(httpget);
                HttpEntity httpe = httpR.getEntity();
                if (httpe!=null){
                    // With no entity, result2 keeps its previous value, so parsing runs on the
                    // last response or on null.
                    result2 = EntityUtils.toString(httpe);
                }

                try {
                    JSONObject main_obj = new JSONObject(result2);
                    JSONArray array =main_obj.getJSONArray("results");
                    // Uses the third result and its second address component as the city; if
                    // either is missing, the JSONException is logged and city keeps its earlier
                    // value.
                    JSONObject object1= array.getJSONObject(2);
                    JSONArray add = object1.getJSONArray("address_components");
                    JSONObject citys = add.getJSONObject(1);
                    city=citys.getString("long_name");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                  }
            catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // onPostExecute does not check this value, so weather runs even when the lookup
            // failed.
            return result2;
        }

        @Override
        protected void onPostExecute( String s)
        {

            weather we = new weather();
            // Runs on the main thread after geocoding; city may still be null here.
            we.execute(city);

            super.onPostExecute(s);
        }
    }


    class weather extends AsyncTask<String,String,String> {
        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... strings) {

            try {

                DefaultHttpClient dhttpc = new DefaultHttpClient();
                // The nested query resolves the first place matching the text to a woeid and asks
                // for the forecast in Celsius.
                String YQL = String.format("select * from weather.forecast where woeid in (select woeid from geo.places(1) where text=\"%s\")and u='c'", strings[0]);
                // Uri.encode escapes the quotes and spaces of the YQL text for the query string;
                // the base URL can be replaced through "weatherurl".
                String endpoint = String.format(citypreferences.getString("weatherurl", "https://query.yahooapis.com/v1/public/yql") + "?q=%s&format=json", Uri.encode(YQL));
                HttpGet httpget = new HttpGet(endpoint);



                try {
                    HttpResponse httpR = dhttpc.execute(httpget);
                    HttpEntity httpe = httpR.getEntity();
                    if (httpe != null) {
                        result = EntityUtils.toString(httpe);
                    }

                    try {
                        JSONObject main_obj = new JSONObject(result);

                        JSONObject query_obj = main_obj.getJSONObject("query");
                        JSONObject results_obj = query_obj.getJSONObject("results");
                        JSONObject channels_obj = results_obj.getJSONObject("channel");
                        JSONObject items_obj = channels_obj.getJSONObject("item");
                        JSONObject winds_obj = channels_obj.getJSONObject("wind");
                        JSONObject astro_obj = channels_obj.getJSONObject("astronomy");
                        JSONObject location_obj = channels_obj.getJSONObject("location");
                        JSONObject condition_obj = items_obj.getJSONObject("condition");
                        JSONArray forcast_array = items_obj.getJSONArray("forecast");
                        // The first forecast entry supplies today's high and low.
                        JSONObject currentday = forcast_array.getJSONObject(0);

                        MaxTemp = currentday.getString("high");
                        LowTemp= currentday.getString("low");

                        Temp = condition_obj.getString("temp");
                        // Text holds the condition code, while AtmosText holds the readable
                        // description.
                        Text = condition_obj.getString("code");
                        AtmosText = condition_obj.getString("text");
                        windspeed = winds_obj.getString("speed");
                        SunRise = astro_obj.getString("sunrise");
                        SunSet = astro_obj.getString("sunset");
                         city3 = location_obj.getString("city");

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A null result tells onPostExecute to skip sending; fields assigned
                        // before the failure keep their new values.
                        result = null;
                    }
                } catch (ClientProtocolException e) {
                    result = null;

                } catch (IOException e) {
                    e.printStackTrace();
                    result = null;
                }
            } catch (Exception e) {
                // Catches any other exception from building the request or parsing, with the same
                // null result.
                result = null;
            }

            return result;
        }


        @Override
        protected void onPostExecute(String s) {

            DataMap config = new DataMap();


            try {
                // parseInt throws on null or non-numeric text, for example after a failed fetch,
                // and then all three Fahrenheit strings become null.
                int  c = Integer.parseInt(Temp);
                int  c2 = Integer.parseInt(MaxTemp);
                int  c3 = Integer.parseInt(LowTemp);

                // Celsius to Fahrenheit
                int f = (c * 9 / 5) + 32;
                // Integer arithmetic truncates: 23 gives 207 / 5 = 41, plus 32 = 73; -3 gives -27
                // / 5 = -5, plus 32 = 27.
                fTemp= "" + f;

                int f2 = (c2 * 9 / 5) + 32;
                fMaxTemp= "" + f2;

                int f3 = (c3 * 9 / 5) + 32;
                fLowTemp= "" + f3;

            } catch (Exception e  )
            {
                fTemp = fMaxTemp = fLowTemp = null;
            }

            // Any of these values may be null, either from a failed parse or left over from an
            // earlier run.
            config.putString("temp", Temp);
            config.putString("windspeed", windspeed);
            config.putString("maxtemp", MaxTemp);
            config.putString("lowtemp", LowTemp);
            config.putString("Text", Text);
            config.putString("AtmosText", AtmosText);
            config.putString("SunSet",SunSet );
            config.putString("SunRise", SunRise);
            config.putString("fTemp", fTemp);
            config.putString("fMaxTemp", fMaxTemp);
            config.putString("fLowTemp", fLowTemp);

            // The broadcast carries only the city name; the weather values travel in the DataMap.
            Intent intent = new Intent("com.example.material.interactive.watchface.Newconfig");
            intent.putExtra("city3", city3);


            // LocalBroadcastManager delivers only to receivers registered in this process.
            LocalBroadcastManager.getInstance(WeatherService.this).sendBroadcast(intent);

            SharedPreferences.Editor editor = citywtnpreferences.edit();
            editor.putString("city3", city3);



            editor.commit();

            // s is the fetch result; null means the request or parse failed, so nothing is sent
            // and the client is disconnected at once.
            if (s != null)
                new SendToDataLayerThread("/message_path", config).start();
            else
                onStop();

            // Stopping is requested whatever the outcome; the sending thread started above runs on
            // its own.
            stopService(new Intent(WeatherService.this, WeatherService.class));

            super.onPostExecute(s);
        }

    }


    /**
     * Runs on its own thread because each await() blocks until Play services answers.
     */
    class SendToDataLayerThread extends Thread {
        String path;
        DataMap config2 = new DataMap();
        // Constructor to send a message to the data layer
        SendToDataLayerThread(String p, DataMap config) {
            path = p;
            config2=config;
        }
        public void run() {

            // Blocks until the list of connected nodes returns; each node then gets the same
            // payload.
            NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(googleClient).await();
            for (Node node : nodes.getNodes()) {
                // The DataMap is serialized to bytes and sent as a message on the given path,
                // waiting for each send in turn.
                MessageApi.SendMessageResult result = Wearable.MessageApi.sendMessage(googleClient, node.getId(), path, config2.toByteArray()).await();

                if (result.getStatus().isSuccess()) {
                }
            }
            // Disconnects only after every node has been tried.
            onStop();
        }
    }
}
