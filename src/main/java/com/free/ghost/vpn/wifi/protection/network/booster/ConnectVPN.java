/*
 * Shows the country saved in Country_Info with the VPN state, and connects or disconnects on the
 * button. The code is read once in onCreate and kept in a field for btnConnect, and showStatus
 * sets both labels from one flag so they never disagree.
 */
package com.free.ghost.vpn.wifi.protection.network.booster;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.c.j;

/**
 * Connects the VPN to the country saved in the "Country_Info" preferences, and disconnects it.
 */
public class ConnectVPN extends AppCompatActivity
{
    TextView statusText;
    Button connectButton;
    String country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView adds content, so this
        // order must stay.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_connect_vpn);

        SharedPreferences CountryPref = getApplicationContext().getSharedPreferences("Country_Info", MODE_PRIVATE);
        country = CountryPref.getString("country", "");
        TextView countryText = findViewById(R.id.txtSelectedCountry);
        // indexOf gives the code's position in COUNTRY_CODES, or -1 when absent; when the name
        // found for it is empty, the raw code is shown instead.
        String name = Countries.getCountryName(String.valueOf(Countries.COUNTRY_CODES.indexOf(country)));
        countryText.setText(name.isEmpty() ? country : name);
        statusText = findViewById(R.id.txtStatus);
        connectButton = findViewById(R.id.btnConnect);
        showStatus(HydraSdk.b());
    }

    private void showStatus(boolean connected)
    {
        statusText.setText(connected ? "Connected" : "Disconnected");
        connectButton.setText(connected ? "Disconnect" : "Connect");
    }

    public void btnConnect(View view)
    {
        // Disconnecting is immediate, so the screen updates here; connecting reports later on the
        // main looper through the callback.
        if (HydraSdk.b()) {
            HydraSdk.c();
            showStatus(false);
            return;
        }
        HydraSdk.a(country, new com.anchorfree.hydrasdk.a.b_2<String>() {
            @Override
            public void a(String connectedCountry) {
                showStatus(true);
            }

            @Override
            public void a(j error) {
                // On failure the VPN stays down and the labels already read Disconnected, so only
                // a toast is shown.
                Toast.makeText(ConnectVPN.this, "Connection failed", Toast.LENGTH_LONG).show();
            }
        });
    }
}
