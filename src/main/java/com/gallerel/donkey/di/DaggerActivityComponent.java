/*
 * Implements ActivityComponent by hand-wiring each screen's presenter. The Builder supplies an
 * AppModule, defaulting to a new one, and initialize turns it into the single RetrofitHelper
 * provider held in helper. Each inject call then builds a fresh chain at call time: the
 * presenter's members injector gets helper, the presenter factory wraps that injector, and the
 * screen's members injector takes the factory and fills the screen. Apart from helper, no
 * injector, factory or presenter is kept between calls, so repeated injections build new objects
 * each time. Builder, then build, must run before any inject, because helper is set only in the
 * constructor.
 */
package com.gallerel.donkey.di;

import com.gallerel.donkey.viewU.acivity.PersonalInforActivity2;
import com.gallerel.donkey.viewU.acivity.PersonalInforActivity2_MembersInjector;
import com.gallerel.donkey.viewU.acivity.ChangeLoginPwdActivity;
import com.gallerel.donkey.viewU.acivity.ChangeLoginPwdActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.WithDrawTwoActivity;
import com.gallerel.donkey.viewU.acivity.WithDrawTwoActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.WithDrawThreeActivity;
import com.gallerel.donkey.viewU.acivity.WithDrawThreeActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.WithDrawListActivity;
import com.gallerel.donkey.viewU.acivity.WithDrawListActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.OutInListActivity;
import com.gallerel.donkey.viewU.acivity.OutInListActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.ChangeBankCardActivity;
import com.gallerel.donkey.viewU.acivity.ChangeBankCardActivity_MembersInjector;
import com.gallerel.donkey.MainSecondActivity;
import com.gallerel.donkey.MainSecondActivity_MembersInjector;
import com.gallerel.donkey.prsenter.BindPhonePresenter_Factory;
import com.gallerel.donkey.prsenter.BindPhonePresenter_MembersInjector;
import com.gallerel.donkey.prsenter.LoginPresenter_Factory;
import com.gallerel.donkey.prsenter.LoginPresenter_MembersInjector;
import com.gallerel.donkey.prsenter.MainSecondActivityPresenter_Factory;
import com.gallerel.donkey.prsenter.MainSecondActivityPresenter_MembersInjector;
import com.gallerel.donkey.prsenter.InviteMembersPresenter_MembersInjector;
import com.gallerel.donkey.prsenter.InviteMembersPresenter_Factory;
import com.gallerel.donkey.viewU.acivity.AllBankActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.AllBankActivity;
import com.gallerel.donkey.prsenter.MessagePresenter_Factory;
import com.gallerel.donkey.prsenter.MessagePresenter_MembersInjector;
import com.gallerel.donkey.prsenter.WxPayPresenter_Factory;
import com.gallerel.donkey.prsenter.WxPayPresenter_MembersInjector;
import com.gallerel.donkey.viewU.acivity.MessageActivity;
import com.gallerel.donkey.viewU.acivity.MessageActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.CardOrderActivity;
import com.gallerel.donkey.viewU.acivity.CardOrderActivity_MembersInjector;
import com.gallerel.donkey.prsenter.CardOrderPresenter_Factory;
import com.gallerel.donkey.prsenter.CardOrderPresenter_MembersInjector;
import com.gallerel.donkey.prsenter.ChangeBankCardPresenter_Factory;
import com.gallerel.donkey.prsenter.ChangeBankCardPresenter_MembersInjector;
import com.gallerel.donkey.viewU.acivity.ConnectServiceActivity;
import com.gallerel.donkey.viewU.acivity.ConnectServiceActivity_MembersInjector;
import com.gallerel.donkey.prsenter.QuestionsPresenter_Factory;
import com.gallerel.donkey.prsenter.QuestionsPresenter_MembersInjector;
import com.gallerel.donkey.viewU.acivity.ModifyPhoneActivity;
import com.gallerel.donkey.viewU.acivity.ModifyPhoneActivity_MembersInjector;
import com.gallerel.donkey.prsenter.ModifyPhonePresenter_Factory;
import com.gallerel.donkey.prsenter.ModifyPhonePresenter_MembersInjector;
import com.gallerel.donkey.viewU.acivity.ModifyUserNameActivity;
import com.gallerel.donkey.viewU.acivity.ModifyUserNameActivity_MembersInjector;
import com.gallerel.donkey.prsenter.ModifyUserNamePresenter_Factory;
import com.gallerel.donkey.prsenter.ModifyUserNamePresenter_MembersInjector;
import com.gallerel.donkey.viewU.acivity.MyTeamActivity;
import com.gallerel.donkey.viewU.acivity.MyTeamActivity_MembersInjector;
import com.gallerel.donkey.prsenter.WithDrawListActivityPresenter_Factory;
import com.gallerel.donkey.prsenter.WithDrawListActivityPresenter_MembersInjector;
import com.gallerel.donkey.viewU.acivity.PerforDetailSecondActivity;
import com.gallerel.donkey.viewU.acivity.PerforDetailSecondActivity_MembersInjector;
import com.gallerel.donkey.prsenter.PerformanceDetailPresenter_Factory;
import com.gallerel.donkey.prsenter.PerformanceDetailPresenter_MembersInjector;
import com.gallerel.donkey.viewU.acivity.PerformanceDetailActivity;
import com.gallerel.donkey.viewU.acivity.PerformanceDetailActivity_MembersInjector;
import com.gallerel.donkey.prsenter.PersonalInfoPresenter_Factory;
import com.gallerel.donkey.prsenter.PersonalInfoPresenter_MembersInjector;
import com.gallerel.donkey.viewU.acivity.ScoreOrderActivity;
import com.gallerel.donkey.viewU.acivity.ScoreOrderActivity_MembersInjector;
import com.gallerel.donkey.prsenter.MineFragmentPresenter_Factory;
import com.gallerel.donkey.prsenter.MineFragmentPresenter_MembersInjector;
import com.gallerel.donkey.prsenter.WithDrawThreePresenter_Factory;
import com.gallerel.donkey.prsenter.WithDrawThreePresenter_MembersInjector;
import com.gallerel.donkey.prsenter.WithDrawTwoPresenter_Factory;
import com.gallerel.donkey.prsenter.WithDrawTwoPresenter_MembersInjector;
import com.gallerel.donkey.MainActivity;
import com.gallerel.donkey.MainActivity_MembersInjector;
import com.gallerel.donkey.prsenter.MainActivityPresenter_Factory;
import com.gallerel.donkey.prsenter.MainActivityPresenter_MembersInjector;
import com.gallerel.donkey.viewU.acivity.LoginTwo2Activity;
import com.gallerel.donkey.viewU.acivity.LoginTwo2Activity_MembersInjector;
import com.gallerel.donkey.prsenter.SpalashPresenter_Factory;
import com.gallerel.donkey.prsenter.SpalashPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;
import com.gallerel.donkey.viewU.acivity.PersonalInforActivity;
import com.gallerel.donkey.viewU.acivity.PersonalInforActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.SpalashActivity;
import com.gallerel.donkey.viewU.acivity.SpalashActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.BindPhoneActivity;
import com.gallerel.donkey.viewU.acivity.BindPhoneActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.LoginActivity;
import com.gallerel.donkey.viewU.acivity.LoginActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.LoginTwoActivity;
import com.gallerel.donkey.viewU.acivity.LoginTwoActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.WxPayActivity;
import com.gallerel.donkey.viewU.acivity.WxPayActivity_MembersInjector;

import com.gallerel.donkey.viewU.acivity.MessageConfirmActivity;
import com.gallerel.donkey.prsenter.MessageConfirmPresenter_Factory;
import com.gallerel.donkey.prsenter.MessageConfirmPresenter_MembersInjector;
import com.gallerel.donkey.viewU.acivity.MessageConfirmActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.ScoreEquityActivity;
import com.gallerel.donkey.prsenter.CardRightPresenter_Factory;
import com.gallerel.donkey.prsenter.CardRightPresenter_MembersInjector;
import com.gallerel.donkey.viewU.acivity.ScoreEquityActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.ScoreNewEquityActivity;
import com.gallerel.donkey.viewU.acivity.ScoreNewEquityActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.ScorebankOrderActivity;
import com.gallerel.donkey.prsenter.ScorePresenter_Factory;
import com.gallerel.donkey.prsenter.ScorePresenter_MembersInjector;
import com.gallerel.donkey.viewU.acivity.ScorebankOrderActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.WithDrawInfoActivity;
import com.gallerel.donkey.prsenter.WithDrawInfoPresenter_Factory;
import com.gallerel.donkey.prsenter.WithDrawInfoPresenter_MembersInjector;
import com.gallerel.donkey.viewU.acivity.WithDrawInfoActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.CertificationActivity;
import com.gallerel.donkey.prsenter.CertificationPresenter_Factory;
import com.gallerel.donkey.prsenter.CertificationPresenter_MembersInjector;
import com.gallerel.donkey.viewU.acivity.CertificationActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.ScorebankCategoryActivity;
import com.gallerel.donkey.viewU.acivity.ScorebankCategoryActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.ScorebankDetailActivity;
import com.gallerel.donkey.viewU.acivity.ScorebankDetailActivity_MembersInjector;
import com.gallerel.donkey.viewU.acivity.ShareJfPostersActivity;
import com.gallerel.donkey.prsenter.SharePostersPresenter_Factory;
import com.gallerel.donkey.prsenter.SharePostersPresenter_MembersInjector;
import com.gallerel.donkey.viewU.acivity.ShareJfPostersActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The component Dagger would generate for ActivityComponent. To add a activity X with presenter P
 * (both with checked-in X_MembersInjector, P_Factory and P_MembersInjector), add
 * {@code void inject(X x);} to ActivityComponent and here:
 * <pre>
 *   {@literal @}Override
 *   public void inject(X x) {
 *     X_MembersInjector.create(P_Factory.create(P_MembersInjector.create(helper))).injectMembers(x);
 *   }
 * </pre>
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Set once in initialize and shared by every presenter chain. Because the factory calls
   * provideRetrofitHelper on each get, it never caches a helper instance.
   */
  private Provider<RetrofitHelper> helper;

  /**
   * This is private, so a component can only come from Builder.build.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder, which lets a caller pass its own AppModule before building.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is shorthand for a component built with the default AppModule.
   */
  public static ActivityComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    // If builder.appModule were null, get would fail when called. Builder.build rules that out by
    // filling in a default module first.
    this.helper = AppModule_ProvideRetrofitHelperFactory.create(builder.appModule);
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    // The chain is built inside out: the presenter's members injector gets helper, the presenter
    // factory wraps it, and the screen's injector receives that factory.
    MessageActivity_MembersInjector.create(MessagePresenter_Factory.create(MessagePresenter_MembersInjector.create(helper))).injectMembers(messageActivity);
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    // BindPhoneActivity receives a BindPhonePresenter produced through the usual helper-backed
    // chain.
    BindPhoneActivity_MembersInjector.create(BindPhonePresenter_Factory.create(BindPhonePresenter_MembersInjector.create(helper))).injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    // LoginPresenter is assembled anew here and again for each other screen that uses it. No
    // instance is shared across injections.
    LoginActivity_MembersInjector.create(LoginPresenter_Factory.create(LoginPresenter_MembersInjector.create(helper))).injectMembers(activity);
  }

  @Override
  public void inject(LoginTwoActivity activity) {
    // This is the same LoginPresenter chain as LoginActivity, built separately for
    // LoginTwoActivity.
    LoginTwoActivity_MembersInjector.create(LoginPresenter_Factory.create(LoginPresenter_MembersInjector.create(helper))).injectMembers(activity);
  }

  @Override
  public void inject(MainSecondActivity activity) {
    // MainSecondActivity's presenter chain starts from the shared helper provider.
    MainSecondActivity_MembersInjector.create(MainSecondActivityPresenter_Factory.create(MainSecondActivityPresenter_MembersInjector.create(helper))).injectMembers(activity);
  }

  @Override
  public void inject(WxPayActivity activity) {
    // WxPayActivity's presenter gets its RetrofitHelper through WxPayPresenter's members injector.
    WxPayActivity_MembersInjector.create(WxPayPresenter_Factory.create(WxPayPresenter_MembersInjector.create(helper))).injectMembers(activity);
  }

  @Override
  public void inject(AllBankActivity allBankActivity) {
    // AllBankActivity's members injector is handed an InviteMembersPresenter factory, so that is
    // the presenter type it receives.
    AllBankActivity_MembersInjector.create(InviteMembersPresenter_Factory.create(InviteMembersPresenter_MembersInjector.create(helper))).injectMembers(allBankActivity);
  }

  @Override
  public void inject(MessageConfirmActivity messageConfirmActivity) {
    // MessageConfirmActivity receives a MessageConfirmPresenter built on helper.
    MessageConfirmActivity_MembersInjector.create(MessageConfirmPresenter_Factory.create(MessageConfirmPresenter_MembersInjector.create(helper))).injectMembers(messageConfirmActivity);
  }

  @Override
  public void inject(ScoreEquityActivity scoreEquityActivity) {
    // Two factories are passed, CardRightPresenter first and ScorePresenter second. The order must
    // match the parameter order of ScoreEquityActivity_MembersInjector.create.
    ScoreEquityActivity_MembersInjector.create(CardRightPresenter_Factory.create(CardRightPresenter_MembersInjector.create(helper)),
        ScorePresenter_Factory.create(ScorePresenter_MembersInjector.create(helper))).injectMembers(scoreEquityActivity);
  }

  @Override
  public void inject(ScoreNewEquityActivity scoreNewEquityActivity) {
    // ScoreNewEquityActivity gets only the CardRightPresenter chain, with no ScorePresenter.
    ScoreNewEquityActivity_MembersInjector.create(CardRightPresenter_Factory.create(CardRightPresenter_MembersInjector.create(helper))).injectMembers(scoreNewEquityActivity);
  }

  @Override
  public void inject(ScorebankOrderActivity scorebankOrderActivity) {
    // This is a ScorePresenter chain, like the category and detail screens, built separately for
    // each injection.
    ScorebankOrderActivity_MembersInjector.create(ScorePresenter_Factory.create(ScorePresenter_MembersInjector.create(helper))).injectMembers(scorebankOrderActivity);
  }

  @Override
  public void inject(WithDrawInfoActivity withDrawInfoActivity) {
    // WithDrawInfoActivity receives a WithDrawInfoPresenter built on helper.
    WithDrawInfoActivity_MembersInjector.create(WithDrawInfoPresenter_Factory.create(WithDrawInfoPresenter_MembersInjector.create(helper))).injectMembers(withDrawInfoActivity);
  }

  @Override
  public void inject(CertificationActivity certificationActivity) {
    // CertificationActivity receives a CertificationPresenter through the usual chain.
    CertificationActivity_MembersInjector.create(CertificationPresenter_Factory.create(CertificationPresenter_MembersInjector.create(helper))).injectMembers(certificationActivity);
  }

  @Override
  public void inject(ScorebankCategoryActivity scorebankCategoryActivity) {
    // ScorebankCategoryActivity gets a fresh ScorePresenter chain.
    ScorebankCategoryActivity_MembersInjector.create(ScorePresenter_Factory.create(ScorePresenter_MembersInjector.create(helper))).injectMembers(scorebankCategoryActivity);
  }

  @Override
  public void inject(ScorebankDetailActivity scorebankDetailActivity) {
    // ScorebankDetailActivity likewise gets its own ScorePresenter chain.
    ScorebankDetailActivity_MembersInjector.create(ScorePresenter_Factory.create(ScorePresenter_MembersInjector.create(helper))).injectMembers(scorebankDetailActivity);
  }

  @Override
  public void inject(ShareJfPostersActivity shareJfPostersActivity) {
    // ShareJfPostersActivity receives a SharePostersPresenter built on helper.
    ShareJfPostersActivity_MembersInjector.create(SharePostersPresenter_Factory.create(SharePostersPresenter_MembersInjector.create(helper))).injectMembers(shareJfPostersActivity);
  }

  @Override
  public void inject(com.gallerel.donkey.viewU.acivity.GiftAddressActivity giftAddressActivity) {
    // The constructor reference acts as the presenter provider: each get creates a
    // GiftAddressPresenter with its no-argument constructor, and no presenter members injector or
    // helper is involved.
    com.gallerel.donkey.viewU.acivity.GiftAddressActivity_MembersInjector.create(com.gallerel.donkey.prsenter.GiftAddressPresenter::new).injectMembers(giftAddressActivity);
  }

  @Override
  public void inject(com.gallerel.donkey.viewU.acivity.ShareNewPostersActivity shareNewPostersActivity) {
    // This reuses the SharePostersPresenter chain from ShareJfPostersActivity for
    // ShareNewPostersActivity.
    com.gallerel.donkey.viewU.acivity.ShareNewPostersActivity_MembersInjector.create(SharePostersPresenter_Factory.create(SharePostersPresenter_MembersInjector.create(helper))).injectMembers(shareNewPostersActivity);
  }

  @Override
  public void inject(LoginTwo2Activity activity) {
    // This is a third, independent LoginPresenter chain, here for LoginTwo2Activity.
    LoginTwo2Activity_MembersInjector.create(LoginPresenter_Factory.create(LoginPresenter_MembersInjector.create(helper))).injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    // MainActivity receives MainActivityPresenter through the helper-backed chain.
    MainActivity_MembersInjector.create(MainActivityPresenter_Factory.create(MainActivityPresenter_MembersInjector.create(helper))).injectMembers(activity);
  }

  @Override
  public void inject(SpalashActivity activity) {
    // SpalashActivity receives SpalashPresenter through the helper-backed chain.
    SpalashActivity_MembersInjector.create(SpalashPresenter_Factory.create(SpalashPresenter_MembersInjector.create(helper))).injectMembers(activity);
  }

  @Override
  public void inject(PersonalInforActivity activity) {
    // PersonalInforActivity gets a PersonalInfoPresenter. PersonalInforActivity2 below builds the
    // same chain.
    PersonalInforActivity_MembersInjector.create(PersonalInfoPresenter_Factory.create(PersonalInfoPresenter_MembersInjector.create(helper))).injectMembers(activity);
  }

  /**
   * Collects the optional AppModule before the component is created.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Each call creates a separate component with its own helper provider, and all of them share
     * this builder's AppModule.
     */
    public ActivityComponent build() {
      // If no module was supplied, a default AppModule is created, so build never passes a null
      // module to initialize.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerActivityComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Passing null here throws NullPointerException at once instead of failing later inside
      // inject.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  @Override
  public void inject(CardOrderActivity cardOrderActivity) {
    // CardOrderActivity receives a CardOrderPresenter built on helper.
    CardOrderActivity_MembersInjector.create(CardOrderPresenter_Factory.create(CardOrderPresenter_MembersInjector.create(helper))).injectMembers(cardOrderActivity);
  }

  @Override
  public void inject(ConnectServiceActivity connectServiceActivity) {
    // ConnectServiceActivity is wired to QuestionsPresenter, the same presenter type
    // MyTeamActivity gets.
    ConnectServiceActivity_MembersInjector.create(QuestionsPresenter_Factory.create(QuestionsPresenter_MembersInjector.create(helper))).injectMembers(connectServiceActivity);
  }

  @Override
  public void inject(ModifyPhoneActivity modifyPhoneActivity) {
    // ModifyPhoneActivity receives a ModifyPhonePresenter through the usual chain.
    ModifyPhoneActivity_MembersInjector.create(ModifyPhonePresenter_Factory.create(ModifyPhonePresenter_MembersInjector.create(helper))).injectMembers(modifyPhoneActivity);
  }

  @Override
  public void inject(ModifyUserNameActivity modifyUserNameActivity) {
    // ModifyUserNameActivity receives a ModifyUserNamePresenter through the usual chain.
    ModifyUserNameActivity_MembersInjector.create(ModifyUserNamePresenter_Factory.create(ModifyUserNamePresenter_MembersInjector.create(helper))).injectMembers(modifyUserNameActivity);
  }

  @Override
  public void inject(MyTeamActivity myTeamActivity) {
    // MyTeamActivity gets a QuestionsPresenter, not a team-specific presenter.
    MyTeamActivity_MembersInjector.create(QuestionsPresenter_Factory.create(QuestionsPresenter_MembersInjector.create(helper))).injectMembers(myTeamActivity);
  }

  @Override
  public void inject(PerforDetailSecondActivity perforDetailSecondActivity) {
    // PerforDetailSecondActivity shares the PerformanceDetailPresenter type with
    // PerformanceDetailActivity.
    PerforDetailSecondActivity_MembersInjector.create(PerformanceDetailPresenter_Factory.create(PerformanceDetailPresenter_MembersInjector.create(helper))).injectMembers(perforDetailSecondActivity);
  }

  @Override
  public void inject(PerformanceDetailActivity performanceDetailActivity) {
    // PerformanceDetailActivity receives a PerformanceDetailPresenter built on helper.
    PerformanceDetailActivity_MembersInjector.create(PerformanceDetailPresenter_Factory.create(PerformanceDetailPresenter_MembersInjector.create(helper))).injectMembers(performanceDetailActivity);
  }

  @Override
  public void inject(ScoreOrderActivity scoreOrderActivity) {
    // ScoreOrderActivity is given a MineFragmentPresenter chain.
    ScoreOrderActivity_MembersInjector.create(MineFragmentPresenter_Factory.create(MineFragmentPresenter_MembersInjector.create(helper))).injectMembers(scoreOrderActivity);
  }

  @Override
  public void inject(ChangeBankCardActivity changeBankCardActivity) {
    // ChangeBankCardActivity receives a ChangeBankCardPresenter built on helper.
    ChangeBankCardActivity_MembersInjector.create(ChangeBankCardPresenter_Factory.create(ChangeBankCardPresenter_MembersInjector.create(helper))).injectMembers(changeBankCardActivity);
  }

  @Override
  public void inject(OutInListActivity outInListActivity) {
    // OutInListActivity reuses the WithDrawListActivityPresenter chain.
    OutInListActivity_MembersInjector.create(WithDrawListActivityPresenter_Factory.create(WithDrawListActivityPresenter_MembersInjector.create(helper))).injectMembers(outInListActivity);
  }

  @Override
  public void inject(WithDrawListActivity withDrawListActivity) {
    // WithDrawListActivity receives its WithDrawListActivityPresenter through the same chain as
    // OutInListActivity.
    WithDrawListActivity_MembersInjector.create(WithDrawListActivityPresenter_Factory.create(WithDrawListActivityPresenter_MembersInjector.create(helper))).injectMembers(withDrawListActivity);
  }

  @Override
  public void inject(WithDrawThreeActivity withDrawThreeActivity) {
    // WithDrawThreeActivity receives a WithDrawThreePresenter built on helper.
    WithDrawThreeActivity_MembersInjector.create(WithDrawThreePresenter_Factory.create(WithDrawThreePresenter_MembersInjector.create(helper))).injectMembers(withDrawThreeActivity);
  }

  @Override
  public void inject(WithDrawTwoActivity withDrawTwoActivity) {
    // WithDrawTwoActivity receives a WithDrawTwoPresenter built on helper.
    WithDrawTwoActivity_MembersInjector.create(WithDrawTwoPresenter_Factory.create(WithDrawTwoPresenter_MembersInjector.create(helper))).injectMembers(withDrawTwoActivity);
  }

  @Override
  public void inject(ChangeLoginPwdActivity changeLoginPwdActivity) {
    // ChangeLoginPwdActivity is wired to LoginPresenter, like the login screens.
    ChangeLoginPwdActivity_MembersInjector.create(LoginPresenter_Factory.create(LoginPresenter_MembersInjector.create(helper))).injectMembers(changeLoginPwdActivity);
  }

  @Override
  public void inject(PersonalInforActivity2 personalInforActivity2) {
    // This builds the same PersonalInfoPresenter chain as PersonalInforActivity, for
    // PersonalInforActivity2.
    PersonalInforActivity2_MembersInjector.create(PersonalInfoPresenter_Factory.create(PersonalInfoPresenter_MembersInjector.create(helper))).injectMembers(personalInforActivity2);
  }
}
