/*
 * Serializable base type for the "arg" extra sent by BaseActivity's navigation methods.
 */
package com.example.lib_framework.base

import java.io.Serializable

open class BaseArg : Serializable
