/*
 * Supplies the intro pager with one inflated page per entry of the intro_titles array, with texts
 * matched by position.
 */
package com.free.ghost.vpn.wifi.protection.network.booster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The intro's three pages, each a title and a line of text from the intro string arrays.
 */
public class IntroPagerAdapter extends PagerAdapter
{
    private Context context;
    private String[] titles;
    private String[] texts;

    public IntroPagerAdapter(Context context)
    {
        this.context = context;
        titles = context.getResources().getStringArray(R.array.intro_titles);
        texts = context.getResources().getStringArray(R.array.intro_texts);
    }

    @Override
    public int getCount() {
        // The page count follows titles alone, so intro_texts needs at least as many entries or
        // instantiateItem fails on a missing index.
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.intro_slide, container, false);
        ((TextView) page.findViewById(R.id.introTitle)).setText(titles[position]);
        ((TextView) page.findViewById(R.id.introText)).setText(texts[position]);
        // The page is inflated with attachToRoot false, so it must be added here; destroyItem
        // removes it again.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
