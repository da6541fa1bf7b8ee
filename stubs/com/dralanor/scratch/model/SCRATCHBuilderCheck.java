// Stand-in for the maker's SCRATCH framework (not served): builder check annotation.
package com.dralanor.scratch.model;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the fields a builder must have set before build(); an empty list means none.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SCRATCHBuilderCheck {
    String[] value();
}
