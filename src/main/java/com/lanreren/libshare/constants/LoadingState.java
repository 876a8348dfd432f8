/*
 * Marker annotation with no elements for fields, parameters and methods; SOURCE retention drops it
 * at compile time.
 */
package com.lanreren.libshare.constants;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface LoadingState {
}
