/*
 * Passes a bank record, given twice, to a ViewPager adapter with two indicator dots. The user can
 * save the pager as an image, share it as an image, or share a credit-card link through a
 * ShareDialog. The bank comes from the "bankbean" intent extra. onCreate binds views, reads the
 * stored user id, sets up the pager and adapter, fills the adapter from the bank and then draws
 * the dots. All four clickable views route to onViewClicked, which switches on the view id, and
 * every share reports back through shareListener.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.SharePosterAdapter;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.dialog.ShareDialog;
import com.gallerel.donkey.prsenter.SharePostersPresenter;
import com.gallerel.donkey.retrofit.bean.BankListBean;
import com.gallerel.donkey.retrofit.bean.InviteMembersBean;
import com.gallerel.donkey.utils.DisplayUtil;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.GsonUtils;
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

public class ShareNewPostersActivity extends BaseActivity<SharePostersPresenter> implements ViewPager.OnPageChangeListener {


    /**
     * String form of the bank's channel id; together with fromtype it is set in initAdapter and
     * goes into creditUrl.
     */
    String channelIdstr;

    ViewPager mViewPager;

    RelativeLayout mViewPagerContainer;
    TextView tvTitleMid, tvTitleRight;
    private ImageView mIvDots;
    /**
     * Index of the last selected page; it starts at 0, so initDot lights the first dot.
     */
    private int mCurrentPosition = 0;
    SharePosterAdapter mAdapter;
    String userId, fromtype;
    private List<ImageView> mIvDotList;

    LinearLayout mLayoutdot;
    RelativeLayout mRlBack;
    Bitmap bitmapImage;
    String creditUrl;
    private Intent intent;
    private BankListBean.DataBeanX.DataBean bean;
    /**
     * Filled by the presenter's success callback in initAdapter, and keeps its initial value if no
     * member matches.
     */
    String smallphoto = "";



    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharenewposters);
        // Binding must follow setContentView, since the binder requires every view to exist, and
        // must precede the init calls, which all use the bound fields.
        ButterKnife.bind(this);
        initdata();
        // initviewpagers creates mAdapter, so it must run before initAdapter, which fills it;
        // initdata runs first because creditUrl is built from userId.
        initviewpagers();
        initAdapter();
        initDot();
    }

    private void initdata() {
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("保存");
        mRlBack.setVisibility(View.VISIBLE);
        tvTitleMid.setVisibility(View.VISIBLE);

        // Falls back to "" when no user id is stored, so userId is never null and the link share
        // stops.
        userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");

    }

    /**
     * The adapter's pages: the same bank record twice, matching the two dots that initDot draws.
     */
    List<BankListBean.DataBeanX.DataBean> dates;

    private void initAdapter() {
        // On success, the JSON is parsed into InviteMembersBean and smallphoto takes the small
        // value of each entry with tag "6" and a non-empty phone, so the last such entry wins.
        mPresenter.setListener(new SharePostersPresenter.PresenterListener() {
            @Override
            public void PListenerSuccess(String msg) {
                InviteMembersBean bean = GsonUtils.json2Bean(msg, InviteMembersBean.class);
                for (int i = 0; i < bean.getData().getData().size(); i++) {
                    if ("6".equals(bean.getData().getData().get(i).getTag()) && !EmptyUtil.isEmpty(bean.getData().getData().get(i).getPhone())) {
                        smallphoto = bean.getData().getData().get(i).getSmall();
                    }
                }
            }

            @Override
            public void PListenerError() {
            }
        });
        intent = getIntent();
        bean = (BankListBean.DataBeanX.DataBean) intent.getSerializableExtra("bankbean");

        // With no bank extra, the title, creditUrl and adapter data stay unset, and the link share
        // sends nothing.
        if (bean != null) {
            tvTitleMid.setText(bean.getBankName() + "");
            channelIdstr =  bean.getChannelId()+"";
            fromtype =  bean.getType()+"";

            // Example: userId "42", channel id 7 and type 1 give SHARE_CREDITCARD_URL followed by
            // uId=42&cId=7&type=1; the + "" above turns a null into the text null instead of
            // failing.
            creditUrl = Constants.SHARE_CREDITCARD_URL + "uId=" + userId + "&cId=" + channelIdstr + "&type=" + fromtype;

            dates = new ArrayList<>();
            dates.add(bean);
            dates.add(bean);
            mAdapter.setData(dates);
            mAdapter.notifyDataSetChanged();

        }
    }


    private void initviewpagers() {


        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The pager is two thirds of the screen wide, for example 720 px on a 1080 px screen, and
        // 400 dp high after conversion to pixels.
        int width = screenWidth * 2 / 3;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, DisplayUtil.dip2px(App.context, 400));

        mAdapter = new SharePosterAdapter();
        mViewPager.setClipChildren(true);
        mViewPagerContainer.setClipChildren(false);

        mViewPager.setLayoutParams(params);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setPageTransformer(true, new ZoomIntPageTransformer());
        // Keeps up to six pages on each side alive, more than the two pages here, so neither page
        // is rebuilt on a swipe.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setPageMargin(0);
        mViewPager.addOnPageChangeListener(this);

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        if (mIvDotList != null) {
            for (int j = 0; j < mIvDotList.size(); j++) {
                // Maps the page to a dot with i % 2: page 0 lights the first dot and page 1 the
                // second, and each other dot gets the disabled image.
                if (i % 2 == j) {
                    mCurrentPosition = i;
                    mIvDotList.get(j).setImageResource(R.drawable.enable);
                } else {
                    mIvDotList.get(j).setImageResource(R.drawable.disable);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                // Saving needs photo permissions first; the pager is captured only inside the
                // granted callback and saved under "sharebank", and the toast shows only when
                // saveMyBitmap returns non-null.
                RxUtil.getPhotoPermissions(rxPermissions, new RxUtil.DealEvent() {
                    @Override
                    public void deal() {
                        if (BitmapSaveUtil.saveMyBitmap(ShareNewPostersActivity.this, "sharebank", getViewPagerBitmap()) != null) {
                            ToastUtil.showToast("保存成功");
                        }
                    }
                });
                break;
            case R.id.tv_share:
                share();
                break;
            case R.id.tv_share_link:
                sharelink();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    private void initDot() {

        // Only the length is used; it fixes the count at two dots, one per entry in dates.
        int[] mImgRes = new int[2];

        mIvDotList = new ArrayList<>();
        mIvDotList.clear();

        for (int i = 0; i < mImgRes.length; i++) {
            mIvDots = new ImageView(this);
            if (mCurrentPosition % 2 == i) {
                mIvDots.setImageResource(R.drawable.enable);
            } else {
                mIvDots.setImageResource(R.drawable.disable);
            }
            // Sizes and margins here are raw pixels: each dot is 25 by 15, with 10 on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(25, 15);
            params.setMargins(10, 0, 10, 0);
            mLayoutdot.addView(mIvDots, params);
            mIvDotList.add(mIvDots);
        }
    }

    /*分享信用卡*/
    private void share() {


        String userid = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");

        // A missing id reads as "", so this catches it as well as a stored "" or "null".
        if (userid.equals("") || userid == null || userid.equals("null")) {
            ToastUtil.showlongToast("状态异常,请重新登录");
            return;

        }

        // The image is captured once when the dialog opens, so the shared picture is the page
        // shown then, not at the later tap.
        bitmapImage = getViewPagerBitmap();

        shareDialog = new ShareDialog(this, new ShareDialog.OnShareDialogClickListener() {
            @Override
            public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                switch (type) {
                    // For either target the image is sent only if a capture exists, but the dialog
                    // is dismissed in every case; the share context is ActivityManager's current
                    // activity.
                    case WX:


                        if (bitmapImage != null) {
                            ShareUtil.shareImageLocal(ActivityManager.INSTANCE.getCurrentActivity(), bitmapImage, SHARE_MEDIA.WEIXIN, shareListener);
                        }
                        shareDialog.dismiss();

                        break;
                    case WXCIRCLE:


                        if (bitmapImage != null) {
                            ShareUtil.shareImageLocal(ActivityManager.INSTANCE.getCurrentActivity(), bitmapImage, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
                        }
                        shareDialog.dismiss();


                        break;
                    case CANCEL:
                        shareDialog.dismiss();


                        break;
                }
            }
        });

        shareDialog.show();
    }

    public void sharelink() {


        // Checks the userId read in initdata, instead of reading storage again as share does.
        if (EmptyUtil.isEmpty(userId)) {
            ToastUtil.showToast("连接异常,请尝试重新登录");
            return;
        }

            // A new dialog is built on each tap and stored in shareDialog, and the callbacks
            // dismiss it through that field.
            shareDialog = new ShareDialog(this, new ShareDialog.OnShareDialogClickListener() {
                @Override
                public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                    switch (type) {
                        case WX:

                            // Title is the bank name in quotes followed by the bank code;
                            // description is name, dash, description. With no bank there is no
                            // link, and the dialog just closes.
                            if (bean != null) {
                                ShareUtil.shareUrl(ShareNewPostersActivity.this, creditUrl,
                                        "“" + bean.getBankName() + "”" +bean.getBankCode(), bean.getBankName()+ "-" + bean.getBankDescrip(), SHARE_MEDIA.WEIXIN, shareListener);
                            }

                            shareDialog.dismiss();

                            break;
                        case WXCIRCLE:

                            if (bean != null) {
                                ShareUtil.shareUrl(ShareNewPostersActivity.this, creditUrl, "“" + bean.getBankName() + "”" + bean.getBankCode(),
                                        bean.getBankName()+ "-" + bean.getBankDescrip()
                                        , SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
                            }
                            shareDialog.dismiss();


                            break;
                        case CANCEL:
                            shareDialog.dismiss();
                            break;
                    }
                }
            });

            shareDialog.show();

    }


    ShareDialog shareDialog;

    /**
     * Used by every share call here; only failure and cancellation show a toast, while start and
     * success stay silent.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            ToastUtil.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            ToastUtil.showToast("分享取消");
        }
    };


    private Bitmap getViewPagerBitmap() {
        // The cache must be built before getDrawingCache is read, and createBitmap runs before the
        // cache is disabled, since disabling destroys the cached bitmap; the result covers only
        // the pager's own bounds.
        mViewPager.setDrawingCacheQuality(ViewPager.DRAWING_CACHE_QUALITY_HIGH);
        mViewPager.setDrawingCacheEnabled(true);
        mViewPager.buildDrawingCache(true);
        Bitmap bpm = Bitmap.createBitmap(mViewPager.getDrawingCache());
        mViewPager.setDrawingCacheEnabled(false);
        return bpm;
    }

}
