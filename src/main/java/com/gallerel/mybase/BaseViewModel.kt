/*
 * Base view model that runs coroutines on the main thread under a supervisor job, which onCleared
 * cancels. It also publishes one shared, mutable loading and tip state through LiveData. Both
 * setters change the same EditProfileState object and post it again, so every emission carries the
 * latest value of both flags.
 */
package com.gallerel.mybase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.net.ConnectException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * UI状态直接与viewModel绑定，xml直接获取
 */
open class BaseViewModel : ViewModel(), CoroutineScope {

    private val _state = MutableLiveData<EditProfileState>()
    /**
     * Starts with loading and tip both off and an empty tip pair; the tip flag stays set in later
     * emissions until setTipDialogState is called with false.
     */
    private var editProfileState = EditProfileState(false, false, Pair<Int, String>(0, ""))

    /**
     * With a SupervisorJob, one failed coroutine does not cancel its sibling coroutines.
     */
    private val job = SupervisorJob()

    /**
     * Main dispatcher keeps the setters' value assignments on the main thread; the job ends the
     * requests when the view model is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * 统一请求出错处理
     */
    fun launch(
        block: suspend () -> Unit,
        error: suspend (Throwable) -> Unit
    ) {
        // Resolves to CoroutineScope.launch on this scope, so block runs on the main dispatcher;
        // an exception thrown by block goes to the error callback instead of propagating to the
        // scope.
        launch {
            try {
                block()
            } catch (e: Throwable) {
                error(e)
            }
        }
    }

    val state:LiveData<EditProfileState>
        get() = _state

    /**
     * 设置Loading
     */
    fun setLoadingShowState(isLoadingShown: Boolean){
        editProfileState.isLoadingShown = isLoadingShown
        // Assigning value must happen on the main thread, which the Main dispatcher gives for
        // calls made from launch.
        _state.value = editProfileState
    }

    /**
     * 设置TipDialog
     */
    fun setTipDialogState( isShowTipDialogShown: Boolean, pair: Pair<Int, String>){
        editProfileState.isShowTipDialogShown = isShowTipDialogShown
        editProfileState.pair = pair
        _state.value = editProfileState

    }

    //处理错误状态码
    fun dealErrorCode(t: Throwable): String {
        // Maps the exception type to a user message. For example, a Retrofit HttpException from a
        // non-2xx response gives the third message, and any unlisted type falls through to the
        // last one.
        return when (t) {
            is UnknownHostException, is UnknownServiceException -> {
                "连接失败，请检查网络"
            }
            is ConnectException -> {
                "连接失败"
            }
            is HttpException -> {
                "网络不给力"
            }
            else -> {
                "未知错误，请联系管理员"
            }
        }
    }

}
