/*
 * Drives the splash screen's login chain. A login call (phone and password, phone and code, or
 * WeChat identifiers) stores the returned token and profile in preferences, registers a push
 * alias, then calls getAction, which caches six action values and hands off to getOnShelve. That
 * step either fetches the shelf flag through dealShelve or goes straight to getHintValue, which
 * caches tab and dialog texts and finally posts a type code to hintResult. Observers read
 * hintResult as the end of the chain: "0" after a successful login, "1" after a failed one.
 * Separately, delayBack flips canJump after a wait, and generateSp builds a clickable agreement
 * text.
 */
package com.gallerel.donkey.viewU.recent.vm

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.gallerel.donkey.R
import com.gallerel.donkey.base.App
import com.gallerel.donkey.base.Constants
import com.gallerel.donkey.base.RequestMaps
import com.gallerel.donkey.receiver.TagAliasOperatorHelper
import com.gallerel.donkey.retrofit.bean.ActionBean
import com.gallerel.donkey.retrofit.bean.LoginPwdBean
import com.gallerel.donkey.retrofit.bean.WxCodeBean
import com.gallerel.donkey.utils.JsonNodeUtils
import com.gallerel.donkey.utils.MD5Utils
import com.gallerel.donkey.utils.SPUtils
import com.gallerel.donkey.utils.SharedPreferenceUtil
import com.gallerel.donkey.viewU.acivity.WebAgreeActivity
import com.gallerel.donkey.viewU.recent.model.SpalashNewModel
import com.gallerel.mybase.BaseViewModel
import com.gallerel.mybase.utils.ActivityManager
import com.gallerel.mybase.utils.JsonTools
import com.gallerel.mybase.utils.KKSPUtils
import com.google.gson.Gson
import com.qmuiteam.qmui.span.QMUITouchableSpan

import kotlinx.coroutines.delay

class SpalashNewVM(private val model: SpalashNewModel) : BaseViewModel() {
    /**
     * Receives "0", "1" or "2" from getHintValue as the last step of the login chain.
     */
    var hintResult = MutableLiveData<String>()//提示结果
    val canJump = MutableLiveData<Boolean>()//是否可以跳转页面
    /**
     * Both the main block and the fallback block set canJump to true, so observers see true once
     * the delay in milliseconds has passed, even if the coroutine does not finish normally.
     */
    fun delayBack(time: Long) {
        launch({
            delay(time)
            canJump.value = (true)
        }, { canJump.value = (true) })
    }

    /**
     * 生成括号内容点击效果
     */
    fun generateSp(tv: TextView, text: String): SpannableString {
        // Scans text for every occurrence of the agreement name and attaches a touchable span to
        // each one; text without the name comes back as a SpannableString with no spans.
        val spStr = SpannableString(text)
        //协议名称
        val PORTOCOL_NAME = "《驴卡卡隐私服务协议》"
        var lastStart = 0
        var currentStart = text.indexOf(PORTOCOL_NAME, lastStart)
        while (currentStart > -1) {
            // The end index is exclusive and also becomes the next search start, so matches never
            // overlap; for example, the 11-character name found at index 5 gets a span over 5
            // until 16, and the search resumes at 16.
            lastStart = currentStart + PORTOCOL_NAME.length
            spStr.setSpan(object : QMUITouchableSpan(
                tv,
                R.attr.app_skin_span_normal_text_color,
                R.attr.app_skin_span_pressed_text_color,
                R.attr.app_skin_span_normal_bg_color,
                R.attr.app_skin_span_pressed_bg_color
            ) {
                override fun onSpanClick(widget: View) {
                    // Opens WebAgreeActivity from whatever activity ActivityManager reports as
                    // current; if that is null, the ?. call makes the click do nothing.
                    ActivityManager.getCurrentActivity()
                        ?.startActivity(
                            Intent(
                                ActivityManager.getCurrentActivity(),
                                WebAgreeActivity::class.java
                            )
                        )
                }
            }, currentStart, lastStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Searching from lastStart rather than currentStart is what lets the loop end;
            // searching from the match itself would find it again forever.
            currentStart = text.indexOf(PORTOCOL_NAME, lastStart)
        }
        return spStr
    }
    //获取操作账户权限
    fun getAction(type: String) {
      // RequestMaps must put strings under obj1 and obj2, otherwise the casts below throw.
      val map=  RequestMaps.dealActionValue()
        launch({
          val result=  model.getAction(map["obj1"] as String,map["obj2"] as String)
          // Only a response with code 000 and status 200 overwrites the cached action1 to action6
          // values; otherwise the previously cached values stay.
          if (result.code=="000"&&result.status=="200"){
              // result.data is serialized back to JSON and read again as ActionBean.DataBeanX so
              // its untyped contents get the bean's fields.
              val bean=Gson().fromJson(Gson().toJson(result.data), ActionBean.DataBeanX::class.java)
              SharedPreferenceUtil.setSharedStringData(App.context,"action1",bean.data.action1)
              SharedPreferenceUtil.setSharedStringData(App.context,"action2",bean.data.action2)
              SharedPreferenceUtil.setSharedStringData(App.context,"action3",bean.data.action3)
              SharedPreferenceUtil.setSharedStringData(App.context,"action4",bean.data.action4)
              SharedPreferenceUtil.setSharedStringData(App.context,"action5",bean.data.action5)
              SharedPreferenceUtil.setSharedStringData(App.context,"action6",bean.data.action6)
          }
            // getOnShelve runs here and again in the fallback block, so the chain goes on to
            // hintResult whatever the action request returned.
            getOnShelve(type)
        },{
            getOnShelve(type)
        })
    }

    /**
     * 手机号密码登录返回结果
     */
    fun getPhonePSResult(phone: String, passwd: String) {
        // The password is passed through MD5Utils.md5 before it goes into the request map; the
        // third argument to dealPhonePSLogin is an empty string here.
        val md5Pwd = MD5Utils.md5(passwd)
        val map = RequestMaps.dealPhonePSLogin(phone, md5Pwd, "")
        launch({
            val result=model.getPhonePSResult(map["obj1"] as String,map["obj2"] as String)
            //返回数据
            if (result.code=="000"&&result.status=="200"){
                // Reads the login payload by the same JSON round-trip as getAction; the null check
                // covers a payload that Gson maps to null.
                var bean=Gson().fromJson(Gson().toJson(result.data), LoginPwdBean.DataBeanX::class.java)
                if (bean!=null){
                    // The token is written through both SPUtils and SharedPreferenceUtil under the
                    // same key, so readers of either store find it.
                    SPUtils.put(App.context, Constants.APPTOKEN, bean.data.apptoken)
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.APPTOKEN, bean.data.apptoken)
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.AES_KEY_RANDOM, bean.data.random)
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.CALLPHONE, bean.data.callphone)
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.AGENT_TEL, bean.data.agentTel)
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISAUTO, bean.data.isauto)
                    // agentid is turned into a string by concatenation with an empty string before
                    // storing.
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, "" + bean.data.agentid)
                    // ISLOGIN is set to 1 only after a payload is read; the failure branches leave
                    // it as it was.
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1")
                    SharedPreferenceUtil.setSharedStringData(App.context, "agentName", bean.data!!.agentName)
                    //极光注册
                    val tagAliasBean = TagAliasOperatorHelper.TagAliasBean()
                    tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET
                    // The alias is read back from the USERID just stored, so it equals the agent
                    // id; the default is used only if that read returns nothing.
                    tagAliasBean.alias = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse")
                    tagAliasBean.aliasAction = true
                    TagAliasOperatorHelper.getInstance().handleAction(App.context, 2, tagAliasBean)
                    //获取账号权限
                    getAction("0")
                }else{
                    // Each failed branch passes 1, which leads getOnShelve straight to
                    // getHintValue("1") and skips the shelf request.
                    getAction("1")
                }
            }else{
                getAction("1")
            }
        }, {
            getAction("1")
        }

        )
    }

    /**
     * 手机号验证码登录返回结果
     */
    fun getPhoneCodeResult(phone: String, node: String) {
        // Same flow as getPhonePSResult, but the map is built from the phone number and the code
        // argument, and no hashing is done.
        val map = RequestMaps.dealPhoneCodeLogin(phone, node)
        launch({
            val result=model.getPhoneCodeResult(map["obj1"] as String,map["obj2"] as String)
          if (result.code=="000"&&result.status=="200"){
              var bean=Gson().fromJson(Gson().toJson(result.data), LoginPwdBean.DataBeanX::class.java)
              //返回数据
              if (bean!=null){
                  SPUtils.put(App.context, Constants.APPTOKEN, bean.data.apptoken)
                  SharedPreferenceUtil.setSharedStringData(App.context, Constants.APPTOKEN, bean.data.apptoken)
                  SharedPreferenceUtil.setSharedStringData(App.context, Constants.AES_KEY_RANDOM, bean.data.random)
                  SharedPreferenceUtil.setSharedStringData(App.context, Constants.CALLPHONE, bean.data.callphone)
                  SharedPreferenceUtil.setSharedStringData(App.context, Constants.AGENT_TEL, bean.data.agentTel)
                  SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISAUTO, bean.data.isauto)
                  SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, "" + bean.data.agentid)
                  SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1")
                  SharedPreferenceUtil.setSharedStringData(App.context, "agentName", bean.data!!.agentName)
                  //极光注册
                  val tagAliasBean = TagAliasOperatorHelper.TagAliasBean()
                  tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET
                  tagAliasBean.alias = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse")
                  tagAliasBean.aliasAction = true
                  TagAliasOperatorHelper.getInstance().handleAction(App.context, 2, tagAliasBean)
                  // Only this branch passes 0, which makes getOnShelve run dealShelve before the
                  // hints.
                  getAction("0")
              }else{
                  getAction("1")
              }
          }else{
              getAction("1")
          }
        }, { getAction("1")})
    }

    /**
     * 微信登陆返回值
     */
    fun getWXLoginResult(
        wxUnionId: String,
        wxOpenId: String,
        wxUserName: String,
        wxIcon: String
    ) {
        val map = RequestMaps.dealWXLogin(wxUnionId, wxOpenId, wxUserName, wxIcon)
        launch({
            val result = model.getWXResult(map["obj1"] as String, map["obj2"] as String)
            if (result.code=="000"&&result.status=="200"){
              val bean=Gson().fromJson(Gson().toJson(result.data), WxCodeBean.DataBeanX::class.java)
                if (bean!=null){
                    // Unlike the phone logins, the WeChat reply also needs check equal to 999
                    // before anything is stored; any other value is handled like a failed login.
                    if (bean.data.check == "999") {
                        SPUtils.put(App.context, Constants.APPTOKEN, bean.data.apptoken)
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.APPTOKEN, bean.data.apptoken)
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.AES_KEY_RANDOM, bean.data.random)
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.CALLPHONE, bean.data.callphone)
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.AGENT_TEL, bean.data.agentTel)
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISAUTO, bean.data.isauto)
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, "" + bean.data.agentid)
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1")
                        SharedPreferenceUtil.setSharedStringData(App.context, "agentName", bean.data!!.agentName)
                        //极光注册
                        val tagAliasBean = TagAliasOperatorHelper.TagAliasBean()
                        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET
                        tagAliasBean.alias = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse")
                        tagAliasBean.aliasAction = true
                        TagAliasOperatorHelper.getInstance().handleAction(App.context, 2, tagAliasBean)
                        getAction("0")
                    } else {
                        getAction("1")
                    }
                }else{
                    getAction("1")
                }

            }else{
                getAction("1")
            }
        }, {
            getAction("1")

        })




    }


    /**
     * 获取是否是上下货时间
     */
    private fun getOnShelve(type: String) {
        // Maps the login outcome onto the next step: 0 fetches the shelf flag first, 1 goes
        // straight to hints with 1, and any other value goes to hints with 2.
        when (type) {
            "0" -> dealShelve()
            "1" -> getHintValue("1")
            else -> getHintValue("2")
        }
    }

    /**
     * 做上下架时间data
     */
    private fun dealShelve() {
        val map = RequestMaps.onShelve()
        launch({
          // The reply is cast to String and examined by plain text search rather than parsed, so
          // the match depends on the exact quoting and spacing of the value field in the reply.
          val result=  model.getShelve(map["obj1"] as String,map["obj2"] as String) as String
            if (result.contains("\"value\":\"1\"")) {//上架时间
                SharedPreferenceUtil.setSharedStringData(App.context, "onlinemark", "1")
                getHintValue("0")
            } else {
                // Any reply without that exact text stores 0, including success replies that
                // format the field differently.
                SharedPreferenceUtil.setSharedStringData(App.context, "onlinemark", "0")
                getHintValue("0")
            }
        }, {
            // When the request fails, the fallback stores 1, the same as a reply that contains the
            // match.
            SharedPreferenceUtil.setSharedStringData(App.context, "onlinemark", "1")
            // Every branch continues with getHintValue("0"), so the shelf result only changes
            // onlinemark, not the code posted to hintResult.
            getHintValue("0")
        })
    }

    /**
     * 获取提示信息
     */
    private fun getHintValue(type: String) {
        val map = RequestMaps.onOrderHint()
        launch({
            val result=model.getOrderHint(map["obj1"] as String,map["obj2"] as String)
            if (result.code=="000"&&result.status=="200"){
                // The text at /data/comment inside result.data is itself JSON, so it is parsed a
                // second time before the keys are read.
                val node = JsonNodeUtils.strToNode(
                    JsonNodeUtils.strToNode(JsonTools.toJson(result.data)).at("/data/comment").asText())
                val data_orders = node["key34"].asText()
                val data_tiketing = node["key259"].asText()
                val data_bottom = node["key200"].asText()
                val BottomOne = node["key119"].asText()
                val BottomTwo = node["key199"].asText()
                // Four of the texts go to KKSPUtils under tab and dialog constants; only the order
                // hint goes to SharedPreferenceUtil.
                KKSPUtils.encode(Constants.TABBOTTOMONE, BottomOne)
                KKSPUtils.encode(Constants.TABBOTTOMTWO, BottomTwo)
                KKSPUtils.encode(Constants.TABBOTTOMTHREE, data_bottom)
                KKSPUtils.encode(Constants.BANKDIALOGHINT, data_tiketing)
                SharedPreferenceUtil.setSharedStringData(App.context, Constants.ORDER_HINT, data_orders)
                // Posts the type it was called with, not a success flag; the else branch and the
                // fallback post the same value, so observers cannot tell from hintResult whether
                // the hints were refreshed.
                hintResult.value = (type)
            }else{
                hintResult.value = (type)
            }

        }, {
            hintResult.value = (type)

        }
        )
    }

}
