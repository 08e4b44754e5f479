/*
 * Lists the countries the VPN SDK returns and records the one the user picks before opening
 * ConnectVPN. On create it loads an interstitial and asks HydraSdk.a for the countries. The
 * success callback copies each country value into countryCodes, hands the same list to
 * CountryAdapter, which puts a placeholder row in front, and installs the click handler. Rows 1 to
 * 15 are stored at once; higher rows first need a confirmation dialog and a rewarded video, with
 * selectedPosition carrying the row across the ad callbacks to onRewarded. Both paths write the
 * Country_Info preferences with the same two keys and start ConnectVPN.
 */
package com.free.ghost.vpn.wifi.protection.network.booster;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.c.j;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Countries extends AppCompatActivity implements RewardedVideoAdListener{

    /**
     * Created in requestRewardedAd, so it stays null until the user accepts a dialog; onDestroy
     * checks for that.
     */
    RewardedVideoAd rewardedVideoAd;
    /**
     * The tapped adapter row, set before each ad load and read by onRewarded. It counts the
     * placeholder, so it is at least 16 whenever it is used.
     */
    int selectedPosition;
    /**
     * Country values in the SDK's order, without the placeholder, so index i belongs to adapter
     * row i + 1. Only the success callback in onCreate fills it.
     */
    ArrayList<String> countryCodes=new ArrayList<>();
    List<Country> countries = new ArrayList<>();
    ProgressBar progressBar;
    InterstitialAd interstitialAd;
    /**
     * Every call looks up the ad instance again, registers this activity as its listener and
     * starts a fresh load. A second Watch tap therefore replaces the pending row with the new one.
     */
    private void requestRewardedAd(int Selected_position)
    {
        selectedPosition = Selected_position;
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();
    }

    private void loadRewardedAd()
    {
        AdRequest request = new AdRequest.Builder().build();
        // The ad unit comes from the rewarded_video_ad string resource; the result arrives through
        // the listener methods in this class.
        rewardedVideoAd.loadAd(getString(R.string.rewarded_video_ad), request);
    }
    @Override
    public void n()
    {}

    /** The SDK's country values in the order of getCountryName's positions; position 0 has none. */
    static final List<String> COUNTRY_CODES = Arrays.asList(null, "de", "no", "ru", "hk", "jp", "dk", "fr",
            "ua", "br", "se", "sg", "gb", "id", "ie", "us", "ca", "in", "ch", "mx", "it", "es", "ar", "au", "cz",
            "ro", "nl", "tr");

    /**
     * Maps a position in COUNTRY_CODES, as a decimal string, to a display name. Position "0" is
     * the placeholder row. Any value outside "0" to "27" gives an empty string.
     */
    public static String getCountryName(String value)
    {
        // Matching is on exact text, so "07", " 7" or "-1" fall through every branch and return
        // this empty start value; a null value throws at the first equals.
        String name = "";
        if(value.equals("0")) {
           name = "Select Country";
        }
        else if(value.equals("1")) {
            name = "Germany";
        }
        else if(value.equals("2")) {
            name = "Norway";
       }
        else if(value.equals("3")) {
            name = "Russia";
        }
        else if(value.equals("4")) {
            name = "Hong Kong";
        }
        else if(value.equals("5")) {
            name = "Japan";
        }
        else if(value.equals("6")) {
            name = "Denmark";
        }
        else if(value.equals("7")) {
            name = "France";
        }
        else if(value.equals("8")) {
            name = "Ukraine";
        }
        else if(value.equals("9")) {
            name = "Brazil";
        }
        else if(value.equals("10")) {
            name = "Sweden";
        }
        else if(value.equals("11")) {
            name = "Singapore";
        }
        else if(value.equals("12")) {
            name = "United Kingdom";
        }
        else if(value.equals("13")) {
            name = "Indonesia";
        }
        else if(value.equals("14")) {
            name = "Ireland";
        }
        else if(value.equals("15")) {
            name = "United States";
        }
        else if(value.equals("16")) {
            name = "Canada";
        }
        else if(value.equals("17")) {
            name = "India";
        }
        else if(value.equals("18")) {
            name = "Switzerland";
        }
        else if(value.equals("19")) {
            name = "Mexico";
        }
        else if(value.equals("20")) {
            name = "Italy";
        }
        else if(value.equals("21")) {
            name = "Spain";
        }
        else if(value.equals("22")) {
            name = "Argentina";
        }
        else if(value.equals("23")) {
            name = "Australia";
        }
        else if(value.equals("24")) {
            name = "Czech Republic";
        }
        else if(value.equals("25")) {
            name = "Romania";
        }
        else if(value.equals("26")) {
            name = "Netherlands";
        }
        else if(value.equals("27")) {
            name = "Turkey";
        }
        return name;
    }
    @Override
    public void k() {
        // The spinner shown by the Watch button is hidden and b() is called only when a() returns
        // true; otherwise the spinner stays up.
        if (rewardedVideoAd.a())
        {
            progressBar.setVisibility(View.INVISIBLE);
            rewardedVideoAd.b();
        }
    }

    @Override
    public void m()
    {}
    @Override
    public void o()
    {}
    @Override
    public void l()
    {}

    @Override
    public void p()
    {}
    @Override
    public void onRewarded(RewardItem rewardItem) {
        // countryCodes has no placeholder entry, so the adapter position is shifted down by one.
        // For example, position 16 reads index 15.
        String value = countryCodes.get(selectedPosition-1);
        // commit() writes both keys before ConnectVPN starts, rather than later as apply() would.
        // position is stored as the row number text, for example "16", not as the list index.
        SharedPreferences CountryPref = getApplicationContext().getSharedPreferences("Country_Info", MODE_PRIVATE);
        SharedPreferences.Editor editCountryPref = CountryPref.edit();
        editCountryPref.putString("country" , value);
        editCountryPref.putString("position" , String.valueOf(selectedPosition));
        editCountryPref.commit();
        Intent intentCountry = new Intent(Countries.this,ConnectVPN.class);
        startActivity(intentCountry);
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Hides the spinner left visible by the Watch button; the error code i is not used.
        progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(this, "The video could not be loaded", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // The rewarded video instance is shared by the app, so it lets go of this screen.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.setRewardedVideoAdListener(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this and the
        // fullscreen flag come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_countries);

        //Progrees Bar
        progressBar = findViewById(R.id.pbar);


        // Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intersitial_ad));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            public void b() {
                super.b();
                interstitialAd.a();
            }

            public void a() {
            }

        });



        // The first a callback receives the country list and builds the screen; the second, a(j),
        // runs instead and only reports failure.
        HydraSdk.a(new com.anchorfree.hydrasdk.a.b_2<List<Country>>() {

            @Override
            public void a(List<Country> list) {
                // Codes are appended in the order the list gives them, which is the same order the
                // adapter shows after its placeholder.
                for (Country country : list) {
                    String code = country.getCountry();
                    countryCodes.add(code);
                }
                // The adapter gets the same list object and its constructor adds the placeholder,
                // so row n shows list element n - 1.
                CountryAdapter layoutAdapter = new CountryAdapter(list, Countries.this);

                ListView listView = findViewById(R.id.listCountries);

                listView.setAdapter(layoutAdapter);
                layoutAdapter.notifyDataSetChanged();
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> adapter, View view, final int            position, long id) {

                        // Row 0 is the adapter's placeholder, and tapping it does nothing.
                        if (position != 0)
                        {
                                // Rows above 15 are gated behind a rewarded video. For example,
                                // row 15 connects at once, while row 16 opens the dialog.
                                if (position > 15)
                                {
                                    // The dialog names the country that the tapped row shows.
                                    String value = ((TextView) view.findViewById(R.id.txtCountry)).getText().toString();
                                    AlertDialog.Builder alert = new AlertDialog.Builder(Countries.this);
                                    alert.setTitle("Want to connect with "+value+"?")
                                            .setMessage("Watch video to connect with "+ value)
                                            .setCancelable(false)
                                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .setPositiveButton("Watch", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // The spinner stays visible until k() or the
                                                    // load-failure callback hides it; requestRewardedAd
                                                    // keeps the row for onRewarded.
                                                    progressBar.setVisibility(View.VISIBLE);
                                                    requestRewardedAd(position);
                                                }
                                            })
                                            .show();


                                }
                            else {
                                // This uses the same shift as onRewarded: row 3 reads index 2, the
                                // third country the SDK returned.
                                String value = countryCodes.get(position - 1);
                                SharedPreferences CountryPref = getApplicationContext().getSharedPreferences("Country_Info", MODE_PRIVATE);
                                SharedPreferences.Editor editCountryPref = CountryPref.edit();
                                editCountryPref.putString("country", value);
                                editCountryPref.putString("position", String.valueOf(position));
                                editCountryPref.commit();
                                Intent intentCountry = new Intent(Countries.this, ConnectVPN.class);
                                startActivity(intentCountry);
                            }
                        }
                        }

                });
                // The txtcoun status text is hidden only after the list is ready; on failure it
                // shows the error instead.
                TextView text = findViewById(R.id.txtcoun);
                text.setVisibility(View.INVISIBLE);

                progressBar.setVisibility(View.INVISIBLE);
            }

            // On failure the list is never set up, so the status text stays visible with the
            // message and no row can be tapped.
            @Override
            public void a(j error) {
                ((TextView) findViewById(R.id.txtcoun)).setText("Could not load countries");
                progressBar.setVisibility(View.INVISIBLE);
            }
        });



    }
}
