// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer; not served by our registry), written from the
// app's calls. SVGA vector animation is not rendered: a file that is a plain image is shown still.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

/** A parsed file: its bytes, one frame, and its picture when the file is a plain image (else null). */
public class SVGAVideoEntity {

    final byte[] data;
    final Bitmap image;
    final int frames = 1;

    SVGAVideoEntity(byte[] data, Bitmap image) {
        this.data = data;
        this.image = image;
    }
}
