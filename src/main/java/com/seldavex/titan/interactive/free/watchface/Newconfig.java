/*
 * Phone-side settings screen for a watch face. Each checkbox, switch, radio button, spinner and
 * background tile writes an int into a live field and then calls fire(), which packs the full set
 * of watch values into one DataMap and sends it as a message to every connected Wear node from a
 * background thread. onCreate attaches the listeners and restores the spinner and background
 * choices from the mypref preferences. It ends with gunshot(), which loads the remaining stored
 * values and pushes them into the widgets, so the listeners must already be attached when it runs.
 * onPause writes the live fields back to mypref and finishes the activity. A separate path shows
 * the weather city: a local broadcast, the stored city name and the manual-city option decide the
 * text, and WeatherService is started when the user sets a city or asks for a refresh.
 */
package com.seldavex.titan.interactive.free.watchface;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.priteren.regal.interactive.free.watchface.WeatherService;

/**
 * The activity is also the GoogleApiClient connection and failure listener. All three callbacks
 * are empty, so fire() and SendToDataLayerThread do not wait for or check a connection before
 * sending; they rely on the client connected in onCreate.
 */
public class Newconfig extends Activity implements GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener {
  CheckBox barcheckbox;
    View viewline1,viewline2,viewlineicons,viewlinespinner;
    /**
     * Position labels for the second meter spinner. The chosen index, 0 to 6, is stored and sent
     * unchanged as second_meter_switcher, so reordering these labels changes what the watch
     * receives for the same stored number.
     */
    private String[] state2={"Top","Center","Bottom","Top Left","Top Right","Bottom Left","Bottom Right"};
    /**
     * Same seven labels for the third meter spinner; its index becomes third_meter_switcher in the
     * same way.
     */
    private String[] state3={"Top","Center","Bottom","Top Left","Top Right","Bottom Left","Bottom Right"};
    /**
     * Two hand styles for the clock hand spinner; index 0 or 1 becomes clockhandswitcher.
     */
    private String[] state4={"Hands Type 1","Hands Type 2"};
    RadioButton fah,cel;
    TextView Features;
    String selectedcity,city;
    TextView currentcity,entercity;
    int selectcity;
    TextView LogoView,LogoView2;
    EditText Name;
    private Switch secondhandswitch,digitalclockswitch,intractiveswitch;
    TextView hotwordgravity,gravity;
    /**
     * Switch-style settings use 2 for on (switch checked) and 1 for off. The initial 2s are only
     * starting values: gunshot() replaces the ...setting fields from preferences and copies them
     * into the live fields before any message is built from them.
     */
    int secondhandswitcher=2,digitalclockswticher,digitalclocksettingswitcher,intractiveswitcher=2,intractivesettingswitcher=2;
    /**
     * The unsuffixed fields (secondhandswit, tempswit, transparentbar and so on) are the live
     * values that fire() sends and onPause saves. Their ...setting/...settings twins only hold
     * what gunshot() read from preferences. tempswit is 1 after clicking fah and 2 after clicking
     * cel.
     */
    int secondhandswit=2,tempswit,celsiusswitcher;
    int colorbackswitcher,backgroundcolorswitcher,fontswitcher,fontsettingswitcher;
    /**
     * Three separate preference files: mypref holds the watch settings written in onPause, city
     * holds the manual-city flag and the typed city, and the third file is only read here, for the
     * last city name under key city3.
     */
    SharedPreferences preferences,citypreferences,citywtnpreferences;
    public static final String MyPREFERENCES = "mypref" ;
    public static final String cityMyPREFERENCES = "city" ;
    public static final String citywtnMyPREFERENCES = "cityweatherto new config" ;
    /**
     * transparentbar is 0 while the transparent-bar checkbox is ticked and 1 otherwise, following
     * the inverted checkbox scheme.
     */
    int transparentbar,transparentbarsettings;
    /**
     * stopwatchanimation is not driven by any widget in this class. It is loaded from preferences
     * (default 10), sent by fire() and saved again in onPause unchanged.
     */
    int stopwatchanimation,Stopwatchanimationsettings;
   //Fullcolor
    int fullcolorambientmode=1,fullcolorambientmodesetting=1;
    /**
     * Most of these checkboxes encode ticked as 0 and unticked as 1. AMPMhidden is the exception:
     * ticked is 1. Manualcity is stored in the city file, not in mypref, and is not part of the
     * message.
     */
    CheckBox Stopwatchanimation,Millisecondstopwatch,WatchbatteryShow,Phonebatteryshow,AMPMhidden,Manualcity,LeadindZero,BoldText,Fullcolorambientmode,Hidenpeekcardinambientmode,Shortpeekcard,Transparentpeekcard;
    int millisecondstopwatch, millisecondstopwatchsettings;
    int watchbatteryshow,watchbatteryshowsettings;
    int phonebatteryshow,phonebatteryshowsettings;
    int ampmhidden,ampmhiddensettings;
    int leadingzero,leadingzerosettings;
    int boldtext,boldtextsettings;
    int hidepeekcardinambientmode,hidepeekcardinambientmodesettings;
    int shortpeekcard,shortpeekcardsettings;
    int transparentpeekcard,transparentpeekcardsettings;
   int manualcityswitchersetting;
    /**
     * manualcityswitcher is 1 when the user types a city and 2 when location is used. The refresh
     * button branches on it, and the Manualcity listener commits it to the city file on every
     * change.
     */
    int manualcityswitcher=2;
    TextView Warningline;
    public LocationManager locationManager;
    /**
     * stepreseter is 1 only inside the step-reset click handler and back to 0 before that handler
     * returns, so at any other time it reads 0.
     */
    int stepreseter=0;
    Button setcity,stepreset,refresh;
    Button setname;
    /**
     * Name sent to the watch. It is replaced in onCreate by the stored Name value, which uses the
     * same fallback text.
     */
    String Namee="NOVAK";
    Button More,Rateus;
    //Wearable
    GoogleApiClient googleClient;
    /**
     * Kept in a field so onDestroy can unregister exactly the instance registered in onCreate.
     */
    BroadcastReceiver cityreceiver;
    RelativeLayout Themelayout1,Themelayout2,Themeiconlayout,Featurelayout;
    EditText entercityedit;
    /**
     * Five background labels for the first meter spinner. Because the adapter holds five entries,
     * user selections give first_meter_switcher values 0 to 4 only.
     */
    private String [] state={"Carbon BG","Leather BG","Worldmap BG","Steel BG","Wooden BG"};
    Spinner first_meter_spinner,second_meter_spinner,third_meter_spinner,clockhandspinner;
    ImageButton one,two,three,four,five,eight,six,seven,nine,ten;
    ImageButton oneBack,twoback,threeBack,fourBack,fiveBack,eightBack,sixBack,sevenBack,nineBack,tenback;
    ImageButton oneA,twoA,threeA,fourA,fiveA,eightA,sixA,sevenA,nineA,tenA;
    /**
     * These starting values are overwritten in onCreate from preferences before the spinners are
     * filled.
     */
    int first_metersetting_switcher=0;
    int second_metersetting_switcher=0;
    int sclockhandsettingswitcher=0;
    int third_metersetting_switcher=1;
    /**
     * Live spinner values sent by fire() and saved by onPause; onCreate seeds them from the stored
     * ...setting values.
     */
    int first_meter_switcher,second_meter_switcher,third_meter_switcher,clockhandswitcher;
    ImageButton fontone,fontoneA,fontoneBack,fonttwo,fonttwoA,fonttwoback,fontthree,fontthreeA,fontthreeBack,fontfour,fontfourA,fontfourBack,fontfive,fontfiveA,fontfiveBack,fontsix,fontsixA,fontsixBack,fontseven,fontsevenA,fontsevenBack,fonteight,fonteightA,fonteightBack,fontnine,fontnineA,fontnineBack;
    ImageButton fontten,fonttenA,fonttenback,fontelevne,fontelevneA,fontelevneback,fonttwelve,fonttwelveA,fonttwelveback,fontthirteen,fontthirteenA,fontthirteenback,fontfourteen,fontfourteenA,fontfourteenback,fontfifthteen,fontfifthteenA,fontfifthteenback,fontsixteen,fontsixteenA,fontsixteenback,fontseventeen,fontseventeenA,fontseventeenback,fonteightteen,fonteightteenA,fonteightteenback,fontnineteen,fontnineteenA,fontnineteenback,fonttwenty,fonttwentyA,fonttwentyback;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config2);
            // One client for the Wearable API, shared with SendToDataLayerThread. The thread
            // blocks on calls made through it, so the client must exist before any listener can
            // call fire().
            googleClient = new GoogleApiClient.Builder(this)
                    .addApi(Wearable.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            // Listens on the in-process broadcast bus for the action string below and reads the
            // city name from extra city3. Setting selectcity to 1 makes cityfunction() show that
            // name instead of the Refreshing text. Any exception inside is swallowed, leaving the
            // city text as it was.
            LocalBroadcastManager.getInstance(this).registerReceiver(cityreceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        selectedcity = intent.getStringExtra("city3");
                        selectcity=1;
                        cityfunction();
                    }
                    catch (Exception ex){

                    }
                }
            }, new IntentFilter("com.example.material.interactive.watchface.Newconfig"));
            // connect() is asynchronous; onConnected does nothing, so there is no step that runs
            // once the connection is ready.
            googleClient.connect();
        // Initializing Shared Preferences
        preferences =getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
        // The city file holds the manual-city flag and the typed city. The third file supplies the
        // city3 name shown at start-up in gunshot().
        citypreferences =getSharedPreferences(cityMyPREFERENCES, MODE_PRIVATE);
        citywtnpreferences =getSharedPreferences(citywtnMyPREFERENCES, MODE_PRIVATE);
        //Initializaing
        currentcity=(TextView)findViewById(R.id.currentcitytextview);
        setcity=(Button)findViewById(R.id.citysetbutton);
        entercityedit=(EditText)findViewById(R.id.entercityedittext);
        entercity=(TextView)findViewById(R.id.entercityTextview);
        Manualcity=(CheckBox)findViewById(R.id.manualcitycheckbox);
        // Shows or hides the manual-entry row (label, edit text, set button) and commits
        // manualcityswitcher to the city file at once. This differs from the mypref settings,
        // which are only written in onPause.
        Manualcity.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                if (isChecked==true){
                    manualcityswitcher=1;
                    entercity.setVisibility(View.VISIBLE);
                    entercityedit.setVisibility(View.VISIBLE);
                    setcity.setVisibility(View.VISIBLE);
                }else {
                    manualcityswitcher=2;
                    entercity.setVisibility(View.GONE);
                    entercityedit.setVisibility(View.GONE);
                    setcity.setVisibility(View.GONE);
                }
                SharedPreferences.Editor editor=citypreferences.edit();
                editor.putInt("manualcityswitcher", manualcityswitcher);
                // commit() writes synchronously, so the flag is on disk before the handler
                // returns.
                editor.commit();
            }
        });
        // CompoundButton calls its listener only when the checked state actually changes. With a
        // stored 1, setChecked(true) normally runs the listener above, which sets the field to 1
        // and shows the row. With the default 2, the field keeps its initial value 2.
        manualcityswitchersetting=citypreferences.getInt("manualcityswitcher", 2);
        Manualcity.setChecked(manualcityswitchersetting==1);
        // Writes the value now held in manualcityswitcher back to the city file, so the file
        // matches what the refresh button will branch on.
        SharedPreferences.Editor editor=citypreferences.edit();
        editor.putInt("manualcityswitcher", manualcityswitcher);
        editor.commit();
        // 2 tells cityfunction() to show Refreshing. Only the broadcast receiver switches it to 1,
        // which shows a real city name.
        selectcity=2;
        setcity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The typed text is stored under key city in the city file as entered, empty or
                // not. Then WeatherService is started and the label switches to Refreshing until
                // the receiver delivers a name.
                city = entercityedit.getText().toString();
                SharedPreferences.Editor editor=citypreferences.edit();
                editor.putString("city", city);
                editor.commit();
                selectcity=2;
                startService(new Intent(Newconfig.this, WeatherService.class));
                cityfunction();
            }
        });
        // viewline1, Themelayout1 and Themelayout2 make up the expandable grid of background
        // tiles. Themeiconlayout and viewlineicons hold the row of A buttons, which is visible
        // only while the interactive switch is off.
        viewline1=(View)findViewById(R.id.viewline1);
        viewlineicons=(View)findViewById(R.id.viewlineicons);
        Themelayout1=(RelativeLayout)findViewById(R.id.themelayout1);
        Themelayout2=(RelativeLayout)findViewById(R.id.themelayout2);
        Themeiconlayout=(RelativeLayout)findViewById(R.id.themeiconlayout);
        Featurelayout=(RelativeLayout)findViewById(R.id.feturelayout);
        barcheckbox=(CheckBox)findViewById(R.id.bartansparentcheckbox);
        Millisecondstopwatch=(CheckBox)findViewById(R.id.stopwatchmillisecondcheckbox);
        WatchbatteryShow=(CheckBox)findViewById(R.id.showwatchbatterycheckbox);
        Phonebatteryshow=(CheckBox)findViewById(R.id.showphonebatterycheckbox);
        AMPMhidden=(CheckBox)findViewById(R.id.hiddenampmcheckbox);
        LeadindZero=(CheckBox)findViewById(R.id.leadingzerocheckbox);
        BoldText=(CheckBox)findViewById(R.id.boldtextfontcheckbox);
        //Fullcolor
        Fullcolorambientmode=(CheckBox)findViewById(R.id.fullcolorambientcheckbox);
        // Peek-card checkboxes follow the same inverted encoding as the other feature boxes; see
        // their listeners below.
        Hidenpeekcardinambientmode=(CheckBox)findViewById(R.id.hiddenpeekcardinambientcheckbox);
        Shortpeekcard=(CheckBox)findViewById(R.id.shortpeekcardcheckbox);
        Transparentpeekcard=(CheckBox)findViewById(R.id.transparentpeekcardcheckbox);
        // Warning line for full color ambient mode
        Warningline=(TextView)findViewById(R.id.Warninglie);
        //Functions
        Millisecondstopwatch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Ticked is encoded as 0 and unticked as 1, the scheme most checkboxes here share.
                // Example: ticking the box sets millisecondstopwatch to 0, and fire() sends that
                // value along with every other current setting.
                if (isChecked==true){
                    millisecondstopwatch=0;
                    fire();
                }else {
                    millisecondstopwatch=1;
                    fire();
                }
            }
        });


        WatchbatteryShow.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Watch battery display: ticked sends watchbatteryshow 0, unticked sends 1.
                if (isChecked==true){
                    watchbatteryshow=0;
                    fire();
                }else {
                    watchbatteryshow=1;
                    fire();
                }
            }
        });

        Phonebatteryshow.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Phone battery display: ticked sends phonebatteryshow 0, unticked sends 1.
                if (isChecked==true){
                    phonebatteryshow=0;
                    fire();
                }else {
                    phonebatteryshow=1;
                    fire();
                }
            }
        });

        AMPMhidden.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Unlike its neighbours, this box encodes ticked as 1 and unticked as 0. gunshot()
                // mirrors this by ticking the box only when the stored value is 1.
                if (isChecked==true){
                    ampmhidden=1;
                    fire();
                }else {
                    ampmhidden=0;
                    fire();
                }
            }
        });

        LeadindZero.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Leading zero: ticked sends 0, unticked sends 1.
                if (isChecked==true){
                    leadingzero=0;
                    fire();
                }else {
                    leadingzero=1;
                    fire();
                }
            }
        });

        BoldText.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Bold text: ticked sends 0. The stored default is 1, so on a fresh install the
                // box starts unticked while most other boxes start ticked.
                if (isChecked==true){
                    boldtext=0;
                    fire();
                }else {
                    boldtext=1;
                    fire();
                }
            }
        });

        Fullcolorambientmode.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Full-colour ambient: ticked sends 0 and reveals the warning text; unticked sends
                // 1 and hides it again. The warning's visibility always follows the box.
                if (isChecked==true){
                    fullcolorambientmode=0;
                    Warningline.setVisibility(View.VISIBLE);
                    fire();
                }else {
                    fullcolorambientmode=1;
                    fire();
                    Warningline.setVisibility(View.GONE);
                }
            }
        });

        Hidenpeekcardinambientmode.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Hide peek card in ambient: ticked sends 0, unticked sends 1.
                if (isChecked==true){
                    hidepeekcardinambientmode=0;
                    fire();
                }else {
                    hidepeekcardinambientmode=1;
                    fire();
                }
            }
        });

        Shortpeekcard.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Short peek card: ticked sends 0, unticked sends 1.
                if (isChecked==true){
                    shortpeekcard=0;
                    fire();
                }else {
                    shortpeekcard=1;
                    fire();
                }
            }
        });

        Transparentpeekcard.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Transparent peek card: ticked sends 0, unticked sends 1.
                if (isChecked==true){
                    transparentpeekcard=0;
                    fire();
                }else {
                    transparentpeekcard=1;
                    fire();
                }
            }
        });


        barcheckbox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
               // Transparent bar: ticked sends 0, unticked 1. The stored default 0 ticks the box
               // on first run.
               if (isChecked==true){
                   transparentbar=0;
                   fire();
               }else {
                   transparentbar=1;
                   fire();
               }
            }
        });
        fah=(RadioButton)findViewById(R.id.radiofag);
        cel=(RadioButton)findViewById(R.id.radiocelsius);
        // Temperature is set through click listeners, not check listeners. Each click unticks the
        // other button itself. Because setChecked() does not run click listeners, tempswit changes
        // only when the user clicks, not when gunshot() ticks a button.
        fah.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // fah click sends tempswit 1.
                tempswit=1;
                cel.setChecked(false);
                fire();
            }
        });
        cel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // cel click sends tempswit 2.
                tempswit=2;
                fah.setChecked(false);
                fire();
            }
        });
     secondhandswitch=(Switch)findViewById(R.id.clockswitch);
        digitalclockswitch=(Switch)findViewById(R.id.digitalswitch);
        intractiveswitch=(Switch)findViewById(R.id.Intrativeswitch);
        // Second-hand switch: on sends 2, off sends 1. fire() runs after either branch, so every
        // toggle sends a message.
        secondhandswitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView1, boolean isChecked1) {
                if (isChecked1==true){
                    secondhandswit=2;
                }else {
                    secondhandswit=1;
                }
                fire();
            }
        });
        // Digital clock switch uses the same 2 for on and 1 for off.
        digitalclockswitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                if (isChecked==true){
                    digitalclockswticher=2;
                }else {
                    digitalclockswticher=1;
                }
                fire();
            }
        });
        stepreset=(Button)findViewById(R.id.steprest);
        stepreset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // fire() builds its DataMap on this thread before the sender thread starts, so
                // this message carries stepreseter 1. Resetting to 0 right afterwards keeps later
                // messages and the footstep value saved in onPause at 0, making the reset a
                // one-shot command.
                stepreseter=1;
                fire();
                stepreseter=0;
            }
        });
        refresh=(Button)findViewById(R.id.button);
        refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // In location mode (manualcityswitcher 2), the refresh needs the GPS provider
                // enabled; otherwise only a toast is shown and no service starts. Only GPS is
                // checked, so network-only location also gets the toast. In manual mode the
                // service starts without any location check.
                locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                if (manualcityswitcher==2){
                    if(locationManager.isProviderEnabled(locationManager.GPS_PROVIDER) ){
                        startService(new Intent(Newconfig.this, WeatherService.class));
                        currentcity.setText("Refreshing");
                    }else{
                       Toast.makeText(getApplicationContext(),"Please Enable Your GPS or Location From Phone Settings",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    startService(new Intent(Newconfig.this, WeatherService.class));
                    currentcity.setText("Refreshing");
                }
            }
        });
        Name=(EditText)findViewById(R.id.nameedit);
        setname=(Button)findViewById(R.id.Nameset);
         // Loads the stored name. fire() sends Namee with every message, so the stored name
         // reaches the watch even if this button is never pressed.
         Namee = preferences.getString("Name", "NOVAK");
        setname.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The toast appears before the send. Sending runs on another thread and its result
                // is not reported back, so the message is shown even when no watch is connected.
                Toast.makeText(getApplicationContext(),"The Data Changes Have Been Sent To Wearable Device",Toast.LENGTH_SHORT).show();
                Namee = Name.getText().toString();
                fire();
            }
        });
        //More
        More=(Button) findViewById(R.id.seeOtherApps);
        // Opens the address held in the company_url string resource with an ACTION_VIEW intent.
        More.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse(getResources().getString(R.string.company_url)));
                startActivity(myIntent);
            }

        });

        Rateus=(Button) findViewById(R.id.rateButton);
        // Opens this app's store listing through a market: scheme view intent.
        Rateus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse("market://details?id=com.seldavex.titan.interactive.free.watchface"));
                startActivity(myIntent);
            }

        });
        //Themeeeee
        //init
        sclockhandsettingswitcher=preferences.getInt("clockhandswitchersetting",10);
        // Stored spinner values default to 10 for hands, first and second, and 5 for third. A
        // value of 10 matches none of the setSelection branches, so that spinner keeps its first
        // item. A default of 5 puts the third spinner on its sixth label.
        second_metersetting_switcher=preferences.getInt("secondsetting",10);
        first_metersetting_switcher=preferences.getInt("firstsetting",10);
        third_metersetting_switcher=preferences.getInt("thirdsetting",5);

        // Live values start equal to the stored ones, so messages sent before the user touches a
        // spinner carry the saved choices.
        first_meter_switcher=first_metersetting_switcher;
        second_meter_switcher  =second_metersetting_switcher;
        third_meter_switcher  =third_metersetting_switcher;
        clockhandswitcher=sclockhandsettingswitcher;
        // Spinner Clock Hand
        clockhandspinner =(Spinner)findViewById(R.id.secondhandspinner);
        // Adapter over the two hand styles; position in the list equals the value sent.
        ArrayAdapter<String> adapter_state4 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, state4);
        adapter_state4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        clockhandspinner.setAdapter(adapter_state4);
        // Only 0 and 1 are restored. Passing false to setSelection jumps to the item without
        // animation.
        if (sclockhandsettingswitcher==0){
            clockhandspinner.setSelection(0,false);
        }else if (sclockhandsettingswitcher==1){
            clockhandspinner.setSelection(1,false);
        }
        //Spinnerr0
        second_meter_spinner =(Spinner)findViewById(R.id.spinner2);
        Features=(TextView)findViewById(R.id.textViewspin);
        // Adapter over the seven position labels for the second meter.
        ArrayAdapter<String> adapter_state2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, state2);
        adapter_state2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        second_meter_spinner.setAdapter(adapter_state2);
        // The branch chain is equivalent to setSelection(value) for 0 to 6. Any other stored value
        // leaves the spinner on its first item.
        if (second_metersetting_switcher==0){
            second_meter_spinner.setSelection(0,false);
        }else if (second_metersetting_switcher==1){
            second_meter_spinner.setSelection(1,false);
        }else if (second_metersetting_switcher==2) {
            second_meter_spinner.setSelection(2, false);
        }else if (second_metersetting_switcher==3){
            second_meter_spinner.setSelection(3,false);
        }else if (second_metersetting_switcher==4) {
            second_meter_spinner.setSelection(4, false);
        } else if (second_metersetting_switcher==5) {
            second_meter_spinner.setSelection(5, false);
        }else if (second_metersetting_switcher==6) {
            second_meter_spinner.setSelection(6, false);
        }
        // Spinner Drop down elements
        first_meter_spinner =(Spinner)findViewById(R.id.spinner);
        // Adapter over the five background labels for the first meter spinner.
        ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, state);
        adapter_state.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        first_meter_spinner.setAdapter(adapter_state);
        // Same restore pattern for the first meter, keyed on the value stored under firstsetting.
        if (first_metersetting_switcher==0){
            first_meter_spinner.setSelection(0,false);
        }else if (first_metersetting_switcher==1){
            first_meter_spinner.setSelection(1,false);
        }else if (first_metersetting_switcher==2) {
            first_meter_spinner.setSelection(2, false);
        }else if (first_metersetting_switcher==3){
            first_meter_spinner.setSelection(3,false);
        }else if (first_metersetting_switcher==4) {
            first_meter_spinner.setSelection(4, false);
        } else if (first_metersetting_switcher==5) {
            first_meter_spinner.setSelection(5, false);
        } else if (first_metersetting_switcher==6) {
            first_meter_spinner.setSelection(6, false);
        }
       //Spinner3
        third_meter_spinner =(Spinner)findViewById(R.id.spinner3);
        // Adapter over the seven position labels for the third meter.
        ArrayAdapter<String> adapter_state3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, state3);
        adapter_state3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        third_meter_spinner.setAdapter(adapter_state3);
        // Restores the third meter. Its default of 5 selects the sixth label when nothing is
        // stored.
        if (third_metersetting_switcher==0){
            third_meter_spinner.setSelection(0,false);
        }else if (third_metersetting_switcher==1){
            third_meter_spinner.setSelection(1,false);
        }else if (third_metersetting_switcher==2) {
            third_meter_spinner.setSelection(2, false);
        }else if (third_metersetting_switcher==3){
            third_meter_spinner.setSelection(3,false);
        }else if (third_metersetting_switcher==4) {
            third_meter_spinner.setSelection(4, false);
        } else if (third_metersetting_switcher==5) {
            third_meter_spinner.setSelection(5, false);
        }else if (third_metersetting_switcher==6) {
            third_meter_spinner.setSelection(6, false);
        }

        // Spinners report the current item to this listener once laid out as well as on user
        // picks, so the live value is rewritten from the spinner position and sent. The parent id
        // check always matches, because this listener is attached only to this spinner.
        clockhandspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getId() == R.id.secondhandspinner) {
                    if (position == 0) {
                      clockhandswitcher=0;
                        fire();

                    } else if (position == 1) {
                        clockhandswitcher=1;
                        fire();

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Maps positions 0 to 6 to the same value and sends; no other position produces a change.
        second_meter_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getId() == R.id.spinner2) {
                    if (position == 0) {
                        second_meter_switcher = 0;
                        fire();

                    } else if (position == 1) {
                        second_meter_switcher = 1;
                        fire();
                    }else if (position == 2) {
                        second_meter_switcher = 2;
                        fire();

                    }else if (position == 3) {
                        second_meter_switcher = 3;
                        fire();

                    }else if (position == 4) {
                        second_meter_switcher = 4;
                        fire();

                    }else if (position == 5) {
                        second_meter_switcher = 5;
                        fire();

                    }else if (position == 6) {
                        second_meter_switcher = 6;
                        fire();

                    }
                }


            }

            // No selection leaves the live value untouched and sends nothing.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same mapping for the first meter. With five adapter entries, positions 0 to 4 are the
        // ones the user can pick.
        first_meter_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if(parent.getId() ==R. id.spinner) {
                    if (position == 0) {
                        first_meter_switcher = 0;
                        fire();

                    } else if (position == 1) {
                        first_meter_switcher = 1;
                        fire();

                    }else if (position == 2) {
                        first_meter_switcher = 2;
                        fire();

                    }else if (position == 3) {
                        first_meter_switcher = 3;
                        fire();

                    }else if (position == 4) {
                        first_meter_switcher = 4;
                        fire();

                    }else if (position == 5) {
                        first_meter_switcher = 5;
                        fire();

                    }else if (position == 6) {
                        first_meter_switcher = 6;
                        fire();

                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same mapping for the third meter, positions 0 to 6.
        third_meter_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if(parent.getId() == R.id.spinner3) {
                    if (position == 0) {
                       third_meter_switcher = 0;
                        fire();

                    } else if (position == 1) {
                        third_meter_switcher = 1;
                        fire();
                    }else if (position == 2) {
                        third_meter_switcher = 2;
                        fire();

                    }else if (position == 3) {
                        third_meter_switcher = 3;
                        fire();

                    }else if (position == 4) {
                        third_meter_switcher = 4;
                        fire();

                    }else if (position == 5) {
                        third_meter_switcher = 5;
                        fire();

                    }else if (position == 6) {
                        third_meter_switcher = 6;
                        fire();

                    }
                }
            }
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //Image Buttons
      //Imagebutton
        one=(ImageButton)findViewById(R.id.imageButton0);
        // Tiles map to a background index by their layout id, not by their field names:
        // imageButton5 is held in eight, whose click sends 5, and six, seven, nine and ten send 6,
        // 7, 8 and 9.
        two=(ImageButton)findViewById(R.id.imageButton1);
        three=(ImageButton)findViewById(R.id.imageButton2);
        four=(ImageButton)findViewById(R.id.imageButton3);
        five=(ImageButton)findViewById(R.id.imageButton4);
        eight=(ImageButton)findViewById(R.id.imageButton5);
        six=(ImageButton)findViewById(R.id.imageButton6);
        seven=(ImageButton)findViewById(R.id.imageButton7);
        nine=(ImageButton)findViewById(R.id.imageButton8);
        ten=(ImageButton)findViewById(R.id.imageButton9);
        //ImageA
        oneA=(ImageButton)findViewById(R.id.imageButton0a);
        // A buttons show the currently chosen background while the tile grid is collapsed. Tapping
        // any of them reopens the grid.
        twoA=(ImageButton)findViewById(R.id.imageButton1a);
        threeA=(ImageButton)findViewById(R.id.imageButton2a);
        fourA=(ImageButton)findViewById(R.id.imageButton3a);
        fiveA=(ImageButton)findViewById(R.id.imageButton4a);
        eightA=(ImageButton)findViewById(R.id.imageButton5a);
        sixA=(ImageButton)findViewById(R.id.imageButton6a);
        sevenA=(ImageButton)findViewById(R.id.imageButton7a);
        nineA=(ImageButton)findViewById(R.id.imageButton8a);
        tenA=(ImageButton)findViewById(R.id.imageButton9a);
        //Background
        oneBack=(ImageButton)findViewById(R.id.imageButton0Back);
        // Back views are per-tile highlights. A tile's touch listener shows its own highlight, and
        // any tile click hides them all again.
        twoback=(ImageButton)findViewById(R.id.imageButton1Back);
        threeBack=(ImageButton)findViewById(R.id.imageButton2Back);
        fourBack=(ImageButton)findViewById(R.id.imageButton3Back);
        fiveBack=(ImageButton)findViewById(R.id.imageButton4Back);
        eightBack=(ImageButton)findViewById(R.id.imageButton5Back);
        sixBack=(ImageButton)findViewById(R.id.imageButton6Back);
        sevenBack=(ImageButton)findViewById(R.id.imageButton7Back);
        nineBack=(ImageButton)findViewById(R.id.imageButton8Back);
        tenback=(ImageButton)findViewById(R.id.imageButton9Back);
        // init
        colorbackswitcher =preferences.getInt("colorbacksetting",0);
        // The live background index starts at the stored one. Only the A button for that index is
        // made visible here; an index outside 0 to 9 shows none.
        backgroundcolorswitcher=colorbackswitcher;
        if (colorbackswitcher==0){
            oneA.setVisibility(View.VISIBLE);
        }else if (colorbackswitcher==1){
            twoA.setVisibility(View.VISIBLE);
        }else if (colorbackswitcher==2){
            threeA.setVisibility(View.VISIBLE);
        }else if (colorbackswitcher==3){
            fourA.setVisibility(View.VISIBLE);
        } else if (colorbackswitcher==4){
            fiveA.setVisibility(View.VISIBLE);
        }else if (colorbackswitcher==5){
            eightA.setVisibility(View.VISIBLE);
        }else if (colorbackswitcher==6){
            sixA.setVisibility(View.VISIBLE);
        }else if (colorbackswitcher==7){
            sevenA.setVisibility(View.VISIBLE);
        }else if (colorbackswitcher==8){
            nineA.setVisibility(View.VISIBLE);
        }else if (colorbackswitcher==9){
            tenA.setVisibility(View.VISIBLE);
        }
        // Expands the grid: all ten tiles, the divider and both theme layouts become visible. No
        // value changes and nothing is sent. The other nine A handlers do exactly the same.
        oneA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.VISIBLE);
                three.setVisibility(View.VISIBLE);
                four.setVisibility(View.VISIBLE);
                five.setVisibility(View.VISIBLE);
                eight.setVisibility(View.VISIBLE);
                six.setVisibility(View.VISIBLE);
                seven.setVisibility(View.VISIBLE);
                nine.setVisibility(View.VISIBLE);
                ten.setVisibility(View.VISIBLE);
                viewline1.setVisibility(View.VISIBLE);
                Themelayout1.setVisibility(View.VISIBLE);
                Themelayout2.setVisibility(View.VISIBLE);
            }
        });
        twoA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.VISIBLE);
                three.setVisibility(View.VISIBLE);
                four.setVisibility(View.VISIBLE);
                five.setVisibility(View.VISIBLE);
                eight.setVisibility(View.VISIBLE);
                six.setVisibility(View.VISIBLE);
                seven.setVisibility(View.VISIBLE);
                nine.setVisibility(View.VISIBLE);
                ten.setVisibility(View.VISIBLE);
                viewline1.setVisibility(View.VISIBLE);
                Themelayout1.setVisibility(View.VISIBLE);
                Themelayout2.setVisibility(View.VISIBLE);
            }
        });
        threeA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.VISIBLE);
                three.setVisibility(View.VISIBLE);
                four.setVisibility(View.VISIBLE);
                five.setVisibility(View.VISIBLE);
                eight.setVisibility(View.VISIBLE);
                six.setVisibility(View.VISIBLE);
                seven.setVisibility(View.VISIBLE);
                nine.setVisibility(View.VISIBLE);
                ten.setVisibility(View.VISIBLE);
                viewline1.setVisibility(View.VISIBLE);
                Themelayout1.setVisibility(View.VISIBLE);
                Themelayout2.setVisibility(View.VISIBLE);
            }
        });
        fourA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.VISIBLE);
                three.setVisibility(View.VISIBLE);
                four.setVisibility(View.VISIBLE);
                five.setVisibility(View.VISIBLE);
                eight.setVisibility(View.VISIBLE);
                six.setVisibility(View.VISIBLE);
                seven.setVisibility(View.VISIBLE);
                nine.setVisibility(View.VISIBLE);
                ten.setVisibility(View.VISIBLE);
                viewline1.setVisibility(View.VISIBLE);
                Themelayout1.setVisibility(View.VISIBLE);
                Themelayout2.setVisibility(View.VISIBLE);
            }
        });
        fiveA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.VISIBLE);
                three.setVisibility(View.VISIBLE);
                four.setVisibility(View.VISIBLE);
                five.setVisibility(View.VISIBLE);
                eight.setVisibility(View.VISIBLE);
                six.setVisibility(View.VISIBLE);
                seven.setVisibility(View.VISIBLE);
                nine.setVisibility(View.VISIBLE);
                ten.setVisibility(View.VISIBLE);
                viewline1.setVisibility(View.VISIBLE);
                Themelayout1.setVisibility(View.VISIBLE);
                Themelayout2.setVisibility(View.VISIBLE);
            }
        });
        sixA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.VISIBLE);
                three.setVisibility(View.VISIBLE);
                four.setVisibility(View.VISIBLE);
                five.setVisibility(View.VISIBLE);
                eight.setVisibility(View.VISIBLE);
                six.setVisibility(View.VISIBLE);
                seven.setVisibility(View.VISIBLE);
                nine.setVisibility(View.VISIBLE);
                ten.setVisibility(View.VISIBLE);
                viewline1.setVisibility(View.VISIBLE);
                Themelayout1.setVisibility(View.VISIBLE);
                Themelayout2.setVisibility(View.VISIBLE);
            }
        });
        sevenA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.VISIBLE);
                three.setVisibility(View.VISIBLE);
                four.setVisibility(View.VISIBLE);
                five.setVisibility(View.VISIBLE);
                eight.setVisibility(View.VISIBLE);
                six.setVisibility(View.VISIBLE);
                seven.setVisibility(View.VISIBLE);
                nine.setVisibility(View.VISIBLE);
                ten.setVisibility(View.VISIBLE);
                viewline1.setVisibility(View.VISIBLE);
                Themelayout1.setVisibility(View.VISIBLE);
                Themelayout2.setVisibility(View.VISIBLE);
            }
        });
        eightA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.VISIBLE);
                three.setVisibility(View.VISIBLE);
                four.setVisibility(View.VISIBLE);
                five.setVisibility(View.VISIBLE);
                eight.setVisibility(View.VISIBLE);
                six.setVisibility(View.VISIBLE);
                seven.setVisibility(View.VISIBLE);
                nine.setVisibility(View.VISIBLE);
                ten.setVisibility(View.VISIBLE);
                viewline1.setVisibility(View.VISIBLE);
                Themelayout1.setVisibility(View.VISIBLE);
                Themelayout2.setVisibility(View.VISIBLE);
            }
        });
        nineA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.VISIBLE);
                three.setVisibility(View.VISIBLE);
                four.setVisibility(View.VISIBLE);
                five.setVisibility(View.VISIBLE);
                eight.setVisibility(View.VISIBLE);
                six.setVisibility(View.VISIBLE);
                seven.setVisibility(View.VISIBLE);
                nine.setVisibility(View.VISIBLE);
                ten.setVisibility(View.VISIBLE);
                viewline1.setVisibility(View.VISIBLE);
                Themelayout1.setVisibility(View.VISIBLE);
                Themelayout2.setVisibility(View.VISIBLE);
            }
        });
        tenA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.VISIBLE);
                three.setVisibility(View.VISIBLE);
                four.setVisibility(View.VISIBLE);
                five.setVisibility(View.VISIBLE);
                eight.setVisibility(View.VISIBLE);
                six.setVisibility(View.VISIBLE);
                seven.setVisibility(View.VISIBLE);
                nine.setVisibility(View.VISIBLE);
                ten.setVisibility(View.VISIBLE);
                viewline1.setVisibility(View.VISIBLE);
                Themelayout1.setVisibility(View.VISIBLE);
                Themelayout2.setVisibility(View.VISIBLE);
            }
        });
        one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A tile click sets the index, shows only this tile's A button, collapses the
                // grid, hides all highlights with GONE and then sends. Example: tapping this tile
                // sets 0, oneA appears and the message carries BackGroundColorSwitcher 0.
                backgroundcolorswitcher=0;
                //A Show
                oneA.setVisibility(View.VISIBLE);
                twoA.setVisibility(View.INVISIBLE);
                threeA.setVisibility(View.INVISIBLE);
                fourA.setVisibility(View.INVISIBLE);
                fiveA.setVisibility(View.INVISIBLE);
                eightA.setVisibility(View.INVISIBLE);
                sixA.setVisibility(View.INVISIBLE);
                sevenA.setVisibility(View.INVISIBLE);
                nineA.setVisibility(View.INVISIBLE);
                tenA.setVisibility(View.INVISIBLE);
                //image button
                one.setVisibility(View.GONE);
                two.setVisibility(View.GONE);
                three.setVisibility(View.GONE);
                four.setVisibility(View.GONE);
                five.setVisibility(View.GONE);
                eight.setVisibility(View.GONE);
                six.setVisibility(View.GONE);
                seven.setVisibility(View.GONE);
                nine.setVisibility(View.GONE);
                ten.setVisibility(View.GONE);
                //Background
                oneBack.setVisibility(View.GONE);
                twoback.setVisibility(View.GONE);
                threeBack.setVisibility(View.GONE);
                fourBack.setVisibility(View.GONE);
                fiveBack.setVisibility(View.GONE);
                eightBack.setVisibility(View.GONE);
                sixBack.setVisibility(View.GONE);
                sevenBack.setVisibility(View.GONE);
                nineBack.setVisibility(View.GONE);
                tenback.setVisibility(View.GONE);
                //onebackground
                oneBack.setVisibility(View.GONE);
                viewline1.setVisibility(View.GONE);
                Themelayout1.setVisibility(View.GONE);
                Themelayout2.setVisibility(View.GONE);
                fire();
            }
        });
        // Runs for every touch event on the tile, including down, move and up, and lights only
        // this tile's highlight. Returning false leaves the event unconsumed, so the click
        // listener still receives the tap and then hides the highlights.
        one.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                oneBack.setVisibility(View.VISIBLE);
                twoback.setVisibility(View.INVISIBLE);
                threeBack.setVisibility(View.INVISIBLE);
                fourBack.setVisibility(View.INVISIBLE);
                fiveBack.setVisibility(View.INVISIBLE);
                eightBack.setVisibility(View.INVISIBLE);
                sixBack.setVisibility(View.INVISIBLE);
                sevenBack.setVisibility(View.INVISIBLE);
                nineBack.setVisibility(View.INVISIBLE);
                tenback.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        // Same click pattern with index 1. Here fire() is called before the grid collapses, which
        // makes no difference because fire() only reads the int fields.
        two.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                //secondbackground
                backgroundcolorswitcher=1;
                //Avisibility
                oneA.setVisibility(View.INVISIBLE);
                twoA.setVisibility(View.VISIBLE);
                threeA.setVisibility(View.INVISIBLE);
                fourA.setVisibility(View.INVISIBLE);
                fiveA.setVisibility(View.INVISIBLE);
                eightA.setVisibility(View.INVISIBLE);
                sixA.setVisibility(View.INVISIBLE);
                sevenA.setVisibility(View.INVISIBLE);
                nineA.setVisibility(View.INVISIBLE);
                tenA.setVisibility(View.INVISIBLE);
                //image button
                one.setVisibility(View.GONE);
                two.setVisibility(View.GONE);
                three.setVisibility(View.GONE);
                four.setVisibility(View.GONE);
                five.setVisibility(View.GONE);
                eight.setVisibility(View.GONE);
                six.setVisibility(View.GONE);
                seven.setVisibility(View.GONE);
                nine.setVisibility(View.GONE);
                ten.setVisibility(View.GONE);
                //Background
                oneBack.setVisibility(View.GONE);
                twoback.setVisibility(View.GONE);
                threeBack.setVisibility(View.GONE);
                fourBack.setVisibility(View.GONE);
                fiveBack.setVisibility(View.GONE);
                eightBack.setVisibility(View.GONE);
                sixBack.setVisibility(View.GONE);
                sevenBack.setVisibility(View.GONE);
                nineBack.setVisibility(View.GONE);
                tenback.setVisibility(View.GONE);
                fire();
                twoback.setVisibility(View.GONE);
                viewline1.setVisibility(View.GONE);
                Themelayout1.setVisibility(View.GONE);
                Themelayout2.setVisibility(View.GONE);
            }
        });
        // Lights twoback only, hiding the other nine highlights; returns false so the click still
        // runs.
        two.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                //returnback
                twoback.setVisibility(View.VISIBLE);
                oneBack.setVisibility(View.INVISIBLE);
                threeBack.setVisibility(View.INVISIBLE);
                fourBack.setVisibility(View.INVISIBLE);
                fiveBack.setVisibility(View.INVISIBLE);
                eightBack.setVisibility(View.INVISIBLE);
                sixBack.setVisibility(View.INVISIBLE);
                sevenBack.setVisibility(View.INVISIBLE);
                nineBack.setVisibility(View.INVISIBLE);
                tenback.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        // Index 2, shown through threeA.
        three.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                //thirdbackground
                backgroundcolorswitcher=2;
                //Avisibility
                oneA.setVisibility(View.INVISIBLE);
                twoA.setVisibility(View.INVISIBLE);
                threeA.setVisibility(View.VISIBLE);
                fourA.setVisibility(View.INVISIBLE);
                fiveA.setVisibility(View.INVISIBLE);
                eightA.setVisibility(View.INVISIBLE);
                sixA.setVisibility(View.INVISIBLE);
                sevenA.setVisibility(View.INVISIBLE);
                nineA.setVisibility(View.INVISIBLE);
                tenA.setVisibility(View.INVISIBLE);
                //image button
                one.setVisibility(View.GONE);
                two.setVisibility(View.GONE);
                three.setVisibility(View.GONE);
                four.setVisibility(View.GONE);
                five.setVisibility(View.GONE);
                eight.setVisibility(View.GONE);
                six.setVisibility(View.GONE);
                seven.setVisibility(View.GONE);
                nine.setVisibility(View.GONE);
                ten.setVisibility(View.GONE);
                //Background
                oneBack.setVisibility(View.GONE);
                twoback.setVisibility(View.GONE);
                threeBack.setVisibility(View.GONE);
                fourBack.setVisibility(View.GONE);
                fiveBack.setVisibility(View.GONE);
                eightBack.setVisibility(View.GONE);
                sixBack.setVisibility(View.GONE);
                sevenBack.setVisibility(View.GONE);
                nineBack.setVisibility(View.GONE);
                tenback.setVisibility(View.GONE);
                fire();
                threeBack.setVisibility(View.GONE);
                viewline1.setVisibility(View.GONE);
                Themelayout1.setVisibility(View.GONE);
                Themelayout2.setVisibility(View.GONE);
            }
        });
        // Lights threeBack for the duration of the touch.
        three.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                threeBack.setVisibility(View.VISIBLE);
                oneBack.setVisibility(View.INVISIBLE);
                twoback.setVisibility(View.INVISIBLE);
                fourBack.setVisibility(View.INVISIBLE);
                fiveBack.setVisibility(View.INVISIBLE);
                eightBack.setVisibility(View.INVISIBLE);
                sixBack.setVisibility(View.INVISIBLE);
                sevenBack.setVisibility(View.INVISIBLE);
                nineBack.setVisibility(View.INVISIBLE);
                tenback.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        // Index 3, shown through fourA.
        four.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                backgroundcolorswitcher=3;
                //Avisibility
                oneA.setVisibility(View.INVISIBLE);
                twoA.setVisibility(View.INVISIBLE);
                threeA.setVisibility(View.INVISIBLE);
                fourA.setVisibility(View.VISIBLE);
                fiveA.setVisibility(View.INVISIBLE);
                eightA.setVisibility(View.INVISIBLE);
                sixA.setVisibility(View.INVISIBLE);
                sevenA.setVisibility(View.INVISIBLE);
                nineA.setVisibility(View.INVISIBLE);
                tenA.setVisibility(View.INVISIBLE);
                //image button
                one.setVisibility(View.GONE);
                two.setVisibility(View.GONE);
                three.setVisibility(View.GONE);
                four.setVisibility(View.GONE);
                five.setVisibility(View.GONE);
                eight.setVisibility(View.GONE);
                six.setVisibility(View.GONE);
                seven.setVisibility(View.GONE);
                nine.setVisibility(View.GONE);
                ten.setVisibility(View.GONE);
                //Background
                oneBack.setVisibility(View.GONE);
                twoback.setVisibility(View.GONE);
                threeBack.setVisibility(View.GONE);
                fourBack.setVisibility(View.GONE);
                fiveBack.setVisibility(View.GONE);
                eightBack.setVisibility(View.GONE);
                sixBack.setVisibility(View.GONE);
                sevenBack.setVisibility(View.GONE);
                nineBack.setVisibility(View.GONE);
                tenback.setVisibility(View.GONE);
                fire();
                fourBack.setVisibility(View.GONE);
                viewline1.setVisibility(View.GONE);
                Themelayout1.setVisibility(View.GONE);
                Themelayout2.setVisibility(View.GONE);
            }
        });
        four.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                oneBack.setVisibility(View.INVISIBLE);
                twoback.setVisibility(View.INVISIBLE);
                threeBack.setVisibility(View.INVISIBLE);
                fourBack.setVisibility(View.VISIBLE);
                fiveBack.setVisibility(View.INVISIBLE);
                eightBack.setVisibility(View.INVISIBLE);
                sixBack.setVisibility(View.INVISIBLE);
                sevenBack.setVisibility(View.INVISIBLE);
                nineBack.setVisibility(View.INVISIBLE);
                tenback.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        // Index 4, shown through fiveA.
        five.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                backgroundcolorswitcher=4;
                //Avisibility
                oneA.setVisibility(View.INVISIBLE);
                twoA.setVisibility(View.INVISIBLE);
                threeA.setVisibility(View.INVISIBLE);
                fourA.setVisibility(View.INVISIBLE);
                fiveA.setVisibility(View.VISIBLE);
                eightA.setVisibility(View.INVISIBLE);
                sixA.setVisibility(View.INVISIBLE);
                sevenA.setVisibility(View.INVISIBLE);
                nineA.setVisibility(View.INVISIBLE);
                tenA.setVisibility(View.INVISIBLE);
                //image button
                one.setVisibility(View.GONE);
                two.setVisibility(View.GONE);
                three.setVisibility(View.GONE);
                four.setVisibility(View.GONE);
                five.setVisibility(View.GONE);
                eight.setVisibility(View.GONE);
                six.setVisibility(View.GONE);
                seven.setVisibility(View.GONE);
                nine.setVisibility(View.GONE);
                ten.setVisibility(View.GONE);
                //Background
                oneBack.setVisibility(View.GONE);
                twoback.setVisibility(View.GONE);
                threeBack.setVisibility(View.GONE);
                fourBack.setVisibility(View.GONE);
                fiveBack.setVisibility(View.GONE);
                eightBack.setVisibility(View.GONE);
                sixBack.setVisibility(View.GONE);
                sevenBack.setVisibility(View.GONE);
                nineBack.setVisibility(View.GONE);
                tenback.setVisibility(View.GONE);
                fire();
                fiveBack.setVisibility(View.GONE);
                viewline1.setVisibility(View.GONE);
                Themelayout1.setVisibility(View.GONE);
                Themelayout2.setVisibility(View.GONE);
            }
        });
        five.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                //fivebackground
                fiveBack.setVisibility(View.VISIBLE);
                oneBack.setVisibility(View.INVISIBLE);
                twoback.setVisibility(View.INVISIBLE);
                threeBack.setVisibility(View.INVISIBLE);
                fourBack.setVisibility(View.INVISIBLE);
                eightBack.setVisibility(View.INVISIBLE);
                sixBack.setVisibility(View.INVISIBLE);
                sevenBack.setVisibility(View.INVISIBLE);
                nineBack.setVisibility(View.INVISIBLE);
                tenback.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        // The tile held in eight sends index 5 and shows eightA, matching the restore chain that
        // maps 5 to eightA.
        eight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                backgroundcolorswitcher=5;
                //Avisibility
                oneA.setVisibility(View.INVISIBLE);
                twoA.setVisibility(View.INVISIBLE);
                threeA.setVisibility(View.INVISIBLE);
                fourA.setVisibility(View.INVISIBLE);
                fiveA.setVisibility(View.INVISIBLE);
                eightA.setVisibility(View.VISIBLE);
                sixA.setVisibility(View.INVISIBLE);
                sevenA.setVisibility(View.INVISIBLE);
                nineA.setVisibility(View.INVISIBLE);
                tenA.setVisibility(View.INVISIBLE);
                //image button
                one.setVisibility(View.GONE);
                two.setVisibility(View.GONE);
                three.setVisibility(View.GONE);
                four.setVisibility(View.GONE);
                five.setVisibility(View.GONE);
                eight.setVisibility(View.GONE);
                six.setVisibility(View.GONE);
                seven.setVisibility(View.GONE);
                nine.setVisibility(View.GONE);
                ten.setVisibility(View.GONE);
                //Background
                oneBack.setVisibility(View.GONE);
                twoback.setVisibility(View.GONE);
                threeBack.setVisibility(View.GONE);
                fourBack.setVisibility(View.GONE);
                fiveBack.setVisibility(View.GONE);
                eightBack.setVisibility(View.GONE);
                sixBack.setVisibility(View.GONE);
                sevenBack.setVisibility(View.GONE);
                nineBack.setVisibility(View.GONE);
                tenback.setVisibility(View.GONE);
                fire();
                eightBack.setVisibility(View.GONE);
                viewline1.setVisibility(View.GONE);
                Themelayout1.setVisibility(View.GONE);
                Themelayout2.setVisibility(View.GONE);
            }
        });
        eight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                //returneight
                eightBack.setVisibility(View.VISIBLE);
                oneBack.setVisibility(View.INVISIBLE);
                twoback.setVisibility(View.INVISIBLE);
                threeBack.setVisibility(View.INVISIBLE);
                fourBack.setVisibility(View.INVISIBLE);
                fiveBack.setVisibility(View.INVISIBLE);
                sixBack.setVisibility(View.INVISIBLE);
                sevenBack.setVisibility(View.INVISIBLE);
                nineBack.setVisibility(View.INVISIBLE);
                tenback.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        // The tile held in six sends index 6 and shows sixA.
        six.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                backgroundcolorswitcher=6;
                //Avisibility
                oneA.setVisibility(View.INVISIBLE);
                twoA.setVisibility(View.INVISIBLE);
                threeA.setVisibility(View.INVISIBLE);
                fourA.setVisibility(View.INVISIBLE);
                fiveA.setVisibility(View.INVISIBLE);
                eightA.setVisibility(View.INVISIBLE);
                sixA.setVisibility(View.VISIBLE);
                sevenA.setVisibility(View.INVISIBLE);
                nineA.setVisibility(View.INVISIBLE);
                tenA.setVisibility(View.INVISIBLE);
                //image button
                one.setVisibility(View.GONE);
                two.setVisibility(View.GONE);
                three.setVisibility(View.GONE);
                four.setVisibility(View.GONE);
                five.setVisibility(View.GONE);
                eight.setVisibility(View.GONE);
                six.setVisibility(View.GONE);
                seven.setVisibility(View.GONE);
                nine.setVisibility(View.GONE);
                ten.setVisibility(View.GONE);
                //Background
                oneBack.setVisibility(View.GONE);
                twoback.setVisibility(View.GONE);
                threeBack.setVisibility(View.GONE);
                fourBack.setVisibility(View.GONE);
                fiveBack.setVisibility(View.GONE);
                eightBack.setVisibility(View.GONE);
                sixBack.setVisibility(View.GONE);
                sevenBack.setVisibility(View.GONE);
                nineBack.setVisibility(View.GONE);
                tenback.setVisibility(View.GONE);
                fire();
                sixBack.setVisibility(View.GONE);
                viewline1.setVisibility(View.GONE);
                Themelayout1.setVisibility(View.GONE);
                Themelayout2.setVisibility(View.GONE);
            }
        });
        six.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // return six
                sixBack.setVisibility(View.VISIBLE);
                oneBack.setVisibility(View.INVISIBLE);
                twoback.setVisibility(View.INVISIBLE);
                threeBack.setVisibility(View.INVISIBLE);
                fourBack.setVisibility(View.INVISIBLE);
                fiveBack.setVisibility(View.INVISIBLE);
                eightBack.setVisibility(View.INVISIBLE);
                sevenBack.setVisibility(View.INVISIBLE);
                nineBack.setVisibility(View.INVISIBLE);
                tenback.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        // The tile held in seven sends index 7 and shows sevenA.
        seven.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                backgroundcolorswitcher=7;
                //Avisibility
                oneA.setVisibility(View.INVISIBLE);
                twoA.setVisibility(View.INVISIBLE);
                threeA.setVisibility(View.INVISIBLE);
                fourA.setVisibility(View.INVISIBLE);
                fiveA.setVisibility(View.INVISIBLE);
                eightA.setVisibility(View.INVISIBLE);
                sixA.setVisibility(View.INVISIBLE);
                sevenA.setVisibility(View.VISIBLE);
                nineA.setVisibility(View.INVISIBLE);
                tenA.setVisibility(View.INVISIBLE);
                //image button
                one.setVisibility(View.GONE);
                two.setVisibility(View.GONE);
                three.setVisibility(View.GONE);
                four.setVisibility(View.GONE);
                five.setVisibility(View.GONE);
                eight.setVisibility(View.GONE);
                six.setVisibility(View.GONE);
                seven.setVisibility(View.GONE);
                nine.setVisibility(View.GONE);
                ten.setVisibility(View.GONE);
                //Background
                oneBack.setVisibility(View.GONE);
                twoback.setVisibility(View.GONE);
                threeBack.setVisibility(View.GONE);
                fourBack.setVisibility(View.GONE);
                fiveBack.setVisibility(View.GONE);
                eightBack.setVisibility(View.GONE);
                sixBack.setVisibility(View.GONE);
                sevenBack.setVisibility(View.GONE);
                nineBack.setVisibility(View.GONE);
                tenback.setVisibility(View.GONE);
                fire();
                sevenBack.setVisibility(View.GONE);
                viewline1.setVisibility(View.GONE);
                Themelayout1.setVisibility(View.GONE);
                Themelayout2.setVisibility(View.GONE);;
            }
        });
        seven.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                //return seven background
                sevenBack.setVisibility(View.VISIBLE);
                oneBack.setVisibility(View.INVISIBLE);
                twoback.setVisibility(View.INVISIBLE);
                threeBack.setVisibility(View.INVISIBLE);
                fourBack.setVisibility(View.INVISIBLE);
                fiveBack.setVisibility(View.INVISIBLE);
                eightBack.setVisibility(View.INVISIBLE);
                sixBack.setVisibility(View.INVISIBLE);
                nineBack.setVisibility(View.INVISIBLE);
                tenback.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        // The tile held in nine sends index 8 and shows nineA.
        nine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                backgroundcolorswitcher=8;
                //Avisibility
                oneA.setVisibility(View.INVISIBLE);
                twoA.setVisibility(View.INVISIBLE);
                threeA.setVisibility(View.INVISIBLE);
                fourA.setVisibility(View.INVISIBLE);
                fiveA.setVisibility(View.INVISIBLE);
                eightA.setVisibility(View.INVISIBLE);
                sixA.setVisibility(View.INVISIBLE);
                sevenA.setVisibility(View.INVISIBLE);
                nineA.setVisibility(View.VISIBLE);
                tenA.setVisibility(View.INVISIBLE);
                //image button
                one.setVisibility(View.GONE);
                two.setVisibility(View.GONE);
                three.setVisibility(View.GONE);
                four.setVisibility(View.GONE);
                five.setVisibility(View.GONE);
                eight.setVisibility(View.GONE);
                six.setVisibility(View.GONE);
                seven.setVisibility(View.GONE);
                nine.setVisibility(View.GONE);
                ten.setVisibility(View.GONE);
                //Background
                oneBack.setVisibility(View.GONE);
                twoback.setVisibility(View.GONE);
                threeBack.setVisibility(View.GONE);
                fourBack.setVisibility(View.GONE);
                fiveBack.setVisibility(View.GONE);
                eightBack.setVisibility(View.GONE);
                sixBack.setVisibility(View.GONE);
                sevenBack.setVisibility(View.GONE);
                nineBack.setVisibility(View.GONE);
                tenback.setVisibility(View.GONE);
                fire();
                nineBack.setVisibility(View.GONE);
                viewline1.setVisibility(View.GONE);
                Themelayout1.setVisibility(View.GONE);
                Themelayout2.setVisibility(View.GONE);
            }
        });
        nine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                //retrun nine
                nineBack.setVisibility(View.VISIBLE);
                oneBack.setVisibility(View.INVISIBLE);
                twoback.setVisibility(View.INVISIBLE);
                threeBack.setVisibility(View.INVISIBLE);
                fourBack.setVisibility(View.INVISIBLE);
                fiveBack.setVisibility(View.INVISIBLE);
                eightBack.setVisibility(View.INVISIBLE);
                sixBack.setVisibility(View.INVISIBLE);
                sevenBack.setVisibility(View.INVISIBLE);
                tenback.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        // The tile held in ten sends index 9 and shows tenA.
        ten.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                backgroundcolorswitcher=9;
                //Avisibility
                oneA.setVisibility(View.INVISIBLE);
                twoA.setVisibility(View.INVISIBLE);
                threeA.setVisibility(View.INVISIBLE);
                fourA.setVisibility(View.INVISIBLE);
                fiveA.setVisibility(View.INVISIBLE);
                eightA.setVisibility(View.INVISIBLE);
                sixA.setVisibility(View.INVISIBLE);
                sevenA.setVisibility(View.INVISIBLE);
                nineA.setVisibility(View.INVISIBLE);
                tenA.setVisibility(View.VISIBLE);
                //image button
                one.setVisibility(View.GONE);
                two.setVisibility(View.GONE);
                three.setVisibility(View.GONE);
                four.setVisibility(View.GONE);
                five.setVisibility(View.GONE);
                eight.setVisibility(View.GONE);
                six.setVisibility(View.GONE);
                seven.setVisibility(View.GONE);
                nine.setVisibility(View.GONE);
                ten.setVisibility(View.GONE);
                //Background
                oneBack.setVisibility(View.GONE);
                twoback.setVisibility(View.GONE);
                threeBack.setVisibility(View.GONE);
                fourBack.setVisibility(View.GONE);
                fiveBack.setVisibility(View.GONE);
                eightBack.setVisibility(View.GONE);
                sixBack.setVisibility(View.GONE);
                sevenBack.setVisibility(View.GONE);
                nineBack.setVisibility(View.GONE);
                tenback.setVisibility(View.GONE);
                fire();
                tenback.setVisibility(View.GONE);;
                viewline1.setVisibility(View.GONE);
                Themelayout1.setVisibility(View.GONE);
                Themelayout2.setVisibility(View.GONE);
            }
        });
        ten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // retrun ten
                tenback.setVisibility(View.VISIBLE);
                oneBack.setVisibility(View.INVISIBLE);
                twoback.setVisibility(View.INVISIBLE);
                threeBack.setVisibility(View.INVISIBLE);
                fourBack.setVisibility(View.INVISIBLE);
                fiveBack.setVisibility(View.INVISIBLE);
                eightBack.setVisibility(View.INVISIBLE);
                sixBack.setVisibility(View.INVISIBLE);
                sevenBack.setVisibility(View.INVISIBLE);
                nineBack.setVisibility(View.INVISIBLE);
                return false;
            }
        });
    //Intrative
        //init
        intractiveswitcher=preferences.getInt("intractiveltp",2);
        // Interactive switch: on sends 2 and hides the A row, the grid and both dividers; off
        // sends 1 and shows the A row. The value read from intractiveltp just above is read again,
        // with the same key and default, by gunshot().
        intractiveswitch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                if (isChecked==true){
                    intractiveswitcher=2;
                    //Avisibility
                    oneA.setVisibility(View.INVISIBLE);
                    twoA.setVisibility(View.INVISIBLE);
                    threeA.setVisibility(View.INVISIBLE);
                    fourA.setVisibility(View.INVISIBLE);
                    fiveA.setVisibility(View.INVISIBLE);
                    eightA.setVisibility(View.INVISIBLE);
                    sixA.setVisibility(View.INVISIBLE);
                    sevenA.setVisibility(View.INVISIBLE);
                    nineA.setVisibility(View.INVISIBLE);
                    tenA.setVisibility(View.INVISIBLE);;
                    Themeiconlayout.setVisibility(View.GONE);
                    Themelayout1.setVisibility(View.GONE);
                    Themelayout2.setVisibility(View.GONE);
                    viewlineicons.setVisibility(View.GONE);
                    viewline1.setVisibility(View.GONE);

                }else {
                    intractiveswitcher=1;
                    Themeiconlayout.setVisibility(View.VISIBLE);
                    viewlineicons.setVisibility(View.VISIBLE);
                    // The A button to show is taken from the stored colorbacksetting, the value
                    // written by onPause, and is looked up through the same index mapping as the
                    // start-up restore.
                    colorbackswitcher =preferences.getInt("colorbacksetting",0);
                    if (colorbackswitcher==0){
                        oneA.setVisibility(View.VISIBLE);
                    }else if (colorbackswitcher==1){
                        twoA.setVisibility(View.VISIBLE);
                    }else if (colorbackswitcher==2){
                        threeA.setVisibility(View.VISIBLE);
                    }else if (colorbackswitcher==3){
                        fourA.setVisibility(View.VISIBLE);
                    } else if (colorbackswitcher==4){
                        fiveA.setVisibility(View.VISIBLE);
                    }else if (colorbackswitcher==5){
                        eightA.setVisibility(View.VISIBLE);
                    }else if (colorbackswitcher==6){
                        sixA.setVisibility(View.VISIBLE);
                    }else if (colorbackswitcher==7){
                        sevenA.setVisibility(View.VISIBLE);
                    }else if (colorbackswitcher==8){
                        nineA.setVisibility(View.VISIBLE);
                    }else if (colorbackswitcher==9){
                        tenA.setVisibility(View.VISIBLE);
                    }
                }
                // Sends in both branches, so every toggle of the switch reaches the watch.
                fire();
            }
        });
          // Must run after every listener above is attached. Its setChecked calls pass the stored
          // states through those listeners, and each real state change sends a message, so opening
          // the screen can send several.
          gunshot();
    }

    /**
     * 1 shows the city name from the broadcast; 2 shows the Refreshing text; any other value
     * leaves the label as it is.
     */
    private void cityfunction(){
        if (selectcity==1){
            currentcity.setText(selectedcity);
        }else if (selectcity==2){
            currentcity.setText("Refreshing");
        }
    }


    /**
     * Saves all live fields under the mypref keys that onCreate and gunshot() read back. Some keys
     * differ from the message keys: secondhandswit is saved as clock but sent as ClockSwitch.
     * commit() writes synchronously before finish() runs.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Save settings when paused
        SharedPreferences.Editor editor =preferences.edit();
        editor.putInt("clock",secondhandswit);
        editor.putInt("temp",tempswit);
        editor.putInt("colorbacksetting",backgroundcolorswitcher);
        editor.putInt("secondsetting",second_meter_switcher);
        editor.putInt("firstsetting",first_meter_switcher);
        editor.putInt("thirdsetting",third_meter_switcher);
        editor.putInt("footstep",stepreseter);
        editor.putInt("digitalclockltp",digitalclockswticher);
        editor.putInt("intractiveltp",intractiveswitcher);
        editor.putInt("transparentbarsetting",transparentbar);
        editor.putInt("fontswitchersetting",fontswitcher);
        editor.putInt("clockhandswitchersetting",clockhandswitcher);
        editor.putString("Name",Namee);
        editor.putInt("Stopwatchanimationsettings",stopwatchanimation);
        editor.putInt("millisecondstopwatchsettings", millisecondstopwatch);
        editor.putInt("watchbatteryshowsettings",watchbatteryshow);
        editor.putInt("phonebatteryshowsettings",phonebatteryshow);
        editor.putInt("ampmhiddensettings",ampmhidden);
        editor.putInt("leadingzerosettings",leadingzero);
        editor.putInt("boldtextsettings",boldtext);
        editor.putInt("fullcolorambientmodesetting",fullcolorambientmode);
        editor.putInt("hidepeekcardinambientmodesettings",hidepeekcardinambientmode);
        editor.putInt("shortpeekcardsettings",shortpeekcard);
        editor.putInt("transparentpeekcardsettings",transparentpeekcard);
        editor.commit();
        // Finishing on every pause means the screen never resumes. The next opening goes through
        // onCreate again and reloads everything from the values just saved.
        finish();
    }

    /**
     * Works in three steps: read stored values into the ...setting fields, copy them into the live
     * fields, then set the widgets. Because the live fields are set first, a setChecked call that
     * changes nothing, and so skips its listener, still leaves the correct value ready for fire().
     */
    private void gunshot(){
        secondhandswitcher=preferences.getInt("clock",2);
        celsiusswitcher=preferences.getInt("temp",0);
        colorbackswitcher =preferences.getInt("colorbacksetting",0);
        intractivesettingswitcher=preferences.getInt("intractiveltp",2);
        digitalclocksettingswitcher=preferences.getInt("digitalclockltp",1);
        transparentbarsettings=preferences.getInt("transparentbarsetting",0);
        Stopwatchanimationsettings=preferences.getInt("Stopwatchanimationsettings",10);
        millisecondstopwatchsettings=preferences.getInt("millisecondstopwatchsettings", 0);
        watchbatteryshowsettings=preferences.getInt("watchbatteryshowsettings",0);
        phonebatteryshowsettings=preferences.getInt("phonebatteryshowsettings",0);
        ampmhiddensettings=preferences.getInt("ampmhiddensettings",0);
        leadingzerosettings=preferences.getInt("leadingzerosettings",0);
        boldtextsettings=preferences.getInt("boldtextsettings",1);
        fullcolorambientmodesetting=preferences.getInt("fullcolorambientmodesetting",1);
        hidepeekcardinambientmodesettings=preferences.getInt("hidepeekcardinambientmodesettings",0);
        shortpeekcardsettings=preferences.getInt("shortpeekcardsettings",0);
        transparentpeekcardsettings=preferences.getInt("transparentpeekcardsettings",0);
        //Active here
        secondhandswit=secondhandswitcher;
        digitalclockswticher=digitalclocksettingswitcher;
        intractiveswitcher=intractivesettingswitcher;
        tempswit=celsiusswitcher;
        transparentbar=transparentbarsettings;
        backgroundcolorswitcher=colorbackswitcher;
        stopwatchanimation=Stopwatchanimationsettings;
        millisecondstopwatch=millisecondstopwatchsettings;
        watchbatteryshow=watchbatteryshowsettings;
        phonebatteryshow=phonebatteryshowsettings;
        ampmhidden=ampmhiddensettings;
        leadingzero=leadingzerosettings;
        boldtext=boldtextsettings;
        fullcolorambientmode=fullcolorambientmodesetting;
        hidepeekcardinambientmode=hidepeekcardinambientmodesettings;
        shortpeekcard=shortpeekcardsettings;
        transparentpeekcard=transparentpeekcardsettings;
        // With GPS on and no stored name, the label shows Refreshing; with GPS off it asks the
        // user to enter a city. A stored city3 value is shown in either case.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if(locationManager.isProviderEnabled(locationManager.GPS_PROVIDER) ){

            selectedcity = citywtnpreferences.getString("city3", "Refreshing");
        }else{
            selectedcity = citywtnpreferences.getString("city3", "Enter Your City");
        }
        currentcity.setText(selectedcity);
        // Stored clock 2 (the default) switches the second hand on; any other value switches it
        // off.
        if (secondhandswitcher==2){
            secondhandswitch.setChecked(true);
        }else {
            secondhandswitch.setChecked(false);
        }
        // A stored 1 ticks fah; 0 or 2 ticks cel. setChecked does not run the click listeners, so
        // tempswit keeps the stored number, which is 0 on a fresh install.
        if (celsiusswitcher==1){
            fah.setChecked(true);
        }else {
            cel.setChecked(true);
        }
        if (digitalclocksettingswitcher==2){
            digitalclockswitch.setChecked(true);
        }else {
            digitalclockswitch.setChecked(false);
        }
        // When interactive is on, the switch is checked and the A buttons are then set to GONE. If
        // the listener ran, it had only made them INVISIBLE, and GONE also frees their layout
        // space.
        if (intractivesettingswitcher==2){
            intractiveswitch.setChecked(true);
            //Avisibility
            oneA.setVisibility(View.GONE);
            twoA.setVisibility(View.GONE);
            threeA.setVisibility(View.GONE);
            fourA.setVisibility(View.GONE);
            fiveA.setVisibility(View.GONE);
            eightA.setVisibility(View.GONE);
            sixA.setVisibility(View.GONE);
            sevenA.setVisibility(View.GONE);
            nineA.setVisibility(View.GONE);
            tenA.setVisibility(View.GONE);;
            Themeiconlayout.setVisibility(View.GONE);
            Themelayout1.setVisibility(View.GONE);
            Themelayout2.setVisibility(View.GONE);
            viewlineicons.setVisibility(View.GONE);
            viewline1.setVisibility(View.GONE);
        }else {
            intractiveswitch.setChecked(false);
        }
        // A stored 0 ticks the transparent-bar box, following the inverted checkbox encoding.
        if (transparentbarsettings==0){
            barcheckbox.setChecked(true);
        }else {
            barcheckbox.setChecked(false);
        }

        if (millisecondstopwatchsettings==0){
            Millisecondstopwatch.setChecked(true);
        }else {
            Millisecondstopwatch.setChecked(false);
        }
        if (watchbatteryshowsettings==0){
            WatchbatteryShow.setChecked(true);
        }else {
            WatchbatteryShow.setChecked(false);
        }
        if (phonebatteryshowsettings==0){
            Phonebatteryshow.setChecked(true);
        }else {
            Phonebatteryshow.setChecked(false);
        }
        // A stored 1 ticks AMPMhidden, matching its non-inverted listener.
        if (ampmhiddensettings==1){
            AMPMhidden.setChecked(true);
        }else {
            AMPMhidden.setChecked(false);
        }
        if (leadingzerosettings==0){
            LeadindZero.setChecked(true);
        }else {
            LeadindZero.setChecked(false);
        }

        // The default stored value 1 leaves BoldText unticked.
        if (boldtextsettings==0){
            BoldText.setChecked(true);
        }else {
            BoldText.setChecked(false);
        }

        // The warning is set here directly as well, so it matches the box even when setChecked
        // does not trigger the listener.
        if (fullcolorambientmodesetting==0){
            Fullcolorambientmode.setChecked(true);
            Warningline.setVisibility(View.VISIBLE);
        }else {
            Fullcolorambientmode.setChecked(false);
            Warningline.setVisibility(View.GONE);
        }

        if (hidepeekcardinambientmodesettings==0){
            Hidenpeekcardinambientmode.setChecked(true);
        }else {
            Hidenpeekcardinambientmode.setChecked(false);
        }
        if (shortpeekcardsettings==0){
            Shortpeekcard.setChecked(true);
        }else {
            Shortpeekcard.setChecked(false);
        }

        if (transparentpeekcardsettings==0){
            Transparentpeekcard.setChecked(true);
        }else {
            Transparentpeekcard.setChecked(false);
        }
    }

    /**
     * Builds a full snapshot on every call: 23 ints and the name, regardless of which control
     * changed. Nothing in this class assigns fontswitcher, so it is sent as its default 0. Message
     * keys are fixed strings the watch side must match exactly.
     */
    private void fire(){
        DataMap config =new DataMap();
        config.putInt("ClockSwitch", secondhandswit);
        config.putInt("digiclockswitchptw",digitalclockswticher);
        config.putInt("intrativeswitch",intractiveswitcher);
        config.putInt("TempSwitch", tempswit);
        config.putInt("transparentbar",transparentbar);
        config.putInt("BackGroundColorSwitcher",backgroundcolorswitcher);
        config.putInt("fontswitcher",fontswitcher);
        config.putInt("stepreseter", stepreseter);
        config.putInt("second_meter_switcher",second_meter_switcher);
        config.putInt("clockhandswitcher",clockhandswitcher);
        config.putInt("first_meter_switcher",first_meter_switcher);
        config.putInt("third_meter_switcher",third_meter_switcher);
        config.putInt("stopwatchanimation",stopwatchanimation);
        config.putInt("millisecondstopwatch",millisecondstopwatch);
        config.putInt("watchbatteryshow",watchbatteryshow);
        config.putInt("phonebatteryshow",phonebatteryshow);
        config.putInt("ampmhidden",ampmhidden);
        config.putInt("leadingzero",leadingzero);
        config.putInt("boldtext",boldtext);
        config.putInt("fullcolorambientmode",fullcolorambientmode);
        config.putInt("hidepeekcardinambientmode",hidepeekcardinambientmode);
        config.putInt("shortpeekcard",shortpeekcard);
        config.putInt("transparentpeekcard",transparentpeekcard);
        config.putString("Name",Namee);
        // Each call starts a new thread on the /phnsettingtowatch path, so the UI thread never
        // blocks on the Wearable calls.
        new SendToDataLayerThread("/phnsettingtowatch", config).start();
    }
    /**
     * Connection events are not acted on; sending relies only on the awaits inside
     * SendToDataLayerThread.
     */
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
     * Holds one path and one DataMap per send and runs the blocking Wearable calls off the UI
     * thread.
     */
    class SendToDataLayerThread extends Thread {
        DataMap config2 =new DataMap();
        String path;

        SendToDataLayerThread(String p,DataMap config) {
            path = p;
            config2=config;
        }
        public void run() {
            // await() blocks until the connected-node list arrives. With no connected nodes the
            // loop body never runs, so the change is not delivered and is not retried.
            NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(googleClient).await();
            for (Node node : nodes.getNodes()) {
                // The DataMap is serialized with toByteArray() and sent to each node in turn. Each
                // await() finishes one send before the next node starts.
                MessageApi.SendMessageResult result = Wearable.MessageApi.sendMessage(googleClient, node.getId(), path, config2.toByteArray()).await();
                // Both branches are empty, so a failed send has no effect on the app or the user.
                if (result.getStatus().isSuccess()) {
                }else
                {
                }
            }
        }
    }

    @Override
    protected void onStop() {
        // Disconnects only if connected. Because onPause has already finished the activity, a stop
        // is followed by destruction, and the next opening connects again in onCreate.
        if (null != googleClient && googleClient.isConnected()) {
            googleClient.disconnect();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the same receiver instance registered in onCreate, so no further city
        // broadcasts reach this destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(cityreceiver);
        super.onDestroy();
    }
}
