// Stand-in for AppIntro 4.x on AndroidX (the served 4.1.0 takes support fragments): slides in a ViewPager, an
// indicator, and skip / next / done buttons, found by id in the subclass's layout (getLayoutId()). Next shows on
// every slide but the last, done on the last.
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {
    protected IndicatorController mController;

    private final List<Fragment> slides = new ArrayList<>();
    private ViewPager pager;
    private FragmentPagerAdapter adapter;
    private View skip;
    private View next;
    private TextView done;
    private View indicator;
    private boolean skipShown = true;
    private Integer selectedColor;
    private Integer unselectedColor;

    /**
     * Subclasses must supply the layout here, whereas AppIntro itself supplies a default intro
     * layout.
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        pager = findViewById(R.id.view_pager);
        skip = findViewById(R.id.skip);
        next = findViewById(R.id.next);
        done = findViewById(R.id.done);
        adapter = new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        };
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateButtons();
                AppIntro.this.onPageSelected(position);
            }
        });
        // Skip jumps the pager to the last slide, whereas AppIntro's skip button calls
        // onSkipPressed with the current slide and does not move the pager.
        skip.setOnClickListener(v -> pager.setCurrentItem(slides.size() - 1));
        next.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() + 1));
        done.setOnClickListener(v -> onDonePressed(slides.get(pager.getCurrentItem())));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // With no controller set, no indicator is added at all, whereas AppIntro falls back to its
        // default dot indicator.
        if (mController != null) {
            indicator = mController.newInstance(this);
            ((ViewGroup) findViewById(R.id.indicator_container)).addView(indicator);
            applyIndicatorColors();
            mController.initialize(slides.size());
        }
        updateButtons();
    }

    private void updateButtons() {
        int position = pager.getCurrentItem();
        boolean last = position == slides.size() - 1;
        done.setVisibility(last ? View.VISIBLE : View.GONE);
        next.setVisibility(last ? View.GONE : View.VISIBLE);
        skip.setVisibility(skipShown && !last ? View.VISIBLE : View.GONE);
        if (indicator != null) {
            mController.selectPosition(position);
        }
    }

    private void applyIndicatorColors() {
        if (selectedColor != null) {
            mController.setSelectedIndicatorColor(selectedColor);
            mController.setUnselectedIndicatorColor(unselectedColor);
        }
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        adapter.notifyDataSetChanged();
    }

    public void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        selectedColor = selectedIndicatorColor;
        unselectedColor = unselectedIndicatorColor;
        if (indicator != null) {
            applyIndicatorColors();
        }
    }

    public void showSkipButton(boolean showButton) {
        skipShown = showButton;
        updateButtons();
    }

    public void showSeparator(boolean showSeparator) {
        findViewById(R.id.bottom_separator).setVisibility(showSeparator ? View.VISIBLE : View.GONE);
    }

    public void setDoneText(CharSequence text) {
        done.setText(text);
    }

    public void setColorDoneText(int colorDoneText) {
        done.setTextColor(colorDoneText);
    }

    /** Called after the pager moves to another slide. */
    protected void onPageSelected(int position) {
    }

    /** Called when done is tapped on the last slide. */
    public void onDonePressed(Fragment currentFragment) {
    }
}
