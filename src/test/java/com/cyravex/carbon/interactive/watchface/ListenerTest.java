/*
 * Sends a settings map from the watch side to the phone over the Wearable message API on
 * "/watchtophn", then checks that the stored preference and a freshly built Newconfig screen both
 * reflect it. The message goes through a client built on the test application and is addressed to
 * the first connected node.
 */
package com.cyravex.carbon.interactive.watchface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Wearable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class ListenerTest {

    @Test
    public void watchSettingsReachThePhonesScreen() {
        DataMap config = new DataMap();
        config.putInt("Celsiussetting", 1);
        config.putInt("Clocksetting", 1);
        config.putInt("colorback", 4);
        config.putInt("intractivewtp", 1);
        config.putInt("digitalclockwtp", 2);
        config.putString("Name", "Watch");
        GoogleApiClient client = new GoogleApiClient.Builder(Host.application()).addApi(Wearable.API).build();
        // get(0) takes the first connected node, so with no nodes connected this throws instead of
        // sending.
        String node = Wearable.NodeApi.getConnectedNodes(client).await().getNodes().get(0).getId();
        // await blocks until the send returns, and the assertions below rely on the message having
        // been handled by then.
        Wearable.MessageApi.sendMessage(client, node, "/watchtophn", config.toByteArray()).await();

        assertEquals(4, Host.application().getSharedPreferences("mypref", 0).getInt("colorbacksetting", -1));
        // The screen is built only after the message arrives, so it must read the received values
        // while it is set up.
        Activity activity = Robolectric.buildActivity(Newconfig.class).setup().get();
        assertTrue(((CompoundButton) activity.findViewById(R.id.radiofag)).isChecked());
        assertFalse(((CompoundButton) activity.findViewById(R.id.clockswitch)).isChecked());
        assertTrue(((CompoundButton) activity.findViewById(R.id.digitalswitch)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageButton4a).getVisibility());
    }
}
