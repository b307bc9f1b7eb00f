/*
 * Shows the user's profile (avatar, user name, real-name status, phone, binding state) from intent
 * extras and lets each item be changed on other screens. onCreate fills the views, subscribes to
 * Event objects on RxBusNew and registers presenter callbacks. onViewClicked starts edit screens
 * with request codes, and onActivityResult switches on those codes to update the shown values.
 * Real-name state is shared through isauto and trueName: a bus event sets mChangeRealnameState,
 * which onResume applies, while result 2021 applies it at once. Unbinding goes from a confirm
 * dialog to the presenter's unbindWX call and back through PUnbindWXListener.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.donkey.Event.Event;
import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.prsenter.PersonalInfoPresenter;
import com.gallerel.donkey.retrofit.ImageManagerLoader;
import com.gallerel.donkey.utils.CommonUrils;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.MyLoadingUtils;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.utils.btmap.AbsolutePathUtil;
import com.gallerel.donkey.utils.btmap.ApiString;
import com.gallerel.donkey.utils.btmap.ImageChoose;
import com.gallerel.donkey.view.ImageViewPlus;
import com.gallerel.donkey.viewU.recent.view.activity.RealNameAuthenActivity;
import com.gallerel.mybase.utils.ActivityManager;
import com.gallerel.mybase.utils.RxBusNew;
import com.hjq.toast.ToastUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.umeng.socialize.utils.ContextUtil;

import io.reactivex.functions.Consumer;

public class PersonalInforActivity extends BaseActivity<PersonalInfoPresenter> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.personalinfo_rl_username)   //用户名
            RelativeLayout mRlUserName;
    @BindView(R.id.personalinfo_iv_header)
    ImageViewPlus mIvHeader;
    @BindView(R.id.iv_realname)
    ImageView mIvRealName;
    @BindView(R.id.iv_weichat)
    ImageView mIvWeiChat;
    @BindView(R.id.personalinfo_tv_username)
    TextView mTvUserName;
    @BindView(R.id.personalinfo_rl_bindwx)
    RelativeLayout mUnbindWX;
    /**
     * These are copied from intent extras in onCreate and then overwritten by results and events;
     * isauto "0" means real-name verification is pending, and any other value is shown as
     * verified.
     */
    String headerUrl, userName, trueName, phone, bindwx, isauto;
    @BindView(R.id.personalinfo_tv_truename)
    TextView personalinfoTvTruename;
    @BindView(R.id.personalinfo_tv_phone)
    TextView personalinfoTvPhone;
    @BindView(R.id.personalinfo_tv_bindwx)
    TextView personalinfoTvBindwx;
    /**
     * Built on the first showDialog call and reused after that.
     */
    private TDialog mDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Reloads the avatar from headerUrl for message 100 or 101, but shows the upload toast for any
     * message, whatever its what value.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                new ImageManagerLoader().displayImage(App.context, headerUrl, mIvHeader);
            } else if (msg.what == 101) {
                new ImageManagerLoader().displayImage(App.context, headerUrl, mIvHeader);
            }
            ToastUtil.showToast("图片上传成功");
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalinfo);
        // Must run after setContentView and before any field below is used, since it fills every
        // @BindView field and wires the click listeners.
        ButterKnife.bind(this);
        mTvTitle.setText("个人信息");
        mRlBack.setVisibility(View.VISIBLE);  //显示返回按钮

        headerUrl = getIntent().getStringExtra("headerUrl");
        userName = getIntent().getStringExtra("userName");
        trueName = getIntent().getStringExtra("trueName");
        phone = getIntent().getStringExtra("phone");
        bindwx = getIntent().getStringExtra("bindwx");
        isauto = getIntent().getStringExtra("isauto");

        mTvUserName.setText(userName);

        // isauto is dereferenced without a null check, so any screen that starts this one has to
        // pass the isauto extra.
        if (isauto.equals("0")) {
            personalinfoTvTruename.setTextColor(0xFFFF6F5A);
            personalinfoTvTruename.setText("待实名");
        } else {
            personalinfoTvTruename.setTextColor(0xFFA2A4A6);
            personalinfoTvTruename.setText(trueName);
        }
        personalinfoTvPhone.setText(CommonUrils.settingPhone(phone));
        personalinfoTvBindwx.setText(bindwx);
        //显示绑定微信状态
        if (bindwx != null && (bindwx.equals("取消绑定") || bindwx.equals("已绑定"))) {
            mIvWeiChat.setVisibility(View.VISIBLE);
            mUnbindWX.setEnabled(true);
        } else {
            mUnbindWX.setEnabled(false);
            mIvWeiChat.setVisibility(View.INVISIBLE);
        }

        // The avatar is loaded only when a non-empty URL was passed; otherwise mIvHeader keeps
        // whatever it already shows.
        if (!EmptyUtil.isEmpty(headerUrl)) {
            new ImageManagerLoader().displayImage(this, headerUrl, mIvHeader);
        }

        // Only events with id is_refresh_name are acted on. The name is stored and a flag set
        // here, and the text view is updated later in onResume.
        RxBusNew.getInstance().toObservable(this, Event.class).subscribe(new Consumer<Event>() {
            @Override
            public void accept(Event event) throws Exception {
                if (event.getId().equals("is_refresh_name")) {
                    mChangeRealnameState = true;
                    trueName = event.getDetail().toString();
                }
            }
        });
        // Only the unbind and error callbacks do anything, and both first hide the loading dialog
        // shown when bt_sure was pressed.
        mPresenter.setListener(new PersonalInfoPresenter.PresenterListener() {
            @Override
            public void PListener(String response) {

            }

            @Override
            public void PUnbindWXListener(String response) {
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                // Success is a plain substring match on the raw response, so the text must contain
                // "code":"000" with no spaces. On success the UI gets the same unbound state as
                // the else branch in onCreate.
                if (response.contains("\"code\":\"000\"")){
                    ToastUtils.show("解绑成功");
                    mIvWeiChat.setVisibility(View.INVISIBLE);
                    mUnbindWX.setEnabled(false);
                    personalinfoTvBindwx.setText("未绑定");

                }else {
                    ToastUtils.show("解绑失败，请稍后重试");

                }

            }

            @Override
            public void PListener2(String response) {

            }

            @Override
            public void PListener3(String response) {

            }

            @Override
            public void PListenerError(String e) {
                MyLoadingUtils.Companion.getInstance().dismisssLoading();
                ToastUtils.show(e);
            }
        });
    }


    /**
     * Each edit case uses its own request code so onActivityResult can tell the results apart:
     * 3001 for the name, 1009 for the phone, 2021 for real-name, and 1010 for the photo.
     */
    @OnClick({R.id.rl_back, R.id.personalinfo_rl_username, R.id.personalinfo_rl_headerlayout,
            R.id.personalinfo_rl_phone, R.id.personalinfo_rl_truename, R.id.personalinfo_rl_bindwx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:    //返回按钮
                finish();
                break;
            case R.id.personalinfo_rl_username:  //用户名
                startActivityForResult(new Intent(this, ModifyUserNameActivity.class).putExtra("username", mTvUserName.getText().toString().trim()), 3001);
                break;
            case R.id.personalinfo_rl_headerlayout:  //头像
                LogUtils.e("really", "here");
                // The picker opens only after RxUtil's permission request calls deal. It is given
                // the avatar PNG path, the same path that case 1010 reads back to crop.
                RxUtil.getPhotoPermissions(rxPermissions, new RxUtil.DealEvent() {
                    @Override
                    public void deal() {
                        ImageChoose.selectPhotoget(PersonalInforActivity.this, ApiString.getAbsolutePathPNG("avatar"), 1010);
                    }
                });
                break;
            case R.id.personalinfo_rl_phone:  //修改电话
                startActivityForResult(new Intent(this, ModifyPhoneActivity.class).putExtra("phone", "" + phone), 1009);
                break;
            case R.id.personalinfo_rl_truename:  //实名认证
                // Unverified users go to CertificationActivity, which returns with 2021; verified
                // users only view RealNameAuthenActivity, and no result is expected.
                if (isauto.equals("0")) {
                    startActivityForResult(new Intent(this, CertificationActivity.class), 2021);
                } else {
                    startActivity(new Intent(this, RealNameAuthenActivity.class));
                }
                break;
            case R.id.personalinfo_rl_bindwx:
                showDialog();
                break;
        }
    }

    private void showDialog() {
        // The builder runs once, and later calls reuse mDialog. Both branches then do the same
        // thing: dismiss the dialog if it is already added, otherwise show it.
        if (mDialog == null) {  // 实例化Dialog并传入dialog_layout对应的布局文件
            mDialog = new TDialog.Builder(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_unbind_wx)
                    .setScreenWidthAspect(this, 1.0f)
                    .setScreenHeightAspect(this, 1.0f)
                    .setGravity(Gravity.CENTER)
                    .setDimAmount(0.6f)     //设置弹窗背景透明度
                    .setCancelableOutside(false)            //弹窗在界面外部是否可以被取消
                    .addOnClickListener(R.id.tv_cancle, R.id.iv_close, R.id.bt_sure)
                    .setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.tv_cancle:
                                    tDialog.dismiss();
                                    break;
                                case R.id.iv_close:
                                    tDialog.dismiss();
                                    break;
                                // The dialog is dismissed before the loading dialog appears and
                                // unbindWX is requested; PUnbindWXListener or PListenerError hides
                                // the loading dialog again.
                                case R.id.bt_sure:
                                    tDialog.dismiss();
                                    MyLoadingUtils.Companion.getInstance().showLoadingDialog(PersonalInforActivity.this);

                                    mPresenter.unbindWX();

                                    break;
                            }
                        }
                    })
                    .create();   //创建TDialog
            if (mDialog.isAdded()) {
                mDialog.dismiss();
            } else {
                mDialog.show();
            }
        } else {
            if (mDialog.isAdded()) {
                mDialog.dismiss();
            } else {
                mDialog.show();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK is ignored for every request code, so a cancelled edit
        // leaves the screen unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Photo flow: 1010 (picker) and 201 (gallery) each pass a file path to
                // CropPhotoActivity, which returns with 1001 or 1002 and the new avatar URL in the
                // url extra.
                case 1010://选取头像后返回，调用裁剪界面
                    String path = ApiString.getAbsolutePathPNG("avatar");
                    Intent intent = new Intent();
                    intent.setClass(App.context, CropPhotoActivity.class);
                    intent.putExtra("path", path);
                    intent.putExtra("type", "headp");
                    startActivityForResult(intent, 1001);
                    break;

                case 1001:  // 裁剪后返回的头像地址
                    if (data != null) {
                        headerUrl = data.getStringExtra("url");
                        new ImageManagerLoader().displayImage(App.context, headerUrl, mIvHeader);

                    }
                    break;
                case 1002:// 通过裁剪添加图片后返回的结果
                    if (data != null) {
                        headerUrl = data.getStringExtra("url");
                        new ImageManagerLoader().displayImage(App.context, headerUrl, mIvHeader);

                    }
                    break;

                case 201://从相册返回，调用裁剪界面
                    try {
                        // A null data throws here, and the catch turns it into the retry toast
                        // rather than a crash, as it does for any failure while resolving the
                        // path.
                        Uri uri = data.getData();  // 通过相册返回的结果
                        String path1 = AbsolutePathUtil.getAbsolutePath(ContextUtil.getContext(), uri);
                        Intent intent1 = new Intent();
                        intent1.setClass(App.context, CropPhotoActivity.class);
                        intent1.putExtra("path", path1);
                        intent1.putExtra("type", "headp");
                        startActivityForResult(intent1, 1002);

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("图片选取失败，请拍照");
                    }
                    break;
                case 3001:   //修改用户名
                    // This return leaves onActivityResult entirely; nothing follows the switch, so
                    // it acts like break.
                    if (data == null) {
                        return;
                    }
                    String username = data.getStringExtra("username");
                    mTvUserName.setText(username);
                    break;
                case 1009: //修改手机号成功
                    // A changed phone number clears all stored preferences and opens the login
                    // screen, then asks ActivityManager to pop every activity except
                    // LoginActivity.
                    SharedPreferenceUtil.clearAll(App.context);   //清空信息并重新登录
                    startActivity(new Intent(this, LoginTwo2Activity.class));
                    ActivityManager.INSTANCE.popAllActivityExceptOne(LoginActivity.class);
                    break;
                case 2021:  //实名认证成功
                    // Setting isauto to "1" also means that later taps on the real-name row open
                    // RealNameAuthenActivity and not CertificationActivity.
                    isauto = "1";
                    trueName = data.getStringExtra("name");
                    personalinfoTvTruename.setTextColor(0xFFA2A4A6);
                    personalinfoTvTruename.setText(trueName);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Set by the is_refresh_name bus event and used once in onResume, so the new name appears when
     * this screen is next resumed.
     */
    private boolean mChangeRealnameState = false;

    @Override
    protected void onResume() {
        super.onResume();
        // 收到实名更新事件后刷新显示
        if (mChangeRealnameState) {
            // The flag is cleared before the refresh, so each event refreshes the name once; the
            // refresh also marks the user as verified by setting isauto to "1".
            mChangeRealnameState = false;
            isauto = "1";
            personalinfoTvTruename.setTextColor(0xFFA2A4A6);
            personalinfoTvTruename.setText(trueName);
        }
    }
}
