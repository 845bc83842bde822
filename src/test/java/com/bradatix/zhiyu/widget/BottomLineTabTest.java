/*
 * Builds a BottomLineTab from an attribute set that gives only its text and pressed colour. The
 * test checks the resting colours, then calls selectButton and checks that the icon background
 * turns to the given colour and the text to a darker one.
 */
package com.bradatix.zhiyu.widget;

import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradatix.zhiyu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The harness runs the app's own view with the resources that aapt packed. */
@RunWith(RobolectricTestRunner.class)
public class BottomLineTabTest {

    @Test
    public void inflatesItsLayoutAndSwitchesColours() {
        // Only text_str and img_press_color are set; the resting colours asserted below come from
        // the view itself.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text_str, "首页")
                .addAttribute(R.attr.img_press_color, "#FF0000")
                .build();
        BottomLineTab tab = new BottomLineTab(RuntimeEnvironment.getApplication(), attrs);
        TextView text = tab.findViewById(R.id.tv_text);
        ImageView icon = tab.findViewById(R.id.iv_icon);
        assertEquals("首页", text.getText().toString());
        assertEquals(0xFFF9F9F9, ((ColorDrawable) icon.getBackground()).getColor());
        assertEquals(0xFF8B8E9C, text.getCurrentTextColor());

        tab.selectButton();
        // "#FF0000" from the attribute set reads back as opaque red, 0xFFFF0000.
        assertEquals(0xFFFF0000, ((ColorDrawable) icon.getBackground()).getColor());
        assertEquals(0xFF323653, text.getCurrentTextColor());
    }
}
