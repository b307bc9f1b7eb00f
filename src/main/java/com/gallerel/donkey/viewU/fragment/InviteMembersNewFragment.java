/*
 * Shows an invitation screen with a ViewPager of poster pages and dot indicators, plus buttons to
 * share or save the visible poster or to share an invitation link built from the stored user id.
 * When the view is created, it sets up the header, builds a QR bitmap and configures the pager,
 * then asks the presenter for posters tagged "2". The presenter's first callback parses the JSON
 * reply, keeps at most two entries that have tag "2" and a non-empty phone, feeds them to the
 * adapter and rebuilds the dots. Page changes move the highlighted dot and update
 * mCurrentPosition. Share and save actions need the stored login flag to equal "1"; otherwise they
 * start the login flow.
 */
package com.gallerel.donkey.viewU.fragment;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gallerel.donkey.R;
import com.gallerel.donkey.adapter.InviteMembersAdapter;
import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseFragment;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.dialog.ShareDialog;
import com.gallerel.donkey.prsenter.InviteMembersPresenter;
import com.gallerel.donkey.retrofit.ParameterProcessing;
import com.gallerel.donkey.retrofit.bean.InviteMembersBean;
import com.gallerel.donkey.retrofit.bean.SendCodeBean;
import com.gallerel.donkey.utils.DisplayUtil;
import com.gallerel.donkey.utils.EmptyUtil;
import com.gallerel.donkey.utils.FileUtil;
import com.gallerel.donkey.utils.GsonUtils;
import com.gallerel.donkey.utils.LogUtils;
import com.gallerel.donkey.utils.PubUtils;
import com.gallerel.donkey.utils.QRCodeUtil;
import com.gallerel.donkey.utils.RxUtil;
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

public class InviteMembersNewFragment extends BaseFragment<InviteMembersPresenter> implements ViewPager.OnPageChangeListener {

    TextView mTvTitle;
    TextView mTvright;
    Button loginRegisterBtn;
    RecyclerView recyclerView;// 滚动的列表

    ImageView mIvPosters;// 大图

    ViewPager mViewPager;
    RelativeLayout mViewPagerContainer;

    LinearLayout mLayoutdot;
    ScrollView mScrollView;
    RelativeLayout mRlBack;

    String headerUrl;
    List<HashMap<String, Object>> data = new ArrayList<>();
    InviteMembersAdapter mAdapter;
    /**
     * Poster entries shown in the pager; only the presenter callback fills this list, and it never
     * holds more than two entries.
     */
    private List<InviteMembersBean.DataBeanX.DataBean> mArrayList = new ArrayList<>();
    Unbinder unbinder;
    private ImageView mIvDots;
    private List<ImageView> mIvDotList;
    /**
     * Raw pager position of the last selected page; readers reduce it modulo mArrayList.size() to
     * find the matching entry and dot.
     */
    private int mCurrentPosition;
    ShareDialog shareDialog;
    /**
     * When true, the handler shows the save toast once and then resets the flag.
     */
    boolean isflag = false;
    Bitmap bitmapImage;
    String userId = "";
    private Bitmap bitmap;

    private String pictureUrl = "";
    /**
     * Set to true by init and cleared by savePicture the first time it picks the entry after index
     * 0.
     */
    private boolean isCurrentItem = true;

    @Override
    public int setLayout() {
        return R.layout.fragment_invitemembenew;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run before getPoster because it reads userId, and initviewpagers must run
        // before the listener because the callback uses mAdapter and mViewPager.
        init();
        initviewpagers();
        getPoster();
        mPresenter.setListener(new InviteMembersPresenter.PresenterListener() {
            @Override
            public void PListener(String s) {
                LogUtils.e("poster",s);
                // Clearing the list and notifying the adapter first empties the pager before the
                // new reply is parsed.
                mArrayList.clear();
                mAdapter.setData(mArrayList);
                mAdapter.notifyDataSetChanged();
                InviteMembersBean inviteMembersBean = GsonUtils.json2Bean(s, InviteMembersBean.class);
                // Keeps only entries tagged "2" that have a non-empty phone, and stops adding
                // after two; for example, five matching entries yield only the first two.
                for (int i = 0; i < inviteMembersBean.getData().getData().size(); i++) {
                    if ("2".equals(inviteMembersBean.getData().getData().get(i).getTag())&&!EmptyUtil.isEmpty(inviteMembersBean.getData().getData().get(i).getPhone())){
                        if (mArrayList.size() < 2) {
                            mArrayList.add(inviteMembersBean.getData().getData().get(i));
                        }
                    }
                }
                mAdapter.setData(mArrayList);
                mAdapter.notifyDataSetChanged();
                // Returns the pager to its first page; initDot then highlights the dot whose index
                // equals mCurrentPosition modulo the list size.
                mViewPager.setCurrentItem(0);
                initDot();
            }

            @Override
            public void PListener2(String s) {
                LogUtils.e("brouseposter",s);
            }
            @Override
            public void PListener3(String s) {
                SendCodeBean sendCodeBean = GsonUtils.json2Bean(s, SendCodeBean.class);
                if (sendCodeBean.getStatus().equals("200") && sendCodeBean.getCode().equals("000")) {
                    ToastUtil.showlongToast(sendCodeBean.getMessage());
                } else {
                    ToastUtil.showlongToast(sendCodeBean.getMessage());
                }
            }

        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here in onCreateView fills the view fields before onViewCreated runs init and
        // initviewpagers, which use those fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each visibility change re-reads the stored photo URL and user id, then rebuilds the
        // 500x500 QR bitmap, so a changed user id shows up in the code.
        initText();
      userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        bitmap = QRCodeUtil.createQRCodeBitmap(Constants.SHARE_POSTER + "userid=" + userId, 500, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        mAdapter.setRefesh();
    }

    private void initText(){
        headerUrl = SharedPreferenceUtil.getSharedStringData(App.context, "agentPhoto", "");
        userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");

    }

    /**
     * 初始化二维码
     */
    private void init() {
        mTvTitle.setText("邀请会员");
        mRlBack.setVisibility(View.GONE);
        mTvright.setVisibility(View.VISIBLE);
        mTvright.setText("保存");

        initText();
        // The QR content is Constants.SHARE_POSTER followed by "userid=" and the id; with an empty
        // id it is still built and simply ends in "userid=".
        bitmap = QRCodeUtil.createQRCodeBitmap(Constants.SHARE_POSTER + "userid=" + userId, 500, 500);

        isCurrentItem = true;
    }

    /**
     * 初始化轮播
     */
    private void initviewpagers() {
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // The pager takes two thirds of the screen width (for example, 1080 px gives 720 px) and a
        // fixed 400 dp height. Its container does not clip children, so neighbouring pages can
        // draw outside the pager's bounds.
        int mScreenWidth = widthPixels * 2 / 3;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mScreenWidth, DisplayUtil.dip2px(App.context,400));
        mAdapter = new InviteMembersAdapter();
        mViewPager.setClipChildren(true);
        mViewPagerContainer.setClipChildren(false);
        mViewPager.setLayoutParams(layoutParams);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setPageTransformer(true, new ZoomIntPageTransformer());
        // Keeping up to six pages alive on each side covers the whole two-entry list, so no page
        // is destroyed while swiping.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setPageMargin(0);
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * 指示灯
     */
    private void initDot() {
        // Builds one dot per kept entry, at most two, each 25x15 px with 10 px side margins. The
        // dot at mCurrentPosition modulo the list size gets the enable drawable; for example,
        // position 3 with two entries highlights index 1. With an empty list the loop body never
        // runs, so the modulo by zero is never reached.
        mIvDotList = new ArrayList<>();
        if (mIvDotList != null) {
            mIvDotList.clear();
        }
        for (int i = 0; i < 2 && i < mArrayList.size(); i++) {
            mIvDots = new ImageView(getContext());
            // This repeats the filter from the presenter callback, so every entry kept there gets
            // a dot.
            if ("2".equals(mArrayList.get(i).getTag())&&!EmptyUtil.isEmpty(mArrayList.get(i).getPhone())) {
                if (mCurrentPosition % mArrayList.size() == i) {
                    mIvDots.setImageResource(R.drawable.enable);
                } else {
                    mIvDots.setImageResource(R.drawable.disable);
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(25, 15);
                lp.setMargins(10, 0, 10, 0);
                mLayoutdot.addView(mIvDots, lp);
                mIvDotList.add(mIvDots);
            }
        }
    }

    private void getPoster() {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("tag", "2");
        // The request parameters pass through ParameterProcessing.encryptionParameter before the
        // presenter sends them.
        Map<String, String> map = ParameterProcessing.encryptionParameter(parameter);
        mPresenter.link(map);
    }

    /**
     * Receives every click bound by the view binder and branches on the view id. Each branch first
     * checks that the stored login flag equals "1" and starts the login flow otherwise.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_btn_next://合成
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context,Constants.ISLOGIN))) {
                    if (EmptyUtil.isEmpty(userId)) {
                        ToastUtil.showToast("连接异常,请尝试重新登录");
                    } else {
                        // Captures the pager as it is currently drawn, so the shared image is the
                        // visible poster page; the dialog opens only when a bitmap was produced.
                        bitmapImage = getViewPagerBitmap();
                        if (bitmapImage != null) {
                            shareDialog = new ShareDialog(getActivity(), new ShareDialog.OnShareDialogClickListener() {
                                @Override
                                public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                                    switch (type) {
                                        case WX:
                                            ShareUtil.shareImageLocal(getContext(), bitmapImage, SHARE_MEDIA.WEIXIN, shareListener);
                                            shareDialog.dismiss();
                                            break;
                                        case WXCIRCLE:
                                            ShareUtil.shareImageLocal(getContext(), bitmapImage, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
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
                    }
                } else {
                    PubUtils.startLogin("shcoolf");
                }
                break;

            case R.id.login_register_btn://登录邀请
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context,Constants.ISLOGIN))) {
                    if (EmptyUtil.isEmpty(userId)) {
                        ToastUtil.showToast("连接异常,请尝试重新登录");
                    } else {
                        // Unlike the poster branch, this shares a link: the SHARE_POSTER address
                        // with the user id, plus a fixed title and description.
                        shareDialog = new ShareDialog(getActivity(), new ShareDialog.OnShareDialogClickListener() {
                            @Override
                            public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                                switch (type) {
                                    case WX:
                                        ShareUtil.shareUrl(getContext(), Constants.SHARE_POSTER + "userid=" + userId,
                                                "邀你加入,办信用卡赚钱",
                                                "-你的好友已成功办理，速邀你加入！", SHARE_MEDIA.WEIXIN, shareListener);
                                        shareDialog.dismiss();
                                        break;
                                    case WXCIRCLE:
                                        ShareUtil.shareUrl(getContext(), Constants.SHARE_POSTER + "userid=" + userId,
                                                "邀你加入,办信用卡赚钱",
                                                "-你的好友已成功办理，速邀你加入！", SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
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
                } else {
                    PubUtils.startLogin("shcoolf");
                }
                break;

            case R.id.ACTIVITY_tv_mine://保存
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context,Constants.ISLOGIN))) {
                    // Saving waits until the photo-permission callback runs. The bitmap saved is a
                    // fresh capture of the pager taken at that moment, and the toast appears only
                    // when saveMyBitmap returns non-null.
                    RxUtil.getPhotoPermissions(rxPermissions, new RxUtil.DealEvent() {
                        @Override
                        public void deal() {
                            if (BitmapSaveUtil.saveMyBitmap(mContext,"shareallbank",getViewPagerBitmap()) != null) {
                                ToastUtil.showToast("保存成功");
                            }
                        }
                    });
                } else {
                    PubUtils.startLogin("shcoolf");
                }

                break;
        }
    }

    /**
     * 截屏
     */
    private Bitmap getViewPagerBitmap() {
        // Snapshots the pager through its drawing cache. createBitmap is called while the cache is
        // still enabled, and the cache is discarded only after the bitmap is taken.
        mViewPager.setDrawingCacheQuality(ViewPager.DRAWING_CACHE_QUALITY_HIGH);
        mViewPager.setDrawingCacheEnabled(true);
        //构建绘图缓存
        mViewPager.buildDrawingCache(true);
        //返回绘图缓存
        Bitmap bitmap = Bitmap.createBitmap(mViewPager.getDrawingCache());
        //清除绘图缓存
        mViewPager.setDrawingCacheEnabled(false);
        return bitmap;
    }

    private void savePicture() {
        ToolUtis.getDwonPermissions(rxPermissions, new ToolUtis.DealEvent() {
            @Override
            public void deal() {
                // On the first call while position 0 is current, this takes the entry at index 1
                // instead of 0 and clears isCurrentItem. Later calls use mCurrentPosition modulo
                // the list size; for example, position 3 of two entries gives index 1.
                if (isCurrentItem && mCurrentPosition == 0) {
                    pictureUrl = mArrayList.get(mCurrentPosition + 1).getPhone();
                    isCurrentItem = false;
                } else {
                    pictureUrl = mArrayList.get(mCurrentPosition % mArrayList.size()).getPhone();
                }
                // Loads the chosen entry's phone value as an image URL, with the request tied to
                // this fragment's lifecycle through Glide.with.
                Glide.with(InviteMembersNewFragment.this).asBitmap().load(pictureUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    }
                });
            }
        });
    }

    /**
     * Draws the first bitmap at full size, then stretches the second to the first's width and 1.6
     * times its own height and places it at the bottom edge. For example, a first image 1000 px
     * tall and a second image 200 px tall give a 320 px strip that starts at y=680.
     */
    private Bitmap mergeBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {
        //创建一个和第一张图片相同大小的画布
        Bitmap bitmap1 = Bitmap.createBitmap(firstBitmap.getWidth(), firstBitmap.getHeight(), firstBitmap.getConfig());
        Canvas mCanvas = new Canvas(bitmap1);
        //画第一张图
        mCanvas.drawBitmap(firstBitmap, new Matrix(), null);
        //在画布底部画第二张图片
        mCanvas.drawBitmap(Bitmap.createScaledBitmap(secondBitmap, firstBitmap.getWidth(), (int) (secondBitmap.getHeight() * 1.6), true), 0, firstBitmap.getHeight() - (int) (secondBitmap.getHeight() * 1.6), null);

        return bitmap1;
    }

    public void saveMyBitmap(final String bitName, final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on a new thread and writes into the DCIM/Camera folder of external storage
                // as bitName.png; the PNG format ignores the quality value of 100. It then posts
                // the path to handler so the gallery insert and UI updates run on that handler's
                // looper.
                String path = Environment.getExternalStorageDirectory().getPath();
                File f = new File(path + "/DCIM/Camera/" + bitName + ".png");
                try {
                    // createNewFile returns false when the file already exists, and the stream
                    // then overwrites it, so reusing bitName replaces the earlier image.
                    f.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(f);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    try {
                        Message handlerMsg = Message.obtain();
                        handlerMsg.obj = f.getPath();
                        handler.sendMessage(handlerMsg);
                        fOut.flush();
                        fOut.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. It
     * registers the saved file with MediaStore, taking the file name as the text after the last
     * slash; for example, /x/DCIM/Camera/a.png gives a.png.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String StrImagePath = (String) msg.obj;
            String[] strArr = StrImagePath.split("/");
            String fileName = strArr[strArr.length - 1];
            try {
                // A missing file, or a null from getActivity(), is caught here and only logged.
                MediaStore.Images.Media.insertImage(getActivity().getApplicationContext().getContentResolver(), StrImagePath, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            if (isflag == true) {
                ToastUtil.showToast("保存成功");
                isflag = false;
            }
            Uri uri = FileUtil.getUriFromFile(getActivity(), StrImagePath);
            ContentResolver cr = getActivity().getContentResolver();
            try {
                // Reloads the saved file into bitmapImage, replacing any earlier pager capture,
                // and then makes the save text clickable again.
                bitmapImage = MediaStore.Images.Media.getBitmap(cr, uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            mTvright.setClickable(true);
        }
    };

    /**
     * Sends the stored app token, processed the same way as the poster request, to the presenter's
     * share-refresh call; shareListener.onResult is its only caller in this class.
     */
    private void getShareFresh() {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("apptoken", SharedPreferenceUtil.getSharedStringData(getActivity(), Constants.APPTOKEN));
        Map<String, String> map = ParameterProcessing.encryptionParameter(parameter);
        mPresenter.shareFresh(map);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Marks the dot at position modulo the list size as enabled and the others as disabled,
     * records position in mCurrentPosition, and sets pictureUrl to that entry's phone; for
     * example, position 1 of two entries lights dot 1. With no dots the loop body never runs, so
     * an empty list never reaches the modulo.
     */
    @Override
    public void onPageSelected(int position) {
        if (mIvDotList != null) {

            for (int i = 0; i < mIvDotList.size(); i++) {
                if ("2".equals(mArrayList.get(position % mArrayList.size()).getTag())){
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
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Both share buttons report here. Only a successful share calls getShareFresh, while an error
     * or cancel just shows a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            getShareFresh();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showToast("分享取消");
        }
    };

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must already be
     * laid out, because a zero width or height makes Bitmap.createBitmap throw.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
}
