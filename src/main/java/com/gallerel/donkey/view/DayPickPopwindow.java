/*
 * The constructor builds all the rows once from months() of the current time, so the list stays
 * fixed for the window's life. Each row dismisses the window first, then passes its "yyyy-MM" text
 * to whichever listener is set at that moment. The window is full width and 300 dp tall and drops
 * down under an anchor.
 */
package com.gallerel.donkey.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Month filter of the income and withdrawal history: the current month and the eleven before it,
 * newest first; a tap hands the month on as "yyyy-MM".
 */
public class DayPickPopwindow extends PopupWindow {
    public static final int MONTHS = 12;

    public interface OnCustomerMonthListChoiceListener {
        void onItemClick(View view, String month);
    }

    /**
     * Read when a row is tapped, not when rows are built, so a listener set after construction
     * still gets the taps.
     */
    private OnCustomerMonthListChoiceListener listener;
    private final LinearLayout list;

    public DayPickPopwindow(Activity activity) {
        super(activity);
        ScrollView scroll = new ScrollView(activity);
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        scroll.addView(list);
        float density = activity.getResources().getDisplayMetrics().density;
        // Rows follow the order months() returns: for a January "now", the first row is that
        // January, the second is the previous December, and so on.
        for (final String month : months(Calendar.getInstance(), MONTHS)) {
            TextView item = new TextView(activity);
            item.setText(month);
            item.setTextSize(16);
            item.setTextColor(0xFF22262C);
            item.setGravity(Gravity.CENTER);
            // 12 dp converted to pixels, e.g. density 3 gives 36 px above and below the text.
            item.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(v, month);
                    }
                }
            });
            list.addView(item);
        }
        setContentView(scroll);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A fixed 300 dp (900 px at density 3); when the twelve rows are taller than that, they
        // scroll inside the ScrollView.
        setHeight((int) (300 * density));
        // Focusable and outside-touchable with a background drawable set, so a tap outside or the
        // back key dismisses the window.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /** The months from the one of {@code now} backwards, formatted "yyyy-MM". */
    public static List<String> months(Calendar now, int count) {
        // Works on a clone so the caller's Calendar is not changed, and pins day 1 so every step
        // lands on the first of a month. A count of zero or less returns an empty list.
        Calendar c = (Calendar) now.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        List<String> months = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            months.add(format.format(c.getTime()));
            c.add(Calendar.MONTH, -1);
        }
        return months;
    }

    public void setMonthListChoiceListener(OnCustomerMonthListChoiceListener listener) {
        this.listener = listener;
    }

    public void showPopupWindow(View anchor) {
        // Prevents a second showAsDropDown while the window is already open.
        if (!isShowing()) {
            showAsDropDown(anchor);
        }
    }
}
