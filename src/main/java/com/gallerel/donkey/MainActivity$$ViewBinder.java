/*
 * Binds MainActivity's mTab field to the CommonTabLayout with id tablayout, and clears it again.
 * bind creates an InnerUnbinder, whose constructor finds the view through the Finder. unbind sets
 * the field and the target to null, and a second call to unbind throws IllegalStateException.
 */
package com.gallerel.donkey;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.CommonTabLayout;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
	@Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
		protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mTab = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'mTab'", CommonTabLayout.class);
        }

        @Override
        public void unbind() {
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

            this.target.mTab = null;

            this.target = null;
        }
    }
}
