// Stand-in for com.cocosw.favor.AllFavor (Favor library, not served): marks an interface whose methods are all preferences.
package com.cocosw.favor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AllFavor {
}
