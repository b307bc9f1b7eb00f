package com.gallerel.donkey.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.utils.DisplayUtil;

/**
 * The points banks grid: the same items, badges and clicks as the strip of ScorehomeAdpater, but
 * each cell takes a quarter of the width instead of a share of the item count.
 */
public class ScorebanklistAdpater extends ScorehomeAdpater {

    @Override
    public ShareProfitView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scoresanw, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (DisplayUtil.getWidth(App.context) - DisplayUtil.dip2px(App.context, 30.0F)) / 4;
        layoutParams.height = layoutParams.width * 3 / 5;
        mywidth = layoutParams.width;
        myheght = layoutParams.height;
        return new ShareProfitView(view);
    }
}
