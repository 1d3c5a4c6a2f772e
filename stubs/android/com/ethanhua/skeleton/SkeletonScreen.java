/*
 * Part of the small Skeleton replacement (see Skeleton.java): hide() shows the real content.
 */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void hide();
}
