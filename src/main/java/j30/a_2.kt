package j30

/** R8 name of uCrop's `com.yalantis.ucrop.model.AspectRatio` (title, x, y), as the crop screen names it. */
typealias a_2 = com.yalantis.ucrop.model.AspectRatio
