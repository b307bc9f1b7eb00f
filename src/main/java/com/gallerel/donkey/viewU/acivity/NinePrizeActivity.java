package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallerel.donkey.R;

/**
 * The nine-grid prize page that a home banner opens: a titled page with no running draw.
 */
public class NinePrizeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nine_prize);
        ((TextView) findViewById(R.id.tv_title_mid)).setText("九宫格抽奖");
        findViewById(R.id.rl_left).setOnClickListener(v -> finish());
    }
}
