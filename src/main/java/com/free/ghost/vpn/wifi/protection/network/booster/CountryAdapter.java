/*
 * Turns the SDK's country list into rows of name, flag and lock icon, with an extra placeholder
 * row at the top. getView looks up each row's views, stores them in the shared fields and maps the
 * Country's value to its index in Countries.COUNTRY_CODES. applyCountryFlag then writes the flag
 * and lock into those fields and returns the name. Because applyCountryFlag works through the
 * fields, it only affects the row that getView fetched most recently, and calling it with a
 * matched value before any getView throws on the null flagImage.
 */
package com.free.ghost.vpn.wifi.protection.network.booster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.anchorfree.hydrasdk.api.data.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends BaseAdapter implements ListAdapter {

    private ArrayList<String> countryNames=new ArrayList<>();
    /**
     * Replaced in the constructor. The caller's list itself is not modified; its elements are
     * added to a new list after the placeholder.
     */
    List<Country> countries = new ArrayList<>();
    private Context context;
    /**
     * These hold the views of the row being bound and are overwritten on every getView call, so
     * they only mean something during that call.
     */
    TextView countryName;
    ImageView flagImage,lockImage;


    public CountryAdapter(List<Country> list, Context context)
    {
        // Used only to get the layout inflater in getView.
        this.context = context;
        this.countries = new ArrayList<>();
        // The placeholder is inserted first so that list positions match the 1-based numbering of
        // Countries.COUNTRY_CODES, where its empty value is position 0.
        this.countries.add(new Country());
        // getCount is the list size plus one. For example, 27 countries give 28 rows, at positions
        // 0 to 27.
        this.countries.addAll(list);
    }

    /**
     * Sets the flag on the current row's views and returns its name by its position in
     * Countries.COUNTRY_CODES. Values outside "0" to "27" set no flag and return an empty string.
     */
    public String applyCountryFlag(String value)
    {
        // Unmatched values leave flagImage showing whatever image the recycled row had; getView
        // replaces it when the name comes back empty.
        String name = "";
        if(value.equals("0")) {
            flagImage.setImageResource(R.drawable.flagblack);
            name = "Select Country";
        }
        else if(value.equals("1")) {
            flagImage.setImageResource(R.drawable.germany);
            name = "Germany";
        }
        else if(value.equals("2")) {
            flagImage.setImageResource(R.drawable.norway);
            name = "Norway";
        }
        else if(value.equals("3")) {
            flagImage.setImageResource(R.drawable.russia);
            name = "Russia";
        }
        else if(value.equals("4")) {
            flagImage.setImageResource(R.drawable.hong_kong);
            name = "Hong Kong";
        }
        else if(value.equals("5")) {
            flagImage.setImageResource(R.drawable.japan);
            name = "Japan";
        }
        else if(value.equals("6")) {
            flagImage.setImageResource(R.drawable.denmark);
            name = "Denmark";
        }
        else if(value.equals("7")) {
            flagImage.setImageResource(R.drawable.france);
            name = "France";
        }
        else if(value.equals("8")) {
            flagImage.setImageResource(R.drawable.ukraine);
            name = "Ukraine";
            // Only this row hides the lock icon; getView shows it again on every other row.
            lockImage.setVisibility(View.INVISIBLE);
        }
        else if(value.equals("9")) {
            flagImage.setImageResource(R.drawable.brazil);
            name = "Brazil";
        }
        else if(value.equals("10")) {
            flagImage.setImageResource(R.drawable.sweden);
            name = "Sweden";
        }
        else if(value.equals("11")) {
            flagImage.setImageResource(R.drawable.singapore);
            name = "Singapore";
        }
        else if(value.equals("12")) {
            flagImage.setImageResource(R.drawable.united_kingdom);
            name = "United Kingdom";
        }
        else if(value.equals("13")) {
            flagImage.setImageResource(R.drawable.indonezia);
            name = "Indonesia";
        }
        else if(value.equals("14")) {
            flagImage.setImageResource(R.drawable.ireland);
            name = "Ireland";
        }
        else if(value.equals("15")) {
            flagImage.setImageResource(R.drawable.united_states);
            name = "United States";
        }
        else if(value.equals("16")) {
            flagImage.setImageResource(R.drawable.canada);
            name = "Canada";
        }
        else if(value.equals("17")) {
            flagImage.setImageResource(R.drawable.india);
            name = "India";
        }
        else if(value.equals("18")) {
            flagImage.setImageResource(R.drawable.switzerland);
            name = "Switzerland";
        }
        else if(value.equals("19")) {
            flagImage.setImageResource(R.drawable.mexico);
            name = "Mexico";
        }
        else if(value.equals("20")) {
            flagImage.setImageResource(R.drawable.italy);
            name = "Italy";
        }
        else if(value.equals("21")) {
            flagImage.setImageResource(R.drawable.spain);
            name = "Spain";
        }
        else if(value.equals("22")) {
            flagImage.setImageResource(R.drawable.argentina);
            name = "Argentina";
        }
        else if(value.equals("23")) {
            flagImage.setImageResource(R.drawable.australia);
            name = "Australia";
        }
        else if (value.equals("24")) {
            flagImage.setImageResource(R.drawable.czech_republic);
            name = "Czech Republic";
        }
        else if (value.equals("25")) {
            flagImage.setImageResource(R.drawable.romania);
            name = "Romania";
        }
        else if (value.equals("26")) {
            flagImage.setImageResource(R.drawable.netherlands);
            name = "Netherlands";
        }
        else if (value.equals("27")) {
            flagImage.setImageResource(R.drawable.turkey);
            name = "Turkey";
        }
        return name;
    }
    @Override
    public int getCount() {
        return this.countries.size();
    }

    @Override
    public Object getItem(int pos) {
        // Position 0 returns the placeholder Country rather than an SDK entry.
        return countries.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // Every row reports id 0, so click handlers must use the position, as Countries does.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are inflated only when none is offered for reuse. Recycled rows get the lock icon
        // back before applyCountryFlag sets this row's flag and lock.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.cstm_list_countries, null);

        }
        // The views are looked up on each call because the fields are shared and the row may be a
        // recycled one.
        countryName=convertView.findViewById(R.id.txtCountry);
        Country country = countries.get(position);
        flagImage = convertView.findViewById(R.id.logoIcon);
        lockImage = convertView.findViewById(R.id.lockimg);
        // For example, a value of "us" sits at index 15 of COUNTRY_CODES, so "15" selects the
        // United States flag and name. An unknown value gives index -1, "-1" matches nothing, and
        // the row falls back below. If the placeholder's value is null, indexOf finds index 0 and
        // the row reads Select Country.
        String countryCode = country.getCountry();
        lockImage.setVisibility(View.VISIBLE);
        // The label and flag come from the Country's value, so they match it in any server order;
        // a value outside the table shows itself with the placeholder flag.
        String name = applyCountryFlag(String.valueOf(Countries.COUNTRY_CODES.indexOf(countryCode)));
        if (name.isEmpty()) {
            flagImage.setImageResource(R.drawable.flagblack);
            name = countryCode;
        }
        countryName.setText(name);
        return convertView;
    }
}
