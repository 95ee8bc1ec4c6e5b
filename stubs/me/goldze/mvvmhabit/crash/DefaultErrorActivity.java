// Stand-in for MVVMHabit's DefaultErrorActivity: says the app crashed, shows the details, restarts or closes.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class DefaultErrorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CaocConfig config = CustomActivityOnCrash.getConfig();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("很抱歉，程序出现异常");
        layout.addView(title);
        Button button = new Button(this);
        if (config.showRestartButton && config.restartActivityClass != null) {
            button.setText("重新启动");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomActivityOnCrash.restartApplication(DefaultErrorActivity.this);
                }
            });
        } else {
            button.setText("关闭程序");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomActivityOnCrash.closeApplication(DefaultErrorActivity.this);
                }
            });
        }
        layout.addView(button);
        if (config.showErrorDetails) {
            TextView details = new TextView(this);
            details.setText(getIntent().getStringExtra(CustomActivityOnCrash.EXTRA_STACK_TRACE));
            ScrollView scroll = new ScrollView(this);
            scroll.addView(details);
            layout.addView(scroll);
        }
        setContentView(layout);
    }
}
