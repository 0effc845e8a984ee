package reactive

import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** Conversions into RxJava 3 types: a Play services task as a Single, a relay as a plain Observable. */
object RxConversions {

    /** A Single that succeeds with the task's result, or fails with its exception. */
    fun <T : Any> toSingle(task: Task<T>): Single<T> = Single.create { emitter ->
        task.addOnCompleteListener { done ->
            val error = done.exception
            when {
                done.isSuccessful && done.result != null -> emitter.onSuccess(done.result)
                error != null -> emitter.tryOnError(error)
                else -> emitter.tryOnError(IllegalStateException("Task completed without a result"))
            }
        }
    }

    /** The relay seen only as an Observable (callers cannot push into it). */
    fun <T : Any> asObservable(source: Observable<T>): Observable<T> = source.hide()
}
