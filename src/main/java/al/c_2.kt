package al

/** Stands for `com.hannesdorfmann.adapterdelegates4.AdapterDelegate`. */
typealias c_2<T> = com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T>
