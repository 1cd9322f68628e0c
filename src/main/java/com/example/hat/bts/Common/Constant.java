/*
 * Holds app-wide constants as public static final fields.
 */
package com.example.hat.bts.Common;

public class Constant {
    //md超时重读次数
    public static final int READ_TIMES = 5;
}
