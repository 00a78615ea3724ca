// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos; not served by our registry), written from
// the app's calls.
package com.huantansheng.easyphotos.engine;

/**
 * The image loader handed to EasyPhotos.createAlbum (the app passes GlideEngine.getInstance()). This
 * stand-in picks photos through the system picker and draws no thumbnails itself, so it asks the engine
 * for nothing.
 */
public interface ImageEngine {
}
