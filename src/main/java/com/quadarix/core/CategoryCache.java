/*
 * Loads a solution's category list through the CachedDataLoader base. The constructor sets the
 * base to cache results on file under a category suffix and to fetch from a categories URL built
 * from the inherited solutionId and appKey. fetchInto fetches that URL, and parseText or
 * parseStream turn the JSON into an MPCategoryCollection. updateCacheKey swaps appKey for a new
 * language.
 */
package com.quadarix.core;

import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;

class CategoryCache extends CachedDataLoader {

    private static final int REQ_LOCAL = 1011;
    private static final int REQ_REMOTE = 1012;

    CategoryCache(WeakReference context, String baseUrl, String lang) {
        super(context, baseUrl, lang);
        cacheToFile = true;
        fileSuffix = "_categories_";
        requestCode = REQ_LOCAL;
        failureCode = REQ_REMOTE;
        url = SyncUrls.buildCategoriesUrl(this.solutionId, this.appKey);
    }

    @Override
    protected void fetchInto(LoadCallback callback) {
        fetch(url, callback);
    }

    @Override
    protected void updateCacheKey(String lang) {
        this.appKey = lang;
        // The URL is computed from appKey only when it is built, so it must be rebuilt here or
        // later fetches would still use the old language.
        url = SyncUrls.buildCategoriesUrl(this.solutionId, this.appKey);
    }

    @Override
    protected MPCategoryCollection parseText(String json) {
        Type type = new TypeToken<ArrayList<MPCategory>>() {}.getType();
        ArrayList<MPCategory> categories = MPJsonParser.parse(json, type);
        // A null parse result is passed on as null rather than as an empty collection.
        if (categories != null) {
            return new MPCategoryCollection(categories);
        }
        return null;
    }

    @Override
    protected MPCategoryCollection parseStream(InputStream input) {
        ArrayList<MPCategory> categories = MPJsonParser.parse(input, new TypeToken<ArrayList<MPCategory>>() {}.getType());
        // Same null rule as parseText, so stream and text input give the same result.
        if (categories != null) {
            return new MPCategoryCollection(categories);
        }
        return null;
    }
}
