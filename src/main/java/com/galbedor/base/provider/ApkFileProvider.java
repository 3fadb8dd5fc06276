/*
 * Subclasses the AndroidX FileProvider and adds or overrides nothing.
 */
package com.galbedor.base.provider;

import androidx.core.content.FileProvider;

public class ApkFileProvider extends FileProvider {
}
