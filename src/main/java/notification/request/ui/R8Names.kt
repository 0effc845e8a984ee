package notification.request.ui

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView

/** `n()` of RecyclerView's ViewHolder under its R8 name, as the request delegates call it: `getBindingAdapterPosition()`. */
internal fun RecyclerView.ViewHolder.n(): Int = bindingAdapterPosition

/** `w()` of Lottie's LottieAnimationView under its R8 name, as RequestStatusBinder calls it: `playAnimation()`. */
internal fun LottieAnimationView.w() = playAnimation()
