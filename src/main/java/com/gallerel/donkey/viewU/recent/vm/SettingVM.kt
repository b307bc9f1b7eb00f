/*
 * Runs logout and installer download through SettingModel inside BaseViewModel's launch, which
 * takes a work block and then an error block. Logout sends the stored app token and publishes
 * nothing. Download pushes each progress bean from the model into mDownData for the view to
 * observe, and on error pushes a zeroed bean that carries the message.
 */
package com.gallerel.donkey.viewU.recent.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.gallerel.donkey.base.App
import com.gallerel.donkey.base.Constants
import com.gallerel.donkey.base.RequestMaps
import com.gallerel.donkey.retrofit.bean.DownloadProcessBean
import com.gallerel.donkey.retrofit.bean.VersonBean
import com.gallerel.donkey.utils.SharedPreferenceUtil
import com.gallerel.donkey.viewU.recent.model.SettingModel
import com.gallerel.mybase.BaseViewModel

class SettingVM(private val model: SettingModel) :BaseViewModel(){
    var mData:MutableLiveData<VersonBean.DataBeanX> = MutableLiveData()

    /**
     * 退出登录
     */
    fun exit(){
      val apptoken = SharedPreferenceUtil.getSharedStringData(App.context,
            Constants.APPTOKEN)
        val map= RequestMaps.appTolenOnly(apptoken)
        launch({
            model.exit(map["obj1"] as String,map["obj2"] as String)
        },{
        })
    }


    val mDownData: MutableLiveData<DownloadProcessBean> = MutableLiveData()

    /** 下载安装包，进度与失败信息都推送到 mDownData **/
    fun downApp(context: Context, fileName: String) {
        launch({
            // The progress callback writes mDownData.value directly, which LiveData allows only on
            // the main thread.
            model.downApp(
                context,
                fileName
            ) { bean -> mDownData.value = bean }
        }, { e ->
            mDownData.value = DownloadProcessBean(0L, 0L, 0, e.message ?: "下载失败", false)
        })
    }
}
