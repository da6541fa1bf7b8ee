// Stand-in for the maker's Itch framework (not served): marks a class that has an injector.
package com.dralanor.itch.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose fields are filled by an {@link ItchInjector} registered on a scope.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ItchInjectable {
}
