package plugin.view

import com.mapbox.maps.plugin.m_2
import com.mapbox.maps.plugin.o_2

/**
 * Combines both SDK plugin interfaces so that one implementation can serve as both.
 */
interface ViewPluginApi: o_2, m_2
