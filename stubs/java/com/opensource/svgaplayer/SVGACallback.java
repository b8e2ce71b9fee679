/*
 * Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGACallback: SVGAPlayer is not served by
 * any registry here; only the members this app calls.
 */
package com.opensource.svgaplayer;

/**
 * Playback events of an SVGAImageView.
 */
public interface SVGACallback {
    void onPause();

    /**
     * The animation has played to its end.
     */
    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
