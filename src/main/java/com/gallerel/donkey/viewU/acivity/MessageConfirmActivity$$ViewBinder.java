/*
 * ButterKnife binder for MessageConfirmActivity: bind builds an InnerUnbinder whose constructor
 * looks up the views, stores three of them in the activity's fields and routes clicks on four
 * views to onViewClicked. The same InnerUnbinder keeps those four clicked views so that unbind can
 * detach their listeners, null the activity fields and then refuse a second call.
 */
package com.gallerel.donkey.viewU.acivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.donkey.R;

public class MessageConfirmActivity$$ViewBinder<T extends MessageConfirmActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Binding and unbinding share this object's state: the target and the clicked views are set in
     * the constructor and cleared in unbind.
     */
    protected static class InnerUnbinder<T extends MessageConfirmActivity> implements Unbinder {
        protected T target;

        /**
         * These four fields hold the views that received click listeners, so unbind can remove
         * exactly those listeners later.
         */
        private View view2131362144;

        private View view2131362721;

        private View view2131362141;

        private View view2131361983;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredViewAsType throws if the id is absent from the layout, so each bound
            // view must exist in activity_messageconfirm.
            target.pubheaderText = finder.findRequiredViewAsType(source, R.id.pubheader_text, "field 'pubheaderText'", TextView.class);
            // et_name is both stored as a field and wired for clicks, so the same lookup result
            // feeds both uses.
            view = finder.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onViewClicked'");
            target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
            view2131362144 = view;
            // DebouncingOnClickListener drops rapid repeat taps, so a double tap triggers
            // onViewClicked only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // et_phonenum is bound only as a field, with no click handler.
            target.etPhonenum = finder.findRequiredViewAsType(source, R.id.et_phonenum, "field 'etPhonenum'", EditText.class);
            view = finder.findRequiredView(source, R.id.rl_pubheader_back, "method 'onViewClicked'");
            view2131362721 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // et_idcard gets a click listener but no field, so the activity cannot read its text.
            view = finder.findRequiredView(source, R.id.et_idcard, "method 'onViewClicked'");
            view2131362141 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // but_gotobussiness is the submit button; its click reaches the branch in
            // onViewClicked that validates the inputs and calls the presenter.
            view = finder.findRequiredView(source, R.id.but_gotobussiness, "method 'onViewClicked'");
            view2131361983 = view;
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
            // A second unbind finds target null and throws, so each binding can be cleared only
            // once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.pubheaderText = null;
            target.etName = null;
            target.etPhonenum = null;

            // Listeners are removed before the view references are dropped, since the listeners
            // hold the target and would otherwise keep the activity reachable.
            view2131362144.setOnClickListener(null);
            view2131362144 = null;
            view2131362721.setOnClickListener(null);
            view2131362721 = null;
            view2131362141.setOnClickListener(null);
            view2131362141 = null;
            view2131361983.setOnClickListener(null);
            view2131361983 = null;

            // Clearing target last marks this binding as released for the check at the top of this
            // method.
            this.target = null;
        }
    }
}
