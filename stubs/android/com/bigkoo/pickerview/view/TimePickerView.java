// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a mask over the
// decor view (the activity's content if none is given) holding, at the bottom, the caller's
// layout above one NumberPicker per shown field (year, month, day, hour, minute, second). The
// range limits the years and clamps the picked time; returnData hands it to the listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final FrameLayout root;
    private final ViewGroup decorView;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        decorView = options.decorView != null ? options.decorView
                : ((Activity) options.context).findViewById(android.R.id.content);
        root = new FrameLayout(decorView.getContext());
        root.setBackgroundColor(options.backgroundColor);
        root.setClickable(true);
        if (options.outSideCancelable) {
            root.setOnClickListener(v -> dismiss());
        }
        LinearLayout content = new LinearLayout(root.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(root.getContext()).inflate(options.layoutRes, content, false);
            content.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        }
        content.addView(buildWheels());
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        clamp();
        showSelected();
    }

    private LinearLayout buildWheels() {
        LinearLayout row = new LinearLayout(root.getContext());
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = new NumberPicker(root.getContext());
            String label = options.labels[i];
            int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            wheel.setFormatter(value -> String.format("%02d", value) + label);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker.setTextSize exists only from API 29, so below that the content text
            // size is ignored in this stub, while the library's own wheels apply it on every
            // version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.contentTextSize, root.getResources().getDisplayMetrics()));
            }
            int field = FIELDS[i];
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (field == Calendar.DAY_OF_MONTH) {
                    selected.set(field, newVal);
                } else {
                    selected.set(Calendar.DAY_OF_MONTH, 1);
                    selected.set(field, newVal - offset);
                    int day = Math.min(wheels[2].getValue(), selected.getActualMaximum(Calendar.DAY_OF_MONTH));
                    selected.set(Calendar.DAY_OF_MONTH, day);
                }
                showSelected();
            });
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    private void clamp() {
        if (options.startDate != null && selected.before(options.startDate)) {
            selected.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && selected.after(options.endDate)) {
            selected.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    private void showSelected() {
        int firstYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int lastYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{firstYear, lastYear}, {1, 12}, {1, selected.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i].setMinValue(ranges[i][0]);
            wheels[i].setMaxValue(ranges[i][1]);
            wheels[i].setValue(selected.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
        }
    }

    public void returnData() {
        clamp();
        showSelected();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), root);
        }
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    public void show() {
        if (!isShowing()) {
            decorView.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            root.requestFocus();
        }
    }

    public void dismiss() {
        if (isShowing()) {
            decorView.removeView(root);
        }
    }

    public void setKeyBackCancelable(boolean cancelable) {
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener(cancelable ? (v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShowing()) {
                dismiss();
                return true;
            }
            return false;
        } : null);
    }
}
