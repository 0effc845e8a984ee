package app.livedata

/** The one-off event LiveData imported under this name: [ConfigurableLiveData]. */
typealias SingleLiveEvent<T> = ConfigurableLiveData<T>
