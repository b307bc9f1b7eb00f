package com.gallerel.donkey.di;

import com.gallerel.donkey.viewU.fragment.HomeFragment;

import com.gallerel.donkey.viewU.fragment.InviteMembersNewFragment;
import com.gallerel.donkey.viewU.fragment.MineFragment;
import com.gallerel.donkey.viewU.fragment.ScoreHomeFragment2;
import dagger.Component;

/**
 * Injects the presenters of the MVP fragments (BaseFragment.initInject calls
 * getFragmentComponent().inject(this)). Each fragment adds its own inject method here and in
 * DaggerFragmentComponent.
 */
@Component(modules = AppModule.class)
public interface FragmentComponent {
  void inject(HomeFragment homeFragment);
  void inject(InviteMembersNewFragment inviteMembersNewFragment);
  void inject(MineFragment f);
  void inject(ScoreHomeFragment2 f);
  void inject(com.gallerel.donkey.viewU.fragment.HomeFragment2 f);
  void inject(com.gallerel.donkey.viewU.fragment.ScoreMineFragment f);
  void inject(com.gallerel.donkey.viewU.fragment.ScoreMineFragment2 f);
}
