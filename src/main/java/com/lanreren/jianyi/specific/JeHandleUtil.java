/*
 * Declares a utility class that has no members.
 */
package com.lanreren.jianyi.specific;

public class JeHandleUtil {
}
