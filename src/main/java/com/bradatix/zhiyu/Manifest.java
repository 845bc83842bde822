/*
 * Custom permission name strings declared under the app's package, held as constants for code that
 * needs them by name.
 */
package com.bradatix.zhiyu;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.bradatix.zhiyu.permission.JPUSH_MESSAGE";
		public static final String MIPUSH_RECEIVE = "com.bradatix.zhiyu.permission.MIPUSH_RECEIVE";
	}
}
