/*
 * Part of the small Matisse replacement (see com.zhihu.matisse.Matisse): the image engine the app names. The
 * system picker draws its own thumbnails, so it holds nothing.
 */
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
