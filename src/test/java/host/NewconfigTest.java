/*
 * Opens each brand's phone settings screen in turn and checks its defaults, that each control's
 * change reaches the watch side, what survives reopening, that a destroyed screen stops reacting
 * to city broadcasts, that a step reset is sent once, and where its links lead. A change counts as
 * received when it appears in the "settings" or "Name" preferences, which the watch listener
 * writes in the same test application, so each click is followed by an await on that value. All
 * three screens are found by view ids from a single R class.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.cyravex.carbon.interactive.watchface.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collection;

/** Each brand's phone settings screen, with the watch's Phnsettinglistener behind the data layer. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class NewconfigTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {com.cyravex.carbon.interactive.watchface.Newconfig.class},
                {com.priteren.regal.interactive.free.watchface.Newconfig.class},
                {com.seldavex.titan.interactive.free.watchface.Newconfig.class}});
    }

    private final Class<? extends Activity> screen;
    private SharedPreferences settings;

    public NewconfigTest(Class<? extends Activity> screen) {
        this.screen = screen;
    }

    @Before
    public void fresh() {
        // The file the watch listener writes received settings into; reading it confirms a round
        // trip.
        settings = Host.application().getSharedPreferences("settings", 0);
    }

    private ActivityController<? extends Activity> open() {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        // With a condition of true, await only waits for the sends started during setup to finish.
        Host.await(() -> true);
        return controller;
    }

    private static View view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void opensWithItsDefaultsAndSendsEachChangeToTheWatch() {
        Activity activity = open().get();
        // Expected defaults on a first open: city "Refreshing", clock switch and Celsius ticked,
        // digital clock unticked.
        assertEquals("Refreshing", ((TextView) view(activity, R.id.currentcitytextview)).getText().toString());
        assertTrue(checked(activity, R.id.clockswitch));
        assertTrue(checked(activity, R.id.radiocelsius));
        assertFalse(checked(activity, R.id.digitalswitch));

        view(activity, R.id.radiofag).performClick();
        Host.await(() -> settings.getInt("TempSwitch", -1) == 1);
        // The clock switch opens ticked, so this click unticks it, and the watch must then hold 1
        // for its second-hand switch.
        view(activity, R.id.clockswitch).performClick();
        Host.await(() -> settings.getInt("SecondhandSwitch", -1) == 1);
        ((EditText) view(activity, R.id.nameedit)).setText("Ada");
        // The name is sent only when the set button is pressed, not while it is being typed.
        view(activity, R.id.Nameset).performClick();
        Host.await(() -> "Ada".equals(Host.application().getSharedPreferences("Name", 0).getString("Name", null)));
    }

    @Test
    public void keepsWhatWasChosenIncludingTheThemeWhenReopened() {
        ActivityController<? extends Activity> controller = open();
        Activity activity = controller.get();
        // each change is sent on a thread of its own: let one arrive before the next
        view(activity, R.id.digitalswitch).performClick();
        Host.await(() -> settings.getInt("digitalclocklta", -1) == 2);
        view(activity, R.id.Intrativeswitch).performClick();
        Host.await(() -> settings.getInt("intractive", -1) == 1);
        view(activity, R.id.imageButton2).performClick();
        Host.await(() -> settings.getInt("Color", -1) == 2);
        // Pausing ends this screen before a second one is opened, so the new activity can show the
        // choices only if they were stored.
        controller.pause();

        activity = open().get();
        assertTrue(checked(activity, R.id.digitalswitch));
        assertFalse(checked(activity, R.id.Intrativeswitch));
        // The reopened switches must match what was stored, and the theme chosen with imageButton2
        // must be marked by imageButton2a.
        assertEquals(View.VISIBLE, view(activity, R.id.imageButton2a).getVisibility());
        view(activity, R.id.radiofag).performClick();
        Host.await(() -> settings.getInt("TempSwitch", -1) == 1);
        // Another change sent from the reopened screen must still carry theme 2 rather than a
        // default.
        assertEquals(2, settings.getInt("Color", -1));
    }

    @Test
    public void keepsTheManualCityAndLetsGoOfAClosedScreen() {
        ActivityController<? extends Activity> controller = open();
        Activity closed = controller.get();
        view(closed, R.id.manualcitycheckbox).performClick();
        // The screen is destroyed before the broadcasts, sent under both action names, so its city
        // text must stay as it was.
        controller.pause().stop().destroy();
        for (String action : new String[]{"com.cyravex.material.interactive.watchface.Newconfig", "com.example.material.interactive.watchface.Newconfig"}) {
            LocalBroadcastManager.getInstance(Host.application()).sendBroadcast(new Intent(action).putExtra("city3", "Paris"));
        }
        Host.idle();
        assertEquals("Refreshing", ((TextView) view(closed, R.id.currentcitytextview)).getText().toString());

        Activity activity = open().get();
        // The manual-city choice is kept as 1 in the "city" preferences and restored on reopening,
        // with its edit field shown.
        assertTrue(checked(activity, R.id.manualcitycheckbox));
        assertEquals(View.VISIBLE, view(activity, R.id.entercityedittext).getVisibility());
        assertEquals(1, Host.application().getSharedPreferences("city", 0).getInt("manualcityswitcher", -1));
    }

    @Test
    public void sendsAStepResetOnce() {
        Activity activity = open().get();
        view(activity, R.id.steprest).performClick();
        // The reset arrives as 1; the next unrelated change must carry 0, so a reset goes out with
        // one message only.
        Host.await(() -> settings.getInt("stepreseter", -1) == 1);
        view(activity, R.id.radiofag).performClick();
        Host.await(() -> settings.getInt("TempSwitch", -1) == 1);
        assertEquals(0, settings.getInt("stepreseter", -1));
    }

    @Test
    public void linksOpenTheCompanyPage() {
        Activity activity = open().get();
        // Titan's screen uses other views for its links, and also has a rate button leading to its
        // own store page.
        boolean titan = screen.getName().contains("titan");
        view(activity, titan ? R.id.seeOtherApps : R.id.textViewlogo).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.company_url), intent.getDataString());
        if (titan) {
            view(activity, R.id.rateButton).performClick();
            assertEquals("market://details?id=com.seldavex.titan.interactive.free.watchface", shadowOf(activity).getNextStartedActivity().getDataString());
        } else {
            view(activity, R.id.textView2a).performClick();
            assertEquals(activity.getString(R.string.company_url), shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }
}
