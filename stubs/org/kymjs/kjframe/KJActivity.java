// Stand-in for KJFrame's KJActivity: a support FragmentActivity that joins KJActivityStack and runs
// setRootView, initData and initWidget from onCreate; showActivity starts another screen.
package org.kymjs.kjframe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.kymjs.kjframe.ui.KJActivityStack;

public abstract class KJActivity extends FragmentActivity implements View.OnClickListener {
    public Activity aty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        aty = this;
        KJActivityStack.create().addActivity(this);
        super.onCreate(savedInstanceState);
        // No annotated views are bound here; KJFrame's KJActivity binds its @BindView fields right
        // after setRootView.
        setRootView();
        initData();
        initWidget();
    }

    public abstract void setRootView();

    public void initData() {
    }

    public void initWidget() {
    }

    public void widgetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    public void showActivity(Activity aty, Class<?> cls) {
        aty.startActivity(new Intent(aty, cls));
    }

    public void showActivity(Activity aty, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(aty, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        aty.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        KJActivityStack.create().finishActivity(this);
        super.onDestroy();
    }
}
