/*
 * Drives the app's screens under Robolectric and checks what each shows, saves and starts.
 * HydraSdk and the ad classes answer through tasks posted to the main looper, so tests idle or run
 * one task before reading results, and nextStarted pops started activities one by one from the
 * application's queue. Country choices reach ConnectVPN through the Country_Info preferences, and
 * the VPN state is a static in HydraSdk that the @Before method clears. Removing the active
 * network makes HydraSdk's login, country and connect calls report the network error m.
 */
package com.free.ghost.vpn.wifi.protection.network.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.c.c_2;
import com.anchorfree.hydrasdk.c.f;
import com.anchorfree.hydrasdk.c.j;
import com.anchorfree.hydrasdk.c.m;
import com.anchorfree.hydrasdk.c.q;
import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Application app;

    @Before
    public void stopVpn() {
        app = RuntimeEnvironment.getApplication();
        // connectedCountry is static and can outlive a test, so clearing it makes each test start
        // disconnected.
        HydraSdk.c();
    }

    private void idle() {
        // Runs every task posted to the main looper so far, including HydraSdk and ad callbacks;
        // until then those callbacks have not run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // Pops the oldest start not yet taken, or gives null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertStarted(Class<?> activity) {
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }

    private MainActivity startMain() {
        // setup runs the activity from create through resume, then idle lets the posted login
        // callback reach the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private void goOffline() {
        // With no active network HydraSdk.isOnline is false, so the login, country and connect
        // calls made after this fail with m.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private SharedPreferences countryInfo() {
        return app.getSharedPreferences("Country_Info", Context.MODE_PRIVATE);
    }

    @Test
    public void firstStartOpensIntroOnlyOnce() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = null;
        // The intro start is waited for in real time, polling up to 100 times at 20 ms (about two
        // seconds); if none arrives, intent stays null and the assertion below fails.
        for (int i = 0; i < 100 && intent == null; i++) {
            Thread.sleep(20);
            intent = nextStarted();
        }
        assertEquals(IntroActivity.class.getName(), intent.getComponent().getClassName());
        Thread.sleep(100);
        // A second launch must start nothing within 200 ms, which shows the intro opens only on
        // the first start.
        Robolectric.buildActivity(MainActivity.class).setup();
        Thread.sleep(200);
        assertNull(nextStarted());
    }

    @Test
    public void introMovesBetweenThreePagesAndFinishOpensMain() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.slideViewPager);
        LinearLayout dots = intro.findViewById(R.id.dotsLayout);
        // Expected visibility of the previous button per page: hidden on the first page, shown on
        // the second and third.
        int[] states = {View.INVISIBLE, View.VISIBLE, View.VISIBLE};
        for (int page = 0; page < 3; page++) {
            if (page > 0) {
                intro.nextButton.performClick();
                idle();
            }
            assertEquals(page, pager.getCurrentItem());
            assertEquals(states[page], intro.previousButton.getVisibility());
            // Finish shows only on the last page, where next is hidden.
            assertEquals(page == 2, intro.finishButton.getVisibility() == View.VISIBLE);
            assertEquals(page == 2, intro.nextButton.getVisibility() != View.VISIBLE);
            assertEquals(3, dots.getChildCount());
            for (int dot = 0; dot < 3; dot++) {
                // Only the dot of the current page has the accent colour; the other two have
                // dotInactive.
                int colour = dot == page ? R.color.colorAccent : R.color.dotInactive;
                assertEquals(intro.getResources().getColor(colour),
                        ((TextView) dots.getChildAt(dot)).getCurrentTextColor());
            }
        }
        // Going back from the last page hides finish again, then next and finish lead to
        // MainActivity.
        intro.previousButton.performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, intro.finishButton.getVisibility());
        intro.nextButton.performClick();
        idle();
        intro.finishButton.performClick();
        assertStarted(MainActivity.class);
    }

    @Test
    public void loginShowsContinueOrTheError() {
        MainActivity main = startMain();
        // Online, the login callback toasts success, hides the bar view and shows the continue
        // button.
        assertEquals("Login Successful", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.bar).getVisibility());
        assertEquals(View.VISIBLE, main.connectButton.getVisibility());

        goOffline();
        main = startMain();
        // Offline, two toasts appear: first the failure, then the text showError gives m, so the
        // latest is the network message.
        assertTrue(ShadowToast.showedToast("Login Unsuccessful"));
        assertEquals("Check internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, main.connectButton.getVisibility());
    }

    @Test
    public void continueOpensCountriesOrConnectVpn() {
        MainActivity main = startMain();
        // Drops a start that MainActivity may have queued itself, so assertStarted below reads the
        // click's start.
        nextStarted();
        // With no country saved and the VPN down, continue opens the country list.
        main.connectButton.performClick();
        assertStarted(Countries.class);

        // commit writes synchronously, so the ConnectVPN built next reads "de"; its click is idled
        // so the connect callback has run before continue is pressed again.
        countryInfo().edit().putString("country", "de").putString("position", "1").commit();
        Robolectric.buildActivity(ConnectVPN.class).setup().get().connectButton.performClick();
        idle();
        main.connectButton.performClick();
        assertStarted(ConnectVPN.class);
    }

    @Test
    public void menuOpensPolicyAndRating() {
        MainActivity main = startMain();
        nextStarted();
        assertNotNull(main.getSupportActionBar());
        main.findViewById(R.id.btnMenu).performClick();
        assertStarted(Menu.class);

        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        menu.privacyPolicyText.performClick();
        assertStarted(Privacy_Policy.class);
        Privacy_Policy policy = Robolectric.buildActivity(Privacy_Policy.class).setup().get();
        // The policy screen shows the privacy_policy string unchanged.
        assertEquals(policy.getString(R.string.privacy_policy),
                ((TextView) policy.findViewById(R.id.txtPolicy)).getText().toString());

        menu.rateUsText.performClick();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rating opens this app package's store page through the market scheme.
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());

        // From here Robolectric throws ActivityNotFoundException for intents no activity resolves,
        // so the second click takes the no-store path and toasts.
        shadowOf(app).checkActivities(true);
        menu.rateUsText.performClick();
        assertEquals("No app store installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countryListShowsNamesAndFlagsOrTheLoadError() {
        Countries countries = Robolectric.buildActivity(Countries.class).setup().get();
        idle();
        // Once the posted country list has arrived, the error text and the progress bar are both
        // hidden.
        assertEquals(View.INVISIBLE, countries.findViewById(R.id.txtcoun).getVisibility());
        assertEquals(View.INVISIBLE, countries.progressBar.getVisibility());

        ListView list = countries.findViewById(R.id.listCountries);
        // Position 0 is a Select Country header counted among the 28 rows; each sampled row checks
        // its name and the drawable its flag was built from.
        assertEquals(28, list.getAdapter().getCount());
        Object[][] rows = {{0, "Select Country", R.drawable.flagblack}, {12, "United Kingdom", R.drawable.united_kingdom},
                {19, "Mexico", R.drawable.mexico}, {20, "Italy", R.drawable.italy}};
        for (Object[] row : rows) {
            View view = list.getAdapter().getView((Integer) row[0], null, list);
            assertEquals(row[1], ((TextView) view.findViewById(R.id.txtCountry)).getText().toString());
            assertEquals(row[2], shadowOf(((ImageView) view.findViewById(R.id.logoIcon))
                    .getDrawable()).getCreatedFromResId());
        }

        // A two-country adapter shows the offset: position 1 is list entry 0, "tr", named Turkey
        // with its flag, and position 2 is "zz", shown as its raw code.
        CountryAdapter adapter = new CountryAdapter(Arrays.asList(new Country("tr"), new Country("zz")), countries);
        View turkey = adapter.getView(1, null, list);
        assertEquals("Turkey", ((TextView) turkey.findViewById(R.id.txtCountry)).getText().toString());
        assertEquals(R.drawable.turkey, shadowOf(((ImageView) turkey.findViewById(R.id.logoIcon)).getDrawable())
                .getCreatedFromResId());
        assertEquals("zz", ((TextView) adapter.getView(2, null, list).findViewById(R.id.txtCountry)).getText().toString());

        goOffline();
        countries = Robolectric.buildActivity(Countries.class).setup().get();
        idle();
        // Offline, the failed load shows the error text and still hides the progress bar.
        assertEquals("Could not load countries", ((TextView) countries.findViewById(R.id.txtcoun)).getText().toString());
        assertEquals(View.INVISIBLE, countries.progressBar.getVisibility());
    }

    private ListView loadedList(Countries countries) {
        // Idles first so the country callback has filled the list before it is read.
        idle();
        return countries.findViewById(R.id.listCountries);
    }

    private void clickRow(ListView list, int position) {
        // Clicks with the row view the adapter builds for that position, and id 0.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    @Test
    public void freeRowSavesCountryAndConnects() {
        Countries countries = Robolectric.buildActivity(Countries.class).setup().get();
        ListView list = loadedList(countries);
        // The header row at position 0 starts nothing and saves nothing.
        list.performItemClick(null, 0, 0);
        assertNull(nextStarted());
        assertFalse(countryInfo().contains("country"));

        list.performItemClick(null, 15, 0);
        // A free row saves its code and its position, the latter as a string, then opens
        // ConnectVPN; position 15 is "us".
        assertEquals("us", countryInfo().getString("country", null));
        assertEquals("15", countryInfo().getString("position", null));
        assertStarted(ConnectVPN.class);
    }

    @Test
    public void lockedRowNeedsTheRewardedVideo() {
        Countries countries = Robolectric.buildActivity(Countries.class).setup().get();
        ListView list = loadedList(countries);
        clickRow(list, 19);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Mexico at 19 is locked: the click asks first, and the negative button only closes the
        // dialog.
        assertEquals("Want to connect with Mexico?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());

        clickRow(list, 16);
        idle();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Want to connect with Canada?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs a single task, catching the moment the video is loading with the progress bar
        // shown; idle then finishes the load, hides the bar and shows the video.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.VISIBLE, countries.progressBar.getVisibility());
        idle();
        assertEquals(View.INVISIBLE, countries.progressBar.getVisibility());
        assertTrue(MobileAds.getRewardedVideoAdInstance(countries).isShowing());
        // Watching alone has not earned the country: nothing is saved or started until the reward.
        assertNull(nextStarted());
        assertFalse(countryInfo().contains("country"));

        // The reward callback saves "ca" and 16 and opens ConnectVPN, as a free row does.
        countries.onRewarded(null);
        assertEquals("ca", countryInfo().getString("country", null));
        assertEquals("16", countryInfo().getString("position", null));
        assertStarted(ConnectVPN.class);

        // Offline, the video load fails: the bar is hidden and a toast explains.
        goOffline();
        clickRow(list, 16);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.INVISIBLE, countries.progressBar.getVisibility());
        assertEquals("The video could not be loaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectVpnConnectsAndDisconnectsTheSavedCountry() {
        startMain();
        // mx must show as Mexico and start disconnected, since @Before cleared the VPN.
        countryInfo().edit().putString("country", "mx").putString("position", "19").commit();
        ConnectVPN connect = Robolectric.buildActivity(ConnectVPN.class).setup().get();
        assertEquals("Mexico", ((TextView) connect.findViewById(R.id.txtSelectedCountry)).getText().toString());
        assertEquals("Disconnected", connect.statusText.getText().toString());
        // Connecting is confirmed only after idle, when the posted callback has set
        // connectedCountry; the disconnect click below needs no idle because c() acts at once.
        connect.connectButton.performClick();
        idle();
        assertTrue(HydraSdk.b());
        assertEquals("Connected", connect.statusText.getText().toString());
        assertEquals("Disconnect", connect.connectButton.getText().toString());
        connect.connectButton.performClick();
        assertFalse(HydraSdk.b());
        assertEquals("Disconnected", connect.statusText.getText().toString());

        // A code HydraSdk has no server for takes the error callback: a toast, the VPN still down
        // and the labels unchanged.
        countryInfo().edit().putString("country", "zz").commit();
        connect = Robolectric.buildActivity(ConnectVPN.class).setup().get();
        connect.connectButton.performClick();
        idle();
        assertEquals("Connection failed", ShadowToast.getTextOfLatestToast());
        assertFalse(HydraSdk.b());
        assertEquals("Disconnected", connect.statusText.getText().toString());
    }

    @Test
    public void screensShowTheirInterstitialOnceLoadedAndLoadABanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        Countries countries = Robolectric.buildActivity(Countries.class).setup().get();
        idle();
        // InterstitialAd.a counts only once loaded, and loading finishes in a posted task, so a
        // count of 1 means each screen showed its ad once after the load completed.
        assertEquals(1, main.interstitialAd.getShownCount());
        assertEquals(1, menu.interstitialAd.getShownCount());
        assertEquals(1, countries.interstitialAd.getShownCount());
        // isLoading only reports that loadAd was called with a request.
        assertTrue(main.adView.isLoading());
        assertTrue(menu.adView.isLoading());
    }

    @Test
    public void backOnTheStartScreenClosesTheApp() {
        MainActivity main = startMain();
        // Back on the start screen finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void showErrorGivesEachErrorItsText() {
        MainActivity main = startMain();
        // Each SDK error and VPN code maps to its own toast; a c_2 with a captive-portal cause
        // reads differently from one with no cause.
        Object[][] cases = {
                {new m(), "Check internet connection"},
                {new q(181), "Connection with vpn service was lost"},
                {new q(191), "Client traffic exceeded"},
                {new q(-5), "User revoked vpn permissions"},
                {new q(-7), "User canceled to grant vpn permissions"},
                {new q(1), "Error in Ghost Service"},
                {new c_2("NOT_AUTHORIZED", new f()), "Captive portal detected"},
                {new c_2("NOT_AUTHORIZED", null), "User unauthorized"},
        };
        for (Object[] c : cases) {
            main.showError((Throwable) c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // An unlisted j and a non-SDK exception must leave the toast count unchanged, so showError
        // shows nothing for them.
        int shown = ShadowToast.shownToastCount();
        main.showError(new j("unlisted"));
        main.showError(new IllegalStateException());
        assertEquals(shown, ShadowToast.shownToastCount());
    }
}
