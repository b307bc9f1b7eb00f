// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.CustomListener): wires the
// caller's own layout (its buttons) once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
