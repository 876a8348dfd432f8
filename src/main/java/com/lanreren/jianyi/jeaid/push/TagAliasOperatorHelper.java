/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.lanreren.jianyi.jeaid.push;

public class TagAliasOperatorHelper {
}
