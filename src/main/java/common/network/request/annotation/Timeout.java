/*
 * A method annotation carrying one int; RUNTIME retention keeps it readable through reflection
 * while the request runs.
 */
package common.network.request.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Connect, read and write timeout in seconds for one Retrofit call; applied by TimeoutInterceptor.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Timeout {
    int timeout();
}
