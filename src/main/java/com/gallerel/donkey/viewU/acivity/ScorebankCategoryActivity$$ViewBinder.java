/*
 * Binds the activity's view fields and click handling with ButterKnife. bind returns an
 * InnerUnbinder, whose constructor looks up each required view in the source and stores it in the
 * matching target field. For the five clickable views it also keeps the view and attaches a
 * debouncing listener that forwards to the target's onViewClicked. unbind reverses all of this: it
 * nulls the target's fields, detaches each kept listener and then drops the target, so the
 * bindings can be cleared only once.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;

public class ScorebankCategoryActivity$$ViewBinder<T extends ScorebankCategoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups run at once in the InnerUnbinder constructor, so a missing or wrongly typed view
    // fails at bind time rather than at the first click.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScorebankCategoryActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener later; each of the five clickable
     * views has one such field.
     */
    private View view2131362930;

    private View view2131363098;

    private View view2131362714;

    private View view2131363108;

    private View view2131363011;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
      // the quoted description is used in that error message.
      target.tvTitleMid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tvTitleMid'", TextView.class);
      target.rlGiftlist = finder.findRequiredViewAsType(source, R.id.rl_giftlist, "field 'rlGiftlist'", RecyclerView.class);
      target.webContent = finder.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
      // The view is held in a local because it is used three times: cast into the target field,
      // kept for unbind, and given the click listener.
      view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
      target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
      this.view2131362930 = view;
      // A DebouncingOnClickListener ignores further clicks until the pending one has been posted,
      // so a fast double tap reaches onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All five listeners call the same method, which tells the views apart by their id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
      target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'");
      this.view2131363098 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rlScoreRoot = finder.findRequiredViewAsType(source, R.id.rl_score_root, "field 'rlScoreRoot'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
      target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
      this.view2131362714 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
      target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
      this.view2131363108 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
      target.tvKefu = finder.castView(view, R.id.tv_kefu, "field 'tvKefu'");
      this.view2131363011 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvTitleMid = null;
      target.rlGiftlist = null;
      target.webContent = null;
      target.tvAddress = null;
      target.tvTijiao = null;
      target.rlScoreRoot = null;
      target.rlLeft = null;
      target.mTvRight = null;
      target.tvKefu = null;

      // Removing the listener releases the anonymous class that captures target, so the views no
      // longer hold a reference to the activity.
      this.view2131362930.setOnClickListener(null);
      this.view2131362930 = null;
      this.view2131363098.setOnClickListener(null);
      this.view2131363098 = null;
      this.view2131362714.setOnClickListener(null);
      this.view2131362714 = null;
      this.view2131363108.setOnClickListener(null);
      this.view2131363108 = null;
      this.view2131363011.setOnClickListener(null);
      this.view2131363011 = null;

      // This is cleared last, so the guard above is tripped only after a complete unbind.
      this.target = null;
    }
  }
}
