package z5

// Each name below stands for the library class named on its right.

/** `androidx.media3.datasource.DataSource`. */
typealias DataSource = androidx.media3.datasource.DataSource

/** `androidx.media3.datasource.DataSpec`. */
typealias DataSpec = androidx.media3.datasource.DataSpec

/** `androidx.media3.datasource.TransferListener`. */
typealias TransferListener = androidx.media3.datasource.TransferListener

/** `androidx.media3.datasource.DataSource`. */
typealias g_2 = androidx.media3.datasource.DataSource

/** `androidx.media3.datasource.DataSourceException`. */
typealias h_2 = androidx.media3.datasource.DataSourceException

/** `androidx.media3.datasource.DataSpec`. */
typealias k_2 = androidx.media3.datasource.DataSpec

/** `androidx.media3.datasource.HttpDataSource`. */
typealias q_2 = androidx.media3.datasource.HttpDataSource

/** `androidx.media3.datasource.TransferListener`. */
typealias y_2 = androidx.media3.datasource.TransferListener

/** `androidx.media3.datasource.HttpUtil`. */
typealias r_2 = androidx.media3.datasource.HttpUtil
