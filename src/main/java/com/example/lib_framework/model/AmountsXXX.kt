/*
 * Declares a class with no members, so its instances compare by identity.
 */
package com.example.lib_framework.model

class AmountsXXX
