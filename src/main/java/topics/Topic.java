/*
 * Declares a source-only type annotation with one string element, topic, which defaults to the
 * empty string.
 */
package topics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Topic {
    String topic() default "";
}
