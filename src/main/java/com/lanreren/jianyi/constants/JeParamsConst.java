/*
 * Name of the HTTP Authorization header, kept as a constant.
 */
package com.lanreren.jianyi.constants;

public interface JeParamsConst {

    String AUTHORIZATION = "Authorization";

}
