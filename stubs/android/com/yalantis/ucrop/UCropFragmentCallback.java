/* Stand-in for uCrop's UCropFragmentCallback (not served): what a UCropFragment's host hears. */
package com.yalantis.ucrop;

public interface UCropFragmentCallback {
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
