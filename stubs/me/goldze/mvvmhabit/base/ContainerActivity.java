// Stand-in for MVVMHabit's ContainerActivity: shows the fragment whose class name is in the extra "fragment".
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        setContentView(content);
        String name = getIntent().getStringExtra(FRAGMENT);
        try {
            fragment = (Fragment) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("fragment class not found: " + name, e);
        }
        fragment.setArguments(getIntent().getBundleExtra(BUNDLE));
        // Every creation, including a recreation from saved state, builds a new fragment from the
        // intent and adds it, whereas MVVMHabit's container takes back the fragment it saved.
        getSupportFragmentManager().beginTransaction().add(content.getId(), fragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        if (fragment instanceof BaseFragment && ((BaseFragment<?, ?>) fragment).isBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
