/*
 * Shows the user's profile from values passed in the launching Intent and handles the actions on
 * it: a new avatar by photo pick and crop, nickname and phone edits, agreement pages, logout and
 * account deletion. ButterKnife routes the clicks to onViewClicked, and screens started for a
 * result report back to onActivityResult by request code. Server work goes through the injected
 * presenter, whose replies reach the listener set in handelreturn. That listener is registered in
 * onCreate, before any click can send a request. getMine leaves the page key in the shared
 * Constants.ServiceorPrivate for the reply handler to read.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.donkey.R;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.PersonalInfoPresenter;
import com.gallerel.donkey.retrofit.ImageManagerLoader;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.MineInfoBean;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.utils.ToolUtis;
import com.gallerel.donkey.utils.btmap.AbsolutePathUtil;
import com.gallerel.donkey.utils.btmap.ApiString;
import com.gallerel.donkey.utils.btmap.ImageChoose;
import com.gallerel.donkey.view.ImageViewPlus;
import com.gallerel.mybase.utils.ActivityManager;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * mPresenter comes from BaseActivity and is filled through initInject; every server request on
 * this screen goes through it.
 */
public class PersonalInforActivity2 extends BaseActivity<PersonalInfoPresenter> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.personalinfo_rl_username)
    RelativeLayout mRlUserName;
    @BindView(R.id.personalinfo_iv_header)
    ImageViewPlus mIvHeader;
    @BindView(R.id.personalinfo_tv_username)
    TextView mTvUserName;
    @BindView(R.id.iv_realname)
    ImageView mIvRealName;
    @BindView(R.id.iv_weichat)
    ImageView mIvWeiChat;
    @BindView(R.id.personalinfo_tv_truename)
    TextView personalinfoTvTruename;
    @BindView(R.id.personalinfo_tv_phone)
    TextView personalinfoTvPhone;
    @BindView(R.id.personalinfo_tv_bindwx)
    TextView personalinfoTvBindwx;
    @BindView(R.id.pinfo2_logout)
    Button pinfo2Logout;
    private TDialog mDialog;
    /**
     * Filled from Intent extras in onCreate; headerUrl is replaced after a crop, and phone is sent
     * as the account key by deleteme.
     */
    String headerUrl, userName, trueName, phone, bindwx, isauto;
    /**
     * Message codes 100 and 101 both redraw the avatar from the current headerUrl; the success
     * toast is shown for any message, including other codes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                ImageManagerLoader imageManager = new ImageManagerLoader();
                imageManager.displayImage(App.context, headerUrl, mIvHeader);
            } else if (msg.what == 101) {
                ImageManagerLoader imageManager = new ImageManagerLoader();
                imageManager.displayImage(App.context, headerUrl, mIvHeader);
            }
            ToastUtil.showToast("图片上传成功");
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalinfo2);
        // Views must be bound before the lines below touch mTvTitle and the other fields.
        ButterKnife.bind(this);
        mTvTitle.setText("个人信息");
        mRlBack.setVisibility(View.VISIBLE);
        headerUrl = getIntent().getStringExtra("headerUrl");
        userName = getIntent().getStringExtra("userName");
        trueName = getIntent().getStringExtra("trueName");
        phone = getIntent().getStringExtra("phone");
        bindwx = getIntent().getStringExtra("bindwx");
        isauto = getIntent().getStringExtra("isauto");
        mTvUserName.setText(userName);
        // Only an unverified user (isauto "0") is sent to certification; for any other value the
        // tap does nothing.
        personalinfoTvTruename.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isauto.equals("0")) {
                    //---------------------------------------------------实名
                    startActivity(new Intent(ContextUtil.getContext(), CertificationActivity.class));
                }
            }
        });
        // Registers the reply listener before any click can trigger a presenter request.
        handelreturn();
        // isauto "0" shows the verification icon and the pending label in the highlight colour;
        // any other value hides the icon while keeping its space, and shows trueName in grey.
        if (isauto.equals("0")) {
            mIvRealName.setVisibility(View.VISIBLE);
            personalinfoTvTruename.setTextColor(0xFFFF6F5A);
            personalinfoTvTruename.setText("待实名");

        } else {
            mIvRealName.setVisibility(View.INVISIBLE);
            personalinfoTvTruename.setTextColor(0xFFA2A4A6);
            personalinfoTvTruename.setText(trueName);
        }
        personalinfoTvPhone.setText(phone);
        //---------------------------------------------------绑定微信
        personalinfoTvBindwx.setText(bindwx);
        // The WeChat icon is hidden only when bindwx is exactly the bound label; null or any other
        // text shows it.
        if (bindwx != null && bindwx.equals("已绑定")) {
            mIvWeiChat.setVisibility(View.INVISIBLE);
        } else {
            mIvWeiChat.setVisibility(View.VISIBLE);
        }
        // Skips loading when no avatar URL was passed, so an empty or missing URL is never handed
        // to the loader.
        if (!EmptyUtil.isEmpty(headerUrl)) {
            ImageManagerLoader imageManager = new ImageManagerLoader();
            imageManager.displayImage(this, headerUrl, mIvHeader);
        }
    }

    /**
     * PListener acts on a profile reply and PListener2 on a deletion result; PListener3 and
     * PUnbindWXListener are left empty here.
     */
    private void handelreturn() {
        mPresenter.setListener(new PersonalInfoPresenter.PresenterListener() {
            @Override
            public void PListener(String result) {
                LogUtils.e("getMine minefragment", result);
                MineInfoBean mineInfoBean = GsonUtils.json2Bean(result, MineInfoBean.class);
                // Success needs status "200" and code "000"; any other pair shows the dialog from
                // ToolUtis.showLogtimepassDialog instead of opening a page.
                if (mineInfoBean.getStatus().equals("200") && mineInfoBean.getCode().equals("000")) {
                    // getMine set Constants.ServiceorPrivate just before the request: "service"
                    // opens the URL taken from the reply, "private" opens a fixed page, and any
                    // other value does nothing.
                    switch (Constants.ServiceorPrivate) {
                        case "service":
                            startActivity(new Intent(App.context, WebActivity.class)
                                    .putExtra("arttitle", "服务协议")
                                    .putExtra("url", mineInfoBean.getData().getData().getServiceUrl()));
                            LogUtils.e("serviceurl", mineInfoBean.getData().getData().getServiceUrl());
                            break;
                        case "private":
                            startActivity(new Intent(App.context, WebActivity.class)
                                    .putExtra("arttitle", "隐私协议")
                                    .putExtra("url", "http://www.app-host.example:8085/financedh/static/html/donkeyyinsixieyi_android.html"));
                            break;
                    }

                } else {
                    ToolUtis.showLogtimepassDialog(PersonalInforActivity2.this);
                }
            }

            @Override
            public void PListener2(String result) {
                Log.e("delete", result + "");
                // Success is read from the raw reply text, with no JSON parsing: only a reply
                // containing the exact substring "data":1 counts.
                if (result.contains("\"data\":1")) {
                    ToastUtil.showlongToast("用户已注销");
                    // Logout is deferred through RxUtil.performMethodsAfter with 1, after the
                    // toast has been posted.
                    RxUtil.performMethodsAfter(1, new RxUtil.DealEvent() {
                        @Override
                        public void deal() {
                            exit();
                        }
                    });
                } else {
                    ToastUtil.showlongToast("注销失败");
                }
            }

            @Override
            public void PListener3(String result) {

            }

            @Override
            public void PUnbindWXListener(String result) {

            }

            @Override
            public void PListenerError(String result) {
                // Errors are only logged, and the screen is left unchanged.
                LogUtils.e("cardright", result);
            }
        });
    }

    /**
     * The dialog is built once and reused; each call toggles it, dismissing it if it is already
     * added and showing it otherwise.
     */
    private void showMyDialog() {
        if (mDialog == null) {
            mDialog = new TDialog.Builder(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_delete_account)
                    .setScreenWidthAspect(this, 1f)
                    .setScreenHeightAspect(this, 1f)
                    .setGravity(Gravity.BOTTOM)
                    .setDialogAnimationRes(R.style.animate_dialog)
                    .setDimAmount(0.6f)
                    .setCancelableOutside(true)
                    .addOnClickListener(R.id.tv_cancel, R.id.bt_delete)
                    .setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            // Both buttons close the dialog; only bt_delete goes on to send the
                            // deletion request.
                            switch (view.getId()) {
                                case R.id.tv_cancel:
                                    tDialog.dismiss();
                                    break;
                                case R.id.bt_delete:
                                    tDialog.dismiss();
                                    deleteme();
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .create();
            // This is the same toggle as the reuse branch, so a freshly created dialog, not yet
            // added, is shown.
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

    @OnClick({R.id.rl_left, R.id.personalinfo_rl_headerlayout, R.id.personalinfo_rl_username, R.id.personalinfo_rl_phone, R.id.personalinfo_tv_service, R.id.personalinfo_tv_hide, R.id.personalinfo_tv_destroy, R.id.pinfo2_logout})
    public void onViewClicked(View view) {
        // Back is matched by main_rl_back, the id the generated binder attaches its listener to.
        switch (view.getId()) {
            case R.id.main_rl_back:
                finish();
                break;
            case R.id.personalinfo_rl_headerlayout:
                LogUtils.e("really", "here");
                // The photo is chosen only after permission is granted through RxUtil; request
                // code 1010 routes its result to the crop step in onActivityResult.
                RxUtil.getPhotoPermissions(rxPermissions, new RxUtil.DealEvent() {
                    @Override
                    public void deal() {
                        ImageChoose.selectPhotoget(PersonalInforActivity2.this, ApiString.getAbsolutePathPNG("avatar"), 1010);
                    }
                });
                break;
            case R.id.personalinfo_rl_username:
                // The current name is passed trimmed, and the edited name comes back under code
                // 3001.
                startActivityForResult(new Intent(PersonalInforActivity2.this, ModifyUserNameActivity.class).putExtra("username", mTvUserName.getText().toString().trim()), 3001);
                break;
            case R.id.personalinfo_rl_phone:
                //修改手机号
                startActivityForResult(new Intent(PersonalInforActivity2.this, ModifyPhoneActivity.class).putExtra("phone", "" + phone), 1009);
                break;
            // The service agreement opens WebAgreeActivity directly, without the server request
            // the privacy entry below needs.
            case R.id.personalinfo_tv_service:
                startActivity(new Intent(PersonalInforActivity2.this, WebAgreeActivity.class));
                break;
            case R.id.personalinfo_tv_hide:
                // The privacy page opens only once the profile reply arrives in PListener.
                getMine("private");
                break;
            case R.id.pinfo2_logout:
                //退出登录
                exit();
                break;
            case R.id.personalinfo_tv_destroy:
                //注销
                showMyDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            String phoneimg = "";
            switch (requestCode) {
                // A successful phone change ends the session through ToolUtis.exit.
                case 1009:
                    ToolUtis.exit();
                    break;
                // The path is rebuilt the same way as in the picker call, so the crop screen reads
                // the same file; its result returns under 1001.
                case 1010:
                    phoneimg = ApiString.getAbsolutePathPNG("avatar");
                    Intent intent = new Intent();
                    intent.setClass(App.context, CropPhotoActivity.class);
                    intent.putExtra("path", phoneimg);
                    intent.putExtra("type", "headp");
                    startActivityForResult(intent, 1001);
                    break;
                case 3001:
                    // Without data the displayed name is left as it was.
                    if (data == null) {
                        return;
                    }
                    String usernames = data.getStringExtra("username");
                    mTvUserName.setText(usernames);
                    break;
                // Code 1001 ends the camera path and 1002 the gallery path; both take the cropped
                // image URL from the url extra, store it in headerUrl and show it.
                case 1001:
                    if (data == null) {
                        return;
                    }
                //裁剪完成后
                headerUrl = data.getStringExtra("url");
                ImageManagerLoader imageManager = new ImageManagerLoader();
                imageManager.displayImage(App.context, headerUrl, mIvHeader);

                break;
                // The gallery's content URI is turned into a file path for cropping; any failure
                // there shows a toast asking the user to take a photo instead.
                case 201:
                    try {
                        Uri uri = data.getData();
                        phoneimg = AbsolutePathUtil.getAbsolutePath(ContextUtil.getContext(), uri);
                        Intent intent2 = new Intent();
                        intent2.setClass(App.context, CropPhotoActivity.class);
                        intent2.putExtra("path", phoneimg);
                        intent2.putExtra("type", "headp");
                        startActivityForResult(intent2, 1002);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("图片选取失败，请拍照");
                    }
                    break;
                case 1002:
                    if (data == null) {
                        return;
                    }
                //裁剪完成后
                headerUrl = data.getStringExtra("url");
                ImageManagerLoader imageManagers = new ImageManagerLoader();
                imageManagers.displayImage(App.context, headerUrl, mIvHeader);
                break;
            }
        }
    }


    /**
     * Scheduled through RxUtil.performMethodsAfter with 0; it then clears the login flag and every
     * stored preference, including the token, and closes the app's activities.
     */
    private void exit() {
        RxUtil.performMethodsAfter(0, new RxUtil.DealEvent() {
            @Override
            public void deal() {
                Constants.IsFlag = false;
                SharedPreferenceUtil.clearAll(App.context);
                ActivityManager.INSTANCE.appExit();
            }
        });
    }

    /**
     * Stores the page key for PListener, then sends the stored app token, empty if none, through
     * ParameterProcessing before the profile request.
     */
    private void getMine(String ServiceorPrivate) {
        Constants.ServiceorPrivate = ServiceorPrivate;
        Map<String, String> Mine = new HashMap<>();
        String apptoken = SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, "");
        Mine.put(Constants.APPTOKEN, apptoken);
        Mine = ParameterProcessing.encryptionParameter(Mine);
        mPresenter.getMyInfo(Mine);
    }


    /**
     * The account to delete is identified by the phone extra read in onCreate, and the parameters
     * are processed the same way as in getMine.
     */
    public void deleteme() {
        Map<String, String> Mine = new HashMap<>();
        Mine.put("phone", phone);
        Mine = ParameterProcessing.encryptionParameter(Mine);
        mPresenter.destroyAccount(Mine);
    }

    /**
     * The activity component fills mPresenter here.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


}
