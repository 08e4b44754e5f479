/*
 * Main screen: on first launch it opens the intro, then it loads an interstitial and a banner,
 * sets up HydraSdk and logs in. The connect button appears only when login succeeds. A failed
 * login goes through showError, which turns known SDK error types into a toast. Tapping the button
 * opens ConnectVPN or Countries depending on HydraSdk.b(), and the menu button opens Menu.
 */
package com.free.ghost.vpn.wifi.protection.network.booster;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.anchorfree.hydrasdk.HydraSDKConfig;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.api.f;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.c.j;
import com.anchorfree.hydrasdk.c.m;
import com.anchorfree.hydrasdk.c.q;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.d.h;
import com.google.firebase.iid.FirebaseInstanceId;

public class MainActivity extends AppCompatActivity
{

    Button connectButton;
    InterstitialAd interstitialAd;
    AdView adView;
    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the same task, so Back leaves
        // the app instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // The preference read and the intro launch run on a separate thread while onCreate goes on
        // loading ads and the SDK underneath.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The key is absent on a fresh install, so the default true opens the intro once; the
        // false written afterwards stops it on later launches.
        boolean firstStart = sharedPrefs.getBoolean("firstStart", true);
        if (firstStart) {
            Intent introIntent = new Intent(MainActivity.this, IntroActivity.class);
            startActivity(introIntent);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putBoolean("firstStart", false);
            editor.apply();
        }
            }
        });
        thread.start();



        FirebaseInstanceId.a().d()
                .a(new com.google.android.gms.d.c_2<com.google.firebase.iid.a_2>() {
                    @Override
                    public void a(h<com.google.firebase.iid.a_2> task) {
                        if (!task.b()) {

                            return;
                        }

                    }
                });


        //Button
        connectButton = findViewById(R.id.btnContinue);
        // Only the login success callback sets this button visible.
        connectButton.setBackgroundResource(R.drawable.taptoconnect1);

        //Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intersitial_ad));
        AdRequest adRequestinter = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequestinter);
        interstitialAd.setAdListener(new AdListener() {
            public void b() {
                super.b();
                interstitialAd.a();
            }

            public void a() {
            }

        });

        MobileAds.initialize(this,getString(R.string.admob_app_id));
        // Banner Ad
        adView = findViewById(R.id.adView);
        AdRequest adRequestbanner = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequestbanner);

        initHydraSdk();
    }

    /**
     * The setup call comes first and the login call second. The login result arrives later through
     * its callback, which updates the views.
     */
    private void initHydraSdk() {
        // Initialize HydraSDK with client information
        HydraSdk.a(this, ClientInfo.newBuilder()
                .b("https://backend.northghost.com/")
                .a("YOUR_CARRIER_ID")
                .a(), NotificationConfig.newBuilder()
                .a("Your custom vpn notification title")
                .b()
                .c(), HydraSDKConfig.newBuilder()
                .a(false)
                .b(false)
                .c(true)
                .a());


        // Log in to the hydra service
        HydraSdk.a(f.a(), new com.anchorfree.hydrasdk.a.b_2<User>() {
            @Override
            public void a(User user) {
                // Success hides the R.id.bar spinner and shows the connect button.
                Toast.makeText(MainActivity.this, "Login Successful", Toast.LENGTH_LONG).show();
                ProgressBar pbar = findViewById(R.id.bar);
                pbar.setVisibility(View.INVISIBLE);
                connectButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void a(j error) {
                // On failure the spinner stays visible and the button keeps whatever state the
                // layout gave it; showError may add a second toast after this one.
                Toast.makeText(MainActivity.this, "Login Unsuccessful", Toast.LENGTH_LONG).show();
                showError(error);
            }
        });
    }
    /**
     * The fully qualified android.view.Menu is needed because the simple name Menu in this package
     * refers to the app's own Menu activity.
     */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Checks run in order and the first match wins; an error of none of these types, including
     * null, returns without a toast.
     */
    public void showError(Throwable error) {
        String msg = "Unexpected error";
        if (error instanceof m) {
            msg = "Check internet connection";
        } else if (error instanceof q) {
            // For example, a q with code 191 shows Client traffic exceeded, while code 500 falls
            // to the default text.
            int code = ((q) error).a();
            switch (code) {
                case 181:
                    msg = "Connection with vpn service was lost";
                    break;
                case 191:
                    msg = "Client traffic exceeded";
                    break;
                case -5:
                    msg = "User revoked vpn permissions";
                    break;
                case -7:
                    msg = "User canceled to grant vpn permissions";
                    break;
                default:
                    msg = "Error in Ghost Service";
                    break;
            }
        } else if (error instanceof com.anchorfree.hydrasdk.c.c_2
                && error.getCause() instanceof com.anchorfree.hydrasdk.c.f) {
            // A c_2 error whose cause is f is reported as a captive portal; other c_2 errors by code.
            msg = "Captive portal detected";
        } else if (error instanceof com.anchorfree.hydrasdk.c.c_2) {
            // This branch only sees c_2 errors whose cause is not f, because the branch above
            // catches those first. A null from a() would throw in the String switch.
            com.anchorfree.hydrasdk.c.c_2 requestException = (com.anchorfree.hydrasdk.c.c_2) error;
            switch (requestException.a()) {
                case "NOT_AUTHORIZED":
                    msg = "User unauthorized";
                    break;
                case "TRAFFIC_EXCEED":
                    msg = "Server unavailable";
                    break;
                default:
                    msg = "Other error. Check RequestException constants";
                    break;
            }
        } else {
            return;
        }
        showToast(msg);
    }

    public void btnContinue(View view)
    {
        Intent continueIntent;
        // When HydraSdk.b() returns true, the country list is skipped and ConnectVPN opens
        // directly.
        if (HydraSdk.b()) {
            continueIntent = new Intent(this, ConnectVPN.class);
        }
        else {
            continueIntent = new Intent(this, Countries.class);
        }
        startActivity(continueIntent);
    }
    public void btnMenu(View view)
    {
        Intent Menuactivity = new Intent(this,Menu.class);
        startActivity(Menuactivity);

    }
}
