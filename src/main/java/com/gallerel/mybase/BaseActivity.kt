/*
 * Base activity that binds a data-binding layout to an optional view model and turns the view
 * model's state LiveData into loading-dialog and tip callbacks. onCreate runs a fixed sequence:
 * the layout and the status bar, then creation of the view model and binding, then the subclass's
 * startObserve, then the state observer, and last initView, so initView can rely on mBinding and
 * mViewModel being set. When providerVMClass returns null, mViewModel stays null and no state
 * observer is registered.
 */
package com.gallerel.mybase

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.timmy.tdialog.TDialog

/**
 *
 * MVVM架构BaseActivity
 * 使用jetpack viewModel+livedata组件
 * 使用dataBinding组件稍微简单低耦合UI和业务逻辑分离
 *
 */
abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel> : MySupportActivity() {
    //数据绑定
    var mBinding: DB? = null

    //viewModel
    var mViewModel: VM? = null

    //变量Id
    private var viewModelId = 0

    //viewModel工厂
    var mViewModelFactory: ViewModelProvider.Factory? = null

    //loading加载框
    private var mLoadingDialog: TDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setStatusBarColor(this@BaseActivity.resources.getColor(R.color.white))

        // initVMAndDB must run before startObserve and the state observer because both read
        // mViewModel; subclass observers are attached before the base state observer.
        initVMAndDB()
        startObserve()
        registorUIChangeLiveDataCallBack()
        initView()
    }

    /**
     * 设置状态栏颜色
     * @param color 颜色
     */
    protected open fun setStatusBarColor(@ColorInt color: Int) {
        val window = window
        // The flag lets the window draw the status bar background; the colour itself is applied
        // only from API 21, where Window.statusBarColor exists.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = color
        }
    }

    private fun initVMAndDB() {
        //获取ViewModel类
        val vmClass = providerVMClass()
        // No provider is built without a view model class; when a class is given, proviceFactory
        // must return a non-null factory or the !! throws.
        if (vmClass != null) {
            mViewModel = ViewModelProvider(this, proviceFactory()!!).get(vmClass)
        }
        // 绑定布局
        mBinding = DataBindingUtil.setContentView(this, layoutId())
        // The id must be a variable declared in the layout; otherwise setVariable returns false
        // and binds nothing.
        viewModelId = initVariableId()
        /**
         * 将ViewModel对象绑定到Variable，通过该Id，任何BindingAdapter都能在editProfilePage中获得ViewModel对象，
         */
        mBinding?.setVariable(viewModelId, mViewModel)
        // bindingMore runs after the view model variable is set and before the lifecycle owner is
        // attached, so extra variables can be bound here.
        bindingMore()
        // 支持 LiveData 绑定xml，数据改变，UI自动会更新
        mBinding?.lifecycleOwner = this
    }

    private fun registorUIChangeLiveDataCallBack() {
        // With the activity as owner, updates arrive only while it is at least started, and the
        // observer is removed on destroy; each emission drives the loading dialog and, when
        // flagged, the tip callback.
        mViewModel?.state?.observe(this, Observer { state ->
            //是否显示加载框
            if (state?.isLoadingShown!!) {
                showLoadingDialog(R.layout.loading)
            } else {
                dismissLoadingDialog()
            }
            //是否显示提示弹窗
            if (state.isShowTipDialogShown) {
                showTipDialog(state.pair)
            }

        })
    }

    /**
     * Empty hook; subclasses override it to show the tip carried in state.pair.
     */
    open fun showTipDialog(tipPair: Pair<Int, String>) {
    }

    open fun showLoadingDialog(@LayoutRes layoutId: Int) {
        // The dialog is built on first use and reused afterwards, so a different layoutId passed
        // on a later call has no effect.
        if (mLoadingDialog == null) {
            initLoadingDialog(layoutId)
        }
        if (mLoadingDialog!!.isAdded) {
            mLoadingDialog!!.dismiss()
        } else {
            mLoadingDialog!!.show()
        }
    }

    open fun dismissLoadingDialog() {
        // The isAdded check keeps dismiss from running on a dialog fragment that is not attached.
        if (mLoadingDialog != null && mLoadingDialog!!.isAdded) {
            mLoadingDialog!!.dismiss()
        }
    }

    abstract fun startObserve()

    /**
     * 返回一个用于创建ViewModel的工厂类
     */
    abstract fun proviceFactory(): ViewModelProvider.NewInstanceFactory?

    /**
     * 返回分配给ViewModel的xml变量Id
     */
    abstract fun initVariableId(): Int

    /**
     * 返回xml布局id
     */
    abstract fun layoutId(): Int

    /**
     * 返回viewModel类
     */
    open fun providerVMClass(): Class<VM>? {
        return null
    }

    /**
     * 初始化Activity
     */
    open fun initView() {}

    /**
     * dataBindin资源数据
     */
    open fun bindingMore() {}

    /**
     * android 精简写法
     */
    @JvmOverloads
    fun Group.addOnClickListener(listener: View.OnClickListener?) {
        // Applies one listener to every view the Group references, looking each one up from the
        // Group's root view; the !! throws if an id is not in that hierarchy.
        referencedIds.forEach {
            rootView.findViewById<View>(it)!!
                .setOnClickListener(listener)
        }
    }

    private fun initLoadingDialog(@LayoutRes layoutId: Int) {
        // Full-screen, centred, dimmed at 0.6 and not cancellable by outside touches, so tapping
        // around the loading view does not close it.
        mLoadingDialog = TDialog.Builder(supportFragmentManager)
            .setLayoutRes(layoutId)
            .setScreenWidthAspect(this, 1.0f)
            .setScreenHeightAspect(this, 1.0f)
            .setGravity(Gravity.CENTER)
            .setDimAmount(0.6f)
            .setCancelableOutside(false)
            .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding and factory are released only when a view model was created.
        if (mViewModel != null) {
            mBinding?.unbind()
            mBinding = null
            mViewModelFactory = null
        }
    }
}
