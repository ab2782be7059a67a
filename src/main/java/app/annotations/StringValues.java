/*
 * Annotation kept at runtime that carries an array of strings, which reflection can read.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringValues {
    String[] value();
}
