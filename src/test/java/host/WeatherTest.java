/*
 * Drives each brand's configuration screen end to end against a local WeatherServer. The screen
 * starts a weather service, the test runs that service itself, and the fetched weather must land
 * in the "weather" preferences and in the city text view. Two paths are covered: a city typed by
 * hand, and a city resolved from a simulated network location.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cyravex.carbon.interactive.watchface.R;
import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collection;

import server.WeatherServer;

/** Each brand's weather fetch, from its Newconfig through a WeatherService to the watch's WeatherListeners. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WeatherTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> brands() {
        // The titan row pairs titan's Newconfig with regal's WeatherService, so the test requires
        // titan's screen to start the regal service class.
        return Arrays.asList(new Object[][]{
                {com.cyravex.carbon.interactive.watchface.Newconfig.class, com.cyravex.carbon.interactive.watchface.WeatherService.class},
                {com.priteren.regal.interactive.free.watchface.Newconfig.class, com.priteren.regal.interactive.free.watchface.WeatherService.class},
                {com.seldavex.titan.interactive.free.watchface.Newconfig.class, com.priteren.regal.interactive.free.watchface.WeatherService.class}});
    }

    private final Class<? extends Activity> screen;
    private final Class<? extends Service> service;
    private WeatherServer server;
    private SharedPreferences weather;
    private Activity activity;

    public WeatherTest(Class<? extends Activity> screen, Class<? extends Service> service) {
        this.screen = screen;
        this.service = service;
    }

    @Before
    public void start() throws Exception {
        Host.calendar();
        server = new WeatherServer(Paths.get("stubs/server/cities.csv"));
        // The server URLs are committed before the activity is built, so the screen and any
        // service it starts read the local server's addresses rather than whatever is already
        // stored under "city".
        Host.application().getSharedPreferences("city", 0).edit()
                .putString("weatherurl", server.baseUrl() + WeatherServer.WEATHER_PATH)
                .putString("geocodeurl", server.baseUrl() + WeatherServer.GEOCODE_PATH).commit();
        weather = Host.application().getSharedPreferences("weather", 0);
        activity = Robolectric.buildActivity(screen).setup().get();
        Host.await(() -> true);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Runs the WeatherService that the screen started last, as the phone would. */
    private Service runService() {
        Intent started = null;
        // Drains the queue of started services and keeps only the last one. Earlier starts, such
        // as any made while the screen was set up, are dropped and never run. If nothing was
        // started, started stays null and the next line fails with a NullPointerException rather
        // than an assertion message.
        for (Intent next; (next = shadowOf(Host.application()).getNextStartedService()) != null; ) {
            started = next;
        }
        assertEquals(service.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) delivers the captured intent to onStartCommand with flags 0 and start
        // id 1, so the service sees whatever extras the screen put on it.
        Service running = Robolectric.buildService(service, started).create().startCommand(0, 1).get();
        Host.idle();
        return running;
    }

    private void setCity(String city) {
        ((EditText) activity.findViewById(R.id.entercityedittext)).setText(city);
        activity.findViewById(R.id.citysetbutton).performClick();
        runService();
    }

    private String cityShown() {
        return ((TextView) activity.findViewById(R.id.currentcitytextview)).getText().toString();
    }

    @Test
    public void manualCityWeatherReachesTheWatch() {
        // Ticking the manual-city box first makes the screen use the typed city instead of a
        // located one.
        activity.findViewById(R.id.manualcitycheckbox).performClick();
        setCity("London");
        Host.await(() -> "8".equals(weather.getString("Temp2", null)));
        // 46 is London's 8 °C converted: 8 × 9 / 5 + 32 = 46.4, stored as "46".
        assertEquals("46", weather.getString("fTemp2", null));
        assertEquals("10", weather.getString("MaxTemp2", null));
        assertEquals("39", weather.getString("fLowTemp2", null));
        assertEquals("Cloudy", weather.getString("AtmosText2", null));
        assertEquals("3:52 pm", weather.getString("SunSet2", null));
        assertEquals("London", cityShown());

        // nothing found: the watch keeps the weather it has
        setCity("Atlantis");
        Host.await(() -> true);
        // For an unknown city the stored weather is left untouched, but the shown city is cleared
        // to an empty string.
        assertEquals("8", weather.getString("Temp2", null));
        assertEquals("", cityShown());
    }

    @Test
    public void locatedCityWeatherReachesTheWatch() {
        // This button takes the location path. runService returns the running service so that its
        // own LocationManager can be fed a fix.
        activity.findViewById(R.id.button).performClick();
        Service running = runService();
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(35.6);
        location.setLongitude(139.8);
        location.setTime(System.currentTimeMillis());
        // The fix reaches listeners registered on that service's LocationManager. The server's
        // geocode data resolves 35.6, 139.8 to Tokyo, whose weather then gives 11 °C and 51 °F.
        shadowOf((LocationManager) running.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        Host.idle();
        Host.await(() -> "11".equals(weather.getString("Temp2", null)));
        assertEquals("51", weather.getString("fTemp2", null));
        assertEquals("Tokyo", cityShown());
        // By the time the weather has arrived, the service must already have disconnected its
        // Google API client.
        assertFalse(((GoogleApiClient) Host.field(running, "googleClient")).isConnected());

        // one fix a start: a later move fetches nothing
        location.setLatitude(51.5);
        location.setLongitude(-0.1);
        // Gives the second fix a later elapsed time than the first, so it differs in time as well
        // as place. Temp2 staying at 11 shows that only the first fix after a start triggers a
        // fetch.
        location.setElapsedRealtimeNanos(60_000_000_000L);
        shadowOf((LocationManager) running.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        Host.idle();
        Host.await(() -> true);
        assertEquals("11", weather.getString("Temp2", null));
    }
}
