// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview) CustomListener: gets the custom layout to wire up its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
