package com.zalvirex.haaktestb;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zalvirex.haaktestb";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.4.3";
    public static final int VERSION_CODE = 1860300;
}
