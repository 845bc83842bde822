// Stand-in for CameraView (com.cjt2325.cameralibrary) ClickListener: the left (close) button was pressed.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
