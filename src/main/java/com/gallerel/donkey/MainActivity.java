/*
 * Hosts the main screen: a four-tab bottom bar, with one fragment per tab. onCreate sets the
 * layout, binds mTab through ButterKnife and then runs init. init builds the titles (three read
 * from stored values, with defaults), the fragments and the tab entities, hands them to the tab
 * layout, and then starts push and sets an alias. Pressing back twice within two seconds exits the
 * app. onActivityResult chooses a tab from the result code, and onDestroy removes stored session
 * values and resets static flags in Constants.
 */
package com.gallerel.donkey;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.gallerel.donkey.base.App;
import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.prsenter.MainActivityPresenter;
import com.gallerel.donkey.receiver.TagAliasOperatorHelper;
import com.gallerel.donkey.utils.SharedPreferenceUtil;
import com.gallerel.donkey.utils.ToastUtil;
import com.gallerel.donkey.viewU.fragment.HomeFragment;
import com.gallerel.donkey.viewU.fragment.InviteMembersNewFragment;
import com.gallerel.donkey.viewU.fragment.MineFragment;
import com.gallerel.donkey.viewU.fragment.ScoreHomeFragment2;
import com.gallerel.mybase.utils.ActivityManager;
import com.gallerel.mybase.utils.KKSPUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.Date;

public class MainActivity extends BaseActivity<MainActivityPresenter> {
    /**
     * The field is not private because the generated binder assigns it directly.
     */
    @BindView(R.id.tablayout)
    CommonTabLayout mTab;

    private String[] mTitle;//标题
    public ArrayList<Fragment> mFragments = new ArrayList<>();//tab对应的fragment
    /**
     * Both icon arrays are read in step with mTitle by index. All three have four entries, so
     * adding a tab without extending each one makes the loop in init throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] mPicUnSelect = {R.mipmap.home_tab_unselect, R.mipmap.homebutton_twolight, R.mipmap.homebutton_threelight,
            R.mipmap.homebutton_minelight};//tab未选中图片
    private int[] mPicSelected = {R.mipmap.home_tab_selected, R.mipmap.homebutton_two, R.mipmap.homebutton_three,
            R.mipmap.homebutton_mine};//tab选中图片
    private ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();//保存tab的实体

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come after setContentView so that R.id.tablayout exists, and init must come
        // after binding because it uses mTab.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private void init() {
        // The second argument is the default, returned when no value is stored under that key.
        String tabone = KKSPUtils.INSTANCE.decodeString(Constants.TABBOTTOMONE,"办业务");
        String tabtwo = KKSPUtils.INSTANCE.decodeString(Constants.TABBOTTOMTWO,"积分兑");
        String tabthree = KKSPUtils.INSTANCE.decodeString(Constants.TABBOTTOMTHREE,"邀请");
        mTitle=new String[]{tabone,tabtwo,tabthree,"我的"};//标题
        //初始化 fragment
        mFragments.add(new HomeFragment());
        // Fragment order must match the titles. setCurrentTab in onActivityResult relies on these
        // positions: 0 is HomeFragment and 3 is MineFragment.
        mFragments.add(new ScoreHomeFragment2());
        mFragments.add(new InviteMembersNewFragment());
        mFragments.add(new MineFragment());
        //初始化 titles
        for (int i = 0; i < mTitle.length; i++) { //图片
            // The selected icon goes before the unselected one, matching the order of TabEntity's
            // constructor parameters.
            mTabEntity.add(new TabEntity(mTitle[i], mPicSelected[i], mPicUnSelect[i]));
        }
        //设置 tab参数
        mTab.setTabData(mTabEntity, this, R.id.frame_main, mFragments);
        //极光推送初始化
        JPushInterface.init(getApplicationContext());
        //设置极光推送别名
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        // The helper is given a set action with a fixed alias string, and 2 as the second argument
        // to handleAction.
        tagAliasBean.setAction(TagAliasOperatorHelper.ACTION_SET);
        tagAliasBean.setAlias("brouse");
        tagAliasBean.setAliasAction(true);
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 2, tagAliasBean);
    }

    /**
     * Holds the time of the last back press that showed the prompt. It starts at 0, so the first
     * press always shows the prompt.
     */
    private long longTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and DEL are consumed here (DEL does nothing); other keys go on to the system.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                return true;
            case KeyEvent.KEYCODE_BACK:
                long now = new Date().getTime();
                // Example: a press at 10000 ms stores 10000. A second press at 11500 gives 1500,
                // which is not above 2000, so the app exits. A second press at 13000 gives 3000,
                // so the prompt shows again and the stored time resets.
                if (now - longTime > 2*1000) {
                    ToastUtil.showToast("再按一次退出程序！");
                    longTime = now;
                    return true;
                } else {
                    ToastUtil.showToast("退出程序！");
                    ActivityManager.INSTANCE.appExit();
                }
                // Back is consumed on the exit path as well, so the system's own back handling
                // never runs.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch reads resultCode, not requestCode, so any activity that returns one of these
        // codes moves the tab. Codes 1 and 4 also set Constants.IsFlag, to true and to false,
        // before they select tabs 3 and 0.
        switch (resultCode) {
            case 1:
                Constants.IsFlag = true;
                mTab.setCurrentTab(3);
                break;
            case 2:
                mTab.setCurrentTab(0);
                break;
            case 3:
                mTab.setCurrentTab(2);
                break;
            case 4:
                Constants.IsFlag = false;
                mTab.setCurrentTab(0);
                break;
            case 5:
                mTab.setCurrentTab(2);
                break;
            case 6:
                mTab.setCurrentTab(1);
                break;
            default:
                break;
        }
    }

    /**
     * An immutable holder that CommonTabLayout reads for each tab's title and its two icons.
     */
    static class TabEntity implements CustomTabEntity {
        private String title;
        private int selectedIcon;
        private int unSelectedIcon;

        public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unSelectedIcon;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static flags and the stored token, login and related values before
        // super.onDestroy, so the next launch starts without them.
        Constants.IsFlag = false;
        SharedPreferenceUtil.remove(App.context,Constants.APPTOKEN);
        SharedPreferenceUtil.remove(App.context,Constants.ISLOGIN);
        SharedPreferenceUtil.remove(App.context,Constants.ISAUTO);
        SharedPreferenceUtil.remove(App.context,Constants.CALLPHONE);
        SharedPreferenceUtil.remove(App.context,Constants.AES_KEY_RANDOM);
        Constants.isFrist = 0;
        super.onDestroy();
    }
}
