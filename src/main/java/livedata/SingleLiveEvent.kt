package livedata

/** The one-off event LiveData the view models import under this name: [app.livedata.ConfigurableLiveData]. */
typealias SingleLiveEvent<T> = app.livedata.ConfigurableLiveData<T>
