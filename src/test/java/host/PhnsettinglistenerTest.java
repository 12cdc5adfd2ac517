/*
 * Feeds one settings map to each brand's watch listener, first on an unrelated path, where nothing
 * may be stored, then on "/phnsettingtowatch". It then checks the keys each value is stored under
 * in the "settings" and "Name" preferences, several of which are renamed on the way.
 */
package host;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.WearableListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collection;

/** Each watch's Phnsettinglistener keeps the phone's /phnsettingtowatch settings for its face. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PhnsettinglistenerTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> listeners() {
        return Arrays.asList(new Object[][]{
                {com.cyravex.carbon.interactive.watchface.Phnsettinglistener.class},
                {com.priteren.regal.interactive.free.watchface.Phnsettinglistener.class},
                {com.seldavex.titan.interactive.free.watchface.Phnsettinglistener.class}});
    }

    private final Class<? extends WearableListenerService> listener;

    public PhnsettinglistenerTest(Class<? extends WearableListenerService> listener) {
        this.listener = listener;
    }

    @Test
    public void storesThePhonesSettingsAndIgnoresOtherPaths() {
        DataMap config = new DataMap();
        config.putInt("ClockSwitch", 1);
        config.putInt("BackGroundColorSwitcher", 7);
        config.putInt("third_meter_switcher", 3);
        config.putInt("digiclockswitchptw", 2);
        config.putInt("footstepswitch", 1);
        config.putInt("GlowModeSwitcher", 2);
        config.putString("Name", "Ada");
        // The service is created but not bound; messages are delivered by calling its callback
        // directly.
        WearableListenerService service = Robolectric.buildService(listener).create().get();
        service.onMessageReceived(Host.message("/message_path", config));
        SharedPreferences settings = Host.application().getSharedPreferences("settings", 0);
        // -1 is the default, so the key must still be missing after the unrelated path.
        assertEquals(-1, settings.getInt("SecondhandSwitch", -1));

        service.onMessageReceived(Host.message("/phnsettingtowatch", config));
        // Keys map as ClockSwitch to SecondhandSwitch, BackGroundColorSwitcher to Color,
        // third_meter_switcher to Third_Meter_Switcher and digiclockswitchptw to digitalclocklta.
        assertEquals(1, settings.getInt("SecondhandSwitch", -1));
        assertEquals(7, settings.getInt("Color", -1));
        assertEquals(3, settings.getInt("Third_Meter_Switcher", -1));
        assertEquals(2, settings.getInt("digitalclocklta", -1));
        // The map has no temperature entry, yet TempSwitch is expected as 0 rather than missing,
        // so an absent key is stored as 0.
        assertEquals(0, settings.getInt("TempSwitch", -1));
        assertEquals(1, settings.getInt("footstepswitch", -1));
        assertEquals(2, settings.getInt("GlowModeSwitcher", -1));
        assertEquals("Ada", Host.application().getSharedPreferences("Name", 0).getString("Name", null));
    }
}
