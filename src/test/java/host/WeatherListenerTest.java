/*
 * Checks, for each of four watch-face WeatherListener classes, that a message on /message_path
 * carrying a weather DataMap is saved into the "weather" shared preferences, and that destroying
 * the service leaves its Google API client disconnected. The parameterized runner builds one test
 * instance per row of listeners() and passes in the listener class and the Fahrenheit value that
 * row expects.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.WearableListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;
import java.util.Collection;

/** Each watch's WeatherListener keeps the phone's /message_path weather in "weather". */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WeatherListenerTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> listeners() {
        // The second column is the fTemp2 value expected after the message. The material
        // listener's row expects null, so the test requires that listener to store no Fahrenheit
        // value even though fTemp is sent.
        return Arrays.asList(new Object[][]{
                {com.cyravex.carbon.interactive.watchface.WeatherListener.class, "71"},
                {com.cyravex.material.watchface.WeatherListener.class, null},
                {com.priteren.regal.interactive.free.watchface.WeatherListener.class, "71"},
                {com.seldavex.titan.interactive.free.watchface.WeatherListener.class, "71"}});
    }

    private final Class<? extends WearableListenerService> listener;
    private final String fahrenheit;

    public WeatherListenerTest(Class<? extends WearableListenerService> listener, String fahrenheit) {
        this.listener = listener;
        this.fahrenheit = fahrenheit;
    }

    @Test
    public void storesTheWeather() {
        DataMap config = new DataMap();
        // Incoming keys differ from the stored ones. Each is saved under a capitalised name with a
        // 2 suffix, so temp "22" becomes Temp2 "22" and Text "30" becomes Text2 "30".
        config.putString("temp", "22");
        config.putString("fTemp", "71");
        config.putString("maxtemp", "25");
        config.putString("lowtemp", "15");
        config.putString("Text", "30");
        config.putString("SunRise", "6:30 am");
        // create() runs the service's onCreate before any message arrives, so whatever the
        // listener prepares there is ready when onMessageReceived is called on it directly.
        ServiceController<? extends WearableListenerService> controller = Robolectric.buildService(listener).create();
        controller.get().onMessageReceived(Host.message("/message_path", config));

        SharedPreferences weather = Host.application().getSharedPreferences("weather", 0);
        assertEquals("22", weather.getString("Temp2", null));
        assertEquals("25", weather.getString("MaxTemp2", null));
        assertEquals("15", weather.getString("LowTemp2", null));
        assertEquals("30", weather.getString("Text2", null));
        assertEquals("6:30 am", weather.getString("SunRise2", null));
        assertEquals(fahrenheit, weather.getString("fTemp2", null));
        controller.destroy();
        // The client is checked only after destroy(), so this requires the listener to have
        // disconnected it by the end of its lifecycle.
        assertFalse(((GoogleApiClient) Host.field(controller.get(), "mGoogleApiClient")).isConnected());
    }
}
