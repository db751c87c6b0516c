package com.dallenia.star.api;

import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 单个下载动画回调接口
 */
public interface SvgaCallback {
    /**
     * 单个动画下载完成回调
     * @param entity SVGAVideoEntity
     */
    void onAnimationLoaded(@NotNull String msg, @NotNull SVGAVideoEntity entity);

    /**
     * 动画下载失败回调
     * @param msg 错误信息
     */
    void onAnimationError(@NotNull String msg);
}
