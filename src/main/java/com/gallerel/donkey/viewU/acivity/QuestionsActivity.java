/*
 * Shows the static common-questions layout with a title and a back button that closes the screen.
 */
package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallerel.donkey.R;

/**
 * Common questions, from the settings screen.
 */
public class QuestionsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        ((TextView) findViewById(R.id.tv_title)).setText("常见问题");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
    }
}
