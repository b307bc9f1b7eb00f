/*
 * Lists customer-service contacts fetched through QuestionsPresenter. onCreate binds a
 * ServiceAdapter to the shared contacts list and registers the presenter listener. Only then does
 * it call getService. The reply comes back in PListener2, which refills the list in place,
 * refreshes the adapter and shows or hides the empty view. PListener3 only shows its text as a
 * toast. PListener and PListener4 do nothing here.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.ServiceAdapter;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.prsenter.QuestionsPresenter;
import com.gallerel.donkey.entity.bean.ServiceBean;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.IntentUtil;
import com.gallerel.donkey.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer service: the phone contact (a tap dials it) and the WeChat contacts (a tap copies the
 * WeChat id), from the server.
 */
public class ConnectServiceActivity extends BaseActivity<QuestionsPresenter> {
    /**
     * The adapter holds this same list object. Replies therefore change it in place with clear and
     * addAll and then notify the adapter. Assigning a new list would leave the adapter showing the
     * old one.
     */
    private final List<ServiceBean.DataBeanX.DataBean> contacts = new ArrayList<>();

    @Override
    protected void initInject() {
        // Fills mPresenter, which onCreate uses for setListener and getService.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_service);
        ((TextView) findViewById(R.id.tv_title)).setText("联系客服");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rc_service);
        list.setLayoutManager(new LinearLayoutManager(this));
        final ServiceAdapter adapter = new ServiceAdapter(this, contacts);
        adapter.setOnItemClickListener(new ServiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int p) {
                // Position 0 is treated as the phone entry and dials its number. Every other
                // position is a WeChat entry: its id is copied to the clipboard and shown in a
                // toast.
                if (p == 0) {
                    IntentUtil.intentToDIAL(ConnectServiceActivity.this, contacts.get(p).getPhoneService());
                } else {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("Label", contacts.get(p).getWxService()));
                    ToastUtil.showToast("已复制：" + contacts.get(p).getWxService());
                }
            }
        });
        list.setAdapter(adapter);
        mPresenter.setListener(new QuestionsPresenter.PresenterListener() {
            @Override
            public void PListener(String result) {
            }

            @Override
            public void PListener2(String result) {
                ServiceBean bean = GsonUtils.json2Bean(result, ServiceBean.class);
                // Contacts are replaced only when the bean parsed, its code is "000" and the inner
                // data list is present. Any other reply keeps the current list.
                if (bean != null && "000".equals(bean.getCode()) && bean.getData().getData() != null) {
                    contacts.clear();
                    contacts.addAll(bean.getData().getData());
                    adapter.notifyDataSetChanged();
                }
                // The empty view is updated after every reply. A failed first load therefore
                // leaves the list empty and shows the empty view.
                findViewById(R.id.empty_ll_layout).setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void PListener3(String result) {
                ToastUtil.showToast(result);
            }

            @Override
            public void PListener4(String result) {
            }
        });
        // The listener is registered above, before this request is sent.
        mPresenter.getService();
    }
}
