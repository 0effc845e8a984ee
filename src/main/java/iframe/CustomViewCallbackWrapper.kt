package iframe

import android.webkit.WebChromeClient

/**
 * What the iframe player's full-screen view is created with: the web view's callback, told when
 * the full-screen view is gone. Written from its callers (`base.FullscreenChromeClient`, which
 * wraps the callback, and `videos.fullscreen.IFrameFullScreenPlayerFactory`, which names it
 * `IFrameWebViewFullScreenPlayerCreationParams`).
 */
class CustomViewCallbackWrapper(val webClientCallback: WebChromeClient.CustomViewCallback)
