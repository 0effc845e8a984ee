/*
 * Written from its caller (map.camera.CameraAnimator, which only holds it): the options a camera
 * animator is built with. No caller reads a member.
 */
package map.options

class CameraAnimatorOptions
