package com.dravono.apps.android.coreapi.fragment

/**
 * Stands for `kotlin.KotlinNothingValueException` (internal to the stdlib), thrown after a call
 * that returns `Nothing`, so it is never reached.
 */
class KotlinNothingValueException : RuntimeException()
