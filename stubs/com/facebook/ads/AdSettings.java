// Stand-in for the Facebook Audience Network SDK's settings; keeps what it is told.
package com.facebook.ads;

public class AdSettings {
    private static String[] dataProcessingOptions;
    private static boolean testMode;

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }

    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }
}
