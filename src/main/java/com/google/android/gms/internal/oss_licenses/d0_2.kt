/*
 * Holds the top-level value a, which u2_2's a reads, and a private logger.
 */
@file:JvmName("d0_2")

package com.google.android.gms.internal.oss_licenses

@JvmField
val a = 0

private val logger = g1_2.a("com/google/apps/tiktok/tracing/TraceThreadContextElementKt")
