// Stand-in for the maker's Itch framework (not served): the qualifier that names a binding.
package com.dralanor.itch.core.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names a binding. With {@link ItchNamedExclusivePredicate} registered, a named binding is found
 * only by a lookup with the same name, and an unnamed lookup finds only unnamed bindings.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ItchNamedExclusive {
    String value();
}
