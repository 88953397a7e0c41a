package com.brironex.app.common.view;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to Matisse. The picker in this build is the system's own, which shows
 * the images itself and asks nothing of the engine, so this one has nothing to load.
 */
public class GlideImageEngine implements ImageEngine {
}
