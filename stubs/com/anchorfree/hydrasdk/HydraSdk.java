// Stand-in for the Hydra VPN SDK's entry point: its backend is a server and its tunnel a device,
// so this keeps the session and the VPN state in memory and reads the server list from servers.txt.
package com.anchorfree.hydrasdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.anchorfree.hydrasdk.a.b_2;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.api.f;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.c.j;
import com.anchorfree.hydrasdk.c.m;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class HydraSdk {
    private static final List<String> SERVERS = servers();
    private static Context context;
    private static String connectedCountry;

    private HydraSdk() {
    }

    /** Sets the SDK up for this app. */
    public static void a(Context context, ClientInfo clientInfo, NotificationConfig notificationConfig,
                         HydraSDKConfig config) {
        HydraSdk.context = context.getApplicationContext();
    }

    /** Logs in with the given method; fails with a network error when the device is offline. */
    public static void a(f authMethod, final b_2<User> callback) {
        final boolean online = isOnline();
        post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    callback.a(new User());
                } else {
                    callback.a(new m());
                }
            }
        });
    }

    /** Fetches the backend's server countries; fails with a network error when the device is offline. */
    public static void a(final b_2<List<Country>> callback) {
        final boolean online = isOnline();
        final List<Country> countries = new ArrayList<>();
        for (String code : SERVERS) {
            countries.add(new Country(code));
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    callback.a(countries);
                } else {
                    callback.a(new m());
                }
            }
        });
    }

    /** Starts the VPN to the given country; the callback gets that country once it is up. */
    public static void a(final String country, final b_2<String> callback) {
        final boolean online = isOnline();
        final boolean known = SERVERS.contains(country);
        post(new Runnable() {
            @Override
            public void run() {
                if (!online) {
                    callback.a(new m());
                } else if (!known) {
                    callback.a(new j("No server in " + country));
                } else {
                    connectedCountry = country;
                    callback.a(country);
                }
            }
        });
    }

    /** Says whether the VPN is up. */
    public static boolean b() {
        return connectedCountry != null;
    }

    /** Stops the VPN. */
    public static void c() {
        connectedCountry = null;
    }

    private static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private static List<String> servers() {
        List<String> codes = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                HydraSdk.class.getResourceAsStream("servers.txt"), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    codes.add(line.trim());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return codes;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
