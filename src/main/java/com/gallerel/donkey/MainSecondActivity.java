package com.gallerel.donkey;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gallerel.donkey.base.BaseActivity;
import com.gallerel.donkey.prsenter.MainSecondActivityPresenter;
import com.gallerel.donkey.viewU.fragment.ScoreHomeFragment2;
import com.gallerel.donkey.viewU.fragment.ScoreMineFragment2;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * The reduced main screen: shown to the review account 13000000000 and while the on-shelf flag is
 * off. MainActivity's shell with two tabs, the points tab and its Mine screen. It has no requests
 * of its own (its presenter makes none).
 */
public class MainSecondActivity extends BaseActivity<MainSecondActivityPresenter> {
    private String[] mTitle = {"积分兑", "我的"};//标题
    private int[] mPicUnSelect = {R.mipmap.homebutton_twolight, R.mipmap.homebutton_minelight};//tab未选中图片
    private int[] mPicSelected = {R.mipmap.homebutton_two, R.mipmap.homebutton_mine};//tab选中图片
    public ArrayList<Fragment> mFragments = new ArrayList<>();//tab对应的fragment
    private ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();//保存tab的实体

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mFragments.add(new ScoreHomeFragment2());
        mFragments.add(new ScoreMineFragment2());
        for (int i = 0; i < mTitle.length; i++) {
            mTabEntity.add(new MainActivity.TabEntity(mTitle[i], mPicSelected[i], mPicUnSelect[i]));
        }
        CommonTabLayout tab = findViewById(R.id.tablayout);
        tab.setTabData(mTabEntity, this, R.id.frame_main, mFragments);
    }
}
