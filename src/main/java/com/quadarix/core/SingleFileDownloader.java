/*
 * Downloads one resource built from a base address, a path segment and a query parameter. It
 * reports EXECUTING to listeners before the request and FINISHED when the load callback fires. The
 * start callback runs before the request is built, and the completion callback runs only from the
 * load callback.
 */
package com.quadarix.core;

class SingleFileDownloader extends DownloadTaskBase
{
    private static final String TAG = "o1";

    private final String baseUrl;
    private final String pathSegment;
    private final String queryParam;

    SingleFileDownloader(String baseUrl, String pathSegment, String queryParam)
    {
        this.baseUrl = baseUrl;
        this.pathSegment = pathSegment;
        this.queryParam = queryParam;
    }

    void startDownload(StartCallback startCallback, CompletionCallback completionCallback)
    {
        notifyStatus(TaskStatus.EXECUTING);

        if (startCallback != null) {
            startCallback.onStart();
        }

        Request2 request = new Request2.RequestBuilder(this.baseUrl).withParams(this.pathSegment, this.queryParam).build();
        UrlClient.load(request, (DownloadCallback) (request1, response, code, error) -> onDownloadFinished(completionCallback, request1, response, code, error));
    }

    /**
     * Reports FINISHED and calls the completion callback whatever the response code or error, so
     * listeners cannot tell success from failure here.
     */
    private void onDownloadFinished(CompletionCallback completionCallback, Request2 request, String response, int code, String error) {
        MPDebugLog.LogI(TAG, "Finished Downloading: " + baseUrl);
        notifyStatus(TaskStatus.FINISHED);
        if (completionCallback != null) {
            completionCallback.onComplete();
        }
    }
}
