/*
 * Fetches current weather for a city and forwards it to connected Wear nodes. Each start reads a
 * switch from the "city" preferences. Value 1 queries weather for the stored city name. Value 2,
 * also the default, requests one network location fix, reverse-geocodes it to a city name in
 * Reverse, and then runs the same weather task; any other value fetches nothing. The weather task
 * parses the JSON reply into string fields, adds Fahrenheit copies, broadcasts and stores the city
 * name, sends a DataMap to every connected node on a background thread, and stops the service. The
 * API client connected in onStartCommand is shared by that thread and is disconnected by onStop.
 */
package com.cyravex.carbon.interactive.watchface;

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

//Fetches weather for the manual or the located city and sends it to the connected nodes

public class WeatherService extends WearableListenerService implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Mode switch: 1 uses the stored city name, 2 uses the device location; the initial value is
     * replaced on every start.
     */
    int mannualcityswitcher=2;
    /**
     * Second preferences file; it records the mode used and the city name from the weather reply.
     */
    public static final String citywtnMyPREFERENCES = "cityweatherto new config";
    GoogleApiClient googleClient;
    SharedPreferences citywtnpreferences;
    /**
     * result holds the weather reply body and result2 the geocoding reply; both are fields, so
     * they are shared between the tasks and persist across runs in the same instance.
     */
    String result,result2;
    /**
     * city2 is the stored manual city, city is the name from reverse geocoding, and city3 is the
     * city named in the weather reply.
     */
    String city3,city2="mohali",city;
    public static final String cityMyPREFERENCES = "city";
    SharedPreferences citypreferences;
    /**
     * Parsed weather values are kept as the strings from the reply; the f-prefixed ones are
     * Fahrenheit copies made in onPostExecute, and latti/longi are the location fix as decimal
     * strings.
     */
    String Temp,fTemp,MaxTemp,fMaxTemp,LowTemp,fLowTemp,Text,AtmosText,SunRise,SunSet,latti,longi,windspeed;
    private LocationManager locationManager;
    private Location currentLocation;
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both preference files are opened before any task starts, because weather and Reverse
        // read citypreferences for their base URLs.
        citypreferences = getSharedPreferences(cityMyPREFERENCES,Context.MODE_PRIVATE);
        citywtnpreferences = getSharedPreferences(citywtnMyPREFERENCES,Context.MODE_PRIVATE);
        mannualcityswitcher = citypreferences.getInt("manualcityswitcher", 2);
        // Without a stored city the literal "city" is used as the name.
        city2 = citypreferences.getString("city", "city");
        if (mannualcityswitcher==1){
            weather weathe = new weather();
            weathe.execute(city2);
        }
        else if (mannualcityswitcher==2){
            currentlocations();
        }
        // The client is built once per service instance, but connect is called on every start.
        if (googleClient == null)
            googleClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        googleClient.connect();
        // Records which mode this start used, in the second preferences file.
        SharedPreferences.Editor editor = citywtnpreferences.edit();
        editor.putInt("mannualcityswitcher", mannualcityswitcher);
        editor.commit();
        return super.onStartCommand(intent, flags, startId);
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
     * Sends one DataMap as message bytes to each connected node. It blocks on await for every
     * call, so it must run off the main thread, and it disconnects the shared client when done.
     */
    class SendToDataLayerThread extends Thread {
        String path;
        DataMap config2 = new DataMap();
        SendToDataLayerThread(String p,
                              DataMap config) {
            path = p;
            config2 = config;
        }
        @Override
        public void run() {
            // Blocks until the connected-node list comes back; an empty list means nothing is
            // sent.
            NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi
                    .getConnectedNodes(googleClient).await();
            for (Node node : nodes.getNodes()) {
                MessageApi.SendMessageResult result = Wearable.MessageApi
                        .sendMessage(googleClient, node.getId(),path, config2.toByteArray())
                        .await();
                if (result.getStatus().isSuccess()) {
                }
            }
            // Disconnecting here is undone on the next start, since onStartCommand calls connect
            // again.
            onStop();
        }
    }
    /**
     * Service has no onStop callback, so this runs only when the sending thread or the weather
     * task calls it; it disconnects the client if it is connected.
     */
    protected void onStop() {
        if (googleClient != null) {
            if (googleClient.isConnected()) {

                googleClient.disconnect();
            }
        }
    }
    private void currentlocations()   {

        //   get Location Manager object from System Service LOCATION_SERVICE
        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        // Requests network-provider fixes at most every 30000 ms or 100 m, but the listener
        // removes itself on the first fix, so each start handles one location.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 30000, 100, new LocationListener() {

            //  This function gets called when the location changes
            @Override
            public void onLocationChanged(Location location) {
                locationManager.removeUpdates(this);

                //  We pass current location to handleLocationChanged() method

                handleLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(String s) {

            }

            @Override
            public void onProviderDisabled(String s) {

            }
        });
    }

    //  Get the Latitude and Longitude of Current Location

    private void handleLocationChanged(Location currentLocation) {

        //  Set current Location to the field 'currentLocation'
        this.currentLocation = currentLocation;


        // Stored as strings so Reverse can put them directly into its query URL.
        latti = Double.toString(currentLocation.getLatitude());
        longi = Double.toString(currentLocation.getLongitude());


        //  Get the parsed data of current address
        Reverse r1 = new Reverse();
        r1.execute();
    }
    class weather extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... args) {

            try {

                DefaultHttpClient dhttpc = new DefaultHttpClient();
                // The query asks for the forecast of the first place whose text matches the city
                // name; u='c' requests Celsius. The whole query is URL-encoded before it goes into
                // the q parameter.
                String YQL = String.format("select * from weather.forecast where woeid in (select woeid from geo.places(1) where text=\"%s\")and u='c'", args[0]);
                // The base URL can be overridden through the weatherurl preference; otherwise the
                // default query endpoint is used.
                String endpoint = String.format(citypreferences.getString("weatherurl", "https://query.yahooapis.com/v1/public/yql") + "?q=%s&format=json", Uri.encode(YQL));
                HttpGet httpget = new HttpGet(endpoint);
                try {
                    HttpResponse httpR = dhttpc.execute(httpget);
                    HttpEntity httpe = httpR.getEntity();
                    if (httpe != null) {
                        result = EntityUtils.toString(httpe);

                    }

                    // Walks query.results.channel: item.condition gives the current temperature,
                    // code and text, forecast[0] gives today's high and low, and wind, astronomy
                    // and location give the rest. A missing key throws, which nulls result so
                    // onPostExecute does not send, while fields assigned before the failure keep
                    // their new values.
                    try {
                        JSONObject main_obj = new JSONObject(result);
                        JSONObject query = main_obj.getJSONObject("query");
                        JSONObject results = query.getJSONObject("results");
                        JSONObject channel = results.getJSONObject("channel");
                        JSONObject item = channel.getJSONObject("item");
                        JSONObject wind = channel.getJSONObject("wind");
                        JSONObject astro = channel.getJSONObject("astronomy");
                        JSONObject locaion = channel.getJSONObject("location");
                        JSONObject condition = item.getJSONObject("condition");
                        JSONArray forcast = item.getJSONArray("forecast");
                        JSONObject currentday = forcast.getJSONObject(0);
                        MaxTemp = currentday.getString("high");
                        LowTemp = currentday.getString("low");
                        Temp = condition.getString("temp");
                        Text = condition.getString("code");
                        AtmosText = condition.getString("text");
                        windspeed = wind.getString("speed");
                        SunRise = astro.getString("sunrise");
                        SunSet = astro.getString("sunset");
                        city3 = locaion.getString("city");

                    } catch (JSONException e) {
                        e.printStackTrace();
                        result = null;
                    }
                } catch (ClientProtocolException e) {
                    result = null;
                } catch (IOException e) {
                    e.printStackTrace();
                    result = null;
                }
            } catch (Exception er) {
                // Any other failure while building or sending the request also nulls result.
                result = null;
            }


            return result;
        }

        @Override
        protected void onPostExecute(String result) {

            int newTemp, newMaxTemp,newLowTemp;
            DataMap config = new DataMap();
            try
            {
                // Example: 25 °C gives 25*9=225, 225/5=45, +32=77. Integer division truncates
                // toward zero, so 21 gives 189/5=37, then 69, and -3 gives -27/5=-5, then 27. If
                // any of the three strings is null or not an integer, all three Fahrenheit values
                // become null.
                newTemp = Integer.parseInt(Temp);
                newMaxTemp = Integer.parseInt(MaxTemp);
                newLowTemp = Integer.parseInt(LowTemp);
                fTemp = "" + (((newTemp * 9) / 5) + 32);
                fMaxTemp ="" + (((newMaxTemp * 9) / 5) + 32);
                fLowTemp ="" + (((newLowTemp * 9) / 5) + 32);

            }
            catch (Exception er) {
                fTemp = fMaxTemp = fLowTemp = null;
            }
            // The map is always built, but it is sent only when result is non-null.
            config.putString("temp", Temp);
            config.putString("windspeed",windspeed );
            config.putString("maxtemp", MaxTemp);
            config.putString("lowtemp", LowTemp);
            config.putString("Text", Text);
            config.putString("AtmosText", AtmosText);
            config.putString("SunSet", SunSet);
            config.putString("SunRise", SunRise);
            config.putString("fTemp", fTemp);
            config.putString("fMaxTemp", fMaxTemp);
            config.putString("fLowTemp", fLowTemp);
            // Local broadcast within this process that carries the weather reply's city name; the
            // same name is also committed to the second preferences file.
            Intent intent = new Intent("com.cyravex.material.interactive.watchface.Newconfig");
            intent.putExtra("city3", city3);
            LocalBroadcastManager.getInstance(WeatherService.this).sendBroadcast(intent);
            SharedPreferences.Editor editor = citywtnpreferences.edit();
            editor.putString("city3", city3);
            editor.commit();
            // On success the sending thread disconnects the client after sending; on failure it is
            // disconnected here instead.
            if (result != null)
                new SendToDataLayerThread("/message_path", config).start();
            else
                onStop();
            // Stopping the service does not stop the sending thread, which keeps running on its
            // own.
            stopService(new Intent(WeatherService.this,WeatherService.class));

            super.onPostExecute(result);

        }

    }

    class Reverse extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            DefaultHttpClient dhttpc = new DefaultHttpClient();

            // The base URL can be overridden through the geocodeurl preference; the fix is
            // appended as latlng=latitude,longitude.
            String address = citypreferences.getString("geocodeurl", "https://maps.googleapis.com/maps/api/geocode/json") + "?latlng=" + latti + "," + longi + "&sensor=true";

            HttpGet httpget = new HttpGet(address);

            try {
                HttpResponse httpR = dhttpc.execute(httpget);
                HttpEntity httpe = httpR.getEntity();

                if (httpe != null) {

                    result2 = EntityUtils.toString(httpe);
                }

                //             Lets parse city name from the JSON response

                try {
                    // The city is taken as long_name of the second address component of the third
                    // result. With fewer entries a JSONException is thrown and caught, and city
                    // keeps its previous value.
                    JSONObject jsonObj = new JSONObject(result2);
                    JSONArray Jarray = jsonObj.getJSONArray("results");
                    JSONObject city1 = Jarray.getJSONObject(2);
                    JSONArray Array = city1.getJSONArray("address_components");
                    JSONObject citys = Array.getJSONObject(1);
                    city = citys.getString("long_name");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }


            return result2;
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            // The weather task runs whether or not parsing succeeded, using whatever city
            // currently holds.
            weather weathe = new weather();
            weathe.execute(city);

        }
    }

}
