package app.media.picker.image.constant;

/**
 * Where the image picker takes its picture from; BOTH lets the user choose.
 */
public enum ImageSource {
    /**
     * Adding a constant means every switch over this enum must handle it.
     */
    GALLERY,
    CAMERA,
    BOTH
}
