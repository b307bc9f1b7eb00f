/*
 * Implements FragmentComponent by wiring each fragment's presenter by hand. The Builder supplies
 * an AppModule, creating a default one when none was set. initialize wraps that module's
 * RetrofitHelper provision in the provider stored in helper. Every inject method then nests three
 * objects around that one provider: a presenter members injector, a presenter factory over it, and
 * a fragment members injector over the factory, which finally injects the fragment. New chains are
 * built on each inject call; only helper is shared among them.
 */
package com.gallerel.donkey.di;

import com.gallerel.donkey.prsenter.HomeFragentPresenter_Factory;
import com.gallerel.donkey.prsenter.HomeFragentPresenter_MembersInjector;
import com.gallerel.donkey.viewU.fragment.HomeFragment;
import com.gallerel.donkey.viewU.fragment.HomeFragment_MembersInjector;
import com.gallerel.donkey.viewU.fragment.InviteMembersNewFragment;
import com.gallerel.donkey.viewU.fragment.InviteMembersNewFragment_MembersInjector;
import com.gallerel.donkey.prsenter.InviteMembersPresenter_Factory;
import com.gallerel.donkey.prsenter.InviteMembersPresenter_MembersInjector;
import com.gallerel.donkey.prsenter.MineFragmentPresenter_Factory;
import com.gallerel.donkey.prsenter.MineFragmentPresenter_MembersInjector;
import com.gallerel.donkey.retrofit.RetrofitHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The component Dagger would generate for FragmentComponent. To add a fragment X with presenter P
 * (both with checked-in X_MembersInjector, P_Factory and P_MembersInjector), add
 * {@code void inject(X x);} to FragmentComponent and here:
 * <pre>
 *   {@literal @}Override
 *   public void inject(X x) {
 *     X_MembersInjector.create(P_Factory.create(P_MembersInjector.create(helper))).injectMembers(x);
 *   }
 * </pre>
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Read by every inject method; assigned once in initialize, so it is set before any inject call
   * can be made.
   */
  private Provider<RetrofitHelper> helper;

  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static FragmentComponent create() {
    // Same as builder().build() with nothing set, so the default AppModule is used.
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    // builder.appModule is never null here, because build() fills in a default before calling the
    // constructor.
    this.helper = AppModule_ProvideRetrofitHelperFactory.create(builder.appModule);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    HomeFragment_MembersInjector.create(HomeFragentPresenter_Factory.create(HomeFragentPresenter_MembersInjector.create(helper))).injectMembers(homeFragment);
  }

  @Override
  public void inject(com.gallerel.donkey.viewU.fragment.MineFragment f) {
    com.gallerel.donkey.viewU.fragment.MineFragment_MembersInjector.create(com.gallerel.donkey.prsenter.MineFragmentPresenter_Factory.create(com.gallerel.donkey.prsenter.MineFragmentPresenter_MembersInjector.create(helper))).injectMembers(f);
  }

  @Override
  public void inject(com.gallerel.donkey.viewU.fragment.ScoreHomeFragment2 f) {
    com.gallerel.donkey.viewU.fragment.ScoreHomeFragment2_MembersInjector.create(com.gallerel.donkey.prsenter.ScorePresenter_Factory.create(com.gallerel.donkey.prsenter.ScorePresenter_MembersInjector.create(helper))).injectMembers(f);
  }

  @Override
  public void inject(com.gallerel.donkey.viewU.fragment.HomeFragment2 f) {
    // HomeFragment2 is given the same presenter chain as HomeFragment, so both get a
    // HomeFragentPresenter.
    com.gallerel.donkey.viewU.fragment.HomeFragment2_MembersInjector.create(HomeFragentPresenter_Factory.create(HomeFragentPresenter_MembersInjector.create(helper))).injectMembers(f);
  }

  @Override
  public void inject(com.gallerel.donkey.viewU.fragment.ScoreMineFragment f) {
    // ScoreMineFragment, like ScoreMineFragment2 and MineFragment, is wired to
    // MineFragmentPresenter.
    com.gallerel.donkey.viewU.fragment.ScoreMineFragment_MembersInjector.create(MineFragmentPresenter_Factory.create(MineFragmentPresenter_MembersInjector.create(helper))).injectMembers(f);
  }

  @Override
  public void inject(com.gallerel.donkey.viewU.fragment.ScoreMineFragment2 f) {
    com.gallerel.donkey.viewU.fragment.ScoreMineFragment2_MembersInjector.create(MineFragmentPresenter_Factory.create(MineFragmentPresenter_MembersInjector.create(helper))).injectMembers(f);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public FragmentComponent build() {
      // Leaving appModule unset is allowed and falls back to a fresh module.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // An explicit null is rejected here, unlike simply never calling this method.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  @Override
  public void inject(InviteMembersNewFragment inviteMembersNewFragment) {
    InviteMembersNewFragment_MembersInjector.create(InviteMembersPresenter_Factory.create(InviteMembersPresenter_MembersInjector.create(helper))).injectMembers(inviteMembersNewFragment);
  }
}
