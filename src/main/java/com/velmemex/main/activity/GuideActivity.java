/*
 * Runs a three-slide full-screen intro on the AppIntro base class and opens LoginActivity when the
 * done button is tapped. Slides are added in display order, so positions 0, 1 and 2 map to the
 * first, second and third page layouts, and onPageSelected depends on that order.
 */
package com.velmemex.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.paolorotolo.appintro.AppIntro;
import com.velmemex.main.R;
import com.velmemex.main.adapter.AppintroCustomerIndicatorController;
import com.velmemex.main.fragment.SlideFragment;

@Route(path = "/main/Guide")
public class GuideActivity extends AppIntro {
    /**
     * The container that holds the page dots; it is hidden on the last slide and shown on the
     * others.
     */
    private FrameLayout dotLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.my_app_intro_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // This lookup must come after super.onCreate, because the base class inflates the layout
        // from getLayoutId there; before that, findViewById would return null.
        dotLayout = findViewById(R.id.bottomContainer);

        mController = new AppintroCustomerIndicatorController();

        addSlide(SlideFragment.newInstance(R.layout.guide_activvity_guide_first_page));
        addSlide(SlideFragment.newInstance(R.layout.guide_activvity_guide_second_page));
        addSlide(SlideFragment.newInstance(R.layout.guide_activvity_guide_third_page));

        setIndicatorColor(getResources().getColor(R.color.main_theme_color),
                getResources().getColor(R.color.main_theme_color));
        showSkipButton(false);

        showSeparator(false);

        setDoneText(getResources().getString(R.string.immediately_enter_app));
        setColorDoneText(getResources().getColor(R.color.main_theme_color));
    }

    @Override
    protected void onPageSelected(int position) {
        super.onPageSelected(position);
        // Position 2 is the third and last slide added in onCreate, so adding or removing a slide
        // means changing this number.
        if (position == 2) {
            dotLayout.setVisibility(View.INVISIBLE);
        } else {
            dotLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing the intro removes it from the back stack, so Back on the login screen does not
        // return here.
        finish();
    }
}
