/*
 * Shows the settlement rule text and a list of points banks. onCreate sets up the views and the
 * Rows adapter and registers the CardRightPresenter listener. It then calls init, which fills the
 * bank rows and requests the rule with getrule. The rule reply lands in PListener3. PListener2
 * hands its text to showList, which does nothing in this class. The view fields, init and showList
 * are protected so that a subclass can change the title, the source of the rows and the list
 * handling.
 */
package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.prsenter.CardRightPresenter;
import com.gallerel.donkey.prsenter.ScorePresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.ScoreListBean;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Points settlement rules: the rule text from the server and each points bank with its terms, from
 * extra "banks" (a JSON list of points banks) or, without it, from the server's bank list. Extra
 * "scroll" "2" scrolls to the banks.
 */
public class ScoreEquityActivity extends BaseActivity<CardRightPresenter> {
    /**
     * Receives the rule text from PListener3.
     */
    protected TextView tvRule;
    /**
     * The single row adapter. It is filled by showBanks here and is reachable from subclasses.
     */
    protected Rows rows;
    protected ScrollView scrollView;
    /** Asks for the points banks when no "banks" extra brings them. */
    @Inject
    ScorePresenter bankPresenter;

    @Override
    protected void initInject() {
        // Injection fills both mPresenter and bankPresenter. bankPresenter is used only when no
        // "banks" extra is given.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_equity);
        findViewById(R.id.rl_left).setOnClickListener(v -> finish());
        tvRule = findViewById(R.id.tv_equity_rule);
        scrollView = findViewById(R.id.sv_equity);
        RecyclerView rv = findViewById(R.id.rv_equity);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rows = new Rows();
        rv.setAdapter(rows);
        mPresenter.setListener(new CardRightPresenter.PresenterListener() {
            @Override
            public void PListener(String s) {
            }

            @Override
            public void PListener2(String s) {
                showList(s);
            }

            @Override
            public void PListener3(String s) {
                try {
                    // The rule is read from data.data.content. A missing "data" object throws and
                    // shows the failure toast. A missing "content" gives an empty text.
                    tvRule.setText(new JSONObject(s).getJSONObject("data").getJSONObject("data").optString("content"));
                } catch (Exception e) {
                    ToastUtil.showToast("规则获取失败");
                }
            }

            @Override
            public void PListener4(String s) {
            }

            @Override
            public void PListener5(String s) {
            }

            @Override
            public void PListenerError(String s) {
                ToastUtil.showToast("网络异常");
            }
        });
        // init runs only after the listener is in place, because it sends the getrule request
        // whose reply goes to PListener3.
        init();
        if ("2".equals(getIntent().getStringExtra("scroll"))) {
            // post waits until after layout, when the list title has its real top. Scrolling right
            // away would use a top of 0 from before layout.
            scrollView.post(() -> scrollView.smoothScrollTo(0, findViewById(R.id.tv_equity_list_title).getTop()));
        }
    }

    protected void init() {
        ((TextView) findViewById(R.id.tv_title_mid)).setText("结算规则");
        ((TextView) findViewById(R.id.tv_equity_list_title)).setText("积分银行");
        String banks = getIntent().getStringExtra("banks");
        if (banks != null) {
            // The extra is a JSON array read with a TypeToken, so Gson builds typed bank objects
            // instead of generic maps.
            showBanks(new Gson().fromJson(banks, new TypeToken<List<ScoreListBean.DataBeanX.DataBean>>() { }.getType()));
        } else {
            bankPresenter.setListener(new ScorePresenter.PresenterListener() {
                @Override
                public void PListenerSuccess(String result) {
                    // Success is found by searching the raw text for "code":"000" written without
                    // spaces. Any other reply adds no rows.
                    if (result.contains("\"code\":\"000\"")) {
                        showBanks(GsonUtils.json2Bean(result, ScoreListBean.class).getData().getData());
                    }
                }

                @Override
                public void PListenerSuccess1(String result) {
                }

                @Override
                public void PListenerSuccess2(String result) {
                }

                @Override
                public void PListenerSuccess3(String result) {
                }

                @Override
                public void PListenerSuccess4(String result) {
                }

                @Override
                public void PListenerSuccess5(String result) {
                }

                @Override
                public void PListenerSuccess6(String result) {
                }

                @Override
                public void PListenerError() {
                    ToastUtil.showToast("网络异常");
                }
            });
            // The bank list is asked for with an empty parameter map.
            bankPresenter.getJiFenBank(ParameterProcessing.encryptionParameter(new HashMap<>()));
        }
        // The rule is requested in both branches, whether the banks came from the extra or the
        // server.
        mPresenter.getrule(ParameterProcessing.encryptionParameter(new HashMap<>()));
    }

    private void showBanks(List<ScoreListBean.DataBeanX.DataBean> list) {
        // Each bank adds one row with its own insert notification. Nothing here clears rows added
        // before.
        for (ScoreListBean.DataBeanX.DataBean b : list) {
            rows.add(b.getBankName(), b.getContent());
        }
    }

    /** Fills the rows from a list reply; ScoreNewEquityActivity asks for one. */
    protected void showList(String s) {
    }

    /** Two-line rows: a name and a description. */
    public static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Each item is a two-element array: index 0 holds the name and index 1 the description,
         * which is how onBindViewHolder reads them.
         */
        private final List<String[]> items = new ArrayList<>();

        public void add(String name, String desc) {
            items.add(new String[]{name, desc});
            // Only the new last position is announced, so the list adds one row instead of
            // rebinding all of them.
            notifyItemInserted(items.size() - 1);
        }

        public void clear() {
            items.clear();
            // After clearing, every position is gone, so the whole data set is announced as
            // changed.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score_equity, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is used. The two text views
            // are looked up again on every bind.
            return new RecyclerView.ViewHolder(v) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.tv_equity_name)).setText(items.get(position)[0]);
            ((TextView) holder.itemView.findViewById(R.id.tv_equity_desc)).setText(items.get(position)[1]);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
