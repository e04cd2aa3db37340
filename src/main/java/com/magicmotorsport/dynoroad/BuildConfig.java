package com.magicmotorsport.dynoroad;

/**
 * The build's constants, as the Android Gradle plugin would generate them (this Maven build does
 * not generate it).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.magicmotorsport.dynoroad";
    public static final String BUILD_TYPE = "release";

    private BuildConfig() {
    }
}
