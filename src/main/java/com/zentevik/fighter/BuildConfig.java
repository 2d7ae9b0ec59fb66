package com.zentevik.fighter;

/**自动生成的BuildConfig类，用于读取debug标记
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
