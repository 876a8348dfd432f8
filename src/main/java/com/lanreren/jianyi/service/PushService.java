/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.lanreren.jianyi.service;

public class PushService {
}
