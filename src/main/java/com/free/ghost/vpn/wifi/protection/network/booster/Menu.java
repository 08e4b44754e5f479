/*
 * Menu screen with a privacy policy link and a rate-us link, plus an interstitial and a banner ad
 * loaded on create. privacyintent opens the Privacy_Policy screen, and rateusintent opens this
 * app's store listing through a market URI.
 */
package com.free.ghost.vpn.wifi.protection.network.booster;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Menu extends AppCompatActivity
{
    TextView privacyPolicyText,rateUsText;
    AdView adView;
    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_menu);

        //TextViews
        privacyPolicyText=findViewById(R.id.privacypolicy);
        rateUsText=findViewById(R.id.rateus);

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
    }
    /**
     * Takes the clicked View, which it ignores, and opens Privacy_Policy on top of this screen.
     */
    public void privacyintent(View view)
    {
        Intent privacypolicyintent = new Intent(this,Privacy_Policy.class);
        startActivity(privacypolicyintent);
    }
    public void rateusintent(View view)
    {
        // The market: scheme needs an app that handles it. If none exists, a toast says so.
        Intent rateusintent  = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        // getPackageName() fills the id, so the link always points at whichever package this build
        // is installed as.
        try {
            startActivity(rateusintent);
        } catch (ActivityNotFoundException e) {
            // Without this catch, startActivity would throw and end the app when no handler
            // exists.
            Toast.makeText(this, "No app store installed", Toast.LENGTH_LONG).show();
        }
    }
}
