/*
 * Runs a three-page intro in a ViewPager with a bullet row and Back, Next and Finish buttons.
 * onPageSelected is the single place that records currentPage, redraws the bullets and sets each
 * button's state. Next and Back move one page from currentPage, and Finish opens MainActivity. The
 * bullet count also decides which page counts as the last one.
 */
package com.free.ghost.vpn.wifi.protection.network.booster;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

public class IntroActivity extends AppCompatActivity
{
    IntroPagerAdapter pagerAdapter;
    TextView dots[];
    Button previousButton,nextButton,finishButton;
    ViewPager slideViewPager;
    /**
     * Starts at 0 and changes only in onPageSelected, so the buttons step from the last page the
     * ViewPager reported.
     */
    int currentPage;
    /**
     * Builds three new bullet views on every page change and puts them in the dots row, the
     * current page's standing out. position must be 0 to 2, or the index throws.
     */
    public void addDots(int position){
        // The array is replaced, not reused, so dots.length is always 3 and the last-page test in
        // onPageSelected means page 2.
        dots = new TextView[3];
        LinearLayout dotsLayout = findViewById(R.id.dotsLayout);
        // Clearing first keeps the row at three bullets instead of adding three more on each page
        // change.
        dotsLayout.removeAllViews();
        for (int i = 0 ; i < dots.length; i++){
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(getResources().getColor(R.color.dotInactive));
            dotsLayout.addView(dots[i]);
        }
        if (dots.length > 0 ){
            // Colours the current page's bullet; for example, position 1 gives an inactive,
            // accent, inactive row.
            dots[position].setTextColor(getResources().getColor(R.color.colorAccent));

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro);
        slideViewPager=findViewById(R.id.slideViewPager);
        previousButton=findViewById(R.id.previousbtn);
        nextButton=findViewById(R.id.nextbtn);
        finishButton=findViewById(R.id.nextactivitybtn);
        pagerAdapter = new IntroPagerAdapter(this);
        slideViewPager.setAdapter(pagerAdapter);
        // Draws the bullets for the first page, which is shown before any page-change event.
        addDots(0);
        slideViewPager.addOnPageChangeListener(pageChangeListener);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the middle page this moves from 1 to 2. On the last page Next is hidden, so
                // no tap asks for page 3.
                slideViewPager.setCurrentItem(currentPage+1);
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a return to the first page, onPageSelected has disabled and hidden Back,
                // so it cannot ask for page -1.
                slideViewPager.setCurrentItem(currentPage-1);
            }
        });
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent finish = new Intent(IntroActivity.this,MainActivity.class);
                startActivity(finish);
            }
        });
    }
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            addDots(position);
            currentPage=position;
            if (position==0)
            {
                nextButton.setEnabled(true);
                previousButton.setEnabled(false);
                finishButton.setEnabled(false);
                finishButton.setVisibility(View.INVISIBLE);
                previousButton.setVisibility(View.INVISIBLE);
                nextButton.setText("Next");
                previousButton.setText("");
            }
            else if(position==dots.length-1){
                nextButton.setEnabled(true);
                previousButton.setEnabled(true);
                finishButton.setEnabled(true);
                finishButton.setVisibility(View.VISIBLE);
                previousButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.INVISIBLE);
                nextButton.setText("Finish");
                previousButton.setText("Back");
            }
            else {
                // Going back from the last page needs Next shown again, because the last-page
                // branch hid it.
                nextButton.setEnabled(true);
                previousButton.setEnabled(true);
                previousButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                finishButton.setVisibility(View.INVISIBLE);
                nextButton.setText("Next");
                previousButton.setText("Back");
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
