// Stand-in for zhengsr viewpagerlib (com.zhengsr.viewpagerlib.callback.PageHelperListener): fills
// one page's inflated view from its data object.
package com.zhengsr.viewpagerlib.callback;

import android.view.View;

public interface PageHelperListener<T> {
    void getItemView(View view, T data);
}
