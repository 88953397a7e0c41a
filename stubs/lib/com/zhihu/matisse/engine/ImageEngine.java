/*
 * Stand-in for Matisse (com.zhihu.matisse): the image loader a caller hands to the picker. This
 * stand-in lets the system's own picker show the images, so it asks nothing of the engine; the
 * interface stays so callers can pass theirs.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
