/*
 * Declares a source-only method annotation that holds a required string and an optional array of
 * nested entries, each pairing a name with an int value and a mask.
 */
package lanveren;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface MethodMapping {
    @NonNull
    String value();

    @NonNull
    IntMapping[] intMapping() default {};

    @Retention(RetentionPolicy.SOURCE)
    @Target({})
    @interface IntMapping {
        @NonNull
        String name();

        int value();

        // The mask is zero when an entry leaves it out.
        int mask() default 0;
    }
}
