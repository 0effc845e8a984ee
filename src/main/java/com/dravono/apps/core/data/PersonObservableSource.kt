/*
 * Declares a single source of ExhibitorBookmarkState values as an Observable.
 */
package com.dravono.apps.core.data

import app.exhibitor.ExhibitorBookmarkState
import io.reactivex.rxjava3.core.Observable

interface PersonObservableSource {
  fun observeEntity(): Observable<ExhibitorBookmarkState>
}
