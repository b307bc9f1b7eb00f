/*
 * Declares the Dagger component that fills the presenter fields of the screens. Each inject
 * overload takes one concrete screen type, and DaggerActivityComponent implements it by building
 * that screen's presenter chain on top of the shared RetrofitHelper provider. AppModule is the
 * component's only module, so the helper is the only dependency supplied from outside the
 * presenters. Several screens share one presenter type, as the notes on each overload say.
 */
package com.gallerel.donkey.di;

import com.gallerel.donkey.viewU.acivity.PersonalInforActivity2;
import com.gallerel.donkey.viewU.acivity.ChangeLoginPwdActivity;
import com.gallerel.donkey.viewU.acivity.WithDrawTwoActivity;
import com.gallerel.donkey.viewU.acivity.WithDrawThreeActivity;
import com.gallerel.donkey.viewU.acivity.WithDrawListActivity;
import com.gallerel.donkey.viewU.acivity.OutInListActivity;
import com.gallerel.donkey.viewU.acivity.ChangeBankCardActivity;
import com.gallerel.donkey.MainActivity;
import com.gallerel.donkey.MainSecondActivity;
import com.gallerel.donkey.viewU.acivity.BindPhoneActivity;
import com.gallerel.donkey.viewU.acivity.LoginActivity;
import com.gallerel.donkey.viewU.acivity.LoginTwo2Activity;
import com.gallerel.donkey.viewU.acivity.LoginTwoActivity;
import com.gallerel.donkey.viewU.acivity.AllBankActivity;
import com.gallerel.donkey.viewU.acivity.MessageActivity;
import com.gallerel.donkey.viewU.acivity.WxPayActivity;

import com.gallerel.donkey.viewU.acivity.CardOrderActivity;
import com.gallerel.donkey.viewU.acivity.ConnectServiceActivity;
import com.gallerel.donkey.viewU.acivity.ModifyPhoneActivity;
import com.gallerel.donkey.viewU.acivity.ModifyUserNameActivity;
import com.gallerel.donkey.viewU.acivity.MyTeamActivity;
import com.gallerel.donkey.viewU.acivity.PerforDetailSecondActivity;
import com.gallerel.donkey.viewU.acivity.PerformanceDetailActivity;
import com.gallerel.donkey.viewU.acivity.ScoreOrderActivity;
import com.gallerel.donkey.viewU.acivity.MessageConfirmActivity;
import com.gallerel.donkey.viewU.acivity.ScoreEquityActivity;
import com.gallerel.donkey.viewU.acivity.ScoreNewEquityActivity;
import com.gallerel.donkey.viewU.acivity.ScorebankOrderActivity;
import com.gallerel.donkey.viewU.acivity.WithDrawInfoActivity;
import com.gallerel.donkey.viewU.acivity.CertificationActivity;
import com.gallerel.donkey.viewU.acivity.ScorebankCategoryActivity;
import com.gallerel.donkey.viewU.acivity.ScorebankDetailActivity;
import com.gallerel.donkey.viewU.acivity.ShareJfPostersActivity;
import com.gallerel.donkey.viewU.acivity.SpalashActivity;
import com.gallerel.donkey.viewU.acivity.PersonalInforActivity;

import dagger.Component;

/**
 * Injects the presenters of the MVP activities (BaseActivity.initInject calls
 * getActivityComponent().inject(this)). Each activity adds its own inject method here and in
 * DaggerActivityComponent.
 */
@Component(modules = AppModule.class)
public interface ActivityComponent {
  /**
   * MessageActivity gets a MessagePresenter.
   */
  void inject(MessageActivity messageActivity);
  void inject(BindPhoneActivity activity);
  /**
   * LoginActivity, LoginTwoActivity, LoginTwo2Activity and ChangeLoginPwdActivity all receive
   * LoginPresenter.
   */
  void inject(LoginActivity activity);
  void inject(LoginTwoActivity activity);
  /**
   * MainSecondActivity gets MainSecondActivityPresenter.
   */
  void inject(MainSecondActivity activity);
  void inject(WxPayActivity activity);
  /**
   * AllBankActivity is given an InviteMembersPresenter, not a bank-specific presenter.
   */
  void inject(AllBankActivity allBankActivity);
  void inject(CardOrderActivity cardOrderActivity);
  /**
   * ConnectServiceActivity and MyTeamActivity share QuestionsPresenter.
   */
  void inject(ConnectServiceActivity connectServiceActivity);
  void inject(ModifyPhoneActivity modifyPhoneActivity);
  void inject(ModifyUserNameActivity modifyUserNameActivity);
  void inject(MyTeamActivity myTeamActivity);
  /**
   * PerforDetailSecondActivity and PerformanceDetailActivity both use PerformanceDetailPresenter.
   */
  void inject(PerforDetailSecondActivity perforDetailSecondActivity);
  void inject(PerformanceDetailActivity performanceDetailActivity);
  /**
   * ScoreOrderActivity is fed a MineFragmentPresenter.
   */
  void inject(ScoreOrderActivity scoreOrderActivity);
  void inject(MessageConfirmActivity messageConfirmActivity);
  /**
   * ScoreEquityActivity is the one screen here that takes two presenters, CardRightPresenter and
   * ScorePresenter.
   */
  void inject(ScoreEquityActivity scoreEquityActivity);
  void inject(ScoreNewEquityActivity scoreNewEquityActivity);
  /**
   * ScorebankOrderActivity, ScorebankCategoryActivity and ScorebankDetailActivity all use
   * ScorePresenter.
   */
  void inject(ScorebankOrderActivity scorebankOrderActivity);
  void inject(WithDrawInfoActivity withDrawInfoActivity);
  void inject(CertificationActivity certificationActivity);
  void inject(ScorebankCategoryActivity scorebankCategoryActivity);
  void inject(ScorebankDetailActivity scorebankDetailActivity);
  /**
   * ShareJfPostersActivity and ShareNewPostersActivity share SharePostersPresenter.
   */
  void inject(ShareJfPostersActivity shareJfPostersActivity);
  /**
   * GiftAddressActivity's presenter is built with its no-argument constructor, without the
   * RetrofitHelper provider.
   */
  void inject(com.gallerel.donkey.viewU.acivity.GiftAddressActivity giftAddressActivity);
  void inject(com.gallerel.donkey.viewU.acivity.ShareNewPostersActivity shareNewPostersActivity);
  void inject(ChangeBankCardActivity changeBankCardActivity);
  /**
   * OutInListActivity and WithDrawListActivity share WithDrawListActivityPresenter.
   */
  void inject(OutInListActivity outInListActivity);
  void inject(WithDrawListActivity withDrawListActivity);
  void inject(WithDrawThreeActivity withDrawThreeActivity);
  void inject(WithDrawTwoActivity withDrawTwoActivity);
  void inject(ChangeLoginPwdActivity changeLoginPwdActivity);
  /**
   * PersonalInforActivity2 and PersonalInforActivity both use PersonalInfoPresenter.
   */
  void inject(PersonalInforActivity2 personalInforActivity2);
  void inject(LoginTwo2Activity activity);
  /**
   * MainActivity gets MainActivityPresenter.
   */
  void inject(MainActivity activity);
  /**
   * SpalashActivity gets SpalashPresenter.
   */
  void inject(SpalashActivity activity);
  void inject(PersonalInforActivity activity);
}
