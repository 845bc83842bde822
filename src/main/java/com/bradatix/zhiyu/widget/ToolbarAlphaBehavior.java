/*
 * A CoordinatorLayout behavior for Toolbar that adds nothing to its base class.
 */
package com.bradatix.zhiyu.widget;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;

public class ToolbarAlphaBehavior extends CoordinatorLayout.Behavior<Toolbar> {
}
