/*
 * Binds each home banner page, given as an image URL string, by loading it through GlideUtils into
 * the page's iv_home_banner image view.
 */
package com.gallerel.donkey.adapter.newpart.banner;

import android.view.View;

import com.gallerel.donkey.R;
import com.gallerel.donkey.utils.GlideUtils;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerHomeViewHolder extends BaseViewHolder<String> {

    public BannerHomeViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(String data, int position, int pageSize) {
        GlideUtils.LoadDownhalfRoundBanner(data,findView(R.id.iv_home_banner));
    }
}
