package com.quadarix.core;

import java.util.List;
import java.util.concurrent.CountDownLatch;

class ParallelDataSetDownloader extends DownloadTaskBase
{
    private static final String TAG = "p1";

    private final MPDataSetCacheItem dataSet;

    ParallelDataSetDownloader(MPDataSetCacheItem dataSet)
    {
        this.dataSet = dataSet;
    }

    /**
     * Blocks the calling thread until every request has called back. An empty request list
     * completes at once.
     */
    void startDownload(StartCallback startCallback, CompletionCallback completionCallback)
    {
        notifyStatus(TaskStatus.EXECUTING);

        if (startCallback != null) {
            startCallback.onStart();
        }

        List<Request2> requests = dataSet.getRequests();

        // Counts down once per finished request
        CountDownLatch requestsCompleted = new CountDownLatch(requests.size());

        for (Request2 request : requests) {
            UrlClient.load(request, (DownloadCallback) (request1, response, code, message) -> ParallelDataSetDownloader.onItemFinished(requestsCompleted, request, request1, response, code, message));
        }

        // Wait for all requests to finish
        try {
            requestsCompleted.await();

        } catch (InterruptedException e) {
            // On interrupt the wait ends early; the interrupt flag is kept and FINISHED is not
            // reported while requests may still be running.
            Thread.currentThread().interrupt();
            e.printStackTrace();
            return;
        }

        notifyStatus(TaskStatus.FINISHED);
        if (completionCallback != null) {
            completionCallback.onComplete();
        }
    }


    private static void onItemFinished(CountDownLatch requestsCompleted, Request2 request, Request2 request1, String response, int code, String message) {
        // Counted down before logging and on every outcome, so failed requests do not hold the
        // latch.
        requestsCompleted.countDown();
        MPDebugLog.LogI(TAG, "Finished Downloading: " + request.getUrl());
    }

}
