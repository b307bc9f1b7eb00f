package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gallerel.donkey.R;
import com.gallerel.donkey.utils.btmap.ApiString;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the picture at extra "path" and, on confirm, crops it around its centre (square for an
 * avatar, type "headp"; ID-card shape for type "paper"), saves it and returns its file path as
 * "url" with RESULT_OK.
 */
public class CropPhotoActivity extends AppCompatActivity {
    /** Width over height of an ID card (85.6 mm × 54 mm). */
    public static final float PAPER_RATIO = 85.6f / 54f;
    private static final int MAX_SIDE = 1024;
    private Bitmap source;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_photo);
        String path = getIntent().getStringExtra("path");
        type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.tv_title_mid)).setText("裁剪图片");
        findViewById(R.id.rl_left).setOnClickListener(v -> finish());
        source = path == null ? null : BitmapFactory.decodeFile(path);
        if (source == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.iv_crop)).setImageBitmap(source);
        findViewById(R.id.tv_crop_confirm).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        Bitmap cropped = crop(source, "paper".equals(type) ? PAPER_RATIO : 1f);
        String out = ApiString.getAbsolutePathPNG((type == null ? "crop" : type) + "_" + System.currentTimeMillis());
        try (FileOutputStream os = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (IOException e) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("url", out));
        finish();
    }

    /** The largest centred part of b with width/height == ratio, scaled to at most MAX_SIDE. */
    public static Bitmap crop(Bitmap b, float ratio) {
        int w = b.getWidth();
        int h = b.getHeight();
        int cw = w;
        int ch = Math.round(w / ratio);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * ratio);
        }
        Bitmap c = Bitmap.createBitmap(b, (w - cw) / 2, (h - ch) / 2, cw, ch);
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(cw, ch));
        return scale < 1f ? Bitmap.createScaledBitmap(c, Math.round(cw * scale), Math.round(ch * scale), true) : c;
    }
}
