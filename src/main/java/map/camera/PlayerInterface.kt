/*
 * Written from its caller: the type map.camera.CameraAnimator implements. The animator overrides
 * no member, so it has none.
 */
package map.camera

interface PlayerInterface
