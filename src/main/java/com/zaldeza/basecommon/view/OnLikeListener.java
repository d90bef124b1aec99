/*
 * Callback pair, each receiving the LikeButton that became liked or unliked.
 */
package com.zaldeza.basecommon.view;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
