package rxutils

import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observable
import reactive.RxConversions

/** The relay seen only as an Observable (callers cannot push into it); hands on to [RxConversions.asObservable]. */
fun <T : Any> Relay<T>.asObservable(): Observable<T> = RxConversions.asObservable(this)
