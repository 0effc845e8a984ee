/*
 * Clears a Surface to transparent black by binding a one-off EGL window surface and context to it,
 * clearing, and swapping buffers. Each step returns false as soon as a call or the EGL error state
 * fails. The finally block always tears down whatever was created and terminates the display.
 * SurfaceCleaner retries once on the main thread after 50 ms when this returns false.
 */
package com.valsafen.android.internal.view

import android.annotation.SuppressLint
import android.opengl.EGL14
import android.opengl.GLES20
import android.view.Surface
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface

/**
 * Utility class for clearing a [Surface].
 */
class SurfaceUtil() {

	/**
	 * Asks for an 8-bit RGBA config; the list must end with EGL_NONE.
	 */
	@SuppressLint("InlinedApi")
	private val ATTRIB_LIST = intArrayOf(
		EGL14.EGL_RED_SIZE,
		8,
		EGL14.EGL_GREEN_SIZE,
		8,
		EGL14.EGL_BLUE_SIZE,
		8,
		EGL14.EGL_ALPHA_SIZE,
		8,
		EGL14.EGL_NONE
	)

	fun clear(dest: Surface): Boolean {
		val egl: EGL10 = EGLContext.getEGL() as EGL10
		val display: EGLDisplay? = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
		if (display == null) {
			return false
		}
		var surface: EGLSurface? = null
		var context: EGLContext? = null
		try {
			// Any error left in the EGL error state before this attempt makes it fail at once.
			if (!hasNoEglError()) {
				return false
			}

			val version = IntArray(2)
			if (!egl.eglInitialize(display, version)) {
				return false
			}
			if (!hasNoEglError()) {
				return false
			}

			val configs = arrayOfNulls<EGLConfig>(1)
			val numConfigs = IntArray(1)
			// Requests a single config, and only configs[0] is used below.
			if (!egl.eglChooseConfig(display, ATTRIB_LIST, configs, 1, numConfigs)) {
				return false
			}
			if (!hasNoEglError()) {
				return false
			}

			// A released Surface cannot back a window surface, so the attempt stops before
			// creating one.
			if (!dest.isValid) {
				return false
			}
			surface = egl.eglCreateWindowSurface(display, configs[0], dest, null)
			if (surface == null) {
				return false
			}

			context = egl.eglCreateContext(
				display,
				configs[0],
				EGL10.EGL_NO_CONTEXT,
				null
			)
			if (context == null) {
				return false
			}
			if (!hasNoEglError()) {
				return false
			}

			if (!egl.eglMakeCurrent(display, surface, surface, context)) {
				return false
			}
			if (!hasNoEglError()) {
				return false
			}

			// Alpha 0 leaves the surface transparent rather than opaque black.
			GLES20.glClearColor(0f, 0f, 0f, 0f)
			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
			if (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
				return false
			}
			// Posts the cleared frame to the Surface.
			if (!egl.eglSwapBuffers(display, surface)) {
				return false
			}

			// Unbinds the context and surface before the finally block destroys them.
			if (!egl.eglMakeCurrent(
					display,
					EGL10.EGL_NO_SURFACE,
					EGL10.EGL_NO_SURFACE,
					EGL10.EGL_NO_CONTEXT
				)
			) {
				return false
			}
			return hasNoEglError()
		} finally {
			// Runs on every return path, including early failures, destroying only what was
			// created.
			if (context != null) {
				egl.eglDestroyContext(display, context)
			}
			if (surface != null) {
				egl.eglDestroySurface(display, surface)
			}
			egl.eglTerminate(display)
		}
	}

	companion object {
		private fun hasNoEglError(): Boolean = EGL14.eglGetError() == EGL14.EGL_SUCCESS
	}
}
