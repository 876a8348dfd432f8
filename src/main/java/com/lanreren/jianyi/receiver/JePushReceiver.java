/*
 * An empty public class with no fields, methods or supertype.
 */
package com.lanreren.jianyi.receiver;

public class JePushReceiver {
}
