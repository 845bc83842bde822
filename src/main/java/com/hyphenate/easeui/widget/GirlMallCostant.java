/*
 * Declares an empty class that has no members.
 */
package com.hyphenate.easeui.widget;

public class GirlMallCostant {
}
