package com.quadarix.core

/**
 * Marks the SDK's internal API: public for the SDK's own modules (the renderer), not for apps.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER,
)
annotation class InternalQuadaRixApi
