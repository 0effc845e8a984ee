package net.pelvevik.android.ips

/** Stands for the library's indoor positioning module ([IpsModule]) under its R8 name. */
typealias e_2 = IpsModule
