/*
 * Reads network state from ConnectivityManager and TelephonyManager to check whether the device is
 * online and to label the connection type and the carrier. Each function swallows any Throwable
 * and returns false or an empty string instead.
 */
package com.minolin.tapsdk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

internal object ConnectionUtils {

    /**
     * Performs a live check for internet capability on the active network.
     */
    internal fun isOnline(context: Context): Boolean {
        return try {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let {
                val network = it.activeNetwork
                val connection = it.getNetworkCapabilities(network)
                // With no active network the capabilities are null, and the null-safe comparison
                // then yields false.
                connection?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
        } catch (t: Throwable) {
            false
        }
    }

    fun getConnectionType(context: Context): String = try {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let {
            // The two codes tell apart a missing active network and missing capabilities for it.
            val network = it.activeNetwork ?: return@getConnectionType "na1"
            val connection = it.getNetworkCapabilities(network) ?: return@getConnectionType "na2"
            // Transports are tested in order, so a network that reports both WiFi and cellular is
            // labelled wifi.
            return when {
                connection.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                connection.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
                connection.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                else -> "unknown"
            }
        }
    } catch (t: Throwable) {
        ""
    }

    internal fun getMobileCarrierName(context: Context): String {
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.networkOperatorName ?: ""
        } catch (t: Throwable) {
            return ""
        }
    }

}
