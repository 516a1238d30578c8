/*
 * Returns a new ConfigurationReader on each call. It has no dependencies, so it is an object that
 * takes no registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.configuration.ConfigurationReader

internal object ServiceProviderInitializeClosure1x161 : Function0<ConfigurationReader> {
  override operator fun invoke(): ConfigurationReader {
      return ConfigurationReader()
  }
}
