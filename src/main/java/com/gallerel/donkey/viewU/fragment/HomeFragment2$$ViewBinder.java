/*
 * Looks up the home screen's views by resource id in a given source, stores them in
 * HomeFragment2's package-private fields, and routes clicks on six of them to the fragment's
 * onViewClicked. bind creates an InnerUnbinder whose constructor does all the lookups. The
 * unbinder keeps the six clicked views so that unbind can later detach their listeners and clear
 * every field it set. Binding must happen before the fragment touches its views, and it can be
 * released only once.
 */
package com.gallerel.donkey.viewU.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;
import com.gallerel.donkey.view.DragFloatActionButton;
import com.gallerel.donkey.view.MarqueeTextView;
import com.youth.banner.Banner;

public class HomeFragment2$$ViewBinder<T extends HomeFragment2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The whole binding runs inside the InnerUnbinder constructor, so every field is already set
    // when this returns. The returned object is the only handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps one reference per view that got a click listener, because the target's fields do not
   * cover tv_checkme, tv_tuiguangall and home_rl_message.
   */
  protected static class InnerUnbinder<T extends HomeFragment2> implements Unbinder {
    protected T target;

    private View viewHomeTvTitle;

    private View viewFloatbutton;

    private View viewHomeIvDistributionType;

    private View viewTvCheckme;

    private View viewTvTuiguangall;

    private View viewHomeRlMessage;

    /**
     * Each findRequired call throws if the id is absent from source, and the quoted text names the
     * field or method in that error. A layout missing any of these ids therefore fails here rather
     * than later with a null field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mBtnShare = finder.findRequiredViewAsType(source, R.id.btn_share, "field 'mBtnShare'", Button.class);
      target.mBanner = finder.findRequiredViewAsType(source, R.id.hv_home_header, "field 'mBanner'", Banner.class);
      target.homeListview = finder.findRequiredViewAsType(source, R.id.home_listview, "field 'homeListview'", RecyclerView.class);
      // This view is both a field and a click source, so it is fetched once untyped, cast into the
      // field, then kept for unbind.
      view = finder.findRequiredView(source, R.id.home_tv_title, "field 'homeTvTitle' and method 'onViewClicked'");
      target.homeTvTitle = (TextView) finder.castView(view, R.id.home_tv_title, "field 'homeTvTitle'");
      viewHomeTvTitle = view;
      // The debouncing listener drops further clicks that arrive before the first is handled, so a
      // fast double tap calls onViewClicked once. Every listener here forwards to that same
      // method, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.homeRlArticle = finder.findRequiredViewAsType(source, R.id.home_rl_article, "field 'homeRlArticle'", RelativeLayout.class);
      target.llRoot = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.floatbutton, "field 'floatbutton' and method 'onViewClicked'");
      target.floatbutton = (DragFloatActionButton) finder.castView(view, R.id.floatbutton, "field 'floatbutton'");
      viewFloatbutton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.home_iv_distribution_type, "field 'homeIvDistributionType' and method 'onViewClicked'");
      target.homeIvDistributionType = (ImageView) finder.castView(view, R.id.home_iv_distribution_type, "field 'homeIvDistributionType'");
      viewHomeIvDistributionType = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.mTvMessageCount = finder.findRequiredViewAsType(source, R.id.tv_messange_num, "field 'mTvMessageCount'", TextView.class);
      target.messagegif = finder.findRequiredViewAsType(source, R.id.messagegif, "field 'messagegif'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", MarqueeTextView.class);
      // Only a click target: no fragment field receives this view, so the saved reference is the
      // only way to reach it in unbind.
      view = finder.findRequiredView(source, R.id.tv_checkme, "method 'onViewClicked'");
      viewTvCheckme = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_tuiguangall, "method 'onViewClicked'");
      viewTvTuiguangall = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.home_rl_message, "method 'onViewClicked'");
      viewHomeRlMessage = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call ends here, because the last step below sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mBtnShare = null;
      target.mBanner = null;
      target.homeListview = null;
      target.homeTvTitle = null;
      target.homeRlArticle = null;
      target.llRoot = null;
      target.floatbutton = null;
      target.homeIvDistributionType = null;
      target.mTvMessageCount = null;
      target.messagegif = null;
      target.tvName = null;

      // Listeners are detached before the references are dropped, so later taps cannot reach a
      // fragment whose view fields are now null.
      viewHomeTvTitle.setOnClickListener(null);
      viewHomeTvTitle = null;
      viewFloatbutton.setOnClickListener(null);
      viewFloatbutton = null;
      viewHomeIvDistributionType.setOnClickListener(null);
      viewHomeIvDistributionType = null;
      viewTvCheckme.setOnClickListener(null);
      viewTvCheckme = null;
      viewTvTuiguangall.setOnClickListener(null);
      viewTvTuiguangall = null;
      viewHomeRlMessage.setOnClickListener(null);
      viewHomeRlMessage = null;

      this.target = null;
    }
  }
}
