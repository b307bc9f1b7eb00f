/*
 * Shows one bank card as a poster in a banner carousel and lets the user save the visible card as
 * an image, share it as an image, or share a link. initView reads the bank bean from the intent
 * and the user id from shared preferences, builds the link and fills the banner. The page-change
 * callback records the selected page, and getBitmapFromView draws that page's view into a bitmap.
 * Save and image share depend on that bitmap, and link share depends on fields set in initView, so
 * all three need initView to have run first. Both share paths open a ShareDialog whose choice
 * starts a WEIXIN or WEIXIN_CIRCLE share, with results reported to shareListener.
 */
package com.gallerel.donkey.viewU.recent.view.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.gallerel.donkey.R
import com.gallerel.donkey.adapter.newpart.banner.LoanAdapter
import com.gallerel.donkey.adapter.newpart.banner.NetRoundViewHolder
import com.gallerel.donkey.base.App
import com.gallerel.donkey.base.Constants
import com.gallerel.donkey.databinding.ActivitySharepostersNewBinding
import com.gallerel.donkey.dialog.ShareDialog
import com.gallerel.donkey.retrofit.bean.BankListBean
import com.gallerel.donkey.utils.EmptyUtil
import com.gallerel.donkey.utils.RxUtil
import com.gallerel.donkey.utils.ShareUtil
import com.gallerel.donkey.utils.SharedPreferenceUtil
import com.gallerel.donkey.utils.ToastUtil
import com.gallerel.donkey.utils.btmap.BitmapSaveUtil
import com.gallerel.donkey.viewU.recent.fatory.SharePostersFactory
import com.gallerel.donkey.viewU.recent.model.SharePostersModel
import com.gallerel.donkey.viewU.recent.vm.SharePostersVM
import com.gallerel.mybase.BaseActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhpan.bannerview.BannerViewPager
import kotlinx.android.synthetic.main.activity_shareposters_new.*

class SharePostersNewActivity : BaseActivity<ActivitySharepostersNewBinding, SharePostersVM>() {
    // Reassigned on every share or shareLink call, and the dialog callbacks dismiss whichever
    // dialog this field holds at that moment.
    private var shareDialog: ShareDialog? = null //分享弹窗

    private var bean: BankListBean.DataBeanX.DataBean? = null
    private var userId: String? = null
    // channelIdstr and fromtype are set only when a bean was passed, and they are used only to
    // build creditUrl.
    private var channelIdstr: String? = null
    private var fromtype: String? = null

    // Stays null when no bean arrived, and the link-share branches then skip sharing because bean
    // is null.
    private var creditUrl: String? = null//正常卡片
    private var bitmapImage: Bitmap? = null
    private lateinit var mViewPager: BannerViewPager<BankListBean.DataBeanX.DataBean, NetRoundViewHolder>
    // Starts at 0, so the first page is captured if the user never swipes.
    private var mBannerPosition: Int = 0//选中的卡片位置
    private var mAdapter: LoanAdapter? = null
    // When a bean is present, it is added twice, so the carousel shows two pages of the same card;
    // with no bean the list stays empty.
    private var dates: MutableList<BankListBean.DataBeanX.DataBean> = mutableListOf()
    lateinit var rxPermissions: RxPermissions

    override fun layoutId(): Int {
        return R.layout.activity_shareposters_new
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun providerVMClass(): Class<SharePostersVM> {
        return SharePostersVM::class.java
    }

    override fun proviceFactory(): ViewModelProvider.NewInstanceFactory {
        return SharePostersFactory(SharePostersModel())
    }
    // Read from the "type" extra, defaulting to 0, and passed to LoanAdapter.
    private var mType=0
    override fun initView() {
        rxPermissions = RxPermissions(this)
        // The cast is to a nullable type, so a missing extra leaves bean null instead of throwing.
        bean = intent.getSerializableExtra("bankbean") as BankListBean.DataBeanX.DataBean?
        mType = intent.getIntExtra("type",0)


        userId = SharedPreferenceUtil.getSharedStringData(
            App.context,
            Constants.USERID,
            ""
        )
        if (bean != null) {
            tv_title_mid.text = bean!!.bankName + ""
            channelIdstr = bean!!.channelId.toString() + ""
            fromtype = bean!!.type.toString() + ""

            // For example, userId "42", channelId 7 and type 1 give SHARE_CREDITCARD_URL followed
            // by "uId=42&cId=7&type=1".
            creditUrl =Constants.SHARE_CREDITCARD_URL  + "uId=" + userId + "&cId=" + channelIdstr + "&type=" + fromtype
            dates.add(bean!!)
            dates.add(bean!!)
        }

        tv_title_right.visibility = View.VISIBLE
        tv_title_right.text = "保存"
        rl_left.visibility = View.VISIBLE
        tv_title_mid.visibility = View.VISIBLE

        mViewPager = findViewById(R.id.banner_view)

        mAdapter = LoanAdapter(mType)
        // Looping is off, so the carousel stops at the first and last entries of dates.
        mViewPager.setCanLoop(false)
        mViewPager.setAdapter(mAdapter)
        mViewPager.setIndicatorView(indicator_view)
        mViewPager.setIndicatorSliderColor(mViewPager.resources.getColor(R.color.share_banner_unselect), mViewPager.resources.getColor(R.color.share_banner_selected))
        // The indicator is fully styled but kept hidden.
        mViewPager.setIndicatorVisibility(View.GONE)
        mViewPager.setIndicatorStyle(2)//dash 样式指示器
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.setPageStyle(8)//多页缩放样式
        mViewPager.setRevealWidth(
            mViewPager.resources.getDimensionPixelOffset(R.dimen.dp_25),
            mViewPager.resources.getDimensionPixelOffset(R.dimen.dp_54)
        )
        mViewPager.setPageMargin(mViewPager.resources.getDimensionPixelOffset(R.dimen.dp_25))
        //当滑动换页时，BannerViewPager 会回调你的 OnPageChangeCallback 中的方法
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBannerPosition = position
            }
        })
        // create is called after every setting above and passes dates to the banner.
        mViewPager.create(dates)


        rl_left.setOnClickListener { finish() }
        // The save action first asks for photo permissions through RxUtil, then renders the
        // selected page and saves it under "sharebank"; a toast appears only when saveMyBitmap
        // returns non-null.
        tv_title_right.setOnClickListener {
            RxUtil.getPhotoPermissions(rxPermissions, object : RxUtil.DealEvent {
                override fun deal() {
                    if (BitmapSaveUtil.saveMyBitmap(
                            this@SharePostersNewActivity,
                            "sharebank",
                            getBitmapFromView()
                        ) != null
                    ) ToastUtil.showToast("保存成功")
                }
            })
        }//保存
        sharelink_btn.setOnClickListener {
            shareLink()
        }//分享链接
        sharephoto_next.setOnClickListener {
            share()
        }//分享卡片
    }


    override fun startObserve() {

    }

    // Reads the user id from preferences again instead of using userId, and treats "", null or the
    // literal "null" as logged out.
    private fun share() {
        val sharedStringData = SharedPreferenceUtil.getSharedStringData(
            App.context,
            Constants.USERID,
            ""
        )
        if (sharedStringData == "" || sharedStringData == null || sharedStringData == "null") {
            ToastUtil.showlongToast("状态异常,请重新登录")
            return
        }
        // The bitmap is taken before the dialog opens, so the shared image is the page that was
        // visible when the user tapped.
        bitmapImage = getBitmapFromView()//分享图片
        shareDialog = ShareDialog(this, object : ShareDialog.OnShareDialogClickListener {
            override fun onClick(dialog: ShareDialog?, type: ShareDialog.Type?) {
                when (type) {
                    ShareDialog.Type.WX -> {
                        // If no page could be rendered, the bitmap is null, and choosing a target
                        // only closes the dialog.
                        if (bitmapImage != null)
                            ShareUtil.shareImageLocal(
                                App.getInstance().getCurrentActivity() as Context,
                                bitmapImage,
                                SHARE_MEDIA.WEIXIN,
                                shareListener
                            )
                        shareDialog!!.dismiss()
                    }
                    ShareDialog.Type.WXCIRCLE -> {
                        if (bitmapImage != null)
                            ShareUtil.shareImageLocal(
                                App.getInstance().getCurrentActivity() as Context,
                                bitmapImage,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                shareListener
                            )
                        shareDialog!!.dismiss()
                    }
                    ShareDialog.Type.CANCEL -> {
                        shareDialog!!.dismiss()
                    }
                    // A null type does nothing and leaves the dialog open.
                    null -> {}
                }
            }

        })
        shareDialog!!.show()
    }

    // Shared by both share paths; a successful result and the start event are ignored, and only an
    // error or a cancel shows a toast.
    private val shareListener = object : UMShareListener {
        override fun onResult(share_media: SHARE_MEDIA) {

        }

        override fun onStart(share_media: SHARE_MEDIA) {

        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            ToastUtil.showToast("分享失败")
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            ToastUtil.showToast("分享取消")
        }


    }
    // Checks the userId read in initView, so a login that happens after the screen opened is not
    // seen here.
    private fun shareLink() {
        //分享链接
        if (EmptyUtil.isEmpty(userId)) {
            ToastUtil.showToast("连接异常,请尝试重新登录")
            return
        }
        shareDialog = ShareDialog(this, object : ShareDialog.OnShareDialogClickListener {
            override fun onClick(dialog: ShareDialog?, type: ShareDialog.Type?) {
                when (type) {
                    ShareDialog.Type.WX -> {
                        // With no bank there is no link, and the dialog just closes.
                        if (bean != null) ShareUtil.shareUrl(
                            App.getInstance().getCurrentActivity() as Context,
                            creditUrl,
                            "“" + bean!!.bankName + "”" + bean!!.bankCode,
                            bean!!.bankName + "-" + bean!!.bankDescrip,
                            SHARE_MEDIA.WEIXIN,
                            shareListener
                        )
                        shareDialog!!.dismiss()
                    }
                    // Sends the same title and description as the WX branch, so only the target
                    // platform differs; the title is the quoted bank name followed by bankCode.
                    ShareDialog.Type.WXCIRCLE -> {
                        if (bean != null) ShareUtil.shareUrl(
                            App.getInstance().getCurrentActivity() as Context,
                            creditUrl,
                            "“" + bean!!.bankName + "”" + bean!!.bankCode,
                            bean!!.bankName + "-" + bean!!.bankDescrip,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            shareListener
                        )
                        shareDialog!!.dismiss()
                    }
                    ShareDialog.Type.CANCEL -> {
                        shareDialog!!.dismiss()
                    }
                    null -> {}
                }
            }

        })
        shareDialog!!.show()
    }

    // Draws the view at mBannerPosition from the adapter's itemViews into an ARGB_8888 bitmap of
    // the same size. For example, with two item views, position 1 renders the second view and
    // position 2 returns null. The !! throws if the adapter or its itemViews is null, and
    // Bitmap.createBitmap throws when the view's width or height is 0, for example before layout.
    internal fun getBitmapFromView(): Bitmap? {
        val itemCount = mAdapter?.itemViews?.size!!
        if (itemCount > mBannerPosition) {
            val bitmap = Bitmap.createBitmap(
                mAdapter?.itemViews?.get(mBannerPosition)!!.width,
                mAdapter?.itemViews?.get(mBannerPosition)!!.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            mAdapter?.itemViews?.get(mBannerPosition)!!.draw(canvas)
            return bitmap

        }
        return null

    }
}
