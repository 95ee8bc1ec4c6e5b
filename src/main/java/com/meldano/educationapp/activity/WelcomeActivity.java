/*
 * Runs the guide pages: a ViewPager over three pictures, each with its caption, and a start button
 * that only the last page shows. Tapping the button stores that the first start is done and opens
 * LoginActivity.
 */
package com.meldano.educationapp.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldano.educationapp.R;
import com.meldano.educationapp.utils.ShareInfoUtils;

/**
 * 欢迎页: the guide pages of the first start. Its button, on the last page, ends the first start
 * and opens the login.
 */
public class WelcomeActivity extends BaseYActivity {
    /**
     * PAGES and TEXTS pair up by index; the pager's count comes from PAGES, so TEXTS needs at
     * least as many entries.
     */
    private static final int[] PAGES = {R.drawable.welcome_page_1, R.drawable.welcome_page_2, R.drawable.welcome_page_3};
    private static final int[] TEXTS = {R.string.guide_first, R.string.guide_second, R.string.guide_third};
    private Button startBtn;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_welcome);
        setStatusBar(STATE_BAR_HIDE);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ViewPager pager = (ViewPager) findViewById(R.id.welcome_vp);
        startBtn = (Button) findViewById(R.id.welcome_start_btn);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page is inflated without a parent and added to the container by hand, then
                // returned as the page's key, which isViewFromObject compares by identity.
                View page = View.inflate(aty, R.layout.item_welcome_page, null);
                ((ImageView) page.findViewById(R.id.welcome_page_img)).setImageResource(PAGES[position]);
                ((TextView) page.findViewById(R.id.welcome_page_tv)).setText(TEXTS[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 2, the last of three pages, shows the button, and any other page hides
                // it. The listener fires on a change of page, so on page 0 the layout's own
                // visibility holds.
                startBtn.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        startBtn.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        // The button is the only view using this listener, so widgetClick needs no id check.
        ShareInfoUtils.saveIsFirst(shareUtil, false);
        startNextActivity(LoginActivity.class, true);
    }
}
