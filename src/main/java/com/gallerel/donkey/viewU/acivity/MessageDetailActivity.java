/*
 * Read-only message view: it takes a title, a timestamp and a body from intent extras, shows them,
 * and formats the timestamp with TimeUtils.longToString; a tap on the left header area closes the
 * screen.
 */
package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gallerel.donkey.R;
import com.gallerel.donkey.utils.TimeUtils;

public class MessageDetailActivity extends AppCompatActivity {

    /**
     * These views are set by the generated ViewBinder during ButterKnife.bind in onCreate.
     */
    RelativeLayout rlLeft;
    TextView tvTitleMid;
    TextView tvTitle;
    TextView tvTimestamp;
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagedetail);
        ButterKnife.bind(this);
        tvTitleMid.setText("消息详情");
        // The back area is made visible in code, so it appears on this screen however the layout
        // sets it.
        rlLeft.setVisibility(View.VISIBLE);

        String title = getIntent().getStringExtra("title");
        String timestamp = getIntent().getStringExtra("time");
        String content = getIntent().getStringExtra("content");
        tvTitle.setText(title);
        tvContent.setText(content);
        // The "time" extra must be a numeric string; if it is missing or non-numeric,
        // Long.parseLong throws and onCreate fails.
        long time = Long.parseLong(timestamp);
        String result = TimeUtils.longToString(time, "yyyy-MM-dd HH:mm:ss");
        tvTimestamp.setText(result);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the back area is handled here; other ids bound to this method do nothing.
            case R.id.rl_left:
                finish();
                break;
        }
    }
}
