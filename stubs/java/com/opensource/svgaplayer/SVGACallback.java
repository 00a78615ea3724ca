// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer; not served by our registry), written from the
// app's calls. SVGA vector animation is not rendered: a file that is a plain image is shown still.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
