// Stand-in for zhpan BannerViewPager 3.1 (com.zhpan.bannerview.BannerViewPager): a ViewPager2 of
// the adapter's pages with an IndicatorView (its own, at the bottom centre, or the one given to
// setIndicatorView). create(list) shows the pages; when it may loop, it turns them every 3 s,
// wrapping to the first, paused while the given lifecycle is paused. Page style 8 shows the
// neighbours (reveal width) scaled down; the page margin separates pages.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout {
    private static final int INTERVAL = 3000;
    private static final int PAGE_STYLE_MULTI_PAGE_SCALE = 8;
    private final ViewPager2 pager;
    private IndicatorView indicator;
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener pageClickListener;
    private boolean canLoop = true;
    private int pageStyle;
    private int revealLeft;
    private int revealRight;
    private int pageMargin;
    /**
     * Turning continues while the pages are touched, whereas the library's BannerViewPager stops
     * its loop on a touch and restarts it on release.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // Wrapping from the last of 3 pages gives (2 + 1) % 3 = 0 and a smooth scroll back
                // over all pages; the library's looping adapter reports a very large count, so the
                // next page always lies ahead.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * context.getResources().getDisplayMetrics().density);
        addView(indicator, params);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentPosition(position);
            }
        });
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorView(IndicatorView indicatorView) {
        if (indicatorView != null && indicatorView != indicator) {
            removeView(indicator);
            indicator = indicatorView;
        }
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        indicator.setIndicatorStyle(style);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int height) {
        indicator.setSliderHeight(height);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        indicator.setSliderGap(gap);
        return this;
    }

    /** The slider moves to the new page at once, whatever the mode. */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        if (indicator.getParent() == this) {
            LayoutParams params = (LayoutParams) indicator.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            indicator.setLayoutParams(params);
        }
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    /** ViewPager2 scrolls at its own speed; the duration is not applied. */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int left, int right) {
        revealLeft = left;
        revealRight = right;
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                removeCallbacks(turn);
            }
        });
        return this;
    }

    public void create(List<T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        adapter.data.clear();
        adapter.data.addAll(data);
        adapter.pageClickListener = pageClickListener;
        setupPageStyle();
        pager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        indicator.setPageSize(data.size());
        indicator.setCurrentPosition(pager.getCurrentItem());
        startLoop();
    }

    private void setupPageStyle() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (pageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(pageMargin));
        }
        // Only style 8 changes the layout here; the library also lays out its other multi-page
        // styles, such as overlapping pages, which this stub shows as one page at a time.
        if (pageStyle == PAGE_STYLE_MULTI_PAGE_SCALE) {
            RecyclerView inner = (RecyclerView) pager.getChildAt(0);
            inner.setPadding(revealLeft + pageMargin, 0, revealRight + pageMargin, 0);
            inner.setClipToPadding(false);
            pager.setOffscreenPageLimit(1);
            transformer.addTransformer((page, position) -> {
                float scale = 0.85f + 0.15f * (1f - Math.min(1f, Math.abs(position)));
                page.setScaleY(scale);
            });
        }
        pager.setPageTransformer(transformer);
    }

    private void startLoop() {
        removeCallbacks(turn);
        if (canLoop && adapter != null && adapter.getItemCount() > 1) {
            postDelayed(turn, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
