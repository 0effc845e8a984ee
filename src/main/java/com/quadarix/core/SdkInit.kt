package com.quadarix.core

/** What the SDK sets up once, before the first map control: its JSON readers. */
internal object SdkInit {
    @Volatile
    private var done = false

    fun init() {
        if (done) return
        done = true
        MPJsonParser.registerTypeAdapter(MPGeometry::class.java, MPLocationGeometryDeserializer())
    }
}
