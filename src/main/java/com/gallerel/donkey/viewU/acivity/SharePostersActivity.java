package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;

import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.retrofit.bean.BankListBean;

/**
 * The poster share screen for callers that pass the bank as loose extras (channel id, "name",
 * "imageUrl", "type", "bankcode", "desc"): they become the "bankbean" that
 * ShareJfPostersActivity shows.
 */
public class SharePostersActivity extends ShareJfPostersActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.getSerializableExtra("bankbean") == null) {
            BankListBean.DataBeanX.DataBean bean = new BankListBean.DataBeanX.DataBean();
            bean.setChannelId(intent.getStringExtra(Constants.CHANNELID));
            bean.setBankName(intent.getStringExtra("name"));
            bean.setBankPoster(intent.getStringExtra("imageUrl"));
            bean.setType(intent.getStringExtra("type"));
            bean.setBankCode(intent.getStringExtra("bankcode"));
            bean.setBankDescrip(intent.getStringExtra("desc"));
            intent.putExtra("bankbean", bean);
        }
        super.onCreate(savedInstanceState);
    }
}
