// Stand-in for com.cocosw.favor.Favor (Favor library, not served): names the SharedPreferences key of a method.
package com.cocosw.favor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Favor {
    String value();
}
