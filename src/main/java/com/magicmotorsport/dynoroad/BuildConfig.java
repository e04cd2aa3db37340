package com.magicmotorsport.dynoroad;

/**
 * Shared class (smallest version the rest part needs): the build's constants that a Gradle build would generate.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.magicmotorsport.dynoroad";
    public static final String VERSION_NAME = "1.0.0";

    private BuildConfig() {
    }
}
