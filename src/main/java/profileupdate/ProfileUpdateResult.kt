// `profileupdate.ProfileUpdateResult` stands for RxJava 3's `io.reactivex.rxjava3.core.Completable`:
// the write of a profile completes or fails (the implementation returns the API client's Completable).
package profileupdate

typealias ProfileUpdateResult = io.reactivex.rxjava3.core.Completable
