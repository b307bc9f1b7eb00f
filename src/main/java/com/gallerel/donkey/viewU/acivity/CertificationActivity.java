/*
 * Runs a real-name verification screen where the user enters a name, an ID number, a bank card
 * number and a six-digit withdrawal password, and can photograph the front and back of an ID card.
 * Taps arrive in onViewClicked. A card tap requests camera permission and opens a capture;
 * onActivityResult sends the result to CropPhotoActivity and posts the cropped image URL to the
 * handler for display. The next button runs isInputValid, fills certificationBean and calls
 * goCertificateion, which shows a loading dialog and hands processed parameters to the presenter.
 * The listener set in init closes the dialog and, on success, returns the name to the caller.
 */
package com.gallerel.donkey.viewU.acivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.CertificationPresenter;
import com.gallerel.donkey.retrofit.ImageManagerLoader;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.CertificationBean;
import com.gallerel.donkey.retrofit.bean.SetPayPWBean;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.IDCardUtil;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.MD5Utils;
import com.gallerel.donkey.utils.MyLoadingUtils;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.utils.btmap.AbsolutePathUtil;
import com.gallerel.donkey.utils.btmap.ApiString;
import com.gallerel.donkey.utils.btmap.ImageChoose;
import com.gallerel.donkey.view.XCRoundRectImageView;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * description：实名认证
 */
public class CertificationActivity extends BaseActivity<CertificationPresenter> {


    /**
     * These view fields are package-visible because the view binder in this package assigns them
     * directly and nulls them on unbind.
     */
    TextView mTvTitle;
    RelativeLayout mRlBack;
    EditText mEtName;
    EditText mEtCard;
    EditText mEtBankCard;
    XCRoundRectImageView mIvUpIdentityCardPhoto;
    XCRoundRectImageView mIvBackIdentityCardPhoto;
    Button mBtnNext;
    ImageView mIvDefaultFront;
    ImageView mIvDefaultBack;
    //提现密码
    EditText mEnewpass;
    EditText mEsurepass;

    /**
     * Snapshots of the trimmed inputs, refreshed by isInputValid each time next is pressed; name
     * is also what the success listener hands back to the caller.
     */
    String name;
    String card;
    String bankCard;
    String pwdnew;
    String pwdsure;
    /**
     * Hold the cropped-image URL for each card side; both start empty and are set from crop
     * results before the handler is messaged.
     */
    private String str_img_id_card_up_url = "";
    private String str_img_id_card_down_url = "";
    /**
     * Records which card side the user last tapped, "1" for front and "2" for back; only the
     * album-crop result, request 1001, reads it.
     */
    String flag = "";
    CertificationBean certificationBean = new CertificationBean();

    /**
     * Display updates go through this handler, keyed by message what: 100 shows the front image
     * and 101 the back. Each hides its placeholder and clears the old drawable before loading the
     * URL.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                mIvDefaultFront.setVisibility(View.GONE);
                mIvUpIdentityCardPhoto.setImageDrawable(null);
                new ImageManagerLoader().displayImage(App.context, str_img_id_card_up_url, mIvUpIdentityCardPhoto);
            } else if (msg.what == 101) {
                mIvDefaultBack.setVisibility(View.GONE);
                mIvBackIdentityCardPhoto.setImageDrawable(null);
                new ImageManagerLoader().displayImage(App.context, str_img_id_card_down_url, mIvBackIdentityCardPhoto);
            }
            // Reached for every message, so each successful crop shows the upload-success toast
            // once.
            ToastUtil.showToast("图片上传成功");
        }
    };


    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component; init depends on it being non-null when
        // it sets the listener.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        ButterKnife.bind(this);
        mTvTitle.setText("实名认证");
        mRlBack.setVisibility(View.VISIBLE);
        // The success and error callbacks each dismiss the loading dialog that goCertificateion
        // opened.
        mPresenter.setListener(new CertificationPresenter.PresenterListener() {
            @Override
            public void PListener(String result) {
                LogUtils.e("setPay",result);
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                SetPayPWBean setPayPWBean = GsonUtils.json2Bean(result, SetPayPWBean.class);
                // Success needs both status "200" and code "000". Any other pair only shows the
                // server message and keeps the screen open.
                if (setPayPWBean.getStatus().equals("200") && setPayPWBean.getCode().equals("000")) {
                    // Stores "1" under Constants.ISAUTO before the result is returned.
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISAUTO, "1");
                    ToastUtil.showToast(setPayPWBean.getMessage());
                    Intent intent = new Intent();
                    intent.putExtra("name", name);
                    // The caller receives the entered name as the "name" extra, with RESULT_OK.
                    CertificationActivity.this.setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToast(setPayPWBean.getMessage());
                }
            }

            @Override
            public void PListener2(String result) {
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                // Error text from the presenter is shown as it is.
                ToastUtils.show(result);
            }

            @Override
            public void PListener3(String result) {

            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.certification_rl_frontcard_layout:
                // The capture starts only after camera permission is granted. flag is set inside
                // the callback, so a denied permission leaves the previously selected side in
                // place.
                RxUtil.getCameraPermissions(rxPermissions, new RxUtil.DealEvent() {
                    @Override
                    public void deal() {
                        // The photo is written to a fixed path keyed "verified_one", and request
                        // 10001 later rereads that same path to crop it.
                        ImageChoose.selectPhotoget(CertificationActivity.this, ApiString.getAbsolutePathPNG("verified_one"), 10001);
                        flag = "1";
                    }
                });
                break;
            case R.id.certification_rl_backcard_layout:
                RxUtil.getCameraPermissions(rxPermissions, new RxUtil.DealEvent() {
                    @Override
                    public void deal() {
                        flag = "2";
                        ImageChoose.selectPhotoget(CertificationActivity.this, ApiString.getAbsolutePathPNG("verified_two"), 10002);
                    }
                });
                break;
            case R.id.certification_next_btn:
                // isInputValid also refreshes name, card, bankCard and pwdnew, which the bean
                // setters below read.
                if (isInputValid()) {
                    // Only the MD5 hash of the password goes into the bean, and phone is sent as
                    // an empty string.
                    String md5Pwd = MD5Utils.md5(pwdnew);
                    certificationBean.setTruename(name);
                    certificationBean.setPaper_code(card);
                    certificationBean.setBank_code(bankCard);
                    certificationBean.setPhone("");
                    certificationBean.setPay_password(md5Pwd);
                    goCertificateion();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String absolutePathPNG;
        Intent dataPic;
        // Cancelled results fall through without any change.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1005:
                    finish();
                    break;
                case 201:
                    // picked from the album: crop it, result comes back as 1001
                    try {
                        // data may be null here. The catch turns that, or a failed path lookup,
                        // into a toast asking the user to take a photo instead.
                        Uri uri = data.getData();
                        String absolutePath = AbsolutePathUtil.getAbsolutePath(ContextUtil.getContext(), uri);
                        Intent intent = new Intent();
                        intent.setClass(App.context, CropPhotoActivity.class);
                        intent.putExtra("path", absolutePath);
                        intent.putExtra("type", "paper");
                        startActivityForResult(intent, 1001);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("图片选取失败，请拍照");
                    }
                    break;
                case 1001:
                    // flag picks the side for an album crop. "1" updates the front, and anything
                    // else, including the initial empty flag, updates the back.
                    if (data != null) {
                        String url = data.getStringExtra("url");
                        if ("1".equals(flag)) {
                            str_img_id_card_up_url = url;
                            handler.sendEmptyMessage(100);
                        } else {
                            str_img_id_card_down_url = url;
                            handler.sendEmptyMessage(101);
                        }
                    }
                    break;

                // Crop result of the front-side photo from 10001; no flag check is needed because
                // the request code already names the side.
                case 1002:
                    if (data != null) {
                        str_img_id_card_up_url = data.getStringExtra("url");
                        handler.sendEmptyMessage(100);
                    }
                    break;
                case 1003:
                    if (data != null) {
                        str_img_id_card_down_url = data.getStringExtra("url");
                        handler.sendEmptyMessage(101);
                    }
                    break;

                case 10001:
                    // front side photo taken: crop it, result comes back as 1002
                    absolutePathPNG = ApiString.getAbsolutePathPNG("verified_one");
                    dataPic = new Intent();
                    dataPic.setClass(App.context, CropPhotoActivity.class);
                    dataPic.putExtra("path", absolutePathPNG);
                    dataPic.putExtra("type", "paper");
                    startActivityForResult(dataPic, 1002);
                    break;
                case 10002:
                    // back side photo taken: crop it, result comes back as 1003
                    absolutePathPNG = ApiString.getAbsolutePathPNG("verified_two");
                    Intent dataPic1 = new Intent();
                    dataPic1.setClass(App.context, CropPhotoActivity.class);
                    dataPic1.putExtra("path", absolutePathPNG);
                    dataPic1.putExtra("type", "paper");
                    startActivityForResult(dataPic1, 1003);
                    break;
            }
        }
    }

    /**
     * Returns false at the first failing check, each with its own toast. The order is: empty name,
     * ID number, bank card or password, then ID format, six-digit numeric password, and
     * confirmation match.
     */
    private boolean isInputValid() {
        name = mEtName.getText().toString().trim();
        card = mEtCard.getText().toString().trim();
        bankCard = mEtBankCard.getText().toString().trim();
        pwdnew = mEnewpass.getText().toString().trim();
        pwdsure = mEsurepass.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请填写真实姓名");
            return false;
        }
        if (TextUtils.isEmpty(card)) {
            ToastUtil.showToast("请填写身份证号");
            return false;
        }
        if (TextUtils.isEmpty(bankCard)) {
            ToastUtil.showToast("请填写银行卡号");
            return false;
        }
        if (TextUtils.isEmpty(pwdnew)) {
            ToastUtil.showToast("请设置提现密码");
            return false;
        }
        if (!IDCardUtil.IDCardValidate(card)) {
            ToastUtil.showToast("请填写正确的身份证号");
            return false;
        }
        // Example: "12345" fails on length, "12a456" fails the numeric check, and "123456" passes.
        if (!(pwdnew.length() == 6 && IDCardUtil.isNumeric(pwdnew))) {
            ToastUtils.show("请输入6位数数字密码");
            return false;
        }

        // An empty confirmation is caught here, since the new password is already known to be
        // non-empty.
        if (!pwdnew.equals(pwdsure)) {
            ToastUtil.showToast("两次输入的密码不同");
            return false;
        }

        return true;
    }

    /**
     * 提交实名认证
     */
    public void goCertificateion() {
        // The dialog stays up until a presenter callback dismisses it.
        MyLoadingUtils.Companion.getInstance().showLoadingDialog(this);
        Map<String, String> map = new HashMap<>();
        // The stored app token is sent along with the form fields, keyed by Constants.APPTOKEN.
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN));
        map.put("truename", certificationBean.getTruename());
        map.put("paper_code", certificationBean.getPaper_code());
        map.put("bank_code", certificationBean.getBank_code());
        map.put("phone", certificationBean.getPhone());
        map.put("pay_password", certificationBean.getPay_password());
        // The presenter receives only the map returned by ParameterProcessing.encryptionParameter,
        // not the raw one built above.
        Map<String, String> paramap = ParameterProcessing.encryptionParameter(map);
        mPresenter.postCertification(paramap);
    }
}
