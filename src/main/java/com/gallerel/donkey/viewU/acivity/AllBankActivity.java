/*
 * Shows up to two poster pages in a ViewPager with dot indicators, and lets the user share or save
 * the visible page as an image, or share a link built from the stored user id. onCreate binds the
 * views, sets up the pager and adapter, and asks the presenter for poster data with tag 2. It then
 * registers a listener whose PListener fills mArrayList with entries tagged 3 before building the
 * dots. Page changes update mCurrentPosition and the dots, and the save and share buttons capture
 * the pager's drawing cache as a Bitmap. saveMyBitmap writes a PNG on a worker thread and hands
 * its path to handler, which registers it with MediaStore and reads it back into bitmapImage.
 */
package com.gallerel.donkey.viewU.acivity;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.AllbankAdapter;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.dialog.ShareDialog;
import com.gallerel.donkey.prsenter.InviteMembersPresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.InviteMembersBean;
import com.gallerel.donkey.utils.DisplayUtil;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.FileUtil;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.ShareUtil;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.utils.ToolUtis;
import com.gallerel.donkey.utils.btmap.BitmapSaveUtil;
import com.gallerel.donkey.view.ZoomIntPageTransformer;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部银行海报页面
 */
public class AllBankActivity extends BaseActivity<InviteMembersPresenter> implements ViewPager.OnPageChangeListener {


    @BindView(R.id.mTv_title)
    TextView mTvTitle;
    @BindView(R.id.mRl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.mTv_right)
    TextView mTvright;
    @BindView(R.id.invitemembers_gv_listview)
    RecyclerView recyclerView;
    @BindView(R.id.invitemermbers_iv_bigpicture)
    ImageView mIvPosters;
    @BindView(R.id.inviteviewpager)
    ViewPager mViewPager;

    @BindView(R.id.invitePagerContainer)
    RelativeLayout mViewPagerContainer;

    @BindView(R.id.main_linear)
    LinearLayout mLayoutdot;
    @BindView(R.id.invite_btn_next)
    Button inviteBtnNext;
    @BindView(R.id.login_register_btn)
    Button loginRegisterBtn;
    @BindView(R.id.invite_scroll)
    ScrollView mScrollView;


    /**
     * Dots built by initDot; onPageSelected indexes this list with the same index it uses for
     * mArrayList.
     */
    private List<ImageView> mIvDotList;
    private ImageView mIvDots;
    AllbankAdapter mAdapter;
    List<HashMap<String, Object>> data = new ArrayList<>();
    /**
     * Posters the pager shows: the entries tagged "3" from the latest response, capped at two.
     */
    private List<InviteMembersBean.DataBeanX.DataBean> mArrayList = new ArrayList<>();
    /**
     * Reassigned on each share click; the dialog callbacks dismiss whatever dialog this field
     * holds at that moment.
     */
    ShareDialog shareDialog;
    /**
     * When true, handler shows the save toast once and resets it to false.
     */
    boolean isflag = false;
    /**
     * Image passed to the image share calls; set from the pager capture on a share click and
     * replaced by handler after a file save.
     */
    Bitmap bitmapImage;
    /**
     * Read from shared preferences in init; while it is empty, both share actions stop with a
     * toast.
     */
    String userId = "";

    /**
     * Used by every share call here; only onError and onCancel give the user feedback, while
     * onResult and onStart stay silent.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onError(SHARE_MEDIA media, Throwable e) {
            ToastUtil.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            ToastUtil.showToast("分享取消");
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
        }
    };

    @Override
    protected void initInject() {
        // The activity component fills mPresenter here, which onCreate then uses for link and
        // setListener.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newinvitemembers);
        // Views must be bound before init and initviewpagers touch them, and mAdapter must exist
        // before the presenter callback calls setData on it.
        ButterKnife.bind(this);
        init();
        initviewpagers();
        getPoster();
        // PListener handles the poster list; PListener2 only logs its json and PListener3 does
        // nothing.
        mPresenter.setListener(new InviteMembersPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                LogUtils.e("poster", json);
                // Empties the pager first so the refill below starts from an empty list.
                mArrayList.clear();
                mAdapter.setData(mArrayList);
                mAdapter.notifyDataSetChanged();

                InviteMembersBean inviteMembersBeanBase = GsonUtils.json2Bean(json, InviteMembersBean.class);
                // Keeps at most two entries whose tag is "3", in response order; for example, tags
                // [1,3,3,3] keep only the second and third entries.
                for (int i = 0; i < inviteMembersBeanBase.getData().getData().size(); i++) {
                    if ("3".equals(inviteMembersBeanBase.getData().getData().get(i).getTag())) {
                        if (mArrayList.size() < 2) {
                            mArrayList.add(inviteMembersBeanBase.getData().getData().get(i));
                        }
                    }
                }
                mAdapter.setData(mArrayList);
                mAdapter.notifyDataSetChanged();
                // Returns to the first page and then builds the dots for the new list.
                mViewPager.setCurrentItem(0);
                initDot();
            }

            @Override
            public void PListener2(String json) {
                LogUtils.e("brouseposter", json);
            }

            @Override
            public void PListener3(String json) {
            }
        });
    }

    /***
     * 初始化
     */
    private void init() {
        mTvTitle.setText("推广全部");
        inviteBtnNext.setText("分享海报");
        mScrollView.setVisibility(View.VISIBLE);
        mRlBack.setVisibility(View.VISIBLE);
        mTvright.setVisibility(View.VISIBLE);
        mTvright.setText("保存");
        SharedPreferenceUtil.getSharedStringData(App.context, "agentPhoto", "");
        userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        // savePicture reads this flag: while it is true and the position is 0, it picks entry 1
        // instead of entry 0.
        isCurrentItem = true;
    }

    private void initviewpagers() {
        // Pages take two thirds of the screen width and a fixed 400 dp height; for example, on a
        // 1080 px wide screen pagerwidth is 720.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = DisplayUtil.dip2px(App.context, 400.0F);
        int pagerwidth = width * 2 / 3;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pagerwidth, height);
        mAdapter = new AllbankAdapter();
        mAdapter.setTAg("3");
        mViewPager.setClipChildren(true);
        // Because the container does not clip its children, the pages next to the current one can
        // draw beyond the pager's narrower bounds.
        mViewPagerContainer.setClipChildren(false);
        mViewPager.setLayoutParams(params);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setPageTransformer(true, new ZoomIntPageTransformer());
        // Keeps up to two pages on each side alive, which covers the whole two-entry list.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(6);
        // The activity itself receives page events, so onPageSelected can keep mCurrentPosition
        // and the dots in step.
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * Last selected page index as reported by onPageSelected; every reader takes it modulo the
     * list size.
     */
    private int mCurrentPosition;

    /**
     * 初始化点
     */
    private void initDot() {
        // Builds at most two dots for entries tagged 3 that have a non-empty phone value. The dot
        // whose index equals mCurrentPosition modulo the list size is enabled; with two entries
        // and mCurrentPosition 0, dot 0 is enabled and dot 1 is disabled. With an empty list the
        // loop never runs, so the modulo is never reached.
        mIvDotList = new ArrayList<>();
        if (mIvDotList != null) {
            mIvDotList.clear();
        }
        int mImageViewCounts = 2;
        for (int i = 0; i < mImageViewCounts && i < mArrayList.size(); i++) {

            mIvDots = new ImageView(this);
            if ("3".equals(mArrayList.get(i).getTag())) {
                if (EmptyUtil.isEmpty(mArrayList.get(i).getPhone())) {
                    // An entry without a phone value gets no dot, so any later dots sit one index
                    // lower than their entries in mArrayList.
                    continue;
                }
                if (mCurrentPosition % mArrayList.size() == i) {
                    mIvDots.setImageResource(R.drawable.enable);
                } else {
                    mIvDots.setImageResource(R.drawable.disable);
                }
                // Dots are 25 by 15 px with 10 px side margins, fixed in pixels rather than dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(25, 15);
                params.setMargins(10, 0, 10, 0);
                mLayoutdot.addView(mIvDots, params);
                mIvDotList.add(mIvDots);
            }
        }

    }

    /**
     * 界面获取接口
     */
    private void getPoster() {

        // The request asks for tag 2, while PListener keeps only tag 3 entries from the answer;
        // the parameters pass through encryptionParameter before the presenter sends them.
        Map<String, String> map = new HashMap<>();
        map.put("tag", "2");
        Map<String, String> map1 = ParameterProcessing.encryptionParameter(map);
        mPresenter.link(map1);
    }

    @OnClick({R.id.mRl_back, R.id.mTv_right, R.id.invite_btn_next, R.id.login_register_btn})
    public void onViewClicked(View view) {
        // Handles all four bound clicks, choosing the action by view id.
        switch (view.getId()) {
            case R.id.invite_btn_next:
                // Both share paths need userId; when it is empty they stop here with a toast
                // asking the user to log in again.
                if (EmptyUtil.isEmpty(userId)) {
                    ToastUtil.showToast("连接异常,请尝试重新登录");
                    return;
                }
                // bitmapImage is set to the page visible at click time, and the dialog shares
                // bitmapImage as it stands when a target is picked.
                bitmapImage = getViewPagerBitmap();
                if (bitmapImage != null) {
                    shareDialog = new ShareDialog(AllBankActivity.this, new ShareDialog.OnShareDialogClickListener() {
                        @Override
                        public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                            // WX and WXCIRCLE share the same image to different targets, and every
                            // branch dismisses the dialog.
                            switch (type) {
                                case WX:
                                    ShareUtil.shareImageLocal(AllBankActivity.this, bitmapImage, SHARE_MEDIA.WEIXIN, shareListener);
                                    shareDialog.dismiss();
                                    break;
                                case WXCIRCLE:
                                    ShareUtil.shareImageLocal(AllBankActivity.this, bitmapImage, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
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
                break;
            case R.id.mTv_right:

                // Saves the current page capture under a fixed name through BitmapSaveUtil, and
                // the success toast appears as soon as that call returns.
                BitmapSaveUtil.saveMyBitmap(this, "shareallbank", getViewPagerBitmap());
                ToastUtil.showToast("保存成功");
                break;
            case R.id.mRl_back:
                finish();
                break;
            case R.id.login_register_btn:
                if (EmptyUtil.isEmpty(userId)) {
                    ToastUtil.showToast("连接异常,请尝试重新登录");
                    return;
                }
                shareDialog = new ShareDialog(AllBankActivity.this, new ShareDialog.OnShareDialogClickListener() {
                    @Override
                    public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                        switch (type) {
                            case WX:
                                // The link appends userId as a query value to the configured base
                                // URL, so each user shares a distinct link with the same title and
                                // description.
                                ShareUtil.shareUrl(AllBankActivity.this,
                                        Constants.SHARE_CREDITCARDList_URL + "userId=" + userId,
                                        "直审通道汇总",
                                        "- 权威平台、轻松办理、快速结算",
                                        SHARE_MEDIA.WEIXIN, shareListener);
                                shareDialog.dismiss();
                                break;
                            case WXCIRCLE:
                                ShareUtil.shareUrl(AllBankActivity.this,
                                        Constants.SHARE_CREDITCARDList_URL + "userId=" + userId,
                                        "直审通道汇总",
                                        "- 权威平台、轻松办理、快速结算",
                                        SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
                                shareDialog.dismiss();
                                break;
                            case CANCEL:
                                shareDialog.dismiss();
                                break;
                        }
                    }
                });
                shareDialog.show();
                break;
        }
    }

    /**
     * 保存图片
     */
    private void savePicture() {
        // Once ToolUtis reports the permission granted through rxPermissions, it picks the current
        // page's phone value as pictureUrl and loads it with Glide as a Bitmap.
        ToolUtis.getDwonPermissions(rxPermissions, new ToolUtis.DealEvent() {
            @Override
            public void deal() {
                // On the first call at position 0 it takes entry 1, which needs two entries, and
                // then clears the flag. After that it takes mCurrentPosition modulo the list size;
                // for example, position 3 with two entries gives entry 1.
                if (isCurrentItem && mCurrentPosition == 0) {
                    pictureUrl = mArrayList.get(mCurrentPosition + 1).getPhone();
                    isCurrentItem = false;
                } else {
                    pictureUrl = mArrayList.get(mCurrentPosition % mArrayList.size()).getPhone();
                }
                Glide.with(AllBankActivity.this).asBitmap().load(pictureUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    }
                });
            }
        });
    }

    /**
     * 图片合成
     *
     * @param background 背景
     * @param foreground 前景
     * @return Bitmap
     */
    private Bitmap mergeBitmap(Bitmap background, Bitmap foreground) {
        //获取背景图宽高
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        //获取前景图宽高
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();
        //创建一个和背景图一样大小的图片
        Bitmap bitmap = Bitmap.createBitmap(bgWidth, bgHeight, background.getConfig());
        //创建一个画布
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(background, new Matrix(), null);

        // The foreground is stretched to the background's width and to 1.6 times its own height,
        // then drawn flush with the bottom edge; a 100 px tall foreground on a 1000 px background
        // covers rows 840 to 999.
        canvas.drawBitmap(Bitmap.createScaledBitmap(foreground, bgWidth, (int) (fgHeight * 1.6), true), 0, bgHeight - (int) (fgHeight * 1.6), null);
        return bitmap;
    }

    /***
     * 保存图片到本地
     * @param bitName 文件名
     * @param bitmap 图片
     */
    public void saveMyBitmap(String bitName, Bitmap bitmap) {

        // The file work runs off the main thread, and the path comes back through handler, which
        // was created on the main thread and so runs handleMessage there.
        new Thread(new Runnable() {
            @Override
            public void run() {

                String rootDir = Environment.getExternalStorageDirectory().getPath();
                // 保存的文件名
                File file = new File(rootDir + "/DCIM/Camera/" + bitName + ".png");
                try {
                    file.createNewFile();
                    // 输出流
                    FileOutputStream out = new FileOutputStream(file);
                    // 压缩图片
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

                    Message message = Message.obtain();
                    message.obj = file.getPath();
                    handler.sendMessage(message);

                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /***
     * 获得view的绘制图
     * @param view 要绘制的view
     * @return 绘制结果
     */
    public Bitmap createViewBitmap(View view) {

        // Draws the view at its current size into a new ARGB_8888 bitmap; a view that has not been
        // laid out has a width or height of 0, and createBitmap throws in that case.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);


        view.draw(new Canvas(returnedBitmap));
        return returnedBitmap;
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String url = (String) msg.obj;
            // The display name is the last path segment; for example,
            // /x/DCIM/Camera/shareallbank.png gives shareallbank.png.
            String[] urls = url.split("/");
            String name = urls[urls.length - 1];
            try {
                try {
                    // insertImage copies the file into the media store so that galleries list it;
                    // a missing file or null resolver result is only logged.
                    MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), url, name, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (isflag) {
                ToastUtil.showToast("保存成功");
                isflag = false;
            }
            // The saved file is read back into bitmapImage through a content Uri built by
            // FileUtil.
            final Uri uri = FileUtil.getUriFromFile(AllBankActivity.this, url);

            ContentResolver cr = AllBankActivity.this.getContentResolver();
            try {
                // 加载图片
                bitmapImage = MediaStore.Images.Media.getBitmap(cr, uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Makes the save text view clickable again once the file has been handled.
            mTvright.setClickable(true);
        }
    };


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Starts true and is set true again in init; savePicture clears it after its first pick at
     * position 0.
     */
    private boolean isCurrentItem = true;
    /**
     * Phone value of the selected page, written by onPageSelected and savePicture.
     */
    private String pictureUrl = "";

    @Override
    public void onPageSelected(int position) {
        // Before initDot has run the dot list is null, so page changes have no effect here.
        if (mIvDotList != null) {
            for (int i = 0; i < mIvDotList.size(); i++) {
                // The tag test checks the selected entry, so it passes or fails for the whole
                // loop. Only the dot whose index equals position modulo the list size is enabled,
                // and only that case records mCurrentPosition and pictureUrl; for example,
                // position 1 with two entries enables dot 1.
                if ("3".equals(mArrayList.get(position % mArrayList.size()).getTag())) {
                    if (position % mArrayList.size() == i) {
                        mCurrentPosition = position;
                        mIvDotList.get(i).setImageResource(R.drawable.enable);
                        pictureUrl = mArrayList.get(i).getPhone();
                    } else {
                        mIvDotList.get(i).setImageResource(R.drawable.disable);
                    }
                }
            }

        }


    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * 获取viewPager的Bitmap
     *
     * @return viewPager当前绘制的图片
     */
    private Bitmap getViewPagerBitmap() {
        // Builds the drawing cache and copies it with createBitmap while caching is still enabled,
        // because turning caching off afterwards releases the cached bitmap, which the returned
        // copy does not depend on.
        mViewPager.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mViewPager.setDrawingCacheEnabled(true);
        mViewPager.buildDrawingCache(true);
        Bitmap bitmap = Bitmap.createBitmap(mViewPager.getDrawingCache());
        mViewPager.setDrawingCacheEnabled(false);
        return bitmap;
    }

}
