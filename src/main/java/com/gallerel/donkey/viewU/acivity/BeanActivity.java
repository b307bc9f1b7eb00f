package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallerel.donkey.R;

/**
 * The beans page that the home desk icon opens (for a result): a titled page with nothing to act on yet.
 */
public class BeanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bean);
        ((TextView) findViewById(R.id.tv_title_mid)).setText("金豆");
        findViewById(R.id.rl_left).setOnClickListener(v -> finish());
    }
}
