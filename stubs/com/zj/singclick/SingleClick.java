// Stand-in for the SingleClick throttle library, which is not served: the annotation its aspect reads.
package com.zj.singclick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /** Milliseconds within which a second click is dropped. */
    long value() default 1000;
}
