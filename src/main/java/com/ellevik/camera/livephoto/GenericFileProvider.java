/*
 * Subclasses AndroidX FileProvider without adding or changing any behavior.
 */
package com.ellevik.camera.livephoto;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider { }
