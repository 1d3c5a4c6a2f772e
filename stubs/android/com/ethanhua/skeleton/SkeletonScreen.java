/*
 * Part of the small Skeleton replacement (see com.ethanhua.skeleton.Skeleton): hide() shows the real content.
 */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void hide();
}
