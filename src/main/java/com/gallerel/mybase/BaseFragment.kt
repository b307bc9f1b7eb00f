/*
 * Base fragment that inflates a data-binding layout, attaches an optional view model and turns its
 * state LiveData into loading-dialog and tip callbacks. onCreateView runs the steps in order:
 * inflate the binding, create and bind the view model, call initView with the root, register the
 * state observer, then call startObserve. This means initView runs before any observer is
 * attached. A separate lazyInit step runs on the first onResume that finds the fragment visible,
 * once per view, and is re-armed when the view is destroyed.
 */
package com.gallerel.mybase

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.timmy.tdialog.TDialog

/**
 * MVVM Fragment基类
 * DB:ViewDataBinding是自动生成出来的类，用来设置变量，调用表达式，获取对象
 *
 */


abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel> : MySupportFragment() {
    //mRootView
    var mRootView: View? = null
    //数据绑定
    var mBinding: DB? = null
    //ViewModel
    var mViewModel: VM? = null
    //变量id
    private var viewModelId = 0
    //mViewModel工厂
    var mViewModelFactory: ViewModelProvider.Factory? = null
    //loading加载框
    var mLoadingDialog: TDialog? = null
    /**
     * Records whether lazyInit has already run for the current view.
     */
    private var mIsLoaded = false


    companion object {
        private val TAG: String = javaClass.name
    }

    /**
     * 初始化视图
     */
    abstract fun initView(rootView: View?)

    /**
     * 返回分配给ViewModel的xml变量Id
     */
    abstract fun initVariableId(): Int

    /**
     * 返回一个用于创建ViewModel的工厂类
     */
    abstract fun proviceFactory(): ViewModelProvider.NewInstanceFactory?

    /**
     * 返回viewModel类
     */
    abstract fun providerVMClass(): Class<VM>?

    /**
     * 返回xml布局id
     */
    abstract fun layoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //数据绑定
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mRootView = mBinding?.root
        //关联viewModel
        initVM()

        initView(mRootView)
        //注册更新UI监听
        registorUIChangeLiveDataCallBack()
        startObserve()
        return mRootView
    }

    //初始化viewModel
    private fun initVM() {
        // 使用ViewModelProviders时在Fragment的生命周期内ViewModel是不变的, 因此在生命周期外Provider会新建一个ViewModel
        val vmClass = providerVMClass()
        if (vmClass != null) {
            // A non-null view model class needs a non-null factory from proviceFactory, or the !!
            // throws; the provider is scoped to this fragment, so it returns the same instance
            // while the fragment lives.
            mViewModel = ViewModelProvider(this, proviceFactory()!!).get(vmClass)
        }
        //将ViewModel对象绑定到Variable，通过该Id，任何BindingAdapter都能在editProfilePage中获得ViewModel对象，
        viewModelId = initVariableId()
        // A null view model is bound as null, and nothing is bound if the layout declares no
        // variable with this id.
        mBinding?.setVariable(viewModelId, mViewModel)
        mBinding?.lifecycleOwner = this
    }

    //注册UI改变监听
    private fun registorUIChangeLiveDataCallBack() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack a second observer on the same view model.
        mViewModel?.state?.observe(viewLifecycleOwner, Observer<EditProfileState> { state ->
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

    open fun startObserve() {}

    /**
     * 懒加载
     */
    open fun lazyInit() {
    }

    override fun onResume() {
        super.onResume()
        // A fragment that is hidden when it resumes defers lazyInit until a later onResume finds
        // it visible; mIsLoaded limits it to one call per view.
        if (!mIsLoaded && !isHidden) {
            //懒加载
            lazyInit()
            mIsLoaded = true
        }
    }

    /**
     * 显示提示弹框
     */
    open fun showTipDialog(tipPair: Pair<Int, String>) {

    }

    /**
     * 显示加载框
     */
    open fun showLoadingDialog(@LayoutRes layoutId: Int) {
        // Built on first use and reused, so only the first layoutId passed is used.
        if (mLoadingDialog == null) {
            initLoadingDialog(layoutId)
        }
        if(mLoadingDialog!!.isAdded){
            mLoadingDialog!!.dismiss()
        }else{
            mLoadingDialog!!.show()
        }
    }

    /**
     * 隐藏加载框
     */
    open fun dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog!!.isAdded) {
            mLoadingDialog!!.dismiss()
        }
    }

    /**********************************************************/

    /**
     * android 精简写法
     */
    @JvmOverloads
    fun Group.addOnClickListener(listener: View.OnClickListener?) {
        // Each id referenced by the Group is resolved from the Group's root view and gets the same
        // listener; an id missing from that hierarchy makes the !! throw.
        referencedIds.forEach {
            rootView.findViewById<View>(it)!!
                .setOnClickListener(listener)
        }
    }

    private fun initLoadingDialog(@LayoutRes layoutId: Int) {
        // The dialog uses the fragment manager and screen size of the host returned by
        // get_mActivity(); it fills the screen, dims at 0.6 and ignores outside touches.
        mLoadingDialog = TDialog.Builder(get_mActivity()?.supportFragmentManager)
            .setLayoutRes(layoutId)
            .setScreenWidthAspect(get_mActivity(), 1.0f)
            .setScreenHeightAspect(get_mActivity(), 1.0f)
            .setGravity(Gravity.CENTER)
            .setDimAmount(0.6f)
            .setCancelableOutside(false)
            .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding and factory are dropped only when a view model was created; the view model
        // itself is left to its provider.
        if (mViewModel != null) {
            mBinding = null
            mViewModelFactory = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting lets lazyInit run again for the next view, for example when the fragment comes
        // back from the back stack with a newly created view.
        mIsLoaded = false
    }
}
