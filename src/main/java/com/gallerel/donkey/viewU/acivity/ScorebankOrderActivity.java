/*
 * Builds an exchange order from a chosen gift, a count and an exchange code, and submits it for
 * one activity through ScorePresenter.submitOrder. onCreate reads the activity and its gift
 * category from intent extras and fills the spinner from the gift list in list order. It registers
 * a presenter listener before wiring the submit button. submit checks the inputs and then sends a
 * parameter map. The listener's third success callback shows the server message and closes the
 * screen on code "000", and the error callback shows a retry prompt.
 */
package com.gallerel.donkey.viewU.acivity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.ScorePresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.ScoreCategoryBean;
import com.gallerel.donkey.retrofit.bean.ScoreDetailBean;
import com.gallerel.donkey.retrofit.bean.SetPayPWBean;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Points order ("立即报单"): pick one of the activity's gifts (extra "category"), the number of
 * exchanges and the exchange code the bank sent, and submit them for the activity (extra
 * "detail"). A submitted order appears under the points orders.
 */
public class ScorebankOrderActivity extends BaseActivity<ScorePresenter> {
    private ScoreDetailBean.DataBeanX.DataBean detail;
    /**
     * Positions in this list match spinner positions, because the spinner labels are built from it
     * in the same order; submit picks the gift by that shared index.
     */
    private final List<ScoreCategoryBean.DataBeanX.DataBean> gifts = new ArrayList<>();
    private Spinner spGift;
    private EditText etCount;
    private EditText etCode;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scorebank_order);
        ((TextView) findViewById(R.id.tv_title_mid)).setText("立即报单");
        findViewById(R.id.rl_left).setOnClickListener(v -> finish());
        spGift = findViewById(R.id.sp_order_gift);
        etCount = findViewById(R.id.et_order_count);
        etCode = findViewById(R.id.et_order_code);
        detail = (ScoreDetailBean.DataBeanX.DataBean) getIntent().getSerializableExtra("detail");
        ScoreCategoryBean category = (ScoreCategoryBean) getIntent().getSerializableExtra("category");
        // A missing extra, or a null level inside it, leaves gifts empty instead of throwing;
        // submit then refuses with a toast.
        if (category != null && category.getData() != null && category.getData().getData() != null) {
            gifts.addAll(category.getData().getData());
        }
        ((TextView) findViewById(R.id.tv_order_activity)).setText(
                (Constants.SCOREBANKNAME == null ? "" : Constants.SCOREBANKNAME + " ") + (detail == null ? "" : detail.getTitle()));
        List<String> names = new ArrayList<>();
        for (ScoreCategoryBean.DataBeanX.DataBean g : gifts) {
            // Label example: a gift named A that costs 500 points reads "A（500积分）".
            names.add(g.getName() + "（" + g.getIntegral() + "积分）");
        }
        spGift.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        mPresenter.setListener(new ScorePresenter.PresenterListener() {
            @Override
            public void PListenerSuccess3(String result) {
                SetPayPWBean bean = GsonUtils.json2Bean(result, SetPayPWBean.class);
                ToastUtil.showToast(bean.getMessage());
                // The literal comes first, so a null code counts as not a success; on any other
                // code the screen stays open with the user's input for another try.
                if ("000".equals(bean.getCode())) {
                    finish();
                }
            }

            @Override
            public void PListenerError() {
                ToastUtil.showToast("提交失败，请稍后重试");
            }

            @Override
            public void PListenerSuccess(String result) {
            }

            @Override
            public void PListenerSuccess1(String result) {
            }

            @Override
            public void PListenerSuccess2(String result) {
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
        });
        findViewById(R.id.tv_order_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String count = etCount.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Checks run in a fixed order (nothing to exchange, then count, then code), and each
        // failure shows one toast and sends nothing.
        if (detail == null || gifts.isEmpty()) {
            ToastUtil.showToast("暂无可兑换的礼品");
            return;
        }
        // The count must be at least 1, so an entry of 0 gets the same prompt as an empty field.
        if (count.isEmpty() || Integer.parseInt(count) < 1) {
            ToastUtil.showToast("请填写兑换份数");
            return;
        }
        if (code.isEmpty()) {
            ToastUtil.showToast("请填写兑换码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN));
        map.put("activityId", "" + detail.getActivityId());
        // gifts is known to be non-empty here, and the selected spinner position indexes it
        // directly.
        map.put("giftId", "" + gifts.get(spGift.getSelectedItemPosition()).getId());
        map.put("count", count);
        map.put("exchangeCode", code);
        // The map holds the stored app token, the activity and gift ids as strings, and the
        // trimmed count and code, and it passes through ParameterProcessing before reaching the
        // presenter.
        mPresenter.submitOrder(ParameterProcessing.encryptionParameter(map));
    }
}
