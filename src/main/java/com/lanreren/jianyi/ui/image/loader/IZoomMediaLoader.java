package com.lanreren.jianyi.ui.image.loader;

/**
 * The image loader that ZoomMediaLoader is initialised with; it takes no calls of its own here.
 */
public interface IZoomMediaLoader {
}
