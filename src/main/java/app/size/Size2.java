/*
 * A named subclass of the camera library's Size, built from width and height alone.
 */
package app.size;

import com.otaliastudios.cameraview.size.Size;

public class Size2 extends Size {

    public Size2(int width, int height) {
        super(width, height);
    }
}
