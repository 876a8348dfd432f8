// Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served by any registry: only what this app calls.
package com.huantansheng.easyphotos.engine;

/**
 * The image loader handed to the album. The system picker shows the pictures itself, so the
 * stand-in asks nothing of it.
 */
public interface ImageEngine {
}
