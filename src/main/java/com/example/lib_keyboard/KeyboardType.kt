/*
 * Modes that SafeKeyboard reads from an EditText's edit_keyboard_type tag.
 */
package com.example.lib_keyboard

enum class KeyboardType {
    NUM,
    NUM_PRICE,
    PRICE
}
