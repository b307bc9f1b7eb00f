/*
 * Shows a bank poster in a ViewPager and lets the user save it as an image or share it. onCreate
 * binds the views and sets up the title bar. It then sizes the pager and creates the adapter,
 * loads the intent's bank bean into a two-page list and builds two indicator dots. The order
 * matters: initAdapter uses the adapter that initviewpagers creates. Page changes move the lit
 * dot. onViewClicked routes back, save, poster share and link share. Save and poster share both
 * snapshot the pager through getViewPagerBitmap.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.ShareJfPosterAdapter;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.dialog.ShareDialog;
import com.gallerel.donkey.prsenter.SharePostersPresenter;
import com.gallerel.donkey.retrofit.bean.BankListBean;
import com.gallerel.donkey.utils.DisplayUtil;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.RxUtil;
import com.gallerel.donkey.utils.ShareUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.utils.btmap.BitmapSaveUtil;
import com.gallerel.donkey.view.ZoomIntPageTransformer;
import com.gallerel.mybase.utils.ActivityManager;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ShareJfPostersActivity extends BaseActivity<SharePostersPresenter> implements ViewPager.OnPageChangeListener {

    @BindView(R.id.inviteviewpager)
    ViewPager mViewPager;
    @BindView(R.id.invitePagerContainer)
    RelativeLayout mViewPagerContainer;
    /*
        头标题
    */
    @BindView(R.id.tv_title_mid)
    TextView tvTitleMid;
    /*
        新标题
    */
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /*
        跳转
    */
    private Intent intent;
    /**
     * Read from the "bankbean" intent extra. It stays null when the extra is missing, and the
     * pager then has no pages.
     */
    private BankListBean.DataBeanX.DataBean bean;
    ShareJfPosterAdapter mAdapter;
    /**
     * Stays null until initDot runs; onPageSelected checks for this.
     */
    private List<ImageView> mIvDotList;
    private ImageView mIvDots;
    @BindView(R.id.main_linear)
    LinearLayout mLayoutdot;
    ShareDialog shareDialog;
    /**
     * Captured once when the share dialog opens, and reused by whichever WeChat option is picked.
     */
    Bitmap bitmapImage;
    /*
    *当前图片位置
    */
    private int mCurrentPosition = 0;
    /*
    *分享需要用到的用户名
    *分享链接
    */
    String userId;
    /**
     * Holds two references to the same bean, so the pager shows two pages to match the two dots.
     */
    List<BankListBean.DataBeanX.DataBean> dates;
    /**
     * Remains "" unless initAdapter finds a bean; sharelink sends whatever it holds.
     */
    String creditUrl = "";

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharenewposters);
        ButterKnife.bind(this);
        // initviewpagers must precede initAdapter, or mAdapter.setData would run on a null
        // adapter.
        initdata();
        initviewpagers();
        initAdapter();
        initDot();
    }

    /**
     * 初始数据显示
     */
    private void initdata() {
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("保存");
        mRlBack.setVisibility(View.VISIBLE);
        tvTitleMid.setVisibility(View.VISIBLE);
        // Falls back to "无" when no id is stored, and that value then goes into creditUrl.
        userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "无");
    }

    /**
     * 适配器初始化
     */
    private void initAdapter() {
        intent = getIntent();
        bean = (BankListBean.DataBeanX.DataBean) intent.getSerializableExtra("bankbean");
        if (bean != null) {
            tvTitleMid.setText("" + bean.getBankName());
            // For a stored id of 42 this gives SHARE_POSTER followed by "userid=42".
            creditUrl = Constants.SHARE_POSTER + "userid=" + userId;
            dates = new ArrayList<>();
            dates.add(bean);
            dates.add(bean);
            mAdapter.setData(dates);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化VierPager 规定大小
     */
    private void initviewpagers() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Pages are two thirds of the screen width; for example, 1080 px gives 720 px, with a
        // fixed height of 400 dp.
        int wight = displayMetrics.widthPixels * 2 / 3;
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(wight, DisplayUtil.dip2px(App.context, 400f));
        mAdapter = new ShareJfPosterAdapter();
        mViewPager.setClipChildren(true);
        mViewPagerContainer.setClipChildren(false);
        mViewPager.setLayoutParams(layoutparams);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setPageTransformer(true, new ZoomIntPageTransformer());//true会反转
        // A limit of 6 is above the two pages, so both stay attached while swiping.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setPageMargin(0);
        mViewPager.addOnPageChangeListener(this);
    }
    /**
     * 监听变化
     */

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        if (mIvDotList != null) {
            for (int i = 0; i < mIvDotList.size(); i++) {
                // Page index mod 2 picks the dot. Position 1 lights dot 1 and darkens dot 0.
                // mCurrentPosition is updated only on the matching dot.
                if (position % 2 ==  i) {
                    mCurrentPosition = position;
                    mIvDotList.get(i).setImageResource(R.drawable.enable);
                } else {
                    mIvDotList.get(i).setImageResource(R.drawable.disable);
                }
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @OnClick({R.id.rl_back, R.id.lin_linkpost, R.id.lin_poster,R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_title_right:
                // 6.0 权限申请
                RxUtil.getPhotoPermissions(rxPermissions, new RxUtil.DealEvent() {
                    @Override
                    public void deal() {
                        //生成bitmap
                        if (BitmapSaveUtil.saveMyBitmap(ShareJfPostersActivity.this, "sharebank", getViewPagerBitmap()) != null) {
                            ToastUtil.showToast("保存成功");
                        }
                    }
                });
                break;
            case R.id.lin_poster:
                share();
                break;
            case R.id.lin_linkpost:
                sharelink();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化小点
     */
    private void initDot() {
        mIvDotList = new ArrayList<>();
        mIvDotList.clear();
        // Exactly two dots, matching the two pages that initAdapter loads.
        for (int i = 0; i < 2; i++) {
            ImageView iv_dot = new ImageView(this);
            mIvDots = iv_dot;
            // mCurrentPosition is still 0 here, so dot 0 starts lit.
            if (mCurrentPosition % 2 == i) {
                iv_dot.setImageResource(R.drawable.enable);
            } else {
                iv_dot.setImageResource(R.drawable.disable);
            }

            // Width 25, height 15 and the margins are raw pixels, not dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(25, 15);
            layoutParams.setMargins(10, 0, 10, 0);
            mLayoutdot.addView(mIvDots, layoutParams);
            mIvDotList.add(mIvDots);
        }
    }

    /**
     * Both share routes use this listener. Only error and cancel give feedback; start and result
     * do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToast("分享取消");
        }
    };

    private void share() {
        // Re-reads the id from preferences on each share, so a change made after onCreate is
        // picked up. With no stored id the check below stops the share.
        String userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");

        // An empty id or the literal string "null" blocks the share and asks the user to log in
        // again.
        if (userId.equals("") || userId == null || userId.equals("null")) {
            ToastUtil.showlongToast("状态异常,请重新登录");
        } else {
            bitmapImage = getViewPagerBitmap();
            shareDialog = new ShareDialog(this, new ShareDialog.OnShareDialogClickListener() {
                @Override
                public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                    switch (type) {
                        case WX: {
                            if (bitmapImage != null) {
                                // The share runs from ActivityManager's current activity, not from
                                // this instance.
                                ShareUtil.shareImageLocal(ActivityManager.INSTANCE.getCurrentActivity(), bitmapImage, SHARE_MEDIA.WEIXIN, shareListener);
                            }
                            // The dialog is dismissed even when the bitmap is null and nothing is
                            // shared.
                            shareDialog.dismiss();
                            break;

                        }
                        case WXCIRCLE: {
                            if (bitmapImage != null) {
                                ShareUtil.shareImageLocal(ActivityManager.INSTANCE.getCurrentActivity(), bitmapImage, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
                            }
                            shareDialog.dismiss();
                            break;
                        }
                        case CANCEL:
                            shareDialog.dismiss();
                            break;
                    }
                }
            });
            shareDialog.show();
        }
    }


    public void sharelink() {
        final String userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        // An empty id stops here before any dialog opens.
        if (EmptyUtil.isEmpty(userId)) {
            ToastUtil.showToast("连接异常,请尝试重新登录");
            return;
        }
        shareDialog = new ShareDialog(this, new ShareDialog.OnShareDialogClickListener() {
            @Override
            public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                switch (type) {
                    case WX: {
                        // If this check fails, the break leaves the dialog open and nothing is
                        // shared.
                        if (userId == null || userId.equals("") || userId.equals("null")) {
                            break;
                        }
                        // The link sent is creditUrl, built in initAdapter from the id read in
                        // initdata, not from the id read here.
                        ShareUtil.shareUrl(ShareJfPostersActivity.this, creditUrl, "邀你加入,办信用卡兑换积分赚钱", "-你的好友已成功办理，速邀你加入！", SHARE_MEDIA.WEIXIN, shareListener);
                        shareDialog.dismiss();
                        break;
                    }
                    case WXCIRCLE: {
                        if (userId == null || userId.equals("") || userId.equals("null")) {
                            break;
                        }
                        ShareUtil.shareUrl(ShareJfPostersActivity.this, creditUrl, "邀你加入,办信用卡兑换积分赚钱", "-你的好友已成功办理，速邀你加入！", SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
                        shareDialog.dismiss();
                        break;
                    }
                    case CANCEL:
                        shareDialog.dismiss();
                        break;
                }
            }
        });
        shareDialog.show();
    }



    /**
     * @return Bitmap 描述：生成bitmap
     */
    private Bitmap getViewPagerBitmap() {
        mViewPager.setDrawingCacheQuality(ViewPager.DRAWING_CACHE_QUALITY_HIGH);
        mViewPager.setDrawingCacheEnabled(true);//开启cache
        mViewPager.buildDrawingCache(true);
        // The cache is copied into a new bitmap before the cache is disabled, because disabling it
        // releases the cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(mViewPager.getDrawingCache());
        mViewPager.setDrawingCacheEnabled(false);//关闭cache
        return bitmap;
    }
}
