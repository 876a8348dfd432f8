/*
 * An empty public class with no fields, methods or supertype.
 */
package com.lanreren.jianyi.push;

public class MfrMzMessageReceiver {}
