/*
 * Runtime-visible annotation that carries an encoding name, which defaults to "binary".
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TextEncoding {

    String encoding() default "binary";

}
