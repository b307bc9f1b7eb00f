// Stand-in for zhengsr viewpagerlib (com.zhengsr.viewpagerlib.view.GlideViewPager): a ViewPager
// of guide pages. Each page inflates the given layout and is filled by the listener; the indicator
// follows the page, and the open view shows only on the last page.
package com.zhengsr.viewpagerlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;

public class GlideViewPager extends ViewPager {
    public GlideViewPager(Context context) {
        this(context, null);
    }

    public GlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setPageListener(PageBean<T> bean, int layoutId, PageHelperListener<T> listener) {
        int count = bean.datas.size();
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
                listener.getItemView(view, bean.datas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (bean.indicator != null) {
            bean.indicator.setCount(count);
        }
        showPage(bean, 0);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(bean, position);
            }
        });
    }

    private static void showPage(PageBean<?> bean, int position) {
        int last = bean.datas.size() - 1;
        if (bean.indicator != null) {
            bean.indicator.select(position);
        }
        if (bean.openView != null) {
            bean.openView.setVisibility(position == last ? VISIBLE : GONE);
        }
    }
}
