/*
 * Carries no settings; getDefaultConfig returns a new empty instance.
 */
package com.example.lib_keyboard;

public class SafeKeyboardConfig {

    public static SafeKeyboardConfig getDefaultConfig() {
        return new SafeKeyboardConfig();
    }
}
