/*
 * Marker annotation for loading-state values; with SOURCE retention and no elements it is dropped
 * at compile time and enforces nothing.
 */
package com.lanreren.jianyi.constants;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface LoadingState {
}
