// Stand-in for com.cocosw.favor.Commit (Favor library, not served): a setter writes with commit() instead of apply().
package com.cocosw.favor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Commit {
}
